/*
 * Shows voucher Module items in a single row layout with the amount, usage condition and expiry.
 * View types come from each item's level with ten reported, so every level must be between 0 and 9
 * even though all rows share one layout. setItems refreshes the list at once. Each getView call
 * refills all three text fields, so recycled rows never keep stale text.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Module;

public class VoucherAdapter extends BaseAdapter{

	private Context context;
	private List items = new ArrayList();
	private LayoutInflater inflater;
	
	public VoucherAdapter(Context c, List l) {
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
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		VoucherViewHolder vh = null;
		if ( convertView == null )	{
			vh = new VoucherViewHolder(this);
			convertView = inflater.inflate(R.layout.voucher_item, null);
			vh.amount = (TextView)convertView.findViewById(R.id.coupon_amount);
			vh.condition = (TextView)convertView.findViewById(R.id.coupon_detail);
			vh.expiry = (TextView)convertView.findViewById(R.id.coupon_expiry);
			convertView.setTag(vh);
			
		}else{
			vh = (VoucherViewHolder)convertView.getTag();
		}
		// For example, url "20" and description "100" show "￥20" and "使用条件： 满100可用". The expiry is
		// the raw getCategory string.
		vh.amount.setText("￥" + ((Module)items.get(position)).getUrl());
		vh.condition.setText("使用条件： 满" + ((Module)items.get(position)).getDescription() + "可用");
		vh.expiry.setText("有效期至： " + ((Module)items.get(position)).getCategory());
		return convertView;

	}
}
