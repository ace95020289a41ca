/*
 * Gives each named string a fixed int constant, covering menu and search-view labels and
 * descriptions, joda_time_android time phrasing, wishlist snackbar messages and a notification
 * overflow entry. The class holds only these values, with no methods or shared mutable state.
 */
package com.eldevan.mountainview.homes.search.list;

/**
 * Final with a private constructor, like the other constant classes here, so its fields are
 * reached only as static members.
 */
public final class R$string {
  /**
   * All values are compile-time constants, so javac inlines them into readers and they can serve
   * as switch case labels. A changed value takes effect in callers only after those callers are
   * recompiled.
   */
  public static final int abc_action_bar_home_description = 0x7f140001;
  public static final int abc_action_bar_up_description = 0x7f140002;
  public static final int abc_action_menu_overflow_description = 0x7f140003;
  public static final int abc_action_mode_done = 0x7f140004;
  public static final int abc_activity_chooser_view_see_all = 0x7f140005;
  public static final int abc_activitychooserview_choose_application = 0x7f140006;
  public static final int abc_capital_off = 0x7f140007;
  public static final int abc_capital_on = 0x7f140008;
  public static final int abc_menu_alt_shortcut_label = 0x7f140009;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f14000a;
  public static final int abc_menu_delete_shortcut_label = 0x7f14000b;
  public static final int abc_menu_enter_shortcut_label = 0x7f14000c;
  public static final int abc_menu_function_shortcut_label = 0x7f14000d;
  public static final int abc_menu_meta_shortcut_label = 0x7f14000e;
  public static final int abc_menu_shift_shortcut_label = 0x7f14000f;
  public static final int abc_menu_space_shortcut_label = 0x7f140010;
  public static final int abc_menu_sym_shortcut_label = 0x7f140011;
  public static final int abc_prepend_shortcut_label = 0x7f140012;
  public static final int abc_search_hint = 0x7f140013;
  public static final int abc_searchview_description_clear = 0x7f140014;
  public static final int abc_searchview_description_query = 0x7f140015;
  public static final int abc_searchview_description_search = 0x7f140016;
  public static final int abc_searchview_description_submit = 0x7f140017;
  public static final int abc_searchview_description_voice = 0x7f140018;
  public static final int abc_shareactionprovider_share_with = 0x7f140019;
  public static final int abc_shareactionprovider_share_with_application = 0x7f14001a;
  public static final int abc_toolbar_collapse_description = 0x7f14001b;
  /**
   * Numbering jumps here from 0x7f14001b to 0x7f140470, and jumps again before search_menu_title.
   * The values are therefore not dense and cannot index an array sized by the field count.
   */
  public static final int joda_time_android_date_time = 0x7f140470;
  public static final int joda_time_android_preposition_for_date = 0x7f140471;
  public static final int joda_time_android_preposition_for_time = 0x7f140472;
  public static final int joda_time_android_relative_time = 0x7f140473;
  public static final int search_menu_title = 0x7f1407c3;
  /**
   * The wishlist messages come in plain and _formatted pairs, each with its own distinct constant,
   * so the constant a caller passes decides which text is meant.
   */
  public static final int snackbar_message_added_to_wishlist_successfully = 0x7f140866;
  public static final int snackbar_message_added_to_wishlist_successfully_formatted = 0x7f140867;
  public static final int snackbar_message_deleted_from_wishlist_successfully = 0x7f140868;
  public static final int snackbar_message_deleted_from_wishlist_successfully_formatted = 0x7f140869;
  public static final int snackbar_message_failed_to_add_to_wishlist = 0x7f14086a;
  public static final int snackbar_message_failed_to_delete_from_wishlist = 0x7f14086b;
  public static final int status_bar_notification_info_overflow = 0x7f140889;

  /**
   * Empty private constructor: nothing outside the class can create an instance.
   */
  private R$string() {}
}
