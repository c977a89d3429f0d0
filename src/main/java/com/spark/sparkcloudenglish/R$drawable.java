/*
 * Maps each drawable resource name to an int identifier, the form that ImageView.setImageResource,
 * View.setBackgroundResource and Resources.getDrawable accept. The 256 entries hold ids that fill
 * 2130837504 to 2130837759 with no gap. Apart from tourim, the ids rise one at a time in the order
 * the names are listed, from aboutuspic at 2130837504 to zhifubao_on at 2130837758. The listing is
 * sorted by character code, so digits and underscores decide where a name lands, which matters to
 * any code that reaches a frame or variant by adding to a base id.
 */
package com.spark.sparkcloudenglish;

public final class R$drawable {
    public static final int aboutuspic = 2130837504;
    public static final int account_item_ofon = 2130837505;
    public static final int actionbar_tab_bg = 2130837506;
    /**
     * Several images come as families sharing a stem with the suffixes _down, _nor and _ofon, each
     * on its own id; character-code order puts them in that sequence, so add_down, add_nor and
     * add_ofon take 2130837507, 2130837508 and 2130837509.
     */
    public static final int add_down = 2130837507;
    public static final int add_nor = 2130837508;
    public static final int add_ofon = 2130837509;
    public static final int arrow = 2130837510;
    public static final int arrow_black = 2130837511;
    public static final int arrow_down = 2130837512;
    public static final int arrow_up = 2130837513;
    public static final int bac = 2130837514;
    public static final int bac_down = 2130837515;
    public static final int bac_ofon = 2130837516;
    public static final int bac_ticket = 2130837517;
    public static final int back = 2130837518;
    /**
     * The numbered families sort before back_off because a digit has a lower character code than
     * an underscore, so back2_down is 2130837519 while back_off only comes at 2130837525, after
     * all six numbered entries.
     */
    public static final int back2_down = 2130837519;
    public static final int back2_nor = 2130837520;
    public static final int back2_ofon = 2130837521;
    public static final int back3_down = 2130837522;
    public static final int back3_nor = 2130837523;
    public static final int back3_ofon = 2130837524;
    public static final int back_off = 2130837525;
    public static final int back_ofon = 2130837526;
    public static final int back_on = 2130837527;
    /**
     * The suffixes _off, _ofon and _on take consecutive ids in that order, since f sorts before o
     * and n; the same pattern gives reset_btn_off, reset_btn_ofon and reset_btn_on the ids
     * 2130837688 to 2130837690.
     */
    public static final int big_checkbox_off = 2130837528;
    public static final int big_checkbox_ofon = 2130837529;
    public static final int big_checkbox_on = 2130837530;
    public static final int bitter_download_pause = 2130837531;
    public static final int bitter_download_play = 2130837532;
    public static final int blackscreen = 2130837533;
    public static final int blue_button_background = 2130837534;
    public static final int btn_pur_on = 2130837535;
    public static final int btn_purchaseofon = 2130837536;
    public static final int buy = 2130837537;
    public static final int channel_root = 2130837538;
    public static final int charge = 2130837539;
    public static final int checkbox_ofon = 2130837540;
    public static final int close_down = 2130837541;
    public static final int close_nor = 2130837542;
    public static final int close_ofon = 2130837543;
    public static final int comment_text = 2130837544;
    public static final int course_item_ofon = 2130837545;
    public static final int course_ofon = 2130837546;
    public static final int default_ptr_drawable = 2130837547;
    public static final int default_ptr_flip = 2130837548;
    public static final int default_ptr_rotate = 2130837549;
    public static final int default_video_poster = 2130837550;
    public static final int delete = 2130837551;
    public static final int dialog_background = 2130837552;
    public static final int dialog_canclebtn_ofon = 2130837553;
    public static final int dialog_certaindbtn_ofon = 2130837554;
    public static final int en = 2130837555;
    public static final int error_center_x = 2130837556;
    public static final int error_circle = 2130837557;
    public static final int exclamation_mark = 2130837558;
    public static final int expand = 2130837559;
    /**
     * The f12_ entries sort ahead of favor because the digit 1 has a lower character code than any
     * lowercase letter; each of the three stems has a _down and a _nor entry, together covering
     * 2130837560 to 2130837565.
     */
    public static final int f12_friend_down = 2130837560;
    public static final int f12_friend_nor = 2130837561;
    public static final int f12_sina_down = 2130837562;
    public static final int f12_sina_nor = 2130837563;
    public static final int f12_wchat_down = 2130837564;
    public static final int f12_wchat_nor = 2130837565;
    public static final int favor = 2130837566;
    public static final int frame_loading = 2130837567;
    public static final int goicon = 2130837568;
    public static final int goto_ = 2130837569;
    public static final int gray_button_background = 2130837570;
    public static final int h_line = 2130837571;
    public static final int home_btn_bg = 2130837572;
    /**
     * i (2130837573) is a separate entry that sorts before every ic_ name because it is a prefix
     * of them.
     */
    public static final int i = 2130837573;
    public static final int ic_action_cancel = 2130837574;
    public static final int ic_action_cancel_inset = 2130837575;
    public static final int ic_clear_disabled = 2130837576;
    public static final int ic_empty = 2130837577;
    public static final int ic_error = 2130837578;
    public static final int ic_launcher = 2130837579;
    public static final int ic_loading = 2130837580;
    public static final int ic_pulltorefresh_arrow = 2130837581;
    public static final int ic_pulltorefresh_arrow_up = 2130837582;
    public static final int icon = 2130837583;
    public static final int icon1 = 2130837584;
    public static final int icon2 = 2130837585;
    public static final int indicator_arrow = 2130837586;
    public static final int indicator_bg_bottom = 2130837587;
    public static final int indicator_bg_top = 2130837588;
    public static final int item_ofon = 2130837589;
    public static final int joinbot = 2130837590;
    public static final int joinbot_ofon = 2130837591;
    public static final int joinbotdown = 2130837592;
    public static final int less_network_toast = 2130837593;
    public static final int like = 2130837594;
    public static final int like2_down = 2130837595;
    public static final int like2_nor = 2130837596;
    public static final int like2_ofon = 2130837597;
    public static final int lipay = 2130837598;
    public static final int list_item = 2130837599;
    public static final int listview_item_line = 2130837600;
    public static final int littleball = 2130837601;
    /**
     * loading_01 to loading_12 take the twelve consecutive ids 2130837602 to 2130837613; the
     * two-digit numbering keeps sorted order and frame order the same, so loading_01 plus 5 is
     * loading_06 at 2130837607.
     */
    public static final int loading_01 = 2130837602;
    public static final int loading_02 = 2130837603;
    public static final int loading_03 = 2130837604;
    public static final int loading_04 = 2130837605;
    public static final int loading_05 = 2130837606;
    public static final int loading_06 = 2130837607;
    public static final int loading_07 = 2130837608;
    public static final int loading_08 = 2130837609;
    public static final int loading_09 = 2130837610;
    public static final int loading_10 = 2130837611;
    public static final int loading_11 = 2130837612;
    public static final int loading_12 = 2130837613;
    public static final int loging = 2130837614;
    public static final int logo = 2130837615;
    public static final int logo2 = 2130837616;
    public static final int mybg = 2130837617;
    public static final int mybuttom = 2130837618;
    public static final int mybuttomdown = 2130837619;
    public static final int narrow = 2130837620;
    /**
     * netload_01 to netload_12 follow the same zero-padded pattern on 2130837621 to 2130837632, so
     * netload_01 plus 11 gives netload_12.
     */
    public static final int netload_01 = 2130837621;
    public static final int netload_02 = 2130837622;
    public static final int netload_03 = 2130837623;
    public static final int netload_04 = 2130837624;
    public static final int netload_05 = 2130837625;
    public static final int netload_06 = 2130837626;
    public static final int netload_07 = 2130837627;
    public static final int netload_08 = 2130837628;
    public static final int netload_09 = 2130837629;
    public static final int netload_10 = 2130837630;
    public static final int netload_11 = 2130837631;
    public static final int netload_12 = 2130837632;
    public static final int networkpic = 2130837633;
    public static final int nohave = 2130837634;
    public static final int nolike = 2130837635;
    public static final int nolook = 2130837636;
    public static final int ok = 2130837637;
    public static final int ok2 = 2130837638;
    public static final int op1 = 2130837639;
    public static final int op2 = 2130837640;
    public static final int pause = 2130837641;
    public static final int pause1 = 2130837642;
    public static final int pen = 2130837643;
    /**
     * photo_camera, photo_cancel and photo_gallery each come as _normal, _pressed and _selector on
     * three consecutive ids, for example photo_camera_normal 2130837644 to photo_camera_selector
     * 2130837646.
     */
    public static final int photo_camera_normal = 2130837644;
    public static final int photo_camera_pressed = 2130837645;
    public static final int photo_camera_selector = 2130837646;
    public static final int photo_cancel_normal = 2130837647;
    public static final int photo_cancel_pressed = 2130837648;
    public static final int photo_cancel_selector = 2130837649;
    public static final int photo_choose_bg = 2130837650;
    public static final int photo_gallery_normal = 2130837651;
    public static final int photo_gallery_pressed = 2130837652;
    public static final int photo_gallery_selector = 2130837653;
    public static final int picoftab2 = 2130837654;
    public static final int play = 2130837655;
    public static final int play_loading_logo = 2130837656;
    public static final int player_icon_slider = 2130837657;
    public static final int player_seekbar_thumb = 2130837658;
    /**
     * Without zero padding, character-code order places ppq_loading_more10, 11 and 12 straight
     * after ppq_loading_more1: ppq_loading_more1 is 2130837659 but ppq_loading_more2 is
     * 2130837663, so adding n minus 1 to the first id does not give frame n, and each frame has to
     * be named directly.
     */
    public static final int ppq_loading_more1 = 2130837659;
    public static final int ppq_loading_more10 = 2130837660;
    public static final int ppq_loading_more11 = 2130837661;
    public static final int ppq_loading_more12 = 2130837662;
    public static final int ppq_loading_more2 = 2130837663;
    public static final int ppq_loading_more3 = 2130837664;
    public static final int ppq_loading_more4 = 2130837665;
    public static final int ppq_loading_more5 = 2130837666;
    public static final int ppq_loading_more6 = 2130837667;
    public static final int ppq_loading_more7 = 2130837668;
    public static final int ppq_loading_more8 = 2130837669;
    public static final int ppq_loading_more9 = 2130837670;
    public static final int ppq_qyplayer_cancel_fullscreen = 2130837671;
    public static final int ppq_qyplayer_fullscreen = 2130837672;
    /**
     * progress_1 to progress_8 use single digits, so sorted order matches the number and
     * progress_1 plus 7 is progress_8 at 2130837680; progress_bg, progressbar and progressbar_bg
     * follow on 2130837681 to 2130837683.
     */
    public static final int progress_1 = 2130837673;
    public static final int progress_2 = 2130837674;
    public static final int progress_3 = 2130837675;
    public static final int progress_4 = 2130837676;
    public static final int progress_5 = 2130837677;
    public static final int progress_6 = 2130837678;
    public static final int progress_7 = 2130837679;
    public static final int progress_8 = 2130837680;
    public static final int progress_bg = 2130837681;
    public static final int progressbar = 2130837682;
    public static final int progressbar_bg = 2130837683;
    public static final int pull_to_refresh_arrow = 2130837684;
    public static final int purchse_item_ofon = 2130837685;
    public static final int read = 2130837686;
    public static final int red_button_background = 2130837687;
    public static final int reset_btn_off = 2130837688;
    public static final int reset_btn_ofon = 2130837689;
    public static final int reset_btn_on = 2130837690;
    /**
     * reset_dialog_shap (2130837691) and reset_dialog_shape (2130837692) are two separate entries,
     * and a reference to either one compiles.
     */
    public static final int reset_dialog_shap = 2130837691;
    public static final int reset_dialog_shape = 2130837692;
    public static final int resetname_cancledbtn_ = 2130837693;
    public static final int resetname_certaindbtn_ = 2130837694;
    public static final int resetname_shurukuang = 2130837695;
    public static final int sa_hotfeed_indicator_off = 2130837696;
    public static final int sa_hotfeed_indicator_on = 2130837697;
    public static final int search_ = 2130837698;
    public static final int search_down = 2130837699;
    public static final int search_nor = 2130837700;
    public static final int search_ofon = 2130837701;
    public static final int seekbar = 2130837702;
    public static final int sendno_btn = 2130837703;
    public static final int set = 2130837704;
    public static final int set_ofon = 2130837705;
    public static final int set_shape = 2130837706;
    public static final int shadow_bottom = 2130837707;
    public static final int shadow_left = 2130837708;
    public static final int shadow_right = 2130837709;
    public static final int share_btn_ofon = 2130837710;
    public static final int share_down = 2130837711;
    public static final int share_friend = 2130837712;
    public static final int share_nor = 2130837713;
    public static final int share_ofon = 2130837714;
    public static final int share_weibo = 2130837715;
    public static final int share_weixin = 2130837716;
    public static final int star = 2130837717;
    public static final int success_bow = 2130837718;
    public static final int success_circle = 2130837719;
    /**
     * Only tab1 has a tab1_down entry alongside tab1down; names with an underscore sort before the
     * plain ones, so for each tab the _ofon id comes before the down and nor ids, for example
     * tab2_ofon 2130837724, tab2down 2130837725, tab2nor 2130837726.
     */
    public static final int tab1_down = 2130837720;
    public static final int tab1_ofon = 2130837721;
    public static final int tab1down = 2130837722;
    public static final int tab1nor = 2130837723;
    public static final int tab2_ofon = 2130837724;
    public static final int tab2down = 2130837725;
    public static final int tab2nor = 2130837726;
    public static final int tab3_ofon = 2130837727;
    public static final int tab3down = 2130837728;
    public static final int tab3nor = 2130837729;
    public static final int tag1_price_shape = 2130837730;
    public static final int tag1_shape = 2130837731;
    public static final int tag_price_shape = 2130837732;
    public static final int thisball = 2130837733;
    public static final int thisdown = 2130837734;
    public static final int thisnor = 2130837735;
    public static final int toast_bg = 2130837736;
    public static final int toast_icn_exclamation_mark = 2130837737;
    public static final int toastbg = 2130837738;
    public static final int touming = 2130837739;
    public static final int touming1 = 2130837740;
    public static final int touming_ofon = 2130837741;
    /**
     * tourim holds 2130837759, one above zhifubao_on, rather than an id between touming_ofon
     * (2130837741) and trundle1 (2130837742); code that counts from a base id, or that expects
     * listed order to match id order, has to treat it separately.
     */
    public static final int tourim=2130837759;
    public static final int trundle1 = 2130837742;
    public static final int trundle2 = 2130837743;
    public static final int unlike2down = 2130837744;
    public static final int unlike2nor = 2130837745;
    public static final int unlike_ofon = 2130837746;
    public static final int user = 2130837747;
    public static final int warning_circle = 2130837748;
    public static final int warning_sigh = 2130837749;
    public static final int xinghuoka_off = 2130837750;
    public static final int xinghuoka_on = 2130837751;
    public static final int xlistview_arrow = 2130837752;
    public static final int xsearch_loading = 2130837753;
    public static final int xsearch_msg_pull_arrow_down = 2130837754;
    public static final int yinyuebofang_pause = 2130837755;
    public static final int yinyuebofang_play = 2130837756;
    /**
     * zhifubao_off and zhifubao_on, like xinghuoka_off and xinghuoka_on, are pairs on adjacent ids
     * with _off first: 2130837757 and 2130837758, and 2130837750 and 2130837751.
     */
    public static final int zhifubao_off = 2130837757;
    public static final int zhifubao_on = 2130837758;
}
