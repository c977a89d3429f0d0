/*
 * Delayed task that ends a ConfirmDialog banner: it starts the out animation if one was set, then
 * takes the banner out of its container.
 */
package com.spark.sparkcloudenglish.widget.dialog;

class DismissRunnable implements Runnable {
	final ConfirmDialog dialog;

	DismissRunnable(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		if (dialog.outAnimation != null) {
			dialog.messageView.startAnimation(dialog.outAnimation);
		}
		dialog.container.removeView(dialog.messageView);
	}
}
