package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseDetailResponse;

import com.nostra13.universalimageloader.core.ImageLoader;

class CourseDetailCallback
	implements ResultCallback
{
	final CourseDetailFragment detailFragment;

	CourseDetailCallback(CourseDetailFragment detailFragment)
	{
		this.detailFragment = detailFragment;
	}

	@Override
	public void onResult(ResponseParser responseParser, int video_retry_times)
	{
		DialogUtil.dismissProgressDialog();
		CourseDetailResponse temp = (CourseDetailResponse) responseParser;
		switch (temp.returnCode)
		{
		case 0:
			this.detailFragment.titleView
					.setText(temp.getCourse().getName());
			this.detailFragment.priceView.setText("" + temp.getCourse().getSize() + "");
			this.detailFragment.ratingView.setText("" + temp.getCourse().getHash());

			if (temp.getCourse().getHash().equals("0"))
			{
				this.detailFragment.ratingView
						.setBackgroundDrawable(this.detailFragment.getActivity()
								.getResources()
								.getDrawable(R.drawable.badge_red_nor));
				this.detailFragment.ratingView.setText("");
			}
			else
			{
				this.detailFragment.ratingView.setText(""
						+ temp.getCourse().getHash());
				this.detailFragment.ratingView
						.setBackgroundDrawable(this.detailFragment.getActivity()
								.getResources()
								.getDrawable(R.drawable.badge_green_nor));
			}
			this.detailFragment.oldPriceView.setText(""
					+ temp.getCourse().getVersion());
			this.detailFragment.subtitleView
					.setText(temp.getCourse().getCreateTime());
			IApp.getInstance().manager
					.setImagePath(temp.getCourse().getStatus()
							+ "***");

			ImageLoader.getInstance().displayImage(
					AppConfig.cloudUrl
							+ temp.getCourse().getStatus(),
					this.detailFragment.coverView, this.detailFragment.imageOptions);
		}
	}

}
