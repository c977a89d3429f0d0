/*
 * Gives each dimension resource an int identifier, which Resources.getDimension,
 * getDimensionPixelSize or getDimensionPixelOffset resolve into pixels, applying the screen
 * density to values defined in dp or sp. The 72 ids run without gaps from 2131165184
 * (activity_horizontal_margin) to 2131165255 (header_footer_top_bottom_padding). The fields are
 * listed alphabetically while the ids follow another order, so neighbouring fields seldom hold
 * neighbouring ids.
 */
package com.spark.sparkcloudenglish;

public final class R$dimen {
    /**
     * accountset_img_h, accountset_user_img and accountset_item_h take 2131165237, 2131165238 and
     * 2131165239, in that id order, not in the order listed here.
     */
    public static final int accountset_img_h = 2131165237;
    public static final int accountset_item_h = 2131165239;
    public static final int accountset_user_img = 2131165238;
    public static final int activity_horizontal_margin = 2131165184;
    public static final int activity_vertical_margin = 2131165185;
    public static final int appmsg_h = 2131165253;
    public static final int back_h = 2131165216;
    public static final int back_w = 2131165215;
    public static final int bottom_tab_padding = 2131165222;
    public static final int bottom_tab_padding_drawable = 2131165221;
    public static final int btn_h = 2131165224;
    public static final int comment = 2131165244;
    public static final int comment_text = 2131165242;
    public static final int commet_b = 2131165243;
    public static final int course_choose_item = 2131165230;
    public static final int course_guid_h = 2131165245;
    public static final int courselist = 2131165252;
    public static final int courselist_item = 2131165251;
    public static final int dialog_w = 2131165240;
    public static final int feedback_text = 2131165250;
    public static final int header_footer_left_right_padding = 2131165254;
    public static final int header_footer_top_bottom_padding = 2131165255;
    public static final int img_h = 2131165220;
    public static final int img_w = 2131165219;
    public static final int indicator_corner_radius = 2131165187;
    public static final int indicator_internal_padding = 2131165188;
    public static final int indicator_right_padding = 2131165186;
    public static final int line = 2131165223;
    public static final int menu_entries_title = 2131165190;
    public static final int menu_title_padding = 2131165189;
    public static final int my_bg = 2131165232;
    public static final int my_btn_h = 2131165235;
    public static final int my_btn_w = 2131165234;
    public static final int my_img = 2131165236;
    public static final int my_item_h = 2131165233;
    public static final int navigation_height = 2131165229;
    /**
     * padding_ (2131165204) falls between padding_lv0 (2131165203) and padding_lv1 (2131165205),
     * and padding_lv5_1 (2131165210) between padding_lv5 and padding_lv6, so padding_lv0 plus a
     * level number does not give that level: plus 6 yields 2131165209, padding_lv5, not
     * padding_lv6.
     */
    public static final int padding_ = 2131165204;
    public static final int padding_lv = 2131165214;
    public static final int padding_lv0 = 2131165203;
    public static final int padding_lv1 = 2131165205;
    public static final int padding_lv2 = 2131165206;
    public static final int padding_lv3 = 2131165207;
    public static final int padding_lv4 = 2131165208;
    public static final int padding_lv5 = 2131165209;
    public static final int padding_lv5_1 = 2131165210;
    public static final int padding_lv6 = 2131165211;
    public static final int padding_lv7 = 2131165212;
    public static final int padding_lv8 = 2131165213;
    public static final int popupanim = 2131165231;
    public static final int progressdialog_h = 2131165226;
    public static final int progressdialog_img = 2131165228;
    public static final int progressdialog_w = 2131165225;
    public static final int purchase_course_h = 2131165246;
    public static final int purchase_course_img = 2131165247;
    public static final int purchase_course_item = 2131165248;
    public static final int reset_item_h = 2131165241;
    public static final int rightbtn_h = 2131165218;
    public static final int rightbtn_w = 2131165217;
    public static final int set_layout_ = 2131165249;
    /**
     * text_llitle (2131165191) and text_little (2131165192) are distinct entries; text_lv0 to
     * text_lv9 follow on the ten consecutive ids 2131165193 to 2131165202, so text_lv0 plus n is
     * text_lvn for n from 0 to 9.
     */
    public static final int text_little = 2131165192;
    public static final int text_llitle = 2131165191;
    public static final int text_lv0 = 2131165193;
    public static final int text_lv1 = 2131165194;
    public static final int text_lv2 = 2131165195;
    public static final int text_lv3 = 2131165196;
    public static final int text_lv4 = 2131165197;
    public static final int text_lv5 = 2131165198;
    public static final int text_lv6 = 2131165199;
    public static final int text_lv7 = 2131165200;
    public static final int text_lv8 = 2131165201;
    public static final int text_lv9 = 2131165202;
    public static final int toast_w = 2131165227;
}
