/*
 * Bundles one call: the worker builds the HTTP call from the request and context, fills the parser
 * from the response, and the result handler passes that parser to the callback. The fields are
 * public and are filled by the constructor, which also sets status to 0.
 */
package com.spark.sparkcloudenglish.request;

import android.content.Context;

public class TaskImpl implements Task {

	public Request request = null;
	public ResponseParser parser = null;
	public Context context = null;
	public ResultCallback callback = null;
	public String errorMessage = null;
	public int taskId = -1;
	public int state = 0;
	public int status = -1;

	public TaskImpl(Request request, ResponseParser parser,
			ResultCallback callback, Context context) {
		super();
		this.request = request;
		this.parser = parser;
		this.context = context;
		this.callback = callback;
		this.status = 0;
	}

	public ResponseParser getParser() {
		return this.parser;
	}

	public Context getContext() {
		return this.context;
	}

	public ResultCallback getCallback() {
		return this.callback;
	}
}
