/*
 * Drives the activity's banner timer from raw touch events: a press calls start, while release and
 * move call stop, and other actions are ignored. Returning false leaves the event unconsumed, so
 * the touched view still handles its own scrolling and clicks.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.view.MotionEvent;
import android.view.View;

class MainTouchListener implements View.OnTouchListener {

    final MainActivity activity;

    MainTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN :
                activity.bannerTimer.start();
                break;
            case MotionEvent.ACTION_UP:
                activity.bannerTimer.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                activity.bannerTimer.stop();
                break;
            default:
                break;
        }
        return false;
    }
}
