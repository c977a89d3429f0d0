/*
 * Shows Question items as selectable course rows with a checkbox, a title and a price label. The
 * checkbox follows the item's isSelected flag, except that bought rows are always shown unchecked.
 * The price label depends on two string flags: getUrl is "0" for not bought, and getContent is the
 * price, where "0" means free. setItems does not notify the list view, so the caller must refresh
 * it.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Question;

public class CourseSelectAdapter extends BaseAdapter{

	private Context context;
	private LayoutInflater inflater;
	private List items; 

	/**
	 * Unlike the other adapters here, this constructor takes the list first and the context
	 * second.
	 */
	public CourseSelectAdapter(List l, Context ct)
	{
		items = l;
		context = ct;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public void setItems(List l) {
		items = l;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		CourseSelectViewHolder vh = null;
		if ( convertView == null )	{
			vh = new CourseSelectViewHolder(this);
			
			convertView = inflater.inflate(R.layout.course_select_item, null);
			
			vh.checkBox = (CheckBox)convertView.findViewById(R.id.checkBox);
			vh.title = (TextView)convertView.findViewById(R.id.course_title);
			vh.price = (TextView)convertView.findViewById(R.id.course_price);
			
			convertView.setTag(vh);
		}else{
			vh = (CourseSelectViewHolder)convertView.getTag();
		}
		// The checkbox is set from the model before the purchase check, so the bought branch below
		// can still override it.
		vh.checkBox.setChecked(((Question)items.get(position)).isSelected());
		vh.title.setText(((Question)items.get(position)).getTitle());
		// For example, a getContent of "0" shows "免费" in grey, while "49" shows "￥49" in red.
		if(((Question)items.get(position)).getUrl().equals("0")){//0：未购买
			if(((Question)items.get(position)).getContent().equals("0")){
				vh.price.setText("免费");
				vh.price.setTextColor(context.getResources().getColor(R.color.gray));
			}else{
				vh.price.setText("￥" + ((Question)items.get(position)).getContent());
				vh.price.setTextColor(context.getResources().getColor(R.color.red));
			}
		}else{
			// Unchecking here changes only the checkbox; the Question's selected flag stays as it
			// was.
			vh.price.setText("已购");
			vh.price.setTextColor(context.getResources().getColor(R.color.gray));
			vh.checkBox.setChecked(false);//如果已经购买，强制不让选中
		}
		return convertView;
	}
}
