/*
 * Marks a tapped row as the selected coupon in SelectCouponFragment and redraws the list.
 * Positions shift down by one, so a tap at position 3 selects item 2.
 */
package com.spark.sparkcloudenglish.ui.course.favorcode;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener {
    final SelectCouponFragment fragment;

    ItemSelectListener(SelectCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        fragment.selectedPosition = position-1;
        fragment.adapter.setSelectedPosition(position-1);
        fragment.adapter.notifyDataSetChanged();
    }
}
