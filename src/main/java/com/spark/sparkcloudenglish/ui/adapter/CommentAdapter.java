/*
 * List adapter for comment rows. Each ItemInfo in items fills one comment_item view with an
 * avatar, loaded by ImageLoader from AppConfig.studyUrl plus the item's title, and three texts.
 * Views are recycled through a CommentHolder kept as the view tag.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.CircleImageView;

import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.ItemInfo;

public class CommentAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Every element must be an ItemInfo, or the casts in getView throw ClassCastException.
	 */
	private List items;
	private LayoutInflater inflater;
	
	public CommentAdapter(Context context, List items) {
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
	 * This does not call notifyDataSetChanged, so the caller must do so after swapping the list.
	 */
	public void setItems(List items) {
		this.items = items;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CommentHolder holder=null;
		// A view is inflated only when none is offered for reuse. Its children are cached in the
		// tag, so a recycled view skips findViewById.
		if (null==convertView) {
			holder=new CommentHolder(this);
			convertView = inflater.inflate(R.layout.comment_item, null);
			
			holder.image=(CircleImageView) convertView.findViewById(R.id.user_);
			holder.title=(TextView) convertView.findViewById(R.id.commentname);
			holder.summary=(TextView) convertView.findViewById(R.id.commenttm);
			holder.date=(TextView) convertView.findViewById(R.id.commentcontent);
			
			convertView.setTag(holder);
		}
		else {    
			holder=(CommentHolder) convertView.getTag();
		}
		// The getters map as written: getTitle ends the image URL, getSubtitle goes to
		// commentname, getSummary to commenttm and getDate to commentcontent.
		ImageLoader.getInstance().displayImage(AppConfig.studyUrl+((ItemInfo)items.get(position)).getTitle(), holder.image);//加载图片
		holder.title.setText(((ItemInfo)items.get(position)).getSubtitle());
		holder.summary.setText(((ItemInfo)items.get(position)).getSummary());
		holder.date.setText(((ItemInfo)items.get(position)).getDate());

		return convertView;
		
	}

}
