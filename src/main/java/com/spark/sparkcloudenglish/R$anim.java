/*
 * Gives each animation resource an int identifier, the form that AnimationUtils.loadAnimation and
 * overridePendingTransition accept. The thirty values run without gaps from 2130968576 to
 * 2130968605 and rise one at a time in the alphabetical order of the names, so error_frame_in plus
 * 29 gives update_loading_progressbar_anim.
 */
package com.spark.sparkcloudenglish;

public final class R$anim {
    /**
     * Java copies compile-time constants such as these into every class that reads them, so a
     * changed value only reaches callers that are rebuilt against it.
     */
    public static final int error_frame_in = 2130968576;
    public static final int error_x_in = 2130968577;
    public static final int likenor = 2130968578;
    public static final int loading_animation = 2130968579;
    public static final int loading_animation1 = 2130968580;
    public static final int modal_in = 2130968581;
    public static final int modal_out = 2130968582;
    public static final int photo_dialog_in_anim = 2130968583;
    public static final int photo_dialog_out_anim = 2130968584;
    public static final int pop_in = 2130968585;
    public static final int pop_out = 2130968586;
    public static final int progress_round = 2130968587;
    public static final int pull_arrow_down = 2130968588;
    public static final int pull_arrow_up = 2130968589;
    public static final int roll = 2130968590;
    public static final int roll_down = 2130968591;
    public static final int roll_up = 2130968592;
    public static final int rolldowntoup = 2130968593;
    public static final int rolluptodown = 2130968594;
    public static final int slide_in_from_bottom = 2130968595;
    public static final int slide_in_from_top = 2130968596;
    public static final int slide_in_left = 2130968597;
    public static final int slide_in_right = 2130968598;
    public static final int slide_out_left = 2130968599;
    public static final int slide_out_right = 2130968600;
    public static final int slide_out_to_bottom = 2130968601;
    public static final int slide_out_to_top = 2130968602;
    public static final int success_bow_roate = 2130968603;
    public static final int success_mask_layout = 2130968604;
    public static final int update_loading_progressbar_anim = 2130968605;
}
