/*
 * Lazily created singleton that starts five worker threads in its own group and hands them tasks
 * from a shared FIFO queue. addTask appends a task and wakes one waiting worker. takeTask blocks
 * workers on the pool's monitor until a task arrives, and returns null only when the pool is
 * stopped and the queue is empty, which ends that worker.
 */
package com.spark.sparkcloudenglish.request;

import android.annotation.SuppressLint;

import java.util.LinkedList;

@SuppressLint("HandlerLeak")
public class TaskThreadPool extends ThreadGroup{
	private static int threadCount = 5;// 默认创建线程数
	public static TaskThreadPool instance;

	private boolean stopped;
	private LinkedList tasks;

	private TaskThreadPool() {
		super("TaskThreadGroup");
		stopped = false;
		this.setDaemon(true);//最后一个线程结束后自动销毁线程组
		tasks = new LinkedList();
		for (int i = 0; i < threadCount; i++) {
			new TaskWorker(this, i).start();//第一个参数是该线程的ThreadGroup，第二个参数是线程序号
		}
	}

	public static TaskThreadPool getInstance() {
		if (instance == null) {
			instance = new TaskThreadPool();
		}
		return instance;
	}

	public synchronized void addTask(TaskImpl task) {
		if (stopped){
			throw new IllegalStateException();
		}
		if (null != task){
			tasks.add(task);
			notify();
		}
	}

	synchronized TaskImpl takeTask(int index) throws InterruptedException {
		while (tasks.size() == 0) {
			if (stopped) {
				return null;
			}else{
				wait();
			}
		}
		return (TaskImpl) tasks.removeFirst();
	}
}
