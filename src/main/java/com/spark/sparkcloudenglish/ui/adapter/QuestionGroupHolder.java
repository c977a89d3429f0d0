/*
 * Caches the title, status text and arrow image of one group row for QuestionAdapter.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class QuestionGroupHolder {
	TextView title;
	TextView price;
	ImageView arrow;
	
	final QuestionAdapter adapter;
	
	public QuestionGroupHolder(QuestionAdapter adapter) {
		this.adapter=adapter;
	}

}
