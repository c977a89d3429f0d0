/*
 * Ticks the resend countdown on the code button by reposting itself on the activity's handler
 * every 1000 ms. Each run decrements first, so starting from 60 the button shows 59 down to 1. At
 * 0 it restores the original label, resets the counter to 60 and re-enables the button.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.R;

class RecoverPwdTelCountdownTask implements Runnable {

    final RecoverPwdTelActivity activity;

    RecoverPwdTelCountdownTask(RecoverPwdTelActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {
        activity.countdown--;
        activity.codeButton.setText("重新获取(" + activity.countdown + ")秒");
        if (activity.countdown == 0) {
            activity.codeButton.setText(activity.getResources().getString(R.string.getcode));
            activity.countdown = 60;
            activity.codeButton.setFocusable(true);
            activity.codeButton.setEnabled(true);
        } else {
            activity.handler.postDelayed(this, 1000);
        }
    }
}
