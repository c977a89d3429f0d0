/*
 * Empty class that declares no fields or methods of its own.
 */
package org.cj.bean;

public class _AbstractObject {
}
