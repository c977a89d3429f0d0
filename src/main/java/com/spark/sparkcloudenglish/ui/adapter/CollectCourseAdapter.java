/*
 * Shows a list of Lesson items as course rows, each with a cover image loaded in the background, a
 * title, an hours line and either a price or a purchased badge. The constructor builds the image
 * display options once, and every row reuses them. getView inflates the row layout only when no
 * recycled view is passed in. It caches the child views in a CourseViewHolder stored as the view's
 * tag, then refills every field from the item at that position. setItems swaps the backing list
 * without telling the list view, so the caller must call notifyDataSetChanged afterwards.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.Lesson;

/**
 * Collected course rows; each item must be a Lesson, cast again on every bind.
 */
public class CollectCourseAdapter extends BaseAdapter	{
	private Context context;
	private LayoutInflater inflater;
	private List items; 
	private DisplayImageOptions displayOptions;

	public CollectCourseAdapter(Context ac, List l)
	{
		context = ac;
		items = l;
		// One placeholder image covers loading, an empty URI and a failed load. Images are cached
		// on disk but not in memory. RGB_565 uses 2 bytes per pixel instead of 4, which halves the
		// bitmap memory but drops transparency.
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_img)
		.showImageForEmptyUri(R.drawable.default_img)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.showImageOnFail(R.drawable.default_img)
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();

		inflater = LayoutInflater.from(ac);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int idx) {
		return items.get(idx);
	}

	@Override
	public long getItemId(int idx) {
		// The id is just the position, so ids are not stable when the list changes.
		return idx;
	}
	
	public void setItems(List l) {
		items = l;
	}

	@Override
	public View getView(final int idx, View v, ViewGroup parent) {
		
		CourseViewHolder vh = null;
		// A null view means no row is free for reuse, so one is inflated and its children are
		// looked up once; otherwise the holder comes back from the tag.
		if ( v == null )	{
			vh = new CourseViewHolder(this);
			
			v = inflater.inflate(R.layout.course_item4, null);
			vh.cover = (ImageView)v.findViewById(R.id.hot_course_cover);
			vh.title = (TextView)v.findViewById(R.id.hot_course_title);
			vh.hours = (TextView)v.findViewById(R.id.hot_course_hours);
			vh.price = (TextView)v.findViewById(R.id.hot_course_price);
			
			v.setTag(vh);
		}else{
			vh = (CourseViewHolder)v.getTag();
		}
		
		// The Lesson fields are read under other names: getName gives the image path appended to
		// AppConfig.studyUrl, getCode the title, getUrl the hours and getSubtitle the price.
		ImageLoader.getInstance().displayImage(AppConfig.studyUrl + 
				((Lesson)items.get(idx)).getName(), vh.cover, displayOptions);
		vh.title.setText(((Lesson)items.get(idx)).getCode());
		vh.hours.setText("课时：" + ((Lesson)items.get(idx)).getUrl());
		// Only the exact string "0" counts as not yet bought. Any other value shows the grey "已购买"
		// badge, and a null value throws NullPointerException. Both branches set the background
		// because a recycled row keeps the previous one.
		if(((Lesson)items.get(idx)).getImage().equals("0")){
			vh.price.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_solid_orange_drawable));
			vh.price.setText("￥" + ((Lesson)items.get(idx)).getSubtitle());
		}else{
			vh.price.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_solid_grey_drawable));
			vh.price.setText("已购买");
		}
		return v;
	}
}
