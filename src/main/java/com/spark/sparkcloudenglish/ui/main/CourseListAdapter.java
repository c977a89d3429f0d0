/*
 * Backs a list of course cards built from Lesson objects held in a raw List, casting each element
 * to Lesson on use. getView inflates a card layout only for a new row and caches its child views
 * in a CourseViewHolder stored as the row's tag. On every call it then sizes the cover, loads the
 * image from the cloud base URL, fills the name and price texts and attaches a click listener for
 * that position. CourseItemClickListener reads the same items list when a card is tapped.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.util.CommonUtil;

public class CourseListAdapter extends BaseAdapter {

    final MainActivity activity;
    private Context context;
    List items;
    private LayoutInflater inflater;
    private DisplayImageOptions imageOptions;

    public CourseListAdapter(MainActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        // One option set serves all cover loads. The default_product drawable shows while loading,
        // for an empty URI and on failure. Images are cached on disk but not in memory, decoded as
        // RGB_565 and subsampled by an integer factor.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_product)
                .showImageForEmptyUri(R.drawable.default_product)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .showImageOnFail(R.drawable.default_product).cacheInMemory(false)
                .cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged itself, so rows keep their
     * old content until the owner does.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        CourseViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new CourseViewHolder(this);
            convertView = inflater.inflate(R.layout.course_home_item, null);
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.course_item_container);
            viewHolder.imageContainer = (FrameLayout) convertView.findViewById(R.id.course_item_image_container);
            viewHolder.coverImage = (ImageView) convertView.findViewById(R.id.course_item_cover);
            viewHolder.maskImage = (ImageView) convertView.findViewById(R.id.course_item_mask);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.course_item_name);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.course_item_sale_price);
            viewHolder.originalPriceText = (TextView) convertView.findViewById(R.id.course_item_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CourseViewHolder) convertView.getTag();
        }
        // two columns side by side, cover at a 12:7 ratio
        int imageWidth = (AppConfig.screenWidth - CommonUtil.dip2px(context, 20 + 10)) / 2;
        // If dip2px turns 30 dp into 90 px on a 1080 px wide screen, the width is (1080 - 90) / 2
        // = 495 and the height is 495 * 7 / 12 = 288 after integer truncation.
        int imageHeight = imageWidth * 7 / 12;
        ViewGroup.LayoutParams containerParams = viewHolder.imageContainer.getLayoutParams();
        ViewGroup.LayoutParams imageParams = viewHolder.coverImage.getLayoutParams();
        containerParams.width = imageWidth;
        containerParams.height = imageHeight;
        imageParams.width = imageWidth;
        imageParams.height = imageHeight;
        viewHolder.imageContainer.setLayoutParams(containerParams);
        viewHolder.coverImage.setLayoutParams(imageParams);
        viewHolder.maskImage.getBackground().setAlpha(150);
        ImageLoader.getInstance().displayImage(AppConfig.cloudUrl + ((Lesson) items.get(position)).getName(),
                viewHolder.coverImage, imageOptions);

        viewHolder.nameText.setText(((Lesson) items.get(position)).getCode());
        // A subtitle of "0" gets the free background and free label; any other value is shown
        // after a yuan sign with the sale background. A null subtitle throws NullPointerException
        // here.
        if (((Lesson) items.get(position)).getSubtitle().equals("0")) {
            viewHolder.priceText.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.course_item_free_bg));
            viewHolder.priceText.setText("免费");
        } else {
            viewHolder.priceText.setText("￥" + ((Lesson) items.get(position)).getSubtitle());
            viewHolder.priceText.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.course_item_sale_bg));
        }
        viewHolder.originalPriceText.setText("￥" + ((Lesson) items.get(position)).getAuthor());
        // setFlags replaces the paint's flags rather than adding to them, leaving only the
        // strike-through flag set.
        viewHolder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A new listener is made on every bind, so a recycled row opens the lesson at its current
        // position.
        viewHolder.container.setOnClickListener(new CourseItemClickListener(this, position));
        return convertView;
    }
}
