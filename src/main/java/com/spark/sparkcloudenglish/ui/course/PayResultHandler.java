/*
 * Handles the Alipay task results on the looper of the thread that created this handler. Message 1
 * carries the raw pay result string from AlipayPayTask, and message 2 carries the account-check
 * boolean from AlipayCheckTask.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.spark.sparkcloudenglish.crypto.PayResult;

class PayResultHandler extends Handler {
    final PayCourseActivity activity;

    PayResultHandler(PayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            PayResult payResult = new PayResult((String) msg.obj);

            String resultStatus = payResult.resultStatus;

            // Status 9000 goes on to the activity's createOrder, 8000 only shows a toast, and any
            // other status shows an empty toast; TextUtils.equals tolerates a null status.
            if (TextUtils.equals(resultStatus, "9000")) {
                this.activity.createOrder();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                Toast.makeText(this.activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.activity, "", Toast.LENGTH_SHORT).show();
            }

            break;
        case 2:
            Toast.makeText(this.activity, "检查结果为：" + msg.obj,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
