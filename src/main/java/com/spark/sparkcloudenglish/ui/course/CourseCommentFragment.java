/*
 * Shows and posts comments for one course inside a fragment. onCreateView binds the views, reads
 * the course id from the hosting activity's intent and attaches the text, refresh and load-more
 * listeners. loadComments requests the first page, and DetailHandler calls it for message 2. Every
 * network call goes through sendRequest, which queues a TaskImpl on the shared TaskThreadPool, and
 * each reply reaches one of three callbacks held as fields. Posting a comment needs a token;
 * without one the login screen opens instead.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.net.request.CommitCommentRequest;
import com.spark.sparkcloudenglish.net.request.CourseIncomsGetRequest;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.response.parser.CommentListResponse;
import com.spark.sparkcloudenglish.response.parser.SumResponse;
import com.spark.sparkcloudenglish.ui.adapter.CommentAdapter;
import com.spark.sparkcloudenglish.ui.main.LoginActivity;
import com.spark.sparkcloudenglish.widget.CustomScrollView;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragment extends Fragment implements View.OnClickListener
{
	private View rootView;
	CustomScrollView scrollView;
	
	TextView headerView;
	EditText commentInput;
	Button commentButton;
	private ListView commentListView;
	
	/**
	 * Raw list that is handed to CommentAdapter when the view is created.
	 */
	List comments;
	CommentAdapter commentAdapter;
	String courseId;
	
	/**
	 * Paging state for comment requests; loadComments resets it to the first page of 10.
	 */
	int pageNum = 0;
	int pageSize = 10;
	
	/**
	 * There is one callback object per kind of request, created with the fragment, so each reply
	 * is routed by the callback passed to sendRequest.
	 */
	ResultCallback loadMoreCallback = new CommentMoreCallback(this);
	ResultCallback refreshCallback = new CommentRefreshCallback(this);
	ResultCallback commitCallback = new CommentCommitCallback(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Because null is passed as the parent, the layout root's own layout params are ignored;
		// the returned view becomes the fragment's view.
		rootView = inflater.inflate(R.layout.course_search, null);
		scrollView = (CustomScrollView) rootView.findViewById(R.id.cycview);
		
		headerView = ((TextView) rootView.findViewById(R.id.header_text));
		commentInput = (EditText) rootView.findViewById(R.id.searchInput);
		commentButton = (Button) rootView.findViewById(R.id.searchButton);
		commentListView = (ListView) rootView.findViewById(R.id.courses1);
		
		comments = new ArrayList();
		commentAdapter = new CommentAdapter(getActivity(), comments);
		commentListView.setAdapter(commentAdapter);
		
		// The hosting activity must be started with extras holding an "id" string, since
		// getExtras() returns null when it has none.
		courseId = getActivity().getIntent().getExtras().getString("id");
		initListeners();
		commentButton.setOnClickListener(this);
		return rootView;
	}
	
	public void initListeners()
	{
		commentInput.addTextChangedListener(new CommentTextWatcher(this));
		scrollView.setOnRefreshListener(new CommentRefreshListener(this));
		// Load-more is switched on here before its listener is attached.
		scrollView.setLoadEnabled(true);
		scrollView.setOnLoadListener(new CommentLoadMoreListener(this));
	}
	
	public void loadComments()
	{
		// Resetting both values makes every call start again at page 0 with 10 per page, whatever
		// paging has happened since.
		pageNum = 0;
		pageSize = 10;
		sendRequest(new CourseIncomsGetRequest("", AppConfig.channel+"", courseId, pageNum + "", pageSize + ""), new CommentListResponse(), refreshCallback, "");
	}
	
	public void sendRequest(Request request, ResponseParser parser, ResultCallback callback, String message)
	{
		// Both branches dismiss any open progress dialog. Only a non-null message then opens a new
		// one, so passing null means no dialog during the request.
		if (message == null)
		{
			DialogUtil.dismissProgressDialog();
		}
		else
		{
			DialogUtil.dismissProgressDialog();
			DialogUtil.showProgressDialog(getActivity(), message);
		}
		// The task carries the request, its parser and its callback, and the callback's onResult
		// receives that parser with a status code.
		TaskImpl task = new TaskImpl(request, parser, callback, getActivity());
		TaskThreadPool.getInstance().addTask(task);
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.searchButton:
				// The comment is sent, using the input text as typed, only when a token is stored.
				// Otherwise LoginActivity is started and nothing is sent.
				if (AppConfig.hasToken() == true)
				{
					this.sendRequest(new CommitCommentRequest(AppConfig.token, AppConfig.channel+"", courseId, commentInput.getText().toString()), new SumResponse(), commitCallback, "");
				}
				else
				{
					startActivity(new Intent(getActivity(), LoginActivity.class));
				}
				break;
		
		}
	}
}
