/*
 * List adapter for priced course rows. Each Lesson becomes a course_item view with an image, a
 * name, a lesson-count line and a price tag. getView chooses the tag's text and background from
 * getImage and getSubtitle, using shared image options and holder-tag recycling as CourseAdapter
 * does.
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

public class PriceCourseAdapter extends BaseAdapter{
	private List items;
	private Context context;
	private DisplayImageOptions options;
	private LayoutInflater inflater;
	
	public PriceCourseAdapter(Context context, List items) {
		this.context=context;
		this.items=items;
		// These are the same options as CourseAdapter: the networkpic placeholder for loading, an
		// empty URI and failure, a disk cache only, and RGB_565 decoding.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.networkpic) //设置图片在下载期间显示的图片
		.showImageForEmptyUri(R.drawable.networkpic)//设置图片Uri为空或是错误的时候显示的图片
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.showImageOnFail(R.drawable.networkpic) //设置图片加载/解码过程中错误时候显示的图片
		.cacheInMemory(false)//设置下载的图片是否缓存在内存中
		.cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();//构建完成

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

	public View getView(int position, View convertView, ViewGroup parent) {
		PriceCourseHolder holder=null;
		if (null==convertView) {
			holder=new PriceCourseHolder(this);
			convertView = inflater.inflate(R.layout.course_item, null);
			
			holder.image=(ImageView) convertView.findViewById(R.id.course_img_);
			holder.title=(TextView) convertView.findViewById(R.id.course_name_);
			holder.time=(TextView) convertView.findViewById(R.id.course_num_);
			holder.price=(TextView) convertView.findViewById(R.id.course_price_);
			
			convertView.setTag(holder);
		}
		else {    
			holder=(PriceCourseHolder) convertView.getTag();
		}
		
		ImageLoader.getInstance().displayImage(AppConfig.studyUrl+((Lesson)items.get(position)).getName(), holder.image,options);//加载图片
		holder.title.setText(((Lesson)items.get(position)).getCode());
		holder.time.setText("课时："+((Lesson)items.get(position)).getUrl());
		// When getImage equals "0", the tag shows ￥ plus getSubtitle on tag1_price_shape, so a
		// subtitle of 30 gives ￥30; any other value shows 已购买 on tag1_shape. Both fields must be
		// non-null, because equals is called on them.
		if (((Lesson)items.get(position)).getImage().equals("0")) {
			holder.price.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tag1_price_shape));
			holder.price.setText("￥"+((Lesson)items.get(position)).getSubtitle());
		}else {
			holder.price.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tag1_shape));
			holder.price.setText("已购买");
		}
		
		// This check comes second so it overrides the first: a subtitle of "0" shows 免费 whatever
		// getImage holds, so image "0" with subtitle "0" ends as 免费, not ￥0. Each path sets both
		// background and text, so recycled rows keep no stale tag.
		if (((Lesson)items.get(position)).getSubtitle().equals("0")) {
			holder.price.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tag1_shape));
			holder.price.setText("免费");
		}
		return convertView;
		
	}
}
