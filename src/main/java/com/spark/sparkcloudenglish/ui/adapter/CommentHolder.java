/*
 * Holds the avatar and three text views of one comment_item row, so CommentAdapter can rebind a
 * recycled view.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.TextView;

import com.spark.sparkcloudenglish.CircleImageView;

public class CommentHolder {
	CircleImageView image;
	TextView title;
	TextView summary;
	TextView date;
	
	
	final CommentAdapter adapter;
	
	public CommentHolder(CommentAdapter adapter) {
		this.adapter=adapter;
	}

}
