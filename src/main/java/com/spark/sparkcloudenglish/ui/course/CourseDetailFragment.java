/*
 * Shows one course's details. onCreateView inflates the layout, finds the views, builds the cover
 * image options, reads the course id from the hosting activity's intent and sends the detail
 * request. CourseDetailCallback later writes the answer into those package-visible views. The
 * callback is bound to this fragment at construction but only fires after the request sent here,
 * so the views are already assigned when it runs.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.net.request.CourseIntroGetRequest;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.response.parser.CourseDetailResponse;
import com.spark.sparkcloudenglish.widget.AutoImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class CourseDetailFragment extends Fragment
{
	private View rootView;

	AutoImageView coverView;
	TextView titleView;
	TextView priceView;
	TextView ratingView;
	TextView oldPriceView;
	TextView subtitleView;

	private String courseId;

	ResultCallback callback = new CourseDetailCallback(this);

	DisplayImageOptions imageOptions;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.course_detail, null);
		coverView = (AutoImageView) rootView.findViewById(R.id.coverView);
		titleView = (TextView) rootView.findViewById(R.id.titleView);
		priceView = (TextView) rootView.findViewById(R.id.prizeView);
		ratingView = (TextView) rootView.findViewById(R.id.commentView);
		oldPriceView = (TextView) rootView.findViewById(R.id.oldPriceView);
		subtitleView = (TextView) rootView.findViewById(R.id.subtitleView);

		// Every loading, empty-URI and failure state shows the same placeholder; images are cached
		// on disk only and decoded as RGB_565, two bytes per pixel, with integer subsampling.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_lazy_float).showImageForEmptyUri(R.drawable.image_lazy_float).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.showImageOnFail(R.drawable.image_lazy_float).cacheInMemory(false).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		// The activity's intent must carry an extras bundle; without one this throws.
		courseId = getActivity().getIntent().getExtras().getString("id");

		// setFlags replaces all paint flags with strike-through alone, so the old price is drawn
		// crossed out.
		oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		// The empty message is not null, so sendRequest shows a progress dialog, which the
		// callback dismisses whatever the return code.
		sendRequest(new CourseIntroGetRequest(AppConfig.token, AppConfig.channel+"", courseId), new CourseDetailResponse(), callback, "");
		hookListeners();
		fetchData();
		return rootView;
	}

	public void hookListeners()
	{
	}

	public void fetchData()
	{
	}

	/**
	 * A null message only closes any open progress dialog; any other message, empty included,
	 * replaces it with a new one before the task is queued on the shared thread pool.
	 */
	public void sendRequest(Request request, ResponseParser parser, ResultCallback callback, String message)
	{
		if (message == null)
		{
			DialogUtil.dismissProgressDialog();
		}
		else
		{
			DialogUtil.dismissProgressDialog();
			DialogUtil.showProgressDialog(getActivity(), message);
		}
		TaskImpl task = new TaskImpl(request, parser, callback, getActivity());
		TaskThreadPool.getInstance().addTask(task);
	}
}
