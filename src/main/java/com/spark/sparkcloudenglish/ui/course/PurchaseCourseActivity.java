/*
 * Lets the user pick which lessons of a course to buy. initData loads the lesson list into
 * courseItems, which the adapter and the item click listener share, and the select-all box marks
 * every item and updates the total. Confirm collects the ids and the total of the selected
 * unbought items and opens OrderEnsureActivity for a result. When that screen returns 110, this
 * one passes 110 back and closes. A lesson counts as unbought when its url is "0", and its price
 * is its content string.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.Question;
import com.spark.sparkcloudenglish.net.request.CourseVideoListGetRequest;
import com.spark.sparkcloudenglish.response.parser.LectureListResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.ui.adapter.CourseSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要购买的讲：合计勾选的讲的价格，确定后进入订单确认；支付成功（110）时把 110 交回课程详情
 */
public class PurchaseCourseActivity extends BaseActivity implements View.OnClickListener {

	List<Question> courseItems = new ArrayList<Question>();
	CourseSelectAdapter courseAdapter;
	TextView totalPriceView;
	CheckBox selectAllCheckBox;
	/**
	 * Follows the select-all checkbox as of its last click and is sent to the order screen as
	 * "isAll".
	 */
	boolean allSelected;

	private String courseId;
	private String courseName;
	private String lectureNum;

	@Override
	public void initViews() {
		setContentView(R.layout.purchaseactivitycourse);
		showBackButton();
		setTitle(R.string.buycourse);
		Intent intent = getIntent();
		courseId = intent.getStringExtra("id");
		courseName = intent.getStringExtra("name");
		lectureNum = intent.getStringExtra("lecture_num");

		((TextView) findViewById(R.id.purchaseit_name)).setText(courseName);
		ImageLoader.getInstance().displayImage(AppConfig.studyUrl + intent.getStringExtra("img"),
				(ImageView) findViewById(R.id.purchaseit_img));
		totalPriceView = (TextView) findViewById(R.id.purchmon);
		selectAllCheckBox = (CheckBox) findViewById(R.id.purchaseit_check);
		selectAllCheckBox.setOnClickListener(this);
		findViewById(R.id.purchassure).setOnClickListener(this);

		courseAdapter = new CourseSelectAdapter(courseItems, this);
		ListView listView = (ListView) findViewById(R.id.courselist);
		listView.setAdapter(courseAdapter);
		listView.setOnItemClickListener(new PurchaseCourseItemClickListener(this));
	}

	@Override
	public void initData() {
		executeRequest(new CourseVideoListGetRequest(AppConfig.token, AppConfig.channel + "", courseId),
				new LectureListResponse(), new PurchaseCourseListCallback(this), "请稍等");
	}

	/**
	 * 勾选且未购买的讲的价格之和（已购的讲在列表中不显示勾选，也不计价）
	 */
	float calcSelectedPrice() {
		float sum = 0;
		for (Question item : courseItems) {
			// Bought items are skipped even when selected. For example, selected unbought items
			// priced "9.9" and "5" give 14.9. Each counted content string must parse as a float.
			if (item.isSelected() && item.getUrl().equals("0")) {
				sum += Float.parseFloat(item.getContent());
			}
		}
		return sum;
	}

	/**
	 * Returns true when no unbought item is unselected, so an empty list, or one holding only
	 * bought items, counts as all selected.
	 */
	boolean isAllSelected() {
		for (Question item : courseItems) {
			if (!item.isSelected() && item.getUrl().equals("0")) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.purchaseit_check: {
			allSelected = selectAllCheckBox.isChecked();
			for (Question item : courseItems) {
				// Bought items are marked as well, but calcSelectedPrice still ignores them.
				item.setSelected(allSelected);
			}
			// Rounds to cents as a double, so a sum of 15 shows as "￥15.0" because the text of a
			// double keeps one decimal.
			totalPriceView.setText("￥" + (double) Math.round(calcSelectedPrice() * 100) / 100);
			courseAdapter.notifyDataSetChanged();
			break;
		}
		case R.id.purchassure: {
			// ids: 勾选的未购讲的 id，以逗号分隔
			StringBuilder ids = new StringBuilder();
			for (Question item : courseItems) {
				if (item.isSelected() && item.getUrl().equals("0")) {
					// A comma goes before every name except the first, so names 12 and 15 give
					// "12,15".
					ids.append(ids.length() == 0 ? "" : ",").append(item.getName());
				}
			}
			// With nothing selected, ids is empty and money is "0.0", and the order screen still
			// opens.
			startActivityForResult(new Intent(this, OrderEnsureActivity.class).putExtra("id", courseId)
					.putExtra("course_name", courseName).putExtra("lecture_num", lectureNum)
					.putExtra("isAll", allSelected).putExtra("ids", ids.toString())
					.putExtra("money", String.valueOf((double) Math.round(calcSelectedPrice() * 100) / 100)), 110);
			break;
		}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 110：已支付，交回课程详情
		if (resultCode == 110) {
			setResult(110);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
