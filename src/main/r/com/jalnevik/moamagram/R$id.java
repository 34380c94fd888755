/*
 * Declares 1180 public static final int constants whose values climb by one, without gaps, from
 * 2131361792 to 2131362971. No two names share a value, so code given one of these ints can tell
 * exactly which name it matches. The class has no state, no methods and no instances; other code
 * only reads the fields, compares ints against them or passes them on. Every initializer is a
 * literal, so each field is a compile-time constant. javac copies the number into each class that
 * names it, and that class keeps the old number until it is recompiled.
 */
package com.jalnevik.moamagram;

@SuppressWarnings("all")
public final class R$id {

    /**
     * The numbering starts here at 2131361792. The first block is the names that begin with a
     * capital letter, ALT through TOP_START at 2131361792 to 2131361806, ahead of a_img at
     * 2131361807. This matches character-code order, where every capital letter sorts below every
     * lowercase one. Any name beginning with a capital therefore has a smaller value than any name
     * beginning with a lowercase letter.
     */
    public static final int ALT = 2131361792;
    /**
     * Because each field is static final with an int literal initializer, each is a constant
     * expression and can be used as a case label in a switch over an int. No two fields here share
     * a value, so any mix of these names can be labels in one switch without a duplicate-label
     * compile error. For example, case ALT and case BOTTOM_END compare against 2131361792 and
     * 2131361793.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    /**
     * CTRL sits before CropOverlayView because the ordering compares raw character codes, not
     * case-folded letters. The second characters are 'T' (84) and 'r' (114), so CTRL gets
     * 2131361795 and CropOverlayView gets 2131361796. A case-insensitive sort would put these two
     * the other way round, so case-insensitive ordering cannot be used to predict where a name
     * lands.
     */
    public static final int CropOverlayView = 2131361796;
    public static final int CropProgressBar = 2131361797;
    public static final int FUNCTION = 2131361798;
    /**
     * ImageView_image at 2131361799 lives in the capital-letter block, far from imageView at
     * 2131362238 and imageview at 2131362249 further down. Java identifiers are case-sensitive, so
     * these are three separate constants with three separate values. A call site that changes only
     * the case of a name silently switches to a different number rather than failing to compile,
     * as long as the other name also exists here.
     */
    public static final int ImageView_image = 2131361799;
    public static final int META = 2131361800;
    public static final int QuizCardView = 2131361801;
    /**
     * QuizCardView gets 2131361801 and Quizlinear gets 2131361802. After the shared "Quiz" prefix,
     * 'C' (67) sorts below 'l' (108). Mixed-case names that share a prefix are ordered by the
     * first differing character code. A camel-case hump therefore lands before a lowercase
     * continuation.
     */
    public static final int Quizlinear = 2131361802;
    public static final int SHIFT = 2131361803;
    public static final int SYM = 2131361804;
    public static final int TOP_END = 2131361805;
    public static final int TOP_START = 2131361806;
    /**
     * a_img starts the lowercase run at 2131361807, followed by a_img_btn, a_img_layout and a_text
     * at 2131361808 to 2131361810. A name that is a strict prefix of another sorts first, which is
     * why a_img comes before a_img_btn. After "a_" the character 'i' sorts below 't', so the whole
     * a_img group precedes a_text.
     */
    public static final int a_img = 2131361807;
    public static final int a_img_btn = 2131361808;
    public static final int a_img_layout = 2131361809;
    public static final int a_text = 2131361810;
    /**
     * accessibility_action_clickable_span takes 2131361811, one below the custom action run that
     * follows. "action" sorts before "custom" because 'a' < 'c' at the first differing position.
     * This is why the 32 custom action constants begin at 2131361812 rather than here.
     */
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * The custom action constants are numbered in string order, not numeric order of their suffix.
     * _0 is 2131361812 and _1 is 2131361813, but the next value, 2131361814, belongs to _10, and
     * _11 through _19 follow up to 2131361823. Computing 2131361812 + k gives the right constant
     * only for k = 0 and k = 1. For k = 2 it yields _10's value instead of _2's, so an
     * index-to-constant table should list the names explicitly.
     */
    public static final int accessibility_custom_action_0 = 2131361812;
    public static final int accessibility_custom_action_1 = 2131361813;
    public static final int accessibility_custom_action_10 = 2131361814;
    public static final int accessibility_custom_action_11 = 2131361815;
    public static final int accessibility_custom_action_12 = 2131361816;
    public static final int accessibility_custom_action_13 = 2131361817;
    public static final int accessibility_custom_action_14 = 2131361818;
    public static final int accessibility_custom_action_15 = 2131361819;
    public static final int accessibility_custom_action_16 = 2131361820;
    public static final int accessibility_custom_action_17 = 2131361821;
    public static final int accessibility_custom_action_18 = 2131361822;
    public static final int accessibility_custom_action_19 = 2131361823;
    /**
     * _2 resumes here at 2131361824, right after _19 at 2131361823, and _20 through _29 fill
     * 2131361825 to 2131361834. _3 then follows at 2131361835. Every single-digit suffix from 2 on
     * sits after all two-digit suffixes that begin with the same digit. Counting down the list by
     * position cannot recover the number in the name.
     */
    public static final int accessibility_custom_action_2 = 2131361824;
    public static final int accessibility_custom_action_20 = 2131361825;
    public static final int accessibility_custom_action_21 = 2131361826;
    public static final int accessibility_custom_action_22 = 2131361827;
    public static final int accessibility_custom_action_23 = 2131361828;
    public static final int accessibility_custom_action_24 = 2131361829;
    public static final int accessibility_custom_action_25 = 2131361830;
    public static final int accessibility_custom_action_26 = 2131361831;
    public static final int accessibility_custom_action_27 = 2131361832;
    public static final int accessibility_custom_action_28 = 2131361833;
    public static final int accessibility_custom_action_29 = 2131361834;
    public static final int accessibility_custom_action_3 = 2131361835;
    /**
     * _30 and _31 take 2131361836 and 2131361837, and then _4 through _9 finish the run at
     * 2131361838 to 2131361843. The 32 custom action constants together cover exactly 2131361812
     * to 2131361843. A range check against those two bounds accepts every one of them and nothing
     * else from this class.
     */
    public static final int accessibility_custom_action_30 = 2131361836;
    public static final int accessibility_custom_action_31 = 2131361837;
    public static final int accessibility_custom_action_4 = 2131361838;
    public static final int accessibility_custom_action_5 = 2131361839;
    public static final int accessibility_custom_action_6 = 2131361840;
    public static final int accessibility_custom_action_7 = 2131361841;
    public static final int accessibility_custom_action_8 = 2131361842;
    public static final int accessibility_custom_action_9 = 2131361843;
    /**
     * account_login at 2131361844 is the first value after the accessibility run. "acco" sorts
     * after "acce" because 'e' (101) < 'o' (111). Its value is the upper custom action bound,
     * 2131361843, plus one.
     */
    public static final int account_login = 2131361844;
    /**
     * action takes 2131361845 and action0 takes 2131361846, both before action_bar at 2131361847.
     * A bare prefix sorts first, and the digit '0' (48) sorts below '_' (95). All action_... names
     * therefore follow both of these.
     */
    public static final int action = 2131361845;
    public static final int action0 = 2131361846;
    public static final int action_bar = 2131361847;
    public static final int action_bar_activity_content = 2131361848;
    public static final int action_bar_container = 2131361849;
    public static final int action_bar_right_bmb = 2131361850;
    public static final int action_bar_root = 2131361851;
    public static final int action_bar_spinner = 2131361852;
    public static final int action_bar_subtitle = 2131361853;
    public static final int action_bar_title = 2131361854;
    public static final int action_container = 2131361855;
    public static final int action_context_bar = 2131361856;
    public static final int action_divider = 2131361857;
    public static final int action_empty_btn = 2131361858;
    public static final int action_image = 2131361859;
    public static final int action_layout = 2131361860;
    public static final int action_layout_a = 2131361861;
    public static final int action_menu_divider = 2131361862;
    public static final int action_menu_presenter = 2131361863;
    public static final int action_mode_bar = 2131361864;
    public static final int action_mode_bar_stub = 2131361865;
    public static final int action_mode_close_button = 2131361866;
    public static final int action_search = 2131361867;
    public static final int action_text = 2131361868;
    public static final int action_up_btn = 2131361869;
    public static final int action_voice_btn = 2131361870;
    public static final int actions = 2131361871;
    public static final int activity_chooser_view_content = 2131361872;
    /**
     * adView at 2131361873 comes before add at 2131361876. The third characters are 'V' (86) and
     * 'd' (100), and the capital sorts lower. adView_larg and adView_small take the two values in
     * between. Any camel-case name placed next to a lowercase one with the same prefix can land
     * ahead of it this way.
     */
    public static final int adView = 2131361873;
    public static final int adView_larg = 2131361874;
    public static final int adView_small = 2131361875;
    public static final int add = 2131361876;
    public static final int add_btn = 2131361877;
    /**
     * The add_pridelix_ constants use single-digit suffixes only, 0 to 6, so here the value does
     * follow the suffix: add_pridelix_k equals 2131361878 + k. For example, add_pridelix_4 is
     * 2131361882 and add_pridelix_6 is 2131361884. The formula holds for these seven names as
     * listed; adding a two-digit suffix would reorder them the way the accessibility run is
     * ordered.
     */
    public static final int add_pridelix_0 = 2131361878;
    public static final int add_pridelix_1 = 2131361879;
    public static final int add_pridelix_2 = 2131361880;
    public static final int add_pridelix_3 = 2131361881;
    public static final int add_pridelix_4 = 2131361882;
    public static final int add_pridelix_5 = 2131361883;
    public static final int add_pridelix_6 = 2131361884;
    public static final int adjust_height = 2131361885;
    public static final int adjust_width = 2131361886;
    public static final int ads_layout = 2131361887;
    public static final int alertTitle = 2131361888;
    public static final int all = 2131361889;
    public static final int always = 2131361890;
    public static final int amar_chalesh = 2131361891;
    public static final int amar_layout = 2131361892;
    public static final int analiyslist = 2131361893;
    public static final int analys_card = 2131361894;
    public static final int answer_btn = 2131361895;
    public static final int answer_btn_card = 2131361896;
    public static final int answer_btn_free = 2131361897;
    public static final int answer_cardview = 2131361898;
    public static final int answer_img = 2131361899;
    public static final int answer_text = 2131361900;
    public static final int app_rel = 2131361901;
    public static final int appbarlayout = 2131361902;
    public static final int arrow_button = 2131361903;
    public static final int async = 2131361904;
    public static final int auto = 2131361905;
    public static final int avatar_lin = 2131361906;
    public static final int avatar_linear = 2131361907;
    public static final int avatar_list = 2131361908;
    public static final int back_and_forth = 2131361909;
    public static final int back_icon = 2131361910;
    public static final int back_search = 2131361911;
    public static final int badge_frame_layout = 2131361912;
    public static final int badge_text_view = 2131361913;
    /**
     * The banner size names sort as text, so banner_320x100 at 2131361916 comes before
     * banner_320x50 at 2131361917. After "banner_320x", '1' sorts below '5'. banner_250x250 and
     * banner_300x250 take 2131361914 and 2131361915. banner_body follows at 2131361918 because the
     * digit '3' (51) sorts below the letter 'b'.
     */
    public static final int banner_250x250 = 2131361914;
    public static final int banner_300x250 = 2131361915;
    public static final int banner_320x100 = 2131361916;
    public static final int banner_320x50 = 2131361917;
    public static final int banner_body = 2131361918;
    public static final int banner_content_root = 2131361919;
    public static final int banner_image = 2131361920;
    public static final int banner_root = 2131361921;
    public static final int banner_title = 2131361922;
    public static final int barrier = 2131361923;
    public static final int base_cardview = 2131361924;
    public static final int baseline = 2131361925;
    public static final int bazaar_select = 2131361926;
    public static final int befor_level_btn = 2131361927;
    public static final int beginning = 2131361928;
    public static final int below_days_txt = 2131361929;
    public static final int below_hours_txt = 2131361930;
    public static final int below_minute_txt = 2131361931;
    public static final int below_second_txt = 2131361932;
    public static final int blocking = 2131361933;
    public static final int body_scroll = 2131361934;
    /**
     * The boom names fill 2131361935 to 2131361942, eight values. boomHorizontalThrow_1 comes
     * first, then _2, then boomLine, boomParabola_1 to _4 and boomRandom, following 'H' < 'L' <
     * 'P' < 'R'. Within boomParabola the single-digit suffixes keep their numeric order, so
     * boomParabola_n equals 2131361937 + n for n from 1 to 4.
     */
    public static final int boomHorizontalThrow_1 = 2131361935;
    public static final int boomHorizontalThrow_2 = 2131361936;
    public static final int boomLine = 2131361937;
    public static final int boomParabola_1 = 2131361938;
    public static final int boomParabola_2 = 2131361939;
    public static final int boomParabola_3 = 2131361940;
    public static final int boomParabola_4 = 2131361941;
    public static final int boomRandom = 2131361942;
    public static final int bottom = 2131361943;
    public static final int bottom_navigation = 2131361944;
    public static final int browser_actions_header_text = 2131361945;
    public static final int browser_actions_menu_item_icon = 2131361946;
    public static final int browser_actions_menu_item_text = 2131361947;
    public static final int browser_actions_menu_items = 2131361948;
    public static final int browser_actions_menu_view = 2131361949;
    /**
     * btn1 through btn6 are consecutive at 2131361950 to 2131361955, so btnN equals 2131361949 + N
     * for N from 1 to 6. For example, btn4 is 2131361953. btn_rel follows at 2131361956 because
     * '_' (95) sorts above every digit, so it never falls inside the numbered run.
     */
    public static final int btn1 = 2131361950;
    public static final int btn2 = 2131361951;
    public static final int btn3 = 2131361952;
    public static final int btn4 = 2131361953;
    public static final int btn5 = 2131361954;
    public static final int btn6 = 2131361955;
    public static final int btn_rel = 2131361956;
    public static final int btn_send = 2131361957;
    public static final int button = 2131361958;
    public static final int buttonPanel = 2131361959;
    /**
     * buttonPlaceAlignment_ names come before buttonPlace_ names because 'A' (65) sorts below '_'
     * (95). The nine alignment constants are bl, bottom, br, center, left, right, tl, top and tr,
     * at 2131361960 to 2131361968. The order is purely textual, so bl precedes bottom and tl
     * precedes top.
     */
    public static final int buttonPlaceAlignment_bl = 2131361960;
    public static final int buttonPlaceAlignment_bottom = 2131361961;
    public static final int buttonPlaceAlignment_br = 2131361962;
    public static final int buttonPlaceAlignment_center = 2131361963;
    public static final int buttonPlaceAlignment_left = 2131361964;
    public static final int buttonPlaceAlignment_right = 2131361965;
    public static final int buttonPlaceAlignment_tl = 2131361966;
    public static final int buttonPlaceAlignment_top = 2131361967;
    public static final int buttonPlaceAlignment_tr = 2131361968;
    /**
     * buttonPlace_custom takes 2131361969, then buttonPlace_ham_1 through _6 at 2131361970 to
     * 2131361975, so buttonPlace_ham_n equals 2131361969 + n. buttonPlace_horizontal follows at
     * 2131361976. The sc run starts at 2131361977 because 'c' < 'h' < 's'.
     */
    public static final int buttonPlace_custom = 2131361969;
    public static final int buttonPlace_ham_1 = 2131361970;
    public static final int buttonPlace_ham_2 = 2131361971;
    public static final int buttonPlace_ham_3 = 2131361972;
    public static final int buttonPlace_ham_4 = 2131361973;
    public static final int buttonPlace_ham_5 = 2131361974;
    public static final int buttonPlace_ham_6 = 2131361975;
    public static final int buttonPlace_horizontal = 2131361976;
    /**
     * The buttonPlace_sc names do not form a regular grid. The groups after sc_ hold 1, 2, 4, 2,
     * 4, 6, 6, 7 and 3 entries for leading numbers 1 to 9, which is 35 constants at 2131361977 to
     * 2131362011. No formula from the two suffix numbers gives the value: sc_2_1 is 2131361978,
     * sc_3_1 is 2131361980 and sc_4_1 is 2131361984.
     */
    public static final int buttonPlace_sc_1 = 2131361977;
    public static final int buttonPlace_sc_2_1 = 2131361978;
    public static final int buttonPlace_sc_2_2 = 2131361979;
    public static final int buttonPlace_sc_3_1 = 2131361980;
    public static final int buttonPlace_sc_3_2 = 2131361981;
    public static final int buttonPlace_sc_3_3 = 2131361982;
    public static final int buttonPlace_sc_3_4 = 2131361983;
    public static final int buttonPlace_sc_4_1 = 2131361984;
    public static final int buttonPlace_sc_4_2 = 2131361985;
    public static final int buttonPlace_sc_5_1 = 2131361986;
    public static final int buttonPlace_sc_5_2 = 2131361987;
    public static final int buttonPlace_sc_5_3 = 2131361988;
    public static final int buttonPlace_sc_5_4 = 2131361989;
    public static final int buttonPlace_sc_6_1 = 2131361990;
    public static final int buttonPlace_sc_6_2 = 2131361991;
    public static final int buttonPlace_sc_6_3 = 2131361992;
    public static final int buttonPlace_sc_6_4 = 2131361993;
    public static final int buttonPlace_sc_6_5 = 2131361994;
    public static final int buttonPlace_sc_6_6 = 2131361995;
    public static final int buttonPlace_sc_7_1 = 2131361996;
    public static final int buttonPlace_sc_7_2 = 2131361997;
    public static final int buttonPlace_sc_7_3 = 2131361998;
    public static final int buttonPlace_sc_7_4 = 2131361999;
    public static final int buttonPlace_sc_7_5 = 2131362000;
    public static final int buttonPlace_sc_7_6 = 2131362001;
    public static final int buttonPlace_sc_8_1 = 2131362002;
    public static final int buttonPlace_sc_8_2 = 2131362003;
    public static final int buttonPlace_sc_8_3 = 2131362004;
    public static final int buttonPlace_sc_8_4 = 2131362005;
    public static final int buttonPlace_sc_8_5 = 2131362006;
    public static final int buttonPlace_sc_8_6 = 2131362007;
    public static final int buttonPlace_sc_8_7 = 2131362008;
    public static final int buttonPlace_sc_9_1 = 2131362009;
    public static final int buttonPlace_sc_9_2 = 2131362010;
    public static final int buttonPlace_sc_9_3 = 2131362011;
    /**
     * buttonPlace_vertical at 2131362012 comes after the last sc constant, sc_9_3 at 2131362011,
     * because 'v' sorts above 's'. buttonPlace_horizontal, by contrast, sits before the sc run.
     * The two orientation names are therefore not adjacent, and code that steps between them by
     * adding one would land inside the sc run.
     */
    public static final int buttonPlace_vertical = 2131362012;
    public static final int buy_history_card = 2131362013;
    public static final int camera_action_a = 2131362014;
    public static final int camera_action_q = 2131362015;
    public static final int cancel_action = 2131362016;
    public static final int cancel_button = 2131362017;
    /**
     * cardSlider at 2131362018 precedes card_content_root at 2131362019 because 'S' (83) sorts
     * below '_' (95). The same rule puts cropImageView before crop_btn, easyCountDownTextview
     * before easy_btn and zoomImageRiddel before zoom_btn further down.
     */
    public static final int cardSlider = 2131362018;
    public static final int card_content_root = 2131362019;
    public static final int card_find_grid = 2131362020;
    public static final int card_icon = 2131362021;
    public static final int card_root = 2131362022;
    public static final int catCardView = 2131362023;
    public static final int cat_text = 2131362024;
    public static final int cat_title = 2131362025;
    public static final int category_layout = 2131362026;
    public static final int category_list = 2131362027;
    public static final int catitemlist = 2131362028;
    public static final int catlayot = 2131362029;
    public static final int catlist = 2131362030;
    public static final int catlistrid = 2131362031;
    public static final int center = 2131362032;
    public static final int centerCrop = 2131362033;
    public static final int centerInside = 2131362034;
    public static final int center_horizontal = 2131362035;
    public static final int center_vertical = 2131362036;
    public static final int chains = 2131362037;
    public static final int chalesh_cardview = 2131362038;
    public static final int chalesh_des = 2131362039;
    public static final int chalesh_des_text = 2131362040;
    public static final int chalesh_end = 2131362041;
    public static final int chalesh_img = 2131362042;
    public static final int chalesh_text = 2131362043;
    /**
     * checkBox and checkbox differ only in the case of one letter and are separate constants,
     * 2131362044 and 2131362045. 'B' (66) sorts below 'b' (98), which fixes their order. Code that
     * names one where it means the other still compiles but compares against a different value.
     */
    public static final int checkBox = 2131362044;
    public static final int checkbox = 2131362045;
    public static final int checked = 2131362046;
    public static final int chip = 2131362047;
    public static final int chip_group = 2131362048;
    public static final int chronometer = 2131362049;
    public static final int circular_bubble = 2131362050;
    public static final int clear_text = 2131362051;
    public static final int clip_horizontal = 2131362052;
    public static final int clip_vertical = 2131362053;
    public static final int close = 2131362054;
    public static final int close_code = 2131362055;
    public static final int code_davat = 2131362056;
    public static final int code_line = 2131362057;
    public static final int code_name = 2131362058;
    public static final int code_number = 2131362059;
    public static final int collapseActionView = 2131362060;
    public static final int collapse_button = 2131362061;
    public static final int colon1 = 2131362062;
    public static final int colon2 = 2131362063;
    public static final int color = 2131362064;
    public static final int column = 2131362065;
    public static final int column_reverse = 2131362066;
    public static final int comment_bmb = 2131362067;
    public static final int comment_img = 2131362068;
    public static final int confirm_button = 2131362069;
    /**
     * confirm_button at 2131362069 and the confrim_ names from 2131362070 on are separate
     * families, ordered by 'i' < 'r' at the fifth character. The names are used exactly as
     * spelled. Only confirm_button matches the first spelling, and all nine confrim_ constants
     * match the second.
     */
    public static final int confrim_btn = 2131362070;
    public static final int confrim_code = 2131362071;
    public static final int confrim_input = 2131362072;
    public static final int confrim_linear = 2131362073;
    public static final int confrim_phone = 2131362074;
    public static final int confrim_text = 2131362075;
    public static final int confrim_username = 2131362076;
    public static final int confrim_zarinpal = 2131362077;
    public static final int container = 2131362078;
    public static final int content = 2131362079;
    public static final int contentPanel = 2131362080;
    public static final int coordiator_layout = 2131362081;
    public static final int coordinator = 2131362082;
    public static final int cordinate_layout = 2131362083;
    /**
     * cropImageView takes 2131362084 and crop_btn 2131362085, with the crop_image_menu_ names
     * after them. "crop_b" sorts below "crop_i". The six crop_image_menu_ constants run from
     * 2131362086 to 2131362091 in textual order: crop, flip, flip_horizontally, flip_vertically,
     * rotate_left, rotate_right.
     */
    public static final int cropImageView = 2131362084;
    public static final int crop_btn = 2131362085;
    public static final int crop_image_menu_crop = 2131362086;
    public static final int crop_image_menu_flip = 2131362087;
    public static final int crop_image_menu_flip_horizontally = 2131362088;
    public static final int crop_image_menu_flip_vertically = 2131362089;
    public static final int crop_image_menu_rotate_left = 2131362090;
    public static final int crop_image_menu_rotate_right = 2131362091;
    public static final int cursorView = 2131362092;
    public static final int custom = 2131362093;
    public static final int customPanel = 2131362094;
    public static final int cut = 2131362095;
    public static final int dark = 2131362096;
    public static final int date_picker_actions = 2131362097;
    public static final int days_layout = 2131362098;
    public static final int days_lbl = 2131362099;
    public static final int days_txt = 2131362100;
    public static final int decor_content_parent = 2131362101;
    public static final int default_activity_button = 2131362102;
    public static final int del_btn = 2131362103;
    public static final int delet_frinds = 2131362104;
    public static final int delet_match = 2131362105;
    public static final int delete_game_rel = 2131362106;
    public static final int delete_progres = 2131362107;
    public static final int delete_text = 2131362108;
    public static final int design_bottom_sheet = 2131362109;
    public static final int design_menu_item_action_area = 2131362110;
    public static final int design_menu_item_action_area_stub = 2131362111;
    public static final int design_menu_item_text = 2131362112;
    public static final int design_navigation_view = 2131362113;
    public static final int dialog_button = 2131362114;
    public static final int dimensions = 2131362115;
    public static final int direct = 2131362116;
    public static final int disableHome = 2131362117;
    public static final int divider = 2131362118;
    public static final int drop = 2131362119;
    public static final int dropdown_menu = 2131362120;
    public static final int easyCountDownTextview = 2131362121;
    public static final int easy_btn = 2131362122;
    public static final int edit_avatar = 2131362123;
    public static final int edit_name = 2131362124;
    public static final int edit_query = 2131362125;
    public static final int email = 2131362126;
    public static final int end = 2131362127;
    public static final int end_padder = 2131362128;
    public static final int english_select = 2131362129;
    public static final int enterAlways = 2131362130;
    public static final int enterAlwaysCollapsed = 2131362131;
    public static final int equal_text = 2131362132;
    public static final int exitUntilCollapsed = 2131362133;
    public static final int exit_btn = 2131362134;
    public static final int expand_activities_button = 2131362135;
    public static final int expanded_menu = 2131362136;
    public static final int f_username = 2131362137;
    public static final int fab_send = 2131362138;
    public static final int fade = 2131362139;
    public static final int falseanswer = 2131362140;
    public static final int fill = 2131362141;
    public static final int fill_horizontal = 2131362142;
    public static final int fill_vertical = 2131362143;
    public static final int filled = 2131362144;
    public static final int filter_chip = 2131362145;
    public static final int findImageRiddel = 2131362146;
    public static final int find_btn = 2131362147;
    public static final int find_image = 2131362148;
    public static final int find_text = 2131362149;
    public static final int find_text_setting = 2131362150;
    public static final int find_top_menu = 2131362151;
    public static final int findimg = 2131362152;
    public static final int fitCenter = 2131362153;
    public static final int fitToContents = 2131362154;
    public static final int fixed = 2131362155;
    public static final int fixed_height = 2131362156;
    public static final int fixed_layout = 2131362157;
    public static final int fixed_width = 2131362158;
    public static final int fl_shadow_container = 2131362159;
    public static final int flex_end = 2131362160;
    public static final int flex_start = 2131362161;
    public static final int footer_btn = 2131362162;
    public static final int forever = 2131362163;
    public static final int fragment_container_view_tag = 2131362164;
    public static final int fram_layout = 2131362165;
    public static final int frinds_layout = 2131362166;
    public static final int frmBorder = 2131362167;
    public static final int game_card = 2131362168;
    public static final int game_line = 2131362169;
    public static final int game_nav = 2131362170;
    public static final int ghost_view = 2131362171;
    public static final int ghost_view_holder = 2131362172;
    public static final int gift_lamp = 2131362173;
    public static final int glide_custom_view_target_tag = 2131362174;
    public static final int gone = 2131362175;
    public static final int group_divider = 2131362176;
    public static final int group_lan = 2131362177;
    public static final int groups = 2131362178;
    public static final int ham = 2131362179;
    public static final int hard_btn = 2131362180;
    public static final int hardneslist = 2131362181;
    public static final int hardness_cardview = 2131362182;
    public static final int heading = 2131362183;
    public static final int help_answer = 2131362184;
    public static final int help_answer_send = 2131362185;
    public static final int help_day_ch = 2131362186;
    public static final int help_day_des = 2131362187;
    public static final int help_day_not = 2131362188;
    public static final int help_des = 2131362189;
    public static final int help_invite = 2131362190;
    public static final int help_invite_des = 2131362191;
    public static final int help_liq_day = 2131362192;
    public static final int help_liq_des = 2131362193;
    public static final int help_not_des = 2131362194;
    public static final int help_report_des = 2131362195;
    public static final int help_report_send = 2131362196;
    public static final int help_send = 2131362197;
    public static final int help_send__answer_des = 2131362198;
    public static final int help_send_des = 2131362199;
    public static final int help_video_des = 2131362200;
    public static final int help_week_ch = 2131362201;
    public static final int help_week_des = 2131362202;
    public static final int hidden_view = 2131362203;
    public static final int hideable = 2131362204;
    public static final int historylist = 2131362205;
    public static final int home = 2131362206;
    public static final int homeAsUp = 2131362207;
    public static final int home_icon = 2131362208;
    public static final int home_nav = 2131362209;
    public static final int horizontal = 2131362210;
    public static final int hours_layout = 2131362211;
    public static final int hours_txt = 2131362212;
    public static final int ic_add_frinds = 2131362213;
    public static final int ic_trash = 2131362214;
    public static final int icon = 2131362215;
    public static final int icon_add = 2131362216;
    public static final int icon_best = 2131362217;
    public static final int icon_buylamp = 2131362218;
    public static final int icon_cat = 2131362219;
    public static final int icon_chalesh = 2131362220;
    public static final int icon_freelamp = 2131362221;
    public static final int icon_group = 2131362222;
    public static final int icon_historylamp = 2131362223;
    public static final int icon_like = 2131362224;
    public static final int icon_makhzan = 2131362225;
    public static final int icon_makhzan_offline = 2131362226;
    public static final int icon_neshan = 2131362227;
    public static final int icon_only = 2131362228;
    public static final int icon_recent = 2131362229;
    public static final int icon_rule = 2131362230;
    public static final int icon_sendmoama = 2131362231;
    public static final int icon_site = 2131362232;
    public static final int icon_star = 2131362233;
    public static final int id_riddel = 2131362234;
    public static final int ifRoom = 2131362235;
    public static final int image = 2131362236;
    public static final int imageSlider = 2131362237;
    /**
     * imageView at 2131362238 is followed by imageView_1 through _6 at 2131362239 to 2131362244.
     * image_content_root, image_root, image_view and images come next, and imageview lands at
     * 2131362249. The three look-alike names imageView, image_view and imageview hold 2131362238,
     * 2131362247 and 2131362249.
     */
    public static final int imageView = 2131362238;
    public static final int imageView_1 = 2131362239;
    public static final int imageView_2 = 2131362240;
    public static final int imageView_3 = 2131362241;
    public static final int imageView_4 = 2131362242;
    public static final int imageView_5 = 2131362243;
    public static final int imageView_6 = 2131362244;
    public static final int image_content_root = 2131362245;
    public static final int image_root = 2131362246;
    public static final int image_view = 2131362247;
    public static final int images = 2131362248;
    public static final int imageview = 2131362249;
    public static final int imageviewanswe = 2131362250;
    public static final int imgLogo = 2131362251;
    public static final int imgPhotoEditorClose = 2131362252;
    public static final int imgPhotoEditorImage = 2131362253;
    public static final int img_check = 2131362254;
    public static final int img_question_cardview = 2131362255;
    public static final int img_quiz = 2131362256;
    public static final int img_user = 2131362257;
    public static final int imgs = 2131362258;
    /**
     * The in-prefixed easing names fill 2131362259 to 2131362278, twenty values. Six plain in
     * names run from inBack to inExpo, then ten inOut names from inOutBack to inOutSine. The last
     * four are inQuad, inQuart, inQuint and inSine, since 'O' (79) sorts below 'Q' (81). inQuad is
     * therefore 2131362275, not 2131362265, even though it is the seventh plain in name.
     */
    public static final int inBack = 2131362259;
    public static final int inBounce = 2131362260;
    public static final int inCirc = 2131362261;
    public static final int inCubic = 2131362262;
    public static final int inElastic = 2131362263;
    public static final int inExpo = 2131362264;
    public static final int inOutBack = 2131362265;
    public static final int inOutBounce = 2131362266;
    public static final int inOutCirc = 2131362267;
    public static final int inOutCubic = 2131362268;
    public static final int inOutElastic = 2131362269;
    public static final int inOutExpo = 2131362270;
    public static final int inOutQuad = 2131362271;
    public static final int inOutQuart = 2131362272;
    public static final int inOutQuint = 2131362273;
    public static final int inOutSine = 2131362274;
    public static final int inQuad = 2131362275;
    public static final int inQuart = 2131362276;
    public static final int inQuint = 2131362277;
    public static final int inSine = 2131362278;
    public static final int indicator_arrow = 2131362279;
    public static final int indicator_container = 2131362280;
    public static final int info = 2131362281;
    public static final int insta_img = 2131362282;
    public static final int insta_img_a = 2131362283;
    public static final int invisible = 2131362284;
    public static final int invite_btn = 2131362285;
    public static final int invite_btn_telegram = 2131362286;
    public static final int invite_btn_whatsapp = 2131362287;
    public static final int invite_instagram = 2131362288;
    public static final int isb_progress = 2131362289;
    public static final int italic = 2131362290;
    public static final int item_id = 2131362291;
    public static final int item_touch_helper_previous_elevation = 2131362292;
    public static final int itemcat = 2131362293;
    public static final int itemlist = 2131362294;
    public static final int itemrcat = 2131362295;
    public static final int itemriddle = 2131362296;
    public static final int iv_auto_image_slider = 2131362297;
    public static final int iv_gif_container = 2131362298;
    public static final int labeled = 2131362299;
    /**
     * lamp_1 through lamp_6 are consecutive at 2131362300 to 2131362305, so lamp_n equals
     * 2131362299 + n for n from 1 to 6. lamp_btn, lamp_gift and lamp_rel follow from 2131362306.
     * As with btn_rel, a letter after '_' sorts above every digit and keeps these names outside
     * the numbered run.
     */
    public static final int lamp_1 = 2131362300;
    public static final int lamp_2 = 2131362301;
    public static final int lamp_3 = 2131362302;
    public static final int lamp_4 = 2131362303;
    public static final int lamp_5 = 2131362304;
    public static final int lamp_6 = 2131362305;
    public static final int lamp_btn = 2131362306;
    public static final int lamp_gift = 2131362307;
    public static final int lamp_rel = 2131362308;
    public static final int largeLabel = 2131362309;
    public static final int layout = 2131362310;
    public static final int left = 2131362311;
    public static final int level_game = 2131362312;
    public static final int level_nav = 2131362313;
    public static final int level_remain = 2131362314;
    public static final int level_text = 2131362315;
    public static final int level_top = 2131362316;
    public static final int level_user = 2131362317;
    public static final int ligcat = 2131362318;
    public static final int light = 2131362319;
    public static final int like_img = 2131362320;
    public static final int like_layout = 2131362321;
    public static final int like_title = 2131362322;
    public static final int likelist = 2131362323;
    /**
     * line1 at 2131362324 and line3 at 2131362325 sit before every line_ name. Digits sort below
     * '_', so line_1 only starts at 2131362326. The digit after "line" in these two names does not
     * predict their value: line3 is line1 plus one.
     */
    public static final int line1 = 2131362324;
    public static final int line3 = 2131362325;
    public static final int line_1 = 2131362326;
    public static final int line_2 = 2131362327;
    public static final int line_3 = 2131362328;
    public static final int line_4 = 2131362329;
    public static final int line_5 = 2131362330;
    public static final int line_6 = 2131362331;
    public static final int line_8 = 2131362332;
    public static final int line_9 = 2131362333;
    public static final int line_add = 2131362334;
    public static final int line_add_f = 2131362335;
    public static final int line_best = 2131362336;
    public static final int line_buylamp = 2131362337;
    public static final int line_chalesh = 2131362338;
    public static final int line_chalesh_abow = 2131362339;
    public static final int line_chalesh_below = 2131362340;
    public static final int line_code = 2131362341;
    public static final int line_freelamp = 2131362342;
    public static final int line_historylamp = 2131362343;
    public static final int line_login = 2131362344;
    public static final int line_makhzan = 2131362345;
    public static final int line_makhzan_offline = 2131362346;
    public static final int line_send_answer = 2131362347;
    public static final int line_sendmoama = 2131362348;
    public static final int line_share = 2131362349;
    public static final int line_share__ab = 2131362350;
    public static final int line_share_a = 2131362351;
    public static final int line_share_b = 2131362352;
    public static final int line_status = 2131362353;
    public static final int line_way_buy = 2131362354;
    public static final int line_youtube = 2131362355;
    public static final int linear = 2131362356;
    public static final int link_facebook = 2131362357;
    public static final int link_insta = 2131362358;
    public static final int link_telegram = 2131362359;
    public static final int link_twitter = 2131362360;
    public static final int link_youtube = 2131362361;
    public static final int liq_lin_show = 2131362362;
    /**
     * list1_f takes 2131362364, between list1 at 2131362363 and list2 at 2131362365. Any suffixed
     * variant pushes later numbered names up by one, so listN is not list1 + N - 1 past N = 1.
     * listMode at 2131362369 comes after list5 and before list_item at 2131362370, since '5' < 'M'
     * < '_'.
     */
    public static final int list1 = 2131362363;
    public static final int list1_f = 2131362364;
    public static final int list2 = 2131362365;
    public static final int list3 = 2131362366;
    public static final int list4 = 2131362367;
    public static final int list5 = 2131362368;
    public static final int listMode = 2131362369;
    public static final int list_item = 2131362370;
    public static final int list_level = 2131362371;
    public static final int load_offline = 2131362372;
    public static final int loading_grid = 2131362373;
    public static final int lock = 2131362374;
    public static final int lock_avatar = 2131362375;
    public static final int lock_rel = 2131362376;
    public static final int login_linear = 2131362377;
    public static final int lose_text = 2131362378;
    public static final int luckyWheel = 2131362379;
    public static final int main_avatar_layout = 2131362380;
    public static final int main_card = 2131362381;
    public static final int main_cat_layout = 2131362382;
    public static final int main_category = 2131362383;
    public static final int main_cons = 2131362384;
    public static final int main_find_layout = 2131362385;
    public static final int main_layout = 2131362386;
    public static final int main_layout_send = 2131362387;
    public static final int main_line = 2131362388;
    public static final int main_line1 = 2131362389;
    public static final int main_login_layout = 2131362390;
    public static final int main_relative = 2131362391;
    public static final int main_scrool_rel = 2131362392;
    public static final int makhzan_line = 2131362393;
    public static final int makhzan_moamagram = 2131362394;
    public static final int makhzan_moamagram_number = 2131362395;
    public static final int makhzan_name = 2131362396;
    public static final int makhzan_offline_btn = 2131362397;
    public static final int makhzannumber = 2131362398;
    public static final int masked = 2131362399;
    public static final int match_f_btn = 2131362400;
    public static final int match_frinds = 2131362401;
    public static final int match_frinds_accept = 2131362402;
    public static final int media_actions = 2131362403;
    public static final int message = 2131362404;
    public static final int message_body = 2131362405;
    public static final int message_title = 2131362406;
    public static final int middle = 2131362407;
    public static final int mini = 2131362408;
    public static final int minute_layout = 2131362409;
    public static final int minute_txt = 2131362410;
    /**
     * pridelix_week_number holds 2131362411, between minute_txt at 2131362410 and
     * modal_content_root at 2131362412. Its name does not fit the name order around it, but its
     * value still keeps the run gap-free. A lookup that finds a constant by assuming name order
     * will not find this one; search by exact name instead.
     */
    public static final int pridelix_week_number = 2131362411;
    public static final int modal_content_root = 2131362412;
    public static final int modal_root = 2131362413;
    public static final int monospace = 2131362414;
    public static final int month_grid = 2131362415;
    public static final int month_navigation_bar = 2131362416;
    public static final int month_navigation_fragment_toggle = 2131362417;
    public static final int month_navigation_next = 2131362418;
    public static final int month_navigation_previous = 2131362419;
    public static final int month_title = 2131362420;
    public static final int more_ic = 2131362421;
    public static final int more_ic1 = 2131362422;
    public static final int more_ic2 = 2131362423;
    public static final int more_ic3 = 2131362424;
    public static final int more_ic4 = 2131362425;
    public static final int more_ic5 = 2131362426;
    public static final int more_ic6 = 2131362427;
    public static final int more_ic7 = 2131362428;
    public static final int more_item = 2131362429;
    public static final int more_item_btn = 2131362430;
    public static final int most_layout = 2131362431;
    public static final int mostlist = 2131362432;
    public static final int msg_action_text = 2131362433;
    public static final int msg_buy_text = 2131362434;
    /**
     * The twenty mtrl_ constants run from mtrl_calendar_day_selector_frame at 2131362435 to
     * mtrl_picker_title_text at 2131362454 in textual order. calendar names precede card, child,
     * internal and picker names. multiply follows at 2131362455 because "mu" sorts after "mt".
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362435;
    public static final int mtrl_calendar_days_of_week = 2131362436;
    public static final int mtrl_calendar_frame = 2131362437;
    public static final int mtrl_calendar_main_pane = 2131362438;
    public static final int mtrl_calendar_months = 2131362439;
    public static final int mtrl_calendar_selection_frame = 2131362440;
    public static final int mtrl_calendar_text_input_frame = 2131362441;
    public static final int mtrl_calendar_year_selector_frame = 2131362442;
    public static final int mtrl_card_checked_layer_id = 2131362443;
    public static final int mtrl_child_content_container = 2131362444;
    public static final int mtrl_internal_children_alpha_tag = 2131362445;
    public static final int mtrl_picker_fullscreen = 2131362446;
    public static final int mtrl_picker_header = 2131362447;
    public static final int mtrl_picker_header_selection_text = 2131362448;
    public static final int mtrl_picker_header_title_and_selection = 2131362449;
    public static final int mtrl_picker_header_toggle = 2131362450;
    public static final int mtrl_picker_text_input_date = 2131362451;
    public static final int mtrl_picker_text_input_range_end = 2131362452;
    public static final int mtrl_picker_text_input_range_start = 2131362453;
    public static final int mtrl_picker_title_text = 2131362454;
    public static final int multiply = 2131362455;
    public static final int my_all_lin = 2131362456;
    public static final int my_lin = 2131362457;
    public static final int my_name = 2131362458;
    public static final int my_number = 2131362459;
    public static final int my_number_send = 2131362460;
    public static final int my_number_yesterday = 2131362461;
    public static final int my_profile_image = 2131362462;
    public static final int my_score = 2131362463;
    public static final int my_score_lin = 2131362464;
    public static final int my_score_lin_yesterday = 2131362465;
    public static final int my_score_send = 2131362466;
    public static final int my_score_yesterday = 2131362467;
    public static final int my_send_line = 2131362468;
    public static final int my_timegame = 2131362469;
    public static final int my_user = 2131362470;
    public static final int my_user_send = 2131362471;
    public static final int my_user_yesterday = 2131362472;
    public static final int myimg_check = 2131362473;
    public static final int name = 2131362474;
    public static final int name_line = 2131362475;
    public static final int name_quiz = 2131362476;
    public static final int namequiz = 2131362477;
    public static final int names = 2131362478;
    public static final int navigation_header_container = 2131362479;
    public static final int nested_scroll_search = 2131362480;
    public static final int nested_scrool = 2131362481;
    public static final int never = 2131362482;
    public static final int newslist = 2131362483;
    public static final int next_btn = 2131362484;
    public static final int next_level_btn = 2131362485;
    public static final int noScroll = 2131362486;
    public static final int no_history = 2131362487;
    public static final int none = 2131362488;
    public static final int normal = 2131362489;
    public static final int normal_btn = 2131362490;
    public static final int not_code = 2131362491;
    public static final int not_found_img = 2131362492;
    public static final int notif_check = 2131362493;
    public static final int notification_background = 2131362494;
    public static final int notification_main_column = 2131362495;
    public static final int notification_main_column_container = 2131362496;
    public static final int nowrap = 2131362497;
    public static final int number = 2131362498;
    public static final int number_all = 2131362499;
    public static final int number_first = 2131362500;
    public static final int number_game_text = 2131362501;
    public static final int number_quiz = 2131362502;
    public static final int number_three = 2131362503;
    public static final int number_two = 2131362504;
    public static final int numbergame = 2131362505;
    public static final int off = 2131362506;
    public static final int on = 2131362507;
    public static final int onTouch = 2131362508;
    public static final int orderDefault = 2131362509;
    public static final int orderRandom = 2131362510;
    public static final int orderReverse = 2131362511;
    /**
     * The ten out-prefixed easing names occupy 2131362512 to 2131362521, from outBack to outSine.
     * No fixed offset links an in name to its out name: outBack minus inBack is 253, while outQuad
     * minus inQuad is 243. The inOut block between them shifts the in positions, so a mapping
     * between the two sets must be written name by name.
     */
    public static final int outBack = 2131362512;
    public static final int outBounce = 2131362513;
    public static final int outCirc = 2131362514;
    public static final int outCubic = 2131362515;
    public static final int outElastic = 2131362516;
    public static final int outExpo = 2131362517;
    public static final int outQuad = 2131362518;
    public static final int outQuart = 2131362519;
    public static final int outQuint = 2131362520;
    public static final int outSine = 2131362521;
    public static final int outline = 2131362522;
    public static final int oval = 2131362523;
    public static final int packed = 2131362524;
    /**
     * pakage1 through pakage6 are consecutive at 2131362525 to 2131362530, so pakageN equals
     * 2131362524 + N for N from 1 to 6. The names are used as spelled.
     */
    public static final int pakage1 = 2131362525;
    public static final int pakage2 = 2131362526;
    public static final int pakage3 = 2131362527;
    public static final int pakage4 = 2131362528;
    public static final int pakage5 = 2131362529;
    public static final int pakage6 = 2131362530;
    public static final int parallax = 2131362531;
    public static final int parent = 2131362532;
    public static final int parentPanel = 2131362533;
    public static final int parent_layout = 2131362534;
    public static final int parent_matrix = 2131362535;
    public static final int password_toggle = 2131362536;
    public static final int peekHeight = 2131362537;
    public static final int pegiri_des_text = 2131362538;
    public static final int pen_btn = 2131362539;
    public static final int percent = 2131362540;
    public static final int persian_select = 2131362541;
    public static final int peygiri_text = 2131362542;
    public static final int phone_input = 2131362543;
    public static final int phone_line = 2131362544;
    public static final int phone_name = 2131362545;
    public static final int phone_number = 2131362546;
    public static final int phone_text = 2131362547;
    public static final int photoEditorView = 2131362548;
    public static final int pieView = 2131362549;
    /**
     * piecePlace_custom takes 2131362550, and the piecePlace_dot_ names follow with the same 35
     * suffixes, in the same order, as the buttonPlace_sc_ names. Both runs are contiguous, so each
     * piecePlace_dot_ value is its matching buttonPlace_sc_ value plus 574. For example,
     * piecePlace_dot_1 is 2131362551 against buttonPlace_sc_1 at 2131361977, and
     * piecePlace_dot_9_3 is 2131362585 against 2131362011. The offset holds only for the values as
     * listed here.
     */
    public static final int piecePlace_custom = 2131362550;
    public static final int piecePlace_dot_1 = 2131362551;
    public static final int piecePlace_dot_2_1 = 2131362552;
    public static final int piecePlace_dot_2_2 = 2131362553;
    public static final int piecePlace_dot_3_1 = 2131362554;
    public static final int piecePlace_dot_3_2 = 2131362555;
    public static final int piecePlace_dot_3_3 = 2131362556;
    public static final int piecePlace_dot_3_4 = 2131362557;
    public static final int piecePlace_dot_4_1 = 2131362558;
    public static final int piecePlace_dot_4_2 = 2131362559;
    public static final int piecePlace_dot_5_1 = 2131362560;
    public static final int piecePlace_dot_5_2 = 2131362561;
    public static final int piecePlace_dot_5_3 = 2131362562;
    public static final int piecePlace_dot_5_4 = 2131362563;
    public static final int piecePlace_dot_6_1 = 2131362564;
    public static final int piecePlace_dot_6_2 = 2131362565;
    public static final int piecePlace_dot_6_3 = 2131362566;
    public static final int piecePlace_dot_6_4 = 2131362567;
    public static final int piecePlace_dot_6_5 = 2131362568;
    public static final int piecePlace_dot_6_6 = 2131362569;
    public static final int piecePlace_dot_7_1 = 2131362570;
    public static final int piecePlace_dot_7_2 = 2131362571;
    public static final int piecePlace_dot_7_3 = 2131362572;
    public static final int piecePlace_dot_7_4 = 2131362573;
    public static final int piecePlace_dot_7_5 = 2131362574;
    public static final int piecePlace_dot_7_6 = 2131362575;
    public static final int piecePlace_dot_8_1 = 2131362576;
    public static final int piecePlace_dot_8_2 = 2131362577;
    public static final int piecePlace_dot_8_3 = 2131362578;
    public static final int piecePlace_dot_8_4 = 2131362579;
    public static final int piecePlace_dot_8_5 = 2131362580;
    public static final int piecePlace_dot_8_6 = 2131362581;
    public static final int piecePlace_dot_8_7 = 2131362582;
    public static final int piecePlace_dot_9_1 = 2131362583;
    public static final int piecePlace_dot_9_2 = 2131362584;
    public static final int piecePlace_dot_9_3 = 2131362585;
    /**
     * piecePlace_ham_1 through _6 take 2131362586 to 2131362591, and piecePlace_share follows at
     * 2131362592. The offset from buttonPlace_ham_n is 616, not the 574 used by the dot names. For
     * example, 2131362586 minus buttonPlace_ham_1's 2131361970 is 616. Code pairing the two
     * families therefore cannot use one offset for both.
     */
    public static final int piecePlace_ham_1 = 2131362586;
    public static final int piecePlace_ham_2 = 2131362587;
    public static final int piecePlace_ham_3 = 2131362588;
    public static final int piecePlace_ham_4 = 2131362589;
    public static final int piecePlace_ham_5 = 2131362590;
    public static final int piecePlace_ham_6 = 2131362591;
    public static final int piecePlace_share = 2131362592;
    public static final int pin = 2131362593;
    public static final int play_wheel = 2131362594;
    public static final int pre_lod_answer = 2131362595;
    public static final int pre_lod_riddle = 2131362596;
    public static final int pre_lod_zoom = 2131362597;
    public static final int primary_button = 2131362598;
    public static final int profile = 2131362599;
    public static final int profile_image = 2131362600;
    public static final int profile_image_send = 2131362601;
    public static final int profile_image_yesterday = 2131362602;
    public static final int progress_circular = 2131362603;
    public static final int progress_first_layout = 2131362604;
    public static final int progress_freind = 2131362605;
    public static final int progress_horizontal = 2131362606;
    public static final int progress_layout = 2131362607;
    public static final int progress_layout_level = 2131362608;
    public static final int progress_loading = 2131362609;
    public static final int progress_loading2 = 2131362610;
    public static final int progress_loading_all = 2131362611;
    public static final int progress_loading_gift = 2131362612;
    public static final int progress_loading_level = 2131362613;
    public static final int progress_more_loading = 2131362614;
    public static final int progress_score = 2131362615;
    public static final int progress_transparent = 2131362616;
    public static final int progrss_icon = 2131362617;
    public static final int progrss_rank = 2131362618;
    public static final int q_img = 2131362619;
    public static final int q_img_btn = 2131362620;
    public static final int q_img_layout = 2131362621;
    public static final int q_text = 2131362622;
    public static final int quiz_image = 2131362623;
    public static final int quiz_nav = 2131362624;
    public static final int quizlist = 2131362625;
    public static final int radio = 2131362626;
    public static final int randlist = 2131362627;
    public static final int rank_card = 2131362628;
    public static final int rank_number = 2131362629;
    public static final int rank_score = 2131362630;
    public static final int rank_user = 2131362631;
    public static final int rankall = 2131362632;
    public static final int ranklist = 2131362633;
    public static final int ranklistyesteday = 2131362634;
    public static final int ranksendall = 2131362635;
    public static final int rectangle = 2131362636;
    public static final int register_phone = 2131362637;
    public static final int reject_progres = 2131362638;
    /**
     * rel1 through rel6 run from 2131362639 to 2131362644, so reln equals 2131362638 + n for n
     * from 1 to 6, with rel8 and rel9 following at 2131362645 and 2131362646. rel_add and the
     * later rel_ names come after the digits because '_' sorts above them.
     */
    public static final int rel1 = 2131362639;
    public static final int rel2 = 2131362640;
    public static final int rel3 = 2131362641;
    public static final int rel4 = 2131362642;
    public static final int rel5 = 2131362643;
    public static final int rel6 = 2131362644;
    public static final int rel8 = 2131362645;
    public static final int rel9 = 2131362646;
    public static final int rel_add = 2131362647;
    public static final int rel_add_frinds = 2131362648;
    public static final int rel_level_netx_befor = 2131362649;
    public static final int rel_youtube = 2131362650;
    /**
     * relativeLayout1 takes 2131362651 and relativeLayout1_f takes 2131362652, which pushes
     * relativeLayout2 to 2131362653 and relativeLayout8 to 2131362659. From N = 2 the value is
     * 2131362651 + N, one more than the N - 1 a plain count from relativeLayout1 would give.
     */
    public static final int relativeLayout1 = 2131362651;
    public static final int relativeLayout1_f = 2131362652;
    public static final int relativeLayout2 = 2131362653;
    public static final int relativeLayout3 = 2131362654;
    public static final int relativeLayout4 = 2131362655;
    public static final int relativeLayout5 = 2131362656;
    public static final int relativeLayout6 = 2131362657;
    public static final int relativeLayout7 = 2131362658;
    public static final int relativeLayout8 = 2131362659;
    public static final int relbest = 2131362660;
    public static final int relbuylamp = 2131362661;
    public static final int relchalesh = 2131362662;
    public static final int relfreelamp = 2131362663;
    public static final int relhistorylamp = 2131362664;
    public static final int relmakhzan = 2131362665;
    public static final int relmakhzan_offline = 2131362666;
    public static final int reload_img_btn = 2131362667;
    public static final int relsendmoama = 2131362668;
    public static final int relvideo = 2131362669;
    public static final int repeat_btn = 2131362670;
    public static final int report_img = 2131362671;
    public static final int report_text = 2131362672;
    public static final int resultrid_list = 2131362673;
    public static final int reult_see = 2131362674;
    public static final int reuslt_lin = 2131362675;
    public static final int riddel_list = 2131362676;
    public static final int riddel_list_layot = 2131362677;
    public static final int riddel_list_text = 2131362678;
    public static final int riddle_img = 2131362679;
    public static final int riddle_question = 2131362680;
    public static final int riddle_title = 2131362681;
    public static final int riddle_title_answer = 2131362682;
    public static final int riddlelayout = 2131362683;
    public static final int right = 2131362684;
    public static final int right_icon = 2131362685;
    public static final int right_side = 2131362686;
    public static final int rotate_btn = 2131362687;
    public static final int rotate_l = 2131362688;
    public static final int rotate_r = 2131362689;
    public static final int rotbeanswer = 2131362690;
    public static final int rounded = 2131362691;
    public static final int rounded_rectangle = 2131362692;
    public static final int row = 2131362693;
    public static final int row_reverse = 2131362694;
    public static final int rules = 2131362695;
    public static final int rvHeader = 2131362696;
    public static final int sans = 2131362697;
    public static final int sarch_cardview = 2131362698;
    public static final int save_btn = 2131362699;
    public static final int save_img = 2131362700;
    public static final int save_layout = 2131362701;
    public static final int save_non_transition_alpha = 2131362702;
    public static final int save_overlay_view = 2131362703;
    public static final int savelist = 2131362704;
    public static final int scale = 2131362705;
    public static final int scale_down = 2131362706;
    public static final int score = 2131362707;
    public static final int score_overall_line = 2131362708;
    public static final int score_overall_name = 2131362709;
    public static final int score_overall_number = 2131362710;
    public static final int score_overall_rel = 2131362711;
    public static final int scoreanswer = 2131362712;
    public static final int screen = 2131362713;
    public static final int scroll = 2131362714;
    public static final int scrollIndicatorDown = 2131362715;
    public static final int scrollIndicatorUp = 2131362716;
    public static final int scrollView = 2131362717;
    public static final int scroll_view = 2131362718;
    public static final int scrollable = 2131362719;
    public static final int scrool_find = 2131362720;
    public static final int searchTextView = 2131362721;
    public static final int search_badge = 2131362722;
    public static final int search_bar = 2131362723;
    public static final int search_button = 2131362724;
    public static final int search_close_btn = 2131362725;
    public static final int search_edit_frame = 2131362726;
    public static final int search_go_btn = 2131362727;
    public static final int search_ic = 2131362728;
    public static final int search_layout = 2131362729;
    public static final int search_mag_icon = 2131362730;
    public static final int search_plate = 2131362731;
    public static final int search_src_text = 2131362732;
    public static final int search_toolbar_rel = 2131362733;
    public static final int search_top_bar = 2131362734;
    public static final int search_voice_btn = 2131362735;
    public static final int second_layout = 2131362736;
    public static final int second_txt = 2131362737;
    public static final int secondary_button = 2131362738;
    public static final int seek_page = 2131362739;
    public static final int seek_page_2 = 2131362740;
    public static final int seek_rank = 2131362741;
    public static final int seek_rank_equal = 2131362742;
    public static final int seek_rank_lose = 2131362743;
    public static final int seek_rank_win = 2131362744;
    public static final int seek_sath = 2131362745;
    public static final int seeklayout = 2131362746;
    public static final int seeklayout_2 = 2131362747;
    public static final int seeklayout_equal = 2131362748;
    public static final int seeklayout_lose = 2131362749;
    public static final int seeklayout_win = 2131362750;
    public static final int select_buy = 2131362751;
    public static final int select_dialog_listview = 2131362752;
    public static final int selected = 2131362753;
    public static final int send_answer_4 = 2131362754;
    public static final int send_answer_btn = 2131362755;
    public static final int send_answer_btn_find = 2131362756;
    public static final int send_answer_card = 2131362757;
    public static final int send_answer_layout = 2131362758;
    public static final int send_line = 2131362759;
    public static final int send_name = 2131362760;
    public static final int send_number = 2131362761;
    public static final int send_riddle = 2131362762;
    public static final int send_text_view = 2131362763;
    public static final int send_text_view_input = 2131362764;
    public static final int serif = 2131362765;
    public static final int setting_btn_find = 2131362766;
    public static final int setting_find = 2131362767;
    public static final int shadow = 2131362768;
    public static final int share_img = 2131362769;
    public static final int share_img_a = 2131362770;
    public static final int share_item_a = 2131362771;
    public static final int share_item_q = 2131362772;
    public static final int share_q_rel = 2131362773;
    public static final int sharelist = 2131362774;
    public static final int short_question_card = 2131362775;
    public static final int shortcut = 2131362776;
    public static final int showCustom = 2131362777;
    public static final int showHome = 2131362778;
    public static final int showTitle = 2131362779;
    public static final int simpleCircle = 2131362780;
    public static final int skipCollapsed = 2131362781;
    public static final int slect_text_view = 2131362782;
    public static final int slide = 2131362783;
    public static final int smallLabel = 2131362784;
    public static final int snackbar_action = 2131362785;
    public static final int snackbar_text = 2131362786;
    public static final int snap = 2131362787;
    public static final int snapMargins = 2131362788;
    public static final int social = 2131362789;
    public static final int space_around = 2131362790;
    public static final int space_between = 2131362791;
    public static final int space_evenly = 2131362792;
    public static final int spacer = 2131362793;
    public static final int special_effects_controller_view_tag = 2131362794;
    public static final int split_action_bar = 2131362795;
    public static final int spread = 2131362796;
    public static final int spread_inside = 2131362797;
    public static final int square = 2131362798;
    public static final int src_atop = 2131362799;
    public static final int src_in = 2131362800;
    public static final int src_over = 2131362801;
    public static final int standard = 2131362802;
    public static final int start = 2131362803;
    public static final int startoflline = 2131362804;
    public static final int startquiz = 2131362805;
    public static final int startquiz_again = 2131362806;
    public static final int status_bar_latest_event_content = 2131362807;
    public static final int status_user = 2131362808;
    public static final int stop_quiz = 2131362809;
    public static final int stretch = 2131362810;
    public static final int submenuarrow = 2131362811;
    public static final int submit_area = 2131362812;
    public static final int suggestion_icon = 2131362813;
    public static final int suggestion_list = 2131362814;
    public static final int suggestion_text = 2131362815;
    public static final int swap = 2131362816;
    public static final int swip_refresh = 2131362817;
    public static final int tabMode = 2131362818;
    public static final int tab_list = 2131362819;
    public static final int tabrank = 2131362820;
    public static final int tabs = 2131362821;
    /**
     * The thirteen tag_ constants run from tag_accessibility_actions at 2131362822 to
     * tag_window_insets_animation_callback at 2131362834. They hold consecutive values like every
     * other name here.
     */
    public static final int tag_accessibility_actions = 2131362822;
    public static final int tag_accessibility_clickable_spans = 2131362823;
    public static final int tag_accessibility_heading = 2131362824;
    public static final int tag_accessibility_pane_title = 2131362825;
    public static final int tag_on_apply_window_listener = 2131362826;
    public static final int tag_on_receive_content_listener = 2131362827;
    public static final int tag_on_receive_content_mime_types = 2131362828;
    public static final int tag_screen_reader_focusable = 2131362829;
    public static final int tag_state_description = 2131362830;
    public static final int tag_transition_group = 2131362831;
    public static final int tag_unhandled_key_event_manager = 2131362832;
    public static final int tag_unhandled_key_listeners = 2131362833;
    public static final int tag_window_insets_animation_callback = 2131362834;
    /**
     * tapBanner at 2131362835 precedes all tapsell_ names because 'B' (66) sorts below 's' (115).
     * The fourteen tapsell_ constants then run from 2131362836 to 2131362849, nativead names first
     * and preroll names after, since 'n' < 'p'.
     */
    public static final int tapBanner = 2131362835;
    public static final int tapsell_nativead_banner = 2131362836;
    public static final int tapsell_nativead_banner_admob = 2131362837;
    public static final int tapsell_nativead_cta = 2131362838;
    public static final int tapsell_nativead_cta_view = 2131362839;
    public static final int tapsell_nativead_description = 2131362840;
    public static final int tapsell_nativead_logo = 2131362841;
    public static final int tapsell_nativead_rating = 2131362842;
    public static final int tapsell_nativead_sponsored = 2131362843;
    public static final int tapsell_nativead_title = 2131362844;
    public static final int tapsell_nativead_video = 2131362845;
    public static final int tapsell_preroll_companion = 2131362846;
    public static final int tapsell_preroll_container = 2131362847;
    public static final int tapsell_preroll_learn_more = 2131362848;
    public static final int tapsell_preroll_skip = 2131362849;
    public static final int tel_img = 2131362850;
    public static final int tel_img_a = 2131362851;
    public static final int test_checkbox_android_button_tint = 2131362852;
    public static final int test_checkbox_app_button_tint = 2131362853;
    /**
     * text takes 2131362854, text2 2131362855, then textEnd, textInsideCircle, textOutsideCircle,
     * textSpacerNoButtons, textSpacerNoTitle and textStart up to 2131362861. text_hardness starts
     * the underscore names at 2131362862. Digits sort below capitals, and capitals sort below '_'.
     */
    public static final int text = 2131362854;
    public static final int text2 = 2131362855;
    public static final int textEnd = 2131362856;
    public static final int textInsideCircle = 2131362857;
    public static final int textOutsideCircle = 2131362858;
    public static final int textSpacerNoButtons = 2131362859;
    public static final int textSpacerNoTitle = 2131362860;
    public static final int textStart = 2131362861;
    public static final int text_hardness = 2131362862;
    public static final int text_hidden = 2131362863;
    public static final int text_hidden_level = 2131362864;
    public static final int text_input_end_icon = 2131362865;
    public static final int text_input_start_icon = 2131362866;
    public static final int text_invite_code = 2131362867;
    public static final int text_number = 2131362868;
    public static final int text_phone_confrim = 2131362869;
    public static final int text_search = 2131362870;
    public static final int text_send_answer = 2131362871;
    public static final int text_share_a = 2131362872;
    public static final int text_share_q = 2131362873;
    public static final int textinput_counter = 2131362874;
    public static final int textinput_error = 2131362875;
    public static final int textinput_helper_text = 2131362876;
    public static final int thinWorm = 2131362877;
    public static final int time = 2131362878;
    public static final int timegame = 2131362879;
    public static final int timer = 2131362880;
    public static final int times = 2131362881;
    public static final int title = 2131362882;
    public static final int titleDividerNoCustom = 2131362883;
    public static final int title_game = 2131362884;
    public static final int title_layout_send = 2131362885;
    public static final int title_quiz_show = 2131362886;
    public static final int title_rank_week = 2131362887;
    public static final int title_template = 2131362888;
    public static final int title_text = 2131362889;
    /**
     * titr_1 is 2131362890 and titr_1_f is 2131362891, so titr_2 through titr_7 take 2131362892 to
     * 2131362897, and titr_n equals 2131362890 + n from n = 2. titr_layout1, titr_layout1_f and
     * titr_layout2 then follow at 2131362898 to 2131362900 in the same pattern.
     */
    public static final int titr_1 = 2131362890;
    public static final int titr_1_f = 2131362891;
    public static final int titr_2 = 2131362892;
    public static final int titr_3 = 2131362893;
    public static final int titr_4 = 2131362894;
    public static final int titr_5 = 2131362895;
    public static final int titr_6 = 2131362896;
    public static final int titr_7 = 2131362897;
    public static final int titr_layout1 = 2131362898;
    public static final int titr_layout1_f = 2131362899;
    public static final int titr_layout2 = 2131362900;
    public static final int titr_layout3 = 2131362901;
    public static final int titr_layout4 = 2131362902;
    public static final int titr_layout5 = 2131362903;
    public static final int titr_layout6 = 2131362904;
    public static final int titr_layout7 = 2131362905;
    public static final int token_text = 2131362906;
    public static final int toolbar = 2131362907;
    public static final int top = 2131362908;
    public static final int topPanel = 2131362909;
    public static final int top_days_txt = 2131362910;
    public static final int top_hours_txt = 2131362911;
    public static final int top_menu = 2131362912;
    public static final int top_minute_txt = 2131362913;
    public static final int top_second_txt = 2131362914;
    public static final int touch_outside = 2131362915;
    public static final int transition_current_scene = 2131362916;
    public static final int transition_layout_save = 2131362917;
    public static final int transition_position = 2131362918;
    public static final int transition_scene_layoutid_cache = 2131362919;
    public static final int transition_transform = 2131362920;
    public static final int transparent_view = 2131362921;
    public static final int trueanswer = 2131362922;
    /**
     * The tv camel-case names tvDescription, tvLink, tvNo, tvPhotoEditorText, tvTitle and tvYes
     * take 2131362923 to 2131362928. tv_auto_image_slider follows at 2131362929 because 'Y' (89)
     * sorts below '_' (95).
     */
    public static final int tvDescription = 2131362923;
    public static final int tvLink = 2131362924;
    public static final int tvNo = 2131362925;
    public static final int tvPhotoEditorText = 2131362926;
    public static final int tvTitle = 2131362927;
    public static final int tvYes = 2131362928;
    public static final int tv_auto_image_slider = 2131362929;
    public static final int unchecked = 2131362930;
    public static final int uniform = 2131362931;
    public static final int unlabeled = 2131362932;
    public static final int up = 2131362933;
    public static final int useLogo = 2131362934;
    public static final int user = 2131362935;
    public static final int user_account_btn = 2131362936;
    public static final int user_id = 2131362937;
    public static final int user_name = 2131362938;
    public static final int user_nav = 2131362939;
    public static final int username = 2131362940;
    public static final int username_input = 2131362941;
    public static final int username_linear = 2131362942;
    public static final int username_text = 2131362943;
    public static final int vertical = 2131362944;
    public static final int video_lamp = 2131362945;
    public static final int video_watch = 2131362946;
    public static final int view_offset_helper = 2131362947;
    public static final int view_title = 2131362948;
    /**
     * The three view_tree_ constants take 2131362949 to 2131362951 in the order lifecycle,
     * saved_state, view_model. viewpager follows at 2131362952 because 'p' sorts above '_' in
     * "viewp" against "view_".
     */
    public static final int view_tree_lifecycle_owner = 2131362949;
    public static final int view_tree_saved_state_registry_owner = 2131362950;
    public static final int view_tree_view_model_store_owner = 2131362951;
    public static final int viewpager = 2131362952;
    public static final int visible = 2131362953;
    public static final int visible_removing_fragment_view_tag = 2131362954;
    public static final int voice_search_ic = 2131362955;
    public static final int web = 2131362956;
    public static final int what_img = 2131362957;
    public static final int what_img_a = 2131362958;
    public static final int wheel_linear = 2131362959;
    public static final int wide = 2131362960;
    public static final int win_text = 2131362961;
    public static final int withText = 2131362962;
    public static final int worm = 2131362963;
    public static final int wrap = 2131362964;
    public static final int wrap_content = 2131362965;
    public static final int wrap_reverse = 2131362966;
    /**
     * yesterday_rid_list at 2131362967 and youtube_btn at 2131362968 come near the end, ordered by
     * 'e' < 'o' after the leading 'y'. zarinpal_select at 2131362969 and the two zoom names close
     * the run.
     */
    public static final int yesterday_rid_list = 2131362967;
    public static final int youtube_btn = 2131362968;
    public static final int zarinpal_select = 2131362969;
    public static final int zoomImageRiddel = 2131362970;
    /**
     * zoom_btn holds the largest value, 2131362971, which is 2131361792 + 1179 and so makes 1180
     * constants in all. Every value lies in the range 2131361792 to 2131362971, far below
     * Integer.MAX_VALUE, so each is a positive int. A bounds check against these two numbers
     * accepts exactly the values declared here.
     */
    public static final int zoom_btn = 2131362971;

    /**
     * The only constructor is private and empty, so code outside this class cannot write new
     * R$id(). The class holds no instance fields, so nothing would be gained by creating one.
     * Together with final on the class, this means the class exists only for its static fields.
     */
    private R$id() {}
}
