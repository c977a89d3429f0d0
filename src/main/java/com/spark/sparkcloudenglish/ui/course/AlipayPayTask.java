/*
 * Runs one Alipay payment for the given order string through the SDK's blocking pay call. It then
 * sends the raw result string to the activity's handler as message 1, the case PayResultHandler
 * parses.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayTask implements Runnable {
    final PayCourseActivity activity;
    private final String orderInfo;

    AlipayPayTask(PayCourseActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(this.activity);
        String result = alipay.pay(this.orderInfo);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        this.activity.handler.sendMessage(msg);
    }
}
