/*
 * Applies a group-list response to FavorCodeGroupFragment. On return code 0 it replaces the
 * fragment's list contents with the parsed codes, shows either the empty view or the list, and
 * hands the list to the adapter. On any other code it leaves the data untouched. Both paths end
 * the pull-to-refresh state.
 */
package com.spark.sparkcloudenglish.ui.my.favorcode;

import android.view.View;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.network.request.parser.payment.FavorCodeListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class FavorCodeGroupCallback implements ResultCallback 
{
	final FavorCodeGroupFragment fragment;
	
	
	FavorCodeGroupCallback(FavorCodeGroupFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(ResponseParser response, int status) 
	{
		DialogUtil.dismissProgressDialog();
		FavorCodeListResponse r = (FavorCodeListResponse)response;
		switch (r.returnCode) {
		case 0:
			// Clearing and refilling in place keeps the same list object that groupAdapter was
			// built on.
			fragment.favorCodes.clear();
			fragment.favorCodes.addAll(r.getFavorCodes());
			// An empty result hides the list and shows the empty view; one or more codes does the
			// reverse.
			if (fragment.favorCodes.size() == 0) {
				fragment.emptyView.setVisibility(View.VISIBLE);
				fragment.listView.setVisibility(View.GONE);
			} else {
				fragment.emptyView.setVisibility(View.GONE);
				fragment.listView.setVisibility(View.VISIBLE);
			}
			fragment.groupAdapter.setItems(fragment.favorCodes);
			fragment.listView.onRefreshComplete();
			break;
		default:
			fragment.listView.onRefreshComplete();
			break;
		}

	}
}
