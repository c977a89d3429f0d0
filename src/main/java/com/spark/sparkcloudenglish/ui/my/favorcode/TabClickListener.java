/*
 * Switches AddFavorCodeActivity's pager to a fixed page when a tab label is clicked; the activity
 * creates one listener for page 0 and one for page 1.
 */
package com.spark.sparkcloudenglish.ui.my.favorcode;

import android.view.View;

/*
 * TabClickListener
 * tab页标签的点击事件
 */
public class TabClickListener implements View.OnClickListener {
	final AddFavorCodeActivity activity;
	
	/**
	 * Page index set once in the constructor.
	 */
	private int position = 0;


	public TabClickListener(AddFavorCodeActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}


	@Override
	public void onClick(View v) {
		activity.pager.setCurrentItem(position);
	}

}
