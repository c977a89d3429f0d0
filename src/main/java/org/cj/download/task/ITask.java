/*
 * Pairs the runnable work of a download with its _IDownInfo.
 */
package org.cj.download.task;

import org.cj.download.info._IDownInfo;

public interface ITask {
	Runnable getThread();

	_IDownInfo getInfo();
}
