/*
 * Lists an int identifier for each attribute declared by this package; these values are what the
 * attribute arrays in R$styleable hold. The 38 values fill the range 2130771968 to 2130772005 with
 * no gap. They follow the arrays that use them rather than the alphabetical order of the fields:
 * orientation through layout_gravity, the GridLayout and GridLayout_Layout entries, take
 * 2130771968 to 2130771979.
 */
package com.spark.sparkcloudenglish;

public final class R$attr {
    public static final int alignmentMode = 2130771972;
    /**
     * bborder_width is 2130771994 and bborder_color is 2130771995, one above it, and
     * R$styleable.CircleImageView lists them in that order, because an attribute array read with
     * obtainStyledAttributes must be sorted by ascending id.
     */
    public static final int bborder_color = 2130771995;
    public static final int bborder_width = 2130771994;
    public static final int border_color = 2130771982;
    public static final int border_width = 2130771981;
    public static final int columnCount = 2130771970;
    public static final int columnOrderPreserved = 2130771974;
    public static final int corner_radius = 2130771980;
    public static final int fromDeg = 2130772002;
    public static final int header = 2130771996;
    public static final int headerHeight = 2130771997;
    public static final int headerVisibleHeight = 2130771998;
    public static final int layout_column = 2130771977;
    public static final int layout_columnSpan = 2130771978;
    public static final int layout_gravity = 2130771979;
    public static final int layout_row = 2130771975;
    public static final int layout_rowSpan = 2130771976;
    public static final int mutate_background = 2130771983;
    public static final int orientation = 2130771968;
    public static final int oval = 2130771984;
    public static final int pivotX = 2130772004;
    public static final int pivotY = 2130772005;
    public static final int ptrAdapterViewBackground = 2130771985;
    public static final int ptrDrawable = 2130771991;
    public static final int ptrHeaderBackground = 2130771986;
    public static final int ptrHeaderSubTextColor = 2130771988;
    public static final int ptrHeaderTextColor = 2130771987;
    public static final int ptrMode = 2130771989;
    public static final int ptrShowIndicator = 2130771990;
    public static final int rollType = 2130772001;
    public static final int roundHeight = 2130772000;
    public static final int roundWidth = 2130771999;
    public static final int rowCount = 2130771969;
    public static final int rowOrderPreserved = 2130771973;
    public static final int shape = 2130771992;
    public static final int svg_raw_resource = 2130771993;
    public static final int toDeg = 2130772003;
    public static final int useDefaultMargins = 2130771971;
}
