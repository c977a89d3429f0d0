/*
 * Maps each string resource name to an int identifier, which Resources.getString,
 * Context.getString and TextView.setText(int) turn into the text for the current locale. The 182
 * ids fill 2131296256 (pull_to_refresh_pull_label) to 2131296437 (remote_call_failed) with no gap,
 * but the fields are sorted by name, not by id. An id used as a number where text is expected, for
 * instance concatenated into a String, yields its digits, such as 2131296280 for app_name, not the
 * text.
 */
package com.spark.sparkcloudenglish;

public final class R$string {
    /**
     * Id (2131296310) and RM (2131296354) are listed first because uppercase letters have lower
     * character codes than lowercase ones.
     */
    public static final int Id = 2131296310;
    public static final int RM = 2131296354;
    public static final int about_ = 2131296304;
    public static final int account_sett = 2131296396;
    public static final int accountpwd = 2131296407;
    public static final int action_settings = 2131296281;
    public static final int addvice = 2131296330;
    public static final int addyouhuima = 2131296287;
    public static final int affimpwd = 2131296345;
    public static final int again = 2131296409;
    public static final int album = 2131296290;
    public static final int alsobuy = 2131296383;
    public static final int app_name = 2131296280;
    public static final int balance1 = 2131296392;
    public static final int bind = 2131296288;
    public static final int blance = 2131296382;
    public static final int buycourse = 2131296306;
    public static final int cancle = 2131296338;
    public static final int canclelog = 2131296402;
    public static final int canusecode = 2131296325;
    public static final int carderr = 2131296381;
    public static final int cardnum = 2131296324;
    public static final int carused = 2131296291;
    public static final int certaind = 2131296339;
    public static final int change_to_log = 2131296332;
    public static final int clear = 2131296341;
    public static final int code = 2131296388;
    public static final int collect = 2131296373;
    public static final int complete = 2131296374;
    public static final int confirm = 2131296340;
    /**
     * connect_server_timeout (2131296278) and socket_timeout (2131296279) sit in a run of adjacent
     * ids with restart_receiver (2131296275), oop_error (2131296276) and no_internet (2131296277),
     * ending at app_name (2131296280).
     */
    public static final int connect_server_timeout = 2131296278;
    public static final int course_detail = 2131296320;
    public static final int course_dl = 2131296318;
    public static final int course_name = 2131296326;
    public static final int course_navition = 2131296319;
    public static final int course_purit = 2131296321;
    public static final int courseinfom = 2131296322;
    public static final int coursenum = 2131296323;
    public static final int decode_error = 2131296283;
    /**
     * dialog_ok, dialog_cancel and dialog_default_title take the consecutive ids 2131296423,
     * 2131296424 and 2131296425 in that order, which is not their alphabetical order.
     */
    public static final int dialog_cancel = 2131296424;
    public static final int dialog_default_title = 2131296425;
    public static final int dialog_ok = 2131296423;
    public static final int discount = 2131296410;
    public static final int discus = 2131296337;
    public static final int discuss = 2131296336;
    /**
     * The empty, loading and error texts share one block of ids: the messages and empty_nodata on
     * 2131296262 to 2131296265 and the three button labels on 2131296266 to 2131296268, so
     * empty_button and error_button are two apart.
     */
    public static final int empty_button = 2131296266;
    public static final int empty_message = 2131296262;
    public static final int empty_nodata = 2131296263;
    public static final int ensure = 2131296344;
    public static final int error_button = 2131296268;
    public static final int error_message = 2131296265;
    public static final int favor = 2131296389;
    public static final int favorcode = 2131296393;
    public static final int favornum = 2131296387;
    public static final int favoronttime = 2131296390;
    public static final int feedback_ = 2131296386;
    public static final int figure = 2131296315;
    /**
     * find_new_version, new_version_des, version, now_newversion, later_newversion and
     * version_is_new hold the run 2131296426 to 2131296431, while version_ (2131296286) and
     * version_sz (2131296353) lie far from it.
     */
    public static final int find_new_version = 2131296426;
    public static final int gotopay = 2131296352;
    public static final int guankan_ = 2131296302;
    public static final int has_idea = 2131296385;
    public static final int hello_world = 2131296282;
    public static final int holdcode = 2131296307;
    public static final int input_againnew_pwd = 2131296397;
    public static final int input_new_pwd = 2131296359;
    public static final int input_now_pwd = 2131296358;
    public static final int inputaccountpwd = 2131296346;
    public static final int inputcard = 2131296348;
    public static final int inputcardpwd = 2131296349;
    public static final int inputcarnum = 2131296365;
    public static final int inputcode = 2131296366;
    public static final int inputfavor = 2131296351;
    public static final int inputfavorcode = 2131296347;
    public static final int inputfigure = 2131296364;
    public static final int inputpwd = 2131296363;
    public static final int inputtel = 2131296343;
    public static final int inte_ = 2131296313;
    public static final int intergral = 2131296311;
    public static final int lastUpdateTime = 2131296398;
    public static final int later_newversion = 2131296430;
    public static final int linkerr = 2131296328;
    public static final int lipay = 2131296401;
    /**
     * The list header hints take 2131296269 (normal), 2131296270 (ready) and 2131296271 (loading),
     * then listview_header_last_time 2131296272, followed by the footer hints 2131296273 (normal)
     * and 2131296274 (ready).
     */
    public static final int listview_footer_hint_normal = 2131296273;
    public static final int listview_footer_hint_ready = 2131296274;
    public static final int listview_header_hint_loading = 2131296271;
    public static final int listview_header_hint_normal = 2131296269;
    public static final int listview_header_hint_ready = 2131296270;
    public static final int listview_header_last_time = 2131296272;
    public static final int load_full = 2131296384;
    public static final int loadd = 2131296296;
    public static final int loading_button = 2131296267;
    public static final int loading_message = 2131296264;
    public static final int logcld = 2131296294;
    public static final int main = 2131296356;
    public static final int mark_ = 2131296293;
    public static final int mon = 2131296317;
    public static final int money = 2131296316;
    public static final int more = 2131296312;
    public static final int my = 2131296372;
    public static final int needpay = 2131296377;
    public static final int net_error = 2131296284;
    public static final int new_version_des = 2131296427;
    public static final int newcourse = 2131296394;
    public static final int newpwd = 2131296380;
    public static final int next = 2131296379;
    public static final int noUsecode = 2131296368;
    public static final int no_data = 2131296399;
    public static final int no_internet = 2131296277;
    public static final int nohave = 2131296308;
    public static final int nolike = 2131296367;
    public static final int nolook = 2131296309;
    public static final int note_ = 2131296301;
    public static final int now_newversion = 2131296429;
    public static final int now_pwd_err = 2131296292;
    public static final int ntm = 2131296371;
    public static final int onload = 2131296295;
    public static final int oop_error = 2131296276;
    public static final int order_info = 2131296298;
    public static final int order_num = 2131296297;
    public static final int orderensure = 2131296342;
    /**
     * The pull-to-refresh labels form three sets: pull, release and refreshing on 2131296256 to
     * 2131296258, the from_bottom set on 2131296259 to 2131296261, and the footer set with
     * release, pull and refreshing on 2131296434 to 2131296436; pull_to_refresh_pull_labell
     * (2131296432), pull_to_refresh_release_labell (2131296433), pull_to_refresh (2131296376) and
     * release_to_refresh (2131296360) are each separate entries.
     */
    public static final int pull_to_refresh = 2131296376;
    public static final int pull_to_refresh_footer_pull_label = 2131296435;
    public static final int pull_to_refresh_footer_refreshing_label = 2131296436;
    public static final int pull_to_refresh_footer_release_label = 2131296434;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131296259;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296261;
    public static final int pull_to_refresh_from_bottom_release_label = 2131296260;
    public static final int pull_to_refresh_pull_label = 2131296256;
    public static final int pull_to_refresh_pull_labell = 2131296432;
    public static final int pull_to_refresh_refreshing_label = 2131296258;
    public static final int pull_to_refresh_release_label = 2131296257;
    public static final int pull_to_refresh_release_labell = 2131296433;
    public static final int purchase_ = 2131296303;
    public static final int purchasemode = 2131296400;
    public static final int putpwdz = 2131296408;
    public static final int pwd = 2131296333;
    public static final int pwd_no_unanimas = 2131296329;
    public static final int pwderr = 2131296335;
    public static final int release_to_refresh = 2131296360;
    public static final int remote_call_failed = 2131296437;
    public static final int reset_name = 2131296285;
    public static final int reset_pwd = 2131296331;
    public static final int restart_receiver = 2131296275;
    public static final int rigist = 2131296403;
    public static final int rigist1 = 2131296405;
    public static final int rigist2 = 2131296406;
    public static final int search_ = 2131296355;
    public static final int search_by_self = 2131296395;
    public static final int send = 2131296300;
    public static final int set = 2131296357;
    public static final int settile = 2131296314;
    public static final int socket_timeout = 2131296279;
    public static final int take_p = 2131296375;
    public static final int tel = 2131296362;
    public static final int tj = 2131296370;
    public static final int total_fee = 2131296411;
    public static final int use_blance = 2131296391;
    public static final int use_voucher = 2131296327;
    public static final int userimg = 2131296369;
    public static final int userpay = 2131296361;
    public static final int version = 2131296428;
    public static final int version_ = 2131296286;
    public static final int version_is_new = 2131296431;
    public static final int version_sz = 2131296353;
    /**
     * vouchar (2131296289) and voucher (2131296299) are separate entries, as are discuss
     * (2131296336) and discus (2131296337).
     */
    public static final int vouchar = 2131296289;
    public static final int voucher = 2131296299;
    public static final int wait = 2131296350;
    public static final int watchnote = 2131296305;
    public static final int xinghuoka = 2131296378;
    /**
     * The eleven year entries take the consecutive ids 2131296412 to 2131296422 in ascending year
     * order; since the years are not evenly spaced, an offset from year1991 counts entries, not
     * years, so year1991 plus 2 is year1998 at 2131296414.
     */
    public static final int year1991 = 2131296412;
    public static final int year1997 = 2131296413;
    public static final int year1998 = 2131296414;
    public static final int year2003 = 2131296415;
    public static final int year2004 = 2131296416;
    public static final int year2005 = 2131296417;
    public static final int year2006 = 2131296418;
    public static final int year2008 = 2131296419;
    public static final int year2009 = 2131296420;
    public static final int year2012 = 2131296421;
    public static final int year2013 = 2131296422;
    public static final int zhaohuipwd = 2131296334;
    public static final int zhifubao = 2131296404;
}
