/*
 * Holds drawable resource ids as public static final int fields, one per name, each marked
 * @DrawableRes so Android lint can check that a caller passes such a value where a drawable id is
 * expected. There is no state and no method: callers read a field such as
 * R$drawable.ic_system_check and pass the int to an API that takes a drawable id. Every field is a
 * compile-time constant, so the compiler copies its literal value into each class that uses it,
 * and a changed value here only reaches classes that are recompiled. Names are declared in
 * ascending character-code order and the values rise along with them, but not always by one, so no
 * id should be worked out from another by adding or subtracting.
 */
package com.eldevan.hopper_ui.views;

import androidx.annotation.DrawableRes;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated and is used only as a static namespace. The dollar sign is an ordinary Java
 * identifier character, so the class name must be written with it wherever it is imported or
 * referenced. Because each field is a constant variable, the fields can also be used as case
 * labels in a switch over an int.
 */
public final class R$drawable {
  /**
   * First of the abc_ prefixed constants. They run without a break in their values up to
   * abc_vector_test: 79 names cover 2131230772 through 2131230850, and 2131230850 - 2131230772 + 1
   * = 79, so inside this run each id is exactly one more than the one above it.
   */
  @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;

  @DrawableRes public static final int abc_action_bar_item_background_material = 2131230773;

  @DrawableRes public static final int abc_btn_borderless_material = 2131230774;

  @DrawableRes public static final int abc_btn_check_material = 2131230775;

  /**
   * Sorts right after abc_btn_check_material because a name that is a prefix of a longer one
   * always compares lower. That is why the base name sits directly above its _anim variant here,
   * with ids 2131230775 and 2131230776.
   */
  @DrawableRes public static final int abc_btn_check_material_anim = 2131230776;

  /**
   * Digits in names are compared one character at a time, not as numbers. The zero-padded endings
   * here keep their digit order: _000 gets 2131230777 and _015 gets 2131230778.
   */
  @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;

  @DrawableRes public static final int abc_btn_colored_material = 2131230779;

  @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131230780;

  @DrawableRes public static final int abc_btn_radio_material = 2131230781;

  @DrawableRes public static final int abc_btn_radio_material_anim = 2131230782;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;

  /**
   * Same rule for the five-digit endings: _00001 compares lower than _00012 at the fourth digit
   * ('0' before '1'), giving ids 2131230785 and 2131230786.
   */
  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230785;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230786;

  @DrawableRes public static final int abc_cab_background_internal_bg = 2131230787;

  @DrawableRes public static final int abc_cab_background_top_material = 2131230788;

  @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131230789;

  @DrawableRes public static final int abc_control_background_material = 2131230790;

  @DrawableRes public static final int abc_dialog_material_background = 2131230791;

  @DrawableRes public static final int abc_edit_text_material = 2131230792;

  /**
   * abc_ic_ab_back_material comes before abc_ic_arrow_drop_right_black_24dp because, after the
   * shared "abc_ic_a", 'b' (98) sorts before 'r' (114). The next name, abc_ic_clear_material, then
   * moves on to 'c'.
   */
  @DrawableRes public static final int abc_ic_ab_back_material = 2131230793;

  @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131230794;

  @DrawableRes public static final int abc_ic_clear_material = 2131230795;

  @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230796;

  @DrawableRes public static final int abc_ic_go_search_api_material = 2131230797;

  @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;

  @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131230799;

  @DrawableRes public static final int abc_ic_menu_overflow_material = 2131230800;

  @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;

  @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230802;

  @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131230803;

  @DrawableRes public static final int abc_ic_search_api_material = 2131230804;

  @DrawableRes public static final int abc_ic_voice_search_api_material = 2131230805;

  @DrawableRes public static final int abc_item_background_holo_dark = 2131230806;

  @DrawableRes public static final int abc_item_background_holo_light = 2131230807;

  @DrawableRes public static final int abc_list_divider_material = 2131230808;

  @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131230809;

  @DrawableRes public static final int abc_list_focused_holo = 2131230810;

  @DrawableRes public static final int abc_list_longpressed_holo = 2131230811;

  @DrawableRes public static final int abc_list_pressed_holo_dark = 2131230812;

  @DrawableRes public static final int abc_list_pressed_holo_light = 2131230813;

  /**
   * The _dark and _light pairs in this part of the list are ordered by 'd' before 'l', which gives
   * 2131230814 and 2131230815 for the transition pair. The same holds for the disabled and plain
   * selector pairs that follow.
   */
  @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131230814;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131230815;

  @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131230816;

  @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131230817;

  @DrawableRes public static final int abc_list_selector_holo_dark = 2131230818;

  @DrawableRes public static final int abc_list_selector_holo_light = 2131230819;

  @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230820;

  @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131230821;

  @DrawableRes public static final int abc_ratingbar_indicator_material = 2131230822;

  @DrawableRes public static final int abc_ratingbar_material = 2131230823;

  @DrawableRes public static final int abc_ratingbar_small_material = 2131230824;

  @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131230825;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230826;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230827;

  @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131230828;

  @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131230829;

  @DrawableRes public static final int abc_seekbar_thumb_material = 2131230830;

  @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131230831;

  @DrawableRes public static final int abc_seekbar_track_material = 2131230832;

  @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131230833;

  @DrawableRes public static final int abc_spinner_textfield_background_material = 2131230834;

  @DrawableRes public static final int abc_star_black_48dp = 2131230835;

  @DrawableRes public static final int abc_star_half_black_48dp = 2131230836;

  @DrawableRes public static final int abc_switch_thumb_material = 2131230837;

  @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131230838;

  @DrawableRes public static final int abc_tab_indicator_material = 2131230839;

  @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131230840;

  /**
   * abc_text_cursor_material and the three abc_text_select_handle names come before the
   * abc_textfield names. After "abc_text", the underscore (code 95) sorts ahead of 'f' (code 102).
   */
  @DrawableRes public static final int abc_text_cursor_material = 2131230841;

  @DrawableRes public static final int abc_text_select_handle_left_mtrl = 2131230842;

  @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 2131230843;

  @DrawableRes public static final int abc_text_select_handle_right_mtrl = 2131230844;

  @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131230845;

  @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131230846;

  @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;

  @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;

  @DrawableRes public static final int abc_textfield_search_material = 2131230849;

  /**
   * Last id of the unbroken abc_ run, 2131230850. Anything that treats the abc_ constants as a
   * range can use this value and 2131230772 as its inclusive bounds.
   */
  @DrawableRes public static final int abc_vector_test = 2131230850;

  /**
   * action_swipe_arrow has 2131230851, while the next name, airline_0a_icon, has 2131230853. The
   * value in between belongs to no constant in this class, so the next name's id is not always
   * this id plus one.
   */
  @DrawableRes public static final int action_swipe_arrow = 2131230851;

  /**
   * First of the airline_*_icon constants. 934 names span 2131230853 through 2131231789, a range
   * of 2131231789 - 2131230853 + 1 = 937 values, so three values inside the range are not assigned
   * here: 2131230998, 2131231138 and 2131231142. Codes that start with a digit come first because
   * digits (48 to 57) sort before lowercase letters (97 and up).
   */
  @DrawableRes public static final int airline_0a_icon = 2131230853;

  @DrawableRes public static final int airline_0b_icon = 2131230854;

  @DrawableRes public static final int airline_0j_icon = 2131230855;

  @DrawableRes public static final int airline_0v_icon = 2131230856;

  @DrawableRes public static final int airline_1i_icon = 2131230857;

  @DrawableRes public static final int airline_1l_icon = 2131230858;

  @DrawableRes public static final int airline_2a_icon = 2131230859;

  @DrawableRes public static final int airline_2b_icon = 2131230860;

  @DrawableRes public static final int airline_2c_icon = 2131230861;

  @DrawableRes public static final int airline_2d_icon = 2131230862;

  @DrawableRes public static final int airline_2f_icon = 2131230863;

  @DrawableRes public static final int airline_2g_icon = 2131230864;

  @DrawableRes public static final int airline_2h_icon = 2131230865;

  @DrawableRes public static final int airline_2i_icon = 2131230866;

  @DrawableRes public static final int airline_2j_icon = 2131230867;

  @DrawableRes public static final int airline_2k_icon = 2131230868;

  @DrawableRes public static final int airline_2l_icon = 2131230869;

  @DrawableRes public static final int airline_2m_icon = 2131230870;

  @DrawableRes public static final int airline_2n_icon = 2131230871;

  @DrawableRes public static final int airline_2o_icon = 2131230872;

  @DrawableRes public static final int airline_2p_icon = 2131230873;

  @DrawableRes public static final int airline_2q_icon = 2131230874;

  @DrawableRes public static final int airline_2t_icon = 2131230875;

  @DrawableRes public static final int airline_2u_icon = 2131230876;

  @DrawableRes public static final int airline_2v_icon = 2131230877;

  @DrawableRes public static final int airline_2w_icon = 2131230878;

  @DrawableRes public static final int airline_2y_icon = 2131230879;

  @DrawableRes public static final int airline_2z_icon = 2131230880;

  @DrawableRes public static final int airline_3a_icon = 2131230881;

  @DrawableRes public static final int airline_3b_icon = 2131230882;

  @DrawableRes public static final int airline_3c_icon = 2131230883;

  @DrawableRes public static final int airline_3d_icon = 2131230884;

  @DrawableRes public static final int airline_3e_icon = 2131230885;

  @DrawableRes public static final int airline_3f_icon = 2131230886;

  @DrawableRes public static final int airline_3g_icon = 2131230887;

  @DrawableRes public static final int airline_3h_icon = 2131230888;

  @DrawableRes public static final int airline_3j_icon = 2131230889;

  @DrawableRes public static final int airline_3k_icon = 2131230890;

  @DrawableRes public static final int airline_3l_icon = 2131230891;

  @DrawableRes public static final int airline_3m_icon = 2131230892;

  @DrawableRes public static final int airline_3n_icon = 2131230893;

  @DrawableRes public static final int airline_3o_icon = 2131230894;

  @DrawableRes public static final int airline_3p_icon = 2131230895;

  @DrawableRes public static final int airline_3r_icon = 2131230896;

  @DrawableRes public static final int airline_3s_icon = 2131230897;

  @DrawableRes public static final int airline_3t_icon = 2131230898;

  @DrawableRes public static final int airline_3u_icon = 2131230899;

  @DrawableRes public static final int airline_3v_icon = 2131230900;

  @DrawableRes public static final int airline_3w_icon = 2131230901;

  @DrawableRes public static final int airline_3x_icon = 2131230902;

  @DrawableRes public static final int airline_3z_icon = 2131230903;

  @DrawableRes public static final int airline_4a_icon = 2131230904;

  @DrawableRes public static final int airline_4b_icon = 2131230905;

  @DrawableRes public static final int airline_4c_icon = 2131230906;

  @DrawableRes public static final int airline_4e_icon = 2131230907;

  @DrawableRes public static final int airline_4f_icon = 2131230908;

  @DrawableRes public static final int airline_4g_icon = 2131230909;

  @DrawableRes public static final int airline_4h_icon = 2131230910;

  @DrawableRes public static final int airline_4i_icon = 2131230911;

  @DrawableRes public static final int airline_4j_icon = 2131230912;

  @DrawableRes public static final int airline_4k_icon = 2131230913;

  @DrawableRes public static final int airline_4l_icon = 2131230914;

  @DrawableRes public static final int airline_4m_icon = 2131230915;

  @DrawableRes public static final int airline_4n_icon = 2131230916;

  @DrawableRes public static final int airline_4o_icon = 2131230917;

  @DrawableRes public static final int airline_4q_icon = 2131230918;

  @DrawableRes public static final int airline_4r_icon = 2131230919;

  @DrawableRes public static final int airline_4s_icon = 2131230920;

  @DrawableRes public static final int airline_4t_icon = 2131230921;

  @DrawableRes public static final int airline_4u_icon = 2131230922;

  @DrawableRes public static final int airline_4v_icon = 2131230923;

  @DrawableRes public static final int airline_4w_icon = 2131230924;

  @DrawableRes public static final int airline_4x_icon = 2131230925;

  @DrawableRes public static final int airline_4y_icon = 2131230926;

  @DrawableRes public static final int airline_4z_icon = 2131230927;

  @DrawableRes public static final int airline_5a_icon = 2131230928;

  @DrawableRes public static final int airline_5b_icon = 2131230929;

  @DrawableRes public static final int airline_5c_icon = 2131230930;

  @DrawableRes public static final int airline_5d_icon = 2131230931;

  @DrawableRes public static final int airline_5e_icon = 2131230932;

  @DrawableRes public static final int airline_5f_icon = 2131230933;

  @DrawableRes public static final int airline_5h_icon = 2131230934;

  @DrawableRes public static final int airline_5i_icon = 2131230935;

  @DrawableRes public static final int airline_5j_icon = 2131230936;

  @DrawableRes public static final int airline_5k_icon = 2131230937;

  @DrawableRes public static final int airline_5l_icon = 2131230938;

  @DrawableRes public static final int airline_5m_icon = 2131230939;

  @DrawableRes public static final int airline_5n_icon = 2131230940;

  @DrawableRes public static final int airline_5o_icon = 2131230941;

  @DrawableRes public static final int airline_5r_icon = 2131230942;

  @DrawableRes public static final int airline_5s_icon = 2131230943;

  @DrawableRes public static final int airline_5t_icon = 2131230944;

  @DrawableRes public static final int airline_5u_icon = 2131230945;

  @DrawableRes public static final int airline_5v_icon = 2131230946;

  @DrawableRes public static final int airline_5w_icon = 2131230947;

  @DrawableRes public static final int airline_5x_icon = 2131230948;

  @DrawableRes public static final int airline_5y_icon = 2131230949;

  @DrawableRes public static final int airline_5z_icon = 2131230950;

  @DrawableRes public static final int airline_6a_icon = 2131230951;

  @DrawableRes public static final int airline_6b_icon = 2131230952;

  @DrawableRes public static final int airline_6c_icon = 2131230953;

  @DrawableRes public static final int airline_6d_icon = 2131230954;

  @DrawableRes public static final int airline_6e_icon = 2131230955;

  @DrawableRes public static final int airline_6h_icon = 2131230956;

  @DrawableRes public static final int airline_6i_icon = 2131230957;

  @DrawableRes public static final int airline_6j_icon = 2131230958;

  @DrawableRes public static final int airline_6l_icon = 2131230959;

  @DrawableRes public static final int airline_6m_icon = 2131230960;

  @DrawableRes public static final int airline_6n_icon = 2131230961;

  @DrawableRes public static final int airline_6o_icon = 2131230962;

  @DrawableRes public static final int airline_6q_icon = 2131230963;

  @DrawableRes public static final int airline_6r_icon = 2131230964;

  @DrawableRes public static final int airline_6v_icon = 2131230965;

  @DrawableRes public static final int airline_6w_icon = 2131230966;

  @DrawableRes public static final int airline_6y_icon = 2131230967;

  @DrawableRes public static final int airline_6z_icon = 2131230968;

  @DrawableRes public static final int airline_7a_icon = 2131230969;

  @DrawableRes public static final int airline_7b_icon = 2131230970;

  @DrawableRes public static final int airline_7c_icon = 2131230971;

  @DrawableRes public static final int airline_7e_icon = 2131230972;

  @DrawableRes public static final int airline_7f_icon = 2131230973;

  @DrawableRes public static final int airline_7g_icon = 2131230974;

  @DrawableRes public static final int airline_7h_icon = 2131230975;

  @DrawableRes public static final int airline_7i_icon = 2131230976;

  @DrawableRes public static final int airline_7j_icon = 2131230977;

  @DrawableRes public static final int airline_7k_icon = 2131230978;

  @DrawableRes public static final int airline_7l_icon = 2131230979;

  @DrawableRes public static final int airline_7m_icon = 2131230980;

  @DrawableRes public static final int airline_7o_icon = 2131230981;

  @DrawableRes public static final int airline_7p_icon = 2131230982;

  @DrawableRes public static final int airline_7q_icon = 2131230983;

  @DrawableRes public static final int airline_7r_icon = 2131230984;

  @DrawableRes public static final int airline_7s_icon = 2131230985;

  @DrawableRes public static final int airline_7t_icon = 2131230986;

  @DrawableRes public static final int airline_7u_icon = 2131230987;

  @DrawableRes public static final int airline_7v_icon = 2131230988;

  @DrawableRes public static final int airline_7w_icon = 2131230989;

  @DrawableRes public static final int airline_7y_icon = 2131230990;

  @DrawableRes public static final int airline_7z_icon = 2131230991;

  /**
   * Within each leading character, the second character again sorts digits first and then letters.
   * Here 8b follows 7z, and 7z's id 2131230991 is one less than 8b's 2131230992.
   */
  @DrawableRes public static final int airline_8b_icon = 2131230992;

  @DrawableRes public static final int airline_8c_icon = 2131230993;

  @DrawableRes public static final int airline_8d_icon = 2131230994;

  @DrawableRes public static final int airline_8e_icon = 2131230995;

  @DrawableRes public static final int airline_8f_icon = 2131230996;

  @DrawableRes public static final int airline_8h_icon = 2131230997;

  /**
   * airline_8h_icon is 2131230997 and airline_8j_icon is 2131230999. This is the first of the
   * three values inside the airline run, 2131230998, that no constant in this class uses.
   */
  @DrawableRes public static final int airline_8j_icon = 2131230999;

  @DrawableRes public static final int airline_8k_icon = 2131231000;

  @DrawableRes public static final int airline_8l_icon = 2131231001;

  @DrawableRes public static final int airline_8m_icon = 2131231002;

  @DrawableRes public static final int airline_8n_icon = 2131231003;

  @DrawableRes public static final int airline_8p_icon = 2131231004;

  @DrawableRes public static final int airline_8q_icon = 2131231005;

  @DrawableRes public static final int airline_8r_icon = 2131231006;

  @DrawableRes public static final int airline_8s_icon = 2131231007;

  @DrawableRes public static final int airline_8t_icon = 2131231008;

  @DrawableRes public static final int airline_8u_icon = 2131231009;

  @DrawableRes public static final int airline_8v_icon = 2131231010;

  @DrawableRes public static final int airline_8w_icon = 2131231011;

  @DrawableRes public static final int airline_8y_icon = 2131231012;

  @DrawableRes public static final int airline_8z_icon = 2131231013;

  @DrawableRes public static final int airline_9a_icon = 2131231014;

  @DrawableRes public static final int airline_9b_icon = 2131231015;

  @DrawableRes public static final int airline_9c_icon = 2131231016;

  @DrawableRes public static final int airline_9d_icon = 2131231017;

  @DrawableRes public static final int airline_9e_icon = 2131231018;

  @DrawableRes public static final int airline_9f_icon = 2131231019;

  @DrawableRes public static final int airline_9h_icon = 2131231020;

  @DrawableRes public static final int airline_9i_icon = 2131231021;

  @DrawableRes public static final int airline_9j_icon = 2131231022;

  @DrawableRes public static final int airline_9k_icon = 2131231023;

  @DrawableRes public static final int airline_9l_icon = 2131231024;

  @DrawableRes public static final int airline_9m_icon = 2131231025;

  @DrawableRes public static final int airline_9n_icon = 2131231026;

  @DrawableRes public static final int airline_9o_icon = 2131231027;

  @DrawableRes public static final int airline_9q_icon = 2131231028;

  @DrawableRes public static final int airline_9r_icon = 2131231029;

  @DrawableRes public static final int airline_9t_icon = 2131231030;

  @DrawableRes public static final int airline_9u_icon = 2131231031;

  @DrawableRes public static final int airline_9v_icon = 2131231032;

  @DrawableRes public static final int airline_9w_icon = 2131231033;

  @DrawableRes public static final int airline_9x_icon = 2131231034;

  /**
   * The leading character switches from digit to letter here, and the ids stay consecutive across
   * the change: airline_9x_icon is 2131231034 and airline_a1_icon is 2131231035.
   */
  @DrawableRes public static final int airline_a1_icon = 2131231035;

  @DrawableRes public static final int airline_a2_icon = 2131231036;

  @DrawableRes public static final int airline_a3_icon = 2131231037;

  @DrawableRes public static final int airline_a4_icon = 2131231038;

  @DrawableRes public static final int airline_a5_icon = 2131231039;

  @DrawableRes public static final int airline_a6_icon = 2131231040;

  @DrawableRes public static final int airline_a7_icon = 2131231041;

  @DrawableRes public static final int airline_a8_icon = 2131231042;

  @DrawableRes public static final int airline_a9_icon = 2131231043;

  @DrawableRes public static final int airline_aa_icon = 2131231044;

  @DrawableRes public static final int airline_ab_icon = 2131231045;

  @DrawableRes public static final int airline_ac_icon = 2131231046;

  @DrawableRes public static final int airline_ad_icon = 2131231047;

  @DrawableRes public static final int airline_ae_icon = 2131231048;

  @DrawableRes public static final int airline_af_icon = 2131231049;

  @DrawableRes public static final int airline_ag_icon = 2131231050;

  @DrawableRes public static final int airline_ah_icon = 2131231051;

  @DrawableRes public static final int airline_ai_icon = 2131231052;

  @DrawableRes public static final int airline_aj_icon = 2131231053;

  @DrawableRes public static final int airline_ak_icon = 2131231054;

  @DrawableRes public static final int airline_al_icon = 2131231055;

  @DrawableRes public static final int airline_am_icon = 2131231056;

  @DrawableRes public static final int airline_an_icon = 2131231057;

  @DrawableRes public static final int airline_ao_icon = 2131231058;

  @DrawableRes public static final int airline_ap_icon = 2131231059;

  @DrawableRes public static final int airline_aq_icon = 2131231060;

  @DrawableRes public static final int airline_ar_icon = 2131231061;

  @DrawableRes public static final int airline_as_icon = 2131231062;

  @DrawableRes public static final int airline_at_icon = 2131231063;

  @DrawableRes public static final int airline_au_icon = 2131231064;

  @DrawableRes public static final int airline_av_icon = 2131231065;

  @DrawableRes public static final int airline_aw_icon = 2131231066;

  @DrawableRes public static final int airline_ay_icon = 2131231067;

  @DrawableRes public static final int airline_az_icon = 2131231068;

  /**
   * Within the b group, the codes with a digit as second character (b0 through b9) come first,
   * then ba through bz. b0 gets 2131231069, one more than az's 2131231068.
   */
  @DrawableRes public static final int airline_b0_icon = 2131231069;

  @DrawableRes public static final int airline_b2_icon = 2131231070;

  @DrawableRes public static final int airline_b3_icon = 2131231071;

  @DrawableRes public static final int airline_b6_icon = 2131231072;

  @DrawableRes public static final int airline_b7_icon = 2131231073;

  @DrawableRes public static final int airline_b8_icon = 2131231074;

  @DrawableRes public static final int airline_b9_icon = 2131231075;

  @DrawableRes public static final int airline_ba_icon = 2131231076;

  @DrawableRes public static final int airline_bb_icon = 2131231077;

  @DrawableRes public static final int airline_bc_icon = 2131231078;

  @DrawableRes public static final int airline_bd_icon = 2131231079;

  @DrawableRes public static final int airline_be_icon = 2131231080;

  @DrawableRes public static final int airline_bf_icon = 2131231081;

  @DrawableRes public static final int airline_bg_icon = 2131231082;

  @DrawableRes public static final int airline_bh_icon = 2131231083;

  @DrawableRes public static final int airline_bi_icon = 2131231084;

  @DrawableRes public static final int airline_bj_icon = 2131231085;

  @DrawableRes public static final int airline_bk_icon = 2131231086;

  @DrawableRes public static final int airline_bl_icon = 2131231087;

  @DrawableRes public static final int airline_bm_icon = 2131231088;

  @DrawableRes public static final int airline_bo_icon = 2131231089;

  @DrawableRes public static final int airline_bp_icon = 2131231090;

  @DrawableRes public static final int airline_br_icon = 2131231091;

  @DrawableRes public static final int airline_bs_icon = 2131231092;

  @DrawableRes public static final int airline_bt_icon = 2131231093;

  @DrawableRes public static final int airline_bu_icon = 2131231094;

  @DrawableRes public static final int airline_bw_icon = 2131231095;

  @DrawableRes public static final int airline_bx_icon = 2131231096;

  @DrawableRes public static final int airline_by_icon = 2131231097;

  @DrawableRes public static final int airline_bz_icon = 2131231098;

  @DrawableRes public static final int airline_c2_icon = 2131231099;

  @DrawableRes public static final int airline_c3_icon = 2131231100;

  @DrawableRes public static final int airline_c4_icon = 2131231101;

  @DrawableRes public static final int airline_c5_icon = 2131231102;

  @DrawableRes public static final int airline_c6_icon = 2131231103;

  @DrawableRes public static final int airline_c7_icon = 2131231104;

  @DrawableRes public static final int airline_c8_icon = 2131231105;

  @DrawableRes public static final int airline_ca_icon = 2131231106;

  @DrawableRes public static final int airline_cc_icon = 2131231107;

  @DrawableRes public static final int airline_cd_icon = 2131231108;

  @DrawableRes public static final int airline_ce_icon = 2131231109;

  @DrawableRes public static final int airline_cg_icon = 2131231110;

  @DrawableRes public static final int airline_ci_icon = 2131231111;

  @DrawableRes public static final int airline_cj_icon = 2131231112;

  @DrawableRes public static final int airline_ck_icon = 2131231113;

  @DrawableRes public static final int airline_cl_icon = 2131231114;

  @DrawableRes public static final int airline_cm_icon = 2131231115;

  @DrawableRes public static final int airline_cn_icon = 2131231116;

  @DrawableRes public static final int airline_co_icon = 2131231117;

  @DrawableRes public static final int airline_cp_icon = 2131231118;

  @DrawableRes public static final int airline_cq_icon = 2131231119;

  @DrawableRes public static final int airline_cu_icon = 2131231120;

  @DrawableRes public static final int airline_cv_icon = 2131231121;

  @DrawableRes public static final int airline_cx_icon = 2131231122;

  @DrawableRes public static final int airline_cy_icon = 2131231123;

  @DrawableRes public static final int airline_cz_icon = 2131231124;

  @DrawableRes public static final int airline_d0_icon = 2131231125;

  @DrawableRes public static final int airline_d2_icon = 2131231126;

  @DrawableRes public static final int airline_d3_icon = 2131231127;

  @DrawableRes public static final int airline_d4_icon = 2131231128;

  @DrawableRes public static final int airline_d5_icon = 2131231129;

  @DrawableRes public static final int airline_d6_icon = 2131231130;

  @DrawableRes public static final int airline_d7_icon = 2131231131;

  @DrawableRes public static final int airline_d8_icon = 2131231132;

  @DrawableRes public static final int airline_d9_icon = 2131231133;

  @DrawableRes public static final int airline_dd_icon = 2131231134;

  @DrawableRes public static final int airline_de_icon = 2131231135;

  @DrawableRes public static final int airline_dg_icon = 2131231136;

  @DrawableRes public static final int airline_dh_icon = 2131231137;

  /**
   * Second value skipped in the airline run: airline_dh_icon is 2131231137 and airline_dk_icon is
   * 2131231139, so 2131231138 belongs to no constant here.
   */
  @DrawableRes public static final int airline_dk_icon = 2131231139;

  @DrawableRes public static final int airline_dl_icon = 2131231140;

  @DrawableRes public static final int airline_dm_icon = 2131231141;

  /**
   * Third skipped value: airline_dm_icon is 2131231141 and airline_do_icon is 2131231143, so
   * 2131231142 belongs to no constant here. From this point to the end of the airline run, the ids
   * again go up by one.
   */
  @DrawableRes public static final int airline_do_icon = 2131231143;

  @DrawableRes public static final int airline_dp_icon = 2131231144;

  @DrawableRes public static final int airline_dq_icon = 2131231145;

  @DrawableRes public static final int airline_dr_icon = 2131231146;

  @DrawableRes public static final int airline_ds_icon = 2131231147;

  @DrawableRes public static final int airline_dt_icon = 2131231148;

  @DrawableRes public static final int airline_dv_icon = 2131231149;

  @DrawableRes public static final int airline_dx_icon = 2131231150;

  @DrawableRes public static final int airline_dy_icon = 2131231151;

  @DrawableRes public static final int airline_dz_icon = 2131231152;

  @DrawableRes public static final int airline_e2_icon = 2131231153;

  @DrawableRes public static final int airline_e4_icon = 2131231154;

  @DrawableRes public static final int airline_e5_icon = 2131231155;

  @DrawableRes public static final int airline_e6_icon = 2131231156;

  @DrawableRes public static final int airline_e7_icon = 2131231157;

  @DrawableRes public static final int airline_e9_icon = 2131231158;

  @DrawableRes public static final int airline_eb_icon = 2131231159;

  @DrawableRes public static final int airline_ec_icon = 2131231160;

  @DrawableRes public static final int airline_ed_icon = 2131231161;

  @DrawableRes public static final int airline_ef_icon = 2131231162;

  @DrawableRes public static final int airline_eg_icon = 2131231163;

  @DrawableRes public static final int airline_eh_icon = 2131231164;

  @DrawableRes public static final int airline_ei_icon = 2131231165;

  @DrawableRes public static final int airline_ej_icon = 2131231166;

  @DrawableRes public static final int airline_ek_icon = 2131231167;

  @DrawableRes public static final int airline_em_icon = 2131231168;

  @DrawableRes public static final int airline_en_icon = 2131231169;

  @DrawableRes public static final int airline_eo_icon = 2131231170;

  @DrawableRes public static final int airline_ep_icon = 2131231171;

  @DrawableRes public static final int airline_eq_icon = 2131231172;

  @DrawableRes public static final int airline_er_icon = 2131231173;

  @DrawableRes public static final int airline_es_icon = 2131231174;

  @DrawableRes public static final int airline_et_icon = 2131231175;

  @DrawableRes public static final int airline_eu_icon = 2131231176;

  @DrawableRes public static final int airline_ev_icon = 2131231177;

  @DrawableRes public static final int airline_ew_icon = 2131231178;

  @DrawableRes public static final int airline_ex_icon = 2131231179;

  @DrawableRes public static final int airline_ey_icon = 2131231180;

  @DrawableRes public static final int airline_ez_icon = 2131231181;

  @DrawableRes public static final int airline_f0_icon = 2131231182;

  @DrawableRes public static final int airline_f2_icon = 2131231183;

  @DrawableRes public static final int airline_f3_icon = 2131231184;

  @DrawableRes public static final int airline_f4_icon = 2131231185;

  @DrawableRes public static final int airline_f5_icon = 2131231186;

  @DrawableRes public static final int airline_f6_icon = 2131231187;

  @DrawableRes public static final int airline_f7_icon = 2131231188;

  @DrawableRes public static final int airline_f8_icon = 2131231189;

  @DrawableRes public static final int airline_f9_icon = 2131231190;

  @DrawableRes public static final int airline_fa_icon = 2131231191;

  @DrawableRes public static final int airline_fb_icon = 2131231192;

  @DrawableRes public static final int airline_fc_icon = 2131231193;

  @DrawableRes public static final int airline_fd_icon = 2131231194;

  @DrawableRes public static final int airline_fe_icon = 2131231195;

  @DrawableRes public static final int airline_fg_icon = 2131231196;

  @DrawableRes public static final int airline_fh_icon = 2131231197;

  @DrawableRes public static final int airline_fi_icon = 2131231198;

  @DrawableRes public static final int airline_fj_icon = 2131231199;

  @DrawableRes public static final int airline_fk_icon = 2131231200;

  @DrawableRes public static final int airline_fm_icon = 2131231201;

  @DrawableRes public static final int airline_fn_icon = 2131231202;

  @DrawableRes public static final int airline_fo_icon = 2131231203;

  @DrawableRes public static final int airline_fp_icon = 2131231204;

  @DrawableRes public static final int airline_fr_icon = 2131231205;

  @DrawableRes public static final int airline_fs_icon = 2131231206;

  @DrawableRes public static final int airline_ft_icon = 2131231207;

  @DrawableRes public static final int airline_fu_icon = 2131231208;

  @DrawableRes public static final int airline_fv_icon = 2131231209;

  @DrawableRes public static final int airline_fw_icon = 2131231210;

  @DrawableRes public static final int airline_fx_icon = 2131231211;

  @DrawableRes public static final int airline_fy_icon = 2131231212;

  @DrawableRes public static final int airline_fz_icon = 2131231213;

  @DrawableRes public static final int airline_g0_icon = 2131231214;

  @DrawableRes public static final int airline_g2_icon = 2131231215;

  @DrawableRes public static final int airline_g3_icon = 2131231216;

  @DrawableRes public static final int airline_g4_icon = 2131231217;

  @DrawableRes public static final int airline_g5_icon = 2131231218;

  @DrawableRes public static final int airline_g7_icon = 2131231219;

  @DrawableRes public static final int airline_g8_icon = 2131231220;

  @DrawableRes public static final int airline_g9_icon = 2131231221;

  @DrawableRes public static final int airline_ga_icon = 2131231222;

  @DrawableRes public static final int airline_gb_icon = 2131231223;

  @DrawableRes public static final int airline_gc_icon = 2131231224;

  @DrawableRes public static final int airline_ge_icon = 2131231225;

  @DrawableRes public static final int airline_gf_icon = 2131231226;

  @DrawableRes public static final int airline_gi_icon = 2131231227;

  @DrawableRes public static final int airline_gj_icon = 2131231228;

  @DrawableRes public static final int airline_gk_icon = 2131231229;

  @DrawableRes public static final int airline_gl_icon = 2131231230;

  @DrawableRes public static final int airline_gm_icon = 2131231231;

  @DrawableRes public static final int airline_gp_icon = 2131231232;

  @DrawableRes public static final int airline_gq_icon = 2131231233;

  @DrawableRes public static final int airline_gr_icon = 2131231234;

  @DrawableRes public static final int airline_gs_icon = 2131231235;

  @DrawableRes public static final int airline_gt_icon = 2131231236;

  @DrawableRes public static final int airline_gu_icon = 2131231237;

  @DrawableRes public static final int airline_gv_icon = 2131231238;

  @DrawableRes public static final int airline_gx_icon = 2131231239;

  @DrawableRes public static final int airline_gy_icon = 2131231240;

  @DrawableRes public static final int airline_gz_icon = 2131231241;

  @DrawableRes public static final int airline_h1_icon = 2131231242;

  @DrawableRes public static final int airline_h2_icon = 2131231243;

  @DrawableRes public static final int airline_h4_icon = 2131231244;

  @DrawableRes public static final int airline_h6_icon = 2131231245;

  @DrawableRes public static final int airline_h7_icon = 2131231246;

  @DrawableRes public static final int airline_h8_icon = 2131231247;

  @DrawableRes public static final int airline_h9_icon = 2131231248;

  @DrawableRes public static final int airline_ha_icon = 2131231249;

  @DrawableRes public static final int airline_hb_icon = 2131231250;

  @DrawableRes public static final int airline_hc_icon = 2131231251;

  @DrawableRes public static final int airline_hd_icon = 2131231252;

  @DrawableRes public static final int airline_hf_icon = 2131231253;

  @DrawableRes public static final int airline_hh_icon = 2131231254;

  @DrawableRes public static final int airline_hk_icon = 2131231255;

  @DrawableRes public static final int airline_hm_icon = 2131231256;

  @DrawableRes public static final int airline_hn_icon = 2131231257;

  @DrawableRes public static final int airline_ho_icon = 2131231258;

  @DrawableRes public static final int airline_hp_icon = 2131231259;

  @DrawableRes public static final int airline_hr_icon = 2131231260;

  @DrawableRes public static final int airline_hs_icon = 2131231261;

  @DrawableRes public static final int airline_ht_icon = 2131231262;

  @DrawableRes public static final int airline_hu_icon = 2131231263;

  @DrawableRes public static final int airline_hv_icon = 2131231264;

  @DrawableRes public static final int airline_hw_icon = 2131231265;

  @DrawableRes public static final int airline_hx_icon = 2131231266;

  @DrawableRes public static final int airline_hy_icon = 2131231267;

  @DrawableRes public static final int airline_hz_icon = 2131231268;

  @DrawableRes public static final int airline_i2_icon = 2131231269;

  @DrawableRes public static final int airline_i4_icon = 2131231270;

  @DrawableRes public static final int airline_i5_icon = 2131231271;

  @DrawableRes public static final int airline_i7_icon = 2131231272;

  @DrawableRes public static final int airline_i8_icon = 2131231273;

  @DrawableRes public static final int airline_i9_icon = 2131231274;

  @DrawableRes public static final int airline_ia_icon = 2131231275;

  @DrawableRes public static final int airline_ib_icon = 2131231276;

  @DrawableRes public static final int airline_id_icon = 2131231277;

  @DrawableRes public static final int airline_ie_icon = 2131231278;

  @DrawableRes public static final int airline_if_icon = 2131231279;

  @DrawableRes public static final int airline_ig_icon = 2131231280;

  @DrawableRes public static final int airline_ii_icon = 2131231281;

  @DrawableRes public static final int airline_ij_icon = 2131231282;

  @DrawableRes public static final int airline_ik_icon = 2131231283;

  @DrawableRes public static final int airline_il_icon = 2131231284;

  @DrawableRes public static final int airline_im_icon = 2131231285;

  @DrawableRes public static final int airline_in_icon = 2131231286;

  @DrawableRes public static final int airline_io_icon = 2131231287;

  @DrawableRes public static final int airline_iq_icon = 2131231288;

  @DrawableRes public static final int airline_ir_icon = 2131231289;

  @DrawableRes public static final int airline_is_icon = 2131231290;

  @DrawableRes public static final int airline_it_icon = 2131231291;

  @DrawableRes public static final int airline_iu_icon = 2131231292;

  @DrawableRes public static final int airline_iv_icon = 2131231293;

  @DrawableRes public static final int airline_iw_icon = 2131231294;

  @DrawableRes public static final int airline_ix_icon = 2131231295;

  @DrawableRes public static final int airline_iy_icon = 2131231296;

  @DrawableRes public static final int airline_iz_icon = 2131231297;

  @DrawableRes public static final int airline_j2_icon = 2131231298;

  @DrawableRes public static final int airline_j3_icon = 2131231299;

  @DrawableRes public static final int airline_j4_icon = 2131231300;

  @DrawableRes public static final int airline_j5_icon = 2131231301;

  @DrawableRes public static final int airline_j6_icon = 2131231302;

  @DrawableRes public static final int airline_j7_icon = 2131231303;

  @DrawableRes public static final int airline_j8_icon = 2131231304;

  @DrawableRes public static final int airline_j9_icon = 2131231305;

  @DrawableRes public static final int airline_ja_icon = 2131231306;

  @DrawableRes public static final int airline_jb_icon = 2131231307;

  @DrawableRes public static final int airline_jc_icon = 2131231308;

  @DrawableRes public static final int airline_jd_icon = 2131231309;

  @DrawableRes public static final int airline_je_icon = 2131231310;

  @DrawableRes public static final int airline_jf_icon = 2131231311;

  @DrawableRes public static final int airline_jg_icon = 2131231312;

  @DrawableRes public static final int airline_jh_icon = 2131231313;

  @DrawableRes public static final int airline_jj_icon = 2131231314;

  @DrawableRes public static final int airline_jk_icon = 2131231315;

  @DrawableRes public static final int airline_jl_icon = 2131231316;

  @DrawableRes public static final int airline_jm_icon = 2131231317;

  @DrawableRes public static final int airline_jo_icon = 2131231318;

  @DrawableRes public static final int airline_jp_icon = 2131231319;

  @DrawableRes public static final int airline_jq_icon = 2131231320;

  @DrawableRes public static final int airline_jr_icon = 2131231321;

  @DrawableRes public static final int airline_js_icon = 2131231322;

  @DrawableRes public static final int airline_jt_icon = 2131231323;

  @DrawableRes public static final int airline_ju_icon = 2131231324;

  @DrawableRes public static final int airline_jv_icon = 2131231325;

  @DrawableRes public static final int airline_jx_icon = 2131231326;

  @DrawableRes public static final int airline_jy_icon = 2131231327;

  @DrawableRes public static final int airline_k1_icon = 2131231328;

  @DrawableRes public static final int airline_k3_icon = 2131231329;

  @DrawableRes public static final int airline_k4_icon = 2131231330;

  @DrawableRes public static final int airline_k5_icon = 2131231331;

  @DrawableRes public static final int airline_k6_icon = 2131231332;

  @DrawableRes public static final int airline_k7_icon = 2131231333;

  @DrawableRes public static final int airline_k8_icon = 2131231334;

  @DrawableRes public static final int airline_ka_icon = 2131231335;

  @DrawableRes public static final int airline_kb_icon = 2131231336;

  @DrawableRes public static final int airline_kc_icon = 2131231337;

  @DrawableRes public static final int airline_kd_icon = 2131231338;

  @DrawableRes public static final int airline_ke_icon = 2131231339;

  @DrawableRes public static final int airline_kf_icon = 2131231340;

  @DrawableRes public static final int airline_kg_icon = 2131231341;

  @DrawableRes public static final int airline_kh_icon = 2131231342;

  @DrawableRes public static final int airline_ki_icon = 2131231343;

  @DrawableRes public static final int airline_kj_icon = 2131231344;

  @DrawableRes public static final int airline_kl_icon = 2131231345;

  @DrawableRes public static final int airline_km_icon = 2131231346;

  @DrawableRes public static final int airline_kn_icon = 2131231347;

  @DrawableRes public static final int airline_ko_icon = 2131231348;

  @DrawableRes public static final int airline_kp_icon = 2131231349;

  @DrawableRes public static final int airline_kq_icon = 2131231350;

  @DrawableRes public static final int airline_kr_icon = 2131231351;

  @DrawableRes public static final int airline_ks_icon = 2131231352;

  @DrawableRes public static final int airline_kt_icon = 2131231353;

  @DrawableRes public static final int airline_ku_icon = 2131231354;

  @DrawableRes public static final int airline_kw_icon = 2131231355;

  @DrawableRes public static final int airline_kx_icon = 2131231356;

  @DrawableRes public static final int airline_ky_icon = 2131231357;

  @DrawableRes public static final int airline_kz_icon = 2131231358;

  @DrawableRes public static final int airline_l2_icon = 2131231359;

  @DrawableRes public static final int airline_l3_icon = 2131231360;

  @DrawableRes public static final int airline_l6_icon = 2131231361;

  @DrawableRes public static final int airline_l7_icon = 2131231362;

  @DrawableRes public static final int airline_l8_icon = 2131231363;

  @DrawableRes public static final int airline_l9_icon = 2131231364;

  @DrawableRes public static final int airline_la_icon = 2131231365;

  @DrawableRes public static final int airline_lb_icon = 2131231366;

  @DrawableRes public static final int airline_lc_icon = 2131231367;

  @DrawableRes public static final int airline_ld_icon = 2131231368;

  @DrawableRes public static final int airline_lf_icon = 2131231369;

  @DrawableRes public static final int airline_lg_icon = 2131231370;

  @DrawableRes public static final int airline_lh_icon = 2131231371;

  @DrawableRes public static final int airline_li_icon = 2131231372;

  @DrawableRes public static final int airline_lj_icon = 2131231373;

  @DrawableRes public static final int airline_lk_icon = 2131231374;

  @DrawableRes public static final int airline_lm_icon = 2131231375;

  @DrawableRes public static final int airline_ln_icon = 2131231376;

  @DrawableRes public static final int airline_lo_icon = 2131231377;

  @DrawableRes public static final int airline_lp_icon = 2131231378;

  @DrawableRes public static final int airline_lq_icon = 2131231379;

  @DrawableRes public static final int airline_lr_icon = 2131231380;

  @DrawableRes public static final int airline_ls_icon = 2131231381;

  @DrawableRes public static final int airline_lt_icon = 2131231382;

  @DrawableRes public static final int airline_lu_icon = 2131231383;

  @DrawableRes public static final int airline_lv_icon = 2131231384;

  @DrawableRes public static final int airline_lw_icon = 2131231385;

  @DrawableRes public static final int airline_lx_icon = 2131231386;

  @DrawableRes public static final int airline_ly_icon = 2131231387;

  @DrawableRes public static final int airline_lz_icon = 2131231388;

  @DrawableRes public static final int airline_m0_icon = 2131231389;

  @DrawableRes public static final int airline_m2_icon = 2131231390;

  @DrawableRes public static final int airline_m3_icon = 2131231391;

  @DrawableRes public static final int airline_m4_icon = 2131231392;

  @DrawableRes public static final int airline_m5_icon = 2131231393;

  @DrawableRes public static final int airline_m6_icon = 2131231394;

  @DrawableRes public static final int airline_m7_icon = 2131231395;

  @DrawableRes public static final int airline_m8_icon = 2131231396;

  @DrawableRes public static final int airline_m9_icon = 2131231397;

  @DrawableRes public static final int airline_md_icon = 2131231398;

  @DrawableRes public static final int airline_me_icon = 2131231399;

  @DrawableRes public static final int airline_mf_icon = 2131231400;

  @DrawableRes public static final int airline_mg_icon = 2131231401;

  @DrawableRes public static final int airline_mh_icon = 2131231402;

  @DrawableRes public static final int airline_mi_icon = 2131231403;

  @DrawableRes public static final int airline_mj_icon = 2131231404;

  @DrawableRes public static final int airline_mk_icon = 2131231405;

  @DrawableRes public static final int airline_ml_icon = 2131231406;

  @DrawableRes public static final int airline_mm_icon = 2131231407;

  @DrawableRes public static final int airline_mn_icon = 2131231408;

  @DrawableRes public static final int airline_mo_icon = 2131231409;

  @DrawableRes public static final int airline_mp_icon = 2131231410;

  @DrawableRes public static final int airline_mq_icon = 2131231411;

  @DrawableRes public static final int airline_mr_icon = 2131231412;

  @DrawableRes public static final int airline_ms_icon = 2131231413;

  @DrawableRes public static final int airline_mt_icon = 2131231414;

  @DrawableRes public static final int airline_mu_icon = 2131231415;

  @DrawableRes public static final int airline_mv_icon = 2131231416;

  @DrawableRes public static final int airline_mw_icon = 2131231417;

  @DrawableRes public static final int airline_mx_icon = 2131231418;

  @DrawableRes public static final int airline_my_icon = 2131231419;

  @DrawableRes public static final int airline_mz_icon = 2131231420;

  @DrawableRes public static final int airline_n0_icon = 2131231421;

  @DrawableRes public static final int airline_n2_icon = 2131231422;

  @DrawableRes public static final int airline_n3_icon = 2131231423;

  @DrawableRes public static final int airline_n4_icon = 2131231424;

  @DrawableRes public static final int airline_n5_icon = 2131231425;

  @DrawableRes public static final int airline_n7_icon = 2131231426;

  @DrawableRes public static final int airline_n9_icon = 2131231427;

  @DrawableRes public static final int airline_na_icon = 2131231428;

  @DrawableRes public static final int airline_nb_icon = 2131231429;

  @DrawableRes public static final int airline_nc_icon = 2131231430;

  @DrawableRes public static final int airline_nd_icon = 2131231431;

  @DrawableRes public static final int airline_ne_icon = 2131231432;

  @DrawableRes public static final int airline_nf_icon = 2131231433;

  @DrawableRes public static final int airline_ng_icon = 2131231434;

  @DrawableRes public static final int airline_nh_icon = 2131231435;

  @DrawableRes public static final int airline_ni_icon = 2131231436;

  @DrawableRes public static final int airline_nk_icon = 2131231437;

  @DrawableRes public static final int airline_nl_icon = 2131231438;

  @DrawableRes public static final int airline_no_icon = 2131231439;

  @DrawableRes public static final int airline_np_icon = 2131231440;

  @DrawableRes public static final int airline_nq_icon = 2131231441;

  @DrawableRes public static final int airline_nr_icon = 2131231442;

  @DrawableRes public static final int airline_ns_icon = 2131231443;

  @DrawableRes public static final int airline_nt_icon = 2131231444;

  @DrawableRes public static final int airline_nu_icon = 2131231445;

  @DrawableRes public static final int airline_nx_icon = 2131231446;

  @DrawableRes public static final int airline_ny_icon = 2131231447;

  @DrawableRes public static final int airline_nz_icon = 2131231448;

  @DrawableRes public static final int airline_o3_icon = 2131231449;

  @DrawableRes public static final int airline_o6_icon = 2131231450;

  @DrawableRes public static final int airline_oa_icon = 2131231451;

  @DrawableRes public static final int airline_ob_icon = 2131231452;

  @DrawableRes public static final int airline_oc_icon = 2131231453;

  @DrawableRes public static final int airline_od_icon = 2131231454;

  @DrawableRes public static final int airline_oe_icon = 2131231455;

  @DrawableRes public static final int airline_of_icon = 2131231456;

  @DrawableRes public static final int airline_og_icon = 2131231457;

  @DrawableRes public static final int airline_oh_icon = 2131231458;

  @DrawableRes public static final int airline_oi_icon = 2131231459;

  @DrawableRes public static final int airline_ok_icon = 2131231460;

  @DrawableRes public static final int airline_ol_icon = 2131231461;

  @DrawableRes public static final int airline_om_icon = 2131231462;

  @DrawableRes public static final int airline_on_icon = 2131231463;

  @DrawableRes public static final int airline_oo_icon = 2131231464;

  @DrawableRes public static final int airline_op_icon = 2131231465;

  @DrawableRes public static final int airline_oq_icon = 2131231466;

  @DrawableRes public static final int airline_or_icon = 2131231467;

  @DrawableRes public static final int airline_os_icon = 2131231468;

  @DrawableRes public static final int airline_ot_icon = 2131231469;

  @DrawableRes public static final int airline_ou_icon = 2131231470;

  @DrawableRes public static final int airline_ov_icon = 2131231471;

  @DrawableRes public static final int airline_ow_icon = 2131231472;

  @DrawableRes public static final int airline_oy_icon = 2131231473;

  @DrawableRes public static final int airline_oz_icon = 2131231474;

  @DrawableRes public static final int airline_p0_icon = 2131231475;

  @DrawableRes public static final int airline_p1_icon = 2131231476;

  @DrawableRes public static final int airline_p2_icon = 2131231477;

  @DrawableRes public static final int airline_p3_icon = 2131231478;

  @DrawableRes public static final int airline_p4_icon = 2131231479;

  @DrawableRes public static final int airline_p5_icon = 2131231480;

  @DrawableRes public static final int airline_p6_icon = 2131231481;

  @DrawableRes public static final int airline_p8_icon = 2131231482;

  @DrawableRes public static final int airline_p9_icon = 2131231483;

  @DrawableRes public static final int airline_pa_icon = 2131231484;

  @DrawableRes public static final int airline_pb_icon = 2131231485;

  @DrawableRes public static final int airline_pc_icon = 2131231486;

  @DrawableRes public static final int airline_pd_icon = 2131231487;

  @DrawableRes public static final int airline_pe_icon = 2131231488;

  @DrawableRes public static final int airline_pf_icon = 2131231489;

  @DrawableRes public static final int airline_pg_icon = 2131231490;

  @DrawableRes public static final int airline_ph_icon = 2131231491;

  @DrawableRes public static final int airline_pi_icon = 2131231492;

  @DrawableRes public static final int airline_pj_icon = 2131231493;

  @DrawableRes public static final int airline_pk_icon = 2131231494;

  @DrawableRes public static final int airline_pl_icon = 2131231495;

  /**
   * This name has no two-character code yet sits inside the airline run. After the shared
   * "airline_pl", airline_pl_icon has '_' (95) while this name has 'a' (97), so it follows
   * pl_icon, and it precedes pm_icon because 'l' sorts before 'm'. Code that walks the airline ids
   * in order will therefore meet this id, 2131231496, and the next one, 2131231497, between the pl
   * and pm codes.
   */
  @DrawableRes public static final int airline_placeholder = 2131231496;

  /**
   * Follows airline_placeholder because that shorter name is its prefix. Its id 2131231497 is one
   * more, and airline_pm_icon continues at 2131231498.
   */
  @DrawableRes public static final int airline_placeholder_icon = 2131231497;

  @DrawableRes public static final int airline_pm_icon = 2131231498;

  @DrawableRes public static final int airline_pn_icon = 2131231499;

  @DrawableRes public static final int airline_po_icon = 2131231500;

  @DrawableRes public static final int airline_pq_icon = 2131231501;

  @DrawableRes public static final int airline_pr_icon = 2131231502;

  @DrawableRes public static final int airline_ps_icon = 2131231503;

  @DrawableRes public static final int airline_pt_icon = 2131231504;

  @DrawableRes public static final int airline_pu_icon = 2131231505;

  @DrawableRes public static final int airline_pv_icon = 2131231506;

  @DrawableRes public static final int airline_pw_icon = 2131231507;

  @DrawableRes public static final int airline_px_icon = 2131231508;

  @DrawableRes public static final int airline_py_icon = 2131231509;

  @DrawableRes public static final int airline_pz_icon = 2131231510;

  @DrawableRes public static final int airline_q2_icon = 2131231511;

  @DrawableRes public static final int airline_q3_icon = 2131231512;

  @DrawableRes public static final int airline_q5_icon = 2131231513;

  @DrawableRes public static final int airline_q6_icon = 2131231514;

  @DrawableRes public static final int airline_q7_icon = 2131231515;

  @DrawableRes public static final int airline_q8_icon = 2131231516;

  @DrawableRes public static final int airline_q9_icon = 2131231517;

  @DrawableRes public static final int airline_qb_icon = 2131231518;

  @DrawableRes public static final int airline_qc_icon = 2131231519;

  @DrawableRes public static final int airline_qd_icon = 2131231520;

  @DrawableRes public static final int airline_qe_icon = 2131231521;

  @DrawableRes public static final int airline_qf_icon = 2131231522;

  @DrawableRes public static final int airline_qg_icon = 2131231523;

  @DrawableRes public static final int airline_qh_icon = 2131231524;

  @DrawableRes public static final int airline_qi_icon = 2131231525;

  @DrawableRes public static final int airline_qk_icon = 2131231526;

  @DrawableRes public static final int airline_ql_icon = 2131231527;

  @DrawableRes public static final int airline_qm_icon = 2131231528;

  @DrawableRes public static final int airline_qn_icon = 2131231529;

  @DrawableRes public static final int airline_qo_icon = 2131231530;

  @DrawableRes public static final int airline_qp_icon = 2131231531;

  @DrawableRes public static final int airline_qq_icon = 2131231532;

  @DrawableRes public static final int airline_qr_icon = 2131231533;

  @DrawableRes public static final int airline_qs_icon = 2131231534;

  @DrawableRes public static final int airline_qt_icon = 2131231535;

  @DrawableRes public static final int airline_qu_icon = 2131231536;

  @DrawableRes public static final int airline_qv_icon = 2131231537;

  @DrawableRes public static final int airline_qw_icon = 2131231538;

  @DrawableRes public static final int airline_qx_icon = 2131231539;

  @DrawableRes public static final int airline_qy_icon = 2131231540;

  @DrawableRes public static final int airline_qz_icon = 2131231541;

  @DrawableRes public static final int airline_r2_icon = 2131231542;

  @DrawableRes public static final int airline_r3_icon = 2131231543;

  @DrawableRes public static final int airline_r5_icon = 2131231544;

  @DrawableRes public static final int airline_r6_icon = 2131231545;

  @DrawableRes public static final int airline_r7_icon = 2131231546;

  @DrawableRes public static final int airline_r9_icon = 2131231547;

  @DrawableRes public static final int airline_ra_icon = 2131231548;

  @DrawableRes public static final int airline_rb_icon = 2131231549;

  @DrawableRes public static final int airline_rc_icon = 2131231550;

  @DrawableRes public static final int airline_rd_icon = 2131231551;

  @DrawableRes public static final int airline_rf_icon = 2131231552;

  @DrawableRes public static final int airline_rg_icon = 2131231553;

  @DrawableRes public static final int airline_rh_icon = 2131231554;

  @DrawableRes public static final int airline_ri_icon = 2131231555;

  @DrawableRes public static final int airline_rj_icon = 2131231556;

  @DrawableRes public static final int airline_rk_icon = 2131231557;

  @DrawableRes public static final int airline_rl_icon = 2131231558;

  @DrawableRes public static final int airline_rm_icon = 2131231559;

  @DrawableRes public static final int airline_ro_icon = 2131231560;

  @DrawableRes public static final int airline_rq_icon = 2131231561;

  @DrawableRes public static final int airline_rr_icon = 2131231562;

  @DrawableRes public static final int airline_rs_icon = 2131231563;

  @DrawableRes public static final int airline_rt_icon = 2131231564;

  @DrawableRes public static final int airline_ru_icon = 2131231565;

  @DrawableRes public static final int airline_rv_icon = 2131231566;

  @DrawableRes public static final int airline_rw_icon = 2131231567;

  @DrawableRes public static final int airline_ry_icon = 2131231568;

  @DrawableRes public static final int airline_rz_icon = 2131231569;

  @DrawableRes public static final int airline_s0_icon = 2131231570;

  @DrawableRes public static final int airline_s2_icon = 2131231571;

  @DrawableRes public static final int airline_s3_icon = 2131231572;

  @DrawableRes public static final int airline_s4_icon = 2131231573;

  @DrawableRes public static final int airline_s5_icon = 2131231574;

  @DrawableRes public static final int airline_s6_icon = 2131231575;

  @DrawableRes public static final int airline_s7_icon = 2131231576;

  @DrawableRes public static final int airline_s8_icon = 2131231577;

  @DrawableRes public static final int airline_s9_icon = 2131231578;

  @DrawableRes public static final int airline_sa_icon = 2131231579;

  @DrawableRes public static final int airline_sb_icon = 2131231580;

  @DrawableRes public static final int airline_sc_icon = 2131231581;

  @DrawableRes public static final int airline_sd_icon = 2131231582;

  @DrawableRes public static final int airline_se_icon = 2131231583;

  @DrawableRes public static final int airline_sf_icon = 2131231584;

  @DrawableRes public static final int airline_sg_icon = 2131231585;

  @DrawableRes public static final int airline_sh_icon = 2131231586;

  @DrawableRes public static final int airline_si_icon = 2131231587;

  @DrawableRes public static final int airline_sj_icon = 2131231588;

  @DrawableRes public static final int airline_sk_icon = 2131231589;

  @DrawableRes public static final int airline_sl_icon = 2131231590;

  @DrawableRes public static final int airline_sm_icon = 2131231591;

  @DrawableRes public static final int airline_sn_icon = 2131231592;

  @DrawableRes public static final int airline_sp_icon = 2131231593;

  @DrawableRes public static final int airline_sq_icon = 2131231594;

  @DrawableRes public static final int airline_sr_icon = 2131231595;

  @DrawableRes public static final int airline_ss_icon = 2131231596;

  @DrawableRes public static final int airline_st_icon = 2131231597;

  @DrawableRes public static final int airline_su_icon = 2131231598;

  @DrawableRes public static final int airline_sv_icon = 2131231599;

  @DrawableRes public static final int airline_sw_icon = 2131231600;

  @DrawableRes public static final int airline_sx_icon = 2131231601;

  @DrawableRes public static final int airline_sy_icon = 2131231602;

  @DrawableRes public static final int airline_sz_icon = 2131231603;

  @DrawableRes public static final int airline_t2_icon = 2131231604;

  @DrawableRes public static final int airline_t3_icon = 2131231605;

  @DrawableRes public static final int airline_t4_icon = 2131231606;

  @DrawableRes public static final int airline_t5_icon = 2131231607;

  @DrawableRes public static final int airline_t6_icon = 2131231608;

  @DrawableRes public static final int airline_t7_icon = 2131231609;

  @DrawableRes public static final int airline_t9_icon = 2131231610;

  @DrawableRes public static final int airline_ta_icon = 2131231611;

  @DrawableRes public static final int airline_tb_icon = 2131231612;

  @DrawableRes public static final int airline_tc_icon = 2131231613;

  @DrawableRes public static final int airline_te_icon = 2131231614;

  @DrawableRes public static final int airline_tf_icon = 2131231615;

  @DrawableRes public static final int airline_tg_icon = 2131231616;

  @DrawableRes public static final int airline_th_icon = 2131231617;

  @DrawableRes public static final int airline_ti_icon = 2131231618;

  @DrawableRes public static final int airline_tj_icon = 2131231619;

  @DrawableRes public static final int airline_tk_icon = 2131231620;

  @DrawableRes public static final int airline_tl_icon = 2131231621;

  @DrawableRes public static final int airline_tm_icon = 2131231622;

  @DrawableRes public static final int airline_tn_icon = 2131231623;

  @DrawableRes public static final int airline_to_icon = 2131231624;

  @DrawableRes public static final int airline_tp_icon = 2131231625;

  @DrawableRes public static final int airline_tq_icon = 2131231626;

  @DrawableRes public static final int airline_tr_icon = 2131231627;

  @DrawableRes public static final int airline_ts_icon = 2131231628;

  @DrawableRes public static final int airline_tu_icon = 2131231629;

  @DrawableRes public static final int airline_tv_icon = 2131231630;

  @DrawableRes public static final int airline_tw_icon = 2131231631;

  @DrawableRes public static final int airline_tx_icon = 2131231632;

  @DrawableRes public static final int airline_ty_icon = 2131231633;

  @DrawableRes public static final int airline_tz_icon = 2131231634;

  @DrawableRes public static final int airline_u2_icon = 2131231635;

  @DrawableRes public static final int airline_u3_icon = 2131231636;

  @DrawableRes public static final int airline_u4_icon = 2131231637;

  @DrawableRes public static final int airline_u5_icon = 2131231638;

  @DrawableRes public static final int airline_u6_icon = 2131231639;

  @DrawableRes public static final int airline_u8_icon = 2131231640;

  @DrawableRes public static final int airline_ua_icon = 2131231641;

  @DrawableRes public static final int airline_ub_icon = 2131231642;

  @DrawableRes public static final int airline_uc_icon = 2131231643;

  @DrawableRes public static final int airline_ud_icon = 2131231644;

  @DrawableRes public static final int airline_ue_icon = 2131231645;

  @DrawableRes public static final int airline_ug_icon = 2131231646;

  @DrawableRes public static final int airline_ui_icon = 2131231647;

  @DrawableRes public static final int airline_uj_icon = 2131231648;

  @DrawableRes public static final int airline_uk_icon = 2131231649;

  @DrawableRes public static final int airline_ul_icon = 2131231650;

  @DrawableRes public static final int airline_um_icon = 2131231651;

  @DrawableRes public static final int airline_un_icon = 2131231652;

  @DrawableRes public static final int airline_uo_icon = 2131231653;

  @DrawableRes public static final int airline_up_icon = 2131231654;

  @DrawableRes public static final int airline_uq_icon = 2131231655;

  @DrawableRes public static final int airline_ur_icon = 2131231656;

  @DrawableRes public static final int airline_us_icon = 2131231657;

  @DrawableRes public static final int airline_ut_icon = 2131231658;

  @DrawableRes public static final int airline_uu_icon = 2131231659;

  @DrawableRes public static final int airline_ux_icon = 2131231660;

  @DrawableRes public static final int airline_uz_icon = 2131231661;

  @DrawableRes public static final int airline_v0_icon = 2131231662;

  @DrawableRes public static final int airline_v2_icon = 2131231663;

  @DrawableRes public static final int airline_v3_icon = 2131231664;

  @DrawableRes public static final int airline_v4_icon = 2131231665;

  @DrawableRes public static final int airline_v5_icon = 2131231666;

  @DrawableRes public static final int airline_v7_icon = 2131231667;

  @DrawableRes public static final int airline_v8_icon = 2131231668;

  @DrawableRes public static final int airline_v9_icon = 2131231669;

  @DrawableRes public static final int airline_va_icon = 2131231670;

  @DrawableRes public static final int airline_vb_icon = 2131231671;

  @DrawableRes public static final int airline_ve_icon = 2131231672;

  @DrawableRes public static final int airline_vf_icon = 2131231673;

  @DrawableRes public static final int airline_vh_icon = 2131231674;

  @DrawableRes public static final int airline_vi_icon = 2131231675;

  @DrawableRes public static final int airline_vj_icon = 2131231676;

  @DrawableRes public static final int airline_vl_icon = 2131231677;

  @DrawableRes public static final int airline_vm_icon = 2131231678;

  @DrawableRes public static final int airline_vn_icon = 2131231679;

  @DrawableRes public static final int airline_vo_icon = 2131231680;

  @DrawableRes public static final int airline_vp_icon = 2131231681;

  @DrawableRes public static final int airline_vq_icon = 2131231682;

  @DrawableRes public static final int airline_vr_icon = 2131231683;

  @DrawableRes public static final int airline_vs_icon = 2131231684;

  @DrawableRes public static final int airline_vt_icon = 2131231685;

  @DrawableRes public static final int airline_vu_icon = 2131231686;

  @DrawableRes public static final int airline_vv_icon = 2131231687;

  @DrawableRes public static final int airline_vw_icon = 2131231688;

  @DrawableRes public static final int airline_vx_icon = 2131231689;

  @DrawableRes public static final int airline_vy_icon = 2131231690;

  @DrawableRes public static final int airline_vz_icon = 2131231691;

  @DrawableRes public static final int airline_w2_icon = 2131231692;

  @DrawableRes public static final int airline_w3_icon = 2131231693;

  @DrawableRes public static final int airline_w4_icon = 2131231694;

  @DrawableRes public static final int airline_w5_icon = 2131231695;

  @DrawableRes public static final int airline_w6_icon = 2131231696;

  @DrawableRes public static final int airline_w8_icon = 2131231697;

  @DrawableRes public static final int airline_w9_icon = 2131231698;

  @DrawableRes public static final int airline_wa_icon = 2131231699;

  @DrawableRes public static final int airline_wb_icon = 2131231700;

  @DrawableRes public static final int airline_wc_icon = 2131231701;

  @DrawableRes public static final int airline_wd_icon = 2131231702;

  @DrawableRes public static final int airline_we_icon = 2131231703;

  @DrawableRes public static final int airline_wf_icon = 2131231704;

  @DrawableRes public static final int airline_wg_icon = 2131231705;

  @DrawableRes public static final int airline_wi_icon = 2131231706;

  @DrawableRes public static final int airline_wj_icon = 2131231707;

  @DrawableRes public static final int airline_wk_icon = 2131231708;

  @DrawableRes public static final int airline_wm_icon = 2131231709;

  @DrawableRes public static final int airline_wn_icon = 2131231710;

  @DrawableRes public static final int airline_wo_icon = 2131231711;

  @DrawableRes public static final int airline_wp_icon = 2131231712;

  @DrawableRes public static final int airline_wq_icon = 2131231713;

  @DrawableRes public static final int airline_wr_icon = 2131231714;

  @DrawableRes public static final int airline_ws_icon = 2131231715;

  @DrawableRes public static final int airline_wt_icon = 2131231716;

  @DrawableRes public static final int airline_wu_icon = 2131231717;

  @DrawableRes public static final int airline_wv_icon = 2131231718;

  @DrawableRes public static final int airline_ww_icon = 2131231719;

  @DrawableRes public static final int airline_wx_icon = 2131231720;

  @DrawableRes public static final int airline_wy_icon = 2131231721;

  @DrawableRes public static final int airline_wz_icon = 2131231722;

  @DrawableRes public static final int airline_x3_icon = 2131231723;

  @DrawableRes public static final int airline_x4_icon = 2131231724;

  @DrawableRes public static final int airline_x5_icon = 2131231725;

  @DrawableRes public static final int airline_x7_icon = 2131231726;

  @DrawableRes public static final int airline_x8_icon = 2131231727;

  @DrawableRes public static final int airline_x9_icon = 2131231728;

  @DrawableRes public static final int airline_xc_icon = 2131231729;

  @DrawableRes public static final int airline_xe_icon = 2131231730;

  @DrawableRes public static final int airline_xf_icon = 2131231731;

  @DrawableRes public static final int airline_xg_icon = 2131231732;

  @DrawableRes public static final int airline_xj_icon = 2131231733;

  @DrawableRes public static final int airline_xk_icon = 2131231734;

  @DrawableRes public static final int airline_xl_icon = 2131231735;

  @DrawableRes public static final int airline_xm_icon = 2131231736;

  @DrawableRes public static final int airline_xo_icon = 2131231737;

  @DrawableRes public static final int airline_xp_icon = 2131231738;

  @DrawableRes public static final int airline_xq_icon = 2131231739;

  @DrawableRes public static final int airline_xr_icon = 2131231740;

  @DrawableRes public static final int airline_xu_icon = 2131231741;

  @DrawableRes public static final int airline_xy_icon = 2131231742;

  @DrawableRes public static final int airline_y2_icon = 2131231743;

  @DrawableRes public static final int airline_y4_icon = 2131231744;

  @DrawableRes public static final int airline_y5_icon = 2131231745;

  @DrawableRes public static final int airline_y7_icon = 2131231746;

  @DrawableRes public static final int airline_y8_icon = 2131231747;

  @DrawableRes public static final int airline_y9_icon = 2131231748;

  @DrawableRes public static final int airline_yb_icon = 2131231749;

  @DrawableRes public static final int airline_yc_icon = 2131231750;

  @DrawableRes public static final int airline_ye_icon = 2131231751;

  @DrawableRes public static final int airline_yg_icon = 2131231752;

  @DrawableRes public static final int airline_yh_icon = 2131231753;

  @DrawableRes public static final int airline_yi_icon = 2131231754;

  @DrawableRes public static final int airline_yk_icon = 2131231755;

  @DrawableRes public static final int airline_yl_icon = 2131231756;

  @DrawableRes public static final int airline_yn_icon = 2131231757;

  @DrawableRes public static final int airline_yo_icon = 2131231758;

  @DrawableRes public static final int airline_yp_icon = 2131231759;

  @DrawableRes public static final int airline_yq_icon = 2131231760;

  @DrawableRes public static final int airline_yr_icon = 2131231761;

  @DrawableRes public static final int airline_ys_icon = 2131231762;

  @DrawableRes public static final int airline_yt_icon = 2131231763;

  @DrawableRes public static final int airline_yu_icon = 2131231764;

  @DrawableRes public static final int airline_yv_icon = 2131231765;

  @DrawableRes public static final int airline_yw_icon = 2131231766;

  @DrawableRes public static final int airline_yx_icon = 2131231767;

  @DrawableRes public static final int airline_z0_icon = 2131231768;

  @DrawableRes public static final int airline_z2_icon = 2131231769;

  @DrawableRes public static final int airline_z5_icon = 2131231770;

  @DrawableRes public static final int airline_z8_icon = 2131231771;

  @DrawableRes public static final int airline_z9_icon = 2131231772;

  @DrawableRes public static final int airline_za_icon = 2131231773;

  @DrawableRes public static final int airline_zb_icon = 2131231774;

  @DrawableRes public static final int airline_zd_icon = 2131231775;

  @DrawableRes public static final int airline_zf_icon = 2131231776;

  @DrawableRes public static final int airline_zg_icon = 2131231777;

  @DrawableRes public static final int airline_zh_icon = 2131231778;

  @DrawableRes public static final int airline_zi_icon = 2131231779;

  @DrawableRes public static final int airline_zj_icon = 2131231780;

  @DrawableRes public static final int airline_zk_icon = 2131231781;

  @DrawableRes public static final int airline_zl_icon = 2131231782;

  @DrawableRes public static final int airline_zm_icon = 2131231783;

  @DrawableRes public static final int airline_zn_icon = 2131231784;

  @DrawableRes public static final int airline_zp_icon = 2131231785;

  @DrawableRes public static final int airline_zr_icon = 2131231786;

  @DrawableRes public static final int airline_zt_icon = 2131231787;

  @DrawableRes public static final int airline_zw_icon = 2131231788;

  /**
   * Last airline id, 2131231789. It and 2131230853 are the inclusive bounds of that run, with the
   * three absent values noted at its start.
   */
  @DrawableRes public static final int airline_zx_icon = 2131231789;

  /**
   * Sorts after every airline_ name because "airl" compares lower than "airp" ('l' before 'p').
   * Its id, 2131231790, continues directly from the last airline one.
   */
  @DrawableRes public static final int airplane = 2131231790;

  /**
   * After this id, 2131231791, the next constant, avd_hide_password, jumps to 2131231798. The six
   * values in between belong to no name in this class.
   */
  @DrawableRes public static final int american_express = 2131231791;

  /**
   * The hide and show pair has consecutive ids, 2131231798 and 2131231799, with hide first because
   * 'h' sorts before 's'. The two are separate resources, so toggling between them means swapping
   * one id for the other.
   */
  @DrawableRes public static final int avd_hide_password = 2131231798;

  @DrawableRes public static final int avd_show_password = 2131231799;

  /**
   * First of 25 background_ names. They span 2131231801 through 2131231851, a range of 51 values,
   * so 26 values in it belong to no name here. For example, this id is followed by 2131231804,
   * then 2131231805, then 2131231812.
   */
  @DrawableRes public static final int background_accent_rounded = 2131231801;

  @DrawableRes public static final int background_blue_20_rounded = 2131231804;

  @DrawableRes public static final int background_colorsurface_rounded = 2131231805;

  @DrawableRes public static final int background_error_rounded = 2131231812;

  @DrawableRes public static final int background_green_rounded = 2131231817;

  @DrawableRes public static final int background_info_rounded = 2131231821;

  @DrawableRes public static final int background_light_grey_rounded = 2131231822;

  @DrawableRes public static final int background_primary_rounded = 2131231828;

  /**
   * background_rounded_border_selected is 2131231829 and the next,
   * background_rounded_border_unselected, is 2131231831. The ids of a selected/unselected pair are
   * not always adjacent, so each must be referenced by its own name.
   */
  @DrawableRes public static final int background_rounded_border_selected = 2131231829;

  @DrawableRes public static final int background_rounded_border_unselected = 2131231831;

  @DrawableRes public static final int background_rounded_heavy_with_border = 2131231832;

  @DrawableRes public static final int background_rounded_selected_border_green = 2131231833;

  @DrawableRes public static final int background_rounded_unselected_border_slate = 2131231834;

  @DrawableRes public static final int background_rounded_with_border = 2131231835;

  /**
   * The begin and end date backgrounds are consecutive, 2131231838 and 2131231839. They are
   * separate from ic_select_begin_date and ic_select_date_end, which have 2131232692 and
   * 2131232693.
   */
  @DrawableRes public static final int background_select_begin_date = 2131231838;

  @DrawableRes public static final int background_select_end_date = 2131231839;

  @DrawableRes public static final int background_semi_transparent = 2131231840;

  @DrawableRes public static final int background_slate_rounded = 2131231841;

  @DrawableRes public static final int background_slightly_transparent = 2131231842;

  /**
   * Four consecutive ids, 2131231846 through 2131231849, ordered down, down_right, up, up_left.
   * Each base name precedes its suffixed form because it is that form's prefix.
   */
  @DrawableRes public static final int background_tip_down = 2131231846;

  @DrawableRes public static final int background_tip_down_right = 2131231847;

  @DrawableRes public static final int background_tip_up = 2131231848;

  @DrawableRes public static final int background_tip_up_left = 2131231849;

  @DrawableRes public static final int background_white_padded_rounded = 2131231850;

  @DrawableRes public static final int background_white_rounded = 2131231851;

  /**
   * Follows the background_ names because "bac" compares lower than "bad". Its id, 2131231852, is
   * one past background_white_rounded's 2131231851.
   */
  @DrawableRes public static final int badge_background = 2131231852;

  /**
   * The four bg_daterange names are consecutive, 2131231858 through 2131231861, in the order base,
   * _bordered, _selected, _white. The next bg_ name then jumps to 2131231873.
   */
  @DrawableRes public static final int bg_daterange = 2131231858;

  @DrawableRes public static final int bg_daterange_bordered = 2131231859;

  @DrawableRes public static final int bg_daterange_selected = 2131231860;

  @DrawableRes public static final int bg_daterange_white = 2131231861;

  /**
   * The _no_ripple form follows the base name because the base is its prefix. The ids are
   * 2131231873 and 2131231874.
   */
  @DrawableRes public static final int bg_rounded_corners_lightgray_5dp = 2131231873;

  @DrawableRes public static final int bg_rounded_corners_lightgray_5dp_no_ripple = 2131231874;

  @DrawableRes public static final int binoculars_icon_checked = 2131231879;

  @DrawableRes public static final int blue_floating_button_background = 2131231882;

  /**
   * Same ending as il_booking_booked_flights, but a different constant with a different id:
   * 2131231883 here and 2131233029 there. Swapping one name for the other changes which resource
   * is used.
   */
  @DrawableRes public static final int booking_booked_flights = 2131231883;

  /**
   * This border_ id is 2131231884, and the next border_ name starts at 2131231886. From there the
   * remaining border_ names run consecutively up to border_white_rounded at 2131231895.
   */
  @DrawableRes public static final int border_button_solid = 2131231884;

  @DrawableRes public static final int border_grey_lighter_rounded = 2131231886;

  @DrawableRes public static final int border_grey_lighter_rounded_revised = 2131231887;

  @DrawableRes public static final int border_grey_lighter_rounded_ripple = 2131231888;

  @DrawableRes public static final int border_outline_button = 2131231889;

  @DrawableRes public static final int border_outline_button_selectable = 2131231890;

  @DrawableRes public static final int border_outline_button_selected = 2131231891;

  @DrawableRes public static final int border_secondary_color_rounded = 2131231892;

  @DrawableRes public static final int border_thin_grey_lighter = 2131231893;

  @DrawableRes public static final int border_top_solid = 2131231894;

  @DrawableRes public static final int border_white_rounded = 2131231895;

  /**
   * Eight consecutive ids, 2131231898 through 2131231905. They alternate between checkbox and
   * radio names only because the names sort by letters: "checkbox" before "radio", and within
   * each, the state words in letter order.
   */
  @DrawableRes public static final int btn_checkbox_checked_mtrl = 2131231898;

  @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231899;

  @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2131231900;

  @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231901;

  @DrawableRes public static final int btn_radio_off_mtrl = 2131231902;

  @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2131231903;

  @DrawableRes public static final int btn_radio_on_mtrl = 2131231904;

  @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2131231905;

  /**
   * The bunny_ names have ids 2131231910, 2131231911, 2131231912, 2131231915, 2131231916 and
   * 2131231919. That shows once more that neighbouring names can be several values apart.
   */
  @DrawableRes public static final int bunny_happy = 2131231910;

  @DrawableRes public static final int bunny_lobby_bun_platter = 2131231911;

  @DrawableRes public static final int bunny_lost_connection = 2131231912;

  @DrawableRes public static final int bunny_price_freeze = 2131231915;

  @DrawableRes public static final int bunny_sad = 2131231916;

  @DrawableRes public static final int bunny_trip_v01 = 2131231919;

  /**
   * button_choose_selected_drawable comes before button_choose_selector. After "selecte" and
   * "selecto", 'e' sorts before 'o'. Their ids are 2131231922 and 2131231923.
   */
  @DrawableRes public static final int button_choose_selected_drawable = 2131231922;

  @DrawableRes public static final int button_choose_selector = 2131231923;

  /**
   * The three checkbox_ names are consecutive, 2131231939 through 2131231941. The checkmark_ names
   * continue at 2131231942, 2131231943 and 2131231944, and checkmark_text skips to 2131231946.
   */
  @DrawableRes public static final int checkbox_deselected_shape = 2131231939;

  @DrawableRes public static final int checkbox_selected_shape = 2131231940;

  @DrawableRes public static final int checkbox_selector = 2131231941;

  @DrawableRes public static final int checkmark_icon = 2131231942;

  @DrawableRes public static final int checkmark_icon_transparent = 2131231943;

  @DrawableRes public static final int checkmark_padded = 2131231944;

  @DrawableRes public static final int checkmark_text = 2131231946;

  /**
   * After circled_plus, 2131231953, the next id jumps to 2131232003, fifty values higher.
   */
  @DrawableRes public static final int circled_plus = 2131231953;

  /**
   * Distinct from ic_system_crossout_outline (2131232794) and ic_system_crossout_solid
   * (2131232795). Names that share a word are separate constants, not variants that can be reached
   * from one another.
   */
  @DrawableRes public static final int crossout_icon = 2131232003;

  /**
   * The five design_ names are consecutive, 2131232009 through 2131232013. design_ic_visibility
   * comes before design_ic_visibility_off because it is that name's prefix.
   */
  @DrawableRes public static final int design_fab_background = 2131232009;

  @DrawableRes public static final int design_ic_visibility = 2131232010;

  @DrawableRes public static final int design_ic_visibility_off = 2131232011;

  @DrawableRes public static final int design_password_eye = 2131232012;

  @DrawableRes public static final int design_snackbar_background = 2131232013;

  @DrawableRes public static final int diners_club = 2131232015;

  @DrawableRes public static final int discover = 2131232017;

  /**
   * After this id, 2131232023, the next constant, fair_bear_support_happy, jumps to 2131232110, a
   * gap of 87 values.
   */
  @DrawableRes public static final int empty_watch_square = 2131232023;

  @DrawableRes public static final int fair_bear_support_happy = 2131232110;

  @DrawableRes public static final int fair_bear_support_profile = 2131232111;

  @DrawableRes public static final int floating_cta_overlay = 2131232135;

  @DrawableRes public static final int generic_card = 2131232140;

  @DrawableRes public static final int hopper_bunny_logo = 2131232156;

  /**
   * The two horizontal dividers are consecutive, 2131232159 and 2131232160. They are separate from
   * the six vertical_divider_ names further down, which have their own ids.
   */
  @DrawableRes public static final int horizontal_divider_micro = 2131232159;

  @DrawableRes public static final int horizontal_divider_tiny = 2131232160;

  /**
   * After the "ic_" prefix, the digit '1' sorts before every letter, so ic_100tb is the first ic_
   * name, at 2131232165, ahead of ic_action_system_forward at 2131232170.
   */
  @DrawableRes public static final int ic_100tb = 2131232165;

  @DrawableRes public static final int ic_action_system_forward = 2131232170;

  @DrawableRes public static final int ic_add = 2131232173;

  @DrawableRes public static final int ic_alert = 2131232179;

  /**
   * ic_amenities_ comes before ic_amenity_ because, after "ic_amenit", 'i' sorts before 'y'. From
   * here, 137 amenity names span 2131232180 through 2131232336, a range of 157 values, so 20
   * values in that range belong to no name here.
   */
  @DrawableRes public static final int ic_amenities_air_conditioning = 2131232180;

  @DrawableRes public static final int ic_amenities_round_the_clock_checkin = 2131232181;

  /**
   * Under ic_amenity_, the names starting with a digit come first. ic_amenity_24hr precedes
   * ic_amenity_24hr_access because it is that name's prefix, giving ids 2131232182 and 2131232183.
   */
  @DrawableRes public static final int ic_amenity_24hr = 2131232182;

  @DrawableRes public static final int ic_amenity_24hr_access = 2131232183;

  @DrawableRes public static final int ic_amenity_access = 2131232184;

  @DrawableRes public static final int ic_amenity_accessibility = 2131232185;

  /**
   * An example of a value left out inside the amenity run: ic_amenity_accessibility is 2131232185
   * and ic_amenity_accessible_bathroom is 2131232187.
   */
  @DrawableRes public static final int ic_amenity_accessible_bathroom = 2131232187;

  @DrawableRes public static final int ic_amenity_adultsonly = 2131232188;

  @DrawableRes public static final int ic_amenity_airconditioning = 2131232190;

  @DrawableRes public static final int ic_amenity_airportshuttle = 2131232192;

  @DrawableRes public static final int ic_amenity_allergy_friendly = 2131232193;

  @DrawableRes public static final int ic_amenity_baby = 2131232194;

  @DrawableRes public static final int ic_amenity_bar = 2131232196;

  @DrawableRes public static final int ic_amenity_barbuilding = 2131232198;

  @DrawableRes public static final int ic_amenity_bath = 2131232199;

  @DrawableRes public static final int ic_amenity_bathtub = 2131232200;

  @DrawableRes public static final int ic_amenity_bbq = 2131232201;

  @DrawableRes public static final int ic_amenity_beach = 2131232202;

  /**
   * The three bed_ names, 2131232203 through 2131232205, come before the beddouble_, bedlinens,
   * bedsingle_ and bedsofa_ names, because after "bed" the underscore (95) sorts before any
   * letter. bed_double and beddouble_outline are different constants with different ids.
   */
  @DrawableRes public static final int ic_amenity_bed_double = 2131232203;

  @DrawableRes public static final int ic_amenity_bed_single = 2131232204;

  @DrawableRes public static final int ic_amenity_bed_sofa = 2131232205;

  @DrawableRes public static final int ic_amenity_beddouble_outline = 2131232206;

  @DrawableRes public static final int ic_amenity_beddouble_solid = 2131232207;

  @DrawableRes public static final int ic_amenity_bedlinens = 2131232208;

  @DrawableRes public static final int ic_amenity_bedsingle_outline = 2131232209;

  @DrawableRes public static final int ic_amenity_bedsingle_solid = 2131232210;

  @DrawableRes public static final int ic_amenity_bedsofa_outline = 2131232211;

  @DrawableRes public static final int ic_amenity_bedsofa_solid = 2131232212;

  @DrawableRes public static final int ic_amenity_bicycle = 2131232214;

  @DrawableRes public static final int ic_amenity_boardgames = 2131232215;

  @DrawableRes public static final int ic_amenity_breakfast = 2131232216;

  @DrawableRes public static final int ic_amenity_breakfast_new = 2131232217;

  @DrawableRes public static final int ic_amenity_businessservices_outline = 2131232219;

  @DrawableRes public static final int ic_amenity_businessservices_solid = 2131232220;

  /**
   * ic_amenity_carbon_monoxide_alarm (2131232221) and ic_amenity_carbonmonoxidealarm (2131232222)
   * are two constants with different ids. A caller gets whichever one it names exactly.
   */
  @DrawableRes public static final int ic_amenity_carbon_monoxide_alarm = 2131232221;

  @DrawableRes public static final int ic_amenity_carbonmonoxidealarm = 2131232222;

  @DrawableRes public static final int ic_amenity_ceilingfan = 2131232223;

  @DrawableRes public static final int ic_amenity_cleanliness_outline = 2131232224;

  @DrawableRes public static final int ic_amenity_cleanliness_solid = 2131232225;

  @DrawableRes public static final int ic_amenity_coffee = 2131232226;

  @DrawableRes public static final int ic_amenity_contactlesscheckin = 2131232227;

  @DrawableRes public static final int ic_amenity_crib = 2131232228;

  @DrawableRes public static final int ic_amenity_dedicatedworkspace = 2131232229;

  @DrawableRes public static final int ic_amenity_diningtable = 2131232230;

  /**
   * ic_amenity_disenfectant (2131232231) and ic_amenity_disinfectant (2131232233) are separate
   * constants with ids two apart. ic_amenity_dishwasher (2131232232) sorts between them because
   * 'e' < 'h' < 'i'.
   */
  @DrawableRes public static final int ic_amenity_disenfectant = 2131232231;

  @DrawableRes public static final int ic_amenity_dishwasher = 2131232232;

  @DrawableRes public static final int ic_amenity_disinfectant = 2131232233;

  @DrawableRes public static final int ic_amenity_dryer = 2131232234;

  @DrawableRes public static final int ic_amenity_elevator = 2131232235;

  /**
   * ic_amenity_essential and ic_amenity_essentials are two constants, 2131232236 and 2131232237.
   * The shorter one sorts first because it is a prefix of the longer.
   */
  @DrawableRes public static final int ic_amenity_essential = 2131232236;

  @DrawableRes public static final int ic_amenity_essentials = 2131232237;

  @DrawableRes public static final int ic_amenity_evcharger = 2131232238;

  @DrawableRes public static final int ic_amenity_extrapillowsblankets = 2131232239;

  @DrawableRes public static final int ic_amenity_familyfriendly = 2131232241;

  @DrawableRes public static final int ic_amenity_fireextinguisher = 2131232242;

  @DrawableRes public static final int ic_amenity_firepit = 2131232243;

  @DrawableRes public static final int ic_amenity_fireplace = 2131232244;

  @DrawableRes public static final int ic_amenity_firstaidkit = 2131232245;

  @DrawableRes public static final int ic_amenity_fooddrink = 2131232247;

  @DrawableRes public static final int ic_amenity_frontdesk = 2131232248;

  /**
   * ic_amenity_gaming_console (2131232249) and ic_amenity_gamingconsole (2131232250) are separate
   * ids. The underscore form sorts first because '_' (95) is lower than 'c' (99).
   */
  @DrawableRes public static final int ic_amenity_gaming_console = 2131232249;

  @DrawableRes public static final int ic_amenity_gamingconsole = 2131232250;

  @DrawableRes public static final int ic_amenity_gym = 2131232251;

  @DrawableRes public static final int ic_amenity_hairdryer = 2131232253;

  @DrawableRes public static final int ic_amenity_handsanitiser = 2131232254;

  @DrawableRes public static final int ic_amenity_hangers = 2131232255;

  /**
   * ic_amenity_heat (2131232256) and ic_amenity_heating (2131232257) are two constants. A caller
   * gets whichever one it names exactly.
   */
  @DrawableRes public static final int ic_amenity_heat = 2131232256;

  @DrawableRes public static final int ic_amenity_heating = 2131232257;

  @DrawableRes public static final int ic_amenity_highchair = 2131232258;

  @DrawableRes public static final int ic_amenity_hottub = 2131232260;

  @DrawableRes public static final int ic_amenity_hotwaterkettle = 2131232261;

  @DrawableRes public static final int ic_amenity_housekeeping = 2131232262;

  @DrawableRes public static final int ic_amenity_internetaccess = 2131232263;

  @DrawableRes public static final int ic_amenity_iron = 2131232264;

  @DrawableRes public static final int ic_amenity_kayak = 2131232265;

  @DrawableRes public static final int ic_amenity_kidfriendly = 2131232266;

  @DrawableRes public static final int ic_amenity_kitchen = 2131232267;

  @DrawableRes public static final int ic_amenity_kitchenette = 2131232268;

  @DrawableRes public static final int ic_amenity_laptop = 2131232269;

  @DrawableRes public static final int ic_amenity_laundry = 2131232271;

  @DrawableRes public static final int ic_amenity_microwave = 2131232273;

  @DrawableRes public static final int ic_amenity_nonsmoking = 2131232274;

  @DrawableRes public static final int ic_amenity_outdoors = 2131232275;

  @DrawableRes public static final int ic_amenity_outdoorseating = 2131232276;

  @DrawableRes public static final int ic_amenity_oven = 2131232277;

  @DrawableRes public static final int ic_amenity_paid_parking = 2131232278;

  @DrawableRes public static final int ic_amenity_parking = 2131232279;

  @DrawableRes public static final int ic_amenity_patio = 2131232281;

  /**
   * Base, then _outline, then _solid: 2131232283, 2131232284 and 2131232285. The same
   * base-outline-solid order shows up wherever those three suffixes appear together, because 'o'
   * sorts before 's'.
   */
  @DrawableRes public static final int ic_amenity_petfriendly = 2131232283;

  @DrawableRes public static final int ic_amenity_petfriendly_outline = 2131232284;

  @DrawableRes public static final int ic_amenity_petfriendly_solid = 2131232285;

  @DrawableRes public static final int ic_amenity_piano = 2131232286;

  @DrawableRes public static final int ic_amenity_pingpongtable = 2131232287;

  @DrawableRes public static final int ic_amenity_pool = 2131232288;

  @DrawableRes public static final int ic_amenity_pooltable = 2131232289;

  @DrawableRes public static final int ic_amenity_private_room = 2131232290;

  @DrawableRes public static final int ic_amenity_privateentrance = 2131232291;

  @DrawableRes public static final int ic_amenity_protection = 2131232292;

  @DrawableRes public static final int ic_amenity_refrigerator = 2131232293;

  @DrawableRes public static final int ic_amenity_restaurant = 2131232294;

  @DrawableRes public static final int ic_amenity_roomservice = 2131232297;

  @DrawableRes public static final int ic_amenity_safety = 2131232298;

  @DrawableRes public static final int ic_amenity_safety_outline = 2131232299;

  @DrawableRes public static final int ic_amenity_safety_solid = 2131232300;

  @DrawableRes public static final int ic_amenity_secure_access = 2131232301;

  @DrawableRes public static final int ic_amenity_secure_storage = 2131232302;

  @DrawableRes public static final int ic_amenity_security_system = 2131232303;

  @DrawableRes public static final int ic_amenity_shampoo = 2131232304;

  @DrawableRes public static final int ic_amenity_shower = 2131232305;

  @DrawableRes public static final int ic_amenity_shower_outline = 2131232306;

  @DrawableRes public static final int ic_amenity_shower_solid = 2131232307;

  @DrawableRes public static final int ic_amenity_skiinskiout = 2131232308;

  /**
   * ic_amenity_smoke_alarm (2131232309) and ic_amenity_smokealarm (2131232310) are separate ids,
   * like the carbon monoxide pair above.
   */
  @DrawableRes public static final int ic_amenity_smoke_alarm = 2131232309;

  @DrawableRes public static final int ic_amenity_smokealarm = 2131232310;

  @DrawableRes public static final int ic_amenity_smoking_allowed = 2131232311;

  @DrawableRes public static final int ic_amenity_socialdistance = 2131232312;

  @DrawableRes public static final int ic_amenity_soundsystem = 2131232313;

  @DrawableRes public static final int ic_amenity_spa = 2131232314;

  @DrawableRes public static final int ic_amenity_stove = 2131232316;

  @DrawableRes public static final int ic_amenity_streetparking = 2131232317;

  @DrawableRes public static final int ic_amenity_thingstodo = 2131232319;

  @DrawableRes public static final int ic_amenity_toaster = 2131232320;

  @DrawableRes public static final int ic_amenity_toilet = 2131232321;

  @DrawableRes public static final int ic_amenity_toilet_outline = 2131232322;

  @DrawableRes public static final int ic_amenity_toilet_solid = 2131232323;

  @DrawableRes public static final int ic_amenity_transportation = 2131232324;

  /**
   * ic_amenity_tv is 2131232325 and ic_amenity_tv_new is 2131232326. The same base-then-suffix
   * order puts ic_amenity_breakfast right before ic_amenity_breakfast_new.
   */
  @DrawableRes public static final int ic_amenity_tv = 2131232325;

  @DrawableRes public static final int ic_amenity_tv_new = 2131232326;

  /**
   * Six consecutive view_ ids, 2131232327 through 2131232332, ordered beach, city, mountain,
   * nature, property, water by first letter.
   */
  @DrawableRes public static final int ic_amenity_view_beach = 2131232327;

  @DrawableRes public static final int ic_amenity_view_city = 2131232328;

  @DrawableRes public static final int ic_amenity_view_mountain = 2131232329;

  @DrawableRes public static final int ic_amenity_view_nature = 2131232330;

  @DrawableRes public static final int ic_amenity_view_property = 2131232331;

  @DrawableRes public static final int ic_amenity_view_water = 2131232332;

  @DrawableRes public static final int ic_amenity_wardrobe = 2131232333;

  @DrawableRes public static final int ic_amenity_wifi = 2131232334;

  /**
   * Last amenity id, 2131232336. It is a different constant from ic_amenity_dedicatedworkspace
   * (2131232229), even though both names end in the same word.
   */
  @DrawableRes public static final int ic_amenity_workspace = 2131232336;

  /**
   * The id jumps from 2131232336 to 2131232348 here, so the amenity run's bounds cannot be
   * extended by counting upward from its last id.
   */
  @DrawableRes public static final int ic_avatar_profile_placeholder = 2131232348;

  @DrawableRes public static final int ic_booking_pending = 2131232352;

  /**
   * First of 91 ic_bunmoji_ names, running without a break from 2131232353 through 2131232443
   * (2131232443 - 2131232353 + 1 = 91). This name comes first because the digit '2' sorts before
   * every letter. ic_bunmoji_two_hearts is a different constant, 2131232433.
   */
  @DrawableRes public static final int ic_bunmoji_2_hearts = 2131232353;

  @DrawableRes public static final int ic_bunmoji_angry = 2131232354;

  @DrawableRes public static final int ic_bunmoji_anguished = 2131232355;

  @DrawableRes public static final int ic_bunmoji_astonished = 2131232356;

  @DrawableRes public static final int ic_bunmoji_black_heart = 2131232357;

  @DrawableRes public static final int ic_bunmoji_blue_heart = 2131232358;

  @DrawableRes public static final int ic_bunmoji_blush = 2131232359;

  @DrawableRes public static final int ic_bunmoji_broken_heart = 2131232360;

  @DrawableRes public static final int ic_bunmoji_brown_heart = 2131232361;

  @DrawableRes public static final int ic_bunmoji_clap = 2131232362;

  @DrawableRes public static final int ic_bunmoji_confused = 2131232363;

  @DrawableRes public static final int ic_bunmoji_credit = 2131232364;

  @DrawableRes public static final int ic_bunmoji_cry = 2131232365;

  @DrawableRes public static final int ic_bunmoji_disappointed = 2131232366;

  @DrawableRes public static final int ic_bunmoji_disappointed_relieved = 2131232367;

  @DrawableRes public static final int ic_bunmoji_dizzy_face = 2131232368;

  @DrawableRes public static final int ic_bunmoji_droplet = 2131232369;

  @DrawableRes public static final int ic_bunmoji_expressionless = 2131232370;

  @DrawableRes public static final int ic_bunmoji_face_with_raised_eyebrow = 2131232371;

  @DrawableRes public static final int ic_bunmoji_face_with_rolling_eyes = 2131232372;

  @DrawableRes public static final int ic_bunmoji_fire = 2131232373;

  @DrawableRes public static final int ic_bunmoji_flushed = 2131232374;

  @DrawableRes public static final int ic_bunmoji_frowning = 2131232375;

  @DrawableRes public static final int ic_bunmoji_glowing_star = 2131232376;

  @DrawableRes public static final int ic_bunmoji_green_heart = 2131232377;

  @DrawableRes public static final int ic_bunmoji_grimacing = 2131232378;

  @DrawableRes public static final int ic_bunmoji_grinning = 2131232379;

  @DrawableRes public static final int ic_bunmoji_heart = 2131232380;

  @DrawableRes public static final int ic_bunmoji_heart_decoration = 2131232381;

  @DrawableRes public static final int ic_bunmoji_heart_eyes = 2131232382;

  @DrawableRes public static final int ic_bunmoji_heartbeat = 2131232383;

  @DrawableRes public static final int ic_bunmoji_heartpulse = 2131232384;

  /**
   * ic_bunmoji_heavy_heart_exclamation_mark_ornament (2131232385) and
   * ic_bunmoji_heavyheartexclamation (2131232386) are separate ids. The underscore form sorts
   * first because '_' is lower than 'h'.
   */
  @DrawableRes public static final int ic_bunmoji_heavy_heart_exclamation_mark_ornament = 2131232385;

  @DrawableRes public static final int ic_bunmoji_heavyheartexclamation = 2131232386;

  @DrawableRes public static final int ic_bunmoji_hushed = 2131232387;

  @DrawableRes public static final int ic_bunmoji_innocent = 2131232388;

  @DrawableRes public static final int ic_bunmoji_joy = 2131232389;

  @DrawableRes public static final int ic_bunmoji_kissing = 2131232390;

  @DrawableRes public static final int ic_bunmoji_kissing_closed_eyes = 2131232391;

  @DrawableRes public static final int ic_bunmoji_kissing_heart = 2131232392;

  @DrawableRes public static final int ic_bunmoji_kissing_smiling_eyes = 2131232393;

  @DrawableRes public static final int ic_bunmoji_laughing = 2131232394;

  @DrawableRes public static final int ic_bunmoji_lock = 2131232395;

  @DrawableRes public static final int ic_bunmoji_luggage = 2131232396;

  @DrawableRes public static final int ic_bunmoji_neutral = 2131232397;

  /**
   * ic_bunmoji_no_entry and ic_bunmoji_no_entry_sign are consecutive, 2131232398 and 2131232399,
   * but they are two constants.
   */
  @DrawableRes public static final int ic_bunmoji_no_entry = 2131232398;

  @DrawableRes public static final int ic_bunmoji_no_entry_sign = 2131232399;

  @DrawableRes public static final int ic_bunmoji_no_mouth = 2131232400;

  @DrawableRes public static final int ic_bunmoji_open_mouth = 2131232401;

  @DrawableRes public static final int ic_bunmoji_orange_heart = 2131232402;

  @DrawableRes public static final int ic_bunmoji_palm_tree = 2131232403;

  @DrawableRes public static final int ic_bunmoji_pensive = 2131232404;

  @DrawableRes public static final int ic_bunmoji_pray = 2131232405;

  @DrawableRes public static final int ic_bunmoji_purple_heart = 2131232406;

  @DrawableRes public static final int ic_bunmoji_rabbit = 2131232407;

  @DrawableRes public static final int ic_bunmoji_raised_hands = 2131232408;

  @DrawableRes public static final int ic_bunmoji_relaxed = 2131232409;

  @DrawableRes public static final int ic_bunmoji_relieved = 2131232410;

  @DrawableRes public static final int ic_bunmoji_revolving_hearts = 2131232411;

  @DrawableRes public static final int ic_bunmoji_see_no_evil = 2131232412;

  @DrawableRes public static final int ic_bunmoji_seedling = 2131232413;

  @DrawableRes public static final int ic_bunmoji_slightly_frowning_face = 2131232414;

  @DrawableRes public static final int ic_bunmoji_slightly_smiling_face = 2131232415;

  @DrawableRes public static final int ic_bunmoji_smile = 2131232416;

  @DrawableRes public static final int ic_bunmoji_smiley = 2131232417;

  @DrawableRes public static final int ic_bunmoji_smiling_face_with_smiling_eyes_and_three_hearts = 2131232418;

  @DrawableRes public static final int ic_bunmoji_smirk = 2131232419;

  @DrawableRes public static final int ic_bunmoji_sob = 2131232420;

  @DrawableRes public static final int ic_bunmoji_sparkles = 2131232421;

  @DrawableRes public static final int ic_bunmoji_sparkling_heart = 2131232422;

  @DrawableRes public static final int ic_bunmoji_speak_no_evil = 2131232423;

  @DrawableRes public static final int ic_bunmoji_star = 2131232424;

  @DrawableRes public static final int ic_bunmoji_stuck_out_tongue = 2131232425;

  @DrawableRes public static final int ic_bunmoji_stuck_out_tongue_closed_eyes = 2131232426;

  @DrawableRes public static final int ic_bunmoji_stuck_out_tongue_winking_eye = 2131232427;

  @DrawableRes public static final int ic_bunmoji_sunglasses = 2131232428;

  @DrawableRes public static final int ic_bunmoji_sweat_drops = 2131232429;

  @DrawableRes public static final int ic_bunmoji_sweat_smile = 2131232430;

  @DrawableRes public static final int ic_bunmoji_tada = 2131232431;

  @DrawableRes public static final int ic_bunmoji_thumbsup = 2131232432;

  @DrawableRes public static final int ic_bunmoji_two_hearts = 2131232433;

  @DrawableRes public static final int ic_bunmoji_unamused = 2131232434;

  @DrawableRes public static final int ic_bunmoji_upside_down_face = 2131232435;

  /**
   * ic_bunmoji_warn (2131232436) and ic_bunmoji_warning (2131232437) are separate constants, with
   * the prefix name first.
   */
  @DrawableRes public static final int ic_bunmoji_warn = 2131232436;

  @DrawableRes public static final int ic_bunmoji_warning = 2131232437;

  @DrawableRes public static final int ic_bunmoji_white_frowning_face = 2131232438;

  @DrawableRes public static final int ic_bunmoji_white_heart = 2131232439;

  @DrawableRes public static final int ic_bunmoji_wink = 2131232440;

  @DrawableRes public static final int ic_bunmoji_worried = 2131232441;

  @DrawableRes public static final int ic_bunmoji_yellow_heart = 2131232442;

  @DrawableRes public static final int ic_bunmoji_yum = 2131232443;

  /**
   * Different constant from ic_booking_pending (2131232352), even though both names end in
   * booking_pending. This one is 2131232444, the value right after the last bunmoji id.
   */
  @DrawableRes public static final int ic_bunny_booking_pending = 2131232444;

  @DrawableRes public static final int ic_bunny_lugguage_shape = 2131232446;

  /**
   * Six consecutive call ids, 2131232448 through 2131232453. Each _low form directly follows its
   * base name, and answer_video comes after answer_low because 'l' sorts before 'v'.
   */
  @DrawableRes public static final int ic_call_answer = 2131232448;

  @DrawableRes public static final int ic_call_answer_low = 2131232449;

  @DrawableRes public static final int ic_call_answer_video = 2131232450;

  @DrawableRes public static final int ic_call_answer_video_low = 2131232451;

  @DrawableRes public static final int ic_call_decline = 2131232452;

  @DrawableRes public static final int ic_call_decline_low = 2131232453;

  /**
   * ic_carrot, ic_carrot_cash and ic_carrot_cash_earn take 2131232455, 2131232456 and 2131232457,
   * each name the prefix of the next.
   */
  @DrawableRes public static final int ic_carrot = 2131232455;

  @DrawableRes public static final int ic_carrot_cash = 2131232456;

  @DrawableRes public static final int ic_carrot_cash_earn = 2131232457;

  /**
   * ic_check (2131232461) and ic_check_circle (2131232462) are separate from the ic_system_check
   * family, which starts at 2131232771.
   */
  @DrawableRes public static final int ic_check = 2131232461;

  @DrawableRes public static final int ic_check_circle = 2131232462;

  @DrawableRes public static final int ic_clock_black_24dp = 2131232465;

  /**
   * ic_date_range_begin and ic_date_range_end are consecutive, 2131232470 and 2131232471. The id
   * jumps again before ic_departure at 2131232474.
   */
  @DrawableRes public static final int ic_date_range_begin = 2131232470;

  @DrawableRes public static final int ic_date_range_end = 2131232471;

  @DrawableRes public static final int ic_departure = 2131232474;

  @DrawableRes public static final int ic_dollar_sign = 2131232478;

  /**
   * Six consecutive ic_hds_ ids, 2131232501 through 2131232506. ic_hds_roundtrip is a different
   * constant from ic_system_roundtrip (2131232922).
   */
  @DrawableRes public static final int ic_hds_arrow_forward = 2131232501;

  @DrawableRes public static final int ic_hds_cars_outline = 2131232502;

  @DrawableRes public static final int ic_hds_flights_outline = 2131232503;

  @DrawableRes public static final int ic_hds_home_outline = 2131232504;

  @DrawableRes public static final int ic_hds_roundtrip = 2131232505;

  @DrawableRes public static final int ic_hds_stays_outline = 2131232506;

  /**
   * Unlike most outline/solid pairs, these two ids are not adjacent: ic_heart_outline is
   * 2131232507 and ic_heart_solid is 2131232510. Both differ from ic_system_heart_outline and
   * ic_system_heart_solid (2131232837 and 2131232838).
   */
  @DrawableRes public static final int ic_heart_outline = 2131232507;

  @DrawableRes public static final int ic_heart_solid = 2131232510;

  @DrawableRes public static final int ic_hopper_trees = 2131232522;

  /**
   * The two info outline names are consecutive, 2131232530 and 2131232531, and ic_info_solid
   * follows at 2131232532, because "outline" sorts before "solid".
   */
  @DrawableRes public static final int ic_info_outline_blue = 2131232530;

  @DrawableRes public static final int ic_info_outline_green = 2131232531;

  @DrawableRes public static final int ic_info_solid = 2131232532;

  @DrawableRes public static final int ic_keyboard_black_24dp = 2131232533;

  /**
   * After ic_keyboard_black_24dp at 2131232533, the ids jump to 2131232606 here, 73 values higher.
   */
  @DrawableRes public static final int ic_lock_grey = 2131232606;

  @DrawableRes public static final int ic_lodging_money_solid = 2131232609;

  @DrawableRes public static final int ic_logo_hopper_primary = 2131232611;

  @DrawableRes public static final int ic_logo_symbol = 2131232612;

  @DrawableRes public static final int ic_logo_walmart = 2131232613;

  /**
   * Three consecutive ic_m3_chip_ ids, 2131232615 through 2131232617. The ic_mtrl_ names further
   * down are separate, at 2131232627 through 2131232630.
   */
  @DrawableRes public static final int ic_m3_chip_check = 2131232615;

  @DrawableRes public static final int ic_m3_chip_checked_circle = 2131232616;

  @DrawableRes public static final int ic_m3_chip_close = 2131232617;

  @DrawableRes public static final int ic_miami_palm_tree = 2131232624;

  @DrawableRes public static final int ic_mixed = 2131232625;

  @DrawableRes public static final int ic_mtrl_checked_circle = 2131232627;

  @DrawableRes public static final int ic_mtrl_chip_checked_black = 2131232628;

  @DrawableRes public static final int ic_mtrl_chip_checked_circle = 2131232629;

  @DrawableRes public static final int ic_mtrl_chip_close_circle = 2131232630;

  @DrawableRes public static final int ic_no_icon = 2131232634;

  @DrawableRes public static final int ic_pay_later = 2131232639;

  @DrawableRes public static final int ic_perks = 2131232645;

  /**
   * Twelve consecutive ids, 2131232659 through 2131232670, forming six outline/solid pairs, with
   * outline always first. In this run each solid id is its outline id plus one.
   */
  @DrawableRes public static final int ic_prediction_check_outline = 2131232659;

  @DrawableRes public static final int ic_prediction_check_solid = 2131232660;

  @DrawableRes public static final int ic_prediction_decreasing_outline = 2131232661;

  @DrawableRes public static final int ic_prediction_decreasing_solid = 2131232662;

  @DrawableRes public static final int ic_prediction_departure_outline = 2131232663;

  @DrawableRes public static final int ic_prediction_departure_solid = 2131232664;

  @DrawableRes public static final int ic_prediction_increasing_outline = 2131232665;

  @DrawableRes public static final int ic_prediction_increasing_solid = 2131232666;

  @DrawableRes public static final int ic_prediction_mixed_outline = 2131232667;

  @DrawableRes public static final int ic_prediction_mixed_solid = 2131232668;

  @DrawableRes public static final int ic_prediction_raise_outline = 2131232669;

  @DrawableRes public static final int ic_prediction_raise_solid = 2131232670;

  /**
   * Separate from bunny_price_freeze (2131231915), ic_system_pricefreeze_outline (2131232908) and
   * price_freeze_outline (2131233200). Each name selects only its own id.
   */
  @DrawableRes public static final int ic_price_freeze = 2131232671;

  @DrawableRes public static final int ic_raise = 2131232677;

  @DrawableRes public static final int ic_remoteui_star = 2131232680;

  /**
   * Four consecutive ids, 2131232682 through 2131232685, ordered empty, full, half, logo by
   * letters.
   */
  @DrawableRes public static final int ic_reviews_tripadvisor_empty = 2131232682;

  @DrawableRes public static final int ic_reviews_tripadvisor_full = 2131232683;

  @DrawableRes public static final int ic_reviews_tripadvisor_half = 2131232684;

  @DrawableRes public static final int ic_reviews_tripadvisor_logo = 2131232685;

  @DrawableRes public static final int ic_scene_cfar = 2131232687;

  /**
   * ic_select_begin_date and ic_select_date_end are consecutive, 2131232692 and 2131232693. Their
   * word order differs, so the exact names must be used.
   */
  @DrawableRes public static final int ic_select_begin_date = 2131232692;

  @DrawableRes public static final int ic_select_date_end = 2131232693;

  @DrawableRes public static final int ic_share = 2131232700;

  @DrawableRes public static final int ic_star_crossed = 2131232703;

  @DrawableRes public static final int ic_subtract = 2131232707;

  /**
   * The ic_summary_ ids run from 2131232708 to 2131232716, with 2131232712 unused:
   * ic_summary_detail_lines is 2131232711 and ic_summary_luggage is 2131232713.
   */
  @DrawableRes public static final int ic_summary_airplane_down = 2131232708;

  @DrawableRes public static final int ic_summary_check = 2131232709;

  @DrawableRes public static final int ic_summary_destination = 2131232710;

  @DrawableRes public static final int ic_summary_detail_lines = 2131232711;

  @DrawableRes public static final int ic_summary_luggage = 2131232713;

  @DrawableRes public static final int ic_summary_money = 2131232714;

  @DrawableRes public static final int ic_summary_timeline_end_circle = 2131232715;

  @DrawableRes public static final int ic_summary_timeline_start_circle = 2131232716;

  @DrawableRes public static final int ic_support_vip = 2131232717;

  @DrawableRes public static final int ic_sync = 2131232720;

  /**
   * First of 271 ic_system_ names, spanning 2131232721 through 2131232994, a range of 274 values.
   * The three values not used by any name here are 2131232754, 2131232834 and 2131232938.
   */
  @DrawableRes public static final int ic_system_add = 2131232721;

  /**
   * ic_system_add comes first, followed by _full, _outline and _solid in letter order ('f' < 'o' <
   * 's'), at 2131232722 through 2131232724.
   */
  @DrawableRes public static final int ic_system_add_full = 2131232722;

  @DrawableRes public static final int ic_system_add_outline = 2131232723;

  @DrawableRes public static final int ic_system_add_solid = 2131232724;

  /**
   * Seven consecutive airplane ids, 2131232725 through 2131232731. ic_system_airplane_left
   * precedes ic_system_airplane_leftfacing because it is that name's prefix, and the same applies
   * to right and rightfacing.
   */
  @DrawableRes public static final int ic_system_airplane_comboflight = 2131232725;

  @DrawableRes public static final int ic_system_airplane_diagonal = 2131232726;

  @DrawableRes public static final int ic_system_airplane_down = 2131232727;

  @DrawableRes public static final int ic_system_airplane_left = 2131232728;

  @DrawableRes public static final int ic_system_airplane_leftfacing = 2131232729;

  @DrawableRes public static final int ic_system_airplane_right = 2131232730;

  @DrawableRes public static final int ic_system_airplane_rightfacing = 2131232731;

  @DrawableRes public static final int ic_system_alert = 2131232732;

  @DrawableRes public static final int ic_system_alert_outline = 2131232733;

  @DrawableRes public static final int ic_system_alert_solid = 2131232734;

  @DrawableRes public static final int ic_system_autobuy_outline = 2131232735;

  @DrawableRes public static final int ic_system_autobuy_solid = 2131232736;

  @DrawableRes public static final int ic_system_back = 2131232737;

  @DrawableRes public static final int ic_system_backandroid = 2131232738;

  @DrawableRes public static final int ic_system_baggage_carryon_outline = 2131232739;

  @DrawableRes public static final int ic_system_baggage_carryon_solid = 2131232740;

  @DrawableRes public static final int ic_system_baggage_checked_outline = 2131232741;

  @DrawableRes public static final int ic_system_baggage_checked_solid = 2131232742;

  @DrawableRes public static final int ic_system_baggage_personal_outline = 2131232743;

  @DrawableRes public static final int ic_system_baggage_personal_solid = 2131232744;

  @DrawableRes public static final int ic_system_bannerarrow = 2131232745;

  @DrawableRes public static final int ic_system_bed_double = 2131232746;

  @DrawableRes public static final int ic_system_bed_outline = 2131232747;

  @DrawableRes public static final int ic_system_bed_preselected = 2131232748;

  @DrawableRes public static final int ic_system_bed_solid = 2131232749;

  @DrawableRes public static final int ic_system_bedtypes = 2131232750;

  @DrawableRes public static final int ic_system_bullet_check = 2131232751;

  @DrawableRes public static final int ic_system_calendar_outline = 2131232752;

  @DrawableRes public static final int ic_system_calendar_solid = 2131232753;

  /**
   * First skipped value in the ic_system_ run: ic_system_calendar_solid is 2131232753 and this
   * name is 2131232755, so 2131232754 is unused here.
   */
  @DrawableRes public static final int ic_system_camera_outline = 2131232755;

  @DrawableRes public static final int ic_system_camera_solid = 2131232756;

  @DrawableRes public static final int ic_system_cameraadd_outline = 2131232757;

  @DrawableRes public static final int ic_system_cameraadd_solid = 2131232758;

  @DrawableRes public static final int ic_system_car_outline = 2131232759;

  @DrawableRes public static final int ic_system_car_solid = 2131232760;

  @DrawableRes public static final int ic_system_carrotcash_outline = 2131232761;

  @DrawableRes public static final int ic_system_carrotcash_solid = 2131232762;

  @DrawableRes public static final int ic_system_carrotcashback = 2131232763;

  @DrawableRes public static final int ic_system_carseat_booster = 2131232764;

  @DrawableRes public static final int ic_system_carseat_child = 2131232765;

  @DrawableRes public static final int ic_system_carseat_infant = 2131232766;

  @DrawableRes public static final int ic_system_cart_outline = 2131232767;

  @DrawableRes public static final int ic_system_cart_solid = 2131232768;

  @DrawableRes public static final int ic_system_chatbubble_outline = 2131232769;

  @DrawableRes public static final int ic_system_chatbubble_solid = 2131232770;

  /**
   * Seven consecutive check ids, 2131232771 through 2131232777: the base name, then full, hybrid,
   * large, outline, rounded, solid in letter order.
   */
  @DrawableRes public static final int ic_system_check = 2131232771;

  @DrawableRes public static final int ic_system_check_full = 2131232772;

  @DrawableRes public static final int ic_system_check_hybrid = 2131232773;

  @DrawableRes public static final int ic_system_check_large = 2131232774;

  @DrawableRes public static final int ic_system_check_outline = 2131232775;

  @DrawableRes public static final int ic_system_check_rounded = 2131232776;

  @DrawableRes public static final int ic_system_check_solid = 2131232777;

  @DrawableRes public static final int ic_system_checkin = 2131232778;

  @DrawableRes public static final int ic_system_checkin_outline = 2131232779;

  @DrawableRes public static final int ic_system_checkin_solid = 2131232780;

  @DrawableRes public static final int ic_system_checkout = 2131232781;

  @DrawableRes public static final int ic_system_checkout_outline = 2131232782;

  @DrawableRes public static final int ic_system_checkout_solid = 2131232783;

  @DrawableRes public static final int ic_system_circle_check_filled = 2131232784;

  @DrawableRes public static final int ic_system_circle_cross_filled = 2131232785;

  @DrawableRes public static final int ic_system_clock_outline = 2131232786;

  @DrawableRes public static final int ic_system_clock_solid = 2131232787;

  @DrawableRes public static final int ic_system_close = 2131232788;

  @DrawableRes public static final int ic_system_closerounded = 2131232789;

  @DrawableRes public static final int ic_system_comparablephoto_outline = 2131232790;

  @DrawableRes public static final int ic_system_comparablephoto_solid = 2131232791;

  @DrawableRes public static final int ic_system_copy = 2131232792;

  @DrawableRes public static final int ic_system_cross_filled = 2131232793;

  @DrawableRes public static final int ic_system_crossout_outline = 2131232794;

  @DrawableRes public static final int ic_system_crossout_solid = 2131232795;

  @DrawableRes public static final int ic_system_decrease = 2131232796;

  @DrawableRes public static final int ic_system_decrease_arrow = 2131232797;

  /**
   * hybrid, outline and solid sort in that order ('h' < 'o' < 's'), giving 2131232798, 2131232799
   * and 2131232800.
   */
  @DrawableRes public static final int ic_system_dismiss_hybrid = 2131232798;

  @DrawableRes public static final int ic_system_dismiss_outline = 2131232799;

  @DrawableRes public static final int ic_system_dismiss_solid = 2131232800;

  @DrawableRes public static final int ic_system_downtrendarrow = 2131232801;

  @DrawableRes public static final int ic_system_dropdownactive = 2131232802;

  @DrawableRes public static final int ic_system_dropdownactive_outline = 2131232803;

  @DrawableRes public static final int ic_system_dropdownactive_solid = 2131232804;

  @DrawableRes public static final int ic_system_dropdowndefault = 2131232805;

  @DrawableRes public static final int ic_system_dropdowndefault_outline = 2131232806;

  @DrawableRes public static final int ic_system_dropdowndefault_solid = 2131232807;

  @DrawableRes public static final int ic_system_edit = 2131232808;

  @DrawableRes public static final int ic_system_edit_outline = 2131232809;

  @DrawableRes public static final int ic_system_edit_solid = 2131232810;

  @DrawableRes public static final int ic_system_email_outline = 2131232811;

  @DrawableRes public static final int ic_system_email_solid = 2131232812;

  @DrawableRes public static final int ic_system_expand = 2131232813;

  @DrawableRes public static final int ic_system_filters = 2131232814;

  @DrawableRes public static final int ic_system_fire_outline = 2131232815;

  @DrawableRes public static final int ic_system_fire_solid = 2131232816;

  @DrawableRes public static final int ic_system_flashdeal_outline = 2131232817;

  @DrawableRes public static final int ic_system_flashdeal_solid = 2131232818;

  @DrawableRes public static final int ic_system_forward = 2131232819;

  @DrawableRes public static final int ic_system_freeze = 2131232820;

  @DrawableRes public static final int ic_system_freeze_filled = 2131232821;

  @DrawableRes public static final int ic_system_freeze_search = 2131232822;

  @DrawableRes public static final int ic_system_freeze_time = 2131232823;

  @DrawableRes public static final int ic_system_friends_outline = 2131232824;

  @DrawableRes public static final int ic_system_friends_solid = 2131232825;

  @DrawableRes public static final int ic_system_full_circle_check_filled = 2131232826;

  @DrawableRes public static final int ic_system_generic = 2131232827;

  @DrawableRes public static final int ic_system_generic_full = 2131232828;

  @DrawableRes public static final int ic_system_gesture_swipe = 2131232829;

  @DrawableRes public static final int ic_system_gift_outline = 2131232830;

  @DrawableRes public static final int ic_system_gift_solid = 2131232831;

  @DrawableRes public static final int ic_system_guest = 2131232832;

  @DrawableRes public static final int ic_system_handcontrol = 2131232833;

  /**
   * Second skipped value in the ic_system_ run: ic_system_handcontrol is 2131232833 and this name
   * is 2131232835, so 2131232834 is unused.
   */
  @DrawableRes public static final int ic_system_headset_outline = 2131232835;

  @DrawableRes public static final int ic_system_headset_solid = 2131232836;

  @DrawableRes public static final int ic_system_heart_outline = 2131232837;

  @DrawableRes public static final int ic_system_heart_solid = 2131232838;

  @DrawableRes public static final int ic_system_help_outline = 2131232839;

  @DrawableRes public static final int ic_system_help_solid = 2131232840;

  @DrawableRes public static final int ic_system_home_outline = 2131232841;

  @DrawableRes public static final int ic_system_home_solid = 2131232842;

  @DrawableRes public static final int ic_system_hotel_outline = 2131232843;

  @DrawableRes public static final int ic_system_hotel_solid = 2131232844;

  @DrawableRes public static final int ic_system_increase = 2131232845;

  @DrawableRes public static final int ic_system_increase_arrow = 2131232846;

  @DrawableRes public static final int ic_system_indent_arrow = 2131232847;

  @DrawableRes public static final int ic_system_info = 2131232848;

  @DrawableRes public static final int ic_system_info_outline = 2131232849;

  @DrawableRes public static final int ic_system_info_solid = 2131232850;

  @DrawableRes public static final int ic_system_input_dropdown = 2131232851;

  @DrawableRes public static final int ic_system_installments_outline = 2131232852;

  @DrawableRes public static final int ic_system_language = 2131232853;

  @DrawableRes public static final int ic_system_ldwinsurance_liability = 2131232854;

  @DrawableRes public static final int ic_system_ldwinsurance_medicaltheft = 2131232855;

  @DrawableRes public static final int ic_system_link = 2131232856;

  @DrawableRes public static final int ic_system_linkcopy = 2131232857;

  @DrawableRes public static final int ic_system_location = 2131232858;

  @DrawableRes public static final int ic_system_location_2 = 2131232859;

  @DrawableRes public static final int ic_system_location_outline = 2131232860;

  @DrawableRes public static final int ic_system_location_solid = 2131232861;

  @DrawableRes public static final int ic_system_lock = 2131232862;

  @DrawableRes public static final int ic_system_lock_outline = 2131232863;

  @DrawableRes public static final int ic_system_lock_solid = 2131232864;

  @DrawableRes public static final int ic_system_map_outline = 2131232865;

  @DrawableRes public static final int ic_system_map_solid = 2131232866;

  @DrawableRes public static final int ic_system_minigame_outline = 2131232867;

  @DrawableRes public static final int ic_system_minigame_solid = 2131232868;

  @DrawableRes public static final int ic_system_mission_outline = 2131232869;

  @DrawableRes public static final int ic_system_mission_solid = 2131232870;

  @DrawableRes public static final int ic_system_mobile_outline = 2131232871;

  @DrawableRes public static final int ic_system_mobile_solid = 2131232872;

  /**
   * Four consecutive money ids, 2131232873 through 2131232876, ordered empty, outline, solid,
   * zero. The letter sort puts the outline and solid pair between the other two.
   */
  @DrawableRes public static final int ic_system_money_empty = 2131232873;

  @DrawableRes public static final int ic_system_money_outline = 2131232874;

  @DrawableRes public static final int ic_system_money_solid = 2131232875;

  @DrawableRes public static final int ic_system_money_zero = 2131232876;

  @DrawableRes public static final int ic_system_monitoring_outline = 2131232877;

  @DrawableRes public static final int ic_system_monitoring_solid = 2131232878;

  @DrawableRes public static final int ic_system_moon_outline = 2131232879;

  @DrawableRes public static final int ic_system_moon_solid = 2131232880;

  @DrawableRes public static final int ic_system_multicity_outline = 2131232881;

  @DrawableRes public static final int ic_system_multicity_solid = 2131232882;

  @DrawableRes public static final int ic_system_nonrefundable = 2131232883;

  @DrawableRes public static final int ic_system_notifications_outline = 2131232884;

  @DrawableRes public static final int ic_system_notifications_solid = 2131232885;

  @DrawableRes public static final int ic_system_notificationsnew = 2131232886;

  @DrawableRes public static final int ic_system_notificationsnew_outline = 2131232887;

  @DrawableRes public static final int ic_system_notificationsnew_solid = 2131232888;

  @DrawableRes public static final int ic_system_offers = 2131232889;

  @DrawableRes public static final int ic_system_offers_outline = 2131232890;

  @DrawableRes public static final int ic_system_offers_solid = 2131232891;

  @DrawableRes public static final int ic_system_oneway = 2131232892;

  @DrawableRes public static final int ic_system_opaquerate_outline = 2131232893;

  @DrawableRes public static final int ic_system_opaquerate_solid = 2131232894;

  @DrawableRes public static final int ic_system_overflow = 2131232895;

  @DrawableRes public static final int ic_system_payment = 2131232896;

  @DrawableRes public static final int ic_system_payment_outline = 2131232897;

  @DrawableRes public static final int ic_system_payment_solid = 2131232898;

  @DrawableRes public static final int ic_system_phone_outline = 2131232899;

  @DrawableRes public static final int ic_system_phone_solid = 2131232900;

  @DrawableRes public static final int ic_system_placeholder = 2131232901;

  @DrawableRes public static final int ic_system_premium_outline = 2131232902;

  @DrawableRes public static final int ic_system_premium_solid = 2131232903;

  @DrawableRes public static final int ic_system_premiumroadsideassistance = 2131232904;

  @DrawableRes public static final int ic_system_prepaidfuel = 2131232905;

  @DrawableRes public static final int ic_system_pricedropprotection_outline = 2131232906;

  @DrawableRes public static final int ic_system_pricedropprotection_solid = 2131232907;

  @DrawableRes public static final int ic_system_pricefreeze_outline = 2131232908;

  @DrawableRes public static final int ic_system_pricetag_outline = 2131232909;

  @DrawableRes public static final int ic_system_pricetag_solid = 2131232910;

  @DrawableRes public static final int ic_system_profile_outline = 2131232911;

  @DrawableRes public static final int ic_system_profile_solid = 2131232912;

  @DrawableRes public static final int ic_system_refundable = 2131232913;

  @DrawableRes public static final int ic_system_refundableticket_hybrid = 2131232914;

  @DrawableRes public static final int ic_system_refundableticket_outline = 2131232915;

  @DrawableRes public static final int ic_system_refundableticket_solid = 2131232916;

  @DrawableRes public static final int ic_system_reload = 2131232917;

  @DrawableRes public static final int ic_system_remove_outline = 2131232918;

  @DrawableRes public static final int ic_system_remove_solid = 2131232919;

  @DrawableRes public static final int ic_system_reverse = 2131232920;

  @DrawableRes public static final int ic_system_right_arrow = 2131232921;

  @DrawableRes public static final int ic_system_roundtrip = 2131232922;

  @DrawableRes public static final int ic_system_savings_hopper = 2131232923;

  @DrawableRes public static final int ic_system_savings_outline = 2131232924;

  @DrawableRes public static final int ic_system_savings_solid = 2131232925;

  @DrawableRes public static final int ic_system_savings_total = 2131232926;

  @DrawableRes public static final int ic_system_search_outline = 2131232927;

  @DrawableRes public static final int ic_system_search_solid = 2131232928;

  @DrawableRes public static final int ic_system_seat = 2131232929;

  @DrawableRes public static final int ic_system_seat_simple = 2131232930;

  @DrawableRes public static final int ic_system_securitydeposit_outline = 2131232931;

  @DrawableRes public static final int ic_system_securitydeposit_solid = 2131232932;

  @DrawableRes public static final int ic_system_send = 2131232933;

  @DrawableRes public static final int ic_system_setting = 2131232934;

  @DrawableRes public static final int ic_system_settings_outline = 2131232935;

  @DrawableRes public static final int ic_system_settings_solid = 2131232936;

  @DrawableRes public static final int ic_system_share = 2131232937;

  /**
   * Third skipped value in the ic_system_ run: ic_system_share is 2131232937 and this name is
   * 2131232939, so 2131232938 is unused.
   */
  @DrawableRes public static final int ic_system_shrink = 2131232939;

  @DrawableRes public static final int ic_system_sort = 2131232940;

  @DrawableRes public static final int ic_system_star = 2131232941;

  @DrawableRes public static final int ic_system_star_outline = 2131232942;

  @DrawableRes public static final int ic_system_star_solid = 2131232943;

  @DrawableRes public static final int ic_system_star_yellow = 2131232944;

  @DrawableRes public static final int ic_system_staythenight_outline = 2131232945;

  /**
   * Eight consecutive stepper ids, 2131232946 through 2131232953. Each base name precedes its
   * _hover, _inactive and _pressed forms, and all minus names precede plus names because 'm' sorts
   * before 'p'.
   */
  @DrawableRes public static final int ic_system_stepper_minus = 2131232946;

  @DrawableRes public static final int ic_system_stepper_minus_hover = 2131232947;

  @DrawableRes public static final int ic_system_stepper_minus_inactive = 2131232948;

  @DrawableRes public static final int ic_system_stepper_minus_pressed = 2131232949;

  @DrawableRes public static final int ic_system_stepper_plus = 2131232950;

  @DrawableRes public static final int ic_system_stepper_plus_hover = 2131232951;

  @DrawableRes public static final int ic_system_stepper_plus_inactive = 2131232952;

  @DrawableRes public static final int ic_system_stepper_plus_pressed = 2131232953;

  @DrawableRes public static final int ic_system_store_outline = 2131232954;

  @DrawableRes public static final int ic_system_store_solid = 2131232955;

  /**
   * ic_system_store_outline and ic_system_store_solid come before ic_system_storea_ and
   * ic_system_storeb_ because, after "store", '_' (95) sorts before 'a' (97).
   */
  @DrawableRes public static final int ic_system_storea_outline = 2131232956;

  @DrawableRes public static final int ic_system_storea_solid = 2131232957;

  @DrawableRes public static final int ic_system_storeb_outline = 2131232958;

  @DrawableRes public static final int ic_system_storeb_solid = 2131232959;

  @DrawableRes public static final int ic_system_subtract = 2131232960;

  @DrawableRes public static final int ic_system_tada_outline = 2131232961;

  @DrawableRes public static final int ic_system_tada_solid = 2131232962;

  @DrawableRes public static final int ic_system_timer = 2131232963;

  @DrawableRes public static final int ic_system_timer_default_outline = 2131232964;

  @DrawableRes public static final int ic_system_timer_default_solid = 2131232965;

  @DrawableRes public static final int ic_system_timer_flash_outline = 2131232966;

  @DrawableRes public static final int ic_system_timer_flash_solid = 2131232967;

  @DrawableRes public static final int ic_system_tolls = 2131232968;

  @DrawableRes public static final int ic_system_tripprotection_check_outline = 2131232969;

  @DrawableRes public static final int ic_system_tripprotection_check_solid = 2131232970;

  @DrawableRes public static final int ic_system_tripprotection_cross_outline = 2131232971;

  @DrawableRes public static final int ic_system_tripprotection_cross_solid = 2131232972;

  @DrawableRes public static final int ic_system_trips = 2131232973;

  @DrawableRes public static final int ic_system_trophya_outline = 2131232974;

  @DrawableRes public static final int ic_system_trophya_solid = 2131232975;

  @DrawableRes public static final int ic_system_trophyb_outline = 2131232976;

  @DrawableRes public static final int ic_system_trophyb_solid = 2131232977;

  @DrawableRes public static final int ic_system_unlock_outline = 2131232978;

  @DrawableRes public static final int ic_system_unlock_solid = 2131232979;

  @DrawableRes public static final int ic_system_uptrendarrow = 2131232980;

  @DrawableRes public static final int ic_system_usermerchandising_external = 2131232981;

  @DrawableRes public static final int ic_system_usermerchandising_internal = 2131232982;

  @DrawableRes public static final int ic_system_videofeed_outline = 2131232983;

  @DrawableRes public static final int ic_system_videofeed_solid = 2131232984;

  @DrawableRes public static final int ic_system_voucher_outline = 2131232985;

  @DrawableRes public static final int ic_system_voucher_solid = 2131232986;

  @DrawableRes public static final int ic_system_wallet_outline = 2131232987;

  @DrawableRes public static final int ic_system_wallet_solid = 2131232988;

  @DrawableRes public static final int ic_system_wand_outline = 2131232989;

  @DrawableRes public static final int ic_system_wand_solid = 2131232990;

  @DrawableRes public static final int ic_system_watchactive = 2131232991;

  @DrawableRes public static final int ic_system_watchdefault = 2131232992;

  @DrawableRes public static final int ic_system_wherefrom = 2131232993;

  /**
   * Last ic_system_ id, 2131232994. It and 2131232721 are the inclusive bounds of that run, with
   * the three unused values noted at its start.
   */
  @DrawableRes public static final int ic_system_whereto = 2131232994;

  /**
   * Separate from ic_system_tada_outline and ic_system_tada_solid (2131232961 and 2131232962).
   * This id is 2131232997.
   */
  @DrawableRes public static final int ic_tada = 2131232997;

  @DrawableRes public static final int ic_thumb_coin_carrot_cash_full = 2131232999;

  @DrawableRes public static final int ic_thumb_plain_carrot = 2131233000;

  /**
   * ic_type_radio_button_normal (2131233006) is a different constant from radio_button_normal
   * (2131233209).
   */
  @DrawableRes public static final int ic_type_radio_button_normal = 2131233006;

  @DrawableRes public static final int ic_type_radio_button_pressed = 2131233007;

  @DrawableRes public static final int ic_vip_support = 2131233008;

  @DrawableRes public static final int ic_wave = 2131233012;

  /**
   * Sorts after every ic_ name: after "ic", the underscore (95) is lower than 'o' (111). Its id
   * 2131233015 follows ic_wave's 2131233012.
   */
  @DrawableRes public static final int icon_bottom_navigation_trips = 2131233015;

  /**
   * First of the il_ names. They span 2131233025 through 2131233057 with gaps, for example
   * 2131233031 to 2131233036 before il_forecast_bunny_fair, and 2131233047 to 2131233050 before
   * il_scene_reaching_support.
   */
  @DrawableRes public static final int il_advertisement_other = 2131233025;

  @DrawableRes public static final int il_avatar_adult = 2131233026;

  @DrawableRes public static final int il_avatar_adventurer = 2131233027;

  @DrawableRes public static final int il_avatar_cute = 2131233028;

  /**
   * Separate from booking_booked_flights (2131231883). The il_ prefix makes this a different
   * constant with id 2131233029.
   */
  @DrawableRes public static final int il_booking_booked_flights = 2131233029;

  @DrawableRes public static final int il_bunny_confirmation_trip_winter = 2131233030;

  @DrawableRes public static final int il_bunny_missed_connection_info = 2131233031;

  /**
   * Four consecutive forecast ids, 2131233036 through 2131233039, ordered fair, good, great, wait
   * by letters.
   */
  @DrawableRes public static final int il_forecast_bunny_fair = 2131233036;

  @DrawableRes public static final int il_forecast_bunny_good = 2131233037;

  @DrawableRes public static final int il_forecast_bunny_great = 2131233038;

  @DrawableRes public static final int il_forecast_bunny_wait = 2131233039;

  @DrawableRes public static final int il_scene_bear_care = 2131233040;

  @DrawableRes public static final int il_scene_car_rental = 2131233041;

  @DrawableRes public static final int il_scene_cars_luxury = 2131233042;

  @DrawableRes public static final int il_scene_cfar_hotel_incentive_bg = 2131233043;

  @DrawableRes public static final int il_scene_flexible_ticket = 2131233044;

  @DrawableRes public static final int il_scene_flight_delays = 2131233045;

  @DrawableRes public static final int il_scene_frozen_bunny = 2131233046;

  @DrawableRes public static final int il_scene_price_drop_bg_with_badge = 2131233047;

  @DrawableRes public static final int il_scene_reaching_support = 2131233050;

  @DrawableRes public static final int il_scene_refundable_ticket = 2131233051;

  @DrawableRes public static final int il_thumb_avatars = 2131233052;

  @DrawableRes public static final int il_thumb_flexible_ticket_square = 2131233053;

  @DrawableRes public static final int il_thumb_flight_delays_square = 2131233054;

  /**
   * il_thumb_missed_connection and il_thumb_missed_connection_circle are consecutive, 2131233055
   * and 2131233056, and are separate from il_bunny_missed_connection_info (2131233031).
   */
  @DrawableRes public static final int il_thumb_missed_connection = 2131233055;

  @DrawableRes public static final int il_thumb_missed_connection_circle = 2131233056;

  @DrawableRes public static final int il_thumb_refundable_ticket_square = 2131233057;

  /**
   * Ten consecutive tutorial ids, 2131233065 through 2131233074. The numbered _center names come
   * first, ordered 1 to 5, because "c" sorts before "s".
   */
  @DrawableRes public static final int instagram_tutorial_1_center = 2131233065;

  @DrawableRes public static final int instagram_tutorial_2_center = 2131233066;

  @DrawableRes public static final int instagram_tutorial_3_center = 2131233067;

  @DrawableRes public static final int instagram_tutorial_4_center = 2131233068;

  @DrawableRes public static final int instagram_tutorial_5_center = 2131233069;

  /**
   * The step names with digits, step_2 through step_5, come before step_one because '2' (50) sorts
   * lower than 'o' (111). step_one therefore has the highest id of the ten, not the lowest.
   */
  @DrawableRes public static final int instagram_tutorial_step_2 = 2131233070;

  @DrawableRes public static final int instagram_tutorial_step_3 = 2131233071;

  @DrawableRes public static final int instagram_tutorial_step_4 = 2131233072;

  @DrawableRes public static final int instagram_tutorial_step_5 = 2131233073;

  @DrawableRes public static final int instagram_tutorial_step_one = 2131233074;

  @DrawableRes public static final int joy_with_phone_bun = 2131233085;

  /**
   * list_divider and list_divider_thick are consecutive, 2131233099 and 2131233100, with the
   * prefix name first.
   */
  @DrawableRes public static final int list_divider = 2131233099;

  @DrawableRes public static final int list_divider_thick = 2131233100;

  @DrawableRes public static final int lost_connection = 2131233108;

  /**
   * Eight consecutive m3_ ids, 2131233109 through 2131233116. m3_ sorts before master_card because
   * '3' (51) is lower than 'a' (97).
   */
  @DrawableRes public static final int m3_appbar_background = 2131233109;

  @DrawableRes public static final int m3_popupmenu_background_overlay = 2131233110;

  @DrawableRes public static final int m3_radiobutton_ripple = 2131233111;

  @DrawableRes public static final int m3_selection_control_ripple = 2131233112;

  @DrawableRes public static final int m3_tabs_background = 2131233113;

  @DrawableRes public static final int m3_tabs_line_indicator = 2131233114;

  @DrawableRes public static final int m3_tabs_rounded_line_indicator = 2131233115;

  @DrawableRes public static final int m3_tabs_transparent_background = 2131233116;

  @DrawableRes public static final int master_card = 2131233118;

  /**
   * Eleven consecutive material_ ids, 2131233119 through 2131233129, from this name through
   * material_ic_menu_arrow_up_black_24dp.
   */
  @DrawableRes public static final int material_cursor_drawable = 2131233119;

  @DrawableRes public static final int material_dialog_backgound = 2131233120;

  @DrawableRes public static final int material_ic_calendar_black_24dp = 2131233121;

  @DrawableRes public static final int material_ic_clear_black_24dp = 2131233122;

  @DrawableRes public static final int material_ic_edit_black_24dp = 2131233123;

  @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233124;

  @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233125;

  @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233126;

  @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233127;

  @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 2131233128;

  @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 2131233129;

  @DrawableRes public static final int modal_feature_frequent_flyer = 2131233144;

  /**
   * Ten consecutive mtrl_ ids, 2131233145 through 2131233154. mtrl_ic_arrow_drop_down precedes
   * mtrl_ic_arrow_drop_up because 'd' sorts before 'u'.
   */
  @DrawableRes public static final int mtrl_dialog_background = 2131233145;

  @DrawableRes public static final int mtrl_dropdown_arrow = 2131233146;

  @DrawableRes public static final int mtrl_ic_arrow_drop_down = 2131233147;

  @DrawableRes public static final int mtrl_ic_arrow_drop_up = 2131233148;

  @DrawableRes public static final int mtrl_ic_cancel = 2131233149;

  @DrawableRes public static final int mtrl_ic_error = 2131233150;

  @DrawableRes public static final int mtrl_navigation_bar_item_background = 2131233151;

  @DrawableRes public static final int mtrl_popupmenu_background = 2131233152;

  @DrawableRes public static final int mtrl_popupmenu_background_overlay = 2131233153;

  @DrawableRes public static final int mtrl_tabs_default_indicator = 2131233154;

  @DrawableRes public static final int multi_ticket_modal_transparent = 2131233156;

  @DrawableRes public static final int navigation_empty_icon = 2131233157;

  @DrawableRes public static final int newspaper_bunny = 2131233158;

  /**
   * Twelve consecutive notification_ ids, 2131233163 through 2131233174. notifications_solid
   * (2131233175) comes after them because '_' sorts before 's', and
   * notify_panel_notification_icon_bg (2131233176) comes after that because 'i' sorts before 'y'.
   */
  @DrawableRes public static final int notification_action_background = 2131233163;

  @DrawableRes public static final int notification_bg = 2131233164;

  @DrawableRes public static final int notification_bg_low = 2131233165;

  @DrawableRes public static final int notification_bg_low_normal = 2131233166;

  @DrawableRes public static final int notification_bg_low_pressed = 2131233167;

  @DrawableRes public static final int notification_bg_normal = 2131233168;

  @DrawableRes public static final int notification_bg_normal_pressed = 2131233169;

  @DrawableRes public static final int notification_icon_background = 2131233170;

  @DrawableRes public static final int notification_oversize_large_icon_bg = 2131233171;

  @DrawableRes public static final int notification_template_icon_bg = 2131233172;

  @DrawableRes public static final int notification_template_icon_low_bg = 2131233173;

  @DrawableRes public static final int notification_tile_bg = 2131233174;

  /**
   * Separate from ic_system_notifications_solid (2131232885). The ic_system_ prefix makes that a
   * different constant.
   */
  @DrawableRes public static final int notifications_solid = 2131233175;

  @DrawableRes public static final int notify_panel_notification_icon_bg = 2131233176;

  /**
   * The bare word null is a reserved literal in Java and cannot be a field name, so this
   * identifier carries a trailing underscore. Callers refer to it as null_; its id is 2131233177.
   */
  @DrawableRes public static final int null_ = 2131233177;

  /**
   * The three one_swipe_ ids are consecutive, 2131233179 through 2131233181, ordered badge,
   * choice, info by letters.
   */
  @DrawableRes public static final int one_swipe_badge_background = 2131233179;

  @DrawableRes public static final int one_swipe_choice_divider = 2131233180;

  @DrawableRes public static final int one_swipe_info_card_horizontal_divider = 2131233181;

  @DrawableRes public static final int oval_shadow = 2131233183;

  @DrawableRes public static final int overlay_semi_transparent = 2131233184;

  @DrawableRes public static final int peeking_carrot_cash_bun = 2131233186;

  @DrawableRes public static final int positive_text_background = 2131233189;

  @DrawableRes public static final int price_freeze_outline = 2131233200;

  @DrawableRes public static final int progress = 2131233205;

  @DrawableRes public static final int radio_button_normal = 2131233209;

  @DrawableRes public static final int reviews_carrot_full = 2131233219;

  /**
   * The round_corner_ ids are 2131233222, 2131233223, 2131233224 and then 2131233226. All come
   * before the rounded_ names because, after "round", '_' is lower than 'e'.
   */
  @DrawableRes public static final int round_corner_nostroke_teal20_bg = 2131233222;

  @DrawableRes public static final int round_corner_teal20_bg = 2131233223;

  @DrawableRes public static final int round_corner_teal_bg = 2131233224;

  @DrawableRes public static final int round_corner_yellow_bg = 2131233226;

  /**
   * The rounded_ ids are 2131233235 and then 2131233237 through 2131233240. rounded_micro,
   * rounded_narrow and rounded_tiny are in letter order, which says nothing about what the words
   * describe.
   */
  @DrawableRes public static final int rounded_corners_white = 2131233235;

  @DrawableRes public static final int rounded_image_background_white = 2131233237;

  @DrawableRes public static final int rounded_micro_corners_white = 2131233238;

  @DrawableRes public static final int rounded_narrow_corners_white = 2131233239;

  @DrawableRes public static final int rounded_tiny_corners_white = 2131233240;

  /**
   * Thirteen consecutive ids, 2131233241 through 2131233253, numbered 01 to 13. The two-digit
   * padding keeps letter order equal to number order; without it, "10" would sort before "2".
   * running_bunny_animation (2131233254) and running_bunny_banner_bkg (2131233255) come right
   * after.
   */
  @DrawableRes public static final int running_bunny_01 = 2131233241;

  @DrawableRes public static final int running_bunny_02 = 2131233242;

  @DrawableRes public static final int running_bunny_03 = 2131233243;

  @DrawableRes public static final int running_bunny_04 = 2131233244;

  @DrawableRes public static final int running_bunny_05 = 2131233245;

  @DrawableRes public static final int running_bunny_06 = 2131233246;

  @DrawableRes public static final int running_bunny_07 = 2131233247;

  @DrawableRes public static final int running_bunny_08 = 2131233248;

  @DrawableRes public static final int running_bunny_09 = 2131233249;

  @DrawableRes public static final int running_bunny_10 = 2131233250;

  @DrawableRes public static final int running_bunny_11 = 2131233251;

  @DrawableRes public static final int running_bunny_12 = 2131233252;

  @DrawableRes public static final int running_bunny_13 = 2131233253;

  @DrawableRes public static final int running_bunny_animation = 2131233254;

  @DrawableRes public static final int running_bunny_banner_bkg = 2131233255;

  @DrawableRes public static final int scene_bunny_bundles = 2131233258;

  @DrawableRes public static final int scene_deep_link_error = 2131233260;

  @DrawableRes public static final int scene_support_tree_hotel_issues = 2131233261;

  @DrawableRes public static final int shimmer_default_background = 2131233270;

  /**
   * slider_background and slider_thumb are consecutive, 2131233271 and 2131233272.
   */
  @DrawableRes public static final int slider_background = 2131233271;

  @DrawableRes public static final int slider_thumb = 2131233272;

  /**
   * snackbar_background and snackbar_background_light are consecutive, 2131233273 and 2131233274.
   * Both are separate from design_snackbar_background (2131232013).
   */
  @DrawableRes public static final int snackbar_background = 2131233273;

  @DrawableRes public static final int snackbar_background_light = 2131233274;

  @DrawableRes public static final int social_proofing_avatars = 2131233275;

  @DrawableRes public static final int spot_price_freeze_cube = 2131233276;

  /**
   * After spot_price_freeze_cube at 2131233276, the ids jump to 2131233294 here, 18 values higher.
   */
  @DrawableRes public static final int tag_background = 2131233294;

  @DrawableRes public static final int temporary_auth_card = 2131233297;

  @DrawableRes public static final int test_custom_background = 2131233298;

  @DrawableRes public static final int test_level_drawable = 2131233299;

  @DrawableRes public static final int three_dots_button_background = 2131233300;

  /**
   * First of 13 thumb_ names, spanning 2131233303 through 2131233323, a range of 21 values. The
   * first ten are consecutive; after thumb_kangaroo_mascot at 2131233312, the ids jump to
   * 2131233317, 2131233321 and 2131233323.
   */
  @DrawableRes public static final int thumb_deals_feed = 2131233303;

  /**
   * Four consecutive entry-point ids, 2131233304 through 2131233307, ordered cars, flights, homes,
   * hotels by letters. homes precedes hotels because 'm' sorts before 't'.
   */
  @DrawableRes public static final int thumb_entry_point_cars = 2131233304;

  @DrawableRes public static final int thumb_entry_point_flights = 2131233305;

  @DrawableRes public static final int thumb_entry_point_homes = 2131233306;

  @DrawableRes public static final int thumb_entry_point_hotels = 2131233307;

  @DrawableRes public static final int thumb_fees = 2131233308;

  @DrawableRes public static final int thumb_flag_usa = 2131233309;

  @DrawableRes public static final int thumb_hotel_cancellation = 2131233310;

  @DrawableRes public static final int thumb_hotels_bun = 2131233311;

  @DrawableRes public static final int thumb_kangaroo_mascot = 2131233312;

  @DrawableRes public static final int thumb_support_bear = 2131233317;

  @DrawableRes public static final int thumb_wallet = 2131233321;

  @DrawableRes public static final int thumb_warning_bun_orange = 2131233323;

  /**
   * tooltip_frame_dark and tooltip_frame_light are consecutive, 2131233333 and 2131233334, with
   * dark first because 'd' sorts before 'l'.
   */
  @DrawableRes public static final int tooltip_frame_dark = 2131233333;

  @DrawableRes public static final int tooltip_frame_light = 2131233334;

  /**
   * Six consecutive vertical divider ids, 2131233345 through 2131233350, ordered micro, mini,
   * narrow, small, tiny, wide by letters. micro precedes mini because 'c' sorts before 'n'.
   */
  @DrawableRes public static final int vertical_divider_micro = 2131233345;

  @DrawableRes public static final int vertical_divider_mini = 2131233346;

  @DrawableRes public static final int vertical_divider_narrow = 2131233347;

  @DrawableRes public static final int vertical_divider_small = 2131233348;

  @DrawableRes public static final int vertical_divider_tiny = 2131233349;

  @DrawableRes public static final int vertical_divider_wide = 2131233350;

  @DrawableRes public static final int visa = 2131233353;

  @DrawableRes public static final int waiting_bunny_hourglass = 2131233355;

  /**
   * white_check and white_check_new are the last two constants, 2131233359 and 2131233360.
   * 2131233360 is the highest id in the class, and 2131230772 is the lowest.
   */
  @DrawableRes public static final int white_check = 2131233359;

  @DrawableRes public static final int white_check_new = 2131233360;

  /**
   * This private constructor is the only one, so code outside the class cannot create an instance.
   * If it were removed, Java would supply a public no-argument constructor for this public class.
   */
  private R$drawable() {
  }
}
