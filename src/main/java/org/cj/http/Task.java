/*
 * HTTP task that carries the request and response protocol objects, the context, listener, id,
 * status, resend count and network type. The http module reads these back through the ITask
 * getters.
 */
package org.cj.http;

import android.content.Context;

import org.cj.http.protocol._IProtocol;

@SuppressWarnings("unused")
public class Task implements ITask {
	public static final int HTTP_POST = 0;
	public static final int HTTP_GET = 1;
	public int model;// 任务模式 分为Post和Get
	public _IProtocol reqMsg = null;// 网络任务请求消息对象
	public _IProtocol respMsg = null;// 网络任务响应消息对象
	public Context mContext = null;// 上下文
	public _OnTaskListener mITaskListener = null;// 任务监听器
	public int id; // 任务ID
	public String mUrl = null;// 请求地址
	/**
	 * Starts at -1, and nothing in this class changes it.
	 */
	public int mTaskStatus = -1;// 任务状态 是进行中还是成功失败
	/**
	 * The initializer gives 1, but the constructor resets it to 0. A new Task therefore starts
	 * with zero resends until setReCount is called.
	 */
	public int count=1;
    /**
     * This is null until setNetWork is called, so getNetwork may return null.
     */
    Const.NetWork netWork;
	/**
	 * 构造函数
	 */
	public Task(_IProtocol req, _IProtocol resp,
			_OnTaskListener itasklistener, Context context) {
		// Every task built here starts in POST mode. GET needs the public model field changed
		// afterwards.
		model = HTTP_POST;
		reqMsg = req;
		respMsg = resp;
		mContext = context;
		mITaskListener = itasklistener;
		count=0;
	}
	@Override
	public _IProtocol getResponse() {
		return respMsg;
	}
	@Override
	public Context getContext() {
		return this.mContext;
	}

	@Override
	public void setTaskId(int taskId) {
		id=taskId;
	}
	@Override
	public int getTaskId() {
		return id;
	}
	@Override
	public _IProtocol getRequest() {
		return this.reqMsg;
	}
	@Override
	public int getTaskStatus() {
		return mTaskStatus;
	}
	@Override
	public void setReCount(int reCount) {
		count=reCount;
	}
	@Override
	public int getReCount() {
		return count;
	}
	@Override
	public _OnTaskListener getTaskListener() {
		return mITaskListener;
	}
	public void setNetWork(Const.NetWork netWork) {
		this.netWork=netWork;
	}
	@Override
	public Const.NetWork getNetwork() {
		return netWork;
	}
}
