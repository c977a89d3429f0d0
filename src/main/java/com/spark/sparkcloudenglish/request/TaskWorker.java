/*
 * Worker thread that repeatedly takes a task from the pool, runs its HTTP call and parser, then
 * posts the task with a result code to a handler so the callback runs on the handler's thread. The
 * result code is the HTTP response code on success, 1024 when there is no network, 1280 for
 * transport, URI or state errors, 1281 when the body cannot be encoded, and 1282 for XML or parse
 * errors.
 */
package com.spark.sparkcloudenglish.request;

import android.os.Handler;
import android.os.Message;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.exception.EncodeException;
import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.net.HttpExecutor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.client.ClientProtocolException;
import org.xml.sax.SAXException;

class TaskWorker extends Thread {

	final TaskThreadPool pool;
	private TaskImpl currentTask = null;
	/**
	 * Built in the field initializer, so the handler binds to the looper of the thread
	 * constructing the pool, that is, the first caller of getInstance; every callback runs there.
	 */
	private Handler handler = new ResultHandler(this);
	private int resultCode;

	public HttpExecutor executor;

	private int index;

	public TaskWorker(TaskThreadPool pool, int index) {
		super(pool, "Thread-" + index);
		this.pool = pool;
		this.index = index;
	}

	@Override
	public void run() {
		while (!isInterrupted()) {
			try {
				this.currentTask = pool.takeTask(index);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// currentTask is null here when the pool is stopped and empty, or when the wait was
			// interrupted, because execute clears it after each task.
			if (null == this.currentTask) {
				break;
			}
			this.execute();
			IApp.getInstance().manager.info("线程---------"+Thread.currentThread().getName()+"---------end");
		}
	}

	private void execute() {
		// 这里进行网络调用
		IApp.getInstance().manager.info("线程---------"+Thread.currentThread().getName()+"---------start");
		try {
			executor = new HttpExecutor(currentTask.request.getUrl(), null,
					currentTask.request.getBody(), currentTask.request.getExtra(), currentTask.getContext());
			if (HttpExecutor.isNetworkAvailable(currentTask.getContext())) //网络能连接上
			{
				byte []ret = executor.execute();
				resultCode =  executor.getResponseCode();
				currentTask.parser.parse(ret);
			} else {
				resultCode = 1024;
			}

		} catch (UnsupportedEncodingException e) {
			resultCode = 1282;
		} catch (ParserConfigurationException e) {
			resultCode = 1282;
		} catch (SAXException e) {
			resultCode = 1282;
		} catch (EncodeException e) {
			resultCode = 1281;
		} catch (ClientProtocolException e) {
			resultCode = 1280;
		} catch (IOException e) {
			resultCode = 1280;
		} catch (IllegalStateException e) {
			resultCode = 1280;
		} catch (URISyntaxException e) {
			resultCode = 1280;
		} catch (ParseException e) {
			resultCode = 1282;
		}  finally {

			Message message = handler.obtainMessage(resultCode,
					currentTask);
			handler.sendMessage(message);
			currentTask = null;
		}
	}
}
