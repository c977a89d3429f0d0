/*
 * Expandable list adapter in which each Question is a group and the Tip objects in its getOptions
 * list are its children. Group rows show the title, a status text chosen from three Question
 * fields, and an arrow that follows the expanded state; child rows show each Tip's getValue. Both
 * kinds of row are recycled through holders stored as the view tag.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Question;
import com.spark.sparkcloudenglish.model.Tip;

public class QuestionAdapter extends BaseExpandableListAdapter{
	/**
	 * The constructor replaces this list with the caller's; elements must be Question objects
	 * whose getOptions lists hold Tip objects.
	 */
	private List questions=new ArrayList();
	private Context context;
	private LayoutInflater inflater;
	
	public QuestionAdapter(Context context, List questions) {
		this.context=context;
		this.questions=questions;

		inflater=LayoutInflater.from(context);
	}
	
	public Object getChild(int groupPosition, int childPosition) {
		return ((Question)questions.get(groupPosition)).getOptions().get(childPosition);
	}

	/**
	 * Ids are just positions, and hasStableIds returns false, so rows are not tracked by identity
	 * when data changes.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		QuestionChildHolder ph = null;
		if (null == convertView) {
			ph = new QuestionChildHolder(this);
			convertView = inflater.inflate(R.layout.expandlist_item,null);
			ph.text=(TextView) convertView.findViewById(R.id.item_name);
			ph.button=(ImageButton) convertView.findViewById(R.id.play);
			
			convertView.setTag(ph);
		}
		else {
			ph = (QuestionChildHolder) convertView.getTag();		
		}
	
		// The option is cast to Tip here, while getChild returns the same object uncast.
		ph.text.setText(((Tip)((Question)questions.get(groupPosition)).getOptions().get(childPosition)).getValue());
		
		return convertView;
	}

	public int getChildrenCount(int groupPosition) {
		return ((Question)questions.get(groupPosition)).getOptions().size();
	}

	public Object getGroup(int groupPosition) {
		return questions.get(groupPosition);
	}

	public int getGroupCount() {
		return questions.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * This does not notify; call notifyDataSetChanged after swapping the questions.
	 */
	public void setQuestions(List questions) {
		this.questions = questions;
	}
	
	@SuppressLint("ResourceAsColor")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		QuestionGroupHolder ph = null;
		if (null == convertView) {
			ph = new QuestionGroupHolder(this);
			convertView = inflater.inflate(R.layout.group, null);
			ph.title=(TextView) convertView.findViewById(R.id.group_name);
			ph.price=(TextView) convertView.findViewById(R.id.group_status);
			ph.arrow=(ImageView) convertView.findViewById(R.id.group_op);
			

			convertView.setTag(ph);
		}
		else {
			ph = (QuestionGroupHolder) convertView.getTag();		
		}
		
		ph.title.setText(((Question)questions.get(groupPosition)).getTitle());
		// When getAnswer is "0", the status shows a green 免费. Otherwise, a getUrl of "0" shows ￥
		// plus getContent in croci, and any other getUrl shows a green 已购. For example, answer
		// "1", url "0" and content "20" give ￥20. Every branch sets both colour and text for
		// recycled rows.
		if (((Question)questions.get(groupPosition)).getAnswer().equals("0")) {
			ph.price.setTextColor(context.getResources().getColor(R.color.green));
			ph.price.setText("免费");
		}
		else {
			if (((Question)questions.get(groupPosition)).getUrl().equals("0")) {
				ph.price.setTextColor(context.getResources().getColor(R.color.croci));
				ph.price.setText("￥"+((Question)questions.get(groupPosition)).getContent());
			}
			else {
				ph.price.setTextColor(context.getResources().getColor(R.color.green));
				ph.price.setText("已购");
			}
		}
		// The arrow is reset on each bind from isExpanded: op1 when collapsed, op2 when expanded.
		if (!isExpanded) {
			ph.arrow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.op1));	
		}else {
			ph.arrow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.op2));	
		}
		return convertView;
	}

	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Every child is selectable, so child clicks reach the expandable list's child click listener.
	 */
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
