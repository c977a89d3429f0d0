package com.spark.sparkcloudenglish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.spark.sparkcloudenglish.CircleImageView;

import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.ItemInfo;

/**
 * Rows for ItemInfo entries; the image URL is AppConfig.studyUrl plus getTitle.
 */
public class CourseAdapter2 extends BaseAdapter{
	private Context context;
	private List items;
	private LayoutInflater inflater;
	
	public CourseAdapter2(Context context, List items) {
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
	 * Does not notify; call notifyDataSetChanged after replacing items.
	 */
	public void setItems(List items) {
		this.items = items;
	}

	/**
	 * Items must be ItemInfo objects. The title view shows getSubtitle.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		CourseHolder2 holder=null;
		if (null==convertView) {
			holder=new CourseHolder2(this);
			convertView = inflater.inflate(2130903070, null);
			
			holder.image=(CircleImageView) convertView.findViewById(2131230894);
			holder.title=(TextView) convertView.findViewById(2131230895);
			holder.summary=(TextView) convertView.findViewById(2131230896);
			holder.date=(TextView) convertView.findViewById(2131230897);
			
			convertView.setTag(holder);
		}
		else {    
			holder=(CourseHolder2) convertView.getTag();
		}
		// Called without the DisplayImageOptions that CourseAdapter builds, so those placeholder
		// and cache settings are not given here.
		ImageLoader.getInstance().displayImage(AppConfig.studyUrl+((ItemInfo)items.get(position)).getTitle(), holder.image);//加载图片
		holder.title.setText(((ItemInfo)items.get(position)).getSubtitle());
		holder.summary.setText(((ItemInfo)items.get(position)).getSummary());
		holder.date.setText(((ItemInfo)items.get(position)).getDate());

		return convertView;
		
	}

}
