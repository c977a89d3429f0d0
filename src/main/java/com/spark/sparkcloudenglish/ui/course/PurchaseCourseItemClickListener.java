/*
 * Toggles a lecture's selection on tap, then refreshes the total price, the list and the
 * select-all box.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class PurchaseCourseItemClickListener implements OnItemClickListener {
	final PurchaseCourseActivity activity;
	
	PurchaseCourseItemClickListener(PurchaseCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.courseItems.get(position).getUrl().equals("1")) {
			// This is only a notice: the item's selection still toggles below.
			activity.showToast("此讲已购买");
		}
		activity.courseItems.get(position).setSelected(!activity.courseItems.get(position).isSelected());
		// Rounds to two places. For example, 12.346 times 100 is 1234.6, which rounds to 1235,
		// then 12.35, shown as ￥12.35.
		activity.totalPriceView.setText("￥" + (double)Math.round(activity.calcSelectedPrice() * 100) / 100);
		activity.courseAdapter.notifyDataSetChanged();
		activity.allSelected = activity.isAllSelected();
		if (activity.allSelected) {
			activity.selectAllCheckBox.setChecked(true);
		} else {
			activity.selectAllCheckBox.setChecked(false);
		}
	}

}
