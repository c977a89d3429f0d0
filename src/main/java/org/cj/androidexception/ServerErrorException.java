/*
 * Checked exception with no state of its own; _IProtocol.parseResponseData declares it.
 */
package org.cj.androidexception;

public class ServerErrorException extends Exception {
}
