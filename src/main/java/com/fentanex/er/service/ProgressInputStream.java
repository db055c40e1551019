/*
 * Wraps an InputStream and counts each byte read through the single-byte read method. It reports
 * the count and the total size to an OSS progress callback about every one percent and once more
 * at the last byte. The buffered read methods come from InputStream, which calls this read once
 * per byte, so bulk reads are counted too. close closes the wrapped stream.
 */
package com.fentanex.er.service;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream
{
    private InputStream source;

    private OSSProgressCallback progressListener;

    private long totalSize;

    private long bytesRead = 0;

    private long progressStep = 1;

    public ProgressInputStream(InputStream source,
                               OSSProgressCallback progressListener,
                               long totalSize){
        this.source = source;
        this.progressListener = progressListener;
        this.totalSize = totalSize;
        // The step is one percent of the total once the total passes 100 bytes, for example 5000
        // bytes give a step of 50; smaller totals keep a step of 1 and report every byte.
        if (totalSize > 100){
            this.progressStep = this.totalSize / 100;
        }
    }

    @Override
    public int read() throws IOException{
        int ch = source.read();
        if (ch == -1) return ch;
        bytesRead += 1;
        // Calls the listener with a null request, so listeners must not rely on it.
        if(bytesRead % progressStep == 0 || bytesRead == totalSize){
            progressListener.onProgress(null, bytesRead, totalSize);
        }
        return ch;
    }

    @Override
    public void close() throws IOException{
        source.close();
    }
}
