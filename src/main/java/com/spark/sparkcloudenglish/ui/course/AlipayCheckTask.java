/*
 * Asks the Alipay SDK whether an account exists, then sends the boolean to the paying activity's
 * handler as message 2, the case PayResultHandler shows in a toast.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayCheckTask implements Runnable {
    final PayCourseActivity activity;

    AlipayCheckTask(PayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(this.activity);
        boolean isExist = alipay.checkAccountIfExist();

        Message msg = new Message();
        msg.what = 2;
        msg.obj = Boolean.valueOf(isExist);
        this.activity.handler.sendMessage(msg);
    }
}
