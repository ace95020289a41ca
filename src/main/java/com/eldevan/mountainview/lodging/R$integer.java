/*
 * Holds named int constants for integer entries as static fields of a non-instantiable class, with
 * values rising from 2131492864 to 2131492927. The names mention counts, durations and weights,
 * but each field's value is the identifier number itself, so reading a field never yields the
 * count or duration its name describes. As compile-time constants, these numbers are copied into
 * reading classes when those classes compile.
 */
package com.eldevan.mountainview.lodging;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    /**
     * amenity_count_in_room_detail holds 2131492866, an identifier rather than an amenity count.
     * The same is true of hotel_gallery_scroll_skip_limit and default_zoom_level_for_cluster.
     */
    public static final int amenity_count_in_room_detail = 2131492866;
    public static final int app_bar_elevation_anim_duration = 2131492867;
    public static final int bottom_sheet_slide_duration = 2131492868;
    public static final int cancel_button_image_alpha = 2131492869;
    public static final int config_tooltipAnimTime = 2131492871;
    public static final int default_zoom_level_for_cluster = 2131492873;
    public static final int design_snackbar_text_max_lines = 2131492874;
    public static final int design_tab_indicator_anim_duration_ms = 2131492875;
    /**
     * fontWeightBold is 2131492878 and fontWeightNormal is 2131492879. These numbers are not font
     * weights, and their order says nothing about which weight is heavier.
     */
    public static final int fontWeightBold = 2131492878;
    public static final int fontWeightNormal = 2131492879;
    public static final int fontWeightSemiBold = 2131492880;
    public static final int google_play_services_version = 2131492881;
    public static final int hide_password_duration = 2131492882;
    public static final int hotel_gallery_scroll_skip_limit = 2131492883;
    public static final int m3_btn_anim_delay_ms = 2131492884;
    public static final int m3_btn_anim_duration_ms = 2131492885;
    public static final int m3_card_anim_delay_ms = 2131492886;
    public static final int m3_card_anim_duration_ms = 2131492887;
    public static final int m3_chip_anim_duration = 2131492888;
    /**
     * The number in each m3_sys_motion_duration_ name is not the field's value:
     * m3_sys_motion_duration_100 is 2131492889 and m3_sys_motion_duration_1000 is 2131492890. The
     * fields are listed in text order of their names, where 1000 sorts before 150, and the values
     * rise with that listing.
     */
    public static final int m3_sys_motion_duration_100 = 2131492889;
    public static final int m3_sys_motion_duration_1000 = 2131492890;
    public static final int m3_sys_motion_duration_150 = 2131492891;
    public static final int m3_sys_motion_duration_200 = 2131492892;
    public static final int m3_sys_motion_duration_250 = 2131492893;
    public static final int m3_sys_motion_duration_300 = 2131492894;
    public static final int m3_sys_motion_duration_350 = 2131492895;
    public static final int m3_sys_motion_duration_400 = 2131492896;
    public static final int m3_sys_motion_duration_450 = 2131492897;
    public static final int m3_sys_motion_duration_50 = 2131492898;
    public static final int m3_sys_motion_duration_500 = 2131492899;
    public static final int m3_sys_motion_duration_550 = 2131492900;
    public static final int m3_sys_motion_duration_600 = 2131492901;
    public static final int m3_sys_motion_duration_700 = 2131492902;
    public static final int m3_sys_motion_duration_800 = 2131492903;
    public static final int m3_sys_motion_duration_900 = 2131492904;
    public static final int m3_sys_motion_path = 2131492905;
    public static final int material_motion_duration_long_1 = 2131492906;
    public static final int material_motion_duration_long_2 = 2131492907;
    public static final int material_motion_duration_medium_1 = 2131492908;
    public static final int material_motion_duration_medium_2 = 2131492909;
    public static final int material_motion_duration_short_1 = 2131492910;
    public static final int material_motion_duration_short_2 = 2131492911;
    public static final int material_motion_path = 2131492912;
    public static final int mtrl_badge_max_character_count = 2131492913;
    public static final int mtrl_btn_anim_delay_ms = 2131492914;
    public static final int mtrl_btn_anim_duration_ms = 2131492915;
    public static final int mtrl_calendar_header_orientation = 2131492916;
    public static final int mtrl_calendar_selection_text_lines = 2131492917;
    public static final int mtrl_calendar_year_selector_span = 2131492918;
    public static final int mtrl_card_anim_delay_ms = 2131492919;
    public static final int mtrl_card_anim_duration_ms = 2131492920;
    public static final int mtrl_chip_anim_duration = 2131492921;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492922;
    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are three consecutive identifiers,
     * 2131492923 to 2131492925, rather than visibility values.
     */
    public static final int mtrl_view_gone = 2131492923;
    public static final int mtrl_view_invisible = 2131492924;
    public static final int mtrl_view_visible = 2131492925;
    public static final int show_password_duration = 2131492926;
    public static final int status_bar_notification_info_maxnum = 2131492927;

    /**
     * Private, so no instance of this holder is ever created.
     */
    private R$integer() {}
  }
