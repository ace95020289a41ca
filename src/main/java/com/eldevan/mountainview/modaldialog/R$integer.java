/*
 * Holds integer resource IDs as compile-time constants tagged @IntegerRes in a class that cannot
 * be instantiated. A field's value is the ID, never the configured integer, so
 * Resources.getInteger(id) must be called to read the number at runtime. The values rise with the
 * order of the field names and have gaps, so compare them only for equality.
 */
package com.eldevan.mountainview.modaldialog;

import androidx.annotation.IntegerRes;

public final class R$integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2131492864;
    @IntegerRes
    public static final int abc_config_activityShortDur = 2131492865;
    /**
     * 2131492866 is skipped between abc_config_activityShortDur (2131492865) and this field
     * (2131492867); it is one of several gaps in this class.
     */
    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2131492867;
    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2131492868;
    @IntegerRes
    public static final int cancel_button_image_alpha = 2131492869;
    @IntegerRes
    public static final int config_tooltipAnimTime = 2131492871;
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2131492874;
    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 2131492875;
    @IntegerRes
    public static final int fontWeightBold = 2131492878;
    @IntegerRes
    public static final int fontWeightNormal = 2131492879;
    @IntegerRes
    public static final int fontWeightSemiBold = 2131492880;
    @IntegerRes
    public static final int google_play_services_version = 2131492881;
    @IntegerRes
    public static final int hide_password_duration = 2131492882;
    @IntegerRes
    public static final int m3_btn_anim_delay_ms = 2131492884;
    @IntegerRes
    public static final int m3_btn_anim_duration_ms = 2131492885;
    @IntegerRes
    public static final int m3_card_anim_delay_ms = 2131492886;
    @IntegerRes
    public static final int m3_card_anim_duration_ms = 2131492887;
    @IntegerRes
    public static final int m3_chip_anim_duration = 2131492888;
    /**
     * The 100 in m3_sys_motion_duration_100 is part of the name, not the field's value, which is
     * 2131492889. Using the field directly as a duration, without Resources.getInteger, would give
     * that ID instead of the number.
     */
    @IntegerRes
    public static final int m3_sys_motion_duration_100 = 2131492889;
    /**
     * The names sort as text, so m3_sys_motion_duration_1000 (2131492890) sits between _100
     * (2131492889) and _150 (2131492891). Likewise _50 (2131492898) comes after _450 (2131492897).
     * The IDs follow that string order, not the numeric suffix.
     */
    @IntegerRes
    public static final int m3_sys_motion_duration_1000 = 2131492890;
    @IntegerRes
    public static final int m3_sys_motion_duration_150 = 2131492891;
    @IntegerRes
    public static final int m3_sys_motion_duration_200 = 2131492892;
    @IntegerRes
    public static final int m3_sys_motion_duration_250 = 2131492893;
    @IntegerRes
    public static final int m3_sys_motion_duration_300 = 2131492894;
    @IntegerRes
    public static final int m3_sys_motion_duration_350 = 2131492895;
    @IntegerRes
    public static final int m3_sys_motion_duration_400 = 2131492896;
    @IntegerRes
    public static final int m3_sys_motion_duration_450 = 2131492897;
    @IntegerRes
    public static final int m3_sys_motion_duration_50 = 2131492898;
    @IntegerRes
    public static final int m3_sys_motion_duration_500 = 2131492899;
    @IntegerRes
    public static final int m3_sys_motion_duration_550 = 2131492900;
    @IntegerRes
    public static final int m3_sys_motion_duration_600 = 2131492901;
    @IntegerRes
    public static final int m3_sys_motion_duration_700 = 2131492902;
    @IntegerRes
    public static final int m3_sys_motion_duration_800 = 2131492903;
    @IntegerRes
    public static final int m3_sys_motion_duration_900 = 2131492904;
    @IntegerRes
    public static final int m3_sys_motion_path = 2131492905;
    @IntegerRes
    public static final int material_motion_duration_long_1 = 2131492906;
    @IntegerRes
    public static final int material_motion_duration_long_2 = 2131492907;
    @IntegerRes
    public static final int material_motion_duration_medium_1 = 2131492908;
    @IntegerRes
    public static final int material_motion_duration_medium_2 = 2131492909;
    @IntegerRes
    public static final int material_motion_duration_short_1 = 2131492910;
    @IntegerRes
    public static final int material_motion_duration_short_2 = 2131492911;
    @IntegerRes
    public static final int material_motion_path = 2131492912;
    @IntegerRes
    public static final int mtrl_badge_max_character_count = 2131492913;
    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 2131492914;
    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 2131492915;
    @IntegerRes
    public static final int mtrl_calendar_header_orientation = 2131492916;
    @IntegerRes
    public static final int mtrl_calendar_selection_text_lines = 2131492917;
    @IntegerRes
    public static final int mtrl_calendar_year_selector_span = 2131492918;
    @IntegerRes
    public static final int mtrl_card_anim_delay_ms = 2131492919;
    @IntegerRes
    public static final int mtrl_card_anim_duration_ms = 2131492920;
    @IntegerRes
    public static final int mtrl_chip_anim_duration = 2131492921;
    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492922;
    /**
     * These three fields hold IDs such as 2131492923, so they cannot stand in for a view
     * visibility flag. The resource's integer has to be read through Resources first.
     */
    @IntegerRes
    public static final int mtrl_view_gone = 2131492923;
    @IntegerRes
    public static final int mtrl_view_invisible = 2131492924;
    @IntegerRes
    public static final int mtrl_view_visible = 2131492925;
    @IntegerRes
    public static final int show_password_duration = 2131492926;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2131492927;

    /**
     * The private constructor exists because the class is only a holder for static constants,
     * which javac copies into each caller at compile time.
     */
    private R$integer() {
    }
}
