/*
 * List adapter for course rows. Each Lesson in items becomes one bycourse_item view showing an
 * image loaded by ImageLoader, a name and a lesson-count line. The display options are built once
 * in the constructor and shared by every row. Views are recycled through a CourseHolder set as the
 * tag.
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

public class CourseAdapter extends BaseAdapter{
	private Context context;
	/**
	 * This must hold only Lesson objects, because getView casts each element.
	 */
	private List items;
	private DisplayImageOptions options;
	private LayoutInflater inflater;
	
	public CourseAdapter(Context context, List items) {
		this.context=context;
		this.items=items;
		// networkpic shows while loading, for an empty URI and on failure. Images are cached on
		// disk only, downsampled by an integer factor and decoded as RGB_565, so a 200x200 image
		// takes 80,000 bytes instead of 160,000 with ARGB_8888.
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
	
	/**
	 * There is no notifyDataSetChanged here; callers refresh the list themselves.
	 */
	public void setItems(List items) {
		this.items = items;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CourseHolder holder=null;
		if (null==convertView) {
			holder=new CourseHolder(this);
			convertView = inflater.inflate(R.layout.bycourse_item, null);
			
			holder.image=(ImageView) convertView.findViewById(R.id.bycourse_img_);
			holder.title=(TextView) convertView.findViewById(R.id.bycourse_name_);
			holder.time=(TextView) convertView.findViewById(R.id.bycourse_num_);
			
			convertView.setTag(holder);
		}
		else {    
			holder=(CourseHolder) convertView.getTag();
		}
		// The URL is AppConfig.studyUrl followed by getName; getCode becomes the title, and getUrl
		// follows the 课时： label.
		ImageLoader.getInstance().displayImage(AppConfig.studyUrl+((Lesson)items.get(position)).getName(), holder.image,options);//加载图片
		holder.title.setText(((Lesson)items.get(position)).getCode());
		holder.time.setText("课时："+((Lesson)items.get(position)).getUrl());

		return convertView;
		
	}

}
