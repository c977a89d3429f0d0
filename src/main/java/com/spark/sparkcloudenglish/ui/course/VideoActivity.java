/*
 * Plays a lecture video chosen from a list passed in the intent, with the lecture list below the
 * player. initViews finds the views, reads the intent, sizes the player to 16:9 and ends by
 * calling initData. initData attaches separate listener classes that get this activity and work on
 * its package-visible fields. Playback position is kept across onPause and onResume, and auto-hide
 * posts message 1 to hideHandler. Rotation switches between a 16:9 player in portrait and a
 * full-screen one in landscape.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Question;
import com.spark.sparkcloudenglish.model.Tip;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.ui.adapter.LectureAdapter;
import com.spark.sparkcloudenglish.widget.BitterVideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity
{
	private static int screenState = 0;
	private static int windowFlags = 0;
	boolean isFinished = false;
	/**
	 * When true, the next onResume skips the seek and restart once and then clears the flag.
	 */
	private boolean skipResume = false;

	/**
	 * Order matters here. The adapter is built while position is still 0 and the lists are empty,
	 * and the intent data then replaces the items and selected position. initData must run last
	 * because it needs the views found here.
	 */
	@Override
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	public void initViews()
	{
		// 屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_video);

		currentTimeView = (TextView) findViewById(R.id.current_position);
		totalTimeView = (TextView) findViewById(R.id.total_time);
		currentIndex = -1;
		lectureTitleView = (TextView) findViewById(R.id.video_title);
		videoView = (BitterVideoView) findViewById(R.id.videoview);

		loadingIcon = (ImageView) findViewById(R.id.video_progress_view);
		loadingLayout = (LinearLayout) findViewById(R.id.video_load_layout);
		playButton = (Button) findViewById(R.id.play_button);
		toggleButton = (Button) findViewById(R.id.toggle_button);
		controlBar = (LinearLayout) findViewById(R.id.layout_bar);
		videoContainer = (FrameLayout) findViewById(R.id.video_container);
		orientationButton = (Button) findViewById(R.id.orientation_button);
		lectureListView = (ListView) findViewById(R.id.lecture_list);

		lectures = new ArrayList<Tip>();
		lectureList = new Question();
		lectureAdapter = new LectureAdapter(this, lectures, position);

		lectureListView.setAdapter(lectureAdapter);

		((AnimationDrawable) loadingIcon.getBackground()).start();

		Intent lectureIntent = getIntent();
		// The intent must carry extras with "pos", a serializable Question under "list" and
		// "lecture_name"; missing extras throw here.
		this.position = lectureIntent.getExtras().getInt("pos");
		this.lectureList = (Question) lectureIntent.getExtras().getSerializable("list");
		this.lectureName = lectureIntent.getExtras().getString("lecture_name");
		// lectures now refers to the list returned by getOptions, replacing the empty one created
		// above.
		this.lectures = this.lectureList.getOptions();
		this.lectureAdapter.setItems(this.lectureList.getOptions());
		this.lectureAdapter.setSelectedPosition(this.position);
		// This first lecture's path is replaced by the later setVideoPath call with the selected
		// lecture's path.
		videoView.setVideoPath(this.lectures.get(0).getExtra());
		this.lectureAdapter.notifyDataSetChanged();
		// A position outside the lecture list throws IndexOutOfBoundsException.
		this.videoPath = this.lectures.get(this.position).getExtra();
		this.lectureTitleView.setText(this.lectureName);

		audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		videoView.setVideoPath(this.videoPath);

		ViewGroup.LayoutParams lp = videoContainer.getLayoutParams();

		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		lp.width = metric.widthPixels;
		// Multiplying before dividing keeps the 16:9 height exact to a pixel: a 1080-pixel width
		// gives 9720 / 16 = 607, where 1080 / 16 * 9 would give 603.
		lp.height = (9 * metric.widthPixels / 16);
		videoContainer.setLayoutParams(lp);

		// Controls start hidden, so controlsVisible becomes false even though the field starts
		// true.
		hideControls();

		setupListClickListener();

		initData();
	}

	/**
	 * Binds each control to its listener class. gestureDetector is created here, so a touch event
	 * before initData would meet a null detector.
	 */
	@SuppressLint("HandlerLeak")
	@Override
	public void initData()
	{
		playButton.setOnClickListener(new VideoPlayToggleClickListener(this));
		toggleButton.setOnClickListener(new VideoPlayToggleButtonClickListener(this));
		orientationButton.setOnClickListener(new VideoOrientationClickListener(this));

		progressBar = ((SeekBar) findViewById(R.id.progress_bar));
		progressBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
		gestureDetector = new GestureDetector(new VideoGestureListener(this));

		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// The gesture listener gets the first chance at each touch; only unconsumed events fall
		// through to the default handling.
		boolean gesture = gestureDetector.onTouchEvent(event);
		if (!gesture)
		{
			event.getAction();
			gesture = super.onTouchEvent(event);
		}
		return gesture;
	}

	// 暂停时
	@Override
	protected void onPause()
	{
		// The position is read before pausing so that onResume can seek back to it; both buttons
		// switch to their play icons.
		savedPosition = videoView.getCurrentPosition();
		videoView.pause();

		playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_play_start));
		toggleButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_play));
		super.onPause();
	}

	// 重启时
	@Override
	protected void onResume()
	{

		// Unless skipResume was set, playback seeks to the position saved in onPause and restarts.
		// On the first resume savedPosition is still 0, so a new screen starts from the beginning.
		if (skipResume)
			skipResume = false;
		else
		{
			videoView.seekTo(savedPosition);
			videoView.start();
		}
		// The icons follow the actual playing state after the start attempt, and both branches arm
		// the auto-hide timer.
		if (videoView.isPlaying())
		{
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_pause_start));
			toggleButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_pause));
			scheduleAutoHide();
		}
		else
		{
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_play_start));
			toggleButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_play));
			scheduleAutoHide();
		}

		// Any requested orientation other than landscape is forced to portrait.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onResume();
	}

	/**
	 * Keeps controlsVisible in step with the visibility of the play button and control bar;
	 * showControls does the reverse.
	 */
	final void hideControls()
	{
		playButton.setVisibility(View.GONE);
		controlBar.setVisibility(View.GONE);
		controlsVisible = false;
	}

	/**
	 * Posts nothing while paused, or while autoHideEnabled keeps its starting value false. Each
	 * call queues another delayed message 1, ten seconds out, and cancelAutoHide removes every
	 * pending one.
	 */
	final void scheduleAutoHide()
	{
		if (!this.autoHideEnabled || this.paused)
			return;
		this.hideHandler.sendEmptyMessageDelayed(1, 10000L);
	}

	final void showControls()
	{
		playButton.setVisibility(View.VISIBLE);
		controlBar.setVisibility(View.VISIBLE);
		controlsVisible = true;
	}

	final void cancelAutoHide()
	{
		this.hideHandler.removeMessages(1);
	}

	/*
	 * 横竖屏切换处理
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		// Reads the orientation from the current resources rather than newConfig. Landscape sets
		// full-screen and gives both the video view and its container the full display size.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			orientationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_narrow));

			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);

			int width = metrics.widthPixels;
			int height = metrics.heightPixels;
			LinearLayout.LayoutParams frameparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			frameparams.width = width;
			frameparams.height = height;
			ViewGroup.LayoutParams lp = videoView.getLayoutParams();
			lp.width = (width);
			lp.height = (height);

			videoView.setLayoutParams(lp);
			videoContainer.setLayoutParams(frameparams);
		}
		else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			// setFlags with value 0 and the full-screen mask clears full-screen. The player goes
			// back to a height of 9/16 of the width, the same sizing as in initViews.
			getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			orientationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_enlarge));
			DisplayMetrics metric = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metric);
			int width = metric.widthPixels;
			int height = metric.heightPixels;
			LinearLayout.LayoutParams frameparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			ViewGroup.LayoutParams lp = videoView.getLayoutParams();
			frameparams.width = width;
			frameparams.height = (9 * width / 16);
			lp.width = (width);
			lp.height = (9 * width / 16);
			videoView.setLayoutParams(lp);

			videoContainer.setLayoutParams(frameparams);
		}

		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back in any requested orientation but landscape returns result 150 and finishes; in
		// landscape it only switches back to portrait and restores the enlarge icon. Either way
		// the key is consumed, while other keys go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN))
			if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
			{
				setResult(150);
				finish();
			}
			else
			{
				if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				{
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					orientationButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_enlarge));
				}
			}
		else
			return super.onKeyDown(keyCode, event);
		return true;
	}

	public void setupListClickListener()
	{

		lectureListView.setOnItemClickListener(new VideoItemClickListener(this));
	}

	private String lectureName = "";
	/**
	 * 课程列表
	 */
	List<Tip> lectures;
	LectureAdapter lectureAdapter;
	private Question lectureList;
	String videoPath;
	BitterVideoView videoView = null;
	private ImageView loadingIcon = null;
	LinearLayout loadingLayout;
	TextView currentTimeView = null;
	TextView totalTimeView = null;
	/**
	 * 控制条播放按钮
	 */
	Button playButton;
	/**
	 * 全屏时播放按钮
	 */
	Button toggleButton;
	/**
	 * 横竖屏切换按钮
	 */
	private Button orientationButton;
	/**
	 * 课程列表控件
	 */
	private ListView lectureListView;
	private GestureDetector gestureDetector = null;
	private AudioManager audioManager = null;
	private int maxVolume = 0;
	private int currentVolume = 0;
	/**
	 * 控制条
	 */
	private LinearLayout controlBar;
	boolean controlsVisible = true;

	private FrameLayout videoContainer;
	SeekBar progressBar = null;

	private int position;
	/**
	 * Auto-hide messages use what 1 on this handler; scheduleAutoHide posts them and
	 * cancelAutoHide removes them.
	 */
	Handler hideHandler = new VideoProgressHandler(this);
	boolean paused = false;
	boolean isCompleted = false;
	/**
	 * The playback position captured in onPause and restored in onResume.
	 */
	private int savedPosition;
	private static int currentIndex = 0;
	private static int lectureCount = 0;
	private boolean touchActive = false;
	private boolean volumeChanging = false;
	private boolean brightnessChanging = false;
	boolean autoHideEnabled = false;
	private TextView lectureTitleView;
}
