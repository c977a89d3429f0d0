/*
 * Click listener that finishes the BaseActivity it was given; showBackButton attaches it to the
 * back button.
 */
package com.spark.sparkcloudenglish.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final BaseActivity activity;
	
	FinishClickListener(BaseActivity activity) {
		this.activity=activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
