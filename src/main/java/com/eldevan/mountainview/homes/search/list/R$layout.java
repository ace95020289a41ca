/*
 * Holds one int constant per named layout, giving other code a fixed identifier to use instead of
 * a bare number. The class only stores values, so it has no shared mutable state and no call
 * order.
 */
package com.eldevan.mountainview.homes.search.list;

/**
 * Final with a private constructor, so it cannot be subclassed and code outside it cannot create
 * instances; callers use only its static fields.
 */
public final class R$layout {
  /**
   * Each field is a static final int set from a literal, so the compiler copies the value into
   * every class that reads it. After changing a value here, those callers must be recompiled or
   * they keep the old number.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0000;
  public static final int abc_action_bar_up_container = 0x7f0e0001;
  public static final int abc_action_menu_item_layout = 0x7f0e0002;
  public static final int abc_action_menu_layout = 0x7f0e0003;
  public static final int abc_action_mode_bar = 0x7f0e0004;
  public static final int abc_action_mode_close_item_material = 0x7f0e0005;
  public static final int abc_activity_chooser_view = 0x7f0e0006;
  public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
  public static final int abc_alert_dialog_material = 0x7f0e0009;
  public static final int abc_alert_dialog_title_material = 0x7f0e000a;
  public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
  public static final int abc_dialog_title_material = 0x7f0e000c;
  public static final int abc_expanded_menu_layout = 0x7f0e000d;
  public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
  public static final int abc_list_menu_item_icon = 0x7f0e000f;
  public static final int abc_list_menu_item_layout = 0x7f0e0010;
  public static final int abc_list_menu_item_radio = 0x7f0e0011;
  public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
  public static final int abc_popup_menu_item_layout = 0x7f0e0013;
  public static final int abc_screen_content_include = 0x7f0e0014;
  public static final int abc_screen_simple = 0x7f0e0015;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
  public static final int abc_screen_toolbar = 0x7f0e0017;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
  public static final int abc_search_view = 0x7f0e0019;
  public static final int abc_select_dialog_material = 0x7f0e001a;
  public static final int abc_tooltip = 0x7f0e001b;
  /**
   * Values rise with field order but jump here from 0x7f0e001b to 0x7f0e00c5, so neighbouring
   * names do not mean neighbouring numbers, and one identifier cannot be computed from another.
   */
  public static final int custom_dialog = 0x7f0e00c5;
  public static final int notification_action = 0x7f0e02a1;
  public static final int notification_action_tombstone = 0x7f0e02a2;
  public static final int notification_template_custom_big = 0x7f0e02a9;
  public static final int notification_template_icon_group = 0x7f0e02aa;
  public static final int notification_template_part_chronometer = 0x7f0e02ae;
  public static final int notification_template_part_time = 0x7f0e02af;
  public static final int select_dialog_item_material = 0x7f0e02de;
  public static final int select_dialog_multichoice_material = 0x7f0e02df;
  public static final int select_dialog_singlechoice_material = 0x7f0e02e0;
  public static final int support_simple_spinner_dropdown_item = 0x7f0e02f1;

  /**
   * Empty and private: it only blocks instantiation, since the class has no instance state.
   */
  private R$layout() {}
}
