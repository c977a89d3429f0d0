/*
 * Checked exception with no state of its own; _IProtocol.getRequestXMLData declares it.
 */
package org.cj.androidexception;

public class EncodeMessageException extends Exception {
}
