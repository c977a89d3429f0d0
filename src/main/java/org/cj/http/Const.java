/*
 * Status codes for network tasks, each held as an enum constant with its int code.
 */
package org.cj.http;

public class Const {
	/**
	 * 网络任务状态, status 同 TaskWorker 的结果码
	 */
	public enum NetWork {
		/**
		 * Each constant carries its code in status; for example, NOINTERNET.status is 1024.
		 */
		NORMAOL(200), NOINTERNET(1024), IOEXCEPTION(1280), ENCODEEXCEPTION(1281), DECODEEXCEPTION(1282);

		public final int status;

		NetWork(int status) {
			this.status = status;
		}
	}
}
