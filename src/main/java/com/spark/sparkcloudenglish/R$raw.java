/*
 * Holds the int identifier of one raw resource, adsweep, readable through
 * Resources.openRawResource.
 */
package com.spark.sparkcloudenglish;

public final class R$raw {
    public static final int adsweep = 2131034112;
}
