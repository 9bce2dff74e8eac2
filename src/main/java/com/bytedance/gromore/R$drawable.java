/*
 * Maps drawable resource names to fixed integer identifiers, one public static final int per name,
 * so that code can load images, shapes and backgrounds through Android resource calls. It has no
 * methods and no mutable state; each field is read directly by name. Because every field is a
 * compile-time constant, Java copies its value into any class that reads it when that class is
 * compiled. A value edited here therefore reaches a caller only after the caller is rebuilt as
 * well.
 */
package com.bytedance.gromore;

/**
 * Final with no declared constructor, so it cannot be subclassed and callers never need an
 * instance. Fields are ordered by name, and the values rise strictly from each field to the next.
 * Being constant expressions, the fields can serve as case labels in a switch or as annotation
 * arguments, which a non-final or computed field could not.
 */
public final class R$drawable {
    /**
     * The values are not contiguous. abc_btn_check_material is 2131230883 and the next field,
     * abc_btn_check_to_on_mtrl_000, is 2131230885. Code must never derive one identifier by adding
     * an offset to another; each identifier has to be taken from its own field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230880;
    public static final int abc_action_bar_item_background_material = 2131230881;
    public static final int abc_btn_borderless_material = 2131230882;
    public static final int abc_btn_check_material = 2131230883;
    /**
     * The _000 and _015 suffixed names are separate entries with their own values. Nothing here
     * links them to abc_btn_check_material, so any pairing between them is the caller's job.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230885;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230886;
    public static final int abc_btn_colored_material = 2131230887;
    public static final int abc_btn_default_mtrl_shape = 2131230888;
    public static final int abc_btn_radio_material = 2131230889;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230891;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230892;
    /**
     * Same rule for the switch entries: 2131230893 and 2131230894 are adjacent here, but only
     * because of the sort order. Contiguity is not guaranteed anywhere else in the class.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230893;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230894;
    public static final int abc_cab_background_internal_bg = 2131230895;
    public static final int abc_cab_background_top_material = 2131230896;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230897;
    public static final int abc_control_background_material = 2131230898;
    public static final int abc_dialog_material_background = 2131230899;
    public static final int abc_edit_text_material = 2131230900;
    public static final int abc_ic_ab_back_material = 2131230901;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230902;
    public static final int abc_ic_clear_material = 2131230903;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230904;
    public static final int abc_ic_go_search_api_material = 2131230905;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230906;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230907;
    public static final int abc_ic_menu_overflow_material = 2131230908;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230909;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230910;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230911;
    public static final int abc_ic_search_api_material = 2131230912;
    public static final int abc_ic_voice_search_api_material = 2131230913;
    public static final int abc_item_background_holo_dark = 2131230914;
    public static final int abc_item_background_holo_light = 2131230915;
    public static final int abc_list_divider_material = 2131230916;
    public static final int abc_list_divider_mtrl_alpha = 2131230917;
    public static final int abc_list_focused_holo = 2131230918;
    public static final int abc_list_longpressed_holo = 2131230919;
    public static final int abc_list_pressed_holo_dark = 2131230920;
    public static final int abc_list_pressed_holo_light = 2131230921;
    /**
     * Dark and light variants of one name always get two distinct fields. This class never chooses
     * between themes, so a caller that wants theme-dependent artwork must pick the identifier
     * itself.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230922;
    public static final int abc_list_selector_background_transition_holo_light = 2131230923;
    public static final int abc_list_selector_disabled_holo_dark = 2131230924;
    public static final int abc_list_selector_disabled_holo_light = 2131230925;
    public static final int abc_list_selector_holo_dark = 2131230926;
    public static final int abc_list_selector_holo_light = 2131230927;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230928;
    public static final int abc_popup_background_mtrl_mult = 2131230929;
    public static final int abc_ratingbar_indicator_material = 2131230930;
    public static final int abc_ratingbar_material = 2131230931;
    public static final int abc_ratingbar_small_material = 2131230932;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230933;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230934;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230935;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230936;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230937;
    public static final int abc_seekbar_thumb_material = 2131230938;
    public static final int abc_seekbar_tick_mark_material = 2131230939;
    public static final int abc_seekbar_track_material = 2131230940;
    public static final int abc_spinner_mtrl_am_alpha = 2131230941;
    public static final int abc_spinner_textfield_background_material = 2131230942;
    /**
     * Another skip sits here: abc_spinner_textfield_background_material is 2131230942 and
     * abc_switch_thumb_material is 2131230945. It is a further example of why iterating by numeric
     * range over this class would hit values that are not fields.
     */
    public static final int abc_switch_thumb_material = 2131230945;
    public static final int abc_switch_track_mtrl_alpha = 2131230946;
    public static final int abc_tab_indicator_material = 2131230947;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230948;
    public static final int abc_text_cursor_material = 2131230949;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230953;
    public static final int abc_textfield_default_mtrl_alpha = 2131230954;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230955;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230956;
    public static final int abc_textfield_search_material = 2131230957;
    /**
     * Last of the abc_ prefix block, ending at 2131230958. The next block starts at 2131231084, so
     * the distance between two fields carries no meaning a caller can rely on.
     */
    public static final int abc_vector_test = 2131230958;
    /**
     * The two bg_round_ fields are adjacent, 2131231084 and 2131231085. They are still independent
     * constants, and replacing one value does not move the other.
     */
    public static final int bg_round_blue = 2131231084;
    public static final int bg_round_white = 2131231085;
    /**
     * The live_loading_ pair is separate from the tt_live_ fields further down. Code that wants
     * one of those drawables must name the exact field, because this class keeps no mapping
     * between prefixes.
     */
    public static final int live_loading_anim = 2131231895;
    public static final int live_loading_background = 2131231896;
    /**
     * These twelve notification and notify entries run from 2131231926 to 2131231937 without a
     * skipped value. That run is a result of the ordering rather than a contract, so loops over it
     * are not supported by anything in this class.
     */
    public static final int notification_action_background = 2131231926;
    public static final int notification_bg = 2131231927;
    public static final int notification_bg_low = 2131231928;
    public static final int notification_bg_low_normal = 2131231929;
    public static final int notification_bg_low_pressed = 2131231930;
    /**
     * The _normal, _pressed and _low variants are stored as unrelated integers. Any state-based
     * selection, such as picking the pressed form on touch, has to happen in calling code.
     */
    public static final int notification_bg_normal = 2131231931;
    public static final int notification_bg_normal_pressed = 2131231932;
    public static final int notification_icon_background = 2131231933;
    public static final int notification_template_icon_bg = 2131231934;
    public static final int notification_template_icon_low_bg = 2131231935;
    public static final int notification_tile_bg = 2131231936;
    public static final int notify_panel_notification_icon_bg = 2131231937;
    /**
     * The tooltip_frame_ pair follows the notification block after a jump from 2131231937 to
     * 2131231995. Light and dark again have their own fields.
     */
    public static final int tooltip_frame_dark = 2131231995;
    public static final int tooltip_frame_light = 2131231996;
    /**
     * The tt_ prefix block is the largest group. It runs from 2131231997 to 2131232145, with
     * values rising in the same order as the names.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131231997;
    public static final int tt_ad_logo = 2131231998;
    public static final int tt_ad_logo_backup = 2131231999;
    public static final int tt_ad_logo_new = 2131232000;
    public static final int tt_ad_logo_small = 2131232001;
    public static final int tt_ad_skip_btn_bg = 2131232002;
    /**
     * These three adapter logo fields differ only in the segment before _logo. A lookup keyed on
     * that segment would need its own table, since this class offers no name-to-value search apart
     * from reflection.
     */
    public static final int tt_adapter_baidu_logo = 2131232003;
    public static final int tt_adapter_gdt_logo = 2131232004;
    public static final int tt_adapter_ks_logo = 2131232005;
    public static final int tt_adl_action_bg = 2131232006;
    public static final int tt_adl_action_new_bg = 2131232007;
    public static final int tt_adl_download_progress_bar_horizontal = 2131232008;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131232009;
    public static final int tt_adl_install_action_bg = 2131232010;
    public static final int tt_app_detail_back_btn = 2131232011;
    public static final int tt_app_detail_black = 2131232012;
    public static final int tt_app_detail_info = 2131232013;
    public static final int tt_appdownloader_action_bg = 2131232014;
    public static final int tt_appdownloader_action_new_bg = 2131232015;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131232016;
    public static final int tt_appdownloader_detail_download_success_bg = 2131232017;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232018;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232019;
    /**
     * The _night variant is its own constant, just like the dark and light pairs above. Passing
     * the daytime field where the night one is wanted still compiles and loads, so type checking
     * cannot catch the mix-up.
     */
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232020;
    public static final int tt_arrow_down = 2131232021;
    public static final int tt_arrow_left = 2131232022;
    public static final int tt_arrow_right = 2131232023;
    public static final int tt_arrow_up = 2131232024;
    public static final int tt_back_video = 2131232025;
    /**
     * Another jump here: tt_back_video is 2131232025 and tt_blue_hand is 2131232027.
     */
    public static final int tt_blue_hand = 2131232027;
    public static final int tt_browser_progress_style = 2131232028;
    public static final int tt_close_btn = 2131232029;
    public static final int tt_close_move_details_normal = 2131232030;
    public static final int tt_copy_privacy_url_btn = 2131232031;
    public static final int tt_coupon_bg = 2131232032;
    public static final int tt_dislike_icon = 2131232033;
    /**
     * tt_dislike_icon2 sorts directly after tt_dislike_icon and takes the next value, 2131232034.
     * The digit suffix marks a separate resource, not a version of the same one.
     */
    public static final int tt_dislike_icon2 = 2131232034;
    public static final int tt_dislike_icon_inter_night = 2131232035;
    public static final int tt_dislike_icon_night = 2131232036;
    public static final int tt_download_btn_bg = 2131232037;
    public static final int tt_download_dialog_btn_bg = 2131232038;
    public static final int tt_ecomm_page_backup_img = 2131232039;
    public static final int tt_ecomm_page_btn_bg = 2131232040;
    public static final int tt_ecomm_page_line = 2131232041;
    public static final int tt_enlarge_video = 2131232042;
    public static final int tt_forward_video = 2131232043;
    /**
     * Another skip: tt_forward_video is 2131232043 and tt_ic_back_light is 2131232045.
     */
    public static final int tt_ic_back_light = 2131232045;
    public static final int tt_ic_top_again_bg = 2131232046;
    public static final int tt_ic_top_arrow_right = 2131232047;
    public static final int tt_icon_live_video = 2131232048;
    public static final int tt_im_fs_handle = 2131232049;
    public static final int tt_im_fs_tip = 2131232050;
    /**
     * A further jump, from tt_im_fs_tip at 2131232050 to tt_live_ad_loading_btn_status at
     * 2131232052.
     */
    public static final int tt_live_ad_loading_btn_status = 2131232052;
    public static final int tt_live_ad_status_icon = 2131232053;
    public static final int tt_live_avatar_bg = 2131232054;
    public static final int tt_live_feed_status_icon = 2131232055;
    public static final int tt_live_icon_red = 2131232056;
    public static final int tt_live_loading = 2131232057;
    public static final int tt_live_video_loading_progress = 2131232058;
    public static final int tt_lu_backup_img = 2131232059;
    public static final int tt_mute = 2131232060;
    public static final int tt_new_pause_video = 2131232061;
    public static final int tt_new_play_video = 2131232062;
    public static final int tt_normalscreen_loading = 2131232063;
    public static final int tt_open_app_detail_download_btn_bg = 2131232064;
    public static final int tt_open_app_detail_list_item = 2131232065;
    public static final int tt_play_movebar_textpage = 2131232066;
    public static final int tt_playable_btn_bk = 2131232067;
    public static final int tt_playable_game_icon = 2131232068;
    public static final int tt_ratingbar_empty_star2 = 2131232069;
    public static final int tt_ratingbar_full_star2 = 2131232070;
    public static final int tt_refreshing_video_textpage = 2131232071;
    public static final int tt_refreshing_video_textpage_normal = 2131232072;
    public static final int tt_refreshing_video_textpage_pressed = 2131232073;
    public static final int tt_retain_gift = 2131232074;
    public static final int tt_reward_again_gift = 2131232075;
    public static final int tt_reward_auth_gold_icon = 2131232076;
    public static final int tt_reward_box_time_bg = 2131232077;
    public static final int tt_reward_browse_multi_icon = 2131232078;
    public static final int tt_reward_chest_box = 2131232079;
    public static final int tt_reward_chest_btn_bg = 2131232080;
    /**
     * The gift2 and gift_open2 entries are two separate values, 2131232081 and 2131232082. Code
     * that swaps between them must hold both identifiers.
     */
    public static final int tt_reward_chest_gift2 = 2131232081;
    public static final int tt_reward_chest_gift_open2 = 2131232082;
    public static final int tt_reward_chest_tip = 2131232083;
    public static final int tt_reward_coin = 2131232084;
    public static final int tt_reward_dislike_icon = 2131232085;
    public static final int tt_reward_full_feedback = 2131232086;
    public static final int tt_reward_full_mute = 2131232087;
    public static final int tt_reward_full_unmute = 2131232088;
    public static final int tt_right_arrow = 2131232089;
    public static final int tt_saas_close = 2131232090;
    public static final int tt_shadow_fullscreen_top = 2131232091;
    public static final int tt_shop_page_red_bag = 2131232092;
    public static final int tt_shop_page_return = 2131232093;
    public static final int tt_shrink_fullscreen = 2131232094;
    public static final int tt_shrink_video = 2131232095;
    public static final int tt_skip_btn = 2131232096;
    public static final int tt_splash_ad_backup_bg = 2131232097;
    public static final int tt_splash_ad_backup_btn_bg = 2131232098;
    public static final int tt_splash_arrow = 2131232099;
    public static final int tt_splash_card_btn_bg = 2131232100;
    public static final int tt_splash_card_close = 2131232101;
    public static final int tt_splash_card_feedback_bg = 2131232102;
    public static final int tt_splash_card_shake = 2131232103;
    public static final int tt_splash_click_bar_go = 2131232104;
    /**
     * tt_splash_hand, tt_splash_hand2 and tt_splash_hand3 take consecutive values, 2131232105 to
     * 2131232107. Selecting one by adding an index to the first is still not backed by anything
     * here, since nothing in the class guarantees the run stays unbroken.
     */
    public static final int tt_splash_hand = 2131232105;
    public static final int tt_splash_hand2 = 2131232106;
    public static final int tt_splash_hand3 = 2131232107;
    public static final int tt_splash_mute = 2131232108;
    public static final int tt_splash_rock = 2131232109;
    public static final int tt_splash_shake_hand = 2131232110;
    public static final int tt_splash_slide_right_bg = 2131232111;
    public static final int tt_splash_slide_right_circle = 2131232112;
    public static final int tt_splash_slide_up_10 = 2131232113;
    public static final int tt_splash_slide_up_arrow = 2131232114;
    public static final int tt_splash_slide_up_bg = 2131232115;
    public static final int tt_splash_slide_up_circle = 2131232116;
    public static final int tt_splash_slide_up_finger = 2131232117;
    public static final int tt_splash_twist = 2131232118;
    public static final int tt_splash_unlock_btn_bg = 2131232119;
    public static final int tt_splash_unlock_icon_empty = 2131232120;
    public static final int tt_splash_unlock_image_arrow = 2131232121;
    public static final int tt_splash_unlock_image_go = 2131232122;
    /**
     * tt_splash_mute and tt_splash_unmute are apart in this list (2131232108 and 2131232123)
     * because ordering is by name. A mute toggle therefore needs both fields named explicitly.
     */
    public static final int tt_splash_unmute = 2131232123;
    public static final int tt_star = 2131232124;
    public static final int tt_star_empty_bg = 2131232125;
    public static final int tt_star_full_bg = 2131232126;
    public static final int tt_star_thick = 2131232127;
    public static final int tt_stop_movebar_textpage = 2131232128;
    public static final int tt_suggestion_logo = 2131232129;
    public static final int tt_tooltip_people = 2131232130;
    public static final int tt_ugen_back = 2131232131;
    public static final int tt_ugen_close = 2131232132;
    public static final int tt_ugen_logo = 2131232133;
    public static final int tt_ugen_muted = 2131232134;
    public static final int tt_ugen_rating_star = 2131232135;
    public static final int tt_ugen_unmuted = 2131232136;
    /**
     * tt_unmute is distinct from tt_mute, tt_splash_unmute and tt_reward_full_unmute. Each prefix
     * carries its own identifier, even where the suffixes match.
     */
    public static final int tt_unmute = 2131232137;
    public static final int tt_user = 2131232138;
    public static final int tt_video_close_drawable = 2131232139;
    public static final int tt_video_loading_progress_bar = 2131232140;
    public static final int tt_white_hand = 2131232141;
    public static final int tt_white_righterbackicon_titlebar = 2131232142;
    public static final int tt_white_slide_up = 2131232143;
    public static final int tt_wriggle_union = 2131232144;
    public static final int tt_wriggle_union_white = 2131232145;
    /**
     * The eleven ttdownloader_ fields come last and hold the highest values, ending at 2131232156.
     * They follow the same rules as every other field: fixed, inlined into callers at compile
     * time, and never related by arithmetic.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131232146;
    public static final int ttdownloader_bg_appinfo_dialog = 2131232147;
    public static final int ttdownloader_bg_button_blue_corner = 2131232148;
    public static final int ttdownloader_bg_kllk_btn1 = 2131232149;
    public static final int ttdownloader_bg_kllk_btn2 = 2131232150;
    public static final int ttdownloader_bg_transparent = 2131232151;
    public static final int ttdownloader_bg_white_corner = 2131232152;
    public static final int ttdownloader_dash_line = 2131232153;
    public static final int ttdownloader_icon_back_arrow = 2131232154;
    public static final int ttdownloader_icon_download = 2131232155;
    public static final int ttdownloader_icon_yes = 2131232156;
}
