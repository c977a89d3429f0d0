/*
 * Supplies the rows of a list from the hosting AboutActivity's items list, which it reads again on
 * every call, so the count and contents always match that list at the moment the list view asks.
 * getView inflates list_item_about only when no recycled row is given. It keeps the row's two
 * TextViews in an AboutViewHolder stored as the view's tag, then fills them with the entry's key
 * and value.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.KeyValue;

class AboutAdapter extends BaseAdapter{
	final AboutActivity activity;
	private LayoutInflater inflater;
	
	public AboutAdapter(AboutActivity aboutActivity) {
		this.activity=aboutActivity;
		inflater=LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AboutViewHolder holder;
		if(convertView==null){
			holder=new AboutViewHolder(this);
			convertView=inflater.inflate(R.layout.list_item_about, null);
			holder.nameView=(TextView) convertView.findViewById(R.id.text_about_name);
			holder.descView=(TextView)convertView.findViewById(R.id.text_about_desc);
			convertView.setTag(holder);
		}else{
			holder=(AboutViewHolder) convertView.getTag();
		}
		
		// Each entry must be a KeyValue, otherwise the cast throws ClassCastException; the key
		// goes to the name view and the value to the description view.
		holder.nameView.setText(((KeyValue) activity.items.get(position)).getKey());
		holder.descView.setText(((KeyValue) activity.items.get(position)).getValue());
		return convertView;
	}

}
