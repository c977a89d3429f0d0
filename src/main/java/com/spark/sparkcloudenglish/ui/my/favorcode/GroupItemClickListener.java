/*
 * Opens the item dialog for a tapped group: it copies that group's items into the fragment's
 * itemList, refreshes the dialog adapter and shows the dialog.
 */
package com.spark.sparkcloudenglish.ui.my.favorcode;

import android.view.View;
import android.widget.AdapterView;

import com.spark.sparkcloudenglish.model.Module;

/*
 * GroupItemClickListener
 * 点击组的item时调用的事件
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener 
{
	final FavorCodeGroupFragment fragment;
	
	
	GroupItemClickListener(FavorCodeGroupFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		fragment.itemList.clear();
		// Positions are offset by one, so position 1 reads favorCodes index 0. Each element must
		// be a Module, and its getItems result replaces itemList's contents.
		fragment.itemList.addAll(((Module)fragment.favorCodes.get(position - 1)).getItems());
		fragment.itemAdapter.setItems(fragment.itemList);
		
		fragment.itemDialog.show();
	}


}
