/*
 * Applies category changes on the handler's thread. For message 20, arg1 is the index of the
 * tapped category in categoryItems. The click listeners create subCategoryAdapter before they send
 * this message.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.os.Handler;
import android.os.Message;

class CourseHandler extends Handler {
	CourseHandler(CourseActivity activity) {
		this.activity = activity ;
	}
	final CourseActivity activity ;
    @Override
    public void handleMessage(Message msg) {  
        switch (msg.what) { 
            case 20:  
            	activity.subCategoryAdapter.setItems(activity.categoryItems.get(msg.arg1).getChildren());
            	activity.subCategoryAdapter.notifyDataSetChanged();
            	// Also refreshed so the category list redraws its highlighted row.
            	activity.categoryAdapter.notifyDataSetChanged();
            	
            	 
            break;
       }  
    }  
}
