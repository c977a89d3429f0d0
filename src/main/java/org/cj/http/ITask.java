package org.cj.http;

import android.content.Context;

import org.cj.http.protocol._IProtocol;

/**
 * 所有任务对象均应实现该接口, 由http模块调度执行
 */
public interface ITask {
	/**
	 * 取任务上下文
	 */
	public Context getContext();
	/**
	 * 获取HTTP_GET或POST任务之Request消息对象
	 */
	public _IProtocol getRequest();
	
	/**
	 * 获取HTTP_GET或POST任务之Response消息对象
	 */
	public _IProtocol getResponse();
	
	/**
	 * 设置任务标识号
	 */
	public void setTaskId(int taskId);
	/**
	 * 获取任务标识号. 标识号须在设置任务时设置
	 */
	public int getTaskId();
	/**
	 * 获取任务执行状态
	 */
	public int getTaskStatus();
	
	/**
	 * 设置任务重发次数
	 */
	public void setReCount(int reCount);
	/**
	 * 获取任务重发次数
	 */
	public int getReCount();
	/**
	 * 获取任务执行状态监听器
	 */
	public _OnTaskListener getTaskListener();
	/**
	 * 获取任务的网络类型
	 */
	public Const.NetWork getNetwork();
}
