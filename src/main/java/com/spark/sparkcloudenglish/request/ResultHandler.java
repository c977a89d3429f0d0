/*
 * Delivers each finished task to its callback on the handler's looper thread, passing the parser
 * and the result code carried in the message's what.
 */
package com.spark.sparkcloudenglish.request;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {

	final TaskWorker worker;

	ResultHandler(TaskWorker worker) {
		this.worker = worker;
	}

	@Override
	public void handleMessage(Message message) {
		Task task = (Task) message.obj;
		task.getCallback().onResult(task.getParser(), message.what);
	}
}
