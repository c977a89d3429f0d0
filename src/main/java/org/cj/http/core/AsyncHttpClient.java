/*
 * Class that declares no members.
 */
package org.cj.http.core;

public class AsyncHttpClient {
}
