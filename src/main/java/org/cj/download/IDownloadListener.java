/*
 * Interface that declares no methods.
 */
package org.cj.download;

public interface IDownloadListener {
}
