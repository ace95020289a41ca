/*
 * Maps each layout resource name to the int ID that LayoutInflater.inflate,
 * Activity.setContentView and similar Android calls take to build a view tree from the package's
 * resources. All fields are static final ints set from literals, so the compiler copies each value
 * into the code that reads it, and a new number here takes effect only once every caller is
 * rebuilt. The values rise from top to bottom as the names go alphabetically, from 2131623936 for
 * abc_action_bar_title_item to 2131624845 for weekdays_header, with gaps between some neighbours.
 */
package com.eldevan.payment;

/**
 * Final with a private constructor, so it is never instantiated or extended; the fields are read
 * statically, and as constant variables they may also serve as switch case labels.
 */
public final class R$layout {
  /**
   * The abc_ entries run without a gap from 2131623936 to 2131623963, each one above the entry
   * before it.
   */
  public static final int abc_action_bar_title_item = 2131623936;

  public static final int abc_action_bar_up_container = 2131623937;

  public static final int abc_action_menu_item_layout = 2131623938;

  public static final int abc_action_menu_layout = 2131623939;

  public static final int abc_action_mode_bar = 2131623940;

  public static final int abc_action_mode_close_item_material = 2131623941;

  public static final int abc_activity_chooser_view = 2131623942;

  public static final int abc_activity_chooser_view_list_item = 2131623943;

  public static final int abc_alert_dialog_button_bar_material = 2131623944;

  public static final int abc_alert_dialog_material = 2131623945;

  public static final int abc_alert_dialog_title_material = 2131623946;

  public static final int abc_cascading_menu_item_layout = 2131623947;

  public static final int abc_dialog_title_material = 2131623948;

  public static final int abc_expanded_menu_layout = 2131623949;

  public static final int abc_list_menu_item_checkbox = 2131623950;

  public static final int abc_list_menu_item_icon = 2131623951;

  public static final int abc_list_menu_item_layout = 2131623952;

  public static final int abc_list_menu_item_radio = 2131623953;

  public static final int abc_popup_menu_header_item_layout = 2131623954;

  public static final int abc_popup_menu_item_layout = 2131623955;

  public static final int abc_screen_content_include = 2131623956;

  public static final int abc_screen_simple = 2131623957;

  public static final int abc_screen_simple_overlay_action_mode = 2131623958;

  public static final int abc_screen_toolbar = 2131623959;

  public static final int abc_search_dropdown_item_icons_2line = 2131623960;

  public static final int abc_search_view = 2131623961;

  public static final int abc_select_dialog_material = 2131623962;

  public static final int abc_tooltip = 2131623963;

  /**
   * A jump comes here: abc_tooltip is 2131623963 and calendar_day 2131624095, so IDs cannot be
   * walked by adding one across the list.
   */
  public static final int calendar_day = 2131624095;

  public static final int calendar_month = 2131624096;

  public static final int clicks_overlay = 2131624112;

  public static final int colored_calendar_day = 2131624113;

  /**
   * If the running package holds no layout under an ID like this one, the inflater throws
   * Resources.NotFoundException and does not return null.
   */
  public static final int custom_dialog = 2131624133;

  public static final int data_bindings = 2131624134;

  public static final int design_bottom_navigation_item = 2131624135;

  public static final int design_bottom_sheet_dialog = 2131624136;

  public static final int design_layout_snackbar = 2131624137;

  public static final int design_layout_snackbar_include = 2131624138;

  public static final int design_layout_tab_icon = 2131624139;

  public static final int design_layout_tab_text = 2131624140;

  public static final int design_menu_item_action_area = 2131624141;

  public static final int design_navigation_item = 2131624142;

  public static final int design_navigation_item_header = 2131624143;

  public static final int design_navigation_item_separator = 2131624144;

  public static final int design_navigation_item_subheader = 2131624145;

  public static final int design_navigation_menu = 2131624146;

  public static final int design_navigation_menu_item = 2131624147;

  public static final int design_text_input_end_icon = 2131624148;

  public static final int design_text_input_start_icon = 2131624149;

  /**
   * LayoutInflater.inflate(id, parent, false) returns the layout's own root and uses parent only
   * to build its layout params; with true it adds the new views to parent and returns parent
   * instead, so the two forms hand back different objects.
   */
  public static final int fragment_cvv_entry = 2131624177;

  public static final int fragment_loading = 2131624200;

  public static final int ime_base_split_test_activity = 2131624250;

  public static final int ime_secondary_split_test_activity = 2131624251;

  public static final int input_method_extract_view = 2131624257;

  public static final int item_add_payment_method = 2131624265;

  public static final int item_cvv_payment_method = 2131624294;

  public static final int item_payment_method = 2131624370;

  public static final int item_search_error = 2131624411;

  /**
   * The m3_ and material_ entries run without gaps from 2131624542 to 2131624562, in the
   * alphabetical order of their names.
   */
  public static final int m3_alert_dialog = 2131624542;

  public static final int m3_alert_dialog_actions = 2131624543;

  public static final int m3_alert_dialog_title = 2131624544;

  public static final int m3_auto_complete_simple_item = 2131624545;

  public static final int material_alert_dialog = 2131624546;

  public static final int material_alert_dialog_buttons_default = 2131624547;

  public static final int material_alert_dialog_buttons_stacked = 2131624548;

  public static final int material_chip_input_combo = 2131624549;

  public static final int material_clock_display = 2131624550;

  public static final int material_clock_display_divider = 2131624551;

  public static final int material_clock_period_toggle = 2131624552;

  public static final int material_clock_period_toggle_land = 2131624553;

  public static final int material_clockface_textview = 2131624554;

  public static final int material_clockface_view = 2131624555;

  public static final int material_radial_view_group = 2131624556;

  public static final int material_textinput_timepicker = 2131624557;

  public static final int material_time_chip = 2131624558;

  public static final int material_time_input = 2131624559;

  public static final int material_timepicker = 2131624560;

  public static final int material_timepicker_dialog = 2131624561;

  public static final int material_timepicker_textinput_display = 2131624562;

  /**
   * Another run with no gaps starts here at 2131624579 and goes on through
   * notification_action_tombstone at 2131624610, so in this stretch each field is the one before
   * plus one.
   */
  public static final int mtrl_alert_dialog = 2131624579;

  public static final int mtrl_alert_dialog_actions = 2131624580;

  public static final int mtrl_alert_dialog_title = 2131624581;

  public static final int mtrl_alert_select_dialog_item = 2131624582;

  public static final int mtrl_alert_select_dialog_multichoice = 2131624583;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131624584;

  public static final int mtrl_auto_complete_simple_item = 2131624585;

  public static final int mtrl_calendar_day = 2131624586;

  public static final int mtrl_calendar_day_of_week = 2131624587;

  public static final int mtrl_calendar_days_of_week = 2131624588;

  public static final int mtrl_calendar_horizontal = 2131624589;

  public static final int mtrl_calendar_month = 2131624590;

  public static final int mtrl_calendar_month_labeled = 2131624591;

  public static final int mtrl_calendar_month_navigation = 2131624592;

  public static final int mtrl_calendar_months = 2131624593;

  public static final int mtrl_calendar_vertical = 2131624594;

  public static final int mtrl_calendar_year = 2131624595;

  public static final int mtrl_layout_snackbar = 2131624596;

  public static final int mtrl_layout_snackbar_include = 2131624597;

  public static final int mtrl_navigation_rail_item = 2131624598;

  public static final int mtrl_picker_actions = 2131624599;

  public static final int mtrl_picker_dialog = 2131624600;

  public static final int mtrl_picker_fullscreen = 2131624601;

  public static final int mtrl_picker_header_dialog = 2131624602;

  public static final int mtrl_picker_header_fullscreen = 2131624603;

  public static final int mtrl_picker_header_selection_text = 2131624604;

  public static final int mtrl_picker_header_title_text = 2131624605;

  public static final int mtrl_picker_header_toggle = 2131624606;

  public static final int mtrl_picker_text_input_date = 2131624607;

  public static final int mtrl_picker_text_input_date_range = 2131624608;

  public static final int notification_action = 2131624609;

  public static final int notification_action_tombstone = 2131624610;

  /**
   * The run breaks here: notification_action_tombstone is 2131624610 and this field is 2131624617.
   */
  public static final int notification_template_custom_big = 2131624617;

  public static final int notification_template_icon_group = 2131624618;

  public static final int notification_template_part_chronometer = 2131624622;

  public static final int notification_template_part_time = 2131624623;

  public static final int running_bunny_dialog = 2131624666;

  public static final int running_bunny_progress = 2131624667;

  public static final int select_dialog_item_material = 2131624670;

  public static final int select_dialog_multichoice_material = 2131624671;

  public static final int select_dialog_singlechoice_material = 2131624672;

  public static final int support_simple_spinner_dropdown_item = 2131624689;

  /**
   * From here through text_view_without_line_height the values rise by exactly one each, from
   * 2131624703 to 2131624718, sixteen IDs in all.
   */
  public static final int test_action_chip = 2131624703;

  public static final int test_chip_zero_corner_radius = 2131624704;

  public static final int test_design_checkbox = 2131624705;

  public static final int test_design_radiobutton = 2131624706;

  public static final int test_exposed_dropdown_menu = 2131624707;

  public static final int test_navigation_bar_item_layout = 2131624708;

  public static final int test_reflow_chipgroup = 2131624709;

  public static final int test_toolbar = 2131624710;

  public static final int test_toolbar_custom_background = 2131624711;

  public static final int test_toolbar_elevation = 2131624712;

  public static final int test_toolbar_surface = 2131624713;

  public static final int text_view_with_line_height_from_appearance = 2131624714;

  public static final int text_view_with_line_height_from_layout = 2131624715;

  public static final int text_view_with_line_height_from_style = 2131624716;

  public static final int text_view_with_theme_line_height = 2131624717;

  public static final int text_view_without_line_height = 2131624718;

  /**
   * Sits between the text_view_ run and the view_ entries: 2131624718 comes before it, 2131624720
   * here and 2131624728 after it.
   */
  public static final int toolbar = 2131624720;

  /**
   * The view_ entries spread from 2131624728 to 2131624826 with uneven gaps; 2131624731 follows
   * 2131624728 directly in the list, so a field's place here does not give its exact value.
   */
  public static final int view_announcement_banner = 2131624728;

  public static final int view_announcement_row = 2131624731;

  public static final int view_badge_with_icon = 2131624732;

  public static final int view_date_selector = 2131624748;

  public static final int view_date_selector_state = 2131624749;

  public static final int view_detailed_itemized_item = 2131624750;

  public static final int view_feature_upsell = 2131624755;

  public static final int view_flat_announcement_banner = 2131624758;

  public static final int view_info_action = 2131624762;

  public static final int view_itemized_item = 2131624766;

  public static final int view_legacy_banner = 2131624768;

  public static final int view_line_item = 2131624769;

  public static final int view_loadable_cta = 2131624772;

  public static final int view_one_swipe_choice_item = 2131624779;

  public static final int view_one_swipe_info_card_item = 2131624780;

  public static final int view_one_swipe_message = 2131624781;

  public static final int view_one_swipe_takeover = 2131624782;

  /**
   * Holds only the ID; each inflation of it builds a new set of views, so two calls give two
   * separate view trees.
   */
  public static final int view_payment_methods = 2131624785;

  /**
   * view_range_slider and view_range_slider_2d are 2131624796 and 2131624797; a name that extends
   * another sorts straight after it, so the pair are adjacent.
   */
  public static final int view_range_slider = 2131624796;

  public static final int view_range_slider_2d = 2131624797;

  public static final int view_simple_banner = 2131624812;

  public static final int view_slider = 2131624815;

  public static final int view_slider_2d = 2131624816;

  public static final int view_swipe_button = 2131624823;

  public static final int view_tooltip = 2131624826;

  /**
   * The highest layout ID here, 2131624845; it still lies below the first plurals ID, 2131886083,
   * so the two types share no value.
   */
  public static final int weekdays_header = 2131624845;

  /**
   * Private, so no instance exists; every access goes through the class name.
   */
  private R$layout() {}
}
