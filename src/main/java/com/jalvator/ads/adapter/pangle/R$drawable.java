/*
 * Maps drawable resource names to fixed int identifiers, with one public static final field per
 * name. The file has no methods, no state that changes and no required call order. Callers read a
 * field such as tt_close_btn and use its int wherever that drawable's identifier is expected.
 * Nothing here loads, validates or resolves a drawable. Each field is set from a constant
 * expression, so Java treats it as a compile-time constant, copies the literal into every class
 * that reads it, and allows it as a switch case label. Declaration order tracks the numbers only
 * in stretches, so treat the file as a set of name-to-value pairs rather than an ordered table.
 */
package com.jalvator.ads.adapter.pangle;

/**
 * Being final, the class cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance holds nothing because every field is static. Because readers
 * inline these values when they compile, changing a number here has no effect on classes already
 * compiled against the old value until they are rebuilt too.
 */
public final class R$drawable {
    /**
     * abc_vector_test is declared first, but its value, 2131230941, is one more than
     * abc_textfield_search_material (2131230940) near the end of the file. Numeric neighbours can
     * therefore sit far apart in the source.
     */
    public static final int abc_vector_test = 2131230941;
    public static final int bg_c3_r6 = 2131231311;
    public static final int bg_da_bar_shade = 2131231315;
    /**
     * The four checkbox entries take the consecutive values 2131231679 to 2131231682, but the
     * radio entries start at 2131231686, not 2131231683. A value cannot be derived by adding an
     * offset to another entry's value; it can only be read from its own field.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231679;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231680;
    public static final int btn_checkbox_unchecked_mtrl = 2131231681;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231682;
    public static final int btn_radio_off_mtrl = 2131231686;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231687;
    public static final int btn_radio_on_mtrl = 2131231688;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231689;
    /**
     * The common_ entries here run from 2131231716 to 2131231734, rising by one on each of these
     * 19 lines in declaration order.
     */
    public static final int common_full_open_on_phone = 2131231716;
    public static final int common_google_signin_btn_icon_dark = 2131231717;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231718;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231719;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231720;
    public static final int common_google_signin_btn_icon_disabled = 2131231721;
    public static final int common_google_signin_btn_icon_light = 2131231722;
    public static final int common_google_signin_btn_icon_light_focused = 2131231723;
    public static final int common_google_signin_btn_icon_light_normal = 2131231724;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231725;
    public static final int common_google_signin_btn_text_dark = 2131231726;
    public static final int common_google_signin_btn_text_dark_focused = 2131231727;
    public static final int common_google_signin_btn_text_dark_normal = 2131231728;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231729;
    public static final int common_google_signin_btn_text_disabled = 2131231730;
    public static final int common_google_signin_btn_text_light = 2131231731;
    public static final int common_google_signin_btn_text_light_focused = 2131231732;
    public static final int common_google_signin_btn_text_light_normal = 2131231733;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231734;
    /**
     * The gnt_ and googleg_ entries continue a separate run, 2131231823 to 2131231827, one apart.
     * The two ic_ entries below are not adjacent: 2131231833 and 2131231848.
     */
    public static final int gnt_bg_native_blue_r6 = 2131231823;
    public static final int gnt_bg_native_da_bar_shade = 2131231824;
    public static final int gnt_rounded_corners_shape = 2131231825;
    public static final int googleg_disabled_color_18 = 2131231826;
    public static final int googleg_standard_color_18 = 2131231827;
    public static final int ic_ad_closed = 2131231833;
    public static final int ic_closed = 2131231848;
    public static final int notification_bg_low_normal = 2131232155;
    public static final int notification_bg_low_pressed = 2131232156;
    public static final int notification_bg_normal = 2131232157;
    public static final int notification_bg_normal_pressed = 2131232158;
    /**
     * notification_bg_low (2131232154) and notification_bg (2131232153) come after
     * notification_bg_normal_pressed (2131232158) but have lower values.
     * notification_action_background (2131232152), three lines further down, is lower still. In
     * this block, position in the file says nothing about relative value.
     */
    public static final int notification_bg_low = 2131232154;
    public static final int notification_bg = 2131232153;
    public static final int notification_icon_background = 2131232159;
    public static final int notification_action_background = 2131232152;
    public static final int notification_template_icon_bg = 2131232161;
    public static final int notification_template_icon_low_bg = 2131232162;
    public static final int notification_tile_bg = 2131232163;
    public static final int notify_panel_notification_icon_bg = 2131232164;
    /**
     * The two tooltip_frame entries take 2131232541 and 2131232542. The tt_ run that follows
     * starts at 2131232546, so the two ranges are not contiguous.
     */
    public static final int tooltip_frame_dark = 2131232541;
    public static final int tooltip_frame_light = 2131232542;
    /**
     * From here to tt_wriggle_union_white, each line's value is exactly one more than the line
     * above. The run covers 188 fields, from 2131232546 to 2131232733, for example
     * tt_pangle_ad_close_btn_bg at 2131232546 + 77 = 2131232623. Inserting a field inside this run
     * without renumbering those after it would break that one-per-line pattern.
     */
    public static final int tt_ad_arrow_backward = 2131232546;
    public static final int tt_ad_arrow_backward_wrapper = 2131232547;
    public static final int tt_ad_arrow_forward = 2131232548;
    public static final int tt_ad_arrow_forward_wrapper = 2131232549;
    public static final int tt_ad_closed_background_300_250 = 2131232550;
    public static final int tt_ad_closed_background_320_50 = 2131232551;
    public static final int tt_ad_closed_logo_red = 2131232552;
    public static final int tt_ad_cover_btn_begin_bg = 2131232553;
    public static final int tt_ad_download_progress_bar_horizontal = 2131232554;
    public static final int tt_ad_feedback = 2131232555;
    public static final int tt_ad_landing_loading_three_left = 2131232556;
    public static final int tt_ad_landing_loading_three_mid = 2131232557;
    public static final int tt_ad_landing_loading_three_right = 2131232558;
    public static final int tt_ad_link = 2131232559;
    public static final int tt_ad_loading_rect = 2131232560;
    public static final int tt_ad_loading_three_left = 2131232561;
    public static final int tt_ad_loading_three_mid = 2131232562;
    public static final int tt_ad_loading_three_right = 2131232563;
    public static final int tt_ad_logo = 2131232564;
    public static final int tt_ad_logo_new = 2131232565;
    public static final int tt_ad_logo_reward_full = 2131232566;
    public static final int tt_ad_refresh = 2131232567;
    public static final int tt_ad_report_info_bg = 2131232568;
    public static final int tt_ad_report_info_button_bg = 2131232569;
    public static final int tt_ad_skip_btn_bg = 2131232570;
    public static final int tt_ad_skip_btn_bg2 = 2131232571;
    public static final int tt_ad_threedots = 2131232572;
    public static final int tt_ad_xmark = 2131232573;
    public static final int tt_app_open_top_bg = 2131232574;
    public static final int tt_back_video = 2131232575;
    public static final int tt_backup_btn_1 = 2131232576;
    public static final int tt_backup_btn_2 = 2131232577;
    public static final int tt_browser_download_selector = 2131232578;
    public static final int tt_browser_progress_style = 2131232579;
    public static final int tt_button_back = 2131232580;
    public static final int tt_circle_solid_mian = 2131232581;
    public static final int tt_close_btn = 2131232582;
    public static final int tt_close_move_detail = 2131232583;
    public static final int tt_close_move_details_normal = 2131232584;
    public static final int tt_close_move_details_pressed = 2131232585;
    public static final int tt_custom_dialog_bg = 2131232586;
    public static final int tt_detail_video_btn_bg = 2131232587;
    public static final int tt_dislike_bottom_seletor = 2131232588;
    public static final int tt_dislike_cancle_bg_selector = 2131232589;
    public static final int tt_dislike_dialog_bg = 2131232590;
    public static final int tt_dislike_icon = 2131232591;
    public static final int tt_dislike_icon2 = 2131232592;
    public static final int tt_dislike_middle_seletor = 2131232593;
    public static final int tt_dislike_top_bg = 2131232594;
    public static final int tt_dislike_top_seletor = 2131232595;
    public static final int tt_download_corner_bg = 2131232596;
    public static final int tt_enlarge_video = 2131232597;
    public static final int tt_forward_video = 2131232598;
    public static final int tt_full_reward_loading_progress_style = 2131232599;
    public static final int tt_interact_circle = 2131232600;
    public static final int tt_interact_four_transparent_round_rect = 2131232601;
    public static final int tt_interact_oval = 2131232602;
    public static final int tt_interact_round_rect = 2131232603;
    public static final int tt_interact_round_rect_stroke = 2131232604;
    public static final int tt_item_background_material = 2131232605;
    public static final int tt_landingpage_loading_1_progress_style = 2131232606;
    public static final int tt_landingpage_loading_text_rect = 2131232607;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131232608;
    public static final int tt_leftbackicon_selector = 2131232609;
    public static final int tt_leftbackicon_selector_for_dark = 2131232610;
    public static final int tt_lefterbackicon_titlebar = 2131232611;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131232612;
    public static final int tt_lefterbackicon_titlebar_press = 2131232613;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131232614;
    public static final int tt_lefterbackicon_titlebar_press_wrapper = 2131232615;
    public static final int tt_mute = 2131232616;
    public static final int tt_mute_btn_bg = 2131232617;
    public static final int tt_mute_wrapper = 2131232618;
    public static final int tt_new_pause_video = 2131232619;
    public static final int tt_new_pause_video_press = 2131232620;
    public static final int tt_new_play_video = 2131232621;
    public static final int tt_normalscreen_loading = 2131232622;
    /**
     * The tt_pangle_ entries occupy 2131232623 through 2131232631 as part of the same one-per-line
     * run. Their prefix gives them no separate numeric range.
     */
    public static final int tt_pangle_ad_close_btn_bg = 2131232623;
    public static final int tt_pangle_ad_close_drawable = 2131232624;
    public static final int tt_pangle_ad_mute_btn_bg = 2131232625;
    public static final int tt_pangle_banner_btn_bg = 2131232626;
    public static final int tt_pangle_btn_bg = 2131232627;
    public static final int tt_pangle_close_icon = 2131232628;
    public static final int tt_pangle_logo_white = 2131232629;
    public static final int tt_pangle_star_empty_bg = 2131232630;
    public static final int tt_pangle_star_full_bg = 2131232631;
    public static final int tt_play_movebar_textpage = 2131232632;
    public static final int tt_playable_btn_bk = 2131232633;
    public static final int tt_playable_progress_style = 2131232634;
    public static final int tt_privacy_back_icon = 2131232635;
    public static final int tt_privacy_bg = 2131232636;
    public static final int tt_privacy_btn_bg = 2131232637;
    public static final int tt_privacy_progress_style = 2131232638;
    public static final int tt_privacy_webview_bg = 2131232639;
    public static final int tt_refreshing_video_textpage = 2131232640;
    public static final int tt_refreshing_video_textpage_normal = 2131232641;
    public static final int tt_refreshing_video_textpage_pressed = 2131232642;
    public static final int tt_reward_countdown_bg = 2131232643;
    public static final int tt_reward_dislike_icon = 2131232644;
    public static final int tt_reward_full_feedback = 2131232645;
    public static final int tt_reward_full_mute = 2131232646;
    public static final int tt_reward_full_new_bar_bg = 2131232647;
    public static final int tt_reward_full_new_bar_btn_bg = 2131232648;
    public static final int tt_reward_full_unmute = 2131232649;
    public static final int tt_reward_full_video_backup_btn_bg = 2131232650;
    public static final int tt_reward_video_download_btn_bg = 2131232651;
    public static final int tt_seek_progress = 2131232652;
    public static final int tt_seek_thumb = 2131232653;
    public static final int tt_seek_thumb_fullscreen = 2131232654;
    public static final int tt_seek_thumb_fullscreen_press = 2131232655;
    public static final int tt_seek_thumb_fullscreen_selector = 2131232656;
    public static final int tt_seek_thumb_normal = 2131232657;
    public static final int tt_seek_thumb_press = 2131232658;
    public static final int tt_shadow_btn_back = 2131232659;
    public static final int tt_shadow_btn_back_withoutnight = 2131232660;
    public static final int tt_shadow_fullscreen_top = 2131232661;
    public static final int tt_shadow_lefterback_titlebar = 2131232662;
    public static final int tt_shadow_lefterback_titlebar_press = 2131232663;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131232664;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131232665;
    public static final int tt_shrink_fullscreen = 2131232666;
    public static final int tt_shrink_video = 2131232667;
    public static final int tt_skip_btn = 2131232668;
    public static final int tt_skip_btn_wrapper = 2131232669;
    /**
     * Names here are ordered as text, so tt_slide_up_1 (2131232670) is followed by tt_slide_up_10
     * (2131232671), and tt_slide_up_2 only comes at 2131232677. As a result, tt_slide_up_1 + 1
     * yields the value of tt_slide_up_10, not tt_slide_up_2. Code that needs the entries by their
     * numeric suffix must name each field or list them in the wanted order.
     */
    public static final int tt_slide_up_1 = 2131232670;
    public static final int tt_slide_up_10 = 2131232671;
    public static final int tt_slide_up_11 = 2131232672;
    public static final int tt_slide_up_12 = 2131232673;
    public static final int tt_slide_up_13 = 2131232674;
    public static final int tt_slide_up_14 = 2131232675;
    public static final int tt_slide_up_15 = 2131232676;
    public static final int tt_slide_up_2 = 2131232677;
    public static final int tt_slide_up_3 = 2131232678;
    public static final int tt_slide_up_4 = 2131232679;
    public static final int tt_slide_up_5 = 2131232680;
    public static final int tt_slide_up_6 = 2131232681;
    public static final int tt_slide_up_7 = 2131232682;
    public static final int tt_slide_up_8 = 2131232683;
    public static final int tt_slide_up_9 = 2131232684;
    /**
     * The splash entries keep the one-per-line run, from tt_splash_brush_bg at 2131232685 to
     * tt_splash_unmute at 2131232705. tt_splash_hand, tt_splash_hand2 and tt_splash_hand3 are
     * consecutive: 2131232686, 2131232687, 2131232688.
     */
    public static final int tt_splash_brush_bg = 2131232685;
    public static final int tt_splash_hand = 2131232686;
    public static final int tt_splash_hand2 = 2131232687;
    public static final int tt_splash_hand3 = 2131232688;
    public static final int tt_splash_mute = 2131232689;
    public static final int tt_splash_rock = 2131232690;
    public static final int tt_splash_shake_hand = 2131232691;
    public static final int tt_splash_slide_right_bg = 2131232692;
    public static final int tt_splash_slide_right_circle = 2131232693;
    public static final int tt_splash_slide_up_10 = 2131232694;
    public static final int tt_splash_slide_up_arrow = 2131232695;
    public static final int tt_splash_slide_up_bg = 2131232696;
    public static final int tt_splash_slide_up_circle = 2131232697;
    public static final int tt_splash_slide_up_finger = 2131232698;
    public static final int tt_splash_twist = 2131232699;
    public static final int tt_splash_unlock_btn_bg = 2131232700;
    public static final int tt_splash_unlock_icon_empty = 2131232701;
    public static final int tt_splash_unlock_image_arrow = 2131232702;
    public static final int tt_splash_unlock_image_arrow_wrapper = 2131232703;
    public static final int tt_splash_unlock_image_go = 2131232704;
    public static final int tt_splash_unmute = 2131232705;
    public static final int tt_star = 2131232706;
    public static final int tt_star_thick = 2131232707;
    public static final int tt_stop_movebar_textpage = 2131232708;
    public static final int tt_suggestion_logo = 2131232709;
    /**
     * The seven tt_titlebar_close variants take 2131232710 through 2131232716 in the order
     * declared, each a distinct value, even where names differ only by a _press or _for_dark
     * suffix.
     */
    public static final int tt_titlebar_close = 2131232710;
    public static final int tt_titlebar_close_drawable = 2131232711;
    public static final int tt_titlebar_close_for_dark = 2131232712;
    public static final int tt_titlebar_close_press = 2131232713;
    public static final int tt_titlebar_close_press_for_dark = 2131232714;
    public static final int tt_titlebar_close_seletor = 2131232715;
    public static final int tt_titlebar_close_seletor_for_dark = 2131232716;
    public static final int tt_unmute = 2131232717;
    public static final int tt_unmute_wrapper = 2131232718;
    public static final int tt_up_slide = 2131232719;
    public static final int tt_user = 2131232720;
    public static final int tt_user_info = 2131232721;
    public static final int tt_video_black_desc_gradient = 2131232722;
    public static final int tt_video_close = 2131232723;
    public static final int tt_video_close_drawable = 2131232724;
    public static final int tt_video_loading_progress_bar = 2131232725;
    public static final int tt_video_progress = 2131232726;
    public static final int tt_video_progress_drawable = 2131232727;
    public static final int tt_white_lefterbackicon_titlebar = 2131232728;
    public static final int tt_white_lefterbackicon_titlebar_press = 2131232729;
    public static final int tt_white_righterbackicon_titlebar = 2131232730;
    public static final int tt_white_slide_up = 2131232731;
    public static final int tt_wriggle_union = 2131232732;
    public static final int tt_wriggle_union_white = 2131232733;
    /**
     * view_top_icon is 2131232735, two past tt_wriggle_union_white (2131232733). It does not
     * continue the tt_ run by one.
     */
    public static final int view_top_icon = 2131232735;
    /**
     * This second abc_ block starts at 2131230862 and rises by one per line up to
     * abc_textfield_search_activated_mtrl_alpha at 2131230937. Numerically it precedes every other
     * value in the file.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230862;
    public static final int abc_action_bar_item_background_material = 2131230863;
    public static final int abc_btn_borderless_material = 2131230864;
    public static final int abc_btn_check_material = 2131230865;
    public static final int abc_btn_check_material_anim = 2131230866;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230867;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230868;
    public static final int abc_btn_colored_material = 2131230869;
    public static final int abc_btn_default_mtrl_shape = 2131230870;
    public static final int abc_btn_radio_material = 2131230871;
    public static final int abc_btn_radio_material_anim = 2131230872;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230873;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230874;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230875;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230876;
    public static final int abc_cab_background_internal_bg = 2131230877;
    public static final int abc_cab_background_top_material = 2131230878;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230879;
    public static final int abc_control_background_material = 2131230880;
    public static final int abc_dialog_material_background = 2131230881;
    public static final int abc_edit_text_material = 2131230882;
    public static final int abc_ic_ab_back_material = 2131230883;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230884;
    public static final int abc_ic_clear_material = 2131230885;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230886;
    public static final int abc_ic_go_search_api_material = 2131230887;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230888;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230889;
    public static final int abc_ic_menu_overflow_material = 2131230890;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230891;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230892;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230893;
    public static final int abc_ic_search_api_material = 2131230894;
    public static final int abc_ic_voice_search_api_material = 2131230895;
    public static final int abc_item_background_holo_dark = 2131230896;
    public static final int abc_item_background_holo_light = 2131230897;
    public static final int abc_list_divider_material = 2131230898;
    public static final int abc_list_divider_mtrl_alpha = 2131230899;
    public static final int abc_list_focused_holo = 2131230900;
    public static final int abc_list_longpressed_holo = 2131230901;
    public static final int abc_list_pressed_holo_dark = 2131230902;
    public static final int abc_list_pressed_holo_light = 2131230903;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230904;
    public static final int abc_list_selector_background_transition_holo_light = 2131230905;
    public static final int abc_list_selector_disabled_holo_dark = 2131230906;
    public static final int abc_list_selector_disabled_holo_light = 2131230907;
    public static final int abc_list_selector_holo_dark = 2131230908;
    public static final int abc_list_selector_holo_light = 2131230909;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230910;
    public static final int abc_popup_background_mtrl_mult = 2131230911;
    public static final int abc_ratingbar_indicator_material = 2131230912;
    public static final int abc_ratingbar_material = 2131230913;
    public static final int abc_ratingbar_small_material = 2131230914;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230915;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230916;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230917;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230918;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230919;
    public static final int abc_seekbar_thumb_material = 2131230920;
    public static final int abc_seekbar_tick_mark_material = 2131230921;
    public static final int abc_seekbar_track_material = 2131230922;
    public static final int abc_spinner_mtrl_am_alpha = 2131230923;
    public static final int abc_spinner_textfield_background_material = 2131230924;
    public static final int abc_star_black_48dp = 2131230925;
    public static final int abc_star_half_black_48dp = 2131230926;
    public static final int abc_switch_thumb_material = 2131230927;
    public static final int abc_switch_track_mtrl_alpha = 2131230928;
    public static final int abc_tab_indicator_material = 2131230929;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230930;
    public static final int abc_text_cursor_material = 2131230931;
    public static final int abc_text_select_handle_left_mtrl = 2131230932;
    public static final int abc_text_select_handle_middle_mtrl = 2131230933;
    public static final int abc_text_select_handle_right_mtrl = 2131230934;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230935;
    public static final int abc_textfield_default_mtrl_alpha = 2131230936;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230937;
    /**
     * At this line the sequence skips from 2131230937 to 2131230939, then continues to 2131230940.
     * Counting lines from the top of the block would give a wrong value from here on.
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230939;
    public static final int abc_textfield_search_material = 2131230940;
    /**
     * These four entries are appended out of numeric order. close_bg (2131231694) falls between
     * btn_radio_on_to_off_mtrl_animation (2131231689) and common_full_open_on_phone (2131231716).
     * countdown (2131231735) directly follows the last common_ value (2131231734).
     */
    public static final int close_bg = 2131231694;
    public static final int countdown = 2131231735;
    /**
     * muted (2131232149) sits just below notification_action_background (2131232152). speak
     * (2131232298) lies between notify_panel_notification_icon_bg (2131232164) and
     * tooltip_frame_dark (2131232541).
     */
    public static final int muted = 2131232149;
    public static final int speak = 2131232298;
}
