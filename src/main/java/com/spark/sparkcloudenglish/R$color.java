/*
 * Maps each color resource name to an int identifier, which Resources.getColor turns into an ARGB
 * value and which layouts reach by name. The 72 ids cover 2131099648 to 2131099719 without gaps,
 * but they do not follow the alphabetical order of the fields: youdao_title_bg holds the lowest id
 * and w_g_ofon the highest. An id is not itself a color, so passing one where a color int is
 * expected, as to setTextColor(int), gives whatever color those bits encode rather than the
 * resource value.
 */
package com.spark.sparkcloudenglish;

public final class R$color {
    public static final int account_dialog_btn = 2131099671;
    public static final int account_dialog_line = 2131099670;
    public static final int account_img_t = 2131099667;
    public static final int account_text_line = 2131099669;
    public static final int account_text_t = 2131099668;
    public static final int alert = 2131099709;
    public static final int bac = 2131099663;
    public static final int bar_black = 2131099649;
    public static final int black = 2131099650;
    public static final int blackt = 2131099700;
    public static final int blue = 2131099677;
    public static final int blue_btn_bg_color = 2131099692;
    public static final int blue_btn_bg_pressed_color = 2131099693;
    public static final int btn_purchase = 2131099685;
    public static final int button_text_color = 2131099689;
    public static final int comment_c = 2131099714;
    public static final int comment_text_hint = 2131099682;
    public static final int confirm = 2131099710;
    public static final int course_detail_line = 2131099679;
    public static final int course_detail_linne = 2131099681;
    public static final int course_detail_textgray = 2131099680;
    public static final int course_item_ = 2131099715;
    public static final int croci = 2131099657;
    /**
     * error_stroke_color, success_stroke_color, trans_success_stroke_color and
     * warning_stroke_color take the consecutive ids 2131099696 to 2131099699.
     */
    public static final int error_stroke_color = 2131099696;
    public static final int firstgrade_line = 2131099659;
    public static final int float_transparent = 2131099687;
    public static final int g_w_ofon = 2131099716;
    public static final int gray = 2131099664;
    /**
     * gray_ (2131099701) is a different entry from gray (2131099664); names here that differ only
     * by a trailing underscore or one letter, such as reset_btn and reset_btn_ or line and linen,
     * each point at their own resource, so choosing either one compiles.
     */
    public static final int gray_ = 2131099701;
    /**
     * The gray, blue and red button colors each have a pressed variant on the next id: gray
     * 2131099690 and 2131099691, blue 2131099692 and 2131099693, red 2131099694 and 2131099695.
     */
    public static final int gray_btn_bg_color = 2131099690;
    public static final int gray_btn_bg_pressed_color = 2131099691;
    public static final int gray_line = 2131099712;
    public static final int gray_tx = 2131099708;
    public static final int green = 2131099652;
    public static final int greend = 2131099653;
    public static final int greenn = 2131099707;
    public static final int info = 2131099711;
    public static final int item_gray_tv = 2131099665;
    public static final int item_on_ = 2131099676;
    public static final int item_w_bac = 2131099666;
    public static final int line = 2131099702;
    public static final int line2 = 2131099703;
    public static final int line3 = 2131099704;
    public static final int line6 = 2131099706;
    public static final int linen = 2131099705;
    public static final int log_text = 2131099686;
    public static final int main_bottom = 2131099656;
    public static final int main_bottomcolor = 2131099717;
    public static final int main_grey = 2131099655;
    public static final int nohl = 2131099713;
    public static final int price_greay = 2131099654;
    public static final int purchase_text = 2131099683;
    public static final int purchase_yellow_text = 2131099684;
    public static final int red_btn_bg_color = 2131099694;
    public static final int red_btn_bg_pressed_color = 2131099695;
    public static final int reset_btn = 2131099675;
    public static final int reset_btn_ = 2131099674;
    public static final int reset_err_ = 2131099673;
    public static final int reset_pwd_line = 2131099672;
    public static final int secondgrade = 2131099661;
    public static final int secondgrade_line = 2131099660;
    public static final int success_stroke_color = 2131099697;
    public static final int sweet_dialog_bg_color = 2131099688;
    public static final int text_gray = 2131099678;
    public static final int textcancle_ = 2131099718;
    public static final int touming = 2131099658;
    public static final int toumings = 2131099662;
    public static final int trans_success_stroke_color = 2131099698;
    public static final int w_g_ofon = 2131099719;
    public static final int warning_stroke_color = 2131099699;
    public static final int white = 2131099651;
    public static final int youdao_title_bg = 2131099648;
}
