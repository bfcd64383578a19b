/*
 * Turns raw touch events into four-direction swipe callbacks. onTouch passes each event to a
 * GestureDetector. The detector's private listener sorts each fling by its dominant axis, its
 * distance and its speed. It then calls one of the empty onSwipe hooks, which a subclass overrides
 * to react.
 */
package com.drabelia.droidcandies.mz_ui.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        // GestureListener is a non-static inner class, so its fling handling calls the onSwipe
        // hooks of this listener instance and any overrides of them.
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public boolean onTouch(View v, MotionEvent event) {
        // The detector's return value is passed on to the view. Because onDown returns true, the
        // down event counts as consumed, so the rest of the gesture keeps reaching the detector.
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Minimum travel along the dominant axis, in pixels, because MotionEvent coordinates are
         * in pixels.
         */
        private static final int SWIPE_THRESHOLD = 50;
        /**
         * Minimum fling speed along the dominant axis, in pixels per second as GestureDetector
         * reports it.
         */
        private static final int SWIPE_VELOCITY_THRESHOLD = 200;

        @Override
        public boolean onDown(MotionEvent e) {
            // If this returned false, the view would not receive the following move and up events,
            // and onFling would never fire.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            // Any exception raised while reading the two events, for example from a missing start
            // event, is printed, and the fling is reported as not handled.
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                float absDiffX = Math.abs(diffX);
                float absDiffY = Math.abs(diffY);
                // The larger displacement decides the axis. For diffX=120, diffY=-40 and
                // velocityX=800, the check 120>40 picks horizontal, 120>50 and 800>200 pass, and
                // diffX>0 gives onSwipeRight. A diagonal with equal deltas falls to the vertical
                // branch.
                if (absDiffX > absDiffY) {
                    if (absDiffX > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else {
                    if (absDiffY > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom();
                        } else {
                            onSwipeTop();
                        }
                    }
                }
                // Set even when the thresholds are not met and no hook ran, so every fling that
                // throws nothing is reported as handled.
                result = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }


    }

    /**
     * The four hooks do nothing by default; a subclass overrides only the directions it needs.
     */
    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }
}
