/*
 * Holds the int identifier of the single menu resource, main.
 */
package com.spark.sparkcloudenglish;

public final class R$menu {
    public static final int main = 2131427328;
}
