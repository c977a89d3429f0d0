/*
 * Holds only the listener interface for upgrade results: cancel and complete with an int code, or
 * an error object.
 */
package org.cj.upgrade;

public class AppUpgrade {

	/**
	 * 升级结果：取消、完成、出错
	 */
	public interface AppUpgradeListener {
		public void onCancle(int code);

		public void onComplete(int code);

		public void onError(Object error);
	}
}
