/*
 * Drives the one-second countdown shown on the code button, rescheduling itself through the
 * activity's handler until the count reaches zero.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.R;

class RigistTelCountdown implements Runnable {
	final RigistTelActivity activity;

	RigistTelCountdown(RigistTelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Decrementing first means a count of 60 shows 59 on the first tick.
		activity.countdownSeconds--;
		activity.getCodeButton.setText(activity.countdownSeconds + "");
		// At zero the label, the 60-second start and the enabled button are restored, and no
		// further tick is posted, which ends the chain.
		if (activity.countdownSeconds == 0) {
			activity.getCodeButton.setText(activity.getResources().getString(
					R.string.get_vc));
			activity.countdownSeconds = 60;
			activity.getCodeButton.setFocusable(true);
			activity.getCodeButton.setEnabled(true);
		} else {
			activity.handler.postDelayed(this, 1000);
		}
	}
}
