package com.jalnevik.moamagram;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

    public static final int a_cat_item=0x7f0d0000;

    public static final int abc_action_bar_title_item=0x7f0d0001;

    public static final int abc_action_bar_up_container=0x7f0d0002;

    public static final int abc_action_menu_item_layout=0x7f0d0003;

    public static final int abc_action_menu_layout=0x7f0d0004;

    public static final int abc_action_mode_bar=0x7f0d0005;

    public static final int abc_action_mode_close_item_material=0x7f0d0006;

    public static final int abc_activity_chooser_view=0x7f0d0007;

    public static final int abc_activity_chooser_view_list_item=0x7f0d0008;

    public static final int abc_alert_dialog_button_bar_material=0x7f0d0009;

    public static final int abc_alert_dialog_material=0x7f0d000a;

    public static final int abc_alert_dialog_title_material=0x7f0d000b;

    public static final int abc_cascading_menu_item_layout=0x7f0d000c;

    public static final int abc_dialog_title_material=0x7f0d000d;

    public static final int abc_expanded_menu_layout=0x7f0d000e;

    public static final int abc_list_menu_item_checkbox=0x7f0d000f;

    public static final int abc_list_menu_item_icon=0x7f0d0010;

    public static final int abc_list_menu_item_layout=0x7f0d0011;

    public static final int abc_list_menu_item_radio=0x7f0d0012;

    public static final int abc_popup_menu_header_item_layout=0x7f0d0013;

    public static final int abc_popup_menu_item_layout=0x7f0d0014;

    public static final int abc_screen_content_include=0x7f0d0015;

    public static final int abc_screen_simple=0x7f0d0016;

    public static final int abc_screen_simple_overlay_action_mode=0x7f0d0017;

    public static final int abc_screen_toolbar=0x7f0d0018;

    public static final int abc_search_dropdown_item_icons_2line=0x7f0d0019;

    public static final int abc_search_view=0x7f0d001a;

    public static final int abc_select_dialog_material=0x7f0d001b;

    public static final int abc_tooltip=0x7f0d001c;

    public static final int activity_add=0x7f0d001d;

    public static final int activity_best=0x7f0d001e;

    public static final int activity_buy=0x7f0d001f;

    public static final int activity_cat=0x7f0d0020;

    public static final int activity_chalesh=0x7f0d0021;

    public static final int activity_free=0x7f0d0022;

    public static final int activity_frinds_list=0x7f0d0023;

    public static final int activity_game=0x7f0d0024;

    public static final int activity_game_level=0x7f0d0025;

    public static final int activity_history_buy=0x7f0d0026;

    public static final int activity_invite=0x7f0d0027;

    public static final int activity_main=0x7f0d0028;

    public static final int activity_moamagram=0x7f0d0029;

    public static final int activity_offline=0x7f0d002a;

    public static final int activity_offline_riddle=0x7f0d002b;

    public static final int activity_photo_edit=0x7f0d002c;

    public static final int activity_profile=0x7f0d002d;

    public static final int activity_quiz=0x7f0d002e;

    public static final int activity_quiz_item=0x7f0d002f;

    public static final int activity_quiz_rank=0x7f0d0030;

    public static final int activity_register=0x7f0d0031;

    public static final int activity_reult_game=0x7f0d0032;

    public static final int activity_riddle=0x7f0d0033;

    public static final int activity_search=0x7f0d0034;

    public static final int activity_sendstatus=0x7f0d0035;

    public static final int activity_show_user_profile=0x7f0d0036;

    public static final int activity_user=0x7f0d0037;

    public static final int activity_webview=0x7f0d0038;

    public static final int activity_zoom_image=0x7f0d0039;

    public static final int admob_empty_layout=0x7f0d003a;

    public static final int analiys_quiz_layout=0x7f0d003b;

    public static final int app_bar_bottom=0x7f0d003c;

    public static final int avatar_another_layout=0x7f0d003d;

    public static final int avatar_layout=0x7f0d003e;

    public static final int avatarlayout=0x7f0d003f;

    public static final int banner=0x7f0d0040;

    public static final int bmb=0x7f0d0041;

    public static final int bmb_ham_button=0x7f0d0042;

    public static final int bmb_simple_circle_button=0x7f0d0043;

    public static final int bmb_text_inside_circle_button=0x7f0d0044;

    public static final int bmb_text_outside_circle_button=0x7f0d0045;

    public static final int browser_actions_context_menu_page=0x7f0d0046;

    public static final int browser_actions_context_menu_row=0x7f0d0047;

    public static final int card=0x7f0d0048;

    public static final int card_landscape_inner=0x7f0d0049;

    public static final int card_portrait_inner=0x7f0d004a;

    public static final int category_layout=0x7f0d004b;

    public static final int category_list_layout=0x7f0d004c;

    public static final int category_moamagram_layout=0x7f0d004d;

    public static final int crop_image_activity=0x7f0d004e;

    public static final int crop_image_view=0x7f0d004f;

    public static final int custom_action_bar=0x7f0d0050;

    public static final int custom_dialog=0x7f0d0051;

    public static final int design_bottom_navigation_item=0x7f0d0052;

    public static final int design_bottom_sheet_dialog=0x7f0d0053;

    public static final int design_layout_snackbar=0x7f0d0054;

    public static final int design_layout_snackbar_include=0x7f0d0055;

    public static final int design_layout_tab_icon=0x7f0d0056;

    public static final int design_layout_tab_text=0x7f0d0057;

    public static final int design_menu_item_action_area=0x7f0d0058;

    public static final int design_navigation_item=0x7f0d0059;

    public static final int design_navigation_item_header=0x7f0d005a;

    public static final int design_navigation_item_separator=0x7f0d005b;

    public static final int design_navigation_item_subheader=0x7f0d005c;

    public static final int design_navigation_menu=0x7f0d005d;

    public static final int design_navigation_menu_item=0x7f0d005e;

    public static final int design_text_input_end_icon=0x7f0d005f;

    public static final int design_text_input_start_icon=0x7f0d0060;

    public static final int dialog_consent=0x7f0d0061;

    public static final int dont_show_check=0x7f0d0062;

    public static final int fragment_level_slide_page=0x7f0d0063;

    public static final int friendslayout=0x7f0d0064;

    public static final int gamelayout=0x7f0d0065;

    public static final int gamelevelitemlayout=0x7f0d0066;

    public static final int history_buy_layout=0x7f0d0067;

    public static final int image=0x7f0d0068;

    public static final int image_layout=0x7f0d0069;

    public static final int image_slider_layout_item=0x7f0d006a;

    public static final int imagequiz_layout=0x7f0d006b;

    public static final int invite_layout=0x7f0d006c;

    public static final int isb_indicator=0x7f0d006d;

    public static final int lanquge_layout=0x7f0d006e;

    public static final int layout_news_badge=0x7f0d006f;

    public static final int login_dialog_layout=0x7f0d0070;

    public static final int lucky_wheel_layout=0x7f0d0071;

    public static final int modal=0x7f0d0072;

    public static final int modal_portrait_inner=0x7f0d0073;

    public static final int mtrl_alert_dialog=0x7f0d0074;

    public static final int mtrl_alert_dialog_actions=0x7f0d0075;

    public static final int mtrl_alert_dialog_title=0x7f0d0076;

    public static final int mtrl_alert_select_dialog_item=0x7f0d0077;

    public static final int mtrl_alert_select_dialog_multichoice=0x7f0d0078;

    public static final int mtrl_alert_select_dialog_singlechoice=0x7f0d0079;

    public static final int mtrl_calendar_day=0x7f0d007a;

    public static final int mtrl_calendar_day_of_week=0x7f0d007b;

    public static final int mtrl_calendar_days_of_week=0x7f0d007c;

    public static final int mtrl_calendar_horizontal=0x7f0d007d;

    public static final int mtrl_calendar_month=0x7f0d007e;

    public static final int mtrl_calendar_month_labeled=0x7f0d007f;

    public static final int mtrl_calendar_month_navigation=0x7f0d0080;

    public static final int mtrl_calendar_months=0x7f0d0081;

    public static final int mtrl_calendar_vertical=0x7f0d0082;

    public static final int mtrl_calendar_year=0x7f0d0083;

    public static final int mtrl_layout_snackbar=0x7f0d0084;

    public static final int mtrl_layout_snackbar_include=0x7f0d0085;

    public static final int mtrl_picker_actions=0x7f0d0086;

    public static final int mtrl_picker_dialog=0x7f0d0087;

    public static final int mtrl_picker_fullscreen=0x7f0d0088;

    public static final int mtrl_picker_header_dialog=0x7f0d0089;

    public static final int mtrl_picker_header_fullscreen=0x7f0d008a;

    public static final int mtrl_picker_header_selection_text=0x7f0d008b;

    public static final int mtrl_picker_header_title_text=0x7f0d008c;

    public static final int mtrl_picker_header_toggle=0x7f0d008d;

    public static final int mtrl_picker_text_input_date=0x7f0d008e;

    public static final int mtrl_picker_text_input_date_range=0x7f0d008f;

    public static final int native_banner=0x7f0d0090;

    public static final int notification_action=0x7f0d0091;

    public static final int notification_action_tombstone=0x7f0d0092;

    public static final int notification_media_action=0x7f0d0093;

    public static final int notification_media_cancel_action=0x7f0d0094;

    public static final int notification_template_big_media=0x7f0d0095;

    public static final int notification_template_big_media_custom=0x7f0d0096;

    public static final int notification_template_big_media_narrow=0x7f0d0097;

    public static final int notification_template_big_media_narrow_custom=0x7f0d0098;

    public static final int notification_template_custom_big=0x7f0d0099;

    public static final int notification_template_icon_group=0x7f0d009a;

    public static final int notification_template_lines_media=0x7f0d009b;

    public static final int notification_template_media=0x7f0d009c;

    public static final int notification_template_media_custom=0x7f0d009d;

    public static final int notification_template_part_chronometer=0x7f0d009e;

    public static final int notification_template_part_time=0x7f0d009f;

    public static final int offlinegamelevelitemlayout=0x7f0d00a0;

    public static final int quiz_answer_4_layout=0x7f0d00a1;

    public static final int quiz_layout=0x7f0d00a2;

    public static final int ranklayout=0x7f0d00a3;

    public static final int report_text_view=0x7f0d00a4;

    public static final int result_game_layout=0x7f0d00a5;

    public static final int riddle_result_layout=0x7f0d00a6;

    public static final int row_grid=0x7f0d00a7;

    public static final int search_view=0x7f0d00a8;

    public static final int select_dialog_item_material=0x7f0d00a9;

    public static final int select_dialog_multichoice_material=0x7f0d00aa;

    public static final int select_dialog_singlechoice_material=0x7f0d00ab;

    public static final int send_answer_4_layout=0x7f0d00ac;

    public static final int suggest_item=0x7f0d00ad;

    public static final int support_simple_spinner_dropdown_item=0x7f0d00ae;

    public static final int tapsell_app_installation_banner_ad_template=0x7f0d00af;

    public static final int tapsell_app_installation_video_ad_template=0x7f0d00b0;

    public static final int tapsell_content_banner_ad_template=0x7f0d00b1;

    public static final int tapsell_content_video_ad_template=0x7f0d00b2;

    public static final int tapsell_preroll_video_player_container=0x7f0d00b3;

    public static final int tapsell_small_content_banner_ad_template=0x7f0d00b4;

    public static final int test_action_chip=0x7f0d00b5;

    public static final int test_design_checkbox=0x7f0d00b6;

    public static final int test_reflow_chipgroup=0x7f0d00b7;

    public static final int test_toolbar=0x7f0d00b8;

    public static final int test_toolbar_custom_background=0x7f0d00b9;

    public static final int test_toolbar_elevation=0x7f0d00ba;

    public static final int test_toolbar_surface=0x7f0d00bb;

    public static final int text_view_with_line_height_from_appearance=0x7f0d00bc;

    public static final int text_view_with_line_height_from_layout=0x7f0d00bd;

    public static final int text_view_with_line_height_from_style=0x7f0d00be;

    public static final int text_view_with_theme_line_height=0x7f0d00bf;

    public static final int text_view_without_line_height=0x7f0d00c0;

    public static final int username_layout=0x7f0d00c1;

    public static final int view_photo_editor_image=0x7f0d00c2;

    public static final int view_photo_editor_text=0x7f0d00c3;

    public static final int view_textview=0x7f0d00c4;

    public static final int wheel_layout=0x7f0d00c5;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0f0000;

    public static final int ic_launcher_foreground=0x7f0f0001;

    public static final int ic_launcher_round=0x7f0f0002;
  }

  public static final class plurals {
    private plurals() {}

    public static final int mtrl_badge_content_description=0x7f100000;
  }

  public static final class raw {
    private raw() {}

    public static final int firebase_common_keep=0x7f110000;

    public static final int keep=0x7f110001;
  }

  public static final class transition {
    private transition() {}

    public static final int change_image_transform=0x7f150000;
  }

  public static final class xml {
    private xml() {}

    public static final int fileprovider=0x7f160000;

    public static final int image_share_filepaths=0x7f160001;

    public static final int network_security_config=0x7f160002;

    public static final int standalone_badge=0x7f160003;

    public static final int standalone_badge_gravity_bottom_end=0x7f160004;

    public static final int standalone_badge_gravity_bottom_start=0x7f160005;

    public static final int standalone_badge_gravity_top_start=0x7f160006;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_navigation_menu=0x7f0e0000;

    public static final int crop_image_menu=0x7f0e0001;

    public static final int menu_main=0x7f0e0002;
  }
  // Resources that the code names only by number; named after their use.
  public static final class color {
    private color() {}
    public static final int img_replace_color=0x7f060049;
  }
  public static final class drawable {
    private drawable() {}
    public static final int ic_warning=0x7f0800b5;
    public static final int ic_arrow_up=0x7f0800b6;
    public static final int profile_user_circle=0x7f0800c3;
    public static final int ic_error_image=0x7f080116;
  }
  public static final class font {
    private font() {}
    public static final int vazir_light=0x7f090001;
  }
  public static final class string {
    private string() {}
    public static final int bazaar=0x7f120000;
    public static final int questions=0x7f12002e;
    public static final int cancel=0x7f120048;
    public static final int not_enough_ws_ads=0x7f120102;
    public static final int not_enough_points_message=0x7f120104;
    public static final int bazaar_not_installed=0x7f120163;
    public static final int ad_not_ready=0x7f120167;
    public static final int rank=0x7f120197;
    public static final int score=0x7f120199;
    public static final int buy=0x7f1201da;
    public static final int not_enough_points=0x7f1201f2;
    public static final int pmethod=0x7f1201f5;
    public static final int watchs_ads=0x7f120218;
    public static final int watchs_ads_button=0x7f120219;
  }
  public static final class style {
    private style() {}
    public static final int MyDialogTheme=0x7f1300fd;
  }
}
