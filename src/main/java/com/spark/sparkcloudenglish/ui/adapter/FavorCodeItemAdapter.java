/*
 * List adapter that shows each Lesson's getCode in one item_favorcourse row, reusing recycled
 * views through a FavorCodeItemHolder tag.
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
import com.spark.sparkcloudenglish.model.Lesson;

public class FavorCodeItemAdapter extends BaseAdapter{
	/**
	 * The constructor replaces this empty list with the caller's list, so a null argument makes
	 * getCount throw.
	 */
	private List items=new ArrayList();
	private Context context;
	private LayoutInflater inflater;
	
	public FavorCodeItemAdapter(Context context, List items) {
		this.context=context;
		this.items=items;

		inflater=LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}
	
	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * This calls notifyDataSetChanged itself, so the list redraws right after the swap.
	 */
	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		FavorCodeItemHolder holder=new FavorCodeItemHolder(this);
		// Only a freshly inflated view stores a holder as its tag; a recycled view brings back the
		// holder set when it was inflated.
		if (null==convertView) {
			holder=new FavorCodeItemHolder(this);
			convertView = inflater.inflate(R.layout.item_favorcourse, null);
			
			holder.text=(TextView) convertView.findViewById(R.id.favor_course);
			
			convertView.setTag(holder);
		}
		else {
			holder=(FavorCodeItemHolder) convertView.getTag();
		}
		
		holder.text.setText(((Lesson)items.get(position)).getCode());
		
		return convertView;
		
	}
}
