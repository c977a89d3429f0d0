/*
 * Shows a course's lessons in an expandable list and fetches them on demand. onCreateView builds
 * the list, an adapter over lessons and the child-click listener, and reads courseId from the host
 * intent's "id" extra. loadLessons sends a video list request through sendRequest, which queues it
 * on the shared task pool. CourseLessonCallback then refills lessons and redraws the adapter.
 * loadLessons must run after onCreateView, because courseId and lessons are set there.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.net.request.CourseVideoListGetRequest;
import com.spark.sparkcloudenglish.response.parser.LectureListResponse;
import com.spark.sparkcloudenglish.ui.adapter.QuestionAdapter;
import com.spark.sparkcloudenglish.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseLessonFragment extends Fragment {
	private View lessonView;
	private ExpandableListView lessonListView;
	/**
	 * Shared with lessonAdapter and CourseLessonCallback, and null until onCreateView runs.
	 */
	List lessons;
	QuestionAdapter lessonAdapter;
	private String courseId;
	
	ResultCallback lessonCallback = new CourseLessonCallback(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		lessonView = inflater.inflate(R.layout.fragment_course_lesson, null);
		lessonListView = (ExpandableListView) lessonView.findViewById(R.id.elv_lesson);
		lessons = new ArrayList();
		lessonAdapter = new QuestionAdapter(getActivity(), lessons);
		lessonListView.setAdapter(lessonAdapter);
		// Extras are read with no null check, so the host intent must carry them.
		courseId = getActivity().getIntent().getExtras().getString("id");
		lessonListView.setOnChildClickListener(new CourseLessonClickListener(this));
		initViews();
		return lessonView;
	}

	public void initViews() {
	}
	
	public void loadLessons() {
		CourseVideoListGetRequest request = new CourseVideoListGetRequest(AppConfig.token, AppConfig.channel + "", courseId);
		sendRequest(request, new LectureListResponse(), lessonCallback, "请稍后");
	}
	
	public void sendRequest(Request request, ResponseParser parser, ResultCallback callback, String message) {
		// Both branches dismiss the current dialog first. Only a non-null message then opens a new
		// one, which the callback's onResult dismisses.
		if(message == null) {
			DialogUtil.dismissProgressDialog();
		} else {
			DialogUtil.dismissProgressDialog();
			DialogUtil.showProgressDialog(getActivity(), message);
		}
		TaskImpl task = new TaskImpl(request, parser, callback, getActivity());
		TaskThreadPool.getInstance().addTask(task);
	}
}
