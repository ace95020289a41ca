/*
 * Holds Android string resource identifiers as int constants, resolved at run time through the
 * app's resources to locale-specific text named for menus, search, shortcuts and notifications.
 */
package com.eldevan.air.watches.base;

public final class R$string {
    /**
     * Each id shares the prefix 0x7f14. The twenty-seven abc_ entries are consecutive from
     * 0x7f140001 to 0x7f14001b, while later ones jump ahead, for example to 0x7f140470 and
     * 0x7f140889, so the numbers carry no ordering meaning beyond their names. As static final
     * fields they are inlined into callers when compiled.
     */
    public static final int 
      abc_action_bar_home_description = 0x7f140001, 
      abc_action_bar_up_description = 0x7f140002, 
      abc_action_menu_overflow_description = 0x7f140003, 
      abc_action_mode_done = 0x7f140004, 
      abc_activity_chooser_view_see_all = 0x7f140005, 
      abc_activitychooserview_choose_application = 0x7f140006, 
      abc_capital_off = 0x7f140007, 
      abc_capital_on = 0x7f140008, 
      abc_menu_alt_shortcut_label = 0x7f140009, 
      abc_menu_ctrl_shortcut_label = 0x7f14000a, 
      abc_menu_delete_shortcut_label = 0x7f14000b, 
      abc_menu_enter_shortcut_label = 0x7f14000c, 
      abc_menu_function_shortcut_label = 0x7f14000d, 
      abc_menu_meta_shortcut_label = 0x7f14000e, 
      abc_menu_shift_shortcut_label = 0x7f14000f, 
      abc_menu_space_shortcut_label = 0x7f140010, 
      abc_menu_sym_shortcut_label = 0x7f140011, 
      abc_prepend_shortcut_label = 0x7f140012, 
      abc_search_hint = 0x7f140013, 
      abc_searchview_description_clear = 0x7f140014, 
      abc_searchview_description_query = 0x7f140015, 
      abc_searchview_description_search = 0x7f140016, 
      abc_searchview_description_submit = 0x7f140017, 
      abc_searchview_description_voice = 0x7f140018, 
      abc_shareactionprovider_share_with = 0x7f140019, 
      abc_shareactionprovider_share_with_application = 0x7f14001a, 
      abc_toolbar_collapse_description = 0x7f14001b, 
      joda_time_android_date_time = 0x7f140470, 
      joda_time_android_preposition_for_date = 0x7f140471, 
      joda_time_android_preposition_for_time = 0x7f140472, 
      joda_time_android_relative_time = 0x7f140473, 
      search_menu_title = 0x7f1407c3, 
      status_bar_notification_info_overflow = 0x7f140889;
    
    /**
     * The private constructor prevents instances, so the class only exposes constants.
     */
    private R$string() {}
}
