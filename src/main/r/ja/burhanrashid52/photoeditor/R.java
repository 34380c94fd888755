package ja.burhanrashid52.photoeditor;

public final class R {

    private R() {}

    public static final class layout {

        private layout() {}

        static {
            view_photo_editor_image = 2131558594;
            view_photo_editor_text = 2131558595;
        }

        public static final int abc_action_bar_title_item = 2131558401;
        public static final int abc_action_bar_up_container = 2131558402;
        public static final int abc_action_menu_item_layout = 2131558403;
        public static final int abc_action_menu_layout = 2131558404;
        public static final int abc_action_mode_bar = 2131558405;
        public static final int abc_action_mode_close_item_material = 2131558406;
        public static final int abc_activity_chooser_view = 2131558407;
        public static final int abc_activity_chooser_view_list_item = 2131558408;
        public static final int abc_alert_dialog_button_bar_material = 2131558409;
        public static final int abc_alert_dialog_material = 2131558410;
        public static final int abc_alert_dialog_title_material = 2131558411;
        public static final int abc_cascading_menu_item_layout = 2131558412;
        public static final int abc_dialog_title_material = 2131558413;
        public static final int abc_expanded_menu_layout = 2131558414;
        public static final int abc_list_menu_item_checkbox = 2131558415;
        public static final int abc_list_menu_item_icon = 2131558416;
        public static final int abc_list_menu_item_layout = 2131558417;
        public static final int abc_list_menu_item_radio = 2131558418;
        public static final int abc_popup_menu_header_item_layout = 2131558419;
        public static final int abc_popup_menu_item_layout = 2131558420;
        public static final int abc_screen_content_include = 2131558421;
        public static final int abc_screen_simple = 2131558422;
        public static final int abc_screen_simple_overlay_action_mode = 2131558423;
        public static final int abc_screen_toolbar = 2131558424;
        public static final int abc_search_dropdown_item_icons_2line = 2131558425;
        public static final int abc_search_view = 2131558426;
        public static final int abc_select_dialog_material = 2131558427;
        public static final int abc_tooltip = 2131558428;
        public static final int custom_dialog = 2131558481;
        public static final int notification_action = 2131558545;
        public static final int notification_action_tombstone = 2131558546;
        public static final int notification_media_action = 2131558547;
        public static final int notification_media_cancel_action = 2131558548;
        public static final int notification_template_big_media = 2131558549;
        public static final int notification_template_big_media_custom = 2131558550;
        public static final int notification_template_big_media_narrow = 2131558551;
        public static final int notification_template_big_media_narrow_custom = 2131558552;
        public static final int notification_template_custom_big = 2131558553;
        public static final int notification_template_icon_group = 2131558554;
        public static final int notification_template_lines_media = 2131558555;
        public static final int notification_template_media = 2131558556;
        public static final int notification_template_media_custom = 2131558557;
        public static final int notification_template_part_chronometer = 2131558558;
        public static final int notification_template_part_time = 2131558559;
        public static final int select_dialog_item_material = 2131558569;
        public static final int select_dialog_multichoice_material = 2131558570;
        public static final int select_dialog_singlechoice_material = 2131558571;
        public static final int support_simple_spinner_dropdown_item = 2131558574;
        public static final int view_photo_editor_image;
        public static final int view_photo_editor_text;

    }

    public static final class string {

        private string() {}

        public static final int abc_action_bar_home_description = 2131886084;
        public static final int abc_action_bar_up_description = 2131886085;
        public static final int abc_action_menu_overflow_description = 2131886086;
        public static final int abc_action_mode_done = 2131886087;
        public static final int abc_activity_chooser_view_see_all = 2131886088;
        public static final int abc_activitychooserview_choose_application = 2131886089;
        public static final int abc_capital_off = 2131886090;
        public static final int abc_capital_on = 2131886091;
        public static final int abc_menu_alt_shortcut_label = 2131886092;
        public static final int abc_menu_ctrl_shortcut_label = 2131886093;
        public static final int abc_menu_delete_shortcut_label = 2131886094;
        public static final int abc_menu_enter_shortcut_label = 2131886095;
        public static final int abc_menu_function_shortcut_label = 2131886096;
        public static final int abc_menu_meta_shortcut_label = 2131886097;
        public static final int abc_menu_shift_shortcut_label = 2131886098;
        public static final int abc_menu_space_shortcut_label = 2131886099;
        public static final int abc_menu_sym_shortcut_label = 2131886100;
        public static final int abc_prepend_shortcut_label = 2131886101;
        public static final int abc_search_hint = 2131886102;
        public static final int abc_searchview_description_clear = 2131886103;
        public static final int abc_searchview_description_query = 2131886104;
        public static final int abc_searchview_description_search = 2131886105;
        public static final int abc_searchview_description_submit = 2131886106;
        public static final int abc_searchview_description_voice = 2131886107;
        public static final int abc_shareactionprovider_share_with = 2131886108;
        public static final int abc_shareactionprovider_share_with_application = 2131886109;
        public static final int abc_toolbar_collapse_description = 2131886110;
        public static final int app_name = 2131886132;
        public static final int search_menu_title = 2131886535;
        public static final int status_bar_notification_info_overflow = 2131886560;

    }
}
