/*
 * Holds int constants that identify string resources: action bar, menu shortcut, search view and
 * share labels, a few date and time phrasing strings, and a notification overflow label. Callers
 * pass these identifiers instead of literal text. The class has only static final fields and a
 * private constructor, so it is never instantiated.
 */
package com.eldevan.notifications;

public final class R$string {
   /**
    * Identifiers start at 0x7f140001 and climb by one through 0x7f14001b for this first run of
    * labels, and all of them share the upper half 0x7f14.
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
    * Large gaps follow, for example from 0x7f14001b to 0x7f140470 here and from 0x7f1407c3 to
    * 0x7f140889 below. Values still rise down the list, but the distance between two entries
    * carries no meaning and must not be used in arithmetic.
    */
   public static final int joda_time_android_date_time = 0x7f140470;
   public static final int joda_time_android_preposition_for_date = 0x7f140471;
   public static final int joda_time_android_preposition_for_time = 0x7f140472;
   public static final int joda_time_android_relative_time = 0x7f140473;
   public static final int search_menu_title = 0x7f1407c3;
   public static final int status_bar_notification_info_overflow = 0x7f140889;

   /**
    * The private constructor prevents instances, leaving only static access.
    */
   private R$string() {}
}
