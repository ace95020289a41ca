/*
 * Holds Android layout resource identifiers as compile-time int constants, one per layout name,
 * which callers hand to layout inflation or dialog setup instead of referring to files. The class
 * has no state and no behaviour and only maps names to fixed ids.
 */
package com.eldevan.air.watches.base;

public final class R$layout {
    /**
     * Every value shares the upper half 0x7f0e, so all belong to one resource type. The low half
     * is not contiguous: abc_tooltip is 0x7f0e001b, but custom_dialog jumps to 0x7f0e00c5, so
     * never derive one id by adding an offset to another. These static final fields are inlined
     * into callers at compile time, so changing a value means recompiling every user.
     */
    public static final int 
      abc_action_bar_title_item = 0x7f0e0000, 
      abc_action_bar_up_container = 0x7f0e0001, 
      abc_action_menu_item_layout = 0x7f0e0002, 
      abc_action_menu_layout = 0x7f0e0003, 
      abc_action_mode_bar = 0x7f0e0004, 
      abc_action_mode_close_item_material = 0x7f0e0005, 
      abc_activity_chooser_view = 0x7f0e0006, 
      abc_activity_chooser_view_list_item = 0x7f0e0007, 
      abc_alert_dialog_button_bar_material = 0x7f0e0008, 
      abc_alert_dialog_material = 0x7f0e0009, 
      abc_alert_dialog_title_material = 0x7f0e000a, 
      abc_cascading_menu_item_layout = 0x7f0e000b, 
      abc_dialog_title_material = 0x7f0e000c, 
      abc_expanded_menu_layout = 0x7f0e000d, 
      abc_list_menu_item_checkbox = 0x7f0e000e, 
      abc_list_menu_item_icon = 0x7f0e000f, 
      abc_list_menu_item_layout = 0x7f0e0010, 
      abc_list_menu_item_radio = 0x7f0e0011, 
      abc_popup_menu_header_item_layout = 0x7f0e0012, 
      abc_popup_menu_item_layout = 0x7f0e0013, 
      abc_screen_content_include = 0x7f0e0014, 
      abc_screen_simple = 0x7f0e0015, 
      abc_screen_simple_overlay_action_mode = 0x7f0e0016, 
      abc_screen_toolbar = 0x7f0e0017, 
      abc_search_dropdown_item_icons_2line = 0x7f0e0018, 
      abc_search_view = 0x7f0e0019, 
      abc_select_dialog_material = 0x7f0e001a, 
      abc_tooltip = 0x7f0e001b, 
      custom_dialog = 0x7f0e00c5, 
      notification_action = 0x7f0e02a1, 
      notification_action_tombstone = 0x7f0e02a2, 
      notification_template_custom_big = 0x7f0e02a9, 
      notification_template_icon_group = 0x7f0e02aa, 
      notification_template_part_chronometer = 0x7f0e02ae, 
      notification_template_part_time = 0x7f0e02af, 
      select_dialog_item_material = 0x7f0e02de, 
      select_dialog_multichoice_material = 0x7f0e02df, 
      select_dialog_singlechoice_material = 0x7f0e02e0, 
      support_simple_spinner_dropdown_item = 0x7f0e02f1;
    
    /**
     * The private constructor keeps the class from being instantiated, since only its static
     * fields are meant to be used.
     */
    private R$layout() {}
}
