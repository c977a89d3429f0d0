/*
 * Handles the add-code result: it closes the progress dialog and, only when the return code is 0,
 * reloads the group page through the activity's groupFragment. Any other code is dropped with no
 * message to the user.
 */
package com.spark.sparkcloudenglish.ui.my.favorcode;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.HeartbeatResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class AddFavorCodeCallback implements ResultCallback 
{
	final AddFavorCodeActivity activity;
	
	AddFavorCodeCallback(AddFavorCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onResult(ResponseParser response, int status) {
		DialogUtil.dismissProgressDialog();
		// The cast relies on onClick passing a HeartbeatResponse as the parser.
		HeartbeatResponse r = (HeartbeatResponse) response;
		switch (r.returnCode) {
		case 0:
			activity.groupFragment.loadGroupList();
			break;
		default:
			break;
		}
	}
}
