/*
 * List adapter over Tip objects. It shows each getValue in a video_item row, colours the row at
 * selectedPosition green and the rest black, and recycles views through a LectureHolder tag.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Tip;

public class LectureAdapter extends BaseAdapter{
	private Context context;
	private List items;
	/**
	 * This is the highlighted row; a value outside 0 to count-1, such as -1, highlights no row.
	 */
	private int selectedPosition;
	private LayoutInflater inflater;
	
	public LectureAdapter(Context context, List items, int selectedPosition) {
		this.context=context;
		this.items=items;
		this.selectedPosition=selectedPosition;
		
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
	
	public void setItems(List items) {
		this.items = items;
	}
	
	/**
	 * This only stores the value; the caller must call notifyDataSetChanged for the colours to
	 * change on screen.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LectureHolder holder=null;
		if (null==convertView) {
			holder=new LectureHolder(this);
			convertView = inflater.inflate(R.layout.video_item, null);
			
			holder.text=(TextView) convertView.findViewById(R.id.item_name);
			
			convertView.setTag(holder);
		}
		else {
			holder=(LectureHolder) convertView.getTag();
		}
		
		holder.text.setText(((Tip)items.get(position)).getValue());
		
		// Both branches set a colour because a recycled view keeps the colour of its last row.
		// Without the else, the green row reused at position 12 would stay green.
		if (selectedPosition==position) {
			 holder.text.setTextColor(context.getResources().getColor(R.color.green));
		}
		else {
			 holder.text.setTextColor(context.getResources().getColor(R.color.black));
		}
		
		return convertView;
		
	}

}
