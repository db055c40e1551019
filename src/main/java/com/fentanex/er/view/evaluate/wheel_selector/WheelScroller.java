/*
 * Turns touch events into wheel scroll distances and reports them through ScrollListener. A drag
 * reports finger movement directly. A fling or startScroll runs a Scroller that a Handler advances
 * one message at a time. A finished fling, or a drag that ends without a fling, starts a justify
 * pass, after which onScrollEnd fires. isScrolling keeps onScrollStart and onScrollEnd paired.
 */
package com.fentanex.er.view.evaluate.wheel_selector;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 滚轮滚动控制器
 */
public class WheelScroller {
    /**
     * 滚动的时间
     */
    private static final int DEFAULT_DURATION = 400;

    public final static int MSG_SCROLL_END = 1;

    /**
     * 手势检测器
     */
    private GestureDetector gestureDetector;

    /**
     * 滚动回调接口
     */
    private ScrollListener listener;

    /**
     * 滚动
     */
    private Scroller scroller;
    private int lastScrollY;
    private float lastTouchY;
    private boolean isScrolling;
    
    private Context context;

    // 惯性滚动消息
    private final int MSG_FLING = 0;
    // 位置校正消息
    private final int MSG_JUSTIFY = 1;

    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            // The delta is the previous position minus the current one, so a rising Scroller Y
            // gives a negative delta; moving from 0 to 30 reports -30.
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                listener.onScrolled(delta);
            }
            // Reaching the final Y forces the Scroller to finish, so the loop ends without waiting
            // out the rest of its duration.
            if (Math.abs(currY - scroller.getFinalY()) < 1) {
                currY = scroller.getFinalY();
                scroller.forceFinished(true);
            }
            // An unfinished scroll posts the same message again at once. When it finishes,
            // MSG_FLING, which startScroll also uses, leads to the justify pass, and MSG_JUSTIFY
            // leads to onScrollEnd.
            if (!scroller.isFinished()) {
                scrollHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == MSG_FLING) {
                finishScroll(); // 惯性滚动结束后校正位置
            } else {
                notifyScrollEnd();
            }
        }
    };

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastScrollY = 0;
            // These bounds, Integer.MAX_VALUE and its negation, leave the fling unlimited. The
            // velocity is negated so that, after the sign flip in handleMessage, fling deltas have
            // the same sign as drag deltas.
            final int maxY = 0x7FFFFFFF;
            final int minY = -maxY;
            scroller.fling(0, lastScrollY, 0, (int) -velocityY, 0, 0, minY, maxY);
            scheduleMessage(MSG_FLING);

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    };

    public interface ScrollListener {
        void onScrolled(int delta);

        void onJustifyStart();

        void onScrollStart();

        void onScrollEnd();
    }

    public WheelScroller(Context context, ScrollListener listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    /**
     * 设置滚动插值器
     */
    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    /**
     * 开始平滑滚动的给定数量的像素
     *
     * @param dy 滚动多少像素
     * @param duration 滚动时长（毫秒），为0时使用默认时长
     */
    public void startScroll(int dy, int duration) {
        scroller.forceFinished(true);
        // lastScrollY restarts at 0 to match the Scroller's start, so the first step reports only
        // new movement.
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, dy, duration != 0 ? duration : DEFAULT_DURATION);
        scheduleMessage(MSG_FLING);
        notifyScrollStart();
    }

    /**
     * 停在现在滚动
     */
    public void stopScroll() {
        scroller.forceFinished(true);
    }

    /**
     * 处理Touch事件
     * @param event 触摸事件
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch down stops any running fling or justify pass and drops its pending
                // messages, so the finger takes over at once.
                lastTouchY = event.getY();
                scroller.forceFinished(true);
                cancelMessages();
                break;

            case MotionEvent.ACTION_MOVE:
                // Movement is cut to whole pixels, and lastTouchY changes only after a nonzero
                // delta is reported, so small movements add up instead of being lost.
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    notifyScrollStart();
                    listener.onScrolled(delta);
                    lastTouchY = event.getY();
                }
                break;

            default:
                break;
        }
        // Every event also goes to the gesture detector. An ACTION_UP that it does not consume as
        // a fling starts justification at once; a fling puts it off until its Scroller finishes.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            finishScroll(); // 校正到新位置
        }

        return true;
    }

    private void scheduleMessage(int messageId) {
        cancelMessages();
        scrollHandler.sendEmptyMessage(messageId);
    }

    private void cancelMessages() {
        scrollHandler.removeMessages(MSG_FLING);
        scrollHandler.removeMessages(MSG_JUSTIFY);
    }

    /**
     * 校正滚动结束时的位置
     */
    private void finishScroll() {
        listener.onJustifyStart();
        scheduleMessage(MSG_JUSTIFY);
    }

    /**
     * 通知开始滚动听众
     */
    private void notifyScrollStart() {
        if (!isScrolling) {
            isScrolling = true;
            listener.onScrollStart();
        }
    }

    /**
     * 通知停止滚动听众
     */
    void notifyScrollEnd() {
        if (isScrolling) {
            listener.onScrollEnd();
            isScrolling = false;
        }
    }
}
