/*
 * Draws several bitmaps on top of each other over the ImageView, each stretched to the full view,
 * and reports which layer was touched. onDraw draws the layers and records the view-to-bitmap
 * scale from the first bitmap. onTouchEvent divides the touch point by that scale to get bitmap
 * coordinates and asks hitTestLayer which layer has a non-transparent pixel there, so touch
 * handling relies on a draw having set the scale first.
 */
package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ColourImageBaseLayerView extends ImageView {

    private static final String TAG = "ColourImageBaseLayerView";
    /**
     * View width divided by the first bitmap's width, set in onDraw; for a 1080-wide view over a
     * 540-wide bitmap it is 2, so a touch at x=300 is tested at bitmap x=150.
     */
    private float scaleX;
    private float scaleY;

    private Bitmap[] bitmaps;

    public ColourImageBaseLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmaps(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmaps != null && bitmaps.length>0) {
            for (int i = 0; i < bitmaps.length; i++) {
                RectF rectF = new RectF(0, 0, getWidth(), getHeight());
                // A null source rectangle draws the whole bitmap into the view-sized rectangle, so
                // later layers are painted over earlier ones.
                canvas.drawBitmap(bitmaps[i], null, rectF, null);
            }
            //计算layer的缩放比例
            scaleX = getWidth() * 1.0f / bitmaps[0].getWidth();
            scaleY = getHeight() * 1.0f / bitmaps[0].getHeight();

        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //触摸点位置（基于ImageView）
        float touchX = event.getX();
        float touchY = event.getY();

        if (event.getAction() == MotionEvent.ACTION_DOWN && bitmaps != null) {
            // Index 0 is both the base layer, which is never tested, and the "no hit" result, so
            // it never reaches the listener.
            int layerIndex = hitTestLayer(touchX / scaleX, touchY / scaleY);
            if (layerIndex!=0){
                listener.onLayerClicked(layerIndex);
            }
        }

        return super.onTouchEvent(event);
    }

    // Returns the first layer (from index 1) with a non-transparent pixel at the point, or 0 if none.
    private int hitTestLayer(float touchx,float touchy){

        for (int i = 1; i < bitmaps.length; i++) {
            Bitmap bitmap = bitmaps[i];
            try {
                // getPixel throws for coordinates outside the bitmap; the exception is caught and
                // that layer is skipped. Only a fully transparent pixel (value 0) counts as a
                // miss.
                int color = bitmap.getPixel((int)touchx, (int) touchy);
                if (color != 0){
                    return i;
                }
            }catch (Exception e){
            }
        }
        return 0;
    }

    private LayerClickListener listener;

    public void setListener(LayerClickListener listener) {
        this.listener = listener;
    }

    public interface LayerClickListener{

        void onLayerClicked(int topLayerIndex);
    }

}
