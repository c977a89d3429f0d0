/*
 * Pull-to-refresh action for the home page, which reruns all three home requests through
 * MainActivity.reload.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.widget.ActionCallback;

class MainRefreshCallback implements ActionCallback {

    final MainActivity activity;

    MainRefreshCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.reload();
    }
}
