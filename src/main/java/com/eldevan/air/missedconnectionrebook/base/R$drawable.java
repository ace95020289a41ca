/*
 * Declares the int ids by which the app's code names its drawable resources, one public constant
 * per drawable, in the Android R style: callers pass a value such as R$drawable.airplane to
 * resource lookups instead of a file path. The class holds no state or behavior beyond these
 * constants. Each field is a compile-time constant, so javac copies its value into every class
 * that reads it, and a value changed here reaches those readers only when they are compiled again.
 * The values share the high half 0x7f08. In the runs traced below they rise with the alphabetical
 * order of the names, and some values between neighbours belong to no field.
 */
package com.eldevan.air.missedconnectionrebook.base;

/**
 * Final, and with the private constructor at the end of the body, so no instance or subclass can
 * exist and the type only groups static fields. Reading a field needs no object. Because each
 * field is a constant variable set from a literal, reading it does not even start initialization
 * of this class. Because the fields are constants, they can appear where Java demands a constant
 * expression, such as a switch case label or an annotation element.
 */
public final class R$drawable {
  /**
   * 0x7f080034 is 2131230720 plus 0x34 (52), which gives 2131230772. Logs and debuggers that print
   * ids in decimal show this form, so subtracting 2131230720 from a printed id gives the low half
   * to search for here. Any value of the form 0x7f08xxxx has its top bit clear, so each id here is
   * a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080034;

  /**
   * From this first abc_ field at 0x7f080034 to abc_vector_test at 0x7f080082, the values run
   * without a break. 0x82 minus 0x34 is 78, plus one gives 79, which matches the 79 abc_ fields in
   * this run. That adjacency holds only for this listing. Code that names each constant, instead
   * of adding offsets to a neighbour, keeps working when the set of drawables changes.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080035;

  public static final int abc_btn_borderless_material = 0x7f080036;

  public static final int abc_btn_check_material = 0x7f080037;

  public static final int abc_btn_check_material_anim = 0x7f080038;

  /**
   * Numeric suffixes sort as text, one character at a time. _000 takes 0x7f080039 and _015 takes
   * 0x7f08003a, because the second digit '0' sorts before '1'. Text order agrees with numeric
   * order here only because both suffixes have the same width.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080039;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003a;

  public static final int abc_btn_colored_material = 0x7f08003b;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003c;

  public static final int abc_btn_radio_material = 0x7f08003d;

  public static final int abc_btn_radio_material_anim = 0x7f08003e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080040;

  /**
   * 00001 at 0x7f080041 precedes 00012 at 0x7f080042: the first three digits match and the fourth,
   * '0', sorts before '1'. The suffixes are zero-padded to equal width, so their text order and
   * numeric order agree.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080041;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080042;

  public static final int abc_cab_background_internal_bg = 0x7f080043;

  public static final int abc_cab_background_top_material = 0x7f080044;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080045;

  public static final int abc_control_background_material = 0x7f080046;

  public static final int abc_dialog_material_background = 0x7f080047;

  public static final int abc_edit_text_material = 0x7f080048;

  public static final int abc_ic_ab_back_material = 0x7f080049;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004a;

  public static final int abc_ic_clear_material = 0x7f08004b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004c;

  public static final int abc_ic_go_search_api_material = 0x7f08004d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004f;

  public static final int abc_ic_menu_overflow_material = 0x7f080050;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080051;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080052;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080053;

  public static final int abc_ic_search_api_material = 0x7f080054;

  public static final int abc_ic_voice_search_api_material = 0x7f080055;

  /**
   * Pairs that differ only in a trailing _dark or _light sit side by side with _dark first, since
   * 'd' (0x64) sorts before 'l' (0x6c): here 0x7f080056 then 0x7f080057. The list pressed,
   * selector transition, disabled and selector pairs below follow the same rule, each dark value
   * one below its light partner, from 0x5c/0x5d up to 0x62/0x63.
   */
  public static final int abc_item_background_holo_dark = 0x7f080056;

  public static final int abc_item_background_holo_light = 0x7f080057;

  public static final int abc_list_divider_material = 0x7f080058;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080059;

  public static final int abc_list_focused_holo = 0x7f08005a;

  public static final int abc_list_longpressed_holo = 0x7f08005b;

  public static final int abc_list_pressed_holo_dark = 0x7f08005c;

  public static final int abc_list_pressed_holo_light = 0x7f08005d;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005e;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005f;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080060;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080061;

  public static final int abc_list_selector_holo_dark = 0x7f080062;

  public static final int abc_list_selector_holo_light = 0x7f080063;

  /**
   * abc_menu_hardkey_panel_mtrl_mult at 0x7f080064 and abc_popup_background_mtrl_mult at
   * 0x7f080065 are consecutive even though their names share only the abc_ prefix. Adjacent values
   * say nothing about related content; they reflect name order and nothing else.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080064;

  public static final int abc_popup_background_mtrl_mult = 0x7f080065;

  public static final int abc_ratingbar_indicator_material = 0x7f080066;

  public static final int abc_ratingbar_material = 0x7f080067;

  public static final int abc_ratingbar_small_material = 0x7f080068;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080069;

  /**
   * The two scrubber control suffixes _000 (0x7f08006a) and _005 (0x7f08006b) differ at the last
   * digit, '0' against '5'. abc_scrubber_control_off_mtrl_alpha comes before both, at 0x7f080069,
   * because "off" sorts before "to_" ('o' below 't').
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006a;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006b;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006c;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006d;

  public static final int abc_seekbar_thumb_material = 0x7f08006e;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006f;

  public static final int abc_seekbar_track_material = 0x7f080070;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080071;

  public static final int abc_spinner_textfield_background_material = 0x7f080072;

  public static final int abc_star_black_48dp = 0x7f080073;

  public static final int abc_star_half_black_48dp = 0x7f080074;

  public static final int abc_switch_thumb_material = 0x7f080075;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080076;

  /**
   * abc_tab_indicator_material takes 0x7f080077 and abc_tab_indicator_mtrl_alpha takes 0x7f080078.
   * After the shared "m", 'a' in "material" sorts before 't' in "mtrl", and this pattern repeats
   * across the abc_ run wherever both spellings appear.
   */
  public static final int abc_tab_indicator_material = 0x7f080077;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080078;

  public static final int abc_text_cursor_material = 0x7f080079;

  /**
   * The three select handle names end in left, middle and right and take 0x7a, 0x7b and 0x7c in
   * the low half. The order is purely alphabetical ('l' < 'm' < 'r'), so it matches on-screen
   * order only by coincidence.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f08007a;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007b;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007c;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007d;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007e;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007f;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080080;

  public static final int abc_textfield_search_material = 0x7f080081;

  /**
   * 0x7f080082 closes the contiguous abc_ run. The next field, action_swipe_arrow, takes
   * 0x7f080083 because "abc" and "action" first differ at the second character, where 'b' sorts
   * before 'c'.
   */
  public static final int abc_vector_test = 0x7f080082;

  /**
   * 0x83 is 131, so this id prints as 2131230720 + 131 = 2131230851 in decimal.
   */
  public static final int action_swipe_arrow = 0x7f080083;

  /**
   * The next value any field here holds after 0x7f080083 is 0x7f080085 (2131230853). No field in
   * this class has 0x7f080084, so the ids are not dense and no id can be found by adding one to
   * the id of the name before it. This opens the airline_ run, which ends with airline_zx_icon at
   * 0x7f08042d: 937 values across that span and 934 fields, so three values inside it belong to no
   * field here.
   */
  public static final int airline_0a_icon = 0x7f080085;

  public static final int airline_0b_icon = 0x7f080086;

  public static final int airline_0j_icon = 0x7f080087;

  public static final int airline_0v_icon = 0x7f080088;

  /**
   * The two names starting with 1 take 0x7f080089 and 0x7f08008a, right after airline_0v_icon at
   * 0x7f080088. The four names starting with 0 filled 0x85 through 0x88, so no value is skipped
   * between these two groups.
   */
  public static final int airline_1i_icon = 0x7f080089;

  public static final int airline_1l_icon = 0x7f08008a;

  /**
   * The names starting with 2 run from 0x7f08008b (2131230859) to airline_2z_icon at 0x7f0800a0.
   * 0xa0 minus 0x8b is 21, plus one is 22, matching the 22 fields, so this group has no hole.
   * Where a second character has no field, as between 2d at 0x8e and 2f at 0x8f, no value is
   * reserved for it.
   */
  public static final int airline_2a_icon = 0x7f08008b;

  public static final int airline_2b_icon = 0x7f08008c;

  public static final int airline_2c_icon = 0x7f08008d;

  public static final int airline_2d_icon = 0x7f08008e;

  public static final int airline_2f_icon = 0x7f08008f;

  public static final int airline_2g_icon = 0x7f080090;

  public static final int airline_2h_icon = 0x7f080091;

  public static final int airline_2i_icon = 0x7f080092;

  public static final int airline_2j_icon = 0x7f080093;

  public static final int airline_2k_icon = 0x7f080094;

  public static final int airline_2l_icon = 0x7f080095;

  public static final int airline_2m_icon = 0x7f080096;

  public static final int airline_2n_icon = 0x7f080097;

  public static final int airline_2o_icon = 0x7f080098;

  public static final int airline_2p_icon = 0x7f080099;

  public static final int airline_2q_icon = 0x7f08009a;

  public static final int airline_2t_icon = 0x7f08009b;

  public static final int airline_2u_icon = 0x7f08009c;

  public static final int airline_2v_icon = 0x7f08009d;

  public static final int airline_2w_icon = 0x7f08009e;

  public static final int airline_2y_icon = 0x7f08009f;

  public static final int airline_2z_icon = 0x7f0800a0;

  /**
   * The names starting with 3 run from 0x7f0800a1 (2131230881) to airline_3z_icon at 0x7f0800b7.
   * That is 0xb7 minus 0xa1, 22, plus one: 23 values, exactly the 23 fields in the group.
   */
  public static final int airline_3a_icon = 0x7f0800a1;

  public static final int airline_3b_icon = 0x7f0800a2;

  public static final int airline_3c_icon = 0x7f0800a3;

  public static final int airline_3d_icon = 0x7f0800a4;

  public static final int airline_3e_icon = 0x7f0800a5;

  public static final int airline_3f_icon = 0x7f0800a6;

  public static final int airline_3g_icon = 0x7f0800a7;

  public static final int airline_3h_icon = 0x7f0800a8;

  public static final int airline_3j_icon = 0x7f0800a9;

  public static final int airline_3k_icon = 0x7f0800aa;

  public static final int airline_3l_icon = 0x7f0800ab;

  public static final int airline_3m_icon = 0x7f0800ac;

  public static final int airline_3n_icon = 0x7f0800ad;

  public static final int airline_3o_icon = 0x7f0800ae;

  public static final int airline_3p_icon = 0x7f0800af;

  public static final int airline_3r_icon = 0x7f0800b0;

  public static final int airline_3s_icon = 0x7f0800b1;

  public static final int airline_3t_icon = 0x7f0800b2;

  public static final int airline_3u_icon = 0x7f0800b3;

  public static final int airline_3v_icon = 0x7f0800b4;

  public static final int airline_3w_icon = 0x7f0800b5;

  public static final int airline_3x_icon = 0x7f0800b6;

  public static final int airline_3z_icon = 0x7f0800b7;

  /**
   * The names starting with 4 take 0x7f0800b8 (2131230904) through 0x7f0800cf. That is 0xcf minus
   * 0xb8, 23, plus one: 24 values for 24 fields, one value per field.
   */
  public static final int airline_4a_icon = 0x7f0800b8;

  public static final int airline_4b_icon = 0x7f0800b9;

  public static final int airline_4c_icon = 0x7f0800ba;

  public static final int airline_4e_icon = 0x7f0800bb;

  public static final int airline_4f_icon = 0x7f0800bc;

  public static final int airline_4g_icon = 0x7f0800bd;

  public static final int airline_4h_icon = 0x7f0800be;

  public static final int airline_4i_icon = 0x7f0800bf;

  public static final int airline_4j_icon = 0x7f0800c0;

  public static final int airline_4k_icon = 0x7f0800c1;

  public static final int airline_4l_icon = 0x7f0800c2;

  public static final int airline_4m_icon = 0x7f0800c3;

  public static final int airline_4n_icon = 0x7f0800c4;

  public static final int airline_4o_icon = 0x7f0800c5;

  public static final int airline_4q_icon = 0x7f0800c6;

  public static final int airline_4r_icon = 0x7f0800c7;

  public static final int airline_4s_icon = 0x7f0800c8;

  public static final int airline_4t_icon = 0x7f0800c9;

  public static final int airline_4u_icon = 0x7f0800ca;

  public static final int airline_4v_icon = 0x7f0800cb;

  public static final int airline_4w_icon = 0x7f0800cc;

  public static final int airline_4x_icon = 0x7f0800cd;

  public static final int airline_4y_icon = 0x7f0800ce;

  public static final int airline_4z_icon = 0x7f0800cf;

  /**
   * The names starting with 5 take 0x7f0800d0 (2131230928) through 0x7f0800e6. That is 0xe6 minus
   * 0xd0, 22, plus one: 23 values for the 23 fields.
   */
  public static final int airline_5a_icon = 0x7f0800d0;

  public static final int airline_5b_icon = 0x7f0800d1;

  public static final int airline_5c_icon = 0x7f0800d2;

  public static final int airline_5d_icon = 0x7f0800d3;

  public static final int airline_5e_icon = 0x7f0800d4;

  public static final int airline_5f_icon = 0x7f0800d5;

  public static final int airline_5h_icon = 0x7f0800d6;

  public static final int airline_5i_icon = 0x7f0800d7;

  public static final int airline_5j_icon = 0x7f0800d8;

  public static final int airline_5k_icon = 0x7f0800d9;

  public static final int airline_5l_icon = 0x7f0800da;

  public static final int airline_5m_icon = 0x7f0800db;

  public static final int airline_5n_icon = 0x7f0800dc;

  public static final int airline_5o_icon = 0x7f0800dd;

  public static final int airline_5r_icon = 0x7f0800de;

  public static final int airline_5s_icon = 0x7f0800df;

  public static final int airline_5t_icon = 0x7f0800e0;

  public static final int airline_5u_icon = 0x7f0800e1;

  public static final int airline_5v_icon = 0x7f0800e2;

  public static final int airline_5w_icon = 0x7f0800e3;

  public static final int airline_5x_icon = 0x7f0800e4;

  public static final int airline_5y_icon = 0x7f0800e5;

  public static final int airline_5z_icon = 0x7f0800e6;

  /**
   * The names starting with 6 take 0x7f0800e7 (2131230951) through 0x7f0800f8. That is 0xf8 minus
   * 0xe7, 17, plus one: 18 values matching 18 fields.
   */
  public static final int airline_6a_icon = 0x7f0800e7;

  public static final int airline_6b_icon = 0x7f0800e8;

  public static final int airline_6c_icon = 0x7f0800e9;

  public static final int airline_6d_icon = 0x7f0800ea;

  public static final int airline_6e_icon = 0x7f0800eb;

  public static final int airline_6h_icon = 0x7f0800ec;

  public static final int airline_6i_icon = 0x7f0800ed;

  public static final int airline_6j_icon = 0x7f0800ee;

  public static final int airline_6l_icon = 0x7f0800ef;

  public static final int airline_6m_icon = 0x7f0800f0;

  public static final int airline_6n_icon = 0x7f0800f1;

  public static final int airline_6o_icon = 0x7f0800f2;

  public static final int airline_6q_icon = 0x7f0800f3;

  public static final int airline_6r_icon = 0x7f0800f4;

  public static final int airline_6v_icon = 0x7f0800f5;

  public static final int airline_6w_icon = 0x7f0800f6;

  public static final int airline_6y_icon = 0x7f0800f7;

  public static final int airline_6z_icon = 0x7f0800f8;

  /**
   * The names starting with 7 take 0x7f0800f9 (2131230969) through 0x7f08010f. That is 0x10f minus
   * 0xf9, 271 minus 249 = 22, plus one: 23 values for 23 fields.
   */
  public static final int airline_7a_icon = 0x7f0800f9;

  public static final int airline_7b_icon = 0x7f0800fa;

  public static final int airline_7c_icon = 0x7f0800fb;

  public static final int airline_7e_icon = 0x7f0800fc;

  public static final int airline_7f_icon = 0x7f0800fd;

  public static final int airline_7g_icon = 0x7f0800fe;

  public static final int airline_7h_icon = 0x7f0800ff;

  /**
   * The low half is 16 bits wide, so 0x7f0800ff plus one becomes 0x7f080100 with the 0x08 byte
   * unchanged. This field sits just past that point, and nothing about the id format changes
   * there.
   */
  public static final int airline_7i_icon = 0x7f080100;

  public static final int airline_7j_icon = 0x7f080101;

  public static final int airline_7k_icon = 0x7f080102;

  public static final int airline_7l_icon = 0x7f080103;

  public static final int airline_7m_icon = 0x7f080104;

  public static final int airline_7o_icon = 0x7f080105;

  public static final int airline_7p_icon = 0x7f080106;

  public static final int airline_7q_icon = 0x7f080107;

  public static final int airline_7r_icon = 0x7f080108;

  public static final int airline_7s_icon = 0x7f080109;

  public static final int airline_7t_icon = 0x7f08010a;

  public static final int airline_7u_icon = 0x7f08010b;

  public static final int airline_7v_icon = 0x7f08010c;

  public static final int airline_7w_icon = 0x7f08010d;

  public static final int airline_7y_icon = 0x7f08010e;

  public static final int airline_7z_icon = 0x7f08010f;

  /**
   * The names starting with 8 run from 0x7f080110 (2131230992) to airline_8z_icon at 0x7f080125.
   * That is 22 values for 21 fields, so one value in this group has no field.
   */
  public static final int airline_8b_icon = 0x7f080110;

  public static final int airline_8c_icon = 0x7f080111;

  public static final int airline_8d_icon = 0x7f080112;

  public static final int airline_8e_icon = 0x7f080113;

  public static final int airline_8f_icon = 0x7f080114;

  public static final int airline_8h_icon = 0x7f080115;

  /**
   * airline_8h_icon holds 0x7f080115 and this field holds 0x7f080117. No field in this class holds
   * 0x7f080116, the first of the three unused values inside the airline_ span.
   */
  public static final int airline_8j_icon = 0x7f080117;

  public static final int airline_8k_icon = 0x7f080118;

  public static final int airline_8l_icon = 0x7f080119;

  public static final int airline_8m_icon = 0x7f08011a;

  public static final int airline_8n_icon = 0x7f08011b;

  public static final int airline_8p_icon = 0x7f08011c;

  public static final int airline_8q_icon = 0x7f08011d;

  public static final int airline_8r_icon = 0x7f08011e;

  public static final int airline_8s_icon = 0x7f08011f;

  public static final int airline_8t_icon = 0x7f080120;

  public static final int airline_8u_icon = 0x7f080121;

  public static final int airline_8v_icon = 0x7f080122;

  public static final int airline_8w_icon = 0x7f080123;

  public static final int airline_8y_icon = 0x7f080124;

  public static final int airline_8z_icon = 0x7f080125;

  /**
   * The names starting with 9 take 0x7f080126 (2131231014) through 0x7f08013a. That is 0x13a minus
   * 0x126, 20, plus one: 21 values for the 21 fields.
   */
  public static final int airline_9a_icon = 0x7f080126;

  public static final int airline_9b_icon = 0x7f080127;

  public static final int airline_9c_icon = 0x7f080128;

  public static final int airline_9d_icon = 0x7f080129;

  public static final int airline_9e_icon = 0x7f08012a;

  public static final int airline_9f_icon = 0x7f08012b;

  public static final int airline_9h_icon = 0x7f08012c;

  public static final int airline_9i_icon = 0x7f08012d;

  public static final int airline_9j_icon = 0x7f08012e;

  public static final int airline_9k_icon = 0x7f08012f;

  public static final int airline_9l_icon = 0x7f080130;

  public static final int airline_9m_icon = 0x7f080131;

  public static final int airline_9n_icon = 0x7f080132;

  public static final int airline_9o_icon = 0x7f080133;

  public static final int airline_9q_icon = 0x7f080134;

  public static final int airline_9r_icon = 0x7f080135;

  public static final int airline_9t_icon = 0x7f080136;

  public static final int airline_9u_icon = 0x7f080137;

  public static final int airline_9v_icon = 0x7f080138;

  public static final int airline_9w_icon = 0x7f080139;

  public static final int airline_9x_icon = 0x7f08013a;

  /**
   * Letter-first names follow every digit-first name because '9' (0x39) sorts below 'a' (0x61).
   * For the same reason a1 to a9 precede aa. This group takes 0x7f08013b (2131231035) through
   * airline_az_icon at 0x7f08015c, 34 values for 34 fields. Digit-first names total 181 fields,
   * from 0x85 to 0x13a.
   */
  public static final int airline_a1_icon = 0x7f08013b;

  public static final int airline_a2_icon = 0x7f08013c;

  public static final int airline_a3_icon = 0x7f08013d;

  public static final int airline_a4_icon = 0x7f08013e;

  public static final int airline_a5_icon = 0x7f08013f;

  public static final int airline_a6_icon = 0x7f080140;

  public static final int airline_a7_icon = 0x7f080141;

  public static final int airline_a8_icon = 0x7f080142;

  public static final int airline_a9_icon = 0x7f080143;

  public static final int airline_aa_icon = 0x7f080144;

  public static final int airline_ab_icon = 0x7f080145;

  public static final int airline_ac_icon = 0x7f080146;

  public static final int airline_ad_icon = 0x7f080147;

  public static final int airline_ae_icon = 0x7f080148;

  public static final int airline_af_icon = 0x7f080149;

  public static final int airline_ag_icon = 0x7f08014a;

  public static final int airline_ah_icon = 0x7f08014b;

  public static final int airline_ai_icon = 0x7f08014c;

  public static final int airline_aj_icon = 0x7f08014d;

  public static final int airline_ak_icon = 0x7f08014e;

  public static final int airline_al_icon = 0x7f08014f;

  public static final int airline_am_icon = 0x7f080150;

  public static final int airline_an_icon = 0x7f080151;

  public static final int airline_ao_icon = 0x7f080152;

  public static final int airline_ap_icon = 0x7f080153;

  public static final int airline_aq_icon = 0x7f080154;

  public static final int airline_ar_icon = 0x7f080155;

  public static final int airline_as_icon = 0x7f080156;

  public static final int airline_at_icon = 0x7f080157;

  public static final int airline_au_icon = 0x7f080158;

  public static final int airline_av_icon = 0x7f080159;

  public static final int airline_aw_icon = 0x7f08015a;

  public static final int airline_ay_icon = 0x7f08015b;

  public static final int airline_az_icon = 0x7f08015c;

  /**
   * The names starting with b take 0x7f08015d (2131231069) through 0x7f08017a. That is 0x17a minus
   * 0x15d, 29, plus one: 30 values for the 30 fields, with b0 first since '0' sorts below every
   * letter.
   */
  public static final int airline_b0_icon = 0x7f08015d;

  public static final int airline_b2_icon = 0x7f08015e;

  public static final int airline_b3_icon = 0x7f08015f;

  public static final int airline_b6_icon = 0x7f080160;

  public static final int airline_b7_icon = 0x7f080161;

  public static final int airline_b8_icon = 0x7f080162;

  public static final int airline_b9_icon = 0x7f080163;

  public static final int airline_ba_icon = 0x7f080164;

  public static final int airline_bb_icon = 0x7f080165;

  public static final int airline_bc_icon = 0x7f080166;

  public static final int airline_bd_icon = 0x7f080167;

  public static final int airline_be_icon = 0x7f080168;

  public static final int airline_bf_icon = 0x7f080169;

  public static final int airline_bg_icon = 0x7f08016a;

  public static final int airline_bh_icon = 0x7f08016b;

  public static final int airline_bi_icon = 0x7f08016c;

  public static final int airline_bj_icon = 0x7f08016d;

  public static final int airline_bk_icon = 0x7f08016e;

  public static final int airline_bl_icon = 0x7f08016f;

  public static final int airline_bm_icon = 0x7f080170;

  public static final int airline_bo_icon = 0x7f080171;

  public static final int airline_bp_icon = 0x7f080172;

  public static final int airline_br_icon = 0x7f080173;

  public static final int airline_bs_icon = 0x7f080174;

  public static final int airline_bt_icon = 0x7f080175;

  public static final int airline_bu_icon = 0x7f080176;

  public static final int airline_bw_icon = 0x7f080177;

  public static final int airline_bx_icon = 0x7f080178;

  public static final int airline_by_icon = 0x7f080179;

  public static final int airline_bz_icon = 0x7f08017a;

  /**
   * The names starting with c take 0x7f08017b (2131231099) through airline_cz_icon at 0x7f080194.
   * That is 26 values for 26 fields.
   */
  public static final int airline_c2_icon = 0x7f08017b;

  public static final int airline_c3_icon = 0x7f08017c;

  public static final int airline_c4_icon = 0x7f08017d;

  public static final int airline_c5_icon = 0x7f08017e;

  public static final int airline_c6_icon = 0x7f08017f;

  public static final int airline_c7_icon = 0x7f080180;

  public static final int airline_c8_icon = 0x7f080181;

  public static final int airline_ca_icon = 0x7f080182;

  public static final int airline_cc_icon = 0x7f080183;

  public static final int airline_cd_icon = 0x7f080184;

  public static final int airline_ce_icon = 0x7f080185;

  public static final int airline_cg_icon = 0x7f080186;

  public static final int airline_ci_icon = 0x7f080187;

  public static final int airline_cj_icon = 0x7f080188;

  public static final int airline_ck_icon = 0x7f080189;

  public static final int airline_cl_icon = 0x7f08018a;

  public static final int airline_cm_icon = 0x7f08018b;

  public static final int airline_cn_icon = 0x7f08018c;

  public static final int airline_co_icon = 0x7f08018d;

  public static final int airline_cp_icon = 0x7f08018e;

  public static final int airline_cq_icon = 0x7f08018f;

  public static final int airline_cu_icon = 0x7f080190;

  public static final int airline_cv_icon = 0x7f080191;

  public static final int airline_cx_icon = 0x7f080192;

  public static final int airline_cy_icon = 0x7f080193;

  public static final int airline_cz_icon = 0x7f080194;

  /**
   * The names starting with d take 0x7f080195 (2131231125) through airline_dz_icon at 0x7f0801b0.
   * That is 0x1b0 minus 0x195, 27, plus one: 28 values but only 26 fields, so two values in this
   * group have no field.
   */
  public static final int airline_d0_icon = 0x7f080195;

  public static final int airline_d2_icon = 0x7f080196;

  public static final int airline_d3_icon = 0x7f080197;

  public static final int airline_d4_icon = 0x7f080198;

  public static final int airline_d5_icon = 0x7f080199;

  public static final int airline_d6_icon = 0x7f08019a;

  public static final int airline_d7_icon = 0x7f08019b;

  public static final int airline_d8_icon = 0x7f08019c;

  public static final int airline_d9_icon = 0x7f08019d;

  public static final int airline_dd_icon = 0x7f08019e;

  public static final int airline_de_icon = 0x7f08019f;

  public static final int airline_dg_icon = 0x7f0801a0;

  public static final int airline_dh_icon = 0x7f0801a1;

  /**
   * airline_dh_icon holds 0x7f0801a1 and this field holds 0x7f0801a3. No field here holds
   * 0x7f0801a2, the second unused value in the airline_ span.
   */
  public static final int airline_dk_icon = 0x7f0801a3;

  public static final int airline_dl_icon = 0x7f0801a4;

  public static final int airline_dm_icon = 0x7f0801a5;

  /**
   * airline_dm_icon holds 0x7f0801a5 and this field 0x7f0801a7, so 0x7f0801a6, the third unused
   * value, belongs to no field. The name compiles even though do is a Java keyword, because a
   * keyword may appear inside a longer identifier.
   */
  public static final int airline_do_icon = 0x7f0801a7;

  public static final int airline_dp_icon = 0x7f0801a8;

  public static final int airline_dq_icon = 0x7f0801a9;

  public static final int airline_dr_icon = 0x7f0801aa;

  public static final int airline_ds_icon = 0x7f0801ab;

  public static final int airline_dt_icon = 0x7f0801ac;

  public static final int airline_dv_icon = 0x7f0801ad;

  public static final int airline_dx_icon = 0x7f0801ae;

  public static final int airline_dy_icon = 0x7f0801af;

  public static final int airline_dz_icon = 0x7f0801b0;

  /**
   * The names starting with e take 0x7f0801b1 (2131231153) through 0x7f0801cd. That is 0x1cd minus
   * 0x1b1, 28, plus one: 29 values for the 29 fields.
   */
  public static final int airline_e2_icon = 0x7f0801b1;

  public static final int airline_e4_icon = 0x7f0801b2;

  public static final int airline_e5_icon = 0x7f0801b3;

  public static final int airline_e6_icon = 0x7f0801b4;

  public static final int airline_e7_icon = 0x7f0801b5;

  public static final int airline_e9_icon = 0x7f0801b6;

  public static final int airline_eb_icon = 0x7f0801b7;

  public static final int airline_ec_icon = 0x7f0801b8;

  public static final int airline_ed_icon = 0x7f0801b9;

  public static final int airline_ef_icon = 0x7f0801ba;

  public static final int airline_eg_icon = 0x7f0801bb;

  public static final int airline_eh_icon = 0x7f0801bc;

  public static final int airline_ei_icon = 0x7f0801bd;

  public static final int airline_ej_icon = 0x7f0801be;

  public static final int airline_ek_icon = 0x7f0801bf;

  public static final int airline_em_icon = 0x7f0801c0;

  public static final int airline_en_icon = 0x7f0801c1;

  public static final int airline_eo_icon = 0x7f0801c2;

  public static final int airline_ep_icon = 0x7f0801c3;

  public static final int airline_eq_icon = 0x7f0801c4;

  public static final int airline_er_icon = 0x7f0801c5;

  public static final int airline_es_icon = 0x7f0801c6;

  public static final int airline_et_icon = 0x7f0801c7;

  public static final int airline_eu_icon = 0x7f0801c8;

  public static final int airline_ev_icon = 0x7f0801c9;

  public static final int airline_ew_icon = 0x7f0801ca;

  public static final int airline_ex_icon = 0x7f0801cb;

  public static final int airline_ey_icon = 0x7f0801cc;

  public static final int airline_ez_icon = 0x7f0801cd;

  /**
   * The names starting with f take 0x7f0801ce (2131231182) through airline_fz_icon at 0x7f0801ed.
   * That is 32 values and 32 fields.
   */
  public static final int airline_f0_icon = 0x7f0801ce;

  public static final int airline_f2_icon = 0x7f0801cf;

  public static final int airline_f3_icon = 0x7f0801d0;

  public static final int airline_f4_icon = 0x7f0801d1;

  public static final int airline_f5_icon = 0x7f0801d2;

  public static final int airline_f6_icon = 0x7f0801d3;

  public static final int airline_f7_icon = 0x7f0801d4;

  public static final int airline_f8_icon = 0x7f0801d5;

  public static final int airline_f9_icon = 0x7f0801d6;

  public static final int airline_fa_icon = 0x7f0801d7;

  public static final int airline_fb_icon = 0x7f0801d8;

  public static final int airline_fc_icon = 0x7f0801d9;

  public static final int airline_fd_icon = 0x7f0801da;

  public static final int airline_fe_icon = 0x7f0801db;

  public static final int airline_fg_icon = 0x7f0801dc;

  public static final int airline_fh_icon = 0x7f0801dd;

  public static final int airline_fi_icon = 0x7f0801de;

  public static final int airline_fj_icon = 0x7f0801df;

  public static final int airline_fk_icon = 0x7f0801e0;

  public static final int airline_fm_icon = 0x7f0801e1;

  public static final int airline_fn_icon = 0x7f0801e2;

  public static final int airline_fo_icon = 0x7f0801e3;

  public static final int airline_fp_icon = 0x7f0801e4;

  public static final int airline_fr_icon = 0x7f0801e5;

  public static final int airline_fs_icon = 0x7f0801e6;

  public static final int airline_ft_icon = 0x7f0801e7;

  public static final int airline_fu_icon = 0x7f0801e8;

  public static final int airline_fv_icon = 0x7f0801e9;

  public static final int airline_fw_icon = 0x7f0801ea;

  public static final int airline_fx_icon = 0x7f0801eb;

  public static final int airline_fy_icon = 0x7f0801ec;

  public static final int airline_fz_icon = 0x7f0801ed;

  /**
   * The names starting with g take 0x7f0801ee (2131231214) through 0x7f080209, 28 values for 28
   * fields. Within the group, airline_gm_icon at 0x7f0801ff and airline_gp_icon at 0x7f080200
   * straddle a carry in the low half.
   */
  public static final int airline_g0_icon = 0x7f0801ee;

  public static final int airline_g2_icon = 0x7f0801ef;

  public static final int airline_g3_icon = 0x7f0801f0;

  public static final int airline_g4_icon = 0x7f0801f1;

  public static final int airline_g5_icon = 0x7f0801f2;

  public static final int airline_g7_icon = 0x7f0801f3;

  public static final int airline_g8_icon = 0x7f0801f4;

  public static final int airline_g9_icon = 0x7f0801f5;

  public static final int airline_ga_icon = 0x7f0801f6;

  public static final int airline_gb_icon = 0x7f0801f7;

  public static final int airline_gc_icon = 0x7f0801f8;

  public static final int airline_ge_icon = 0x7f0801f9;

  public static final int airline_gf_icon = 0x7f0801fa;

  public static final int airline_gi_icon = 0x7f0801fb;

  public static final int airline_gj_icon = 0x7f0801fc;

  public static final int airline_gk_icon = 0x7f0801fd;

  public static final int airline_gl_icon = 0x7f0801fe;

  public static final int airline_gm_icon = 0x7f0801ff;

  public static final int airline_gp_icon = 0x7f080200;

  public static final int airline_gq_icon = 0x7f080201;

  public static final int airline_gr_icon = 0x7f080202;

  public static final int airline_gs_icon = 0x7f080203;

  public static final int airline_gt_icon = 0x7f080204;

  public static final int airline_gu_icon = 0x7f080205;

  public static final int airline_gv_icon = 0x7f080206;

  public static final int airline_gx_icon = 0x7f080207;

  public static final int airline_gy_icon = 0x7f080208;

  public static final int airline_gz_icon = 0x7f080209;

  /**
   * The names starting with h take 0x7f08020a (2131231242) through airline_hz_icon at 0x7f080224.
   * That is 0x224 minus 0x20a, 26, plus one: 27 values for 27 fields.
   */
  public static final int airline_h1_icon = 0x7f08020a;

  public static final int airline_h2_icon = 0x7f08020b;

  public static final int airline_h4_icon = 0x7f08020c;

  public static final int airline_h6_icon = 0x7f08020d;

  public static final int airline_h7_icon = 0x7f08020e;

  public static final int airline_h8_icon = 0x7f08020f;

  public static final int airline_h9_icon = 0x7f080210;

  public static final int airline_ha_icon = 0x7f080211;

  public static final int airline_hb_icon = 0x7f080212;

  public static final int airline_hc_icon = 0x7f080213;

  public static final int airline_hd_icon = 0x7f080214;

  public static final int airline_hf_icon = 0x7f080215;

  public static final int airline_hh_icon = 0x7f080216;

  public static final int airline_hk_icon = 0x7f080217;

  public static final int airline_hm_icon = 0x7f080218;

  public static final int airline_hn_icon = 0x7f080219;

  public static final int airline_ho_icon = 0x7f08021a;

  public static final int airline_hp_icon = 0x7f08021b;

  public static final int airline_hr_icon = 0x7f08021c;

  public static final int airline_hs_icon = 0x7f08021d;

  public static final int airline_ht_icon = 0x7f08021e;

  public static final int airline_hu_icon = 0x7f08021f;

  public static final int airline_hv_icon = 0x7f080220;

  public static final int airline_hw_icon = 0x7f080221;

  public static final int airline_hx_icon = 0x7f080222;

  public static final int airline_hy_icon = 0x7f080223;

  public static final int airline_hz_icon = 0x7f080224;

  /**
   * The names starting with i take 0x7f080225 (2131231269) through 0x7f080241, 29 values for 29
   * fields. airline_if_icon, airline_in_icon and airline_is_icon hold keyword-like pieces but
   * remain legal identifiers because the whole name is not a keyword.
   */
  public static final int airline_i2_icon = 0x7f080225;

  public static final int airline_i4_icon = 0x7f080226;

  public static final int airline_i5_icon = 0x7f080227;

  public static final int airline_i7_icon = 0x7f080228;

  public static final int airline_i8_icon = 0x7f080229;

  public static final int airline_i9_icon = 0x7f08022a;

  public static final int airline_ia_icon = 0x7f08022b;

  public static final int airline_ib_icon = 0x7f08022c;

  public static final int airline_id_icon = 0x7f08022d;

  public static final int airline_ie_icon = 0x7f08022e;

  public static final int airline_if_icon = 0x7f08022f;

  public static final int airline_ig_icon = 0x7f080230;

  public static final int airline_ii_icon = 0x7f080231;

  public static final int airline_ij_icon = 0x7f080232;

  public static final int airline_ik_icon = 0x7f080233;

  public static final int airline_il_icon = 0x7f080234;

  public static final int airline_im_icon = 0x7f080235;

  public static final int airline_in_icon = 0x7f080236;

  public static final int airline_io_icon = 0x7f080237;

  public static final int airline_iq_icon = 0x7f080238;

  public static final int airline_ir_icon = 0x7f080239;

  public static final int airline_is_icon = 0x7f08023a;

  public static final int airline_it_icon = 0x7f08023b;

  public static final int airline_iu_icon = 0x7f08023c;

  public static final int airline_iv_icon = 0x7f08023d;

  public static final int airline_iw_icon = 0x7f08023e;

  public static final int airline_ix_icon = 0x7f08023f;

  public static final int airline_iy_icon = 0x7f080240;

  public static final int airline_iz_icon = 0x7f080241;

  /**
   * The names starting with j take 0x7f080242 (2131231298) through airline_jy_icon at 0x7f08025f.
   * That is 0x25f minus 0x242, 29, plus one: 30 values for 30 fields.
   */
  public static final int airline_j2_icon = 0x7f080242;

  public static final int airline_j3_icon = 0x7f080243;

  public static final int airline_j4_icon = 0x7f080244;

  public static final int airline_j5_icon = 0x7f080245;

  public static final int airline_j6_icon = 0x7f080246;

  public static final int airline_j7_icon = 0x7f080247;

  public static final int airline_j8_icon = 0x7f080248;

  public static final int airline_j9_icon = 0x7f080249;

  public static final int airline_ja_icon = 0x7f08024a;

  public static final int airline_jb_icon = 0x7f08024b;

  public static final int airline_jc_icon = 0x7f08024c;

  public static final int airline_jd_icon = 0x7f08024d;

  public static final int airline_je_icon = 0x7f08024e;

  public static final int airline_jf_icon = 0x7f08024f;

  public static final int airline_jg_icon = 0x7f080250;

  public static final int airline_jh_icon = 0x7f080251;

  public static final int airline_jj_icon = 0x7f080252;

  public static final int airline_jk_icon = 0x7f080253;

  public static final int airline_jl_icon = 0x7f080254;

  public static final int airline_jm_icon = 0x7f080255;

  public static final int airline_jo_icon = 0x7f080256;

  public static final int airline_jp_icon = 0x7f080257;

  public static final int airline_jq_icon = 0x7f080258;

  public static final int airline_jr_icon = 0x7f080259;

  public static final int airline_js_icon = 0x7f08025a;

  public static final int airline_jt_icon = 0x7f08025b;

  public static final int airline_ju_icon = 0x7f08025c;

  public static final int airline_jv_icon = 0x7f08025d;

  public static final int airline_jx_icon = 0x7f08025e;

  public static final int airline_jy_icon = 0x7f08025f;

  /**
   * The names starting with k take 0x7f080260 (2131231328) through 0x7f08027e. That is 31 values
   * for 31 fields, with k1 first because '1' sorts before every letter.
   */
  public static final int airline_k1_icon = 0x7f080260;

  public static final int airline_k3_icon = 0x7f080261;

  public static final int airline_k4_icon = 0x7f080262;

  public static final int airline_k5_icon = 0x7f080263;

  public static final int airline_k6_icon = 0x7f080264;

  public static final int airline_k7_icon = 0x7f080265;

  public static final int airline_k8_icon = 0x7f080266;

  public static final int airline_ka_icon = 0x7f080267;

  public static final int airline_kb_icon = 0x7f080268;

  public static final int airline_kc_icon = 0x7f080269;

  public static final int airline_kd_icon = 0x7f08026a;

  public static final int airline_ke_icon = 0x7f08026b;

  public static final int airline_kf_icon = 0x7f08026c;

  public static final int airline_kg_icon = 0x7f08026d;

  public static final int airline_kh_icon = 0x7f08026e;

  public static final int airline_ki_icon = 0x7f08026f;

  public static final int airline_kj_icon = 0x7f080270;

  public static final int airline_kl_icon = 0x7f080271;

  public static final int airline_km_icon = 0x7f080272;

  public static final int airline_kn_icon = 0x7f080273;

  public static final int airline_ko_icon = 0x7f080274;

  public static final int airline_kp_icon = 0x7f080275;

  public static final int airline_kq_icon = 0x7f080276;

  public static final int airline_kr_icon = 0x7f080277;

  public static final int airline_ks_icon = 0x7f080278;

  public static final int airline_kt_icon = 0x7f080279;

  public static final int airline_ku_icon = 0x7f08027a;

  public static final int airline_kw_icon = 0x7f08027b;

  public static final int airline_kx_icon = 0x7f08027c;

  public static final int airline_ky_icon = 0x7f08027d;

  public static final int airline_kz_icon = 0x7f08027e;

  /**
   * The names starting with l take 0x7f08027f (2131231359) through airline_lz_icon at 0x7f08029c.
   * That is 0x29c minus 0x27f, 29, plus one: 30 values for 30 fields.
   */
  public static final int airline_l2_icon = 0x7f08027f;

  public static final int airline_l3_icon = 0x7f080280;

  public static final int airline_l6_icon = 0x7f080281;

  public static final int airline_l7_icon = 0x7f080282;

  public static final int airline_l8_icon = 0x7f080283;

  public static final int airline_l9_icon = 0x7f080284;

  public static final int airline_la_icon = 0x7f080285;

  public static final int airline_lb_icon = 0x7f080286;

  public static final int airline_lc_icon = 0x7f080287;

  public static final int airline_ld_icon = 0x7f080288;

  public static final int airline_lf_icon = 0x7f080289;

  public static final int airline_lg_icon = 0x7f08028a;

  public static final int airline_lh_icon = 0x7f08028b;

  public static final int airline_li_icon = 0x7f08028c;

  public static final int airline_lj_icon = 0x7f08028d;

  public static final int airline_lk_icon = 0x7f08028e;

  public static final int airline_lm_icon = 0x7f08028f;

  public static final int airline_ln_icon = 0x7f080290;

  public static final int airline_lo_icon = 0x7f080291;

  public static final int airline_lp_icon = 0x7f080292;

  public static final int airline_lq_icon = 0x7f080293;

  public static final int airline_lr_icon = 0x7f080294;

  public static final int airline_ls_icon = 0x7f080295;

  public static final int airline_lt_icon = 0x7f080296;

  public static final int airline_lu_icon = 0x7f080297;

  public static final int airline_lv_icon = 0x7f080298;

  public static final int airline_lw_icon = 0x7f080299;

  public static final int airline_lx_icon = 0x7f08029a;

  public static final int airline_ly_icon = 0x7f08029b;

  public static final int airline_lz_icon = 0x7f08029c;

  /**
   * The names starting with m take 0x7f08029d (2131231389) through 0x7f0802bc. That is 0x2bc minus
   * 0x29d, 31, plus one: 32 values for 32 fields.
   */
  public static final int airline_m0_icon = 0x7f08029d;

  public static final int airline_m2_icon = 0x7f08029e;

  public static final int airline_m3_icon = 0x7f08029f;

  public static final int airline_m4_icon = 0x7f0802a0;

  public static final int airline_m5_icon = 0x7f0802a1;

  public static final int airline_m6_icon = 0x7f0802a2;

  public static final int airline_m7_icon = 0x7f0802a3;

  public static final int airline_m8_icon = 0x7f0802a4;

  public static final int airline_m9_icon = 0x7f0802a5;

  public static final int airline_md_icon = 0x7f0802a6;

  public static final int airline_me_icon = 0x7f0802a7;

  public static final int airline_mf_icon = 0x7f0802a8;

  public static final int airline_mg_icon = 0x7f0802a9;

  public static final int airline_mh_icon = 0x7f0802aa;

  public static final int airline_mi_icon = 0x7f0802ab;

  public static final int airline_mj_icon = 0x7f0802ac;

  public static final int airline_mk_icon = 0x7f0802ad;

  public static final int airline_ml_icon = 0x7f0802ae;

  public static final int airline_mm_icon = 0x7f0802af;

  public static final int airline_mn_icon = 0x7f0802b0;

  public static final int airline_mo_icon = 0x7f0802b1;

  public static final int airline_mp_icon = 0x7f0802b2;

  public static final int airline_mq_icon = 0x7f0802b3;

  public static final int airline_mr_icon = 0x7f0802b4;

  public static final int airline_ms_icon = 0x7f0802b5;

  public static final int airline_mt_icon = 0x7f0802b6;

  public static final int airline_mu_icon = 0x7f0802b7;

  public static final int airline_mv_icon = 0x7f0802b8;

  public static final int airline_mw_icon = 0x7f0802b9;

  public static final int airline_mx_icon = 0x7f0802ba;

  public static final int airline_my_icon = 0x7f0802bb;

  public static final int airline_mz_icon = 0x7f0802bc;

  /**
   * The names starting with n take 0x7f0802bd (2131231421) through airline_nz_icon at 0x7f0802d8.
   * That is 28 values for 28 fields.
   */
  public static final int airline_n0_icon = 0x7f0802bd;

  public static final int airline_n2_icon = 0x7f0802be;

  public static final int airline_n3_icon = 0x7f0802bf;

  public static final int airline_n4_icon = 0x7f0802c0;

  public static final int airline_n5_icon = 0x7f0802c1;

  public static final int airline_n7_icon = 0x7f0802c2;

  public static final int airline_n9_icon = 0x7f0802c3;

  public static final int airline_na_icon = 0x7f0802c4;

  public static final int airline_nb_icon = 0x7f0802c5;

  public static final int airline_nc_icon = 0x7f0802c6;

  public static final int airline_nd_icon = 0x7f0802c7;

  public static final int airline_ne_icon = 0x7f0802c8;

  public static final int airline_nf_icon = 0x7f0802c9;

  public static final int airline_ng_icon = 0x7f0802ca;

  public static final int airline_nh_icon = 0x7f0802cb;

  public static final int airline_ni_icon = 0x7f0802cc;

  public static final int airline_nk_icon = 0x7f0802cd;

  public static final int airline_nl_icon = 0x7f0802ce;

  public static final int airline_no_icon = 0x7f0802cf;

  public static final int airline_np_icon = 0x7f0802d0;

  public static final int airline_nq_icon = 0x7f0802d1;

  public static final int airline_nr_icon = 0x7f0802d2;

  public static final int airline_ns_icon = 0x7f0802d3;

  public static final int airline_nt_icon = 0x7f0802d4;

  public static final int airline_nu_icon = 0x7f0802d5;

  public static final int airline_nx_icon = 0x7f0802d6;

  public static final int airline_ny_icon = 0x7f0802d7;

  public static final int airline_nz_icon = 0x7f0802d8;

  /**
   * The names starting with o take 0x7f0802d9 (2131231449) through 0x7f0802f2. That is 0x2f2 minus
   * 0x2d9, 25, plus one: 26 values for 26 fields.
   */
  public static final int airline_o3_icon = 0x7f0802d9;

  public static final int airline_o6_icon = 0x7f0802da;

  public static final int airline_oa_icon = 0x7f0802db;

  public static final int airline_ob_icon = 0x7f0802dc;

  public static final int airline_oc_icon = 0x7f0802dd;

  public static final int airline_od_icon = 0x7f0802de;

  public static final int airline_oe_icon = 0x7f0802df;

  public static final int airline_of_icon = 0x7f0802e0;

  public static final int airline_og_icon = 0x7f0802e1;

  public static final int airline_oh_icon = 0x7f0802e2;

  public static final int airline_oi_icon = 0x7f0802e3;

  public static final int airline_ok_icon = 0x7f0802e4;

  public static final int airline_ol_icon = 0x7f0802e5;

  public static final int airline_om_icon = 0x7f0802e6;

  public static final int airline_on_icon = 0x7f0802e7;

  public static final int airline_oo_icon = 0x7f0802e8;

  public static final int airline_op_icon = 0x7f0802e9;

  public static final int airline_oq_icon = 0x7f0802ea;

  public static final int airline_or_icon = 0x7f0802eb;

  public static final int airline_os_icon = 0x7f0802ec;

  public static final int airline_ot_icon = 0x7f0802ed;

  public static final int airline_ou_icon = 0x7f0802ee;

  public static final int airline_ov_icon = 0x7f0802ef;

  public static final int airline_ow_icon = 0x7f0802f0;

  public static final int airline_oy_icon = 0x7f0802f1;

  public static final int airline_oz_icon = 0x7f0802f2;

  /**
   * The names starting with p take 0x7f0802f3 (2131231475) through airline_pz_icon at 0x7f080316.
   * That is 0x316 minus 0x2f3, 35, plus one: 36 values for 36 fields. The count includes the two
   * placeholder names, which sort in among the p codes.
   */
  public static final int airline_p0_icon = 0x7f0802f3;

  public static final int airline_p1_icon = 0x7f0802f4;

  public static final int airline_p2_icon = 0x7f0802f5;

  public static final int airline_p3_icon = 0x7f0802f6;

  public static final int airline_p4_icon = 0x7f0802f7;

  public static final int airline_p5_icon = 0x7f0802f8;

  public static final int airline_p6_icon = 0x7f0802f9;

  public static final int airline_p8_icon = 0x7f0802fa;

  public static final int airline_p9_icon = 0x7f0802fb;

  public static final int airline_pa_icon = 0x7f0802fc;

  public static final int airline_pb_icon = 0x7f0802fd;

  public static final int airline_pc_icon = 0x7f0802fe;

  public static final int airline_pd_icon = 0x7f0802ff;

  public static final int airline_pe_icon = 0x7f080300;

  public static final int airline_pf_icon = 0x7f080301;

  public static final int airline_pg_icon = 0x7f080302;

  public static final int airline_ph_icon = 0x7f080303;

  public static final int airline_pi_icon = 0x7f080304;

  public static final int airline_pj_icon = 0x7f080305;

  public static final int airline_pk_icon = 0x7f080306;

  public static final int airline_pl_icon = 0x7f080307;

  /**
   * This field follows airline_pl_icon and precedes airline_pm_icon. After the shared
   * "airline_pl", '_' (0x5f) sorts below 'a' (0x61), so pl_icon comes first. Then "pla" sorts
   * below "pm" because 'l' is below 'm'. Its value is 0x7f080308.
   */
  public static final int airline_placeholder = 0x7f080308;

  /**
   * The name without a suffix sorts just before this one because it is a prefix of it, and a
   * shorter string sorts first. So the pair takes 0x7f080308 and 0x7f080309. They are separate
   * constants, and selecting one never yields the other.
   */
  public static final int airline_placeholder_icon = 0x7f080309;

  public static final int airline_pm_icon = 0x7f08030a;

  public static final int airline_pn_icon = 0x7f08030b;

  public static final int airline_po_icon = 0x7f08030c;

  public static final int airline_pq_icon = 0x7f08030d;

  public static final int airline_pr_icon = 0x7f08030e;

  public static final int airline_ps_icon = 0x7f08030f;

  public static final int airline_pt_icon = 0x7f080310;

  public static final int airline_pu_icon = 0x7f080311;

  public static final int airline_pv_icon = 0x7f080312;

  public static final int airline_pw_icon = 0x7f080313;

  public static final int airline_px_icon = 0x7f080314;

  public static final int airline_py_icon = 0x7f080315;

  public static final int airline_pz_icon = 0x7f080316;

  /**
   * The names starting with q take 0x7f080317 (2131231511) through 0x7f080335. That is 0x335 minus
   * 0x317, 30, plus one: 31 values for 31 fields.
   */
  public static final int airline_q2_icon = 0x7f080317;

  public static final int airline_q3_icon = 0x7f080318;

  public static final int airline_q5_icon = 0x7f080319;

  public static final int airline_q6_icon = 0x7f08031a;

  public static final int airline_q7_icon = 0x7f08031b;

  public static final int airline_q8_icon = 0x7f08031c;

  public static final int airline_q9_icon = 0x7f08031d;

  public static final int airline_qb_icon = 0x7f08031e;

  public static final int airline_qc_icon = 0x7f08031f;

  public static final int airline_qd_icon = 0x7f080320;

  public static final int airline_qe_icon = 0x7f080321;

  public static final int airline_qf_icon = 0x7f080322;

  public static final int airline_qg_icon = 0x7f080323;

  public static final int airline_qh_icon = 0x7f080324;

  public static final int airline_qi_icon = 0x7f080325;

  public static final int airline_qk_icon = 0x7f080326;

  public static final int airline_ql_icon = 0x7f080327;

  public static final int airline_qm_icon = 0x7f080328;

  public static final int airline_qn_icon = 0x7f080329;

  public static final int airline_qo_icon = 0x7f08032a;

  public static final int airline_qp_icon = 0x7f08032b;

  public static final int airline_qq_icon = 0x7f08032c;

  public static final int airline_qr_icon = 0x7f08032d;

  public static final int airline_qs_icon = 0x7f08032e;

  public static final int airline_qt_icon = 0x7f08032f;

  public static final int airline_qu_icon = 0x7f080330;

  public static final int airline_qv_icon = 0x7f080331;

  public static final int airline_qw_icon = 0x7f080332;

  public static final int airline_qx_icon = 0x7f080333;

  public static final int airline_qy_icon = 0x7f080334;

  public static final int airline_qz_icon = 0x7f080335;

  /**
   * The names starting with r take 0x7f080336 (2131231542) through airline_rz_icon at 0x7f080351.
   * That is 0x351 minus 0x336, 27, plus one: 28 values for 28 fields.
   */
  public static final int airline_r2_icon = 0x7f080336;

  public static final int airline_r3_icon = 0x7f080337;

  public static final int airline_r5_icon = 0x7f080338;

  public static final int airline_r6_icon = 0x7f080339;

  public static final int airline_r7_icon = 0x7f08033a;

  public static final int airline_r9_icon = 0x7f08033b;

  public static final int airline_ra_icon = 0x7f08033c;

  public static final int airline_rb_icon = 0x7f08033d;

  public static final int airline_rc_icon = 0x7f08033e;

  public static final int airline_rd_icon = 0x7f08033f;

  public static final int airline_rf_icon = 0x7f080340;

  public static final int airline_rg_icon = 0x7f080341;

  public static final int airline_rh_icon = 0x7f080342;

  public static final int airline_ri_icon = 0x7f080343;

  public static final int airline_rj_icon = 0x7f080344;

  public static final int airline_rk_icon = 0x7f080345;

  public static final int airline_rl_icon = 0x7f080346;

  public static final int airline_rm_icon = 0x7f080347;

  public static final int airline_ro_icon = 0x7f080348;

  public static final int airline_rq_icon = 0x7f080349;

  public static final int airline_rr_icon = 0x7f08034a;

  public static final int airline_rs_icon = 0x7f08034b;

  public static final int airline_rt_icon = 0x7f08034c;

  public static final int airline_ru_icon = 0x7f08034d;

  public static final int airline_rv_icon = 0x7f08034e;

  public static final int airline_rw_icon = 0x7f08034f;

  public static final int airline_ry_icon = 0x7f080350;

  public static final int airline_rz_icon = 0x7f080351;

  /**
   * The names starting with s take 0x7f080352 (2131231570) through 0x7f080373. That is 0x373 minus
   * 0x352, 33, plus one: 34 values for 34 fields.
   */
  public static final int airline_s0_icon = 0x7f080352;

  public static final int airline_s2_icon = 0x7f080353;

  public static final int airline_s3_icon = 0x7f080354;

  public static final int airline_s4_icon = 0x7f080355;

  public static final int airline_s5_icon = 0x7f080356;

  public static final int airline_s6_icon = 0x7f080357;

  public static final int airline_s7_icon = 0x7f080358;

  public static final int airline_s8_icon = 0x7f080359;

  public static final int airline_s9_icon = 0x7f08035a;

  public static final int airline_sa_icon = 0x7f08035b;

  public static final int airline_sb_icon = 0x7f08035c;

  public static final int airline_sc_icon = 0x7f08035d;

  public static final int airline_sd_icon = 0x7f08035e;

  public static final int airline_se_icon = 0x7f08035f;

  public static final int airline_sf_icon = 0x7f080360;

  public static final int airline_sg_icon = 0x7f080361;

  public static final int airline_sh_icon = 0x7f080362;

  public static final int airline_si_icon = 0x7f080363;

  public static final int airline_sj_icon = 0x7f080364;

  public static final int airline_sk_icon = 0x7f080365;

  public static final int airline_sl_icon = 0x7f080366;

  public static final int airline_sm_icon = 0x7f080367;

  public static final int airline_sn_icon = 0x7f080368;

  public static final int airline_sp_icon = 0x7f080369;

  public static final int airline_sq_icon = 0x7f08036a;

  public static final int airline_sr_icon = 0x7f08036b;

  public static final int airline_ss_icon = 0x7f08036c;

  public static final int airline_st_icon = 0x7f08036d;

  public static final int airline_su_icon = 0x7f08036e;

  public static final int airline_sv_icon = 0x7f08036f;

  public static final int airline_sw_icon = 0x7f080370;

  public static final int airline_sx_icon = 0x7f080371;

  public static final int airline_sy_icon = 0x7f080372;

  public static final int airline_sz_icon = 0x7f080373;

  /**
   * The names starting with t take 0x7f080374 (2131231604) through airline_tz_icon at 0x7f080392.
   * That is 0x392 minus 0x374, 30, plus one: 31 values for 31 fields.
   */
  public static final int airline_t2_icon = 0x7f080374;

  public static final int airline_t3_icon = 0x7f080375;

  public static final int airline_t4_icon = 0x7f080376;

  public static final int airline_t5_icon = 0x7f080377;

  public static final int airline_t6_icon = 0x7f080378;

  public static final int airline_t7_icon = 0x7f080379;

  public static final int airline_t9_icon = 0x7f08037a;

  public static final int airline_ta_icon = 0x7f08037b;

  public static final int airline_tb_icon = 0x7f08037c;

  public static final int airline_tc_icon = 0x7f08037d;

  public static final int airline_te_icon = 0x7f08037e;

  public static final int airline_tf_icon = 0x7f08037f;

  public static final int airline_tg_icon = 0x7f080380;

  public static final int airline_th_icon = 0x7f080381;

  public static final int airline_ti_icon = 0x7f080382;

  public static final int airline_tj_icon = 0x7f080383;

  public static final int airline_tk_icon = 0x7f080384;

  public static final int airline_tl_icon = 0x7f080385;

  public static final int airline_tm_icon = 0x7f080386;

  public static final int airline_tn_icon = 0x7f080387;

  public static final int airline_to_icon = 0x7f080388;

  public static final int airline_tp_icon = 0x7f080389;

  public static final int airline_tq_icon = 0x7f08038a;

  public static final int airline_tr_icon = 0x7f08038b;

  public static final int airline_ts_icon = 0x7f08038c;

  public static final int airline_tu_icon = 0x7f08038d;

  public static final int airline_tv_icon = 0x7f08038e;

  public static final int airline_tw_icon = 0x7f08038f;

  public static final int airline_tx_icon = 0x7f080390;

  public static final int airline_ty_icon = 0x7f080391;

  public static final int airline_tz_icon = 0x7f080392;

  /**
   * The names starting with u take 0x7f080393 (2131231635) through 0x7f0803ad. That is 0x3ad minus
   * 0x393, 26, plus one: 27 values for 27 fields.
   */
  public static final int airline_u2_icon = 0x7f080393;

  public static final int airline_u3_icon = 0x7f080394;

  public static final int airline_u4_icon = 0x7f080395;

  public static final int airline_u5_icon = 0x7f080396;

  public static final int airline_u6_icon = 0x7f080397;

  public static final int airline_u8_icon = 0x7f080398;

  public static final int airline_ua_icon = 0x7f080399;

  public static final int airline_ub_icon = 0x7f08039a;

  public static final int airline_uc_icon = 0x7f08039b;

  public static final int airline_ud_icon = 0x7f08039c;

  public static final int airline_ue_icon = 0x7f08039d;

  public static final int airline_ug_icon = 0x7f08039e;

  public static final int airline_ui_icon = 0x7f08039f;

  public static final int airline_uj_icon = 0x7f0803a0;

  public static final int airline_uk_icon = 0x7f0803a1;

  public static final int airline_ul_icon = 0x7f0803a2;

  public static final int airline_um_icon = 0x7f0803a3;

  public static final int airline_un_icon = 0x7f0803a4;

  public static final int airline_uo_icon = 0x7f0803a5;

  public static final int airline_up_icon = 0x7f0803a6;

  public static final int airline_uq_icon = 0x7f0803a7;

  public static final int airline_ur_icon = 0x7f0803a8;

  public static final int airline_us_icon = 0x7f0803a9;

  public static final int airline_ut_icon = 0x7f0803aa;

  public static final int airline_uu_icon = 0x7f0803ab;

  public static final int airline_ux_icon = 0x7f0803ac;

  public static final int airline_uz_icon = 0x7f0803ad;

  /**
   * The names starting with v take 0x7f0803ae (2131231662) through airline_vz_icon at 0x7f0803cb.
   * That is 0x3cb minus 0x3ae, 29, plus one: 30 values for 30 fields.
   */
  public static final int airline_v0_icon = 0x7f0803ae;

  public static final int airline_v2_icon = 0x7f0803af;

  public static final int airline_v3_icon = 0x7f0803b0;

  public static final int airline_v4_icon = 0x7f0803b1;

  public static final int airline_v5_icon = 0x7f0803b2;

  public static final int airline_v7_icon = 0x7f0803b3;

  public static final int airline_v8_icon = 0x7f0803b4;

  public static final int airline_v9_icon = 0x7f0803b5;

  public static final int airline_va_icon = 0x7f0803b6;

  public static final int airline_vb_icon = 0x7f0803b7;

  public static final int airline_ve_icon = 0x7f0803b8;

  public static final int airline_vf_icon = 0x7f0803b9;

  public static final int airline_vh_icon = 0x7f0803ba;

  public static final int airline_vi_icon = 0x7f0803bb;

  public static final int airline_vj_icon = 0x7f0803bc;

  public static final int airline_vl_icon = 0x7f0803bd;

  public static final int airline_vm_icon = 0x7f0803be;

  public static final int airline_vn_icon = 0x7f0803bf;

  public static final int airline_vo_icon = 0x7f0803c0;

  public static final int airline_vp_icon = 0x7f0803c1;

  public static final int airline_vq_icon = 0x7f0803c2;

  public static final int airline_vr_icon = 0x7f0803c3;

  public static final int airline_vs_icon = 0x7f0803c4;

  public static final int airline_vt_icon = 0x7f0803c5;

  public static final int airline_vu_icon = 0x7f0803c6;

  public static final int airline_vv_icon = 0x7f0803c7;

  public static final int airline_vw_icon = 0x7f0803c8;

  public static final int airline_vx_icon = 0x7f0803c9;

  public static final int airline_vy_icon = 0x7f0803ca;

  public static final int airline_vz_icon = 0x7f0803cb;

  /**
   * The names starting with w take 0x7f0803cc (2131231692) through 0x7f0803ea. That is 0x3ea minus
   * 0x3cc, 30, plus one: 31 values for 31 fields.
   */
  public static final int airline_w2_icon = 0x7f0803cc;

  public static final int airline_w3_icon = 0x7f0803cd;

  public static final int airline_w4_icon = 0x7f0803ce;

  public static final int airline_w5_icon = 0x7f0803cf;

  public static final int airline_w6_icon = 0x7f0803d0;

  public static final int airline_w8_icon = 0x7f0803d1;

  public static final int airline_w9_icon = 0x7f0803d2;

  public static final int airline_wa_icon = 0x7f0803d3;

  public static final int airline_wb_icon = 0x7f0803d4;

  public static final int airline_wc_icon = 0x7f0803d5;

  public static final int airline_wd_icon = 0x7f0803d6;

  public static final int airline_we_icon = 0x7f0803d7;

  public static final int airline_wf_icon = 0x7f0803d8;

  public static final int airline_wg_icon = 0x7f0803d9;

  public static final int airline_wi_icon = 0x7f0803da;

  public static final int airline_wj_icon = 0x7f0803db;

  public static final int airline_wk_icon = 0x7f0803dc;

  public static final int airline_wm_icon = 0x7f0803dd;

  public static final int airline_wn_icon = 0x7f0803de;

  public static final int airline_wo_icon = 0x7f0803df;

  public static final int airline_wp_icon = 0x7f0803e0;

  public static final int airline_wq_icon = 0x7f0803e1;

  public static final int airline_wr_icon = 0x7f0803e2;

  public static final int airline_ws_icon = 0x7f0803e3;

  public static final int airline_wt_icon = 0x7f0803e4;

  public static final int airline_wu_icon = 0x7f0803e5;

  public static final int airline_wv_icon = 0x7f0803e6;

  public static final int airline_ww_icon = 0x7f0803e7;

  public static final int airline_wx_icon = 0x7f0803e8;

  public static final int airline_wy_icon = 0x7f0803e9;

  public static final int airline_wz_icon = 0x7f0803ea;

  /**
   * The names starting with x take 0x7f0803eb (2131231723) through airline_xy_icon at 0x7f0803fe.
   * That is 0x3fe minus 0x3eb, 19, plus one: 20 values for 20 fields.
   */
  public static final int airline_x3_icon = 0x7f0803eb;

  public static final int airline_x4_icon = 0x7f0803ec;

  public static final int airline_x5_icon = 0x7f0803ed;

  public static final int airline_x7_icon = 0x7f0803ee;

  public static final int airline_x8_icon = 0x7f0803ef;

  public static final int airline_x9_icon = 0x7f0803f0;

  public static final int airline_xc_icon = 0x7f0803f1;

  public static final int airline_xe_icon = 0x7f0803f2;

  public static final int airline_xf_icon = 0x7f0803f3;

  public static final int airline_xg_icon = 0x7f0803f4;

  public static final int airline_xj_icon = 0x7f0803f5;

  public static final int airline_xk_icon = 0x7f0803f6;

  public static final int airline_xl_icon = 0x7f0803f7;

  public static final int airline_xm_icon = 0x7f0803f8;

  public static final int airline_xo_icon = 0x7f0803f9;

  public static final int airline_xp_icon = 0x7f0803fa;

  public static final int airline_xq_icon = 0x7f0803fb;

  public static final int airline_xr_icon = 0x7f0803fc;

  public static final int airline_xu_icon = 0x7f0803fd;

  public static final int airline_xy_icon = 0x7f0803fe;

  /**
   * The names starting with y take 0x7f0803ff (2131231743) through 0x7f080417, 25 values for 25
   * fields. The next field, airline_y4_icon, carries the low half from 0x3ff to 0x400.
   */
  public static final int airline_y2_icon = 0x7f0803ff;

  public static final int airline_y4_icon = 0x7f080400;

  public static final int airline_y5_icon = 0x7f080401;

  public static final int airline_y7_icon = 0x7f080402;

  public static final int airline_y8_icon = 0x7f080403;

  public static final int airline_y9_icon = 0x7f080404;

  public static final int airline_yb_icon = 0x7f080405;

  public static final int airline_yc_icon = 0x7f080406;

  public static final int airline_ye_icon = 0x7f080407;

  public static final int airline_yg_icon = 0x7f080408;

  public static final int airline_yh_icon = 0x7f080409;

  public static final int airline_yi_icon = 0x7f08040a;

  public static final int airline_yk_icon = 0x7f08040b;

  public static final int airline_yl_icon = 0x7f08040c;

  public static final int airline_yn_icon = 0x7f08040d;

  public static final int airline_yo_icon = 0x7f08040e;

  public static final int airline_yp_icon = 0x7f08040f;

  public static final int airline_yq_icon = 0x7f080410;

  public static final int airline_yr_icon = 0x7f080411;

  public static final int airline_ys_icon = 0x7f080412;

  public static final int airline_yt_icon = 0x7f080413;

  public static final int airline_yu_icon = 0x7f080414;

  public static final int airline_yv_icon = 0x7f080415;

  public static final int airline_yw_icon = 0x7f080416;

  public static final int airline_yx_icon = 0x7f080417;

  /**
   * The names starting with z take 0x7f080418 (2131231768) through airline_zx_icon at 0x7f08042d.
   * That is 0x42d minus 0x418, 21, plus one: 22 values for 22 fields.
   */
  public static final int airline_z0_icon = 0x7f080418;

  public static final int airline_z2_icon = 0x7f080419;

  public static final int airline_z5_icon = 0x7f08041a;

  public static final int airline_z8_icon = 0x7f08041b;

  public static final int airline_z9_icon = 0x7f08041c;

  public static final int airline_za_icon = 0x7f08041d;

  public static final int airline_zb_icon = 0x7f08041e;

  public static final int airline_zd_icon = 0x7f08041f;

  public static final int airline_zf_icon = 0x7f080420;

  public static final int airline_zg_icon = 0x7f080421;

  public static final int airline_zh_icon = 0x7f080422;

  public static final int airline_zi_icon = 0x7f080423;

  public static final int airline_zj_icon = 0x7f080424;

  public static final int airline_zk_icon = 0x7f080425;

  public static final int airline_zl_icon = 0x7f080426;

  public static final int airline_zm_icon = 0x7f080427;

  public static final int airline_zn_icon = 0x7f080428;

  public static final int airline_zp_icon = 0x7f080429;

  public static final int airline_zr_icon = 0x7f08042a;

  public static final int airline_zt_icon = 0x7f08042b;

  public static final int airline_zw_icon = 0x7f08042c;

  /**
   * Last of the airline_ run, at 0x7f08042d (2131231789). The 26 letter groups hold 753 fields;
   * adding the 181 digit-first fields gives 934. The span 0x85 to 0x42d holds 937 values, which
   * leaves exactly the three unused values 0x116, 0x1a2 and 0x1a6.
   */
  public static final int airline_zx_icon = 0x7f08042d;

  /**
   * This field comes after the whole airline_ run because "airline" and "airplane" first differ at
   * the fourth letter, where 'l' sorts before 'p'. It takes 0x7f08042e (2131231790), one past the
   * last airline_ value.
   */
  public static final int airplane = 0x7f08042e;

  public static final int american_express = 0x7f08042f;

  /**
   * The two amu_bubble_ fields take 0x7f080430 and 0x7f080431 ("mask" sorts before "shadow").
   * arrow_balloon_library_skydoves follows at 0x7f080432.
   */
  public static final int amu_bubble_mask = 0x7f080430;

  public static final int amu_bubble_shadow = 0x7f080431;

  public static final int arrow_balloon_library_skydoves = 0x7f080432;

  /**
   * This field holds 0x7f080434. No field in this class holds 0x7f080433, between
   * arrow_balloon_library_skydoves and this one.
   */
  public static final int autofill_inline_suggestion_chip_background = 0x7f080434;

  /**
   * avd_hide_password takes 0x7f080436 and avd_show_password 0x7f080437, since 'h' sorts before
   * 's'. No field here holds 0x7f080435.
   */
  public static final int avd_hide_password = 0x7f080436;

  public static final int avd_show_password = 0x7f080437;

  /**
   * The background_ fields start at 0x7f080439 (2131231801) and end with background_white_rounded
   * at 0x7f08046b. That span holds 51 values but has only 25 fields, so 26 values in it belong to
   * no field here. Ids in this run are sparse and must each be read from the named constant.
   */
  public static final int background_accent_rounded = 0x7f080439;

  public static final int background_blue_20_rounded = 0x7f08043c;

  public static final int background_colorsurface_rounded = 0x7f08043d;

  public static final int background_error_rounded = 0x7f080444;

  public static final int background_green_rounded = 0x7f080449;

  public static final int background_info_rounded = 0x7f08044d;

  public static final int background_light_grey_rounded = 0x7f08044e;

  public static final int background_primary_rounded = 0x7f080454;

  /**
   * The selected variant holds 0x7f080455 and the unselected one 0x7f080457, with no field at
   * 0x7f080456. "selected" sorts before "unselected" because 's' sorts below 'u'.
   */
  public static final int background_rounded_border_selected = 0x7f080455;

  public static final int background_rounded_border_unselected = 0x7f080457;

  public static final int background_rounded_heavy_with_border = 0x7f080458;

  public static final int background_rounded_selected_border_green = 0x7f080459;

  public static final int background_rounded_unselected_border_slate = 0x7f08045a;

  public static final int background_rounded_with_border = 0x7f08045b;

  public static final int background_select_begin_date = 0x7f08045e;

  public static final int background_select_end_date = 0x7f08045f;

  public static final int background_semi_transparent = 0x7f080460;

  public static final int background_slate_rounded = 0x7f080461;

  public static final int background_slightly_transparent = 0x7f080462;

  /**
   * The four tip constants take 0x466 to 0x469 in the low half. Each bare name precedes its
   * suffixed form because a prefix sorts first: down, then down_right, then up, then up_left.
   */
  public static final int background_tip_down = 0x7f080466;

  public static final int background_tip_down_right = 0x7f080467;

  public static final int background_tip_up = 0x7f080468;

  public static final int background_tip_up_left = 0x7f080469;

  public static final int background_white_padded_rounded = 0x7f08046a;

  public static final int background_white_rounded = 0x7f08046b;

  public static final int badge_background = 0x7f08046c;

  /**
   * The six bg_ fields run from 0x7f080472 to 0x7f080482: 17 values with six fields. bg_daterange
   * comes before bg_daterange_bordered, _selected and _white, since it is a prefix of each.
   */
  public static final int bg_daterange = 0x7f080472;

  public static final int bg_daterange_bordered = 0x7f080473;

  public static final int bg_daterange_selected = 0x7f080474;

  public static final int bg_daterange_white = 0x7f080475;

  /**
   * The _no_ripple form takes 0x7f080482, one above the plain bg_rounded_corners_lightgray_5dp at
   * 0x7f080481. It is a separate drawable id, not a flag that modifies the first.
   */
  public static final int bg_rounded_corners_lightgray_5dp = 0x7f080481;

  public static final int bg_rounded_corners_lightgray_5dp_no_ripple = 0x7f080482;

  public static final int binoculars_icon_checked = 0x7f080487;

  public static final int blue_floating_button_background = 0x7f08048a;

  public static final int booking_booked_flights = 0x7f08048b;

  public static final int border_button_solid = 0x7f08048c;

  public static final int border_grey_lighter_rounded = 0x7f08048e;

  public static final int border_grey_lighter_rounded_revised = 0x7f08048f;

  public static final int border_grey_lighter_rounded_ripple = 0x7f080490;

  public static final int border_outline_button = 0x7f080491;

  public static final int border_outline_button_selectable = 0x7f080492;

  public static final int border_outline_button_selected = 0x7f080493;

  public static final int border_secondary_color_rounded = 0x7f080494;

  public static final int border_thin_grey_lighter = 0x7f080495;

  public static final int border_top_solid = 0x7f080496;

  public static final int border_white_rounded = 0x7f080497;

  /**
   * The eight btn_ fields fill 0x7f08049a through 0x7f0804a1 with no hole. That is 0x4a1 minus
   * 0x49a, 7, plus one. Checkbox names precede radio names because 'c' sorts below 'r'.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08049a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08049b;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08049c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08049d;

  public static final int btn_radio_off_mtrl = 0x7f08049e;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08049f;

  public static final int btn_radio_on_mtrl = 0x7f0804a0;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0804a1;

  /**
   * The six bunny_ fields spread over 0x7f0804a6 to 0x7f0804af, ten values. bunny_lost_connection
   * at 0x4a8 and bunny_price_freeze at 0x4ab, for example, are three apart.
   */
  public static final int bunny_happy = 0x7f0804a6;

  public static final int bunny_lobby_bun_platter = 0x7f0804a7;

  public static final int bunny_lost_connection = 0x7f0804a8;

  public static final int bunny_price_freeze = 0x7f0804ab;

  public static final int bunny_sad = 0x7f0804ac;

  public static final int bunny_trip_v01 = 0x7f0804af;

  public static final int button_choose_selected_drawable = 0x7f0804b2;

  public static final int button_choose_selector = 0x7f0804b3;

  public static final int button_row_secondary_states = 0x7f0804b7;

  public static final int button_row_shadow_states = 0x7f0804b8;

  public static final int button_row_states = 0x7f0804b9;

  public static final int checkbox_deselected_shape = 0x7f0804c3;

  public static final int checkbox_selected_shape = 0x7f0804c4;

  public static final int checkbox_selector = 0x7f0804c5;

  /**
   * checkmark_icon (0x4c6) and checkmark_icon_transparent (0x4c7) are adjacent, then
   * checkmark_padded (0x4c8). checkmark_text sits at 0x4ca with no field at 0x4c9.
   */
  public static final int checkmark_icon = 0x7f0804c6;

  public static final int checkmark_icon_transparent = 0x7f0804c7;

  public static final int checkmark_padded = 0x7f0804c8;

  public static final int checkmark_text = 0x7f0804ca;

  public static final int circled_plus = 0x7f0804d1;

  public static final int common_full_open_on_phone = 0x7f0804ec;

  /**
   * The eighteen common_ sign-in button fields from here fill 0x7f0804ed through 0x7f0804fe with
   * no hole. Within them, the "dark" forms precede "disabled" because 'a' sorts below 'i', and the
   * icon forms precede the text forms.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0804ed;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0804ee;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0804ef;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0804f0;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0804f1;

  public static final int common_google_signin_btn_icon_light = 0x7f0804f2;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0804f3;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0804f4;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0804f5;

  public static final int common_google_signin_btn_text_dark = 0x7f0804f6;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0804f7;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0804f8;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0804f9;

  public static final int common_google_signin_btn_text_disabled = 0x7f0804fa;

  public static final int common_google_signin_btn_text_light = 0x7f0804fb;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0804fc;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0804fd;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0804fe;

  public static final int crossout_icon = 0x7f080503;

  /**
   * The five design_ fields take 0x7f080509 through 0x7f08050d in a row. design_ic_visibility
   * precedes design_ic_visibility_off because it is a prefix of it.
   */
  public static final int design_fab_background = 0x7f080509;

  public static final int design_ic_visibility = 0x7f08050a;

  public static final int design_ic_visibility_off = 0x7f08050b;

  public static final int design_password_eye = 0x7f08050c;

  public static final int design_snackbar_background = 0x7f08050d;

  public static final int diners_club = 0x7f08050f;

  public static final int discover = 0x7f080511;

  public static final int empty_watch_square = 0x7f080517;

  public static final int fair_bear_support_happy = 0x7f08056e;

  public static final int fair_bear_support_profile = 0x7f08056f;

  public static final int floating_cta_overlay = 0x7f080587;

  public static final int generic_card = 0x7f08058c;

  /**
   * The two googleg_ fields take 0x7f08058e and 0x7f08058f; "disabled" sorts before "standard".
   * gray_lightest_rounded_background follows at 0x7f080590 because "goo" sorts below "gra".
   */
  public static final int googleg_disabled_color_18 = 0x7f08058e;

  public static final int googleg_standard_color_18 = 0x7f08058f;

  public static final int gray_lightest_rounded_background = 0x7f080590;

  public static final int hopper_bunny_logo = 0x7f08059c;

  public static final int horizontal_divider_micro = 0x7f08059f;

  public static final int horizontal_divider_tiny = 0x7f0805a0;

  /**
   * ic_100tb (0x7f0805a5) is the first ic_ name because '1' (0x31) sorts below every lower-case
   * letter. It has no relation to the values of the ic_ names that follow.
   */
  public static final int ic_100tb = 0x7f0805a5;

  public static final int ic_action_system_forward = 0x7f0805aa;

  public static final int ic_add = 0x7f0805ad;

  public static final int ic_alert = 0x7f0805b3;

  /**
   * ic_amenities_ precedes ic_amenity_ because, after "amenit", 'i' (0x69) sorts below 'y' (0x79).
   * The two ic_amenities_ fields and 135 ic_amenity_ fields run from 0x7f0805b4 (2131232180) to
   * 0x7f080650. That is 157 values for 137 fields, so 20 values there belong to no field.
   */
  public static final int ic_amenities_air_conditioning = 0x7f0805b4;

  public static final int ic_amenities_round_the_clock_checkin = 0x7f0805b5;

  public static final int ic_amenity_24hr = 0x7f0805b6;

  public static final int ic_amenity_24hr_access = 0x7f0805b7;

  public static final int ic_amenity_access = 0x7f0805b8;

  public static final int ic_amenity_accessibility = 0x7f0805b9;

  public static final int ic_amenity_accessible_bathroom = 0x7f0805bb;

  public static final int ic_amenity_adultsonly = 0x7f0805bc;

  /**
   * ic_amenity_airconditioning holds 0x7f0805be, and ic_amenities_air_conditioning holds
   * 0x7f0805b4. Names that look alike are separate constants with separate values, and code gets
   * only the drawable whose exact name it uses.
   */
  public static final int ic_amenity_airconditioning = 0x7f0805be;

  public static final int ic_amenity_airportshuttle = 0x7f0805c0;

  public static final int ic_amenity_allergy_friendly = 0x7f0805c1;

  public static final int ic_amenity_baby = 0x7f0805c2;

  public static final int ic_amenity_bar = 0x7f0805c4;

  public static final int ic_amenity_barbuilding = 0x7f0805c6;

  public static final int ic_amenity_bath = 0x7f0805c7;

  public static final int ic_amenity_bathtub = 0x7f0805c8;

  public static final int ic_amenity_bbq = 0x7f0805c9;

  public static final int ic_amenity_beach = 0x7f0805ca;

  public static final int ic_amenity_bed_double = 0x7f0805cb;

  public static final int ic_amenity_bed_single = 0x7f0805cc;

  public static final int ic_amenity_bed_sofa = 0x7f0805cd;

  public static final int ic_amenity_beddouble_outline = 0x7f0805ce;

  public static final int ic_amenity_beddouble_solid = 0x7f0805cf;

  public static final int ic_amenity_bedlinens = 0x7f0805d0;

  public static final int ic_amenity_bedsingle_outline = 0x7f0805d1;

  public static final int ic_amenity_bedsingle_solid = 0x7f0805d2;

  public static final int ic_amenity_bedsofa_outline = 0x7f0805d3;

  public static final int ic_amenity_bedsofa_solid = 0x7f0805d4;

  public static final int ic_amenity_bicycle = 0x7f0805d6;

  public static final int ic_amenity_boardgames = 0x7f0805d7;

  public static final int ic_amenity_breakfast = 0x7f0805d8;

  public static final int ic_amenity_breakfast_new = 0x7f0805d9;

  public static final int ic_amenity_businessservices_outline = 0x7f0805db;

  public static final int ic_amenity_businessservices_solid = 0x7f0805dc;

  /**
   * The carbon_monoxide_alarm form takes 0x7f0805dd and the carbonmonoxidealarm form 0x7f0805de.
   * After "carbon", '_' (0x5f) sorts below 'm' (0x6d). They are two distinct ids.
   */
  public static final int ic_amenity_carbon_monoxide_alarm = 0x7f0805dd;

  public static final int ic_amenity_carbonmonoxidealarm = 0x7f0805de;

  public static final int ic_amenity_ceilingfan = 0x7f0805df;

  public static final int ic_amenity_cleanliness_outline = 0x7f0805e0;

  public static final int ic_amenity_cleanliness_solid = 0x7f0805e1;

  public static final int ic_amenity_coffee = 0x7f0805e2;

  public static final int ic_amenity_contactlesscheckin = 0x7f0805e3;

  public static final int ic_amenity_crib = 0x7f0805e4;

  public static final int ic_amenity_dedicatedworkspace = 0x7f0805e5;

  public static final int ic_amenity_diningtable = 0x7f0805e6;

  /**
   * ic_amenity_disenfectant (0x5e7), ic_amenity_dishwasher (0x5e8) and ic_amenity_disinfectant
   * (0x5e9) sort by their fourth letter: 'e' < 'h' < 'i'. The first and last are distinct
   * constants with different values, not one id under two names.
   */
  public static final int ic_amenity_disenfectant = 0x7f0805e7;

  public static final int ic_amenity_dishwasher = 0x7f0805e8;

  public static final int ic_amenity_disinfectant = 0x7f0805e9;

  public static final int ic_amenity_dryer = 0x7f0805ea;

  public static final int ic_amenity_elevator = 0x7f0805eb;

  public static final int ic_amenity_essential = 0x7f0805ec;

  public static final int ic_amenity_essentials = 0x7f0805ed;

  public static final int ic_amenity_evcharger = 0x7f0805ee;

  public static final int ic_amenity_extrapillowsblankets = 0x7f0805ef;

  public static final int ic_amenity_familyfriendly = 0x7f0805f1;

  public static final int ic_amenity_fireextinguisher = 0x7f0805f2;

  public static final int ic_amenity_firepit = 0x7f0805f3;

  public static final int ic_amenity_fireplace = 0x7f0805f4;

  public static final int ic_amenity_firstaidkit = 0x7f0805f5;

  public static final int ic_amenity_fooddrink = 0x7f0805f7;

  public static final int ic_amenity_frontdesk = 0x7f0805f8;

  /**
   * The gaming_console form takes 0x7f0805f9 and gamingconsole takes 0x7f0805fa. These are two ids
   * ordered by '_' sorting below 'c'.
   */
  public static final int ic_amenity_gaming_console = 0x7f0805f9;

  public static final int ic_amenity_gamingconsole = 0x7f0805fa;

  public static final int ic_amenity_gym = 0x7f0805fb;

  public static final int ic_amenity_hairdryer = 0x7f0805fd;

  public static final int ic_amenity_handsanitiser = 0x7f0805fe;

  public static final int ic_amenity_hangers = 0x7f0805ff;

  public static final int ic_amenity_heat = 0x7f080600;

  public static final int ic_amenity_heating = 0x7f080601;

  public static final int ic_amenity_highchair = 0x7f080602;

  public static final int ic_amenity_hottub = 0x7f080604;

  public static final int ic_amenity_hotwaterkettle = 0x7f080605;

  public static final int ic_amenity_housekeeping = 0x7f080606;

  public static final int ic_amenity_internetaccess = 0x7f080607;

  public static final int ic_amenity_iron = 0x7f080608;

  public static final int ic_amenity_kayak = 0x7f080609;

  public static final int ic_amenity_kidfriendly = 0x7f08060a;

  public static final int ic_amenity_kitchen = 0x7f08060b;

  public static final int ic_amenity_kitchenette = 0x7f08060c;

  public static final int ic_amenity_laptop = 0x7f08060d;

  public static final int ic_amenity_laundry = 0x7f08060f;

  public static final int ic_amenity_microwave = 0x7f080611;

  public static final int ic_amenity_nonsmoking = 0x7f080612;

  public static final int ic_amenity_outdoors = 0x7f080613;

  public static final int ic_amenity_outdoorseating = 0x7f080614;

  public static final int ic_amenity_oven = 0x7f080615;

  public static final int ic_amenity_paid_parking = 0x7f080616;

  public static final int ic_amenity_parking = 0x7f080617;

  public static final int ic_amenity_patio = 0x7f080619;

  public static final int ic_amenity_petfriendly = 0x7f08061b;

  public static final int ic_amenity_petfriendly_outline = 0x7f08061c;

  public static final int ic_amenity_petfriendly_solid = 0x7f08061d;

  public static final int ic_amenity_piano = 0x7f08061e;

  public static final int ic_amenity_pingpongtable = 0x7f08061f;

  public static final int ic_amenity_pool = 0x7f080620;

  public static final int ic_amenity_pooltable = 0x7f080621;

  public static final int ic_amenity_private_room = 0x7f080622;

  public static final int ic_amenity_privateentrance = 0x7f080623;

  public static final int ic_amenity_protection = 0x7f080624;

  public static final int ic_amenity_refrigerator = 0x7f080625;

  public static final int ic_amenity_restaurant = 0x7f080626;

  public static final int ic_amenity_roomservice = 0x7f080629;

  public static final int ic_amenity_safety = 0x7f08062a;

  public static final int ic_amenity_safety_outline = 0x7f08062b;

  public static final int ic_amenity_safety_solid = 0x7f08062c;

  public static final int ic_amenity_secure_access = 0x7f08062d;

  public static final int ic_amenity_secure_storage = 0x7f08062e;

  public static final int ic_amenity_security_system = 0x7f08062f;

  public static final int ic_amenity_shampoo = 0x7f080630;

  public static final int ic_amenity_shower = 0x7f080631;

  public static final int ic_amenity_shower_outline = 0x7f080632;

  public static final int ic_amenity_shower_solid = 0x7f080633;

  public static final int ic_amenity_skiinskiout = 0x7f080634;

  /**
   * The smoke_alarm form holds 0x7f080635 and smokealarm holds 0x7f080636. This is the same
   * underscore-first ordering as the carbon monoxide pair, and again two distinct ids.
   */
  public static final int ic_amenity_smoke_alarm = 0x7f080635;

  public static final int ic_amenity_smokealarm = 0x7f080636;

  public static final int ic_amenity_smoking_allowed = 0x7f080637;

  public static final int ic_amenity_socialdistance = 0x7f080638;

  public static final int ic_amenity_soundsystem = 0x7f080639;

  public static final int ic_amenity_spa = 0x7f08063a;

  public static final int ic_amenity_stove = 0x7f08063c;

  public static final int ic_amenity_streetparking = 0x7f08063d;

  public static final int ic_amenity_thingstodo = 0x7f08063f;

  public static final int ic_amenity_toaster = 0x7f080640;

  public static final int ic_amenity_toilet = 0x7f080641;

  public static final int ic_amenity_toilet_outline = 0x7f080642;

  public static final int ic_amenity_toilet_solid = 0x7f080643;

  public static final int ic_amenity_transportation = 0x7f080644;

  /**
   * ic_amenity_tv (0x645) and ic_amenity_tv_new (0x646) are adjacent because the first name is a
   * prefix of the second. The _new suffix makes a separate drawable id.
   */
  public static final int ic_amenity_tv = 0x7f080645;

  public static final int ic_amenity_tv_new = 0x7f080646;

  public static final int ic_amenity_view_beach = 0x7f080647;

  public static final int ic_amenity_view_city = 0x7f080648;

  public static final int ic_amenity_view_mountain = 0x7f080649;

  public static final int ic_amenity_view_nature = 0x7f08064a;

  public static final int ic_amenity_view_property = 0x7f08064b;

  public static final int ic_amenity_view_water = 0x7f08064c;

  public static final int ic_amenity_wardrobe = 0x7f08064d;

  public static final int ic_amenity_wifi = 0x7f08064e;

  public static final int ic_amenity_workspace = 0x7f080650;

  public static final int ic_avatar_profile_placeholder = 0x7f08065c;

  public static final int ic_booking_pending = 0x7f080660;

  /**
   * The 91 ic_bunmoji_ fields fill 0x7f080661 (2131232353) through 0x7f0806bb with no hole. That
   * is 0x6bb minus 0x661, 90, plus one. ic_bunmoji_2_hearts comes first because '2' sorts below
   * every letter.
   */
  public static final int ic_bunmoji_2_hearts = 0x7f080661;

  public static final int ic_bunmoji_angry = 0x7f080662;

  public static final int ic_bunmoji_anguished = 0x7f080663;

  public static final int ic_bunmoji_astonished = 0x7f080664;

  public static final int ic_bunmoji_black_heart = 0x7f080665;

  public static final int ic_bunmoji_blue_heart = 0x7f080666;

  public static final int ic_bunmoji_blush = 0x7f080667;

  public static final int ic_bunmoji_broken_heart = 0x7f080668;

  public static final int ic_bunmoji_brown_heart = 0x7f080669;

  public static final int ic_bunmoji_clap = 0x7f08066a;

  public static final int ic_bunmoji_confused = 0x7f08066b;

  public static final int ic_bunmoji_credit = 0x7f08066c;

  public static final int ic_bunmoji_cry = 0x7f08066d;

  public static final int ic_bunmoji_disappointed = 0x7f08066e;

  public static final int ic_bunmoji_disappointed_relieved = 0x7f08066f;

  public static final int ic_bunmoji_dizzy_face = 0x7f080670;

  public static final int ic_bunmoji_droplet = 0x7f080671;

  public static final int ic_bunmoji_expressionless = 0x7f080672;

  public static final int ic_bunmoji_face_with_raised_eyebrow = 0x7f080673;

  public static final int ic_bunmoji_face_with_rolling_eyes = 0x7f080674;

  public static final int ic_bunmoji_fire = 0x7f080675;

  public static final int ic_bunmoji_flushed = 0x7f080676;

  public static final int ic_bunmoji_frowning = 0x7f080677;

  public static final int ic_bunmoji_glowing_star = 0x7f080678;

  public static final int ic_bunmoji_green_heart = 0x7f080679;

  public static final int ic_bunmoji_grimacing = 0x7f08067a;

  public static final int ic_bunmoji_grinning = 0x7f08067b;

  public static final int ic_bunmoji_heart = 0x7f08067c;

  public static final int ic_bunmoji_heart_decoration = 0x7f08067d;

  public static final int ic_bunmoji_heart_eyes = 0x7f08067e;

  public static final int ic_bunmoji_heartbeat = 0x7f08067f;

  public static final int ic_bunmoji_heartpulse = 0x7f080680;

  /**
   * The long heavy_heart_exclamation_mark_ornament form holds 0x7f080681 and heavyheartexclamation
   * holds 0x7f080682. As elsewhere, '_' sorts below 'h', and the two are distinct ids.
   */
  public static final int ic_bunmoji_heavy_heart_exclamation_mark_ornament = 0x7f080681;

  public static final int ic_bunmoji_heavyheartexclamation = 0x7f080682;

  public static final int ic_bunmoji_hushed = 0x7f080683;

  public static final int ic_bunmoji_innocent = 0x7f080684;

  public static final int ic_bunmoji_joy = 0x7f080685;

  public static final int ic_bunmoji_kissing = 0x7f080686;

  public static final int ic_bunmoji_kissing_closed_eyes = 0x7f080687;

  public static final int ic_bunmoji_kissing_heart = 0x7f080688;

  public static final int ic_bunmoji_kissing_smiling_eyes = 0x7f080689;

  public static final int ic_bunmoji_laughing = 0x7f08068a;

  public static final int ic_bunmoji_lock = 0x7f08068b;

  public static final int ic_bunmoji_luggage = 0x7f08068c;

  public static final int ic_bunmoji_neutral = 0x7f08068d;

  public static final int ic_bunmoji_no_entry = 0x7f08068e;

  public static final int ic_bunmoji_no_entry_sign = 0x7f08068f;

  public static final int ic_bunmoji_no_mouth = 0x7f080690;

  public static final int ic_bunmoji_open_mouth = 0x7f080691;

  public static final int ic_bunmoji_orange_heart = 0x7f080692;

  public static final int ic_bunmoji_palm_tree = 0x7f080693;

  public static final int ic_bunmoji_pensive = 0x7f080694;

  public static final int ic_bunmoji_pray = 0x7f080695;

  public static final int ic_bunmoji_purple_heart = 0x7f080696;

  public static final int ic_bunmoji_rabbit = 0x7f080697;

  public static final int ic_bunmoji_raised_hands = 0x7f080698;

  public static final int ic_bunmoji_relaxed = 0x7f080699;

  public static final int ic_bunmoji_relieved = 0x7f08069a;

  public static final int ic_bunmoji_revolving_hearts = 0x7f08069b;

  public static final int ic_bunmoji_see_no_evil = 0x7f08069c;

  public static final int ic_bunmoji_seedling = 0x7f08069d;

  public static final int ic_bunmoji_slightly_frowning_face = 0x7f08069e;

  public static final int ic_bunmoji_slightly_smiling_face = 0x7f08069f;

  public static final int ic_bunmoji_smile = 0x7f0806a0;

  public static final int ic_bunmoji_smiley = 0x7f0806a1;

  public static final int ic_bunmoji_smiling_face_with_smiling_eyes_and_three_hearts = 0x7f0806a2;

  public static final int ic_bunmoji_smirk = 0x7f0806a3;

  public static final int ic_bunmoji_sob = 0x7f0806a4;

  public static final int ic_bunmoji_sparkles = 0x7f0806a5;

  public static final int ic_bunmoji_sparkling_heart = 0x7f0806a6;

  public static final int ic_bunmoji_speak_no_evil = 0x7f0806a7;

  public static final int ic_bunmoji_star = 0x7f0806a8;

  public static final int ic_bunmoji_stuck_out_tongue = 0x7f0806a9;

  public static final int ic_bunmoji_stuck_out_tongue_closed_eyes = 0x7f0806aa;

  public static final int ic_bunmoji_stuck_out_tongue_winking_eye = 0x7f0806ab;

  public static final int ic_bunmoji_sunglasses = 0x7f0806ac;

  public static final int ic_bunmoji_sweat_drops = 0x7f0806ad;

  public static final int ic_bunmoji_sweat_smile = 0x7f0806ae;

  public static final int ic_bunmoji_tada = 0x7f0806af;

  public static final int ic_bunmoji_thumbsup = 0x7f0806b0;

  public static final int ic_bunmoji_two_hearts = 0x7f0806b1;

  public static final int ic_bunmoji_unamused = 0x7f0806b2;

  public static final int ic_bunmoji_upside_down_face = 0x7f0806b3;

  public static final int ic_bunmoji_warn = 0x7f0806b4;

  public static final int ic_bunmoji_warning = 0x7f0806b5;

  public static final int ic_bunmoji_white_frowning_face = 0x7f0806b6;

  public static final int ic_bunmoji_white_heart = 0x7f0806b7;

  public static final int ic_bunmoji_wink = 0x7f0806b8;

  public static final int ic_bunmoji_worried = 0x7f0806b9;

  public static final int ic_bunmoji_yellow_heart = 0x7f0806ba;

  public static final int ic_bunmoji_yum = 0x7f0806bb;

  /**
   * This field follows the bunmoji run because "bunm" sorts below "bunn". It takes 0x7f0806bc, one
   * past ic_bunmoji_yum.
   */
  public static final int ic_bunny_booking_pending = 0x7f0806bc;

  public static final int ic_bunny_lugguage_shape = 0x7f0806be;

  /**
   * The six ic_call_ fields fill 0x7f0806c0 through 0x7f0806c5. Each plain name precedes its _low
   * form, and answer precedes answer_video because a prefix sorts first.
   */
  public static final int ic_call_answer = 0x7f0806c0;

  public static final int ic_call_answer_low = 0x7f0806c1;

  public static final int ic_call_answer_video = 0x7f0806c2;

  public static final int ic_call_answer_video_low = 0x7f0806c3;

  public static final int ic_call_decline = 0x7f0806c4;

  public static final int ic_call_decline_low = 0x7f0806c5;

  public static final int ic_carrot = 0x7f0806c7;

  public static final int ic_carrot_cash = 0x7f0806c8;

  public static final int ic_carrot_cash_earn = 0x7f0806c9;

  /**
   * ic_check (0x7f0806cd) and ic_check_circle (0x7f0806ce) are distinct from ic_system_check at
   * 0x7f080803. Code picks among these only by which constant it names.
   */
  public static final int ic_check = 0x7f0806cd;

  public static final int ic_check_circle = 0x7f0806ce;

  public static final int ic_clock_black_24dp = 0x7f0806d1;

  public static final int ic_date_range_begin = 0x7f0806d6;

  public static final int ic_date_range_end = 0x7f0806d7;

  public static final int ic_departure = 0x7f0806da;

  public static final int ic_dollar_sign = 0x7f0806de;

  /**
   * The six ic_hds_ fields take 0x7f0806f5 through 0x7f0806fa in a row, ordered arrow, cars,
   * flights, home, roundtrip, stays by spelling alone.
   */
  public static final int ic_hds_arrow_forward = 0x7f0806f5;

  public static final int ic_hds_cars_outline = 0x7f0806f6;

  public static final int ic_hds_flights_outline = 0x7f0806f7;

  public static final int ic_hds_home_outline = 0x7f0806f8;

  public static final int ic_hds_roundtrip = 0x7f0806f9;

  public static final int ic_hds_stays_outline = 0x7f0806fa;

  /**
   * ic_heart_outline holds 0x7f0806fb and ic_heart_solid 0x7f0806fe, three apart. These are
   * separate from ic_system_heart_outline and ic_system_heart_solid at 0x845 and 0x846.
   */
  public static final int ic_heart_outline = 0x7f0806fb;

  public static final int ic_heart_solid = 0x7f0806fe;

  public static final int ic_hopper_trees = 0x7f08070a;

  public static final int ic_info_outline_blue = 0x7f080712;

  public static final int ic_info_outline_green = 0x7f080713;

  public static final int ic_info_solid = 0x7f080714;

  public static final int ic_keyboard_black_24dp = 0x7f080715;

  public static final int ic_lock_grey = 0x7f08075e;

  public static final int ic_lodging_money_solid = 0x7f080761;

  public static final int ic_logo_hopper_primary = 0x7f080763;

  public static final int ic_logo_symbol = 0x7f080764;

  public static final int ic_logo_walmart = 0x7f080765;

  public static final int ic_m3_chip_check = 0x7f080767;

  public static final int ic_m3_chip_checked_circle = 0x7f080768;

  public static final int ic_m3_chip_close = 0x7f080769;

  public static final int ic_map_location = 0x7f08076b;

  public static final int ic_miami_palm_tree = 0x7f080770;

  public static final int ic_mixed = 0x7f080771;

  public static final int ic_mtrl_checked_circle = 0x7f080773;

  public static final int ic_mtrl_chip_checked_black = 0x7f080774;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080775;

  public static final int ic_mtrl_chip_close_circle = 0x7f080776;

  public static final int ic_new_cc = 0x7f080779;

  public static final int ic_no_icon = 0x7f08077a;

  public static final int ic_pay_later = 0x7f08077f;

  public static final int ic_perks = 0x7f080785;

  /**
   * The twelve ic_prediction_ fields fill 0x7f080793 through 0x7f08079e with no hole. Each theme
   * has an _outline at an odd low value and a _solid one above it, since 'o' sorts below 's'. For
   * example, check takes 0x793 and 0x794.
   */
  public static final int ic_prediction_check_outline = 0x7f080793;

  public static final int ic_prediction_check_solid = 0x7f080794;

  public static final int ic_prediction_decreasing_outline = 0x7f080795;

  public static final int ic_prediction_decreasing_solid = 0x7f080796;

  public static final int ic_prediction_departure_outline = 0x7f080797;

  public static final int ic_prediction_departure_solid = 0x7f080798;

  public static final int ic_prediction_increasing_outline = 0x7f080799;

  public static final int ic_prediction_increasing_solid = 0x7f08079a;

  public static final int ic_prediction_mixed_outline = 0x7f08079b;

  public static final int ic_prediction_mixed_solid = 0x7f08079c;

  public static final int ic_prediction_raise_outline = 0x7f08079d;

  public static final int ic_prediction_raise_solid = 0x7f08079e;

  public static final int ic_price_freeze = 0x7f08079f;

  public static final int ic_raise = 0x7f0807a5;

  public static final int ic_remoteui_star = 0x7f0807a8;

  /**
   * The four ic_reviews_ fields take 0x7f0807aa through 0x7f0807ad in the order empty, full, half,
   * logo. That is alphabetical order, so code must not treat the value order as a rating scale.
   */
  public static final int ic_reviews_tripadvisor_empty = 0x7f0807aa;

  public static final int ic_reviews_tripadvisor_full = 0x7f0807ab;

  public static final int ic_reviews_tripadvisor_half = 0x7f0807ac;

  public static final int ic_reviews_tripadvisor_logo = 0x7f0807ad;

  public static final int ic_scene_cfar = 0x7f0807af;

  public static final int ic_select_begin_date = 0x7f0807b4;

  public static final int ic_select_date_end = 0x7f0807b5;

  public static final int ic_share = 0x7f0807bc;

  public static final int ic_star_crossed = 0x7f0807bf;

  public static final int ic_subtract = 0x7f0807c3;

  /**
   * The eight ic_summary_ fields span 0x7f0807c4 to 0x7f0807cc, nine values. No field here holds
   * 0x7f0807c8, between ic_summary_detail_lines at 0x7c7 and ic_summary_luggage at 0x7c9.
   */
  public static final int ic_summary_airplane_down = 0x7f0807c4;

  public static final int ic_summary_check = 0x7f0807c5;

  public static final int ic_summary_destination = 0x7f0807c6;

  public static final int ic_summary_detail_lines = 0x7f0807c7;

  public static final int ic_summary_luggage = 0x7f0807c9;

  public static final int ic_summary_money = 0x7f0807ca;

  public static final int ic_summary_timeline_end_circle = 0x7f0807cb;

  public static final int ic_summary_timeline_start_circle = 0x7f0807cc;

  public static final int ic_support_vip = 0x7f0807cd;

  public static final int ic_sync = 0x7f0807d0;

  /**
   * The ic_system_ run goes from 0x7f0807d1 (2131232721) to ic_system_whereto at 0x7f0808e2
   * (2131232994). That is 274 values for 271 fields, and the three values with no field are 0x7f2,
   * 0x842 and 0x8aa. ic_system_add precedes add_full, add_outline and add_solid because it is a
   * prefix of each.
   */
  public static final int ic_system_add = 0x7f0807d1;

  public static final int ic_system_add_full = 0x7f0807d2;

  public static final int ic_system_add_outline = 0x7f0807d3;

  public static final int ic_system_add_solid = 0x7f0807d4;

  public static final int ic_system_airplane_comboflight = 0x7f0807d5;

  public static final int ic_system_airplane_diagonal = 0x7f0807d6;

  public static final int ic_system_airplane_down = 0x7f0807d7;

  public static final int ic_system_airplane_left = 0x7f0807d8;

  /**
   * The left form takes 0x7f0807d8 and leftfacing takes 0x7f0807d9. right (0x7da) and rightfacing
   * (0x7db) follow the same prefix-first order. Each is a separate drawable id.
   */
  public static final int ic_system_airplane_leftfacing = 0x7f0807d9;

  public static final int ic_system_airplane_right = 0x7f0807da;

  public static final int ic_system_airplane_rightfacing = 0x7f0807db;

  public static final int ic_system_alert = 0x7f0807dc;

  public static final int ic_system_alert_outline = 0x7f0807dd;

  public static final int ic_system_alert_solid = 0x7f0807de;

  public static final int ic_system_autobuy_outline = 0x7f0807df;

  public static final int ic_system_autobuy_solid = 0x7f0807e0;

  public static final int ic_system_back = 0x7f0807e1;

  public static final int ic_system_backandroid = 0x7f0807e2;

  public static final int ic_system_baggage_carryon_outline = 0x7f0807e3;

  public static final int ic_system_baggage_carryon_solid = 0x7f0807e4;

  public static final int ic_system_baggage_checked_outline = 0x7f0807e5;

  public static final int ic_system_baggage_checked_solid = 0x7f0807e6;

  public static final int ic_system_baggage_personal_outline = 0x7f0807e7;

  public static final int ic_system_baggage_personal_solid = 0x7f0807e8;

  public static final int ic_system_bannerarrow = 0x7f0807e9;

  public static final int ic_system_bed_double = 0x7f0807ea;

  public static final int ic_system_bed_outline = 0x7f0807eb;

  public static final int ic_system_bed_preselected = 0x7f0807ec;

  public static final int ic_system_bed_solid = 0x7f0807ed;

  public static final int ic_system_bedtypes = 0x7f0807ee;

  public static final int ic_system_bullet_check = 0x7f0807ef;

  public static final int ic_system_calendar_outline = 0x7f0807f0;

  public static final int ic_system_calendar_solid = 0x7f0807f1;

  /**
   * ic_system_calendar_solid holds 0x7f0807f1 and this field 0x7f0807f3. No field here holds
   * 0x7f0807f2, the first of the three unused values in the ic_system_ run.
   */
  public static final int ic_system_camera_outline = 0x7f0807f3;

  public static final int ic_system_camera_solid = 0x7f0807f4;

  public static final int ic_system_cameraadd_outline = 0x7f0807f5;

  public static final int ic_system_cameraadd_solid = 0x7f0807f6;

  public static final int ic_system_car_outline = 0x7f0807f7;

  public static final int ic_system_car_solid = 0x7f0807f8;

  public static final int ic_system_carrotcash_outline = 0x7f0807f9;

  public static final int ic_system_carrotcash_solid = 0x7f0807fa;

  public static final int ic_system_carrotcashback = 0x7f0807fb;

  public static final int ic_system_carseat_booster = 0x7f0807fc;

  public static final int ic_system_carseat_child = 0x7f0807fd;

  public static final int ic_system_carseat_infant = 0x7f0807fe;

  public static final int ic_system_cart_outline = 0x7f0807ff;

  public static final int ic_system_cart_solid = 0x7f080800;

  public static final int ic_system_chatbubble_outline = 0x7f080801;

  public static final int ic_system_chatbubble_solid = 0x7f080802;

  /**
   * The check family runs 0x803 to 0x809: check, then check_full, check_hybrid, check_large,
   * check_outline, check_rounded and check_solid. The bare name sorts first as a prefix, and the
   * suffixes follow alphabetically.
   */
  public static final int ic_system_check = 0x7f080803;

  public static final int ic_system_check_full = 0x7f080804;

  public static final int ic_system_check_hybrid = 0x7f080805;

  public static final int ic_system_check_large = 0x7f080806;

  public static final int ic_system_check_outline = 0x7f080807;

  public static final int ic_system_check_rounded = 0x7f080808;

  public static final int ic_system_check_solid = 0x7f080809;

  /**
   * checkin (0x80a) follows check_solid (0x809) because, after "check", '_' (0x5f) sorts below 'i'
   * (0x69). checkout follows the checkin forms at 0x80d since "checki" sorts below "checko".
   */
  public static final int ic_system_checkin = 0x7f08080a;

  public static final int ic_system_checkin_outline = 0x7f08080b;

  public static final int ic_system_checkin_solid = 0x7f08080c;

  public static final int ic_system_checkout = 0x7f08080d;

  public static final int ic_system_checkout_outline = 0x7f08080e;

  public static final int ic_system_checkout_solid = 0x7f08080f;

  /**
   * circle_check_filled holds 0x7f080810 while full_circle_check_filled holds 0x7f08083a. They are
   * unrelated by position, because "circle" and "full" sort far apart.
   */
  public static final int ic_system_circle_check_filled = 0x7f080810;

  public static final int ic_system_circle_cross_filled = 0x7f080811;

  public static final int ic_system_clock_outline = 0x7f080812;

  public static final int ic_system_clock_solid = 0x7f080813;

  public static final int ic_system_close = 0x7f080814;

  public static final int ic_system_closerounded = 0x7f080815;

  public static final int ic_system_comparablephoto_outline = 0x7f080816;

  public static final int ic_system_comparablephoto_solid = 0x7f080817;

  public static final int ic_system_copy = 0x7f080818;

  public static final int ic_system_cross_filled = 0x7f080819;

  public static final int ic_system_crossout_outline = 0x7f08081a;

  public static final int ic_system_crossout_solid = 0x7f08081b;

  public static final int ic_system_decrease = 0x7f08081c;

  public static final int ic_system_decrease_arrow = 0x7f08081d;

  public static final int ic_system_dismiss_hybrid = 0x7f08081e;

  public static final int ic_system_dismiss_outline = 0x7f08081f;

  public static final int ic_system_dismiss_solid = 0x7f080820;

  public static final int ic_system_downtrendarrow = 0x7f080821;

  public static final int ic_system_dropdownactive = 0x7f080822;

  public static final int ic_system_dropdownactive_outline = 0x7f080823;

  public static final int ic_system_dropdownactive_solid = 0x7f080824;

  public static final int ic_system_dropdowndefault = 0x7f080825;

  public static final int ic_system_dropdowndefault_outline = 0x7f080826;

  public static final int ic_system_dropdowndefault_solid = 0x7f080827;

  public static final int ic_system_edit = 0x7f080828;

  public static final int ic_system_edit_outline = 0x7f080829;

  public static final int ic_system_edit_solid = 0x7f08082a;

  public static final int ic_system_email_outline = 0x7f08082b;

  public static final int ic_system_email_solid = 0x7f08082c;

  public static final int ic_system_expand = 0x7f08082d;

  public static final int ic_system_filters = 0x7f08082e;

  public static final int ic_system_fire_outline = 0x7f08082f;

  public static final int ic_system_fire_solid = 0x7f080830;

  public static final int ic_system_flashdeal_outline = 0x7f080831;

  public static final int ic_system_flashdeal_solid = 0x7f080832;

  /**
   * ic_system_forward (0x7f080833) is a different id from ic_action_system_forward at 0x7f0805aa.
   * Both names contain system_forward, but only the exact name chooses the drawable.
   */
  public static final int ic_system_forward = 0x7f080833;

  public static final int ic_system_freeze = 0x7f080834;

  public static final int ic_system_freeze_filled = 0x7f080835;

  public static final int ic_system_freeze_search = 0x7f080836;

  public static final int ic_system_freeze_time = 0x7f080837;

  public static final int ic_system_friends_outline = 0x7f080838;

  public static final int ic_system_friends_solid = 0x7f080839;

  public static final int ic_system_full_circle_check_filled = 0x7f08083a;

  public static final int ic_system_generic = 0x7f08083b;

  public static final int ic_system_generic_full = 0x7f08083c;

  public static final int ic_system_gesture_swipe = 0x7f08083d;

  public static final int ic_system_gift_outline = 0x7f08083e;

  public static final int ic_system_gift_solid = 0x7f08083f;

  public static final int ic_system_guest = 0x7f080840;

  public static final int ic_system_handcontrol = 0x7f080841;

  /**
   * ic_system_handcontrol holds 0x7f080841 and this field 0x7f080843. No field here holds
   * 0x7f080842, the second unused value in the ic_system_ run.
   */
  public static final int ic_system_headset_outline = 0x7f080843;

  public static final int ic_system_headset_solid = 0x7f080844;

  public static final int ic_system_heart_outline = 0x7f080845;

  public static final int ic_system_heart_solid = 0x7f080846;

  public static final int ic_system_help_outline = 0x7f080847;

  public static final int ic_system_help_solid = 0x7f080848;

  public static final int ic_system_home_outline = 0x7f080849;

  public static final int ic_system_home_solid = 0x7f08084a;

  public static final int ic_system_hotel_outline = 0x7f08084b;

  public static final int ic_system_hotel_solid = 0x7f08084c;

  public static final int ic_system_increase = 0x7f08084d;

  public static final int ic_system_increase_arrow = 0x7f08084e;

  public static final int ic_system_indent_arrow = 0x7f08084f;

  public static final int ic_system_info = 0x7f080850;

  public static final int ic_system_info_outline = 0x7f080851;

  public static final int ic_system_info_solid = 0x7f080852;

  public static final int ic_system_input_dropdown = 0x7f080853;

  public static final int ic_system_installments_outline = 0x7f080854;

  public static final int ic_system_language = 0x7f080855;

  public static final int ic_system_ldwinsurance_liability = 0x7f080856;

  public static final int ic_system_ldwinsurance_medicaltheft = 0x7f080857;

  public static final int ic_system_link = 0x7f080858;

  public static final int ic_system_linkcopy = 0x7f080859;

  public static final int ic_system_location = 0x7f08085a;

  public static final int ic_system_location_2 = 0x7f08085b;

  public static final int ic_system_location_outline = 0x7f08085c;

  public static final int ic_system_location_solid = 0x7f08085d;

  public static final int ic_system_lock = 0x7f08085e;

  public static final int ic_system_lock_outline = 0x7f08085f;

  public static final int ic_system_lock_solid = 0x7f080860;

  public static final int ic_system_map_outline = 0x7f080861;

  public static final int ic_system_map_solid = 0x7f080862;

  public static final int ic_system_minigame_outline = 0x7f080863;

  public static final int ic_system_minigame_solid = 0x7f080864;

  public static final int ic_system_mission_outline = 0x7f080865;

  public static final int ic_system_mission_solid = 0x7f080866;

  public static final int ic_system_mobile_outline = 0x7f080867;

  public static final int ic_system_mobile_solid = 0x7f080868;

  /**
   * The money forms take 0x869 to 0x86c as empty, outline, solid, zero. That is alphabetical
   * order, not an order of amount.
   */
  public static final int ic_system_money_empty = 0x7f080869;

  public static final int ic_system_money_outline = 0x7f08086a;

  public static final int ic_system_money_solid = 0x7f08086b;

  public static final int ic_system_money_zero = 0x7f08086c;

  public static final int ic_system_monitoring_outline = 0x7f08086d;

  public static final int ic_system_monitoring_solid = 0x7f08086e;

  public static final int ic_system_moon_outline = 0x7f08086f;

  public static final int ic_system_moon_solid = 0x7f080870;

  public static final int ic_system_multicity_outline = 0x7f080871;

  public static final int ic_system_multicity_solid = 0x7f080872;

  public static final int ic_system_nonrefundable = 0x7f080873;

  public static final int ic_system_notifications_outline = 0x7f080874;

  public static final int ic_system_notifications_solid = 0x7f080875;

  public static final int ic_system_notificationsnew = 0x7f080876;

  public static final int ic_system_notificationsnew_outline = 0x7f080877;

  public static final int ic_system_notificationsnew_solid = 0x7f080878;

  public static final int ic_system_offers = 0x7f080879;

  public static final int ic_system_offers_outline = 0x7f08087a;

  public static final int ic_system_offers_solid = 0x7f08087b;

  public static final int ic_system_oneway = 0x7f08087c;

  public static final int ic_system_opaquerate_outline = 0x7f08087d;

  public static final int ic_system_opaquerate_solid = 0x7f08087e;

  public static final int ic_system_overflow = 0x7f08087f;

  public static final int ic_system_payment = 0x7f080880;

  public static final int ic_system_payment_outline = 0x7f080881;

  public static final int ic_system_payment_solid = 0x7f080882;

  public static final int ic_system_phone_outline = 0x7f080883;

  public static final int ic_system_phone_solid = 0x7f080884;

  public static final int ic_system_placeholder = 0x7f080885;

  public static final int ic_system_premium_outline = 0x7f080886;

  public static final int ic_system_premium_solid = 0x7f080887;

  public static final int ic_system_premiumroadsideassistance = 0x7f080888;

  public static final int ic_system_prepaidfuel = 0x7f080889;

  public static final int ic_system_pricedropprotection_outline = 0x7f08088a;

  public static final int ic_system_pricedropprotection_solid = 0x7f08088b;

  public static final int ic_system_pricefreeze_outline = 0x7f08088c;

  public static final int ic_system_pricetag_outline = 0x7f08088d;

  public static final int ic_system_pricetag_solid = 0x7f08088e;

  public static final int ic_system_profile_outline = 0x7f08088f;

  public static final int ic_system_profile_solid = 0x7f080890;

  public static final int ic_system_refundable = 0x7f080891;

  public static final int ic_system_refundableticket_hybrid = 0x7f080892;

  public static final int ic_system_refundableticket_outline = 0x7f080893;

  public static final int ic_system_refundableticket_solid = 0x7f080894;

  public static final int ic_system_reload = 0x7f080895;

  public static final int ic_system_remove_outline = 0x7f080896;

  public static final int ic_system_remove_solid = 0x7f080897;

  public static final int ic_system_reverse = 0x7f080898;

  public static final int ic_system_right_arrow = 0x7f080899;

  public static final int ic_system_roundtrip = 0x7f08089a;

  public static final int ic_system_savings_hopper = 0x7f08089b;

  public static final int ic_system_savings_outline = 0x7f08089c;

  public static final int ic_system_savings_solid = 0x7f08089d;

  public static final int ic_system_savings_total = 0x7f08089e;

  public static final int ic_system_search_outline = 0x7f08089f;

  public static final int ic_system_search_solid = 0x7f0808a0;

  public static final int ic_system_seat = 0x7f0808a1;

  public static final int ic_system_seat_simple = 0x7f0808a2;

  public static final int ic_system_securitydeposit_outline = 0x7f0808a3;

  public static final int ic_system_securitydeposit_solid = 0x7f0808a4;

  public static final int ic_system_send = 0x7f0808a5;

  public static final int ic_system_setting = 0x7f0808a6;

  public static final int ic_system_settings_outline = 0x7f0808a7;

  public static final int ic_system_settings_solid = 0x7f0808a8;

  public static final int ic_system_share = 0x7f0808a9;

  /**
   * ic_system_share holds 0x7f0808a9 and this field 0x7f0808ab. No field here holds 0x7f0808aa,
   * the last of the three unused values in the ic_system_ run.
   */
  public static final int ic_system_shrink = 0x7f0808ab;

  public static final int ic_system_sort = 0x7f0808ac;

  public static final int ic_system_star = 0x7f0808ad;

  public static final int ic_system_star_outline = 0x7f0808ae;

  public static final int ic_system_star_solid = 0x7f0808af;

  public static final int ic_system_star_yellow = 0x7f0808b0;

  public static final int ic_system_staythenight_outline = 0x7f0808b1;

  /**
   * The eight stepper fields fill 0x8b2 through 0x8b9 without a gap: minus before plus ('m' <
   * 'p'), and within each, the bare name before _hover, _inactive and _pressed. Each state has its
   * own id.
   */
  public static final int ic_system_stepper_minus = 0x7f0808b2;

  public static final int ic_system_stepper_minus_hover = 0x7f0808b3;

  public static final int ic_system_stepper_minus_inactive = 0x7f0808b4;

  public static final int ic_system_stepper_minus_pressed = 0x7f0808b5;

  public static final int ic_system_stepper_plus = 0x7f0808b6;

  public static final int ic_system_stepper_plus_hover = 0x7f0808b7;

  public static final int ic_system_stepper_plus_inactive = 0x7f0808b8;

  public static final int ic_system_stepper_plus_pressed = 0x7f0808b9;

  /**
   * store_outline (0x8ba) and store_solid (0x8bb) precede storea_ (0x8bc) and storeb_ (0x8be)
   * because '_' (0x5f) sorts below 'a' (0x61). The a and b forms are separate ids.
   */
  public static final int ic_system_store_outline = 0x7f0808ba;

  public static final int ic_system_store_solid = 0x7f0808bb;

  public static final int ic_system_storea_outline = 0x7f0808bc;

  public static final int ic_system_storea_solid = 0x7f0808bd;

  public static final int ic_system_storeb_outline = 0x7f0808be;

  public static final int ic_system_storeb_solid = 0x7f0808bf;

  public static final int ic_system_subtract = 0x7f0808c0;

  public static final int ic_system_tada_outline = 0x7f0808c1;

  public static final int ic_system_tada_solid = 0x7f0808c2;

  public static final int ic_system_timer = 0x7f0808c3;

  public static final int ic_system_timer_default_outline = 0x7f0808c4;

  public static final int ic_system_timer_default_solid = 0x7f0808c5;

  public static final int ic_system_timer_flash_outline = 0x7f0808c6;

  public static final int ic_system_timer_flash_solid = 0x7f0808c7;

  public static final int ic_system_tolls = 0x7f0808c8;

  public static final int ic_system_tripprotection_check_outline = 0x7f0808c9;

  public static final int ic_system_tripprotection_check_solid = 0x7f0808ca;

  public static final int ic_system_tripprotection_cross_outline = 0x7f0808cb;

  public static final int ic_system_tripprotection_cross_solid = 0x7f0808cc;

  public static final int ic_system_trips = 0x7f0808cd;

  public static final int ic_system_trophya_outline = 0x7f0808ce;

  public static final int ic_system_trophya_solid = 0x7f0808cf;

  public static final int ic_system_trophyb_outline = 0x7f0808d0;

  public static final int ic_system_trophyb_solid = 0x7f0808d1;

  public static final int ic_system_unlock_outline = 0x7f0808d2;

  public static final int ic_system_unlock_solid = 0x7f0808d3;

  public static final int ic_system_uptrendarrow = 0x7f0808d4;

  public static final int ic_system_usermerchandising_external = 0x7f0808d5;

  public static final int ic_system_usermerchandising_internal = 0x7f0808d6;

  public static final int ic_system_videofeed_outline = 0x7f0808d7;

  public static final int ic_system_videofeed_solid = 0x7f0808d8;

  public static final int ic_system_voucher_outline = 0x7f0808d9;

  public static final int ic_system_voucher_solid = 0x7f0808da;

  public static final int ic_system_wallet_outline = 0x7f0808db;

  public static final int ic_system_wallet_solid = 0x7f0808dc;

  public static final int ic_system_wand_outline = 0x7f0808dd;

  public static final int ic_system_wand_solid = 0x7f0808de;

  /**
   * watchactive (0x8df) and watchdefault (0x8e0) are adjacent only by spelling, 'a' before 'd'.
   * Toggling between them means naming both constants.
   */
  public static final int ic_system_watchactive = 0x7f0808df;

  public static final int ic_system_watchdefault = 0x7f0808e0;

  public static final int ic_system_wherefrom = 0x7f0808e1;

  /**
   * Last field of the ic_system_ run, at 0x7f0808e2 (2131232994). The next field, ic_tada, sits at
   * 0x7f0808e5.
   */
  public static final int ic_system_whereto = 0x7f0808e2;

  /**
   * ic_tada (0x7f0808e5) is distinct from ic_system_tada_outline and ic_system_tada_solid at 0x8c1
   * and 0x8c2.
   */
  public static final int ic_tada = 0x7f0808e5;

  public static final int ic_thumb_coin_carrot_cash_full = 0x7f0808e7;

  public static final int ic_thumb_plain_carrot = 0x7f0808e8;

  public static final int ic_type_radio_button_normal = 0x7f0808ee;

  public static final int ic_type_radio_button_pressed = 0x7f0808ef;

  public static final int ic_vip_support = 0x7f0808f0;

  public static final int ic_wave = 0x7f0808f4;

  /**
   * This field sorts after every ic_ name because "ic_" and "ico" differ at the third character,
   * where '_' (0x5f) sorts below 'o' (0x6f). It takes 0x7f0808f7.
   */
  public static final int icon_bottom_navigation_trips = 0x7f0808f7;

  /**
   * The il_ fields run from 0x7f080901 (2131233025) to il_thumb_refundable_ticket_square at
   * 0x7f080921. That is 33 values for 27 fields. The values 0x908 through 0x90b and 0x918 through
   * 0x919 belong to no field here.
   */
  public static final int il_advertisement_other = 0x7f080901;

  public static final int il_avatar_adult = 0x7f080902;

  public static final int il_avatar_adventurer = 0x7f080903;

  public static final int il_avatar_cute = 0x7f080904;

  public static final int il_booking_booked_flights = 0x7f080905;

  public static final int il_bunny_confirmation_trip_winter = 0x7f080906;

  public static final int il_bunny_missed_connection_info = 0x7f080907;

  /**
   * The four il_forecast_bunny_ fields take 0x90c to 0x90f as fair, good, great, wait. That is
   * alphabetical order, so the value order implies no ranking.
   */
  public static final int il_forecast_bunny_fair = 0x7f08090c;

  public static final int il_forecast_bunny_good = 0x7f08090d;

  public static final int il_forecast_bunny_great = 0x7f08090e;

  public static final int il_forecast_bunny_wait = 0x7f08090f;

  public static final int il_scene_bear_care = 0x7f080910;

  public static final int il_scene_car_rental = 0x7f080911;

  public static final int il_scene_cars_luxury = 0x7f080912;

  public static final int il_scene_cfar_hotel_incentive_bg = 0x7f080913;

  public static final int il_scene_flexible_ticket = 0x7f080914;

  public static final int il_scene_flight_delays = 0x7f080915;

  public static final int il_scene_frozen_bunny = 0x7f080916;

  public static final int il_scene_price_drop_bg_with_badge = 0x7f080917;

  public static final int il_scene_reaching_support = 0x7f08091a;

  public static final int il_scene_refundable_ticket = 0x7f08091b;

  public static final int il_thumb_avatars = 0x7f08091c;

  public static final int il_thumb_flexible_ticket_square = 0x7f08091d;

  public static final int il_thumb_flight_delays_square = 0x7f08091e;

  public static final int il_thumb_missed_connection = 0x7f08091f;

  public static final int il_thumb_missed_connection_circle = 0x7f080920;

  public static final int il_thumb_refundable_ticket_square = 0x7f080921;

  public static final int imagegallery_dot = 0x7f080923;

  public static final int imagegallery_scrim = 0x7f080924;

  /**
   * The ten tutorial fields fill 0x929 through 0x932 without a gap. The _1_center to _5_center
   * names come first because digits sort below 's'. step_one comes last, after step_5, because 'o'
   * (0x6f) sorts above '5' (0x35).
   */
  public static final int instagram_tutorial_1_center = 0x7f080929;

  public static final int instagram_tutorial_2_center = 0x7f08092a;

  public static final int instagram_tutorial_3_center = 0x7f08092b;

  public static final int instagram_tutorial_4_center = 0x7f08092c;

  public static final int instagram_tutorial_5_center = 0x7f08092d;

  public static final int instagram_tutorial_step_2 = 0x7f08092e;

  public static final int instagram_tutorial_step_3 = 0x7f08092f;

  public static final int instagram_tutorial_step_4 = 0x7f080930;

  public static final int instagram_tutorial_step_5 = 0x7f080931;

  public static final int instagram_tutorial_step_one = 0x7f080932;

  public static final int joy_with_phone_bun = 0x7f08093d;

  public static final int list_divider = 0x7f08094b;

  public static final int list_divider_thick = 0x7f08094c;

  public static final int lost_connection = 0x7f080954;

  /**
   * The eight m3_ fields take 0x955 to 0x95c in a row, and m3 sorts before "ma" because '3' is
   * below 'a'. The next field sits at 0x7f08095e, and no field here holds 0x7f08095d.
   */
  public static final int m3_appbar_background = 0x7f080955;

  public static final int m3_popupmenu_background_overlay = 0x7f080956;

  public static final int m3_radiobutton_ripple = 0x7f080957;

  public static final int m3_selection_control_ripple = 0x7f080958;

  public static final int m3_tabs_background = 0x7f080959;

  public static final int m3_tabs_line_indicator = 0x7f08095a;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08095b;

  public static final int m3_tabs_transparent_background = 0x7f08095c;

  public static final int master_card = 0x7f08095e;

  /**
   * The eleven material_ fields fill 0x7f08095f through 0x7f080969 with no hole. That is 0x969
   * minus 0x95f, 10, plus one.
   */
  public static final int material_cursor_drawable = 0x7f08095f;

  public static final int material_dialog_backgound = 0x7f080960;

  public static final int material_ic_calendar_black_24dp = 0x7f080961;

  public static final int material_ic_clear_black_24dp = 0x7f080962;

  public static final int material_ic_edit_black_24dp = 0x7f080963;

  /**
   * The keyboard arrow ids take 0x964 to 0x967 in the order left, next, previous, right. That is
   * spelling order, not screen or navigation order.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080964;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080965;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080966;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080967;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080968;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080969;

  public static final int modal_feature_frequent_flyer = 0x7f080978;

  /**
   * The ten mtrl_ fields fill 0x7f080979 through 0x7f080982. mtrl_dialog_background here is a
   * different id from material_dialog_backgound at 0x7f080960.
   */
  public static final int mtrl_dialog_background = 0x7f080979;

  public static final int mtrl_dropdown_arrow = 0x7f08097a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08097b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08097c;

  public static final int mtrl_ic_cancel = 0x7f08097d;

  public static final int mtrl_ic_error = 0x7f08097e;

  public static final int mtrl_navigation_bar_item_background = 0x7f08097f;

  public static final int mtrl_popupmenu_background = 0x7f080980;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080981;

  public static final int mtrl_tabs_default_indicator = 0x7f080982;

  public static final int multi_ticket_modal_transparent = 0x7f080984;

  public static final int navigation_empty_icon = 0x7f080985;

  public static final int newspaper_bunny = 0x7f080986;

  /**
   * The fourteen fields from here to notify_panel_notification_icon_bg fill 0x98b through 0x998
   * without a gap. "notification_" sorts before "notifications_" because '_' is below 's', and
   * "notifications" sorts before "notify" because 'c' is below 'y'.
   */
  public static final int notification_action_background = 0x7f08098b;

  public static final int notification_bg = 0x7f08098c;

  public static final int notification_bg_low = 0x7f08098d;

  public static final int notification_bg_low_normal = 0x7f08098e;

  public static final int notification_bg_low_pressed = 0x7f08098f;

  public static final int notification_bg_normal = 0x7f080990;

  public static final int notification_bg_normal_pressed = 0x7f080991;

  public static final int notification_icon_background = 0x7f080992;

  public static final int notification_oversize_large_icon_bg = 0x7f080993;

  public static final int notification_template_icon_bg = 0x7f080994;

  public static final int notification_template_icon_low_bg = 0x7f080995;

  public static final int notification_tile_bg = 0x7f080996;

  public static final int notifications_solid = 0x7f080997;

  public static final int notify_panel_notification_icon_bg = 0x7f080998;

  /**
   * The trailing underscore is needed because null is a literal in Java and cannot be a field
   * name. The constant holds 0x7f080999 (2131233177), an ordinary id like the others, not a null
   * reference.
   */
  public static final int null_ = 0x7f080999;

  public static final int one_swipe_badge_background = 0x7f08099b;

  public static final int one_swipe_choice_divider = 0x7f08099c;

  public static final int one_swipe_info_card_horizontal_divider = 0x7f08099d;

  public static final int oval_shadow = 0x7f08099f;

  public static final int overlay_semi_transparent = 0x7f0809a0;

  public static final int peeking_carrot_cash_bun = 0x7f0809a2;

  public static final int positive_text_background = 0x7f0809a5;

  public static final int price_freeze_outline = 0x7f0809b0;

  public static final int progress = 0x7f0809b5;

  public static final int radio_button_normal = 0x7f0809b9;

  public static final int reviews_carrot_full = 0x7f0809c3;

  public static final int round_corner_nostroke_teal20_bg = 0x7f0809c6;

  public static final int round_corner_teal20_bg = 0x7f0809c7;

  public static final int round_corner_teal_bg = 0x7f0809c8;

  public static final int round_corner_yellow_bg = 0x7f0809ca;

  public static final int rounded_corner_background = 0x7f0809d1;

  public static final int rounded_corners_white = 0x7f0809d3;

  public static final int rounded_image_background_white = 0x7f0809d5;

  public static final int rounded_micro_corners_white = 0x7f0809d6;

  public static final int rounded_narrow_corners_white = 0x7f0809d7;

  public static final int rounded_tiny_corners_white = 0x7f0809d8;

  /**
   * The thirteen running_bunny_ numbered fields fill 0x9d9 (2131233241) through 0x9e5. That is
   * 0x9e5 minus 0x9d9, 12, plus one. Two-digit padding keeps 10 after 09 in text order. _animation
   * at 0x9e6 and _banner_bkg at 0x9e7 follow, since '1' sorts below 'a'.
   */
  public static final int running_bunny_01 = 0x7f0809d9;

  public static final int running_bunny_02 = 0x7f0809da;

  public static final int running_bunny_03 = 0x7f0809db;

  public static final int running_bunny_04 = 0x7f0809dc;

  public static final int running_bunny_05 = 0x7f0809dd;

  public static final int running_bunny_06 = 0x7f0809de;

  public static final int running_bunny_07 = 0x7f0809df;

  public static final int running_bunny_08 = 0x7f0809e0;

  public static final int running_bunny_09 = 0x7f0809e1;

  public static final int running_bunny_10 = 0x7f0809e2;

  public static final int running_bunny_11 = 0x7f0809e3;

  public static final int running_bunny_12 = 0x7f0809e4;

  public static final int running_bunny_13 = 0x7f0809e5;

  public static final int running_bunny_animation = 0x7f0809e6;

  public static final int running_bunny_banner_bkg = 0x7f0809e7;

  public static final int sad_bunny = 0x7f0809e8;

  public static final int scene_bunny_bundles = 0x7f0809ea;

  public static final int scene_deep_link_error = 0x7f0809ec;

  public static final int scene_support_tree_hotel_issues = 0x7f0809ed;

  public static final int shimmer_default_background = 0x7f0809f6;

  public static final int slider_background = 0x7f0809f7;

  public static final int slider_thumb = 0x7f0809f8;

  public static final int snackbar_background = 0x7f0809f9;

  public static final int snackbar_background_light = 0x7f0809fa;

  public static final int social_proofing_avatars = 0x7f0809fb;

  public static final int spot_price_freeze_cube = 0x7f0809fc;

  /**
   * stepper_button_background holds 0x7f0809ff and stepper_decrease_button holds 0x7f080a00. The
   * low half carries past 0x9ff with the 0x7f08 half unchanged.
   */
  public static final int stepper_button_background = 0x7f0809ff;

  public static final int stepper_decrease_button = 0x7f080a00;

  public static final int stepper_increase_button = 0x7f080a01;

  public static final int tag_background = 0x7f080a0e;

  public static final int takeover_rounded_corners_white = 0x7f080a0f;

  public static final int temporary_auth_card = 0x7f080a11;

  public static final int test_custom_background = 0x7f080a12;

  public static final int test_level_drawable = 0x7f080a13;

  public static final int three_dots_button_background = 0x7f080a14;

  /**
   * The thumb_ fields start at 0x7f080a17 and end with thumb_warning_bun_orange at 0x7f080a2b.
   * Several values between them belong to no field here, for example between thumb_kangaroo_mascot
   * at 0xa20 and thumb_support_bear at 0xa25.
   */
  public static final int thumb_deals_feed = 0x7f080a17;

  public static final int thumb_entry_point_cars = 0x7f080a18;

  public static final int thumb_entry_point_flights = 0x7f080a19;

  public static final int thumb_entry_point_homes = 0x7f080a1a;

  public static final int thumb_entry_point_hotels = 0x7f080a1b;

  public static final int thumb_fees = 0x7f080a1c;

  public static final int thumb_flag_usa = 0x7f080a1d;

  public static final int thumb_hotel_cancellation = 0x7f080a1e;

  public static final int thumb_hotels_bun = 0x7f080a1f;

  public static final int thumb_kangaroo_mascot = 0x7f080a20;

  public static final int thumb_support_bear = 0x7f080a25;

  public static final int thumb_wallet = 0x7f080a29;

  public static final int thumb_warning_bun_orange = 0x7f080a2b;

  /**
   * The seven tile_button_ fields fill 0xa2d through 0xa33 without a gap. Each selected form
   * precedes its unselected partner because 's' sorts below 'u'.
   */
  public static final int tile_button_container_background = 0x7f080a2d;

  public static final int tile_button_coral_circle = 0x7f080a2e;

  public static final int tile_button_secondary_selected_background = 0x7f080a2f;

  public static final int tile_button_secondary_unselected_background = 0x7f080a30;

  public static final int tile_button_selected_background = 0x7f080a31;

  public static final int tile_button_unselected_background = 0x7f080a32;

  public static final int tile_button_unselected_shadow_background = 0x7f080a33;

  public static final int tooltip_frame_dark = 0x7f080a35;

  public static final int tooltip_frame_light = 0x7f080a36;

  /**
   * The six vertical_divider_ fields fill 0xa41 through 0xa46 as micro, mini, narrow, small, tiny,
   * wide. The order comes from spelling ("micro" before "mini" because 'c' < 'n'), so a higher
   * value says nothing about width.
   */
  public static final int vertical_divider_micro = 0x7f080a41;

  public static final int vertical_divider_mini = 0x7f080a42;

  public static final int vertical_divider_narrow = 0x7f080a43;

  public static final int vertical_divider_small = 0x7f080a44;

  public static final int vertical_divider_tiny = 0x7f080a45;

  public static final int vertical_divider_wide = 0x7f080a46;

  public static final int visa = 0x7f080a49;

  public static final int waiting_bunny_hourglass = 0x7f080a4b;

  /**
   * white_check (0xa4f) precedes white_check_new (0xa50) as a prefix. 0x7f080a50 is 2131233360,
   * still below the int maximum 2147483647, so the id stays positive.
   */
  public static final int white_check = 0x7f080a4f;

  public static final int white_check_new = 0x7f080a50;

  /**
   * Private and empty, so nothing outside this class can create an instance. Together with the
   * final class, this leaves the static fields as the only usable members.
   */
  private R$drawable() {
  }
}
