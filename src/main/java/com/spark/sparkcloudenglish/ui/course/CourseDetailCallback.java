package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseDetailResponse;

import org.cj.http.image.core.ImageLoader;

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
		DialogUtil.dismissLoading();
		CourseDetailResponse temp = (CourseDetailResponse) responseParser;
		switch (temp.returnCode)
		{
		case 0:
			this.detailFragment.titleView
					.setText(temp.getCourse().getTitle());
			this.detailFragment.priceView.setText("" + temp.getCourse().getPrice() + ""
					+ temp.getCourse().getPriceSuffix() + "");
			this.detailFragment.ratingView.setText("" + temp.getCourse().getCommentCount());

			if (temp.getCourse().getCommentCount().equals("0"))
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
						+ temp.getCourse().getCommentCount());
				this.detailFragment.ratingView
						.setBackgroundDrawable(this.detailFragment.getActivity()
								.getResources()
								.getDrawable(R.drawable.badge_green_nor));
			}
			this.detailFragment.oldPriceView.setText(""
					+ temp.getCourse().getOldPrice());
			this.detailFragment.subtitleView
					.setText(temp.getCourse().getSubtitle());
			IApp.getInstance().manager
					.setImagePath(temp.getCourse().getImagePath()
							+ "***");

			ImageLoader.getInstance().displayImage(
					AppConfig.cloudUrl
							+ temp.getCourse().getImagePath(),
					this.detailFragment.coverView, this.detailFragment.imageOptions);
		}
	}

}
