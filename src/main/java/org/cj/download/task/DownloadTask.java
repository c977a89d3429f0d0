/*
 * Download task that ties an id to its download thread, listener and DownInfo. The ITask side
 * exposes the thread and info; the other fields are read and written through plain accessors.
 */
package org.cj.download.task;

import org.cj.download.DownloadThread;
import org.cj.download.IDownloadListener;
import org.cj.download.info.DownInfo;

/**
 * 下载任务
 */
@SuppressWarnings("unused")
public class DownloadTask implements ITask {
	/**
	 * ID
	 */
	String id;
	/**
	 * 下载线程
	 */
	DownloadThread thread;
	/**
	 * 下载任务的监听对象
	 */
	IDownloadListener listener;
	/**
	 * 下载信息
	 */
	DownInfo info;
	
	/**
	 * @param id 任务ID
	 */
	public DownloadTask(String id) {
		// The thread, listener and info stay null until their setters are called.
		this.id = id;
	}
	/**
	 * 构造函数 
	 */
	public DownloadTask(String id,DownloadThread thread,IDownloadListener listener) {
		this.id = id;
		this.thread = thread;
		this.listener = listener;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public IDownloadListener getListener() {
		return listener;
	}
	public void setListener(IDownloadListener listener) {
		this.listener = listener;
	}
	@Override
	public Runnable getThread() {
		// The DownloadThread is returned as a Runnable, so the type must be assignable to
		// Runnable.
		return thread;
	}
	public void setThread(DownloadThread thread) {
		this.thread = thread;
	}
	@Override
	public DownInfo getInfo() {
		// Neither constructor sets this, so it is null unless setInfo was called.
		return info;
	}
	public void setInfo(DownInfo info) {
		this.info = info;
	}
}
