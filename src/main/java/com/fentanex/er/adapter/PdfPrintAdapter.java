/*
 * Feeds an existing PDF file to the print framework. onLayout reports a document of unknown page
 * count, and onWrite copies the file's bytes unchanged into the printer's descriptor, so the file
 * is printed as it is rather than laid out for the chosen page size.
 */
package com.fentanex.er.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 打印已下载的PDF文件
 */
public class PdfPrintAdapter extends PrintDocumentAdapter {
    private Context context;
    private String pdfFilePath;
    private String jobName;

    public PdfPrintAdapter(Context context, String pdfFilePath, String jobName) {
        this.context = context;
        this.pdfFilePath = pdfFilePath;
        this.jobName = jobName;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        // A cancelled layout is reported as cancelled, and no document info is sent.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(jobName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // Passing true marks the content as changed after every layout.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        InputStream input = null;
        OutputStream output = null;
        try {
            // The requested page ranges are ignored: the whole file is copied in 1024-byte chunks,
            // and completion reports ALL_PAGES.
            input = new FileInputStream(pdfFilePath);
            output = new FileOutputStream(destination.getFileDescriptor());
            byte[] buf = new byte[1024];
            int bytesRead;
            // read returns -1 at end of file, which ends the loop; with a non-empty buffer it does
            // not return 0 before that.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            // Any failure, including a missing file, is reported through onWriteFailed with the
            // exception message, which may be null.
            callback.onWriteFailed(e.getMessage());
        } finally {
            // The streams are closed on both the success and failure paths; an exception thrown
            // while closing is only printed.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
