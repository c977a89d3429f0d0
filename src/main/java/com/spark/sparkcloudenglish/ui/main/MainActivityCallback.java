package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.widget.ActionCallback;

class MainActivityCallback implements ActionCallback {

    final MainActivity activity;

    MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.reload();
    }
}
