/*
 * Turns messages from AddFavorCodeActivity and TabPageChangeListener into list loads: what 0
 * reloads the group fragment, what 1 loads the favor list fragment, and other values do nothing.
 */
package com.spark.sparkcloudenglish.ui.my.favorcode;

import android.os.Handler;
import android.os.Message;

class AddFavorCodeHandler extends Handler 
{
    final AddFavorCodeActivity activity;
    
    AddFavorCodeHandler(AddFavorCodeActivity activity)
    {
      this.activity = activity;
    }
    
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch (msg.what) {
		case 0:
			activity.groupFragment.loadGroupList();
			break;
		case 1:
			activity.listFragment.loadFavorList();
			break;
		default:
			break;
		}
	}

}
