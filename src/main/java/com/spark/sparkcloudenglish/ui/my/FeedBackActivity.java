/*
 * Collects free-text feedback. The submit click rejects an empty input with a toast and otherwise
 * sends a FeedbackRequest through executeRequest. The reply is parsed with ClearCacheResponse and
 * delivered to feedbackCallback, which is built with this activity. initData does nothing.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.ClearCacheResponse;
import com.spark.sparkcloudenglish.net.request.FeedbackRequest;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.widget.ClearEditText;

public class FeedBackActivity extends BaseActivity implements OnClickListener {

    private ClearEditText feedbackInput;
    private Button submitButton;

    /**
     * Created once per activity instance, so repeated submissions share the same callback.
     */
    ResultCallback feedbackCallback = new FeedbackCallback(this);

    @Override
    public void initViews() {
        setContentView(R.layout.activity_feedback);

        showBackButton();
        setTitleText(getResources().getString(R.string.more_item_feedback));

        feedbackInput = (ClearEditText) findViewById(R.id.edittext_feedback);
        submitButton = (Button) findViewById(R.id.btn_feedback_submit);

        submitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_feedback_submit:
                // Only an exactly empty string is rejected; input made only of spaces passes and
                // is sent.
                if (feedbackInput.getText().toString().equals("")) {
                    showToast("请您留下您的宝贵建议");
                    return;
                }
                // Arguments are the fixed "000000", the channel as a String, the feedback text,
                // the token and the device id, all read at the moment of the click.
                executeRequest(new FeedbackRequest("000000", AppConfig.channel + "", feedbackInput.getText().toString(), AppConfig.token, AppConfig.deviceId), new ClearCacheResponse(), feedbackCallback, "");
                break;
        }
    }

}
