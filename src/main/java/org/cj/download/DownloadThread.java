/*
 * Thread subclass with only the default constructor and no overrides, so starting one runs
 * nothing.
 */
package org.cj.download;

public class DownloadThread extends Thread {
}
