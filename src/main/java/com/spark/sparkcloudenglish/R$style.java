/*
 * Maps each style and theme resource to an int identifier, as passed to setTheme or to a Dialog
 * constructor that takes a theme id. The 17 ids run without gaps from AppBaseTheme at 2131361792
 * to SelectableItem at 2131361808, while the fields list capitalised names first, not in id order.
 */
package com.spark.sparkcloudenglish;

public final class R$style {
    public static final int Activity_theme = 2131361795;
    public static final int Activity_theme_actionbar = 2131361794;
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361793;
    public static final int CustomDialog = 2131361803;
    public static final int CustomProgressDialog = 2131361804;
    public static final int MyTheme_NoTitleBar_CustomBackground = 2131361802;
    public static final int SelectableItem = 2131361808;
    public static final int ac_in_out_animation = 2131361796;
    public static final int alert_dialog = 2131361806;
    public static final int customProgressBar = 2131361805;
    public static final int dialog = 2131361797;
    public static final int dialog_blue_button = 2131361807;
    public static final int main_menu_animstyle = 2131361799;
    public static final int main_menu_animstylee = 2131361800;
    public static final int main_tab_bottom = 2131361801;
    public static final int transparentFrameWindowStyle = 2131361798;
}
