/*
 * Callback that receives the parsed response and network status after a task finishes.
 */
package org.cj.http;

import org.cj.http.protocol._IProtocol;

public interface _OnTaskListener {
	void onResponse(_IProtocol response, Const.NetWork netWork);
}
