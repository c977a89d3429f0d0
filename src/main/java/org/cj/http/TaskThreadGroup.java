/*
 * Runs queued network tasks on a pool of ten worker threads inside a daemon thread group, all
 * sharing one FIFO queue guarded by this group's monitor. execute appends a task and wakes a
 * worker. Each worker takes tasks through getTask, posts the request with a bounded number of
 * retries, parses the reply into the task, and passes the result to the task's listener through a
 * Handler. closePool or waitFinish mark the pool closed, wake every waiting worker, and join the
 * workers.
 */
package org.cj.http;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.LinkedList;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.client.ClientProtocolException;
import org.cj.androidexception.DecodeMessageException;
import org.cj.androidexception.EncodeMessageException;
import org.cj.androidexception.ServerErrorException;
import org.cj.androidexception.SessionTimeoutException;
import org.cj.http.protocol._IProtocol;
import org.cj.logUtil.LogUtil;
import org.xml.sax.SAXException;

/**
 * 描述： 多线程管理类
 */
@SuppressLint("HandlerLeak")
public class TaskThreadGroup extends ThreadGroup {
	/**
	 * Read only in the constructor, so changing it later does not resize a running pool.
	 */
	private static int NUM = 10;//工作线程个数
	public static TaskThreadGroup instance;
	private LinkedList mTaskQueue;
	private boolean isClosed = false;
	LogUtil logUtil = LogUtil.HLog();

	private TaskThreadGroup() {
		super("TaskThreadGroup");
		setDaemon(true);
		mTaskQueue = new LinkedList();
		for (int i = 0; i < NUM; i++) {
			new WorkThread(this, i).start();
		}
	}

	/**
	 * Builds the pool lazily. Because closePool resets instance to null, the next call after
	 * closing builds a new pool with new workers.
	 */
	public static TaskThreadGroup getInstance() {
		if (instance == null) {
			instance = new TaskThreadGroup();
		}
		return instance;
	}

	/**
	 * Once closed, this throws IllegalStateException, and null tasks are ignored. notify wakes a
	 * single waiting worker, which matches the single task just added.
	 */
	public synchronized void execute(Task task) {
		if (isClosed) {
			throw new IllegalStateException();
		}
		if (task != null) {
			mTaskQueue.add(task);
			this.notify();
		}
	}

	/**
	 * Waits on this monitor while the queue is empty and returns null only when the pool is closed
	 * and the queue is empty, so workers drain queued tasks before exiting.
	 */
	final synchronized Task getTask(int index) throws InterruptedException {
		while (mTaskQueue.size() == 0) {
			if (isClosed)
				return null;
			this.wait();
		}
		return (Task) mTaskQueue.removeFirst();
	}

	public void closePool() {
		if (!isClosed) {
			isClosed = true;
			instance = null;
			waitFinish();
			mTaskQueue.clear();
			interrupt();// 线程中断
		}
	}

	/**
	 * Setting isClosed and calling notifyAll inside the monitor wakes every worker blocked in
	 * getTask so it can return null. The join loop then waits for each thread that was active at
	 * that moment.
	 */
	public void waitFinish() {
		synchronized (this) {
			isClosed = true;
			notifyAll();
		}
		Thread[] threads = new Thread[activeCount()];
		int count = enumerate(threads);
		for (int i = 0; i < count; i++) {
			try {
				threads[i].join();
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
	}

	class WorkThread extends Thread {
		private int id;
		public HttpUtils mHttpUtils;
		private Const.NetWork taskStatus;
		private Task task = null;
		/**
		 * This is created in the constructor, so it is bound to the Looper of the thread that
		 * first calls getInstance, and listeners run on that thread rather than on the worker.
		 */
		private Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// obj is the Task sent from httpPost; the status code carried in what is not read
				// here.
				ITask task = (ITask) msg.obj;
				_IProtocol _IResponse = task.getResponse();// 获取解析好的实例
				task.getTaskListener().onResponse(_IResponse,
						task.getNetwork());
			}

		};

		public WorkThread(TaskThreadGroup group, int index) {
			super(group, "Thread-" + index);
			this.id = index;
		}

		@Override
		public void run() {
			while (!isInterrupted()) {
				try {
					task = getTask(id);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Null means the pool was closed while the queue was empty.
				if (task == null)
					break;// 被通知终止
				httpPost();
				logUtil.d("线程---------" + Thread.currentThread().getName()
						+ "---------end");
			}
		}

		private void httpPost() {
			logUtil.d("线程---------" + Thread.currentThread().getName()
					+ "---------start");
			boolean flag = true;
			while (flag) {
				try {
					logUtil.d("线程---------" + Thread.currentThread().getName()
							+ "---------连接" + task.getReCount());
					// Each attempt builds a new HttpUtils from the task's URL, XML body and
					// context.
					mHttpUtils = new HttpUtils(
							task.reqMsg.getRequestUrl(),
							null,
							task.reqMsg.getRequestXMLData(),
							null, task.getContext());
					if (HttpUtils.isConnect(task.getContext())) {
						byte[] msg = mHttpUtils.post();
						// This is set before parsing, so if parsing throws, the catch replaces it
						// and the attempt counts as a failure.
						taskStatus = (Const.NetWork.NORMAOL);
						// 解析 并赋值到协议
						task.respMsg.parseResponseData(msg);
					}else{
						taskStatus = Const.NetWork.NOINTERNET;
					}
				} catch (UnsupportedEncodingException e) {
					taskStatus = Const.NetWork.DECODEEXCEPTION;
				} catch (ParserConfigurationException e) {
					taskStatus = Const.NetWork.DECODEEXCEPTION;
				} catch (SAXException e) {
					taskStatus = Const.NetWork.DECODEEXCEPTION;
				} catch (EncodeMessageException e) {
					taskStatus = Const.NetWork.ENCODEEXCEPTION;
				} catch (ClientProtocolException e) {
					taskStatus = Const.NetWork.IOEXCEPTION;
				} catch (IOException e) {
					taskStatus = Const.NetWork.IOEXCEPTION;
				} catch (IllegalStateException e) {
					taskStatus = Const.NetWork.IOEXCEPTION;
				} catch (URISyntaxException e) {
					taskStatus = Const.NetWork.IOEXCEPTION;
				} catch (DecodeMessageException e) {
					taskStatus = Const.NetWork.DECODEEXCEPTION;
				} catch (SessionTimeoutException e) {
					e.printStackTrace();
					taskStatus = Const.NetWork.DECODEEXCEPTION;
				} catch (ServerErrorException e) {
					e.printStackTrace();
					taskStatus = Const.NetWork.DECODEEXCEPTION;
				} finally {
					// 正常返回、无网络和重试五次失败后 返回结果
					task.setNetWork(taskStatus);// 状态赋值
					// The result is delivered on success, on no network, or once reCount reaches
					// 5. For example, starting at 0, failures at counts 0 to 4 each increment it,
					// and the failure at 5 delivers, six attempts in all.
					if (task.netWork == Const.NetWork.NORMAOL||task.netWork == Const.NetWork.NOINTERNET
							|| task.getReCount() >= 5) {// 最多重试5次
						Message msg = handler.obtainMessage(
								taskStatus.status, task);
						handler.sendMessage(msg);
						flag = false;
					} else {
						task.setReCount(task.getReCount() + 1);
					}
				}
			}

		}

	}

}
