package mansion.blast;

public final class R {
    private R() {}

    /**
     * Each constant is a drawable resource ID for Android's Resources and Context lookups. The int
     * packs three fields: 0xPPTTEEEE, with package 0x7f, type 0x06 and a 16-bit entry index. The
     * values must agree with the resource table the app is packaged with. An ID with no matching entry
     * makes a lookup throw Resources.NotFoundException. Each field is a static final int with a
     * constant initializer, so Java treats it as a compile-time constant. Classes that use it get the
     * number copied into their own bytecode. Editing a value here does not change callers that were
     * already compiled, and they keep the old number.
     */
    public static final class drawable {

        /**
         * Worked split of 0x7f06000a: package 0x7f, type 0x06, entry 0x000a, which is 10. The entry
         * index is the drawable's position within the type. Only the entry field changes from one
         * constant to the next in this class.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f06000a;
        /**
         * From here on each value is one more than the one above. The names run in ascending
         * alphabetical order. Any two names that sort next to each other hold IDs that differ by
         * exactly 1.
         */
        public static final int abc_action_bar_item_background_material = 0x7f06000b;
        public static final int abc_btn_borderless_material = 0x7f06000c;
        public static final int abc_btn_check_material = 0x7f06000d;
        public static final int abc_btn_check_material_anim = 0x7f06000e;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f06000f;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060010;
        public static final int abc_btn_colored_material = 0x7f060011;
        public static final int abc_btn_default_mtrl_shape = 0x7f060012;
        public static final int abc_btn_radio_material = 0x7f060013;
        public static final int abc_btn_radio_material_anim = 0x7f060014;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f060015;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f060016;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f060017;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f060018;
        public static final int abc_cab_background_internal_bg = 0x7f060019;
        public static final int abc_cab_background_top_material = 0x7f06001a;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f06001b;
        public static final int abc_control_background_material = 0x7f06001c;
        public static final int abc_dialog_material_background = 0x7f06001d;
        public static final int abc_edit_text_material = 0x7f06001e;
        public static final int abc_ic_ab_back_material = 0x7f06001f;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060020;
        public static final int abc_ic_clear_material = 0x7f060021;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060022;
        public static final int abc_ic_go_search_api_material = 0x7f060023;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f060024;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f060025;
        public static final int abc_ic_menu_overflow_material = 0x7f060026;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f060027;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f060028;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f060029;
        public static final int abc_ic_search_api_material = 0x7f06002a;
        public static final int abc_ic_star_black_16dp = 0x7f06002b;
        public static final int abc_ic_star_black_36dp = 0x7f06002c;
        public static final int abc_ic_star_black_48dp = 0x7f06002d;
        public static final int abc_ic_star_half_black_16dp = 0x7f06002e;
        public static final int abc_ic_star_half_black_36dp = 0x7f06002f;
        public static final int abc_ic_star_half_black_48dp = 0x7f060030;
        public static final int abc_ic_voice_search_api_material = 0x7f060031;
        public static final int abc_item_background_holo_dark = 0x7f060032;
        public static final int abc_item_background_holo_light = 0x7f060033;
        public static final int abc_list_divider_material = 0x7f060034;
        public static final int abc_list_divider_mtrl_alpha = 0x7f060035;
        public static final int abc_list_focused_holo = 0x7f060036;
        public static final int abc_list_longpressed_holo = 0x7f060037;
        public static final int abc_list_pressed_holo_dark = 0x7f060038;
        public static final int abc_list_pressed_holo_light = 0x7f060039;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f06003a;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f06003b;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f06003c;
        public static final int abc_list_selector_disabled_holo_light = 0x7f06003d;
        public static final int abc_list_selector_holo_dark = 0x7f06003e;
        public static final int abc_list_selector_holo_light = 0x7f06003f;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060040;
        public static final int abc_popup_background_mtrl_mult = 0x7f060041;
        public static final int abc_ratingbar_indicator_material = 0x7f060042;
        public static final int abc_ratingbar_material = 0x7f060043;
        public static final int abc_ratingbar_small_material = 0x7f060044;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f060045;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f060046;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f060047;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f060048;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f060049;
        public static final int abc_seekbar_thumb_material = 0x7f06004a;
        public static final int abc_seekbar_tick_mark_material = 0x7f06004b;
        public static final int abc_seekbar_track_material = 0x7f06004c;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f06004d;
        public static final int abc_spinner_textfield_background_material = 0x7f06004e;
        public static final int abc_switch_thumb_material = 0x7f06004f;
        public static final int abc_switch_track_mtrl_alpha = 0x7f060050;
        public static final int abc_tab_indicator_material = 0x7f060051;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f060052;
        public static final int abc_text_cursor_material = 0x7f060053;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f060054;
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f060055;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f060056;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f060057;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f060058;
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f060059;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f06005a;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f06005b;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f06005c;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f06005d;
        public static final int abc_textfield_search_material = 0x7f06005e;
        public static final int abc_vector_test = 0x7f06005f;
        /**
         * The entry index keeps counting across name prefixes. 0x7f06005f above is followed by
         * 0x7f060060 here, so a change of prefix does not start a new range.
         */
        public static final int applovin_ic_check_mark = 0x7f060060;
        public static final int applovin_ic_disclosure_arrow = 0x7f060061;
        public static final int applovin_ic_mediation_adcolony_network = 0x7f060062;
        public static final int applovin_ic_mediation_admob_network = 0x7f060063;
        public static final int applovin_ic_mediation_amazon_network = 0x7f060064;
        public static final int applovin_ic_mediation_applovin_network = 0x7f060065;
        public static final int applovin_ic_mediation_chartboost_network = 0x7f060066;
        public static final int applovin_ic_mediation_facebook_mediate = 0x7f060067;
        public static final int applovin_ic_mediation_fyber_network = 0x7f060068;
        public static final int applovin_ic_mediation_google_ad_manager_network = 0x7f060069;
        public static final int applovin_ic_mediation_inmobi_network = 0x7f06006a;
        public static final int applovin_ic_mediation_ironsource_network = 0x7f06006b;
        public static final int applovin_ic_mediation_maio_network = 0x7f06006c;
        public static final int applovin_ic_mediation_mintegral_network = 0x7f06006d;
        public static final int applovin_ic_mediation_mytarget_network = 0x7f06006e;
        public static final int applovin_ic_mediation_nend_network = 0x7f06006f;
        public static final int applovin_ic_mediation_ogury_presage_network = 0x7f060070;
        public static final int applovin_ic_mediation_pangle_network = 0x7f060071;
        public static final int applovin_ic_mediation_placeholder_network = 0x7f060072;
        public static final int applovin_ic_mediation_smaato_network = 0x7f060073;
        public static final int applovin_ic_mediation_tapjoy_network = 0x7f060074;
        public static final int applovin_ic_mediation_tiktok_network = 0x7f060075;
        public static final int applovin_ic_mediation_unity_network = 0x7f060076;
        public static final int applovin_ic_mediation_verizon_network = 0x7f060077;
        public static final int applovin_ic_mediation_vungle_network = 0x7f060078;
        public static final int applovin_ic_mediation_yandex_network = 0x7f060079;
        public static final int applovin_ic_x_mark = 0x7f06007a;
        /**
         * All these constants share type 0x06. Two constants with different names here never hold the
         * same value, because the entry indices are strictly increasing.
         */
        public static final int bg_circle_overlay = 0x7f06007b;
        public static final int bg_gray = 0x7f06007c;
        public static final int bg_green = 0x7f06007d;
        public static final int bg_green_medium = 0x7f06007e;
        public static final int bg_text_overlay = 0x7f06007f;
        public static final int btn_checkbox_checked_mtrl = 0x7f060080;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f060081;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f060082;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f060083;
        public static final int btn_radio_off_mtrl = 0x7f060084;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f060085;
        public static final int btn_radio_on_mtrl = 0x7f060086;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f060087;
        public static final int com_facebook_auth_dialog_background = 0x7f060088;
        public static final int com_facebook_auth_dialog_cancel_background = 0x7f060089;
        public static final int com_facebook_auth_dialog_header_background = 0x7f06008a;
        public static final int com_facebook_button_background = 0x7f06008b;
        public static final int com_facebook_button_icon = 0x7f06008c;
        public static final int com_facebook_button_like_background = 0x7f06008d;
        public static final int com_facebook_button_like_icon_selected = 0x7f06008e;
        public static final int com_facebook_button_send_background = 0x7f06008f;
        public static final int com_facebook_button_send_icon_blue = 0x7f060090;
        public static final int com_facebook_button_send_icon_white = 0x7f060091;
        public static final int com_facebook_close = 0x7f060092;
        public static final int com_facebook_favicon_blue = 0x7f060093;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f060094;
        public static final int com_facebook_profile_picture_blank_square = 0x7f060095;
        public static final int com_facebook_send_button_icon = 0x7f060096;
        public static final int com_facebook_tooltip_black_background = 0x7f060097;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7f060098;
        public static final int com_facebook_tooltip_black_topnub = 0x7f060099;
        public static final int com_facebook_tooltip_black_xout = 0x7f06009a;
        public static final int com_facebook_tooltip_blue_background = 0x7f06009b;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f06009c;
        public static final int com_facebook_tooltip_blue_topnub = 0x7f06009d;
        public static final int com_facebook_tooltip_blue_xout = 0x7f06009e;
        public static final int common_full_open_on_phone = 0x7f06009f;
        public static final int common_google_signin_btn_icon_dark = 0x7f0600a0;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f0600a1;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f0600a2;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0600a3;
        public static final int common_google_signin_btn_icon_disabled = 0x7f0600a4;
        public static final int common_google_signin_btn_icon_light = 0x7f0600a5;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f0600a6;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f0600a7;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0600a8;
        public static final int common_google_signin_btn_text_dark = 0x7f0600a9;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f0600aa;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f0600ab;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0600ac;
        public static final int common_google_signin_btn_text_disabled = 0x7f0600ad;
        public static final int common_google_signin_btn_text_light = 0x7f0600ae;
        public static final int common_google_signin_btn_text_light_focused = 0x7f0600af;
        public static final int common_google_signin_btn_text_light_normal = 0x7f0600b0;
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f0600b1;
        public static final int googleg_disabled_color_18 = 0x7f0600b2;
        public static final int googleg_standard_color_18 = 0x7f0600b3;
        public static final int ia_close = 0x7f0600b4;
        public static final int ia_collapse = 0x7f0600b5;
        public static final int ia_expand = 0x7f0600b6;
        public static final int ia_heart = 0x7f0600b7;
        public static final int ia_ib_background = 0x7f0600b8;
        public static final int ia_ib_close = 0x7f0600b9;
        public static final int ia_ib_left_arrow = 0x7f0600ba;
        public static final int ia_ib_refresh = 0x7f0600bb;
        public static final int ia_ib_right_arrow = 0x7f0600bc;
        public static final int ia_ib_unleft_arrow = 0x7f0600bd;
        public static final int ia_ib_unright_arrow = 0x7f0600be;
        public static final int ia_ic_error = 0x7f0600bf;
        public static final int ia_mute = 0x7f0600c0;
        public static final int ia_play = 0x7f0600c1;
        public static final int ia_progress_bar_drawable = 0x7f0600c2;
        public static final int ia_round_overlay_bg = 0x7f0600c3;
        public static final int ia_sel_expand_collapse = 0x7f0600c4;
        public static final int ia_sel_mute = 0x7f0600c5;
        public static final int ia_unmute = 0x7f0600c6;
        public static final int ic_notification = 0x7f0600c7;
        public static final int mintegral_banner_close = 0x7f0600c8;
        public static final int mintegral_close = 0x7f0600c9;
        public static final int mintegral_close_background = 0x7f0600ca;
        public static final int mintegral_cm_backward = 0x7f0600cb;
        public static final int mintegral_cm_backward_disabled = 0x7f0600cc;
        public static final int mintegral_cm_backward_nor = 0x7f0600cd;
        public static final int mintegral_cm_backward_selected = 0x7f0600ce;
        public static final int mintegral_cm_end_animation = 0x7f0600cf;
        public static final int mintegral_cm_exits = 0x7f0600d0;
        public static final int mintegral_cm_exits_nor = 0x7f0600d1;
        public static final int mintegral_cm_exits_selected = 0x7f0600d2;
        public static final int mintegral_cm_forward = 0x7f0600d3;
        public static final int mintegral_cm_forward_disabled = 0x7f0600d4;
        public static final int mintegral_cm_forward_nor = 0x7f0600d5;
        public static final int mintegral_cm_forward_selected = 0x7f0600d6;
        public static final int mintegral_cm_head = 0x7f0600d7;
        public static final int mintegral_cm_highlight = 0x7f0600d8;
        public static final int mintegral_cm_progress = 0x7f0600d9;
        public static final int mintegral_cm_refresh = 0x7f0600da;
        public static final int mintegral_cm_refresh_nor = 0x7f0600db;
        public static final int mintegral_cm_refresh_selected = 0x7f0600dc;
        public static final int mintegral_cm_tail = 0x7f0600dd;
        public static final int mintegral_interstitial_close = 0x7f0600de;
        public static final int mintegral_interstitial_over = 0x7f0600df;
        public static final int mintegral_loading_bg = 0x7f0600e0;
        public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 0x7f0600e1;
        public static final int mintegral_reward_close = 0x7f0600e2;
        public static final int mintegral_reward_end_close_shape_oval = 0x7f0600e3;
        public static final int mintegral_reward_end_land_shape = 0x7f0600e4;
        public static final int mintegral_reward_end_pager_logo = 0x7f0600e5;
        public static final int mintegral_reward_end_shape_oval = 0x7f0600e6;
        public static final int mintegral_reward_shape_end_pager = 0x7f0600e7;
        public static final int mintegral_reward_shape_progress = 0x7f0600e8;
        public static final int mintegral_reward_sound_close = 0x7f0600e9;
        public static final int mintegral_reward_sound_open = 0x7f0600ea;
        public static final int mintegral_reward_vast_end_close = 0x7f0600eb;
        public static final int mintegral_reward_vast_end_ok = 0x7f0600ec;
        public static final int mintegral_video_common_alertview_bg = 0x7f0600ed;
        public static final int mintegral_video_common_alertview_cancel_bg = 0x7f0600ee;
        public static final int mintegral_video_common_alertview_cancel_bg_nor = 0x7f0600ef;
        public static final int mintegral_video_common_alertview_cancel_bg_pressed = 0x7f0600f0;
        public static final int mintegral_video_common_alertview_confirm_bg = 0x7f0600f1;
        public static final int mintegral_video_common_alertview_confirm_bg_nor = 0x7f0600f2;
        public static final int mintegral_video_common_alertview_confirm_bg_pressed = 0x7f0600f3;
        public static final int mintegral_video_common_full_star = 0x7f0600f4;
        public static final int mintegral_video_common_full_while_star = 0x7f0600f5;
        public static final int mintegral_video_common_half_star = 0x7f0600f6;
        /**
         * Paired names like this one and the unmute_to_mute entry are separate resources with their
         * own IDs. Swapping them changes which drawable a caller gets, not just its name.
         */
        public static final int mute_to_unmute = 0x7f0600f7;
        public static final int notification_action_background = 0x7f0600f8;
        public static final int notification_bg = 0x7f0600f9;
        public static final int notification_bg_low = 0x7f0600fa;
        public static final int notification_bg_low_normal = 0x7f0600fb;
        public static final int notification_bg_low_pressed = 0x7f0600fc;
        public static final int notification_bg_normal = 0x7f0600fd;
        public static final int notification_bg_normal_pressed = 0x7f0600fe;
        /**
         * The entry index is 0x00ff here and becomes 0x0100 on the next line. The carry stays inside
         * the 16-bit entry field. The package byte 0x7f and the type byte 0x06 are unchanged, so
         * 0x7f0600ff + 1 = 0x7f060100 still names a drawable.
         */
        public static final int notification_icon_background = 0x7f0600ff;
        /**
         * The entry field can hold indices up to 0xffff. This class uses at most 0x0153, so every
         * value stays within 0x7f060000 to 0x7f06ffff.
         */
        public static final int notification_template_icon_bg = 0x7f060100;
        public static final int notification_template_icon_low_bg = 0x7f060101;
        public static final int notification_tile_bg = 0x7f060102;
        public static final int notify_panel_notification_icon_bg = 0x7f060103;
        public static final int tooltip_frame_dark = 0x7f060104;
        public static final int tooltip_frame_light = 0x7f060105;
        public static final int tt_ad_cover_btn_begin_bg = 0x7f060106;
        public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f060107;
        public static final int tt_ad_download_progress_bar_horizontal = 0x7f060108;
        public static final int tt_ad_logo_reward_full = 0x7f060109;
        public static final int tt_ad_logo_small = 0x7f06010a;
        public static final int tt_ad_skip_btn_bg = 0x7f06010b;
        public static final int tt_back_video = 0x7f06010c;
        public static final int tt_browser_download_selector = 0x7f06010d;
        public static final int tt_browser_progress_style = 0x7f06010e;
        public static final int tt_circle_solid_mian = 0x7f06010f;
        public static final int tt_close_move_detail = 0x7f060110;
        public static final int tt_close_move_details_normal = 0x7f060111;
        public static final int tt_close_move_details_pressed = 0x7f060112;
        public static final int tt_detail_video_btn_bg = 0x7f060113;
        public static final int tt_dislike_bottom_seletor = 0x7f060114;
        public static final int tt_dislike_cancle_bg_selector = 0x7f060115;
        public static final int tt_dislike_icon = 0x7f060116;
        public static final int tt_dislike_middle_seletor = 0x7f060117;
        public static final int tt_dislike_top_bg = 0x7f060118;
        public static final int tt_dislike_top_seletor = 0x7f060119;
        public static final int tt_download_corner_bg = 0x7f06011a;
        public static final int tt_enlarge_video = 0x7f06011b;
        public static final int tt_forward_video = 0x7f06011c;
        public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f06011d;
        public static final int tt_leftbackicon_selector = 0x7f06011e;
        public static final int tt_leftbackicon_selector_for_dark = 0x7f06011f;
        public static final int tt_lefterbackicon_titlebar = 0x7f060120;
        public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f060121;
        public static final int tt_lefterbackicon_titlebar_press = 0x7f060122;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f060123;
        public static final int tt_mute = 0x7f060124;
        public static final int tt_new_pause_video = 0x7f060125;
        public static final int tt_new_pause_video_press = 0x7f060126;
        public static final int tt_new_play_video = 0x7f060127;
        public static final int tt_normalscreen_loading = 0x7f060128;
        public static final int tt_play_movebar_textpage = 0x7f060129;
        public static final int tt_privacy_back_icon = 0x7f06012a;
        public static final int tt_privacy_bg = 0x7f06012b;
        public static final int tt_privacy_btn_bg = 0x7f06012c;
        public static final int tt_privacy_webview_bg = 0x7f06012d;
        public static final int tt_refreshing_video_textpage = 0x7f06012e;
        public static final int tt_refreshing_video_textpage_normal = 0x7f06012f;
        public static final int tt_refreshing_video_textpage_pressed = 0x7f060130;
        public static final int tt_reward_countdown_bg = 0x7f060131;
        public static final int tt_seek_progress = 0x7f060132;
        public static final int tt_seek_thumb = 0x7f060133;
        public static final int tt_seek_thumb_fullscreen = 0x7f060134;
        public static final int tt_seek_thumb_fullscreen_press = 0x7f060135;
        public static final int tt_seek_thumb_fullscreen_selector = 0x7f060136;
        public static final int tt_seek_thumb_normal = 0x7f060137;
        public static final int tt_seek_thumb_press = 0x7f060138;
        public static final int tt_shadow_btn_back = 0x7f060139;
        public static final int tt_shadow_btn_back_withoutnight = 0x7f06013a;
        public static final int tt_shadow_fullscreen_top = 0x7f06013b;
        public static final int tt_shadow_lefterback_titlebar = 0x7f06013c;
        public static final int tt_shadow_lefterback_titlebar_press = 0x7f06013d;
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f06013e;
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f06013f;
        public static final int tt_shrink_fullscreen = 0x7f060140;
        public static final int tt_shrink_video = 0x7f060141;
        public static final int tt_skip_text_bg = 0x7f060142;
        public static final int tt_stop_movebar_textpage = 0x7f060143;
        public static final int tt_titlebar_close = 0x7f060144;
        public static final int tt_titlebar_close_for_dark = 0x7f060145;
        public static final int tt_titlebar_close_press = 0x7f060146;
        public static final int tt_titlebar_close_press_for_dark = 0x7f060147;
        public static final int tt_titlebar_close_seletor = 0x7f060148;
        public static final int tt_titlebar_close_seletor_for_dark = 0x7f060149;
        public static final int tt_unmute = 0x7f06014a;
        public static final int tt_video_black_desc_gradient = 0x7f06014b;
        public static final int tt_video_close = 0x7f06014c;
        public static final int tt_video_loading_progress_bar = 0x7f06014d;
        public static final int tt_video_progress = 0x7f06014e;
        public static final int tt_video_traffic_continue_play_bg = 0x7f06014f;
        public static final int tt_white_lefterbackicon_titlebar = 0x7f060150;
        public static final int tt_white_lefterbackicon_titlebar_press = 0x7f060151;
        public static final int unity_static_splash = 0x7f060152;
        /**
         * This is the last and highest ID here. Entry 0x0153 is 339. The range 0x000a through 0x0153
         * covers 339 - 10 + 1 = 330 indices, and the class declares 330 constants, so the run has no
         * gaps. A value between 0x7f06000a and 0x7f060153 that is not in this list does not occur in
         * this class.
         */
        public static final int unmute_to_mute = 0x7f060153;
    }
}
