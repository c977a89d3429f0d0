/*
 * Shows coupon Module items as rows with a checkbox, where only the row at selectedPosition is
 * checked. selectedPosition starts at 0, so the first row shows as checked until
 * setSelectedPosition is called. setSelectedPosition does not redraw anything, so the caller must
 * call notifyDataSetChanged. Passing a position that matches no row clears every checkbox. Every
 * row uses one layout even though view types come from the item levels.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Module;

public class CouponSelectAdapter extends BaseAdapter{

	private Context context;
	private List items = new ArrayList();
	private LayoutInflater inflater;
	/**
	 * Defaults to 0, which marks the first row.
	 */
	private int selectedPosition;
	
	public CouponSelectAdapter(Context c, List l) {
		context = c;
		items = l;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		return items.get(index);
	}
	
	 @Override
	    public int getViewTypeCount() {
		 return 10;
	}
	    
	    @Override
	    public int getItemViewType(int position) {
	        // Levels must stay between 0 and 9 to fit the ten reported view types.
	        return ((Module)items.get(position)).getLevel();
	    }

	@Override
	public long getItemId(int index) {
		return index;
	}

	public void setItems(List l){
		items = l;
		this.notifyDataSetChanged();
	}
	
	/**
	 * Only stores the index; the rows change on the next getView pass.
	 */
	public void setSelectedPosition(int p){
		selectedPosition = p;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CouponSelectViewHolder vh = null;
		if ( convertView == null )	{
			vh = new CouponSelectViewHolder(this);
			convertView = inflater.inflate(R.layout.coupon_select_item, null);
			vh.checkBox = (CheckBox)convertView.findViewById(R.id.coupon_checkbox);
			vh.amount = (TextView)convertView.findViewById(R.id.coupon_amount);
			vh.detail = (TextView)convertView.findViewById(R.id.coupon_detail);
			vh.expiry = (TextView)convertView.findViewById(R.id.coupon_expiry);
			convertView.setTag(vh);
			
		}else{
			vh = (CouponSelectViewHolder)convertView.getTag();
		}
		// Both branches are needed because a recycled row keeps the checked state of the row it
		// last showed.
		if(selectedPosition == position){
			vh.checkBox.setChecked(true);
		}else{
			vh.checkBox.setChecked(false);
		}
		// The amount comes from getUrl, and the expiry is the raw getCategory string with no date
		// reformatting.
		vh.amount.setText("￥" + ((Module)items.get(position)).getUrl());
		vh.expiry.setText("有效期至： " + ((Module)items.get(position)).getCategory());
		return convertView;

	}
}
