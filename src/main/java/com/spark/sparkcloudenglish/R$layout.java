/*
 * Assigns each layout resource an int identifier, the value that Activity.setContentView(int) and
 * LayoutInflater.inflate take to build a view tree from that layout. The 87 ids run without gaps
 * from 2130903040 (accountset_) to 2130903126 (view_loading) and rise one at a time in the listed
 * order of the names, which is sorted by character code.
 */
package com.spark.sparkcloudenglish;

public final class R$layout {
    public static final int accountset_=2130903040;
    public static final int actionbar=2130903041;
    /**
     * The 21 activity_ layouts take the consecutive ids 2130903042 (activity_about) to 2130903062
     * (activity_watchnote); accountset_ and actionbar sort ahead of them on 2130903040 and
     * 2130903041.
     */
    public static final int activity_about=2130903042;
    public static final int activity_addfavorcode=2130903043;
    public static final int activity_course=2130903044;
    public static final int activity_feedback=2130903045;
    public static final int activity_login=2130903046;
    public static final int activity_main=2130903047;
    public static final int activity_mainpage=2130903048;
    public static final int activity_my=2130903049;
    public static final int activity_mycollect=2130903050;
    public static final int activity_mycourse=2130903051;
    public static final int activity_orderensure=2130903052;
    public static final int activity_paycourse=2130903053;
    public static final int activity_recharge=2130903054;
    public static final int activity_recoverpwd=2130903055;
    public static final int activity_recoverpwdtel=2130903056;
    public static final int activity_rigist=2130903057;
    public static final int activity_set=2130903058;
    public static final int activity_splash=2130903059;
    public static final int activity_telregist=2130903060;
    public static final int activity_usefavorcode=2130903061;
    public static final int activity_watchnote=2130903062;
    public static final int alert_dialog=2130903063;
    public static final int app_msg=2130903064;
    /**
     * Footer layouts come as five separate resources, autolistview_footer 2130903065,
     * listfooter_more 2130903098, listview_footer 2130903099, pull_refresh_footer 2130903102 and
     * pull_to_refresh_footer 2130903104; which one a list inflates depends only on the id passed,
     * since nothing here links them.
     */
    public static final int autolistview_footer=2130903065;
    public static final int bindfavor_dialog=2130903066;
    public static final int bycourse_item=2130903067;
    public static final int collectcourse_item=2130903068;
    public static final int comment_frament=2130903069;
    public static final int comment_item=2130903070;
    public static final int course=2130903071;
    public static final int course_choose_view=2130903072;
    public static final int course_gird_item=2130903073;
    public static final int course_item=2130903074;
    public static final int coursedetail_=2130903075;
    public static final int customprogressdialog=2130903076;
    public static final int describe_fragment_=2130903077;
    public static final int dialog_showfavor=2130903078;
    public static final int dialog_upgrade=2130903079;
    public static final int expandlist_item=2130903080;
    public static final int f_cousechoose_item=2130903081;
    /**
     * The six fragment_ layouts sit on 2130903082 to 2130903087, in sorted order from
     * fragment_alip to fragment_view.
     */
    public static final int fragment_alip=2130903082;
    public static final int fragment_courseinvalidcode=2130903083;
    public static final int fragment_courseuserablecode=2130903084;
    public static final int fragment_spark=2130903085;
    public static final int fragment_useablecode=2130903086;
    public static final int fragment_view=2130903087;
    public static final int group=2130903088;
    /**
     * header (2130903089) is one of several header layouts, alongside listview_header 2130903100,
     * pull_refresh_header 2130903103, pull_to_refresh_header 2130903105 and refresh_header
     * 2130903108, each its own resource.
     */
    public static final int header=2130903089;
    public static final int history=2130903090;
    public static final int img_choose_dialog=2130903091;
    /**
     * item_discount to item_voucher take 2130903092 to 2130903096; item_invalidvoucher,
     * item_usevoucher and item_voucher are three different layouts.
     */
    public static final int item_discount=2130903092;
    public static final int item_favorcourse=2130903093;
    public static final int item_invalidvoucher=2130903094;
    public static final int item_usevoucher=2130903095;
    public static final int item_voucher=2130903096;
    public static final int lessnet_bg=2130903097;
    public static final int listfooter_more=2130903098;
    public static final int listview_footer=2130903099;
    public static final int listview_header=2130903100;
    public static final int progress_view=2130903101;
    public static final int pull_refresh_footer=2130903102;
    public static final int pull_refresh_header=2130903103;
    public static final int pull_to_refresh_footer=2130903104;
    public static final int pull_to_refresh_header=2130903105;
    public static final int purchase_item=2130903106;
    public static final int purchaseactivitycourse=2130903107;
    public static final int refresh_header=2130903108;
    public static final int refresh_top_item=2130903109;
    public static final int reset_pwd_=2130903110;
    public static final int resetname_=2130903111;
    public static final int s_coursechoose_item=2130903112;
    public static final int search=2130903113;
    public static final int share_dialog=2130903114;
    public static final int sticky=2130903115;
    public static final int tag_detail_it=2130903116;
    public static final int title_bar=2130903117;
    public static final int toast_bg=2130903118;
    public static final int toast_xml=2130903119;
    public static final int update_dialog=2130903120;
    public static final int video_item=2130903121;
    public static final int video_loading_progress=2130903122;
    public static final int videoview=2130903123;
    /**
     * view_empty, view_error and view_loading close the table on 2130903124, 2130903125 and
     * 2130903126.
     */
    public static final int view_empty=2130903124;
    public static final int view_error=2130903125;
    public static final int view_loading=2130903126;
}
