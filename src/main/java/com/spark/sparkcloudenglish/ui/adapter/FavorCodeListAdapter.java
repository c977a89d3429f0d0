/*
 * Two-layout list adapter over Module objects. A Module whose getLevel is 1 gets an item_voucher
 * row with a FavorCodeListHolder, and every other level gets an item_discount row with a
 * FavorCodeListSimpleHolder. getItemViewType passes the level to the ListView as the view type,
 * and setItems swaps the list and notifies the view.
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

public class FavorCodeListAdapter extends BaseAdapter{
	private List items=new ArrayList();
	private Context context;
	private LayoutInflater inflater;
	
	/**
	 * favorCodes must hold Module objects.
	 */
	public FavorCodeListAdapter(Context context, List favorCodes) {
		this.context=context;
		// The caller's list is used as given; elements must be Module objects.
		this.items=favorCodes;

		inflater=LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}
	
	public Object getItem(int position) {
		return items.get(position);
	}	
	/**
	 * ListView needs every getItemViewType result to lie in 0 to getViewTypeCount()-1, so levels
	 * must lie between 0 and 9; a level of 10 or below 0 fails in the ListView recycler.
	 */
	public int getViewTypeCount() {
		 return 10;
	}
	public int getItemViewType(int position) {
		// The level itself is the type. For example, level 1 is type 1 with the voucher layout,
		// while levels 0 and 2 share the discount layout but sit in separate recycle pools.
		return ((Module)items.get(position)).getLevel();
	}

	public long getItemId(int position) {
		return position;
	}
	
	public void setItems(List favorCodes) {
		this.items = favorCodes;
		notifyDataSetChanged();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		FavorCodeListSimpleHolder simpleHolder=null;
		FavorCodeListHolder holder=null;
		
		int viewType=getItemViewType(position);
		
		// Level 1 has the coupon row, every other level the simple row. The tag of a recycled view is
		// cast by level, which holds because ListView only recycles a view into a row of the same type.
		if (null==convertView) {
			switch (viewType) {
			// These cases must match the casts in the recycle branch, since a tag of the other
			// holder type would throw ClassCastException.
			case 1:holder=new FavorCodeListHolder(this);
			convertView = inflater.inflate(R.layout.item_voucher, null);
			
			holder.title=(TextView) convertView.findViewById(R.id.voucher_mon);
			holder.subtitle=(TextView) convertView.findViewById(R.id.voucher_right);
			holder.summary=(TextView) convertView.findViewById(R.id.voucher_info);
			holder.extra=(TextView) convertView.findViewById(R.id.voucher_tm);
			
			convertView.setTag(holder);
				break;
			default:simpleHolder=new FavorCodeListSimpleHolder(this);
			convertView = inflater.inflate(R.layout.item_discount, null);
			
			simpleHolder.title=(TextView) convertView.findViewById(R.id.discount_mon);
			simpleHolder.subtitle=(TextView) convertView.findViewById(R.id.discount_right);
			simpleHolder.detail=(TextView) convertView.findViewById(R.id.discount_tm);
			
			convertView.setTag(simpleHolder);
				break;
			}
		}
		else {
			switch (viewType) {
			case 1:holder=(FavorCodeListHolder) convertView.getTag();
				break;
			default:simpleHolder=(FavorCodeListSimpleHolder) convertView.getTag();
				break;
			}
		}

		switch (viewType) {
		case 1:
			((Module)this.items.get(position)).isLocked();
			break;
		case 2:
			break;
		}
		
		
		return convertView;
		
	}

}
