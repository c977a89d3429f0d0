/*
 * Shows Module items in two row layouts chosen by the item's level. Level 1 inflates coupon_item
 * with a CouponHolder; every other level inflates course_descriptions_item with a
 * CouponMixedViewHolder. getViewTypeCount reports 10, so the list view keeps ten separate pools of
 * recycled rows. Only level-1 rows are filled with data here; other rows show whatever their
 * layout holds.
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

import org.cj.comm.CommonUtils;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Module;

public class CouponMixedAdapter extends BaseAdapter{

	private Context context;
	private List items = new ArrayList();
	private LayoutInflater inflater;
	
	public CouponMixedAdapter(Context c, List l) {
		context = c;
		items = l;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		return items.get(index);
	}
	
	 @Override
	    public int getViewTypeCount() {
		 return 10;
	}
	    
	    @Override
	    public int getItemViewType(int position) {
	        // Android requires this to fall between 0 and getViewTypeCount() - 1, so every level
	        // must be between 0 and 9 or view recycling breaks.
	        return ((Module)items.get(position)).getLevel();
	    }

	@Override
	public long getItemId(int index) {
		return index;
	}
	
	public void setItems(List l){
		items = l;
		// Unlike CollectCourseAdapter, replacing the list refreshes the view at once.
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CouponHolder vh = null;
		CouponMixedViewHolder vmh = null;
		// The type is read once so that inflating, the tag lookup and binding all agree on which
		// holder this row uses.
		int itemType = getItemViewType(position);
		if ( convertView == null )	{
			switch(itemType){
			case 1:
				vh = new CouponHolder(this);
				convertView = inflater.inflate(R.layout.coupon_item, null);
				vh.title = (TextView)convertView.findViewById(R.id.coupon_title);
				vh.subtitle = (TextView)convertView.findViewById(R.id.coupon_subtitle);
				vh.detail = (TextView)convertView.findViewById(R.id.coupon_item_detail);
				vh.expiry = (TextView)convertView.findViewById(R.id.coupon_item_expiry);
				convertView.setTag(vh);
				break;
			default:
				vmh = new CouponMixedViewHolder(this);
				convertView = inflater.inflate(R.layout.course_descriptions_item, null);
				vmh.title = (TextView)convertView.findViewById(R.id.coupon_text_title);
				vmh.subtitle = (TextView)convertView.findViewById(R.id.coupon_text_subtitle);
				vmh.detail = (TextView)convertView.findViewById(R.id.coupon_text_description);
				convertView.setTag(vmh);
				break;
			}
			
			
		}else{
			// The list view only hands back a recycled row from the same type pool, so the tag has
			// the holder class this type expects.
			switch(itemType){
			case 1:
				vh = (CouponHolder)convertView.getTag();
				break;
			default:
				vmh = (CouponMixedViewHolder)convertView.getTag();
				break;
				}
			}
		
		switch(itemType){
		case 1:
			// For example, description "100" and url "20" give "满100可用" and "20元". The category is
			// expected in yyyyMMddHHmmss form and is shown as yyyy-MM-dd.
			vh.detail.setText("满" + ((Module)items.get(position)).getDescription() + "可用");
			vh.title.setText(((Module)items.get(position)).getUrl() +"元");
			vh.expiry.setText("截止日期： " + CommonUtils.formateDate(((Module)items.get(position)).getCategory(),"yyyyMMddHHmmss","yyyy-MM-dd"));
			break;
		case 2:
			break;
		}
		
		
		return convertView;

	}
}
