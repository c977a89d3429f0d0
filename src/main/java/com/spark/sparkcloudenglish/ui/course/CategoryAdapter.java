/*
 * Supplies rows for the top-level category list. It reads the activity's categoryItems list
 * directly, so changes to that list appear after notifyDataSetChanged. The click listeners call
 * setSelectedPosition, and CourseHandler then refreshes this adapter. The selected row is drawn
 * with a white background and every other row with a blue one.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;

class CategoryAdapter extends BaseAdapter {
	final CourseActivity activity;

	private LayoutInflater inflater;
	/**
	 * Defaults to 0, so the first row is highlighted before any click.
	 */
	private int selectedPosition;

	public CategoryAdapter(CourseActivity activity) {
		super();
		this.activity = activity;
		inflater = LayoutInflater.from(activity.context);
	}

	@Override
	public int getCount() {
		return activity.categoryItems.size();
	}

	@Override
	public Object getItem(int i) {
		return activity.categoryItems.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Returns the row index, because the items carry no ids of their own.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		CategoryViewHolder holder;
		// A recycled row already holds its views in the tag, so it skips the inflate and lookups.
		if (view == null) {
			holder = new CategoryViewHolder(this);

			view = inflater.inflate(
					R.layout.item_choicelesson_filter_left_row, null);
			holder.label = (TextView) view
					.findViewById(R.id.choicelesson_filter_subtext);
			holder.layout = (LinearLayout) view
					.findViewById(R.id.choicelesson_filter_layout);
			view.setTag(holder);
		} else {
			holder = (CategoryViewHolder) view.getTag();
		}
		/*
		 * 判断选中的position是否与所展示的position相等，若相等则改变所选择的区域的背景颜色，否则展示原来的颜色。
		 */
		if (selectedPosition == i) {

			holder.layout
					.setBackgroundColor(activity.getResources().getColor(R.color.background_white));
			// The label text is set in both branches because a recycled row may hold another
			// category's text.
			holder.label.setText(activity.categoryItems.get(i).getPath());

		} else {
			holder.layout
					.setBackgroundColor(activity.getResources().getColor(R.color.background_blue));
			holder.label.setText(activity.categoryItems.get(i).getPath());

		}
		return view;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
}
