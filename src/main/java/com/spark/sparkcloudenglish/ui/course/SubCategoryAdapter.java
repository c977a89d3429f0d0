/*
 * Supplies rows for the sub-category list, one row for each Option of the selected category.
 * CourseHandler swaps the list through setItems and then calls notifyDataSetChanged.
 * SubCategoryClickListener calls setSelectedPosition. The selected row shows its check icon and
 * every other row hides it.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Option;

import java.util.ArrayList;
import java.util.List;

class SubCategoryAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final CourseActivity activity;

	public SubCategoryAdapter(CourseActivity activity, List items) {
		super();
		this.activity = activity;
		// Field initializers run before this body, so the empty ArrayList below is always replaced
		// by the list passed in.
		this.items = items;
		inflater = LayoutInflater.from(activity.context);
	}

	private List items = new ArrayList();
	/**
	 * Defaults to 0 and is not reset by setItems, so the same index stays marked after the list is
	 * swapped.
	 */
	private int selectedPosition;

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewgroup) {
		SubCategoryViewHolder holder;
		if (view == null) {
			holder = new SubCategoryViewHolder(this);
			view = inflater.inflate(
					R.layout.item_choicelesson_filter_right_row, null);
			holder.label = (TextView) view
					.findViewById(R.id.choicelesson_filter_subtext);
			holder.icon = (ImageView) view
					.findViewById(R.id.choicelesson_filter_right_icon);
			view.setTag(holder);
		} else {
			holder = (SubCategoryViewHolder) view.getTag();
		}

		/*
		 * 判断选中的position是否与所展示的position相等，若相等则显示选中图标，否则隐藏
		 */

		if (position == selectedPosition) {

			// Every item must be an Option, or the cast throws.
			holder.label.setText(((Option) items.get(position)).getValue());
			holder.icon.setVisibility(View.VISIBLE);

		} else {

			holder.label.setText(((Option) items.get(position)).getValue());
			holder.icon.setVisibility(View.GONE);
		}
		return view;
	}

	public void setItems(List items) {
		// Keeps the caller's list rather than a copy, and the caller must call
		// notifyDataSetChanged to redraw.
		this.items = items;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

}
