/*
 * Holds the IDs of integer resources under type byte 0x0C. Each field is only a lookup key: the
 * integer it names, such as a duration or a count, has to be read through the Android Resources
 * object at run time. The ID value carries no meaning beyond its place in the table. As
 * compile-time constants, the IDs are inlined into the classes that reference them.
 */
package com.eldevan.mountainview.homes.core;

public final class R$integer {

    public static final int abc_config_activityDefaultDur = 0x7F0C0000;

    public static final int abc_config_activityShortDur = 0x7F0C0001;

    /**
     * Entry 0x02 is skipped before this field, so the list cannot be walked by counting up from
     * 0x7F0C0000.
     */
    public static final int app_bar_elevation_anim_duration = 0x7F0C0003;

    public static final int bottom_sheet_slide_duration = 0x7F0C0004;

    public static final int cancel_button_image_alpha = 0x7F0C0005;

    public static final int config_tooltipAnimTime = 0x7F0C0007;

    public static final int design_snackbar_text_max_lines = 0x7F0C000A;

    public static final int design_tab_indicator_anim_duration_ms = 0x7F0C000B;

    public static final int fontWeightBold = 0x7F0C000E;

    public static final int fontWeightNormal = 0x7F0C000F;

    public static final int fontWeightSemiBold = 0x7F0C0010;

    public static final int google_play_services_version = 0x7F0C0011;

    public static final int hide_password_duration = 0x7F0C0012;

    public static final int m3_btn_anim_delay_ms = 0x7F0C0014;

    public static final int m3_btn_anim_duration_ms = 0x7F0C0015;

    public static final int m3_card_anim_delay_ms = 0x7F0C0016;

    public static final int m3_card_anim_duration_ms = 0x7F0C0017;

    public static final int m3_chip_anim_duration = 0x7F0C0018;

    /**
     * The number in a name like m3_sys_motion_duration_100 is part of the name, not the field's
     * value: this field holds 0x7F0C0019, and the duration it refers to comes from the resource
     * lookup.
     */
    public static final int m3_sys_motion_duration_100 = 0x7F0C0019;

    /**
     * Sorting is by text, not by number, so _1000 sits between _100 and _150, and _50 comes after
     * _450.
     */
    public static final int m3_sys_motion_duration_1000 = 0x7F0C001A;

    public static final int m3_sys_motion_duration_150 = 0x7F0C001B;

    public static final int m3_sys_motion_duration_200 = 0x7F0C001C;

    public static final int m3_sys_motion_duration_250 = 0x7F0C001D;

    public static final int m3_sys_motion_duration_300 = 0x7F0C001E;

    public static final int m3_sys_motion_duration_350 = 0x7F0C001F;

    public static final int m3_sys_motion_duration_400 = 0x7F0C0020;

    public static final int m3_sys_motion_duration_450 = 0x7F0C0021;

    public static final int m3_sys_motion_duration_50 = 0x7F0C0022;

    public static final int m3_sys_motion_duration_500 = 0x7F0C0023;

    public static final int m3_sys_motion_duration_550 = 0x7F0C0024;

    public static final int m3_sys_motion_duration_600 = 0x7F0C0025;

    public static final int m3_sys_motion_duration_700 = 0x7F0C0026;

    public static final int m3_sys_motion_duration_800 = 0x7F0C0027;

    public static final int m3_sys_motion_duration_900 = 0x7F0C0028;

    public static final int m3_sys_motion_path = 0x7F0C0029;

    public static final int material_motion_duration_long_1 = 0x7F0C002A;

    public static final int material_motion_duration_long_2 = 0x7F0C002B;

    public static final int material_motion_duration_medium_1 = 0x7F0C002C;

    public static final int material_motion_duration_medium_2 = 0x7F0C002D;

    public static final int material_motion_duration_short_1 = 0x7F0C002E;

    public static final int material_motion_duration_short_2 = 0x7F0C002F;

    public static final int material_motion_path = 0x7F0C0030;

    public static final int mtrl_badge_max_character_count = 0x7F0C0031;

    public static final int mtrl_btn_anim_delay_ms = 0x7F0C0032;

    public static final int mtrl_btn_anim_duration_ms = 0x7F0C0033;

    public static final int mtrl_calendar_header_orientation = 0x7F0C0034;

    public static final int mtrl_calendar_selection_text_lines = 0x7F0C0035;

    public static final int mtrl_calendar_year_selector_span = 0x7F0C0036;

    public static final int mtrl_card_anim_delay_ms = 0x7F0C0037;

    public static final int mtrl_card_anim_duration_ms = 0x7F0C0038;

    public static final int mtrl_chip_anim_duration = 0x7F0C0039;

    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7F0C003A;

    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are resource IDs, not visibility
     * values themselves; the integers they name must be read from resources before use.
     */
    public static final int mtrl_view_gone = 0x7F0C003B;

    public static final int mtrl_view_invisible = 0x7F0C003C;

    public static final int mtrl_view_visible = 0x7F0C003D;

    public static final int show_password_duration = 0x7F0C003E;

    public static final int status_bar_notification_info_maxnum = 0x7F0C003F;

    /**
     * The private constructor stops instances, so only the static fields are meant to be used.
     */
    private R$integer() {
    }
}
