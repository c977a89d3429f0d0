/*
 * Describes, for each custom view, which attributes it reads: an int array of attribute ids and,
 * for each entry, a constant giving its position in that array. The pair works with
 * obtainStyledAttributes, where the array selects the attributes and the index constant reads one
 * back from the returned TypedArray. Every array is sorted by ascending attribute id, as
 * obtainStyledAttributes requires, and every index constant equals the position of the attribute
 * its name ends with.
 */
package com.spark.sparkcloudenglish;

public final class R$styleable {
    /**
     * CircleImageView_bborder_color is 1 because R$attr.bborder_color is the second element of
     * CircleImageView, after bborder_width at position 0; reordering the array without renumbering
     * these constants would read the width as the color.
     */
    public static final int CircleImageView_bborder_color = 1;
    public static final int CircleImageView_bborder_width = 0;
    public static final int CustomShapeImageView_shape = 0;
    public static final int CustomShapeImageView_svg_raw_resource = 1;
    /**
     * Indices 0 to 6 point at the seven literal ids that open GridLayout_Layout, and indices 7 to
     * 11 at its R$attr entries, so layout_row is 7 for R$attr.layout_row and layout_gravity is 11.
     */
    public static final int GridLayout_Layout_android_layout_height = 1;
    public static final int GridLayout_Layout_android_layout_margin = 2;
    public static final int GridLayout_Layout_android_layout_marginBottom = 6;
    public static final int GridLayout_Layout_android_layout_marginLeft = 3;
    public static final int GridLayout_Layout_android_layout_marginRight = 5;
    public static final int GridLayout_Layout_android_layout_marginTop = 4;
    public static final int GridLayout_Layout_android_layout_width = 0;
    public static final int GridLayout_Layout_layout_column = 9;
    public static final int GridLayout_Layout_layout_columnSpan = 10;
    public static final int GridLayout_Layout_layout_gravity = 11;
    public static final int GridLayout_Layout_layout_row = 7;
    public static final int GridLayout_Layout_layout_rowSpan = 8;
    public static final int GridLayout_alignmentMode = 4;
    public static final int GridLayout_columnCount = 2;
    public static final int GridLayout_columnOrderPreserved = 6;
    public static final int GridLayout_orientation = 0;
    public static final int GridLayout_rowCount = 1;
    public static final int GridLayout_rowOrderPreserved = 5;
    public static final int GridLayout_useDefaultMargins = 3;
    public static final int PullScrollView_header = 0;
    public static final int PullScrollView_headerHeight = 1;
    public static final int PullScrollView_headerVisibleHeight = 2;
    public static final int PullToRefresh_ptrAdapterViewBackground = 0;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int Rotate3dAnimation_fromDeg = 1;
    public static final int Rotate3dAnimation_pivotX = 3;
    public static final int Rotate3dAnimation_pivotY = 4;
    public static final int Rotate3dAnimation_rollType = 0;
    public static final int Rotate3dAnimation_toDeg = 2;
    public static final int RoundAngleImageView_roundHeight = 1;
    public static final int RoundAngleImageView_roundWidth = 0;
    /**
     * RoundedImageView_android_scaleType is 0 because the array opens with the literal 16843037,
     * which is below every R$attr id and so keeps ascending order at the front.
     */
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_border_color = 3;
    public static final int RoundedImageView_border_width = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_mutate_background = 4;
    public static final int RoundedImageView_oval = 5;
    public static final int[] CircleImageView = {R$attr.bborder_width, R$attr.bborder_color};
    public static final int[] CustomShapeImageView = {R$attr.shape, R$attr.svg_raw_resource};
    public static final int[] GridLayout = {R$attr.orientation, R$attr.rowCount, R$attr.columnCount, R$attr.useDefaultMargins, R$attr.alignmentMode, R$attr.rowOrderPreserved, R$attr.columnOrderPreserved};
    public static final int[] GridLayout_Layout = {16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, R$attr.layout_row, R$attr.layout_rowSpan, R$attr.layout_column, R$attr.layout_columnSpan, R$attr.layout_gravity};
    public static final int[] PullScrollView = {R$attr.header, R$attr.headerHeight, R$attr.headerVisibleHeight};
    /**
     * PullToRefresh lists its seven attributes by ascending id, 2130771985 to 2130771991, which is
     * why ptrDrawable, the highest id, has index 6 although it sorts second by name.
     */
    public static final int[] PullToRefresh = {R$attr.ptrAdapterViewBackground, R$attr.ptrHeaderBackground, R$attr.ptrHeaderTextColor, R$attr.ptrHeaderSubTextColor, R$attr.ptrMode, R$attr.ptrShowIndicator, R$attr.ptrDrawable};
    public static final int[] Rotate3dAnimation = {R$attr.rollType, R$attr.fromDeg, R$attr.toDeg, R$attr.pivotX, R$attr.pivotY};
    public static final int[] RoundAngleImageView = {R$attr.roundWidth, R$attr.roundHeight};
    public static final int[] RoundedImageView = {16843037, R$attr.corner_radius, R$attr.border_width, R$attr.border_color, R$attr.mutate_background, R$attr.oval};
}
