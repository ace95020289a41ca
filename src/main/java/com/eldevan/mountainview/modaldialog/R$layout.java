/*
 * Holds layout resource IDs as int constants in a final class with a private constructor, so it is
 * used only through static reads such as R$layout.custom_dialog. The IDs are passed to
 * layout-inflation APIs such as LayoutInflater.inflate and Activity.setContentView, which build
 * the view tree at runtime. Every field but one is tagged @LayoutRes and initialized with a
 * literal, which makes it a compile-time constant that javac inlines into callers.
 * dialog_bunny_image is the exception: it is a blank final assigned in the static block at the
 * end, so callers read it from this class at runtime.
 */
package com.eldevan.mountainview.modaldialog;

import androidx.annotation.LayoutRes;

/**
 * The values rise in the same order as the field names sort, from 2131623936 at
 * abc_action_bar_title_item to 2131624845 at weekdays_header, with many gaps along the way.
 */
public final class R$layout {
    @LayoutRes
    public static final int abc_action_bar_title_item = 2131623936;
    @LayoutRes
    public static final int abc_action_bar_up_container = 2131623937;
    @LayoutRes
    public static final int abc_action_menu_item_layout = 2131623938;
    @LayoutRes
    public static final int abc_action_menu_layout = 2131623939;
    @LayoutRes
    public static final int abc_action_mode_bar = 2131623940;
    @LayoutRes
    public static final int abc_action_mode_close_item_material = 2131623941;
    @LayoutRes
    public static final int abc_activity_chooser_view = 2131623942;
    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    @LayoutRes
    public static final int abc_alert_dialog_material = 2131623945;
    @LayoutRes
    public static final int abc_alert_dialog_title_material = 2131623946;
    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 2131623947;
    @LayoutRes
    public static final int abc_dialog_title_material = 2131623948;
    @LayoutRes
    public static final int abc_expanded_menu_layout = 2131623949;
    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 2131623950;
    @LayoutRes
    public static final int abc_list_menu_item_icon = 2131623951;
    @LayoutRes
    public static final int abc_list_menu_item_layout = 2131623952;
    @LayoutRes
    public static final int abc_list_menu_item_radio = 2131623953;
    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    @LayoutRes
    public static final int abc_popup_menu_item_layout = 2131623955;
    @LayoutRes
    public static final int abc_screen_content_include = 2131623956;
    @LayoutRes
    public static final int abc_screen_simple = 2131623957;
    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    @LayoutRes
    public static final int abc_screen_toolbar = 2131623959;
    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    @LayoutRes
    public static final int abc_search_view = 2131623961;
    @LayoutRes
    public static final int abc_select_dialog_material = 2131623962;
    @LayoutRes
    public static final int abc_tooltip = 2131623963;
    /**
     * The jump from 2131623963 at abc_tooltip to 2131624095 here shows how sparse these IDs are.
     * Code must not loop over a range of them or compute one ID from another.
     */
    @LayoutRes
    public static final int calendar_day = 2131624095;
    @LayoutRes
    public static final int calendar_month = 2131624096;
    @LayoutRes
    public static final int clicks_overlay = 2131624112;
    @LayoutRes
    public static final int colored_calendar_day = 2131624113;
    /**
     * As a literal-initialized static final, this value is copied into every class that reads it,
     * so those readers never load R$layout to get it. After a value changes here, callers keep the
     * old number until they are recompiled.
     */
    @LayoutRes
    public static final int custom_dialog = 2131624133;
    @LayoutRes
    public static final int data_bindings = 2131624134;
    @LayoutRes
    public static final int design_bottom_navigation_item = 2131624135;
    @LayoutRes
    public static final int design_bottom_sheet_dialog = 2131624136;
    @LayoutRes
    public static final int design_layout_snackbar = 2131624137;
    @LayoutRes
    public static final int design_layout_snackbar_include = 2131624138;
    @LayoutRes
    public static final int design_layout_tab_icon = 2131624139;
    @LayoutRes
    public static final int design_layout_tab_text = 2131624140;
    @LayoutRes
    public static final int design_menu_item_action_area = 2131624141;
    @LayoutRes
    public static final int design_navigation_item = 2131624142;
    @LayoutRes
    public static final int design_navigation_item_header = 2131624143;
    @LayoutRes
    public static final int design_navigation_item_separator = 2131624144;
    @LayoutRes
    public static final int design_navigation_item_subheader = 2131624145;
    @LayoutRes
    public static final int design_navigation_menu = 2131624146;
    @LayoutRes
    public static final int design_navigation_menu_item = 2131624147;
    @LayoutRes
    public static final int design_text_input_end_icon = 2131624148;
    @LayoutRes
    public static final int design_text_input_start_icon = 2131624149;
    // Set in the static initializer, so it is not a compile-time constant.
    public static final int dialog_bunny_image;
    /**
     * dialog_bunny_image, declared just above, holds 2131624150 once initialized. That value falls
     * between design_text_input_start_icon (2131624149) and this field (2131624200), so the
     * ascending order still holds even though it is not set inline.
     */
    @LayoutRes
    public static final int fragment_loading = 2131624200;
    @LayoutRes
    public static final int ime_base_split_test_activity = 2131624250;
    @LayoutRes
    public static final int ime_secondary_split_test_activity = 2131624251;
    @LayoutRes
    public static final int input_method_extract_view = 2131624257;
    @LayoutRes
    public static final int item_search_error = 2131624411;
    /**
     * m3_alert_dialog through material_timepicker_textinput_display fill the unbroken run
     * 2131624542 to 2131624562, one value for each of the 21 fields.
     */
    @LayoutRes
    public static final int m3_alert_dialog = 2131624542;
    @LayoutRes
    public static final int m3_alert_dialog_actions = 2131624543;
    @LayoutRes
    public static final int m3_alert_dialog_title = 2131624544;
    @LayoutRes
    public static final int m3_auto_complete_simple_item = 2131624545;
    @LayoutRes
    public static final int material_alert_dialog = 2131624546;
    @LayoutRes
    public static final int material_alert_dialog_buttons_default = 2131624547;
    @LayoutRes
    public static final int material_alert_dialog_buttons_stacked = 2131624548;
    @LayoutRes
    public static final int material_chip_input_combo = 2131624549;
    @LayoutRes
    public static final int material_clock_display = 2131624550;
    @LayoutRes
    public static final int material_clock_display_divider = 2131624551;
    @LayoutRes
    public static final int material_clock_period_toggle = 2131624552;
    @LayoutRes
    public static final int material_clock_period_toggle_land = 2131624553;
    @LayoutRes
    public static final int material_clockface_textview = 2131624554;
    @LayoutRes
    public static final int material_clockface_view = 2131624555;
    @LayoutRes
    public static final int material_radial_view_group = 2131624556;
    @LayoutRes
    public static final int material_textinput_timepicker = 2131624557;
    @LayoutRes
    public static final int material_time_chip = 2131624558;
    @LayoutRes
    public static final int material_time_input = 2131624559;
    @LayoutRes
    public static final int material_timepicker = 2131624560;
    @LayoutRes
    public static final int material_timepicker_dialog = 2131624561;
    @LayoutRes
    public static final int material_timepicker_textinput_display = 2131624562;
    @LayoutRes
    public static final int mtrl_alert_dialog = 2131624579;
    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 2131624580;
    @LayoutRes
    public static final int mtrl_alert_dialog_title = 2131624581;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 2131624582;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 2131624583;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624584;
    @LayoutRes
    public static final int mtrl_auto_complete_simple_item = 2131624585;
    @LayoutRes
    public static final int mtrl_calendar_day = 2131624586;
    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 2131624587;
    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 2131624588;
    @LayoutRes
    public static final int mtrl_calendar_horizontal = 2131624589;
    @LayoutRes
    public static final int mtrl_calendar_month = 2131624590;
    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 2131624591;
    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 2131624592;
    @LayoutRes
    public static final int mtrl_calendar_months = 2131624593;
    @LayoutRes
    public static final int mtrl_calendar_vertical = 2131624594;
    @LayoutRes
    public static final int mtrl_calendar_year = 2131624595;
    @LayoutRes
    public static final int mtrl_layout_snackbar = 2131624596;
    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 2131624597;
    @LayoutRes
    public static final int mtrl_navigation_rail_item = 2131624598;
    @LayoutRes
    public static final int mtrl_picker_actions = 2131624599;
    @LayoutRes
    public static final int mtrl_picker_dialog = 2131624600;
    @LayoutRes
    public static final int mtrl_picker_fullscreen = 2131624601;
    @LayoutRes
    public static final int mtrl_picker_header_dialog = 2131624602;
    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 2131624603;
    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 2131624604;
    @LayoutRes
    public static final int mtrl_picker_header_title_text = 2131624605;
    @LayoutRes
    public static final int mtrl_picker_header_toggle = 2131624606;
    @LayoutRes
    public static final int mtrl_picker_text_input_date = 2131624607;
    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 2131624608;
    @LayoutRes
    public static final int notification_action = 2131624609;
    @LayoutRes
    public static final int notification_action_tombstone = 2131624610;
    @LayoutRes
    public static final int notification_template_custom_big = 2131624617;
    @LayoutRes
    public static final int notification_template_icon_group = 2131624618;
    @LayoutRes
    public static final int notification_template_part_chronometer = 2131624622;
    @LayoutRes
    public static final int notification_template_part_time = 2131624623;
    @LayoutRes
    public static final int running_bunny_dialog = 2131624666;
    @LayoutRes
    public static final int running_bunny_progress = 2131624667;
    @LayoutRes
    public static final int select_dialog_item_material = 2131624670;
    @LayoutRes
    public static final int select_dialog_multichoice_material = 2131624671;
    @LayoutRes
    public static final int select_dialog_singlechoice_material = 2131624672;
    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2131624689;
    @LayoutRes
    public static final int test_action_chip = 2131624703;
    @LayoutRes
    public static final int test_chip_zero_corner_radius = 2131624704;
    @LayoutRes
    public static final int test_design_checkbox = 2131624705;
    @LayoutRes
    public static final int test_design_radiobutton = 2131624706;
    @LayoutRes
    public static final int test_exposed_dropdown_menu = 2131624707;
    @LayoutRes
    public static final int test_navigation_bar_item_layout = 2131624708;
    @LayoutRes
    public static final int test_reflow_chipgroup = 2131624709;
    @LayoutRes
    public static final int test_toolbar = 2131624710;
    @LayoutRes
    public static final int test_toolbar_custom_background = 2131624711;
    @LayoutRes
    public static final int test_toolbar_elevation = 2131624712;
    @LayoutRes
    public static final int test_toolbar_surface = 2131624713;
    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 2131624714;
    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 2131624715;
    @LayoutRes
    public static final int text_view_with_line_height_from_style = 2131624716;
    @LayoutRes
    public static final int text_view_with_theme_line_height = 2131624717;
    @LayoutRes
    public static final int text_view_without_line_height = 2131624718;
    @LayoutRes
    public static final int toolbar = 2131624720;
    @LayoutRes
    public static final int view_announcement_banner = 2131624728;
    @LayoutRes
    public static final int view_announcement_row = 2131624731;
    @LayoutRes
    public static final int view_badge_with_icon = 2131624732;
    @LayoutRes
    public static final int view_date_selector = 2131624748;
    @LayoutRes
    public static final int view_date_selector_state = 2131624749;
    @LayoutRes
    public static final int view_detailed_itemized_item = 2131624750;
    @LayoutRes
    public static final int view_feature_upsell = 2131624755;
    @LayoutRes
    public static final int view_flat_announcement_banner = 2131624758;
    @LayoutRes
    public static final int view_info_action = 2131624762;
    @LayoutRes
    public static final int view_itemized_item = 2131624766;
    @LayoutRes
    public static final int view_legacy_banner = 2131624768;
    @LayoutRes
    public static final int view_line_item = 2131624769;
    @LayoutRes
    public static final int view_loadable_cta = 2131624772;
    @LayoutRes
    public static final int view_one_swipe_choice_item = 2131624779;
    @LayoutRes
    public static final int view_one_swipe_info_card_item = 2131624780;
    @LayoutRes
    public static final int view_one_swipe_message = 2131624781;
    @LayoutRes
    public static final int view_one_swipe_takeover = 2131624782;
    @LayoutRes
    public static final int view_range_slider = 2131624796;
    @LayoutRes
    public static final int view_range_slider_2d = 2131624797;
    @LayoutRes
    public static final int view_simple_banner = 2131624812;
    @LayoutRes
    public static final int view_slider = 2131624815;
    @LayoutRes
    public static final int view_slider_2d = 2131624816;
    @LayoutRes
    public static final int view_swipe_button = 2131624823;
    @LayoutRes
    public static final int view_tooltip = 2131624826;
    @LayoutRes
    public static final int weekdays_header = 2131624845;

    static {
        // Runs once, when R$layout is initialized; the first read of dialog_bunny_image triggers
        // that, while reads of the inlined constants do not. As a blank final, the field must be
        // assigned exactly once here, so removing this line fails compilation. Because the value
        // is not a constant expression, javac rejects case R$layout.dialog_bunny_image: in a
        // switch, whereas fields such as custom_dialog can serve as case labels. Compare it with
        // == instead.
        dialog_bunny_image = 2131624150;
    }

    /**
     * Private and empty: no R$layout instance is ever needed, since every member is static.
     */
    private R$layout() {
    }
}
