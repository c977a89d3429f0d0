/*
 * Caches the text view and play button of one expandlist_item child row for QuestionAdapter.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.ImageButton;
import android.widget.TextView;

public class QuestionChildHolder {
	TextView text;
	ImageButton button;
	
	final QuestionAdapter adapter;
	
	public QuestionChildHolder(QuestionAdapter adapter) {
		this.adapter=adapter;
	}

}
