/*
 * Makes a banner TextView colored by its type, puts it at the top of a container when shown, and
 * removes it after DURATION through DismissRunnable. Call create, then attachTo before show,
 * because show adds the banner to that container. setAnimations is optional, and when it is
 * skipped no animation runs.
 */
package com.spark.sparkcloudenglish.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;

/**
 * 页面顶部的提示条：加到给定的容器里，显示几秒后移除
 */
public class ConfirmDialog {

	public static final int TYPE_ALERT = 0;
	public static final int TYPE_CONFIRM = 1;

	/**
	 * In milliseconds, as postDelayed expects.
	 */
	private static final int DURATION = 3000;

	/**
	 * Package-private so DismissRunnable can reach the banner, its container and the out
	 * animation.
	 */
	TextView messageView;
	ViewGroup container;
	Animation outAnimation;
	private Animation inAnimation;

	public static ConfirmDialog create(Context context, String text, int type) {
		ConfirmDialog dialog = new ConfirmDialog();
		dialog.messageView = new TextView(context);
		dialog.messageView.setText(text);
		dialog.messageView.setGravity(Gravity.CENTER);
		// The padding is in pixels, not dp.
		dialog.messageView.setPadding(0, 20, 0, 20);
		dialog.messageView.setTextColor(context.getResources().getColor(R.color.white));
		dialog.messageView.setBackgroundColor(context.getResources().getColor(
				type == TYPE_ALERT ? R.color.alert : R.color.confirm));
		return dialog;
	}

	public void attachTo(ViewGroup container) {
		this.container = container;
	}

	public void setAnimations(int inAnimationId, int outAnimationId) {
		inAnimation = AnimationUtils.loadAnimation(messageView.getContext(), inAnimationId);
		outAnimation = AnimationUtils.loadAnimation(messageView.getContext(), outAnimationId);
	}

	public void show() {
		// addView throws if the view already has a parent, so a second show while the banner is
		// still up does not add it again.
		if (messageView.getParent() == null) {
			// Index 0 makes the banner the container's first child.
			container.addView(messageView, 0, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		if (inAnimation != null) {
			messageView.startAnimation(inAnimation);
		}
		// Each show posts its own removal, so showing twice within 3 seconds schedules two
		// removals, and the first one takes the banner away.
		messageView.postDelayed(new DismissRunnable(this), DURATION);
	}
}
