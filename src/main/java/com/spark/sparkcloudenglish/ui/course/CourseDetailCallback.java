/*
 * Fills the course detail screen once the course-detail request answers. The progress dialog is
 * always closed first, and only return code 0 copies course fields into the fragment's views and
 * starts loading the cover image. The fragment must have run onCreateView before this runs, since
 * every view written here is assigned there.
 */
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
	public void onResult(ResponseParser responseParser, int statusCode)
	{
		DialogUtil.dismissProgressDialog();
		CourseDetailResponse response = (CourseDetailResponse) responseParser;
		switch (response.returnCode)
		{
		case 0:
			this.detailFragment.titleView
					.setText(response.getCourse().getName());
			this.detailFragment.priceView.setText("" + response.getCourse().getSize() + "");
			this.detailFragment.ratingView.setText("" + response.getCourse().getHash());

			// Hash "0" gets the red badge with blank text; any other value gets the green badge
			// and shows the hash itself. A null hash throws on this comparison.
			if (response.getCourse().getHash().equals("0"))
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
						+ response.getCourse().getHash());
				this.detailFragment.ratingView
						.setBackgroundDrawable(this.detailFragment.getActivity()
								.getResources()
								.getDrawable(R.drawable.badge_green_nor));
			}
			this.detailFragment.oldPriceView.setText(""
					+ response.getCourse().getVersion());
			this.detailFragment.subtitleView
					.setText(response.getCourse().getCreateTime());
			// Stores the status path with a fixed suffix in the app-wide manager, while the cover
			// below is loaded from the same path joined to AppConfig.cloudUrl.
			IApp.getInstance().manager
					.setImagePath(response.getCourse().getStatus()
							+ "***");

			ImageLoader.getInstance().displayImage(
					AppConfig.cloudUrl
							+ response.getCourse().getStatus(),
					this.detailFragment.coverView, this.detailFragment.imageOptions);
		}
	}

}
