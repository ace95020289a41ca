/*
 * Holds a table of Android drawable resource identifiers as named int constants, one per field,
 * with each field's doc comment giving the matching @drawable reference. The class has no methods
 * and no mutable state, so there is no call order to follow: code reads a field, such as
 * R$drawable.ic_system_check, and passes the int to whatever API takes a drawable resource id.
 * Every field is public static final int with a literal initializer, which makes it a compile-time
 * constant that javac copies into each class that reads it. Changing a number here therefore has
 * no effect on already-compiled callers until they are rebuilt. The ids are not contiguous:
 * airline_8h_icon is 2131230997 and airline_8j_icon is 2131230999, so callers must not compute one
 * id from another by adding offsets.
 */
package com.eldevan.mountainview.wishlist.core.views;

/**
 * Declared final, so no subclass can add or hide constants. Lookups stay bound to the values
 * written here. Because every member is static, the class works purely as a namespace for the
 * drawable ids below.
 */
public final class R$drawable {
    /**
     * The private constructor, together with the absence of any static factory, means no instance
     * of this class can be created from outside it. The constants can only be reached through the
     * class name, and there is no per-object state to manage.
     */
    private R$drawable() {}

    /** @drawable/abc_ab_share_pack_mtrl_alpha */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;

    /** @drawable/abc_action_bar_item_background_material */
    public static final int abc_action_bar_item_background_material = 2131230773;

    /** @drawable/abc_btn_borderless_material */
    public static final int abc_btn_borderless_material = 2131230774;

    /** @drawable/abc_btn_check_material */
    public static final int abc_btn_check_material = 2131230775;

    /** @drawable/abc_btn_check_material_anim */
    public static final int abc_btn_check_material_anim = 2131230776;

    /** @drawable/abc_btn_check_to_on_mtrl_000 */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;

    /** @drawable/abc_btn_check_to_on_mtrl_015 */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;

    /** @drawable/abc_btn_colored_material */
    public static final int abc_btn_colored_material = 2131230779;

    /** @drawable/abc_btn_default_mtrl_shape */
    public static final int abc_btn_default_mtrl_shape = 2131230780;

    /** @drawable/abc_btn_radio_material */
    public static final int abc_btn_radio_material = 2131230781;

    /** @drawable/abc_btn_radio_material_anim */
    public static final int abc_btn_radio_material_anim = 2131230782;

    /** @drawable/abc_btn_radio_to_on_mtrl_000 */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;

    /** @drawable/abc_btn_radio_to_on_mtrl_015 */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;

    /** @drawable/abc_btn_switch_to_on_mtrl_00001 */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230785;

    /** @drawable/abc_btn_switch_to_on_mtrl_00012 */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230786;

    /** @drawable/abc_cab_background_internal_bg */
    public static final int abc_cab_background_internal_bg = 2131230787;

    /** @drawable/abc_cab_background_top_material */
    public static final int abc_cab_background_top_material = 2131230788;

    /** @drawable/abc_cab_background_top_mtrl_alpha */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230789;

    /** @drawable/abc_control_background_material */
    public static final int abc_control_background_material = 2131230790;

    /** @drawable/abc_dialog_material_background */
    public static final int abc_dialog_material_background = 2131230791;

    /** @drawable/abc_edit_text_material */
    public static final int abc_edit_text_material = 2131230792;

    /** @drawable/abc_ic_ab_back_material */
    public static final int abc_ic_ab_back_material = 2131230793;

    /** @drawable/abc_ic_arrow_drop_right_black_24dp */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230794;

    /** @drawable/abc_ic_clear_material */
    public static final int abc_ic_clear_material = 2131230795;

    /** @drawable/abc_ic_commit_search_api_mtrl_alpha */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230796;

    /** @drawable/abc_ic_go_search_api_material */
    public static final int abc_ic_go_search_api_material = 2131230797;

    /** @drawable/abc_ic_menu_copy_mtrl_am_alpha */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;

    /** @drawable/abc_ic_menu_cut_mtrl_alpha */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230799;

    /** @drawable/abc_ic_menu_overflow_material */
    public static final int abc_ic_menu_overflow_material = 2131230800;

    /** @drawable/abc_ic_menu_paste_mtrl_am_alpha */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;

    /** @drawable/abc_ic_menu_selectall_mtrl_alpha */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230802;

    /** @drawable/abc_ic_menu_share_mtrl_alpha */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230803;

    /** @drawable/abc_ic_search_api_material */
    public static final int abc_ic_search_api_material = 2131230804;

    /** @drawable/abc_ic_voice_search_api_material */
    public static final int abc_ic_voice_search_api_material = 2131230805;

    /** @drawable/abc_item_background_holo_dark */
    public static final int abc_item_background_holo_dark = 2131230806;

    /** @drawable/abc_item_background_holo_light */
    public static final int abc_item_background_holo_light = 2131230807;

    /** @drawable/abc_list_divider_material */
    public static final int abc_list_divider_material = 2131230808;

    /** @drawable/abc_list_divider_mtrl_alpha */
    public static final int abc_list_divider_mtrl_alpha = 2131230809;

    /** @drawable/abc_list_focused_holo */
    public static final int abc_list_focused_holo = 2131230810;

    /** @drawable/abc_list_longpressed_holo */
    public static final int abc_list_longpressed_holo = 2131230811;

    /** @drawable/abc_list_pressed_holo_dark */
    public static final int abc_list_pressed_holo_dark = 2131230812;

    /** @drawable/abc_list_pressed_holo_light */
    public static final int abc_list_pressed_holo_light = 2131230813;

    /** @drawable/abc_list_selector_background_transition_holo_dark */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230814;

    /** @drawable/abc_list_selector_background_transition_holo_light */
    public static final int abc_list_selector_background_transition_holo_light = 2131230815;

    /** @drawable/abc_list_selector_disabled_holo_dark */
    public static final int abc_list_selector_disabled_holo_dark = 2131230816;

    /** @drawable/abc_list_selector_disabled_holo_light */
    public static final int abc_list_selector_disabled_holo_light = 2131230817;

    /** @drawable/abc_list_selector_holo_dark */
    public static final int abc_list_selector_holo_dark = 2131230818;

    /** @drawable/abc_list_selector_holo_light */
    public static final int abc_list_selector_holo_light = 2131230819;

    /** @drawable/abc_menu_hardkey_panel_mtrl_mult */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230820;

    /** @drawable/abc_popup_background_mtrl_mult */
    public static final int abc_popup_background_mtrl_mult = 2131230821;

    /** @drawable/abc_ratingbar_indicator_material */
    public static final int abc_ratingbar_indicator_material = 2131230822;

    /** @drawable/abc_ratingbar_material */
    public static final int abc_ratingbar_material = 2131230823;

    /** @drawable/abc_ratingbar_small_material */
    public static final int abc_ratingbar_small_material = 2131230824;

    /** @drawable/abc_scrubber_control_off_mtrl_alpha */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230825;

    /** @drawable/abc_scrubber_control_to_pressed_mtrl_000 */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230826;

    /** @drawable/abc_scrubber_control_to_pressed_mtrl_005 */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230827;

    /** @drawable/abc_scrubber_primary_mtrl_alpha */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230828;

    /** @drawable/abc_scrubber_track_mtrl_alpha */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230829;

    /** @drawable/abc_seekbar_thumb_material */
    public static final int abc_seekbar_thumb_material = 2131230830;

    /** @drawable/abc_seekbar_tick_mark_material */
    public static final int abc_seekbar_tick_mark_material = 2131230831;

    /** @drawable/abc_seekbar_track_material */
    public static final int abc_seekbar_track_material = 2131230832;

    /** @drawable/abc_spinner_mtrl_am_alpha */
    public static final int abc_spinner_mtrl_am_alpha = 2131230833;

    /** @drawable/abc_spinner_textfield_background_material */
    public static final int abc_spinner_textfield_background_material = 2131230834;

    /** @drawable/abc_star_black_48dp */
    public static final int abc_star_black_48dp = 2131230835;

    /** @drawable/abc_star_half_black_48dp */
    public static final int abc_star_half_black_48dp = 2131230836;

    /** @drawable/abc_switch_thumb_material */
    public static final int abc_switch_thumb_material = 2131230837;

    /** @drawable/abc_switch_track_mtrl_alpha */
    public static final int abc_switch_track_mtrl_alpha = 2131230838;

    /** @drawable/abc_tab_indicator_material */
    public static final int abc_tab_indicator_material = 2131230839;

    /** @drawable/abc_tab_indicator_mtrl_alpha */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230840;

    /** @drawable/abc_text_cursor_material */
    public static final int abc_text_cursor_material = 2131230841;

    /** @drawable/abc_text_select_handle_left_mtrl */
    public static final int abc_text_select_handle_left_mtrl = 2131230842;

    /** @drawable/abc_text_select_handle_middle_mtrl */
    public static final int abc_text_select_handle_middle_mtrl = 2131230843;

    /** @drawable/abc_text_select_handle_right_mtrl */
    public static final int abc_text_select_handle_right_mtrl = 2131230844;

    /** @drawable/abc_textfield_activated_mtrl_alpha */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230845;

    /** @drawable/abc_textfield_default_mtrl_alpha */
    public static final int abc_textfield_default_mtrl_alpha = 2131230846;

    /** @drawable/abc_textfield_search_activated_mtrl_alpha */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;

    /** @drawable/abc_textfield_search_default_mtrl_alpha */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;

    /** @drawable/abc_textfield_search_material */
    public static final int abc_textfield_search_material = 2131230849;

    /** @drawable/abc_vector_test */
    public static final int abc_vector_test = 2131230850;

    /** @drawable/action_swipe_arrow */
    public static final int action_swipe_arrow = 2131230851;

    /** @drawable/airline_0a_icon */
    public static final int airline_0a_icon = 2131230853;

    /** @drawable/airline_0b_icon */
    public static final int airline_0b_icon = 2131230854;

    /** @drawable/airline_0j_icon */
    public static final int airline_0j_icon = 2131230855;

    /** @drawable/airline_0v_icon */
    public static final int airline_0v_icon = 2131230856;

    /** @drawable/airline_1i_icon */
    public static final int airline_1i_icon = 2131230857;

    /** @drawable/airline_1l_icon */
    public static final int airline_1l_icon = 2131230858;

    /** @drawable/airline_2a_icon */
    public static final int airline_2a_icon = 2131230859;

    /** @drawable/airline_2b_icon */
    public static final int airline_2b_icon = 2131230860;

    /** @drawable/airline_2c_icon */
    public static final int airline_2c_icon = 2131230861;

    /** @drawable/airline_2d_icon */
    public static final int airline_2d_icon = 2131230862;

    /** @drawable/airline_2f_icon */
    public static final int airline_2f_icon = 2131230863;

    /** @drawable/airline_2g_icon */
    public static final int airline_2g_icon = 2131230864;

    /** @drawable/airline_2h_icon */
    public static final int airline_2h_icon = 2131230865;

    /** @drawable/airline_2i_icon */
    public static final int airline_2i_icon = 2131230866;

    /** @drawable/airline_2j_icon */
    public static final int airline_2j_icon = 2131230867;

    /** @drawable/airline_2k_icon */
    public static final int airline_2k_icon = 2131230868;

    /** @drawable/airline_2l_icon */
    public static final int airline_2l_icon = 2131230869;

    /** @drawable/airline_2m_icon */
    public static final int airline_2m_icon = 2131230870;

    /** @drawable/airline_2n_icon */
    public static final int airline_2n_icon = 2131230871;

    /** @drawable/airline_2o_icon */
    public static final int airline_2o_icon = 2131230872;

    /** @drawable/airline_2p_icon */
    public static final int airline_2p_icon = 2131230873;

    /** @drawable/airline_2q_icon */
    public static final int airline_2q_icon = 2131230874;

    /** @drawable/airline_2t_icon */
    public static final int airline_2t_icon = 2131230875;

    /** @drawable/airline_2u_icon */
    public static final int airline_2u_icon = 2131230876;

    /** @drawable/airline_2v_icon */
    public static final int airline_2v_icon = 2131230877;

    /** @drawable/airline_2w_icon */
    public static final int airline_2w_icon = 2131230878;

    /** @drawable/airline_2y_icon */
    public static final int airline_2y_icon = 2131230879;

    /** @drawable/airline_2z_icon */
    public static final int airline_2z_icon = 2131230880;

    /** @drawable/airline_3a_icon */
    public static final int airline_3a_icon = 2131230881;

    /** @drawable/airline_3b_icon */
    public static final int airline_3b_icon = 2131230882;

    /** @drawable/airline_3c_icon */
    public static final int airline_3c_icon = 2131230883;

    /** @drawable/airline_3d_icon */
    public static final int airline_3d_icon = 2131230884;

    /** @drawable/airline_3e_icon */
    public static final int airline_3e_icon = 2131230885;

    /** @drawable/airline_3f_icon */
    public static final int airline_3f_icon = 2131230886;

    /** @drawable/airline_3g_icon */
    public static final int airline_3g_icon = 2131230887;

    /** @drawable/airline_3h_icon */
    public static final int airline_3h_icon = 2131230888;

    /** @drawable/airline_3j_icon */
    public static final int airline_3j_icon = 2131230889;

    /** @drawable/airline_3k_icon */
    public static final int airline_3k_icon = 2131230890;

    /** @drawable/airline_3l_icon */
    public static final int airline_3l_icon = 2131230891;

    /** @drawable/airline_3m_icon */
    public static final int airline_3m_icon = 2131230892;

    /** @drawable/airline_3n_icon */
    public static final int airline_3n_icon = 2131230893;

    /** @drawable/airline_3o_icon */
    public static final int airline_3o_icon = 2131230894;

    /** @drawable/airline_3p_icon */
    public static final int airline_3p_icon = 2131230895;

    /** @drawable/airline_3r_icon */
    public static final int airline_3r_icon = 2131230896;

    /** @drawable/airline_3s_icon */
    public static final int airline_3s_icon = 2131230897;

    /** @drawable/airline_3t_icon */
    public static final int airline_3t_icon = 2131230898;

    /** @drawable/airline_3u_icon */
    public static final int airline_3u_icon = 2131230899;

    /** @drawable/airline_3v_icon */
    public static final int airline_3v_icon = 2131230900;

    /** @drawable/airline_3w_icon */
    public static final int airline_3w_icon = 2131230901;

    /** @drawable/airline_3x_icon */
    public static final int airline_3x_icon = 2131230902;

    /** @drawable/airline_3z_icon */
    public static final int airline_3z_icon = 2131230903;

    /** @drawable/airline_4a_icon */
    public static final int airline_4a_icon = 2131230904;

    /** @drawable/airline_4b_icon */
    public static final int airline_4b_icon = 2131230905;

    /** @drawable/airline_4c_icon */
    public static final int airline_4c_icon = 2131230906;

    /** @drawable/airline_4e_icon */
    public static final int airline_4e_icon = 2131230907;

    /** @drawable/airline_4f_icon */
    public static final int airline_4f_icon = 2131230908;

    /** @drawable/airline_4g_icon */
    public static final int airline_4g_icon = 2131230909;

    /** @drawable/airline_4h_icon */
    public static final int airline_4h_icon = 2131230910;

    /** @drawable/airline_4i_icon */
    public static final int airline_4i_icon = 2131230911;

    /** @drawable/airline_4j_icon */
    public static final int airline_4j_icon = 2131230912;

    /** @drawable/airline_4k_icon */
    public static final int airline_4k_icon = 2131230913;

    /** @drawable/airline_4l_icon */
    public static final int airline_4l_icon = 2131230914;

    /** @drawable/airline_4m_icon */
    public static final int airline_4m_icon = 2131230915;

    /** @drawable/airline_4n_icon */
    public static final int airline_4n_icon = 2131230916;

    /** @drawable/airline_4o_icon */
    public static final int airline_4o_icon = 2131230917;

    /** @drawable/airline_4q_icon */
    public static final int airline_4q_icon = 2131230918;

    /** @drawable/airline_4r_icon */
    public static final int airline_4r_icon = 2131230919;

    /** @drawable/airline_4s_icon */
    public static final int airline_4s_icon = 2131230920;

    /** @drawable/airline_4t_icon */
    public static final int airline_4t_icon = 2131230921;

    /** @drawable/airline_4u_icon */
    public static final int airline_4u_icon = 2131230922;

    /** @drawable/airline_4v_icon */
    public static final int airline_4v_icon = 2131230923;

    /** @drawable/airline_4w_icon */
    public static final int airline_4w_icon = 2131230924;

    /** @drawable/airline_4x_icon */
    public static final int airline_4x_icon = 2131230925;

    /** @drawable/airline_4y_icon */
    public static final int airline_4y_icon = 2131230926;

    /** @drawable/airline_4z_icon */
    public static final int airline_4z_icon = 2131230927;

    /** @drawable/airline_5a_icon */
    public static final int airline_5a_icon = 2131230928;

    /** @drawable/airline_5b_icon */
    public static final int airline_5b_icon = 2131230929;

    /** @drawable/airline_5c_icon */
    public static final int airline_5c_icon = 2131230930;

    /** @drawable/airline_5d_icon */
    public static final int airline_5d_icon = 2131230931;

    /** @drawable/airline_5e_icon */
    public static final int airline_5e_icon = 2131230932;

    /** @drawable/airline_5f_icon */
    public static final int airline_5f_icon = 2131230933;

    /** @drawable/airline_5h_icon */
    public static final int airline_5h_icon = 2131230934;

    /** @drawable/airline_5i_icon */
    public static final int airline_5i_icon = 2131230935;

    /** @drawable/airline_5j_icon */
    public static final int airline_5j_icon = 2131230936;

    /** @drawable/airline_5k_icon */
    public static final int airline_5k_icon = 2131230937;

    /** @drawable/airline_5l_icon */
    public static final int airline_5l_icon = 2131230938;

    /** @drawable/airline_5m_icon */
    public static final int airline_5m_icon = 2131230939;

    /** @drawable/airline_5n_icon */
    public static final int airline_5n_icon = 2131230940;

    /** @drawable/airline_5o_icon */
    public static final int airline_5o_icon = 2131230941;

    /** @drawable/airline_5r_icon */
    public static final int airline_5r_icon = 2131230942;

    /** @drawable/airline_5s_icon */
    public static final int airline_5s_icon = 2131230943;

    /** @drawable/airline_5t_icon */
    public static final int airline_5t_icon = 2131230944;

    /** @drawable/airline_5u_icon */
    public static final int airline_5u_icon = 2131230945;

    /** @drawable/airline_5v_icon */
    public static final int airline_5v_icon = 2131230946;

    /** @drawable/airline_5w_icon */
    public static final int airline_5w_icon = 2131230947;

    /** @drawable/airline_5x_icon */
    public static final int airline_5x_icon = 2131230948;

    /** @drawable/airline_5y_icon */
    public static final int airline_5y_icon = 2131230949;

    /** @drawable/airline_5z_icon */
    public static final int airline_5z_icon = 2131230950;

    /** @drawable/airline_6a_icon */
    public static final int airline_6a_icon = 2131230951;

    /** @drawable/airline_6b_icon */
    public static final int airline_6b_icon = 2131230952;

    /** @drawable/airline_6c_icon */
    public static final int airline_6c_icon = 2131230953;

    /** @drawable/airline_6d_icon */
    public static final int airline_6d_icon = 2131230954;

    /** @drawable/airline_6e_icon */
    public static final int airline_6e_icon = 2131230955;

    /** @drawable/airline_6h_icon */
    public static final int airline_6h_icon = 2131230956;

    /** @drawable/airline_6i_icon */
    public static final int airline_6i_icon = 2131230957;

    /** @drawable/airline_6j_icon */
    public static final int airline_6j_icon = 2131230958;

    /** @drawable/airline_6l_icon */
    public static final int airline_6l_icon = 2131230959;

    /** @drawable/airline_6m_icon */
    public static final int airline_6m_icon = 2131230960;

    /** @drawable/airline_6n_icon */
    public static final int airline_6n_icon = 2131230961;

    /** @drawable/airline_6o_icon */
    public static final int airline_6o_icon = 2131230962;

    /** @drawable/airline_6q_icon */
    public static final int airline_6q_icon = 2131230963;

    /** @drawable/airline_6r_icon */
    public static final int airline_6r_icon = 2131230964;

    /** @drawable/airline_6v_icon */
    public static final int airline_6v_icon = 2131230965;

    /** @drawable/airline_6w_icon */
    public static final int airline_6w_icon = 2131230966;

    /** @drawable/airline_6y_icon */
    public static final int airline_6y_icon = 2131230967;

    /** @drawable/airline_6z_icon */
    public static final int airline_6z_icon = 2131230968;

    /** @drawable/airline_7a_icon */
    public static final int airline_7a_icon = 2131230969;

    /** @drawable/airline_7b_icon */
    public static final int airline_7b_icon = 2131230970;

    /** @drawable/airline_7c_icon */
    public static final int airline_7c_icon = 2131230971;

    /** @drawable/airline_7e_icon */
    public static final int airline_7e_icon = 2131230972;

    /** @drawable/airline_7f_icon */
    public static final int airline_7f_icon = 2131230973;

    /** @drawable/airline_7g_icon */
    public static final int airline_7g_icon = 2131230974;

    /** @drawable/airline_7h_icon */
    public static final int airline_7h_icon = 2131230975;

    /** @drawable/airline_7i_icon */
    public static final int airline_7i_icon = 2131230976;

    /** @drawable/airline_7j_icon */
    public static final int airline_7j_icon = 2131230977;

    /** @drawable/airline_7k_icon */
    public static final int airline_7k_icon = 2131230978;

    /** @drawable/airline_7l_icon */
    public static final int airline_7l_icon = 2131230979;

    /** @drawable/airline_7m_icon */
    public static final int airline_7m_icon = 2131230980;

    /** @drawable/airline_7o_icon */
    public static final int airline_7o_icon = 2131230981;

    /** @drawable/airline_7p_icon */
    public static final int airline_7p_icon = 2131230982;

    /** @drawable/airline_7q_icon */
    public static final int airline_7q_icon = 2131230983;

    /** @drawable/airline_7r_icon */
    public static final int airline_7r_icon = 2131230984;

    /** @drawable/airline_7s_icon */
    public static final int airline_7s_icon = 2131230985;

    /** @drawable/airline_7t_icon */
    public static final int airline_7t_icon = 2131230986;

    /** @drawable/airline_7u_icon */
    public static final int airline_7u_icon = 2131230987;

    /** @drawable/airline_7v_icon */
    public static final int airline_7v_icon = 2131230988;

    /** @drawable/airline_7w_icon */
    public static final int airline_7w_icon = 2131230989;

    /** @drawable/airline_7y_icon */
    public static final int airline_7y_icon = 2131230990;

    /** @drawable/airline_7z_icon */
    public static final int airline_7z_icon = 2131230991;

    /** @drawable/airline_8b_icon */
    public static final int airline_8b_icon = 2131230992;

    /** @drawable/airline_8c_icon */
    public static final int airline_8c_icon = 2131230993;

    /** @drawable/airline_8d_icon */
    public static final int airline_8d_icon = 2131230994;

    /** @drawable/airline_8e_icon */
    public static final int airline_8e_icon = 2131230995;

    /** @drawable/airline_8f_icon */
    public static final int airline_8f_icon = 2131230996;

    /** @drawable/airline_8h_icon */
    public static final int airline_8h_icon = 2131230997;

    /** @drawable/airline_8j_icon */
    public static final int airline_8j_icon = 2131230999;

    /** @drawable/airline_8k_icon */
    public static final int airline_8k_icon = 2131231000;

    /** @drawable/airline_8l_icon */
    public static final int airline_8l_icon = 2131231001;

    /** @drawable/airline_8m_icon */
    public static final int airline_8m_icon = 2131231002;

    /** @drawable/airline_8n_icon */
    public static final int airline_8n_icon = 2131231003;

    /** @drawable/airline_8p_icon */
    public static final int airline_8p_icon = 2131231004;

    /** @drawable/airline_8q_icon */
    public static final int airline_8q_icon = 2131231005;

    /** @drawable/airline_8r_icon */
    public static final int airline_8r_icon = 2131231006;

    /** @drawable/airline_8s_icon */
    public static final int airline_8s_icon = 2131231007;

    /** @drawable/airline_8t_icon */
    public static final int airline_8t_icon = 2131231008;

    /** @drawable/airline_8u_icon */
    public static final int airline_8u_icon = 2131231009;

    /** @drawable/airline_8v_icon */
    public static final int airline_8v_icon = 2131231010;

    /** @drawable/airline_8w_icon */
    public static final int airline_8w_icon = 2131231011;

    /** @drawable/airline_8y_icon */
    public static final int airline_8y_icon = 2131231012;

    /** @drawable/airline_8z_icon */
    public static final int airline_8z_icon = 2131231013;

    /** @drawable/airline_9a_icon */
    public static final int airline_9a_icon = 2131231014;

    /** @drawable/airline_9b_icon */
    public static final int airline_9b_icon = 2131231015;

    /** @drawable/airline_9c_icon */
    public static final int airline_9c_icon = 2131231016;

    /** @drawable/airline_9d_icon */
    public static final int airline_9d_icon = 2131231017;

    /** @drawable/airline_9e_icon */
    public static final int airline_9e_icon = 2131231018;

    /** @drawable/airline_9f_icon */
    public static final int airline_9f_icon = 2131231019;

    /** @drawable/airline_9h_icon */
    public static final int airline_9h_icon = 2131231020;

    /** @drawable/airline_9i_icon */
    public static final int airline_9i_icon = 2131231021;

    /** @drawable/airline_9j_icon */
    public static final int airline_9j_icon = 2131231022;

    /** @drawable/airline_9k_icon */
    public static final int airline_9k_icon = 2131231023;

    /** @drawable/airline_9l_icon */
    public static final int airline_9l_icon = 2131231024;

    /** @drawable/airline_9m_icon */
    public static final int airline_9m_icon = 2131231025;

    /** @drawable/airline_9n_icon */
    public static final int airline_9n_icon = 2131231026;

    /** @drawable/airline_9o_icon */
    public static final int airline_9o_icon = 2131231027;

    /** @drawable/airline_9q_icon */
    public static final int airline_9q_icon = 2131231028;

    /** @drawable/airline_9r_icon */
    public static final int airline_9r_icon = 2131231029;

    /** @drawable/airline_9t_icon */
    public static final int airline_9t_icon = 2131231030;

    /** @drawable/airline_9u_icon */
    public static final int airline_9u_icon = 2131231031;

    /** @drawable/airline_9v_icon */
    public static final int airline_9v_icon = 2131231032;

    /** @drawable/airline_9w_icon */
    public static final int airline_9w_icon = 2131231033;

    /** @drawable/airline_9x_icon */
    public static final int airline_9x_icon = 2131231034;

    /** @drawable/airline_a1_icon */
    public static final int airline_a1_icon = 2131231035;

    /** @drawable/airline_a2_icon */
    public static final int airline_a2_icon = 2131231036;

    /** @drawable/airline_a3_icon */
    public static final int airline_a3_icon = 2131231037;

    /** @drawable/airline_a4_icon */
    public static final int airline_a4_icon = 2131231038;

    /** @drawable/airline_a5_icon */
    public static final int airline_a5_icon = 2131231039;

    /** @drawable/airline_a6_icon */
    public static final int airline_a6_icon = 2131231040;

    /** @drawable/airline_a7_icon */
    public static final int airline_a7_icon = 2131231041;

    /** @drawable/airline_a8_icon */
    public static final int airline_a8_icon = 2131231042;

    /** @drawable/airline_a9_icon */
    public static final int airline_a9_icon = 2131231043;

    /** @drawable/airline_aa_icon */
    public static final int airline_aa_icon = 2131231044;

    /** @drawable/airline_ab_icon */
    public static final int airline_ab_icon = 2131231045;

    /** @drawable/airline_ac_icon */
    public static final int airline_ac_icon = 2131231046;

    /** @drawable/airline_ad_icon */
    public static final int airline_ad_icon = 2131231047;

    /** @drawable/airline_ae_icon */
    public static final int airline_ae_icon = 2131231048;

    /** @drawable/airline_af_icon */
    public static final int airline_af_icon = 2131231049;

    /** @drawable/airline_ag_icon */
    public static final int airline_ag_icon = 2131231050;

    /** @drawable/airline_ah_icon */
    public static final int airline_ah_icon = 2131231051;

    /** @drawable/airline_ai_icon */
    public static final int airline_ai_icon = 2131231052;

    /** @drawable/airline_aj_icon */
    public static final int airline_aj_icon = 2131231053;

    /** @drawable/airline_ak_icon */
    public static final int airline_ak_icon = 2131231054;

    /** @drawable/airline_al_icon */
    public static final int airline_al_icon = 2131231055;

    /** @drawable/airline_am_icon */
    public static final int airline_am_icon = 2131231056;

    /** @drawable/airline_an_icon */
    public static final int airline_an_icon = 2131231057;

    /** @drawable/airline_ao_icon */
    public static final int airline_ao_icon = 2131231058;

    /** @drawable/airline_ap_icon */
    public static final int airline_ap_icon = 2131231059;

    /** @drawable/airline_aq_icon */
    public static final int airline_aq_icon = 2131231060;

    /** @drawable/airline_ar_icon */
    public static final int airline_ar_icon = 2131231061;

    /** @drawable/airline_as_icon */
    public static final int airline_as_icon = 2131231062;

    /** @drawable/airline_at_icon */
    public static final int airline_at_icon = 2131231063;

    /** @drawable/airline_au_icon */
    public static final int airline_au_icon = 2131231064;

    /** @drawable/airline_av_icon */
    public static final int airline_av_icon = 2131231065;

    /** @drawable/airline_aw_icon */
    public static final int airline_aw_icon = 2131231066;

    /** @drawable/airline_ay_icon */
    public static final int airline_ay_icon = 2131231067;

    /** @drawable/airline_az_icon */
    public static final int airline_az_icon = 2131231068;

    /** @drawable/airline_b0_icon */
    public static final int airline_b0_icon = 2131231069;

    /** @drawable/airline_b2_icon */
    public static final int airline_b2_icon = 2131231070;

    /** @drawable/airline_b3_icon */
    public static final int airline_b3_icon = 2131231071;

    /** @drawable/airline_b6_icon */
    public static final int airline_b6_icon = 2131231072;

    /** @drawable/airline_b7_icon */
    public static final int airline_b7_icon = 2131231073;

    /** @drawable/airline_b8_icon */
    public static final int airline_b8_icon = 2131231074;

    /** @drawable/airline_b9_icon */
    public static final int airline_b9_icon = 2131231075;

    /** @drawable/airline_ba_icon */
    public static final int airline_ba_icon = 2131231076;

    /** @drawable/airline_bb_icon */
    public static final int airline_bb_icon = 2131231077;

    /** @drawable/airline_bc_icon */
    public static final int airline_bc_icon = 2131231078;

    /** @drawable/airline_bd_icon */
    public static final int airline_bd_icon = 2131231079;

    /** @drawable/airline_be_icon */
    public static final int airline_be_icon = 2131231080;

    /** @drawable/airline_bf_icon */
    public static final int airline_bf_icon = 2131231081;

    /** @drawable/airline_bg_icon */
    public static final int airline_bg_icon = 2131231082;

    /** @drawable/airline_bh_icon */
    public static final int airline_bh_icon = 2131231083;

    /** @drawable/airline_bi_icon */
    public static final int airline_bi_icon = 2131231084;

    /** @drawable/airline_bj_icon */
    public static final int airline_bj_icon = 2131231085;

    /** @drawable/airline_bk_icon */
    public static final int airline_bk_icon = 2131231086;

    /** @drawable/airline_bl_icon */
    public static final int airline_bl_icon = 2131231087;

    /** @drawable/airline_bm_icon */
    public static final int airline_bm_icon = 2131231088;

    /** @drawable/airline_bo_icon */
    public static final int airline_bo_icon = 2131231089;

    /** @drawable/airline_bp_icon */
    public static final int airline_bp_icon = 2131231090;

    /** @drawable/airline_br_icon */
    public static final int airline_br_icon = 2131231091;

    /** @drawable/airline_bs_icon */
    public static final int airline_bs_icon = 2131231092;

    /** @drawable/airline_bt_icon */
    public static final int airline_bt_icon = 2131231093;

    /** @drawable/airline_bu_icon */
    public static final int airline_bu_icon = 2131231094;

    /** @drawable/airline_bw_icon */
    public static final int airline_bw_icon = 2131231095;

    /** @drawable/airline_bx_icon */
    public static final int airline_bx_icon = 2131231096;

    /** @drawable/airline_by_icon */
    public static final int airline_by_icon = 2131231097;

    /** @drawable/airline_bz_icon */
    public static final int airline_bz_icon = 2131231098;

    /** @drawable/airline_c2_icon */
    public static final int airline_c2_icon = 2131231099;

    /** @drawable/airline_c3_icon */
    public static final int airline_c3_icon = 2131231100;

    /** @drawable/airline_c4_icon */
    public static final int airline_c4_icon = 2131231101;

    /** @drawable/airline_c5_icon */
    public static final int airline_c5_icon = 2131231102;

    /** @drawable/airline_c6_icon */
    public static final int airline_c6_icon = 2131231103;

    /** @drawable/airline_c7_icon */
    public static final int airline_c7_icon = 2131231104;

    /** @drawable/airline_c8_icon */
    public static final int airline_c8_icon = 2131231105;

    /** @drawable/airline_ca_icon */
    public static final int airline_ca_icon = 2131231106;

    /** @drawable/airline_cc_icon */
    public static final int airline_cc_icon = 2131231107;

    /** @drawable/airline_cd_icon */
    public static final int airline_cd_icon = 2131231108;

    /** @drawable/airline_ce_icon */
    public static final int airline_ce_icon = 2131231109;

    /** @drawable/airline_cg_icon */
    public static final int airline_cg_icon = 2131231110;

    /** @drawable/airline_ci_icon */
    public static final int airline_ci_icon = 2131231111;

    /** @drawable/airline_cj_icon */
    public static final int airline_cj_icon = 2131231112;

    /** @drawable/airline_ck_icon */
    public static final int airline_ck_icon = 2131231113;

    /** @drawable/airline_cl_icon */
    public static final int airline_cl_icon = 2131231114;

    /** @drawable/airline_cm_icon */
    public static final int airline_cm_icon = 2131231115;

    /** @drawable/airline_cn_icon */
    public static final int airline_cn_icon = 2131231116;

    /** @drawable/airline_co_icon */
    public static final int airline_co_icon = 2131231117;

    /** @drawable/airline_cp_icon */
    public static final int airline_cp_icon = 2131231118;

    /** @drawable/airline_cq_icon */
    public static final int airline_cq_icon = 2131231119;

    /** @drawable/airline_cu_icon */
    public static final int airline_cu_icon = 2131231120;

    /** @drawable/airline_cv_icon */
    public static final int airline_cv_icon = 2131231121;

    /** @drawable/airline_cx_icon */
    public static final int airline_cx_icon = 2131231122;

    /** @drawable/airline_cy_icon */
    public static final int airline_cy_icon = 2131231123;

    /** @drawable/airline_cz_icon */
    public static final int airline_cz_icon = 2131231124;

    /** @drawable/airline_d0_icon */
    public static final int airline_d0_icon = 2131231125;

    /** @drawable/airline_d2_icon */
    public static final int airline_d2_icon = 2131231126;

    /** @drawable/airline_d3_icon */
    public static final int airline_d3_icon = 2131231127;

    /** @drawable/airline_d4_icon */
    public static final int airline_d4_icon = 2131231128;

    /** @drawable/airline_d5_icon */
    public static final int airline_d5_icon = 2131231129;

    /** @drawable/airline_d6_icon */
    public static final int airline_d6_icon = 2131231130;

    /** @drawable/airline_d7_icon */
    public static final int airline_d7_icon = 2131231131;

    /** @drawable/airline_d8_icon */
    public static final int airline_d8_icon = 2131231132;

    /** @drawable/airline_d9_icon */
    public static final int airline_d9_icon = 2131231133;

    /** @drawable/airline_dd_icon */
    public static final int airline_dd_icon = 2131231134;

    /** @drawable/airline_de_icon */
    public static final int airline_de_icon = 2131231135;

    /** @drawable/airline_dg_icon */
    public static final int airline_dg_icon = 2131231136;

    /** @drawable/airline_dh_icon */
    public static final int airline_dh_icon = 2131231137;

    /** @drawable/airline_dk_icon */
    public static final int airline_dk_icon = 2131231139;

    /** @drawable/airline_dl_icon */
    public static final int airline_dl_icon = 2131231140;

    /** @drawable/airline_dm_icon */
    public static final int airline_dm_icon = 2131231141;

    /** @drawable/airline_do_icon */
    public static final int airline_do_icon = 2131231143;

    /** @drawable/airline_dp_icon */
    public static final int airline_dp_icon = 2131231144;

    /** @drawable/airline_dq_icon */
    public static final int airline_dq_icon = 2131231145;

    /** @drawable/airline_dr_icon */
    public static final int airline_dr_icon = 2131231146;

    /** @drawable/airline_ds_icon */
    public static final int airline_ds_icon = 2131231147;

    /** @drawable/airline_dt_icon */
    public static final int airline_dt_icon = 2131231148;

    /** @drawable/airline_dv_icon */
    public static final int airline_dv_icon = 2131231149;

    /** @drawable/airline_dx_icon */
    public static final int airline_dx_icon = 2131231150;

    /** @drawable/airline_dy_icon */
    public static final int airline_dy_icon = 2131231151;

    /** @drawable/airline_dz_icon */
    public static final int airline_dz_icon = 2131231152;

    /** @drawable/airline_e2_icon */
    public static final int airline_e2_icon = 2131231153;

    /** @drawable/airline_e4_icon */
    public static final int airline_e4_icon = 2131231154;

    /** @drawable/airline_e5_icon */
    public static final int airline_e5_icon = 2131231155;

    /** @drawable/airline_e6_icon */
    public static final int airline_e6_icon = 2131231156;

    /** @drawable/airline_e7_icon */
    public static final int airline_e7_icon = 2131231157;

    /** @drawable/airline_e9_icon */
    public static final int airline_e9_icon = 2131231158;

    /** @drawable/airline_eb_icon */
    public static final int airline_eb_icon = 2131231159;

    /** @drawable/airline_ec_icon */
    public static final int airline_ec_icon = 2131231160;

    /** @drawable/airline_ed_icon */
    public static final int airline_ed_icon = 2131231161;

    /** @drawable/airline_ef_icon */
    public static final int airline_ef_icon = 2131231162;

    /** @drawable/airline_eg_icon */
    public static final int airline_eg_icon = 2131231163;

    /** @drawable/airline_eh_icon */
    public static final int airline_eh_icon = 2131231164;

    /** @drawable/airline_ei_icon */
    public static final int airline_ei_icon = 2131231165;

    /** @drawable/airline_ej_icon */
    public static final int airline_ej_icon = 2131231166;

    /** @drawable/airline_ek_icon */
    public static final int airline_ek_icon = 2131231167;

    /** @drawable/airline_em_icon */
    public static final int airline_em_icon = 2131231168;

    /** @drawable/airline_en_icon */
    public static final int airline_en_icon = 2131231169;

    /** @drawable/airline_eo_icon */
    public static final int airline_eo_icon = 2131231170;

    /** @drawable/airline_ep_icon */
    public static final int airline_ep_icon = 2131231171;

    /** @drawable/airline_eq_icon */
    public static final int airline_eq_icon = 2131231172;

    /** @drawable/airline_er_icon */
    public static final int airline_er_icon = 2131231173;

    /** @drawable/airline_es_icon */
    public static final int airline_es_icon = 2131231174;

    /** @drawable/airline_et_icon */
    public static final int airline_et_icon = 2131231175;

    /** @drawable/airline_eu_icon */
    public static final int airline_eu_icon = 2131231176;

    /** @drawable/airline_ev_icon */
    public static final int airline_ev_icon = 2131231177;

    /** @drawable/airline_ew_icon */
    public static final int airline_ew_icon = 2131231178;

    /** @drawable/airline_ex_icon */
    public static final int airline_ex_icon = 2131231179;

    /** @drawable/airline_ey_icon */
    public static final int airline_ey_icon = 2131231180;

    /** @drawable/airline_ez_icon */
    public static final int airline_ez_icon = 2131231181;

    /** @drawable/airline_f0_icon */
    public static final int airline_f0_icon = 2131231182;

    /** @drawable/airline_f2_icon */
    public static final int airline_f2_icon = 2131231183;

    /** @drawable/airline_f3_icon */
    public static final int airline_f3_icon = 2131231184;

    /** @drawable/airline_f4_icon */
    public static final int airline_f4_icon = 2131231185;

    /** @drawable/airline_f5_icon */
    public static final int airline_f5_icon = 2131231186;

    /** @drawable/airline_f6_icon */
    public static final int airline_f6_icon = 2131231187;

    /** @drawable/airline_f7_icon */
    public static final int airline_f7_icon = 2131231188;

    /** @drawable/airline_f8_icon */
    public static final int airline_f8_icon = 2131231189;

    /** @drawable/airline_f9_icon */
    public static final int airline_f9_icon = 2131231190;

    /** @drawable/airline_fa_icon */
    public static final int airline_fa_icon = 2131231191;

    /** @drawable/airline_fb_icon */
    public static final int airline_fb_icon = 2131231192;

    /** @drawable/airline_fc_icon */
    public static final int airline_fc_icon = 2131231193;

    /** @drawable/airline_fd_icon */
    public static final int airline_fd_icon = 2131231194;

    /** @drawable/airline_fe_icon */
    public static final int airline_fe_icon = 2131231195;

    /** @drawable/airline_fg_icon */
    public static final int airline_fg_icon = 2131231196;

    /** @drawable/airline_fh_icon */
    public static final int airline_fh_icon = 2131231197;

    /** @drawable/airline_fi_icon */
    public static final int airline_fi_icon = 2131231198;

    /** @drawable/airline_fj_icon */
    public static final int airline_fj_icon = 2131231199;

    /** @drawable/airline_fk_icon */
    public static final int airline_fk_icon = 2131231200;

    /** @drawable/airline_fm_icon */
    public static final int airline_fm_icon = 2131231201;

    /** @drawable/airline_fn_icon */
    public static final int airline_fn_icon = 2131231202;

    /** @drawable/airline_fo_icon */
    public static final int airline_fo_icon = 2131231203;

    /** @drawable/airline_fp_icon */
    public static final int airline_fp_icon = 2131231204;

    /** @drawable/airline_fr_icon */
    public static final int airline_fr_icon = 2131231205;

    /** @drawable/airline_fs_icon */
    public static final int airline_fs_icon = 2131231206;

    /** @drawable/airline_ft_icon */
    public static final int airline_ft_icon = 2131231207;

    /** @drawable/airline_fu_icon */
    public static final int airline_fu_icon = 2131231208;

    /** @drawable/airline_fv_icon */
    public static final int airline_fv_icon = 2131231209;

    /** @drawable/airline_fw_icon */
    public static final int airline_fw_icon = 2131231210;

    /** @drawable/airline_fx_icon */
    public static final int airline_fx_icon = 2131231211;

    /** @drawable/airline_fy_icon */
    public static final int airline_fy_icon = 2131231212;

    /** @drawable/airline_fz_icon */
    public static final int airline_fz_icon = 2131231213;

    /** @drawable/airline_g0_icon */
    public static final int airline_g0_icon = 2131231214;

    /** @drawable/airline_g2_icon */
    public static final int airline_g2_icon = 2131231215;

    /** @drawable/airline_g3_icon */
    public static final int airline_g3_icon = 2131231216;

    /** @drawable/airline_g4_icon */
    public static final int airline_g4_icon = 2131231217;

    /** @drawable/airline_g5_icon */
    public static final int airline_g5_icon = 2131231218;

    /** @drawable/airline_g7_icon */
    public static final int airline_g7_icon = 2131231219;

    /** @drawable/airline_g8_icon */
    public static final int airline_g8_icon = 2131231220;

    /** @drawable/airline_g9_icon */
    public static final int airline_g9_icon = 2131231221;

    /** @drawable/airline_ga_icon */
    public static final int airline_ga_icon = 2131231222;

    /** @drawable/airline_gb_icon */
    public static final int airline_gb_icon = 2131231223;

    /** @drawable/airline_gc_icon */
    public static final int airline_gc_icon = 2131231224;

    /** @drawable/airline_ge_icon */
    public static final int airline_ge_icon = 2131231225;

    /** @drawable/airline_gf_icon */
    public static final int airline_gf_icon = 2131231226;

    /** @drawable/airline_gi_icon */
    public static final int airline_gi_icon = 2131231227;

    /** @drawable/airline_gj_icon */
    public static final int airline_gj_icon = 2131231228;

    /** @drawable/airline_gk_icon */
    public static final int airline_gk_icon = 2131231229;

    /** @drawable/airline_gl_icon */
    public static final int airline_gl_icon = 2131231230;

    /** @drawable/airline_gm_icon */
    public static final int airline_gm_icon = 2131231231;

    /** @drawable/airline_gp_icon */
    public static final int airline_gp_icon = 2131231232;

    /** @drawable/airline_gq_icon */
    public static final int airline_gq_icon = 2131231233;

    /** @drawable/airline_gr_icon */
    public static final int airline_gr_icon = 2131231234;

    /** @drawable/airline_gs_icon */
    public static final int airline_gs_icon = 2131231235;

    /** @drawable/airline_gt_icon */
    public static final int airline_gt_icon = 2131231236;

    /** @drawable/airline_gu_icon */
    public static final int airline_gu_icon = 2131231237;

    /** @drawable/airline_gv_icon */
    public static final int airline_gv_icon = 2131231238;

    /** @drawable/airline_gx_icon */
    public static final int airline_gx_icon = 2131231239;

    /** @drawable/airline_gy_icon */
    public static final int airline_gy_icon = 2131231240;

    /** @drawable/airline_gz_icon */
    public static final int airline_gz_icon = 2131231241;

    /** @drawable/airline_h1_icon */
    public static final int airline_h1_icon = 2131231242;

    /** @drawable/airline_h2_icon */
    public static final int airline_h2_icon = 2131231243;

    /** @drawable/airline_h4_icon */
    public static final int airline_h4_icon = 2131231244;

    /** @drawable/airline_h6_icon */
    public static final int airline_h6_icon = 2131231245;

    /** @drawable/airline_h7_icon */
    public static final int airline_h7_icon = 2131231246;

    /** @drawable/airline_h8_icon */
    public static final int airline_h8_icon = 2131231247;

    /** @drawable/airline_h9_icon */
    public static final int airline_h9_icon = 2131231248;

    /** @drawable/airline_ha_icon */
    public static final int airline_ha_icon = 2131231249;

    /** @drawable/airline_hb_icon */
    public static final int airline_hb_icon = 2131231250;

    /** @drawable/airline_hc_icon */
    public static final int airline_hc_icon = 2131231251;

    /** @drawable/airline_hd_icon */
    public static final int airline_hd_icon = 2131231252;

    /** @drawable/airline_hf_icon */
    public static final int airline_hf_icon = 2131231253;

    /** @drawable/airline_hh_icon */
    public static final int airline_hh_icon = 2131231254;

    /** @drawable/airline_hk_icon */
    public static final int airline_hk_icon = 2131231255;

    /** @drawable/airline_hm_icon */
    public static final int airline_hm_icon = 2131231256;

    /** @drawable/airline_hn_icon */
    public static final int airline_hn_icon = 2131231257;

    /** @drawable/airline_ho_icon */
    public static final int airline_ho_icon = 2131231258;

    /** @drawable/airline_hp_icon */
    public static final int airline_hp_icon = 2131231259;

    /** @drawable/airline_hr_icon */
    public static final int airline_hr_icon = 2131231260;

    /** @drawable/airline_hs_icon */
    public static final int airline_hs_icon = 2131231261;

    /** @drawable/airline_ht_icon */
    public static final int airline_ht_icon = 2131231262;

    /** @drawable/airline_hu_icon */
    public static final int airline_hu_icon = 2131231263;

    /** @drawable/airline_hv_icon */
    public static final int airline_hv_icon = 2131231264;

    /** @drawable/airline_hw_icon */
    public static final int airline_hw_icon = 2131231265;

    /** @drawable/airline_hx_icon */
    public static final int airline_hx_icon = 2131231266;

    /** @drawable/airline_hy_icon */
    public static final int airline_hy_icon = 2131231267;

    /** @drawable/airline_hz_icon */
    public static final int airline_hz_icon = 2131231268;

    /** @drawable/airline_i2_icon */
    public static final int airline_i2_icon = 2131231269;

    /** @drawable/airline_i4_icon */
    public static final int airline_i4_icon = 2131231270;

    /** @drawable/airline_i5_icon */
    public static final int airline_i5_icon = 2131231271;

    /** @drawable/airline_i7_icon */
    public static final int airline_i7_icon = 2131231272;

    /** @drawable/airline_i8_icon */
    public static final int airline_i8_icon = 2131231273;

    /** @drawable/airline_i9_icon */
    public static final int airline_i9_icon = 2131231274;

    /** @drawable/airline_ia_icon */
    public static final int airline_ia_icon = 2131231275;

    /** @drawable/airline_ib_icon */
    public static final int airline_ib_icon = 2131231276;

    /** @drawable/airline_id_icon */
    public static final int airline_id_icon = 2131231277;

    /** @drawable/airline_ie_icon */
    public static final int airline_ie_icon = 2131231278;

    /** @drawable/airline_if_icon */
    public static final int airline_if_icon = 2131231279;

    /** @drawable/airline_ig_icon */
    public static final int airline_ig_icon = 2131231280;

    /** @drawable/airline_ii_icon */
    public static final int airline_ii_icon = 2131231281;

    /** @drawable/airline_ij_icon */
    public static final int airline_ij_icon = 2131231282;

    /** @drawable/airline_ik_icon */
    public static final int airline_ik_icon = 2131231283;

    /** @drawable/airline_il_icon */
    public static final int airline_il_icon = 2131231284;

    /** @drawable/airline_im_icon */
    public static final int airline_im_icon = 2131231285;

    /** @drawable/airline_in_icon */
    public static final int airline_in_icon = 2131231286;

    /** @drawable/airline_io_icon */
    public static final int airline_io_icon = 2131231287;

    /** @drawable/airline_iq_icon */
    public static final int airline_iq_icon = 2131231288;

    /** @drawable/airline_ir_icon */
    public static final int airline_ir_icon = 2131231289;

    /** @drawable/airline_is_icon */
    public static final int airline_is_icon = 2131231290;

    /** @drawable/airline_it_icon */
    public static final int airline_it_icon = 2131231291;

    /** @drawable/airline_iu_icon */
    public static final int airline_iu_icon = 2131231292;

    /** @drawable/airline_iv_icon */
    public static final int airline_iv_icon = 2131231293;

    /** @drawable/airline_iw_icon */
    public static final int airline_iw_icon = 2131231294;

    /** @drawable/airline_ix_icon */
    public static final int airline_ix_icon = 2131231295;

    /** @drawable/airline_iy_icon */
    public static final int airline_iy_icon = 2131231296;

    /** @drawable/airline_iz_icon */
    public static final int airline_iz_icon = 2131231297;

    /** @drawable/airline_j2_icon */
    public static final int airline_j2_icon = 2131231298;

    /** @drawable/airline_j3_icon */
    public static final int airline_j3_icon = 2131231299;

    /** @drawable/airline_j4_icon */
    public static final int airline_j4_icon = 2131231300;

    /** @drawable/airline_j5_icon */
    public static final int airline_j5_icon = 2131231301;

    /** @drawable/airline_j6_icon */
    public static final int airline_j6_icon = 2131231302;

    /** @drawable/airline_j7_icon */
    public static final int airline_j7_icon = 2131231303;

    /** @drawable/airline_j8_icon */
    public static final int airline_j8_icon = 2131231304;

    /** @drawable/airline_j9_icon */
    public static final int airline_j9_icon = 2131231305;

    /** @drawable/airline_ja_icon */
    public static final int airline_ja_icon = 2131231306;

    /** @drawable/airline_jb_icon */
    public static final int airline_jb_icon = 2131231307;

    /** @drawable/airline_jc_icon */
    public static final int airline_jc_icon = 2131231308;

    /** @drawable/airline_jd_icon */
    public static final int airline_jd_icon = 2131231309;

    /** @drawable/airline_je_icon */
    public static final int airline_je_icon = 2131231310;

    /** @drawable/airline_jf_icon */
    public static final int airline_jf_icon = 2131231311;

    /** @drawable/airline_jg_icon */
    public static final int airline_jg_icon = 2131231312;

    /** @drawable/airline_jh_icon */
    public static final int airline_jh_icon = 2131231313;

    /** @drawable/airline_jj_icon */
    public static final int airline_jj_icon = 2131231314;

    /** @drawable/airline_jk_icon */
    public static final int airline_jk_icon = 2131231315;

    /** @drawable/airline_jl_icon */
    public static final int airline_jl_icon = 2131231316;

    /** @drawable/airline_jm_icon */
    public static final int airline_jm_icon = 2131231317;

    /** @drawable/airline_jo_icon */
    public static final int airline_jo_icon = 2131231318;

    /** @drawable/airline_jp_icon */
    public static final int airline_jp_icon = 2131231319;

    /** @drawable/airline_jq_icon */
    public static final int airline_jq_icon = 2131231320;

    /** @drawable/airline_jr_icon */
    public static final int airline_jr_icon = 2131231321;

    /** @drawable/airline_js_icon */
    public static final int airline_js_icon = 2131231322;

    /** @drawable/airline_jt_icon */
    public static final int airline_jt_icon = 2131231323;

    /** @drawable/airline_ju_icon */
    public static final int airline_ju_icon = 2131231324;

    /** @drawable/airline_jv_icon */
    public static final int airline_jv_icon = 2131231325;

    /** @drawable/airline_jx_icon */
    public static final int airline_jx_icon = 2131231326;

    /** @drawable/airline_jy_icon */
    public static final int airline_jy_icon = 2131231327;

    /** @drawable/airline_k1_icon */
    public static final int airline_k1_icon = 2131231328;

    /** @drawable/airline_k3_icon */
    public static final int airline_k3_icon = 2131231329;

    /** @drawable/airline_k4_icon */
    public static final int airline_k4_icon = 2131231330;

    /** @drawable/airline_k5_icon */
    public static final int airline_k5_icon = 2131231331;

    /** @drawable/airline_k6_icon */
    public static final int airline_k6_icon = 2131231332;

    /** @drawable/airline_k7_icon */
    public static final int airline_k7_icon = 2131231333;

    /** @drawable/airline_k8_icon */
    public static final int airline_k8_icon = 2131231334;

    /** @drawable/airline_ka_icon */
    public static final int airline_ka_icon = 2131231335;

    /** @drawable/airline_kb_icon */
    public static final int airline_kb_icon = 2131231336;

    /** @drawable/airline_kc_icon */
    public static final int airline_kc_icon = 2131231337;

    /** @drawable/airline_kd_icon */
    public static final int airline_kd_icon = 2131231338;

    /** @drawable/airline_ke_icon */
    public static final int airline_ke_icon = 2131231339;

    /** @drawable/airline_kf_icon */
    public static final int airline_kf_icon = 2131231340;

    /** @drawable/airline_kg_icon */
    public static final int airline_kg_icon = 2131231341;

    /** @drawable/airline_kh_icon */
    public static final int airline_kh_icon = 2131231342;

    /** @drawable/airline_ki_icon */
    public static final int airline_ki_icon = 2131231343;

    /** @drawable/airline_kj_icon */
    public static final int airline_kj_icon = 2131231344;

    /** @drawable/airline_kl_icon */
    public static final int airline_kl_icon = 2131231345;

    /** @drawable/airline_km_icon */
    public static final int airline_km_icon = 2131231346;

    /** @drawable/airline_kn_icon */
    public static final int airline_kn_icon = 2131231347;

    /** @drawable/airline_ko_icon */
    public static final int airline_ko_icon = 2131231348;

    /** @drawable/airline_kp_icon */
    public static final int airline_kp_icon = 2131231349;

    /** @drawable/airline_kq_icon */
    public static final int airline_kq_icon = 2131231350;

    /** @drawable/airline_kr_icon */
    public static final int airline_kr_icon = 2131231351;

    /** @drawable/airline_ks_icon */
    public static final int airline_ks_icon = 2131231352;

    /** @drawable/airline_kt_icon */
    public static final int airline_kt_icon = 2131231353;

    /** @drawable/airline_ku_icon */
    public static final int airline_ku_icon = 2131231354;

    /** @drawable/airline_kw_icon */
    public static final int airline_kw_icon = 2131231355;

    /** @drawable/airline_kx_icon */
    public static final int airline_kx_icon = 2131231356;

    /** @drawable/airline_ky_icon */
    public static final int airline_ky_icon = 2131231357;

    /** @drawable/airline_kz_icon */
    public static final int airline_kz_icon = 2131231358;

    /** @drawable/airline_l2_icon */
    public static final int airline_l2_icon = 2131231359;

    /** @drawable/airline_l3_icon */
    public static final int airline_l3_icon = 2131231360;

    /** @drawable/airline_l6_icon */
    public static final int airline_l6_icon = 2131231361;

    /** @drawable/airline_l7_icon */
    public static final int airline_l7_icon = 2131231362;

    /** @drawable/airline_l8_icon */
    public static final int airline_l8_icon = 2131231363;

    /** @drawable/airline_l9_icon */
    public static final int airline_l9_icon = 2131231364;

    /** @drawable/airline_la_icon */
    public static final int airline_la_icon = 2131231365;

    /** @drawable/airline_lb_icon */
    public static final int airline_lb_icon = 2131231366;

    /** @drawable/airline_lc_icon */
    public static final int airline_lc_icon = 2131231367;

    /** @drawable/airline_ld_icon */
    public static final int airline_ld_icon = 2131231368;

    /** @drawable/airline_lf_icon */
    public static final int airline_lf_icon = 2131231369;

    /** @drawable/airline_lg_icon */
    public static final int airline_lg_icon = 2131231370;

    /** @drawable/airline_lh_icon */
    public static final int airline_lh_icon = 2131231371;

    /** @drawable/airline_li_icon */
    public static final int airline_li_icon = 2131231372;

    /** @drawable/airline_lj_icon */
    public static final int airline_lj_icon = 2131231373;

    /** @drawable/airline_lk_icon */
    public static final int airline_lk_icon = 2131231374;

    /** @drawable/airline_lm_icon */
    public static final int airline_lm_icon = 2131231375;

    /** @drawable/airline_ln_icon */
    public static final int airline_ln_icon = 2131231376;

    /** @drawable/airline_lo_icon */
    public static final int airline_lo_icon = 2131231377;

    /** @drawable/airline_lp_icon */
    public static final int airline_lp_icon = 2131231378;

    /** @drawable/airline_lq_icon */
    public static final int airline_lq_icon = 2131231379;

    /** @drawable/airline_lr_icon */
    public static final int airline_lr_icon = 2131231380;

    /** @drawable/airline_ls_icon */
    public static final int airline_ls_icon = 2131231381;

    /** @drawable/airline_lt_icon */
    public static final int airline_lt_icon = 2131231382;

    /** @drawable/airline_lu_icon */
    public static final int airline_lu_icon = 2131231383;

    /** @drawable/airline_lv_icon */
    public static final int airline_lv_icon = 2131231384;

    /** @drawable/airline_lw_icon */
    public static final int airline_lw_icon = 2131231385;

    /** @drawable/airline_lx_icon */
    public static final int airline_lx_icon = 2131231386;

    /** @drawable/airline_ly_icon */
    public static final int airline_ly_icon = 2131231387;

    /** @drawable/airline_lz_icon */
    public static final int airline_lz_icon = 2131231388;

    /** @drawable/airline_m0_icon */
    public static final int airline_m0_icon = 2131231389;

    /** @drawable/airline_m2_icon */
    public static final int airline_m2_icon = 2131231390;

    /** @drawable/airline_m3_icon */
    public static final int airline_m3_icon = 2131231391;

    /** @drawable/airline_m4_icon */
    public static final int airline_m4_icon = 2131231392;

    /** @drawable/airline_m5_icon */
    public static final int airline_m5_icon = 2131231393;

    /** @drawable/airline_m6_icon */
    public static final int airline_m6_icon = 2131231394;

    /** @drawable/airline_m7_icon */
    public static final int airline_m7_icon = 2131231395;

    /** @drawable/airline_m8_icon */
    public static final int airline_m8_icon = 2131231396;

    /** @drawable/airline_m9_icon */
    public static final int airline_m9_icon = 2131231397;

    /** @drawable/airline_md_icon */
    public static final int airline_md_icon = 2131231398;

    /** @drawable/airline_me_icon */
    public static final int airline_me_icon = 2131231399;

    /** @drawable/airline_mf_icon */
    public static final int airline_mf_icon = 2131231400;

    /** @drawable/airline_mg_icon */
    public static final int airline_mg_icon = 2131231401;

    /** @drawable/airline_mh_icon */
    public static final int airline_mh_icon = 2131231402;

    /** @drawable/airline_mi_icon */
    public static final int airline_mi_icon = 2131231403;

    /** @drawable/airline_mj_icon */
    public static final int airline_mj_icon = 2131231404;

    /** @drawable/airline_mk_icon */
    public static final int airline_mk_icon = 2131231405;

    /** @drawable/airline_ml_icon */
    public static final int airline_ml_icon = 2131231406;

    /** @drawable/airline_mm_icon */
    public static final int airline_mm_icon = 2131231407;

    /** @drawable/airline_mn_icon */
    public static final int airline_mn_icon = 2131231408;

    /** @drawable/airline_mo_icon */
    public static final int airline_mo_icon = 2131231409;

    /** @drawable/airline_mp_icon */
    public static final int airline_mp_icon = 2131231410;

    /** @drawable/airline_mq_icon */
    public static final int airline_mq_icon = 2131231411;

    /** @drawable/airline_mr_icon */
    public static final int airline_mr_icon = 2131231412;

    /** @drawable/airline_ms_icon */
    public static final int airline_ms_icon = 2131231413;

    /** @drawable/airline_mt_icon */
    public static final int airline_mt_icon = 2131231414;

    /** @drawable/airline_mu_icon */
    public static final int airline_mu_icon = 2131231415;

    /** @drawable/airline_mv_icon */
    public static final int airline_mv_icon = 2131231416;

    /** @drawable/airline_mw_icon */
    public static final int airline_mw_icon = 2131231417;

    /** @drawable/airline_mx_icon */
    public static final int airline_mx_icon = 2131231418;

    /** @drawable/airline_my_icon */
    public static final int airline_my_icon = 2131231419;

    /** @drawable/airline_mz_icon */
    public static final int airline_mz_icon = 2131231420;

    /** @drawable/airline_n0_icon */
    public static final int airline_n0_icon = 2131231421;

    /** @drawable/airline_n2_icon */
    public static final int airline_n2_icon = 2131231422;

    /** @drawable/airline_n3_icon */
    public static final int airline_n3_icon = 2131231423;

    /** @drawable/airline_n4_icon */
    public static final int airline_n4_icon = 2131231424;

    /** @drawable/airline_n5_icon */
    public static final int airline_n5_icon = 2131231425;

    /** @drawable/airline_n7_icon */
    public static final int airline_n7_icon = 2131231426;

    /** @drawable/airline_n9_icon */
    public static final int airline_n9_icon = 2131231427;

    /** @drawable/airline_na_icon */
    public static final int airline_na_icon = 2131231428;

    /** @drawable/airline_nb_icon */
    public static final int airline_nb_icon = 2131231429;

    /** @drawable/airline_nc_icon */
    public static final int airline_nc_icon = 2131231430;

    /** @drawable/airline_nd_icon */
    public static final int airline_nd_icon = 2131231431;

    /** @drawable/airline_ne_icon */
    public static final int airline_ne_icon = 2131231432;

    /** @drawable/airline_nf_icon */
    public static final int airline_nf_icon = 2131231433;

    /** @drawable/airline_ng_icon */
    public static final int airline_ng_icon = 2131231434;

    /** @drawable/airline_nh_icon */
    public static final int airline_nh_icon = 2131231435;

    /** @drawable/airline_ni_icon */
    public static final int airline_ni_icon = 2131231436;

    /** @drawable/airline_nk_icon */
    public static final int airline_nk_icon = 2131231437;

    /** @drawable/airline_nl_icon */
    public static final int airline_nl_icon = 2131231438;

    /** @drawable/airline_no_icon */
    public static final int airline_no_icon = 2131231439;

    /** @drawable/airline_np_icon */
    public static final int airline_np_icon = 2131231440;

    /** @drawable/airline_nq_icon */
    public static final int airline_nq_icon = 2131231441;

    /** @drawable/airline_nr_icon */
    public static final int airline_nr_icon = 2131231442;

    /** @drawable/airline_ns_icon */
    public static final int airline_ns_icon = 2131231443;

    /** @drawable/airline_nt_icon */
    public static final int airline_nt_icon = 2131231444;

    /** @drawable/airline_nu_icon */
    public static final int airline_nu_icon = 2131231445;

    /** @drawable/airline_nx_icon */
    public static final int airline_nx_icon = 2131231446;

    /** @drawable/airline_ny_icon */
    public static final int airline_ny_icon = 2131231447;

    /** @drawable/airline_nz_icon */
    public static final int airline_nz_icon = 2131231448;

    /** @drawable/airline_o3_icon */
    public static final int airline_o3_icon = 2131231449;

    /** @drawable/airline_o6_icon */
    public static final int airline_o6_icon = 2131231450;

    /** @drawable/airline_oa_icon */
    public static final int airline_oa_icon = 2131231451;

    /** @drawable/airline_ob_icon */
    public static final int airline_ob_icon = 2131231452;

    /** @drawable/airline_oc_icon */
    public static final int airline_oc_icon = 2131231453;

    /** @drawable/airline_od_icon */
    public static final int airline_od_icon = 2131231454;

    /** @drawable/airline_oe_icon */
    public static final int airline_oe_icon = 2131231455;

    /** @drawable/airline_of_icon */
    public static final int airline_of_icon = 2131231456;

    /** @drawable/airline_og_icon */
    public static final int airline_og_icon = 2131231457;

    /** @drawable/airline_oh_icon */
    public static final int airline_oh_icon = 2131231458;

    /** @drawable/airline_oi_icon */
    public static final int airline_oi_icon = 2131231459;

    /** @drawable/airline_ok_icon */
    public static final int airline_ok_icon = 2131231460;

    /** @drawable/airline_ol_icon */
    public static final int airline_ol_icon = 2131231461;

    /** @drawable/airline_om_icon */
    public static final int airline_om_icon = 2131231462;

    /** @drawable/airline_on_icon */
    public static final int airline_on_icon = 2131231463;

    /** @drawable/airline_oo_icon */
    public static final int airline_oo_icon = 2131231464;

    /** @drawable/airline_op_icon */
    public static final int airline_op_icon = 2131231465;

    /** @drawable/airline_oq_icon */
    public static final int airline_oq_icon = 2131231466;

    /** @drawable/airline_or_icon */
    public static final int airline_or_icon = 2131231467;

    /** @drawable/airline_os_icon */
    public static final int airline_os_icon = 2131231468;

    /** @drawable/airline_ot_icon */
    public static final int airline_ot_icon = 2131231469;

    /** @drawable/airline_ou_icon */
    public static final int airline_ou_icon = 2131231470;

    /** @drawable/airline_ov_icon */
    public static final int airline_ov_icon = 2131231471;

    /** @drawable/airline_ow_icon */
    public static final int airline_ow_icon = 2131231472;

    /** @drawable/airline_oy_icon */
    public static final int airline_oy_icon = 2131231473;

    /** @drawable/airline_oz_icon */
    public static final int airline_oz_icon = 2131231474;

    /** @drawable/airline_p0_icon */
    public static final int airline_p0_icon = 2131231475;

    /** @drawable/airline_p1_icon */
    public static final int airline_p1_icon = 2131231476;

    /** @drawable/airline_p2_icon */
    public static final int airline_p2_icon = 2131231477;

    /** @drawable/airline_p3_icon */
    public static final int airline_p3_icon = 2131231478;

    /** @drawable/airline_p4_icon */
    public static final int airline_p4_icon = 2131231479;

    /** @drawable/airline_p5_icon */
    public static final int airline_p5_icon = 2131231480;

    /** @drawable/airline_p6_icon */
    public static final int airline_p6_icon = 2131231481;

    /** @drawable/airline_p8_icon */
    public static final int airline_p8_icon = 2131231482;

    /** @drawable/airline_p9_icon */
    public static final int airline_p9_icon = 2131231483;

    /** @drawable/airline_pa_icon */
    public static final int airline_pa_icon = 2131231484;

    /** @drawable/airline_pb_icon */
    public static final int airline_pb_icon = 2131231485;

    /** @drawable/airline_pc_icon */
    public static final int airline_pc_icon = 2131231486;

    /** @drawable/airline_pd_icon */
    public static final int airline_pd_icon = 2131231487;

    /** @drawable/airline_pe_icon */
    public static final int airline_pe_icon = 2131231488;

    /** @drawable/airline_pf_icon */
    public static final int airline_pf_icon = 2131231489;

    /** @drawable/airline_pg_icon */
    public static final int airline_pg_icon = 2131231490;

    /** @drawable/airline_ph_icon */
    public static final int airline_ph_icon = 2131231491;

    /** @drawable/airline_pi_icon */
    public static final int airline_pi_icon = 2131231492;

    /** @drawable/airline_pj_icon */
    public static final int airline_pj_icon = 2131231493;

    /** @drawable/airline_pk_icon */
    public static final int airline_pk_icon = 2131231494;

    /** @drawable/airline_pl_icon */
    public static final int airline_pl_icon = 2131231495;

    /** @drawable/airline_placeholder */
    public static final int airline_placeholder = 2131231496;

    /** @drawable/airline_placeholder_icon */
    public static final int airline_placeholder_icon = 2131231497;

    /** @drawable/airline_pm_icon */
    public static final int airline_pm_icon = 2131231498;

    /** @drawable/airline_pn_icon */
    public static final int airline_pn_icon = 2131231499;

    /** @drawable/airline_po_icon */
    public static final int airline_po_icon = 2131231500;

    /** @drawable/airline_pq_icon */
    public static final int airline_pq_icon = 2131231501;

    /** @drawable/airline_pr_icon */
    public static final int airline_pr_icon = 2131231502;

    /** @drawable/airline_ps_icon */
    public static final int airline_ps_icon = 2131231503;

    /** @drawable/airline_pt_icon */
    public static final int airline_pt_icon = 2131231504;

    /** @drawable/airline_pu_icon */
    public static final int airline_pu_icon = 2131231505;

    /** @drawable/airline_pv_icon */
    public static final int airline_pv_icon = 2131231506;

    /** @drawable/airline_pw_icon */
    public static final int airline_pw_icon = 2131231507;

    /** @drawable/airline_px_icon */
    public static final int airline_px_icon = 2131231508;

    /** @drawable/airline_py_icon */
    public static final int airline_py_icon = 2131231509;

    /** @drawable/airline_pz_icon */
    public static final int airline_pz_icon = 2131231510;

    /** @drawable/airline_q2_icon */
    public static final int airline_q2_icon = 2131231511;

    /** @drawable/airline_q3_icon */
    public static final int airline_q3_icon = 2131231512;

    /** @drawable/airline_q5_icon */
    public static final int airline_q5_icon = 2131231513;

    /** @drawable/airline_q6_icon */
    public static final int airline_q6_icon = 2131231514;

    /** @drawable/airline_q7_icon */
    public static final int airline_q7_icon = 2131231515;

    /** @drawable/airline_q8_icon */
    public static final int airline_q8_icon = 2131231516;

    /** @drawable/airline_q9_icon */
    public static final int airline_q9_icon = 2131231517;

    /** @drawable/airline_qb_icon */
    public static final int airline_qb_icon = 2131231518;

    /** @drawable/airline_qc_icon */
    public static final int airline_qc_icon = 2131231519;

    /** @drawable/airline_qd_icon */
    public static final int airline_qd_icon = 2131231520;

    /** @drawable/airline_qe_icon */
    public static final int airline_qe_icon = 2131231521;

    /** @drawable/airline_qf_icon */
    public static final int airline_qf_icon = 2131231522;

    /** @drawable/airline_qg_icon */
    public static final int airline_qg_icon = 2131231523;

    /** @drawable/airline_qh_icon */
    public static final int airline_qh_icon = 2131231524;

    /** @drawable/airline_qi_icon */
    public static final int airline_qi_icon = 2131231525;

    /** @drawable/airline_qk_icon */
    public static final int airline_qk_icon = 2131231526;

    /** @drawable/airline_ql_icon */
    public static final int airline_ql_icon = 2131231527;

    /** @drawable/airline_qm_icon */
    public static final int airline_qm_icon = 2131231528;

    /** @drawable/airline_qn_icon */
    public static final int airline_qn_icon = 2131231529;

    /** @drawable/airline_qo_icon */
    public static final int airline_qo_icon = 2131231530;

    /** @drawable/airline_qp_icon */
    public static final int airline_qp_icon = 2131231531;

    /** @drawable/airline_qq_icon */
    public static final int airline_qq_icon = 2131231532;

    /** @drawable/airline_qr_icon */
    public static final int airline_qr_icon = 2131231533;

    /** @drawable/airline_qs_icon */
    public static final int airline_qs_icon = 2131231534;

    /** @drawable/airline_qt_icon */
    public static final int airline_qt_icon = 2131231535;

    /** @drawable/airline_qu_icon */
    public static final int airline_qu_icon = 2131231536;

    /** @drawable/airline_qv_icon */
    public static final int airline_qv_icon = 2131231537;

    /** @drawable/airline_qw_icon */
    public static final int airline_qw_icon = 2131231538;

    /** @drawable/airline_qx_icon */
    public static final int airline_qx_icon = 2131231539;

    /** @drawable/airline_qy_icon */
    public static final int airline_qy_icon = 2131231540;

    /** @drawable/airline_qz_icon */
    public static final int airline_qz_icon = 2131231541;

    /** @drawable/airline_r2_icon */
    public static final int airline_r2_icon = 2131231542;

    /** @drawable/airline_r3_icon */
    public static final int airline_r3_icon = 2131231543;

    /** @drawable/airline_r5_icon */
    public static final int airline_r5_icon = 2131231544;

    /** @drawable/airline_r6_icon */
    public static final int airline_r6_icon = 2131231545;

    /** @drawable/airline_r7_icon */
    public static final int airline_r7_icon = 2131231546;

    /** @drawable/airline_r9_icon */
    public static final int airline_r9_icon = 2131231547;

    /** @drawable/airline_ra_icon */
    public static final int airline_ra_icon = 2131231548;

    /** @drawable/airline_rb_icon */
    public static final int airline_rb_icon = 2131231549;

    /** @drawable/airline_rc_icon */
    public static final int airline_rc_icon = 2131231550;

    /** @drawable/airline_rd_icon */
    public static final int airline_rd_icon = 2131231551;

    /** @drawable/airline_rf_icon */
    public static final int airline_rf_icon = 2131231552;

    /** @drawable/airline_rg_icon */
    public static final int airline_rg_icon = 2131231553;

    /** @drawable/airline_rh_icon */
    public static final int airline_rh_icon = 2131231554;

    /** @drawable/airline_ri_icon */
    public static final int airline_ri_icon = 2131231555;

    /** @drawable/airline_rj_icon */
    public static final int airline_rj_icon = 2131231556;

    /** @drawable/airline_rk_icon */
    public static final int airline_rk_icon = 2131231557;

    /** @drawable/airline_rl_icon */
    public static final int airline_rl_icon = 2131231558;

    /** @drawable/airline_rm_icon */
    public static final int airline_rm_icon = 2131231559;

    /** @drawable/airline_ro_icon */
    public static final int airline_ro_icon = 2131231560;

    /** @drawable/airline_rq_icon */
    public static final int airline_rq_icon = 2131231561;

    /** @drawable/airline_rr_icon */
    public static final int airline_rr_icon = 2131231562;

    /** @drawable/airline_rs_icon */
    public static final int airline_rs_icon = 2131231563;

    /** @drawable/airline_rt_icon */
    public static final int airline_rt_icon = 2131231564;

    /** @drawable/airline_ru_icon */
    public static final int airline_ru_icon = 2131231565;

    /** @drawable/airline_rv_icon */
    public static final int airline_rv_icon = 2131231566;

    /** @drawable/airline_rw_icon */
    public static final int airline_rw_icon = 2131231567;

    /** @drawable/airline_ry_icon */
    public static final int airline_ry_icon = 2131231568;

    /** @drawable/airline_rz_icon */
    public static final int airline_rz_icon = 2131231569;

    /** @drawable/airline_s0_icon */
    public static final int airline_s0_icon = 2131231570;

    /** @drawable/airline_s2_icon */
    public static final int airline_s2_icon = 2131231571;

    /** @drawable/airline_s3_icon */
    public static final int airline_s3_icon = 2131231572;

    /** @drawable/airline_s4_icon */
    public static final int airline_s4_icon = 2131231573;

    /** @drawable/airline_s5_icon */
    public static final int airline_s5_icon = 2131231574;

    /** @drawable/airline_s6_icon */
    public static final int airline_s6_icon = 2131231575;

    /** @drawable/airline_s7_icon */
    public static final int airline_s7_icon = 2131231576;

    /** @drawable/airline_s8_icon */
    public static final int airline_s8_icon = 2131231577;

    /** @drawable/airline_s9_icon */
    public static final int airline_s9_icon = 2131231578;

    /** @drawable/airline_sa_icon */
    public static final int airline_sa_icon = 2131231579;

    /** @drawable/airline_sb_icon */
    public static final int airline_sb_icon = 2131231580;

    /** @drawable/airline_sc_icon */
    public static final int airline_sc_icon = 2131231581;

    /** @drawable/airline_sd_icon */
    public static final int airline_sd_icon = 2131231582;

    /** @drawable/airline_se_icon */
    public static final int airline_se_icon = 2131231583;

    /** @drawable/airline_sf_icon */
    public static final int airline_sf_icon = 2131231584;

    /** @drawable/airline_sg_icon */
    public static final int airline_sg_icon = 2131231585;

    /** @drawable/airline_sh_icon */
    public static final int airline_sh_icon = 2131231586;

    /** @drawable/airline_si_icon */
    public static final int airline_si_icon = 2131231587;

    /** @drawable/airline_sj_icon */
    public static final int airline_sj_icon = 2131231588;

    /** @drawable/airline_sk_icon */
    public static final int airline_sk_icon = 2131231589;

    /** @drawable/airline_sl_icon */
    public static final int airline_sl_icon = 2131231590;

    /** @drawable/airline_sm_icon */
    public static final int airline_sm_icon = 2131231591;

    /** @drawable/airline_sn_icon */
    public static final int airline_sn_icon = 2131231592;

    /** @drawable/airline_sp_icon */
    public static final int airline_sp_icon = 2131231593;

    /** @drawable/airline_sq_icon */
    public static final int airline_sq_icon = 2131231594;

    /** @drawable/airline_sr_icon */
    public static final int airline_sr_icon = 2131231595;

    /** @drawable/airline_ss_icon */
    public static final int airline_ss_icon = 2131231596;

    /** @drawable/airline_st_icon */
    public static final int airline_st_icon = 2131231597;

    /** @drawable/airline_su_icon */
    public static final int airline_su_icon = 2131231598;

    /** @drawable/airline_sv_icon */
    public static final int airline_sv_icon = 2131231599;

    /** @drawable/airline_sw_icon */
    public static final int airline_sw_icon = 2131231600;

    /** @drawable/airline_sx_icon */
    public static final int airline_sx_icon = 2131231601;

    /** @drawable/airline_sy_icon */
    public static final int airline_sy_icon = 2131231602;

    /** @drawable/airline_sz_icon */
    public static final int airline_sz_icon = 2131231603;

    /** @drawable/airline_t2_icon */
    public static final int airline_t2_icon = 2131231604;

    /** @drawable/airline_t3_icon */
    public static final int airline_t3_icon = 2131231605;

    /** @drawable/airline_t4_icon */
    public static final int airline_t4_icon = 2131231606;

    /** @drawable/airline_t5_icon */
    public static final int airline_t5_icon = 2131231607;

    /** @drawable/airline_t6_icon */
    public static final int airline_t6_icon = 2131231608;

    /** @drawable/airline_t7_icon */
    public static final int airline_t7_icon = 2131231609;

    /** @drawable/airline_t9_icon */
    public static final int airline_t9_icon = 2131231610;

    /** @drawable/airline_ta_icon */
    public static final int airline_ta_icon = 2131231611;

    /** @drawable/airline_tb_icon */
    public static final int airline_tb_icon = 2131231612;

    /** @drawable/airline_tc_icon */
    public static final int airline_tc_icon = 2131231613;

    /** @drawable/airline_te_icon */
    public static final int airline_te_icon = 2131231614;

    /** @drawable/airline_tf_icon */
    public static final int airline_tf_icon = 2131231615;

    /** @drawable/airline_tg_icon */
    public static final int airline_tg_icon = 2131231616;

    /** @drawable/airline_th_icon */
    public static final int airline_th_icon = 2131231617;

    /** @drawable/airline_ti_icon */
    public static final int airline_ti_icon = 2131231618;

    /** @drawable/airline_tj_icon */
    public static final int airline_tj_icon = 2131231619;

    /** @drawable/airline_tk_icon */
    public static final int airline_tk_icon = 2131231620;

    /** @drawable/airline_tl_icon */
    public static final int airline_tl_icon = 2131231621;

    /** @drawable/airline_tm_icon */
    public static final int airline_tm_icon = 2131231622;

    /** @drawable/airline_tn_icon */
    public static final int airline_tn_icon = 2131231623;

    /** @drawable/airline_to_icon */
    public static final int airline_to_icon = 2131231624;

    /** @drawable/airline_tp_icon */
    public static final int airline_tp_icon = 2131231625;

    /** @drawable/airline_tq_icon */
    public static final int airline_tq_icon = 2131231626;

    /** @drawable/airline_tr_icon */
    public static final int airline_tr_icon = 2131231627;

    /** @drawable/airline_ts_icon */
    public static final int airline_ts_icon = 2131231628;

    /** @drawable/airline_tu_icon */
    public static final int airline_tu_icon = 2131231629;

    /** @drawable/airline_tv_icon */
    public static final int airline_tv_icon = 2131231630;

    /** @drawable/airline_tw_icon */
    public static final int airline_tw_icon = 2131231631;

    /** @drawable/airline_tx_icon */
    public static final int airline_tx_icon = 2131231632;

    /** @drawable/airline_ty_icon */
    public static final int airline_ty_icon = 2131231633;

    /** @drawable/airline_tz_icon */
    public static final int airline_tz_icon = 2131231634;

    /** @drawable/airline_u2_icon */
    public static final int airline_u2_icon = 2131231635;

    /** @drawable/airline_u3_icon */
    public static final int airline_u3_icon = 2131231636;

    /** @drawable/airline_u4_icon */
    public static final int airline_u4_icon = 2131231637;

    /** @drawable/airline_u5_icon */
    public static final int airline_u5_icon = 2131231638;

    /** @drawable/airline_u6_icon */
    public static final int airline_u6_icon = 2131231639;

    /** @drawable/airline_u8_icon */
    public static final int airline_u8_icon = 2131231640;

    /** @drawable/airline_ua_icon */
    public static final int airline_ua_icon = 2131231641;

    /** @drawable/airline_ub_icon */
    public static final int airline_ub_icon = 2131231642;

    /** @drawable/airline_uc_icon */
    public static final int airline_uc_icon = 2131231643;

    /** @drawable/airline_ud_icon */
    public static final int airline_ud_icon = 2131231644;

    /** @drawable/airline_ue_icon */
    public static final int airline_ue_icon = 2131231645;

    /** @drawable/airline_ug_icon */
    public static final int airline_ug_icon = 2131231646;

    /** @drawable/airline_ui_icon */
    public static final int airline_ui_icon = 2131231647;

    /** @drawable/airline_uj_icon */
    public static final int airline_uj_icon = 2131231648;

    /** @drawable/airline_uk_icon */
    public static final int airline_uk_icon = 2131231649;

    /** @drawable/airline_ul_icon */
    public static final int airline_ul_icon = 2131231650;

    /** @drawable/airline_um_icon */
    public static final int airline_um_icon = 2131231651;

    /** @drawable/airline_un_icon */
    public static final int airline_un_icon = 2131231652;

    /** @drawable/airline_uo_icon */
    public static final int airline_uo_icon = 2131231653;

    /** @drawable/airline_up_icon */
    public static final int airline_up_icon = 2131231654;

    /** @drawable/airline_uq_icon */
    public static final int airline_uq_icon = 2131231655;

    /** @drawable/airline_ur_icon */
    public static final int airline_ur_icon = 2131231656;

    /** @drawable/airline_us_icon */
    public static final int airline_us_icon = 2131231657;

    /** @drawable/airline_ut_icon */
    public static final int airline_ut_icon = 2131231658;

    /** @drawable/airline_uu_icon */
    public static final int airline_uu_icon = 2131231659;

    /** @drawable/airline_ux_icon */
    public static final int airline_ux_icon = 2131231660;

    /** @drawable/airline_uz_icon */
    public static final int airline_uz_icon = 2131231661;

    /** @drawable/airline_v0_icon */
    public static final int airline_v0_icon = 2131231662;

    /** @drawable/airline_v2_icon */
    public static final int airline_v2_icon = 2131231663;

    /** @drawable/airline_v3_icon */
    public static final int airline_v3_icon = 2131231664;

    /** @drawable/airline_v4_icon */
    public static final int airline_v4_icon = 2131231665;

    /** @drawable/airline_v5_icon */
    public static final int airline_v5_icon = 2131231666;

    /** @drawable/airline_v7_icon */
    public static final int airline_v7_icon = 2131231667;

    /** @drawable/airline_v8_icon */
    public static final int airline_v8_icon = 2131231668;

    /** @drawable/airline_v9_icon */
    public static final int airline_v9_icon = 2131231669;

    /** @drawable/airline_va_icon */
    public static final int airline_va_icon = 2131231670;

    /** @drawable/airline_vb_icon */
    public static final int airline_vb_icon = 2131231671;

    /** @drawable/airline_ve_icon */
    public static final int airline_ve_icon = 2131231672;

    /** @drawable/airline_vf_icon */
    public static final int airline_vf_icon = 2131231673;

    /** @drawable/airline_vh_icon */
    public static final int airline_vh_icon = 2131231674;

    /** @drawable/airline_vi_icon */
    public static final int airline_vi_icon = 2131231675;

    /** @drawable/airline_vj_icon */
    public static final int airline_vj_icon = 2131231676;

    /** @drawable/airline_vl_icon */
    public static final int airline_vl_icon = 2131231677;

    /** @drawable/airline_vm_icon */
    public static final int airline_vm_icon = 2131231678;

    /** @drawable/airline_vn_icon */
    public static final int airline_vn_icon = 2131231679;

    /** @drawable/airline_vo_icon */
    public static final int airline_vo_icon = 2131231680;

    /** @drawable/airline_vp_icon */
    public static final int airline_vp_icon = 2131231681;

    /** @drawable/airline_vq_icon */
    public static final int airline_vq_icon = 2131231682;

    /** @drawable/airline_vr_icon */
    public static final int airline_vr_icon = 2131231683;

    /** @drawable/airline_vs_icon */
    public static final int airline_vs_icon = 2131231684;

    /** @drawable/airline_vt_icon */
    public static final int airline_vt_icon = 2131231685;

    /** @drawable/airline_vu_icon */
    public static final int airline_vu_icon = 2131231686;

    /** @drawable/airline_vv_icon */
    public static final int airline_vv_icon = 2131231687;

    /** @drawable/airline_vw_icon */
    public static final int airline_vw_icon = 2131231688;

    /** @drawable/airline_vx_icon */
    public static final int airline_vx_icon = 2131231689;

    /** @drawable/airline_vy_icon */
    public static final int airline_vy_icon = 2131231690;

    /** @drawable/airline_vz_icon */
    public static final int airline_vz_icon = 2131231691;

    /** @drawable/airline_w2_icon */
    public static final int airline_w2_icon = 2131231692;

    /** @drawable/airline_w3_icon */
    public static final int airline_w3_icon = 2131231693;

    /** @drawable/airline_w4_icon */
    public static final int airline_w4_icon = 2131231694;

    /** @drawable/airline_w5_icon */
    public static final int airline_w5_icon = 2131231695;

    /** @drawable/airline_w6_icon */
    public static final int airline_w6_icon = 2131231696;

    /** @drawable/airline_w8_icon */
    public static final int airline_w8_icon = 2131231697;

    /** @drawable/airline_w9_icon */
    public static final int airline_w9_icon = 2131231698;

    /** @drawable/airline_wa_icon */
    public static final int airline_wa_icon = 2131231699;

    /** @drawable/airline_wb_icon */
    public static final int airline_wb_icon = 2131231700;

    /** @drawable/airline_wc_icon */
    public static final int airline_wc_icon = 2131231701;

    /** @drawable/airline_wd_icon */
    public static final int airline_wd_icon = 2131231702;

    /** @drawable/airline_we_icon */
    public static final int airline_we_icon = 2131231703;

    /** @drawable/airline_wf_icon */
    public static final int airline_wf_icon = 2131231704;

    /** @drawable/airline_wg_icon */
    public static final int airline_wg_icon = 2131231705;

    /** @drawable/airline_wi_icon */
    public static final int airline_wi_icon = 2131231706;

    /** @drawable/airline_wj_icon */
    public static final int airline_wj_icon = 2131231707;

    /** @drawable/airline_wk_icon */
    public static final int airline_wk_icon = 2131231708;

    /** @drawable/airline_wm_icon */
    public static final int airline_wm_icon = 2131231709;

    /** @drawable/airline_wn_icon */
    public static final int airline_wn_icon = 2131231710;

    /** @drawable/airline_wo_icon */
    public static final int airline_wo_icon = 2131231711;

    /** @drawable/airline_wp_icon */
    public static final int airline_wp_icon = 2131231712;

    /** @drawable/airline_wq_icon */
    public static final int airline_wq_icon = 2131231713;

    /** @drawable/airline_wr_icon */
    public static final int airline_wr_icon = 2131231714;

    /** @drawable/airline_ws_icon */
    public static final int airline_ws_icon = 2131231715;

    /** @drawable/airline_wt_icon */
    public static final int airline_wt_icon = 2131231716;

    /** @drawable/airline_wu_icon */
    public static final int airline_wu_icon = 2131231717;

    /** @drawable/airline_wv_icon */
    public static final int airline_wv_icon = 2131231718;

    /** @drawable/airline_ww_icon */
    public static final int airline_ww_icon = 2131231719;

    /** @drawable/airline_wx_icon */
    public static final int airline_wx_icon = 2131231720;

    /** @drawable/airline_wy_icon */
    public static final int airline_wy_icon = 2131231721;

    /** @drawable/airline_wz_icon */
    public static final int airline_wz_icon = 2131231722;

    /** @drawable/airline_x3_icon */
    public static final int airline_x3_icon = 2131231723;

    /** @drawable/airline_x4_icon */
    public static final int airline_x4_icon = 2131231724;

    /** @drawable/airline_x5_icon */
    public static final int airline_x5_icon = 2131231725;

    /** @drawable/airline_x7_icon */
    public static final int airline_x7_icon = 2131231726;

    /** @drawable/airline_x8_icon */
    public static final int airline_x8_icon = 2131231727;

    /** @drawable/airline_x9_icon */
    public static final int airline_x9_icon = 2131231728;

    /** @drawable/airline_xc_icon */
    public static final int airline_xc_icon = 2131231729;

    /** @drawable/airline_xe_icon */
    public static final int airline_xe_icon = 2131231730;

    /** @drawable/airline_xf_icon */
    public static final int airline_xf_icon = 2131231731;

    /** @drawable/airline_xg_icon */
    public static final int airline_xg_icon = 2131231732;

    /** @drawable/airline_xj_icon */
    public static final int airline_xj_icon = 2131231733;

    /** @drawable/airline_xk_icon */
    public static final int airline_xk_icon = 2131231734;

    /** @drawable/airline_xl_icon */
    public static final int airline_xl_icon = 2131231735;

    /** @drawable/airline_xm_icon */
    public static final int airline_xm_icon = 2131231736;

    /** @drawable/airline_xo_icon */
    public static final int airline_xo_icon = 2131231737;

    /** @drawable/airline_xp_icon */
    public static final int airline_xp_icon = 2131231738;

    /** @drawable/airline_xq_icon */
    public static final int airline_xq_icon = 2131231739;

    /** @drawable/airline_xr_icon */
    public static final int airline_xr_icon = 2131231740;

    /** @drawable/airline_xu_icon */
    public static final int airline_xu_icon = 2131231741;

    /** @drawable/airline_xy_icon */
    public static final int airline_xy_icon = 2131231742;

    /** @drawable/airline_y2_icon */
    public static final int airline_y2_icon = 2131231743;

    /** @drawable/airline_y4_icon */
    public static final int airline_y4_icon = 2131231744;

    /** @drawable/airline_y5_icon */
    public static final int airline_y5_icon = 2131231745;

    /** @drawable/airline_y7_icon */
    public static final int airline_y7_icon = 2131231746;

    /** @drawable/airline_y8_icon */
    public static final int airline_y8_icon = 2131231747;

    /** @drawable/airline_y9_icon */
    public static final int airline_y9_icon = 2131231748;

    /** @drawable/airline_yb_icon */
    public static final int airline_yb_icon = 2131231749;

    /** @drawable/airline_yc_icon */
    public static final int airline_yc_icon = 2131231750;

    /** @drawable/airline_ye_icon */
    public static final int airline_ye_icon = 2131231751;

    /** @drawable/airline_yg_icon */
    public static final int airline_yg_icon = 2131231752;

    /** @drawable/airline_yh_icon */
    public static final int airline_yh_icon = 2131231753;

    /** @drawable/airline_yi_icon */
    public static final int airline_yi_icon = 2131231754;

    /** @drawable/airline_yk_icon */
    public static final int airline_yk_icon = 2131231755;

    /** @drawable/airline_yl_icon */
    public static final int airline_yl_icon = 2131231756;

    /** @drawable/airline_yn_icon */
    public static final int airline_yn_icon = 2131231757;

    /** @drawable/airline_yo_icon */
    public static final int airline_yo_icon = 2131231758;

    /** @drawable/airline_yp_icon */
    public static final int airline_yp_icon = 2131231759;

    /** @drawable/airline_yq_icon */
    public static final int airline_yq_icon = 2131231760;

    /** @drawable/airline_yr_icon */
    public static final int airline_yr_icon = 2131231761;

    /** @drawable/airline_ys_icon */
    public static final int airline_ys_icon = 2131231762;

    /** @drawable/airline_yt_icon */
    public static final int airline_yt_icon = 2131231763;

    /** @drawable/airline_yu_icon */
    public static final int airline_yu_icon = 2131231764;

    /** @drawable/airline_yv_icon */
    public static final int airline_yv_icon = 2131231765;

    /** @drawable/airline_yw_icon */
    public static final int airline_yw_icon = 2131231766;

    /** @drawable/airline_yx_icon */
    public static final int airline_yx_icon = 2131231767;

    /** @drawable/airline_z0_icon */
    public static final int airline_z0_icon = 2131231768;

    /** @drawable/airline_z2_icon */
    public static final int airline_z2_icon = 2131231769;

    /** @drawable/airline_z5_icon */
    public static final int airline_z5_icon = 2131231770;

    /** @drawable/airline_z8_icon */
    public static final int airline_z8_icon = 2131231771;

    /** @drawable/airline_z9_icon */
    public static final int airline_z9_icon = 2131231772;

    /** @drawable/airline_za_icon */
    public static final int airline_za_icon = 2131231773;

    /** @drawable/airline_zb_icon */
    public static final int airline_zb_icon = 2131231774;

    /** @drawable/airline_zd_icon */
    public static final int airline_zd_icon = 2131231775;

    /** @drawable/airline_zf_icon */
    public static final int airline_zf_icon = 2131231776;

    /** @drawable/airline_zg_icon */
    public static final int airline_zg_icon = 2131231777;

    /** @drawable/airline_zh_icon */
    public static final int airline_zh_icon = 2131231778;

    /** @drawable/airline_zi_icon */
    public static final int airline_zi_icon = 2131231779;

    /** @drawable/airline_zj_icon */
    public static final int airline_zj_icon = 2131231780;

    /** @drawable/airline_zk_icon */
    public static final int airline_zk_icon = 2131231781;

    /** @drawable/airline_zl_icon */
    public static final int airline_zl_icon = 2131231782;

    /** @drawable/airline_zm_icon */
    public static final int airline_zm_icon = 2131231783;

    /** @drawable/airline_zn_icon */
    public static final int airline_zn_icon = 2131231784;

    /** @drawable/airline_zp_icon */
    public static final int airline_zp_icon = 2131231785;

    /** @drawable/airline_zr_icon */
    public static final int airline_zr_icon = 2131231786;

    /** @drawable/airline_zt_icon */
    public static final int airline_zt_icon = 2131231787;

    /** @drawable/airline_zw_icon */
    public static final int airline_zw_icon = 2131231788;

    /** @drawable/airline_zx_icon */
    public static final int airline_zx_icon = 2131231789;

    /** @drawable/airplane */
    public static final int airplane = 2131231790;

    /** @drawable/american_express */
    public static final int american_express = 2131231791;

    /** @drawable/amu_bubble_mask */
    public static final int amu_bubble_mask = 2131231792;

    /** @drawable/amu_bubble_shadow */
    public static final int amu_bubble_shadow = 2131231793;

    /** @drawable/arrow_balloon_library_skydoves */
    public static final int arrow_balloon_library_skydoves = 2131231794;

    /** @drawable/autofill_inline_suggestion_chip_background */
    public static final int autofill_inline_suggestion_chip_background = 2131231796;

    /** @drawable/avd_hide_password */
    public static final int avd_hide_password = 2131231798;

    /** @drawable/avd_show_password */
    public static final int avd_show_password = 2131231799;

    /** @drawable/background_accent_rounded */
    public static final int background_accent_rounded = 2131231801;

    /** @drawable/background_blue_20_rounded */
    public static final int background_blue_20_rounded = 2131231804;

    /** @drawable/background_colorsurface_rounded */
    public static final int background_colorsurface_rounded = 2131231805;

    /** @drawable/background_error_rounded */
    public static final int background_error_rounded = 2131231812;

    /** @drawable/background_green_rounded */
    public static final int background_green_rounded = 2131231817;

    /** @drawable/background_info_rounded */
    public static final int background_info_rounded = 2131231821;

    /** @drawable/background_light_grey_rounded */
    public static final int background_light_grey_rounded = 2131231822;

    /** @drawable/background_primary_rounded */
    public static final int background_primary_rounded = 2131231828;

    /** @drawable/background_rounded_border_selected */
    public static final int background_rounded_border_selected = 2131231829;

    /** @drawable/background_rounded_border_unselected */
    public static final int background_rounded_border_unselected = 2131231831;

    /** @drawable/background_rounded_heavy_with_border */
    public static final int background_rounded_heavy_with_border = 2131231832;

    /** @drawable/background_rounded_selected_border_green */
    public static final int background_rounded_selected_border_green = 2131231833;

    /** @drawable/background_rounded_unselected_border_slate */
    public static final int background_rounded_unselected_border_slate = 2131231834;

    /** @drawable/background_rounded_with_border */
    public static final int background_rounded_with_border = 2131231835;

    /** @drawable/background_select_begin_date */
    public static final int background_select_begin_date = 2131231838;

    /** @drawable/background_select_end_date */
    public static final int background_select_end_date = 2131231839;

    /** @drawable/background_semi_transparent */
    public static final int background_semi_transparent = 2131231840;

    /** @drawable/background_slate_rounded */
    public static final int background_slate_rounded = 2131231841;

    /** @drawable/background_slightly_transparent */
    public static final int background_slightly_transparent = 2131231842;

    /** @drawable/background_tip_down */
    public static final int background_tip_down = 2131231846;

    /** @drawable/background_tip_down_right */
    public static final int background_tip_down_right = 2131231847;

    /** @drawable/background_tip_up */
    public static final int background_tip_up = 2131231848;

    /** @drawable/background_tip_up_left */
    public static final int background_tip_up_left = 2131231849;

    /** @drawable/background_white_padded_rounded */
    public static final int background_white_padded_rounded = 2131231850;

    /** @drawable/background_white_rounded */
    public static final int background_white_rounded = 2131231851;

    /** @drawable/badge_background */
    public static final int badge_background = 2131231852;

    /** @drawable/bg_daterange */
    public static final int bg_daterange = 2131231858;

    /** @drawable/bg_daterange_bordered */
    public static final int bg_daterange_bordered = 2131231859;

    /** @drawable/bg_daterange_selected */
    public static final int bg_daterange_selected = 2131231860;

    /** @drawable/bg_daterange_white */
    public static final int bg_daterange_white = 2131231861;

    /** @drawable/bg_rounded_corners_lightgray_5dp */
    public static final int bg_rounded_corners_lightgray_5dp = 2131231873;

    /** @drawable/bg_rounded_corners_lightgray_5dp_no_ripple */
    public static final int bg_rounded_corners_lightgray_5dp_no_ripple = 2131231874;

    /** @drawable/binoculars_icon_checked */
    public static final int binoculars_icon_checked = 2131231879;

    /** @drawable/blue_floating_button_background */
    public static final int blue_floating_button_background = 2131231882;

    /** @drawable/booking_booked_flights */
    public static final int booking_booked_flights = 2131231883;

    /** @drawable/border_button_solid */
    public static final int border_button_solid = 2131231884;

    /** @drawable/border_grey_lighter_rounded */
    public static final int border_grey_lighter_rounded = 2131231886;

    /** @drawable/border_grey_lighter_rounded_revised */
    public static final int border_grey_lighter_rounded_revised = 2131231887;

    /** @drawable/border_grey_lighter_rounded_ripple */
    public static final int border_grey_lighter_rounded_ripple = 2131231888;

    /** @drawable/border_outline_button */
    public static final int border_outline_button = 2131231889;

    /** @drawable/border_outline_button_selectable */
    public static final int border_outline_button_selectable = 2131231890;

    /** @drawable/border_outline_button_selected */
    public static final int border_outline_button_selected = 2131231891;

    /** @drawable/border_secondary_color_rounded */
    public static final int border_secondary_color_rounded = 2131231892;

    /** @drawable/border_thin_grey_lighter */
    public static final int border_thin_grey_lighter = 2131231893;

    /** @drawable/border_top_solid */
    public static final int border_top_solid = 2131231894;

    /** @drawable/border_white_rounded */
    public static final int border_white_rounded = 2131231895;

    /** @drawable/btn_checkbox_checked_mtrl */
    public static final int btn_checkbox_checked_mtrl = 2131231898;

    /** @drawable/btn_checkbox_checked_to_unchecked_mtrl_animation */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231899;

    /** @drawable/btn_checkbox_unchecked_mtrl */
    public static final int btn_checkbox_unchecked_mtrl = 2131231900;

    /** @drawable/btn_checkbox_unchecked_to_checked_mtrl_animation */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231901;

    /** @drawable/btn_radio_off_mtrl */
    public static final int btn_radio_off_mtrl = 2131231902;

    /** @drawable/btn_radio_off_to_on_mtrl_animation */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231903;

    /** @drawable/btn_radio_on_mtrl */
    public static final int btn_radio_on_mtrl = 2131231904;

    /** @drawable/btn_radio_on_to_off_mtrl_animation */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231905;

    /** @drawable/bunny_happy */
    public static final int bunny_happy = 2131231910;

    /** @drawable/bunny_lobby_bun_platter */
    public static final int bunny_lobby_bun_platter = 2131231911;

    /** @drawable/bunny_lost_connection */
    public static final int bunny_lost_connection = 2131231912;

    /** @drawable/bunny_price_freeze */
    public static final int bunny_price_freeze = 2131231915;

    /** @drawable/bunny_sad */
    public static final int bunny_sad = 2131231916;

    /** @drawable/bunny_trip_v01 */
    public static final int bunny_trip_v01 = 2131231919;

    /** @drawable/button_choose_selected_drawable */
    public static final int button_choose_selected_drawable = 2131231922;

    /** @drawable/button_choose_selector */
    public static final int button_choose_selector = 2131231923;

    /** @drawable/button_row_secondary_states */
    public static final int button_row_secondary_states = 2131231927;

    /** @drawable/button_row_shadow_states */
    public static final int button_row_shadow_states = 2131231928;

    /** @drawable/button_row_states */
    public static final int button_row_states = 2131231929;

    /** @drawable/checkbox_deselected_shape */
    public static final int checkbox_deselected_shape = 2131231939;

    /** @drawable/checkbox_selected_shape */
    public static final int checkbox_selected_shape = 2131231940;

    /** @drawable/checkbox_selector */
    public static final int checkbox_selector = 2131231941;

    /** @drawable/checkmark_icon */
    public static final int checkmark_icon = 2131231942;

    /** @drawable/checkmark_icon_transparent */
    public static final int checkmark_icon_transparent = 2131231943;

    /** @drawable/checkmark_padded */
    public static final int checkmark_padded = 2131231944;

    /** @drawable/checkmark_text */
    public static final int checkmark_text = 2131231946;

    /** @drawable/circled_plus */
    public static final int circled_plus = 2131231953;

    /** @drawable/common_full_open_on_phone */
    public static final int common_full_open_on_phone = 2131231980;

    /** @drawable/common_google_signin_btn_icon_dark */
    public static final int common_google_signin_btn_icon_dark = 2131231981;

    /** @drawable/common_google_signin_btn_icon_dark_focused */
    public static final int common_google_signin_btn_icon_dark_focused = 2131231982;

    /** @drawable/common_google_signin_btn_icon_dark_normal */
    public static final int common_google_signin_btn_icon_dark_normal = 2131231983;

    /** @drawable/common_google_signin_btn_icon_dark_normal_background */
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231984;

    /** @drawable/common_google_signin_btn_icon_disabled */
    public static final int common_google_signin_btn_icon_disabled = 2131231985;

    /** @drawable/common_google_signin_btn_icon_light */
    public static final int common_google_signin_btn_icon_light = 2131231986;

    /** @drawable/common_google_signin_btn_icon_light_focused */
    public static final int common_google_signin_btn_icon_light_focused = 2131231987;

    /** @drawable/common_google_signin_btn_icon_light_normal */
    public static final int common_google_signin_btn_icon_light_normal = 2131231988;

    /** @drawable/common_google_signin_btn_icon_light_normal_background */
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231989;

    /** @drawable/common_google_signin_btn_text_dark */
    public static final int common_google_signin_btn_text_dark = 2131231990;

    /** @drawable/common_google_signin_btn_text_dark_focused */
    public static final int common_google_signin_btn_text_dark_focused = 2131231991;

    /** @drawable/common_google_signin_btn_text_dark_normal */
    public static final int common_google_signin_btn_text_dark_normal = 2131231992;

    /** @drawable/common_google_signin_btn_text_dark_normal_background */
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231993;

    /** @drawable/common_google_signin_btn_text_disabled */
    public static final int common_google_signin_btn_text_disabled = 2131231994;

    /** @drawable/common_google_signin_btn_text_light */
    public static final int common_google_signin_btn_text_light = 2131231995;

    /** @drawable/common_google_signin_btn_text_light_focused */
    public static final int common_google_signin_btn_text_light_focused = 2131231996;

    /** @drawable/common_google_signin_btn_text_light_normal */
    public static final int common_google_signin_btn_text_light_normal = 2131231997;

    /** @drawable/common_google_signin_btn_text_light_normal_background */
    public static final int common_google_signin_btn_text_light_normal_background = 2131231998;

    /** @drawable/crossout_icon */
    public static final int crossout_icon = 2131232003;

    /** @drawable/design_fab_background */
    public static final int design_fab_background = 2131232009;

    /** @drawable/design_ic_visibility */
    public static final int design_ic_visibility = 2131232010;

    /** @drawable/design_ic_visibility_off */
    public static final int design_ic_visibility_off = 2131232011;

    /** @drawable/design_password_eye */
    public static final int design_password_eye = 2131232012;

    /** @drawable/design_snackbar_background */
    public static final int design_snackbar_background = 2131232013;

    /** @drawable/diners_club */
    public static final int diners_club = 2131232015;

    /** @drawable/discover */
    public static final int discover = 2131232017;

    /** @drawable/empty_watch_square */
    public static final int empty_watch_square = 2131232023;

    /** @drawable/fair_bear_support_happy */
    public static final int fair_bear_support_happy = 2131232110;

    /** @drawable/fair_bear_support_profile */
    public static final int fair_bear_support_profile = 2131232111;

    /** @drawable/floating_cta_overlay */
    public static final int floating_cta_overlay = 2131232135;

    /** @drawable/generic_card */
    public static final int generic_card = 2131232140;

    /** @drawable/googleg_disabled_color_18 */
    public static final int googleg_disabled_color_18 = 2131232142;

    /** @drawable/googleg_standard_color_18 */
    public static final int googleg_standard_color_18 = 2131232143;

    /** @drawable/gray_lightest_rounded_background */
    public static final int gray_lightest_rounded_background = 2131232144;

    /** @drawable/homes_marker_preferred_host_selected */
    public static final int homes_marker_preferred_host_selected = 2131232152;

    /** @drawable/homes_marker_preferred_host_unselected */
    public static final int homes_marker_preferred_host_unselected = 2131232153;

    /** @drawable/homes_marker_selected */
    public static final int homes_marker_selected = 2131232154;

    /** @drawable/homes_marker_unselected */
    public static final int homes_marker_unselected = 2131232155;

    /** @drawable/hopper_bunny_logo */
    public static final int hopper_bunny_logo = 2131232156;

    /** @drawable/horizontal_divider_micro */
    public static final int horizontal_divider_micro = 2131232159;

    /** @drawable/horizontal_divider_tiny */
    public static final int horizontal_divider_tiny = 2131232160;

    /** @drawable/ic_100tb */
    public static final int ic_100tb = 2131232165;

    /** @drawable/ic_action_system_forward */
    public static final int ic_action_system_forward = 2131232170;

    /** @drawable/ic_add */
    public static final int ic_add = 2131232173;

    /** @drawable/ic_alert */
    public static final int ic_alert = 2131232179;

    /** @drawable/ic_amenities_air_conditioning */
    public static final int ic_amenities_air_conditioning = 2131232180;

    /** @drawable/ic_amenities_round_the_clock_checkin */
    public static final int ic_amenities_round_the_clock_checkin = 2131232181;

    /** @drawable/ic_amenity_24hr */
    public static final int ic_amenity_24hr = 2131232182;

    /** @drawable/ic_amenity_24hr_access */
    public static final int ic_amenity_24hr_access = 2131232183;

    /** @drawable/ic_amenity_access */
    public static final int ic_amenity_access = 2131232184;

    /** @drawable/ic_amenity_accessibility */
    public static final int ic_amenity_accessibility = 2131232185;

    /** @drawable/ic_amenity_accessible_bathroom */
    public static final int ic_amenity_accessible_bathroom = 2131232187;

    /** @drawable/ic_amenity_adultsonly */
    public static final int ic_amenity_adultsonly = 2131232188;

    /** @drawable/ic_amenity_airconditioning */
    public static final int ic_amenity_airconditioning = 2131232190;

    /** @drawable/ic_amenity_airportshuttle */
    public static final int ic_amenity_airportshuttle = 2131232192;

    /** @drawable/ic_amenity_allergy_friendly */
    public static final int ic_amenity_allergy_friendly = 2131232193;

    /** @drawable/ic_amenity_baby */
    public static final int ic_amenity_baby = 2131232194;

    /** @drawable/ic_amenity_bar */
    public static final int ic_amenity_bar = 2131232196;

    /** @drawable/ic_amenity_barbuilding */
    public static final int ic_amenity_barbuilding = 2131232198;

    /** @drawable/ic_amenity_bath */
    public static final int ic_amenity_bath = 2131232199;

    /** @drawable/ic_amenity_bathtub */
    public static final int ic_amenity_bathtub = 2131232200;

    /** @drawable/ic_amenity_bbq */
    public static final int ic_amenity_bbq = 2131232201;

    /** @drawable/ic_amenity_beach */
    public static final int ic_amenity_beach = 2131232202;

    /** @drawable/ic_amenity_bed_double */
    public static final int ic_amenity_bed_double = 2131232203;

    /** @drawable/ic_amenity_bed_single */
    public static final int ic_amenity_bed_single = 2131232204;

    /** @drawable/ic_amenity_bed_sofa */
    public static final int ic_amenity_bed_sofa = 2131232205;

    /** @drawable/ic_amenity_beddouble_outline */
    public static final int ic_amenity_beddouble_outline = 2131232206;

    /** @drawable/ic_amenity_beddouble_solid */
    public static final int ic_amenity_beddouble_solid = 2131232207;

    /** @drawable/ic_amenity_bedlinens */
    public static final int ic_amenity_bedlinens = 2131232208;

    /** @drawable/ic_amenity_bedsingle_outline */
    public static final int ic_amenity_bedsingle_outline = 2131232209;

    /** @drawable/ic_amenity_bedsingle_solid */
    public static final int ic_amenity_bedsingle_solid = 2131232210;

    /** @drawable/ic_amenity_bedsofa_outline */
    public static final int ic_amenity_bedsofa_outline = 2131232211;

    /** @drawable/ic_amenity_bedsofa_solid */
    public static final int ic_amenity_bedsofa_solid = 2131232212;

    /** @drawable/ic_amenity_bicycle */
    public static final int ic_amenity_bicycle = 2131232214;

    /** @drawable/ic_amenity_boardgames */
    public static final int ic_amenity_boardgames = 2131232215;

    /** @drawable/ic_amenity_breakfast */
    public static final int ic_amenity_breakfast = 2131232216;

    /** @drawable/ic_amenity_breakfast_new */
    public static final int ic_amenity_breakfast_new = 2131232217;

    /** @drawable/ic_amenity_businessservices_outline */
    public static final int ic_amenity_businessservices_outline = 2131232219;

    /** @drawable/ic_amenity_businessservices_solid */
    public static final int ic_amenity_businessservices_solid = 2131232220;

    /** @drawable/ic_amenity_carbon_monoxide_alarm */
    public static final int ic_amenity_carbon_monoxide_alarm = 2131232221;

    /** @drawable/ic_amenity_carbonmonoxidealarm */
    public static final int ic_amenity_carbonmonoxidealarm = 2131232222;

    /** @drawable/ic_amenity_ceilingfan */
    public static final int ic_amenity_ceilingfan = 2131232223;

    /** @drawable/ic_amenity_cleanliness_outline */
    public static final int ic_amenity_cleanliness_outline = 2131232224;

    /** @drawable/ic_amenity_cleanliness_solid */
    public static final int ic_amenity_cleanliness_solid = 2131232225;

    /** @drawable/ic_amenity_coffee */
    public static final int ic_amenity_coffee = 2131232226;

    /** @drawable/ic_amenity_contactlesscheckin */
    public static final int ic_amenity_contactlesscheckin = 2131232227;

    /** @drawable/ic_amenity_crib */
    public static final int ic_amenity_crib = 2131232228;

    /** @drawable/ic_amenity_dedicatedworkspace */
    public static final int ic_amenity_dedicatedworkspace = 2131232229;

    /** @drawable/ic_amenity_diningtable */
    public static final int ic_amenity_diningtable = 2131232230;

    /** @drawable/ic_amenity_disenfectant */
    public static final int ic_amenity_disenfectant = 2131232231;

    /** @drawable/ic_amenity_dishwasher */
    public static final int ic_amenity_dishwasher = 2131232232;

    /** @drawable/ic_amenity_disinfectant */
    public static final int ic_amenity_disinfectant = 2131232233;

    /** @drawable/ic_amenity_dryer */
    public static final int ic_amenity_dryer = 2131232234;

    /** @drawable/ic_amenity_elevator */
    public static final int ic_amenity_elevator = 2131232235;

    /** @drawable/ic_amenity_essential */
    public static final int ic_amenity_essential = 2131232236;

    /** @drawable/ic_amenity_essentials */
    public static final int ic_amenity_essentials = 2131232237;

    /** @drawable/ic_amenity_evcharger */
    public static final int ic_amenity_evcharger = 2131232238;

    /** @drawable/ic_amenity_extrapillowsblankets */
    public static final int ic_amenity_extrapillowsblankets = 2131232239;

    /** @drawable/ic_amenity_familyfriendly */
    public static final int ic_amenity_familyfriendly = 2131232241;

    /** @drawable/ic_amenity_fireextinguisher */
    public static final int ic_amenity_fireextinguisher = 2131232242;

    /** @drawable/ic_amenity_firepit */
    public static final int ic_amenity_firepit = 2131232243;

    /** @drawable/ic_amenity_fireplace */
    public static final int ic_amenity_fireplace = 2131232244;

    /** @drawable/ic_amenity_firstaidkit */
    public static final int ic_amenity_firstaidkit = 2131232245;

    /** @drawable/ic_amenity_fooddrink */
    public static final int ic_amenity_fooddrink = 2131232247;

    /** @drawable/ic_amenity_frontdesk */
    public static final int ic_amenity_frontdesk = 2131232248;

    /** @drawable/ic_amenity_gaming_console */
    public static final int ic_amenity_gaming_console = 2131232249;

    /** @drawable/ic_amenity_gamingconsole */
    public static final int ic_amenity_gamingconsole = 2131232250;

    /** @drawable/ic_amenity_gym */
    public static final int ic_amenity_gym = 2131232251;

    /** @drawable/ic_amenity_hairdryer */
    public static final int ic_amenity_hairdryer = 2131232253;

    /** @drawable/ic_amenity_handsanitiser */
    public static final int ic_amenity_handsanitiser = 2131232254;

    /** @drawable/ic_amenity_hangers */
    public static final int ic_amenity_hangers = 2131232255;

    /** @drawable/ic_amenity_heat */
    public static final int ic_amenity_heat = 2131232256;

    /** @drawable/ic_amenity_heating */
    public static final int ic_amenity_heating = 2131232257;

    /** @drawable/ic_amenity_highchair */
    public static final int ic_amenity_highchair = 2131232258;

    /** @drawable/ic_amenity_hottub */
    public static final int ic_amenity_hottub = 2131232260;

    /** @drawable/ic_amenity_hotwaterkettle */
    public static final int ic_amenity_hotwaterkettle = 2131232261;

    /** @drawable/ic_amenity_housekeeping */
    public static final int ic_amenity_housekeeping = 2131232262;

    /** @drawable/ic_amenity_internetaccess */
    public static final int ic_amenity_internetaccess = 2131232263;

    /** @drawable/ic_amenity_iron */
    public static final int ic_amenity_iron = 2131232264;

    /** @drawable/ic_amenity_kayak */
    public static final int ic_amenity_kayak = 2131232265;

    /** @drawable/ic_amenity_kidfriendly */
    public static final int ic_amenity_kidfriendly = 2131232266;

    /** @drawable/ic_amenity_kitchen */
    public static final int ic_amenity_kitchen = 2131232267;

    /** @drawable/ic_amenity_kitchenette */
    public static final int ic_amenity_kitchenette = 2131232268;

    /** @drawable/ic_amenity_laptop */
    public static final int ic_amenity_laptop = 2131232269;

    /** @drawable/ic_amenity_largecheck */
    public static final int ic_amenity_largecheck = 2131232270;

    /** @drawable/ic_amenity_laundry */
    public static final int ic_amenity_laundry = 2131232271;

    /** @drawable/ic_amenity_microwave */
    public static final int ic_amenity_microwave = 2131232273;

    /** @drawable/ic_amenity_nonsmoking */
    public static final int ic_amenity_nonsmoking = 2131232274;

    /** @drawable/ic_amenity_outdoors */
    public static final int ic_amenity_outdoors = 2131232275;

    /** @drawable/ic_amenity_outdoorseating */
    public static final int ic_amenity_outdoorseating = 2131232276;

    /** @drawable/ic_amenity_oven */
    public static final int ic_amenity_oven = 2131232277;

    /** @drawable/ic_amenity_paid_parking */
    public static final int ic_amenity_paid_parking = 2131232278;

    /** @drawable/ic_amenity_parking */
    public static final int ic_amenity_parking = 2131232279;

    /** @drawable/ic_amenity_patio */
    public static final int ic_amenity_patio = 2131232281;

    /** @drawable/ic_amenity_pet_friendly */
    public static final int ic_amenity_pet_friendly = 2131232282;

    /** @drawable/ic_amenity_petfriendly */
    public static final int ic_amenity_petfriendly = 2131232283;

    /** @drawable/ic_amenity_petfriendly_outline */
    public static final int ic_amenity_petfriendly_outline = 2131232284;

    /** @drawable/ic_amenity_petfriendly_solid */
    public static final int ic_amenity_petfriendly_solid = 2131232285;

    /** @drawable/ic_amenity_piano */
    public static final int ic_amenity_piano = 2131232286;

    /** @drawable/ic_amenity_pingpongtable */
    public static final int ic_amenity_pingpongtable = 2131232287;

    /** @drawable/ic_amenity_pool */
    public static final int ic_amenity_pool = 2131232288;

    /** @drawable/ic_amenity_pooltable */
    public static final int ic_amenity_pooltable = 2131232289;

    /** @drawable/ic_amenity_private_room */
    public static final int ic_amenity_private_room = 2131232290;

    /** @drawable/ic_amenity_privateentrance */
    public static final int ic_amenity_privateentrance = 2131232291;

    /** @drawable/ic_amenity_protection */
    public static final int ic_amenity_protection = 2131232292;

    /** @drawable/ic_amenity_refrigerator */
    public static final int ic_amenity_refrigerator = 2131232293;

    /** @drawable/ic_amenity_restaurant */
    public static final int ic_amenity_restaurant = 2131232294;

    /** @drawable/ic_amenity_roomservice */
    public static final int ic_amenity_roomservice = 2131232297;

    /** @drawable/ic_amenity_safety */
    public static final int ic_amenity_safety = 2131232298;

    /** @drawable/ic_amenity_safety_outline */
    public static final int ic_amenity_safety_outline = 2131232299;

    /** @drawable/ic_amenity_safety_solid */
    public static final int ic_amenity_safety_solid = 2131232300;

    /** @drawable/ic_amenity_secure_access */
    public static final int ic_amenity_secure_access = 2131232301;

    /** @drawable/ic_amenity_secure_storage */
    public static final int ic_amenity_secure_storage = 2131232302;

    /** @drawable/ic_amenity_security_system */
    public static final int ic_amenity_security_system = 2131232303;

    /** @drawable/ic_amenity_shampoo */
    public static final int ic_amenity_shampoo = 2131232304;

    /** @drawable/ic_amenity_shower */
    public static final int ic_amenity_shower = 2131232305;

    /** @drawable/ic_amenity_shower_outline */
    public static final int ic_amenity_shower_outline = 2131232306;

    /** @drawable/ic_amenity_shower_solid */
    public static final int ic_amenity_shower_solid = 2131232307;

    /** @drawable/ic_amenity_skiinskiout */
    public static final int ic_amenity_skiinskiout = 2131232308;

    /** @drawable/ic_amenity_smoke_alarm */
    public static final int ic_amenity_smoke_alarm = 2131232309;

    /** @drawable/ic_amenity_smokealarm */
    public static final int ic_amenity_smokealarm = 2131232310;

    /** @drawable/ic_amenity_smoking_allowed */
    public static final int ic_amenity_smoking_allowed = 2131232311;

    /** @drawable/ic_amenity_socialdistance */
    public static final int ic_amenity_socialdistance = 2131232312;

    /** @drawable/ic_amenity_soundsystem */
    public static final int ic_amenity_soundsystem = 2131232313;

    /** @drawable/ic_amenity_spa */
    public static final int ic_amenity_spa = 2131232314;

    /** @drawable/ic_amenity_stove */
    public static final int ic_amenity_stove = 2131232316;

    /** @drawable/ic_amenity_streetparking */
    public static final int ic_amenity_streetparking = 2131232317;

    /** @drawable/ic_amenity_thingstodo */
    public static final int ic_amenity_thingstodo = 2131232319;

    /** @drawable/ic_amenity_toaster */
    public static final int ic_amenity_toaster = 2131232320;

    /** @drawable/ic_amenity_toilet */
    public static final int ic_amenity_toilet = 2131232321;

    /** @drawable/ic_amenity_toilet_outline */
    public static final int ic_amenity_toilet_outline = 2131232322;

    /** @drawable/ic_amenity_toilet_solid */
    public static final int ic_amenity_toilet_solid = 2131232323;

    /** @drawable/ic_amenity_transportation */
    public static final int ic_amenity_transportation = 2131232324;

    /** @drawable/ic_amenity_tv */
    public static final int ic_amenity_tv = 2131232325;

    /** @drawable/ic_amenity_tv_new */
    public static final int ic_amenity_tv_new = 2131232326;

    /** @drawable/ic_amenity_view_beach */
    public static final int ic_amenity_view_beach = 2131232327;

    /** @drawable/ic_amenity_view_city */
    public static final int ic_amenity_view_city = 2131232328;

    /** @drawable/ic_amenity_view_mountain */
    public static final int ic_amenity_view_mountain = 2131232329;

    /** @drawable/ic_amenity_view_nature */
    public static final int ic_amenity_view_nature = 2131232330;

    /** @drawable/ic_amenity_view_property */
    public static final int ic_amenity_view_property = 2131232331;

    /** @drawable/ic_amenity_view_water */
    public static final int ic_amenity_view_water = 2131232332;

    /** @drawable/ic_amenity_wardrobe */
    public static final int ic_amenity_wardrobe = 2131232333;

    /** @drawable/ic_amenity_wifi */
    public static final int ic_amenity_wifi = 2131232334;

    /** @drawable/ic_amenity_workspace */
    public static final int ic_amenity_workspace = 2131232336;

    /** @drawable/ic_avatar_profile_placeholder */
    public static final int ic_avatar_profile_placeholder = 2131232348;

    /** @drawable/ic_booking_pending */
    public static final int ic_booking_pending = 2131232352;

    /** @drawable/ic_bunmoji_2_hearts */
    public static final int ic_bunmoji_2_hearts = 2131232353;

    /** @drawable/ic_bunmoji_angry */
    public static final int ic_bunmoji_angry = 2131232354;

    /** @drawable/ic_bunmoji_anguished */
    public static final int ic_bunmoji_anguished = 2131232355;

    /** @drawable/ic_bunmoji_astonished */
    public static final int ic_bunmoji_astonished = 2131232356;

    /** @drawable/ic_bunmoji_black_heart */
    public static final int ic_bunmoji_black_heart = 2131232357;

    /** @drawable/ic_bunmoji_blue_heart */
    public static final int ic_bunmoji_blue_heart = 2131232358;

    /** @drawable/ic_bunmoji_blush */
    public static final int ic_bunmoji_blush = 2131232359;

    /** @drawable/ic_bunmoji_broken_heart */
    public static final int ic_bunmoji_broken_heart = 2131232360;

    /** @drawable/ic_bunmoji_brown_heart */
    public static final int ic_bunmoji_brown_heart = 2131232361;

    /** @drawable/ic_bunmoji_clap */
    public static final int ic_bunmoji_clap = 2131232362;

    /** @drawable/ic_bunmoji_confused */
    public static final int ic_bunmoji_confused = 2131232363;

    /** @drawable/ic_bunmoji_credit */
    public static final int ic_bunmoji_credit = 2131232364;

    /** @drawable/ic_bunmoji_cry */
    public static final int ic_bunmoji_cry = 2131232365;

    /** @drawable/ic_bunmoji_disappointed */
    public static final int ic_bunmoji_disappointed = 2131232366;

    /** @drawable/ic_bunmoji_disappointed_relieved */
    public static final int ic_bunmoji_disappointed_relieved = 2131232367;

    /** @drawable/ic_bunmoji_dizzy_face */
    public static final int ic_bunmoji_dizzy_face = 2131232368;

    /** @drawable/ic_bunmoji_droplet */
    public static final int ic_bunmoji_droplet = 2131232369;

    /** @drawable/ic_bunmoji_expressionless */
    public static final int ic_bunmoji_expressionless = 2131232370;

    /** @drawable/ic_bunmoji_face_with_raised_eyebrow */
    public static final int ic_bunmoji_face_with_raised_eyebrow = 2131232371;

    /** @drawable/ic_bunmoji_face_with_rolling_eyes */
    public static final int ic_bunmoji_face_with_rolling_eyes = 2131232372;

    /** @drawable/ic_bunmoji_fire */
    public static final int ic_bunmoji_fire = 2131232373;

    /** @drawable/ic_bunmoji_flushed */
    public static final int ic_bunmoji_flushed = 2131232374;

    /** @drawable/ic_bunmoji_frowning */
    public static final int ic_bunmoji_frowning = 2131232375;

    /** @drawable/ic_bunmoji_glowing_star */
    public static final int ic_bunmoji_glowing_star = 2131232376;

    /** @drawable/ic_bunmoji_green_heart */
    public static final int ic_bunmoji_green_heart = 2131232377;

    /** @drawable/ic_bunmoji_grimacing */
    public static final int ic_bunmoji_grimacing = 2131232378;

    /** @drawable/ic_bunmoji_grinning */
    public static final int ic_bunmoji_grinning = 2131232379;

    /** @drawable/ic_bunmoji_heart */
    public static final int ic_bunmoji_heart = 2131232380;

    /** @drawable/ic_bunmoji_heart_decoration */
    public static final int ic_bunmoji_heart_decoration = 2131232381;

    /** @drawable/ic_bunmoji_heart_eyes */
    public static final int ic_bunmoji_heart_eyes = 2131232382;

    /** @drawable/ic_bunmoji_heartbeat */
    public static final int ic_bunmoji_heartbeat = 2131232383;

    /** @drawable/ic_bunmoji_heartpulse */
    public static final int ic_bunmoji_heartpulse = 2131232384;

    /** @drawable/ic_bunmoji_heavy_heart_exclamation_mark_ornament */
    public static final int ic_bunmoji_heavy_heart_exclamation_mark_ornament = 2131232385;

    /** @drawable/ic_bunmoji_heavyheartexclamation */
    public static final int ic_bunmoji_heavyheartexclamation = 2131232386;

    /** @drawable/ic_bunmoji_hushed */
    public static final int ic_bunmoji_hushed = 2131232387;

    /** @drawable/ic_bunmoji_innocent */
    public static final int ic_bunmoji_innocent = 2131232388;

    /** @drawable/ic_bunmoji_joy */
    public static final int ic_bunmoji_joy = 2131232389;

    /** @drawable/ic_bunmoji_kissing */
    public static final int ic_bunmoji_kissing = 2131232390;

    /** @drawable/ic_bunmoji_kissing_closed_eyes */
    public static final int ic_bunmoji_kissing_closed_eyes = 2131232391;

    /** @drawable/ic_bunmoji_kissing_heart */
    public static final int ic_bunmoji_kissing_heart = 2131232392;

    /** @drawable/ic_bunmoji_kissing_smiling_eyes */
    public static final int ic_bunmoji_kissing_smiling_eyes = 2131232393;

    /** @drawable/ic_bunmoji_laughing */
    public static final int ic_bunmoji_laughing = 2131232394;

    /** @drawable/ic_bunmoji_lock */
    public static final int ic_bunmoji_lock = 2131232395;

    /** @drawable/ic_bunmoji_luggage */
    public static final int ic_bunmoji_luggage = 2131232396;

    /** @drawable/ic_bunmoji_neutral */
    public static final int ic_bunmoji_neutral = 2131232397;

    /** @drawable/ic_bunmoji_no_entry */
    public static final int ic_bunmoji_no_entry = 2131232398;

    /** @drawable/ic_bunmoji_no_entry_sign */
    public static final int ic_bunmoji_no_entry_sign = 2131232399;

    /** @drawable/ic_bunmoji_no_mouth */
    public static final int ic_bunmoji_no_mouth = 2131232400;

    /** @drawable/ic_bunmoji_open_mouth */
    public static final int ic_bunmoji_open_mouth = 2131232401;

    /** @drawable/ic_bunmoji_orange_heart */
    public static final int ic_bunmoji_orange_heart = 2131232402;

    /** @drawable/ic_bunmoji_palm_tree */
    public static final int ic_bunmoji_palm_tree = 2131232403;

    /** @drawable/ic_bunmoji_pensive */
    public static final int ic_bunmoji_pensive = 2131232404;

    /** @drawable/ic_bunmoji_pray */
    public static final int ic_bunmoji_pray = 2131232405;

    /** @drawable/ic_bunmoji_purple_heart */
    public static final int ic_bunmoji_purple_heart = 2131232406;

    /** @drawable/ic_bunmoji_rabbit */
    public static final int ic_bunmoji_rabbit = 2131232407;

    /** @drawable/ic_bunmoji_raised_hands */
    public static final int ic_bunmoji_raised_hands = 2131232408;

    /** @drawable/ic_bunmoji_relaxed */
    public static final int ic_bunmoji_relaxed = 2131232409;

    /** @drawable/ic_bunmoji_relieved */
    public static final int ic_bunmoji_relieved = 2131232410;

    /** @drawable/ic_bunmoji_revolving_hearts */
    public static final int ic_bunmoji_revolving_hearts = 2131232411;

    /** @drawable/ic_bunmoji_see_no_evil */
    public static final int ic_bunmoji_see_no_evil = 2131232412;

    /** @drawable/ic_bunmoji_seedling */
    public static final int ic_bunmoji_seedling = 2131232413;

    /** @drawable/ic_bunmoji_slightly_frowning_face */
    public static final int ic_bunmoji_slightly_frowning_face = 2131232414;

    /** @drawable/ic_bunmoji_slightly_smiling_face */
    public static final int ic_bunmoji_slightly_smiling_face = 2131232415;

    /** @drawable/ic_bunmoji_smile */
    public static final int ic_bunmoji_smile = 2131232416;

    /** @drawable/ic_bunmoji_smiley */
    public static final int ic_bunmoji_smiley = 2131232417;

    /** @drawable/ic_bunmoji_smiling_face_with_smiling_eyes_and_three_hearts */
    public static final int ic_bunmoji_smiling_face_with_smiling_eyes_and_three_hearts = 2131232418;

    /** @drawable/ic_bunmoji_smirk */
    public static final int ic_bunmoji_smirk = 2131232419;

    /** @drawable/ic_bunmoji_sob */
    public static final int ic_bunmoji_sob = 2131232420;

    /** @drawable/ic_bunmoji_sparkles */
    public static final int ic_bunmoji_sparkles = 2131232421;

    /** @drawable/ic_bunmoji_sparkling_heart */
    public static final int ic_bunmoji_sparkling_heart = 2131232422;

    /** @drawable/ic_bunmoji_speak_no_evil */
    public static final int ic_bunmoji_speak_no_evil = 2131232423;

    /** @drawable/ic_bunmoji_star */
    public static final int ic_bunmoji_star = 2131232424;

    /** @drawable/ic_bunmoji_stuck_out_tongue */
    public static final int ic_bunmoji_stuck_out_tongue = 2131232425;

    /** @drawable/ic_bunmoji_stuck_out_tongue_closed_eyes */
    public static final int ic_bunmoji_stuck_out_tongue_closed_eyes = 2131232426;

    /** @drawable/ic_bunmoji_stuck_out_tongue_winking_eye */
    public static final int ic_bunmoji_stuck_out_tongue_winking_eye = 2131232427;

    /** @drawable/ic_bunmoji_sunglasses */
    public static final int ic_bunmoji_sunglasses = 2131232428;

    /** @drawable/ic_bunmoji_sweat_drops */
    public static final int ic_bunmoji_sweat_drops = 2131232429;

    /** @drawable/ic_bunmoji_sweat_smile */
    public static final int ic_bunmoji_sweat_smile = 2131232430;

    /** @drawable/ic_bunmoji_tada */
    public static final int ic_bunmoji_tada = 2131232431;

    /** @drawable/ic_bunmoji_thumbsup */
    public static final int ic_bunmoji_thumbsup = 2131232432;

    /** @drawable/ic_bunmoji_two_hearts */
    public static final int ic_bunmoji_two_hearts = 2131232433;

    /** @drawable/ic_bunmoji_unamused */
    public static final int ic_bunmoji_unamused = 2131232434;

    /** @drawable/ic_bunmoji_upside_down_face */
    public static final int ic_bunmoji_upside_down_face = 2131232435;

    /** @drawable/ic_bunmoji_warn */
    public static final int ic_bunmoji_warn = 2131232436;

    /** @drawable/ic_bunmoji_warning */
    public static final int ic_bunmoji_warning = 2131232437;

    /** @drawable/ic_bunmoji_white_frowning_face */
    public static final int ic_bunmoji_white_frowning_face = 2131232438;

    /** @drawable/ic_bunmoji_white_heart */
    public static final int ic_bunmoji_white_heart = 2131232439;

    /** @drawable/ic_bunmoji_wink */
    public static final int ic_bunmoji_wink = 2131232440;

    /** @drawable/ic_bunmoji_worried */
    public static final int ic_bunmoji_worried = 2131232441;

    /** @drawable/ic_bunmoji_yellow_heart */
    public static final int ic_bunmoji_yellow_heart = 2131232442;

    /** @drawable/ic_bunmoji_yum */
    public static final int ic_bunmoji_yum = 2131232443;

    /** @drawable/ic_bunny_booking_pending */
    public static final int ic_bunny_booking_pending = 2131232444;

    /** @drawable/ic_bunny_lugguage_shape */
    public static final int ic_bunny_lugguage_shape = 2131232446;

    /** @drawable/ic_call_answer */
    public static final int ic_call_answer = 2131232448;

    /** @drawable/ic_call_answer_low */
    public static final int ic_call_answer_low = 2131232449;

    /** @drawable/ic_call_answer_video */
    public static final int ic_call_answer_video = 2131232450;

    /** @drawable/ic_call_answer_video_low */
    public static final int ic_call_answer_video_low = 2131232451;

    /** @drawable/ic_call_decline */
    public static final int ic_call_decline = 2131232452;

    /** @drawable/ic_call_decline_low */
    public static final int ic_call_decline_low = 2131232453;

    /** @drawable/ic_carrot */
    public static final int ic_carrot = 2131232455;

    /** @drawable/ic_carrot_cash */
    public static final int ic_carrot_cash = 2131232456;

    /** @drawable/ic_carrot_cash_earn */
    public static final int ic_carrot_cash_earn = 2131232457;

    /** @drawable/ic_cc_coin */
    public static final int ic_cc_coin = 2131232458;

    /** @drawable/ic_check */
    public static final int ic_check = 2131232461;

    /** @drawable/ic_check_circle */
    public static final int ic_check_circle = 2131232462;

    /** @drawable/ic_clock_black_24dp */
    public static final int ic_clock_black_24dp = 2131232465;

    /** @drawable/ic_coin */
    public static final int ic_coin = 2131232467;

    /** @drawable/ic_date_range_begin */
    public static final int ic_date_range_begin = 2131232470;

    /** @drawable/ic_date_range_end */
    public static final int ic_date_range_end = 2131232471;

    /** @drawable/ic_departure */
    public static final int ic_departure = 2131232474;

    /** @drawable/ic_dollar_sign */
    public static final int ic_dollar_sign = 2131232478;

    /** @drawable/ic_hds_arrow_forward */
    public static final int ic_hds_arrow_forward = 2131232501;

    /** @drawable/ic_hds_cars_outline */
    public static final int ic_hds_cars_outline = 2131232502;

    /** @drawable/ic_hds_flights_outline */
    public static final int ic_hds_flights_outline = 2131232503;

    /** @drawable/ic_hds_home_outline */
    public static final int ic_hds_home_outline = 2131232504;

    /** @drawable/ic_hds_roundtrip */
    public static final int ic_hds_roundtrip = 2131232505;

    /** @drawable/ic_hds_stays_outline */
    public static final int ic_hds_stays_outline = 2131232506;

    /** @drawable/ic_heart_outline */
    public static final int ic_heart_outline = 2131232507;

    /** @drawable/ic_heart_solid */
    public static final int ic_heart_solid = 2131232510;

    /** @drawable/ic_hopper_trees */
    public static final int ic_hopper_trees = 2131232522;

    /** @drawable/ic_info_outline_blue */
    public static final int ic_info_outline_blue = 2131232530;

    /** @drawable/ic_info_outline_green */
    public static final int ic_info_outline_green = 2131232531;

    /** @drawable/ic_info_solid */
    public static final int ic_info_solid = 2131232532;

    /** @drawable/ic_keyboard_black_24dp */
    public static final int ic_keyboard_black_24dp = 2131232533;

    /** @drawable/ic_loading_screen_list_view */
    public static final int ic_loading_screen_list_view = 2131232600;

    /** @drawable/ic_lock_grey */
    public static final int ic_lock_grey = 2131232606;

    /** @drawable/ic_lodging_money_solid */
    public static final int ic_lodging_money_solid = 2131232609;

    /** @drawable/ic_logo_hopper_primary */
    public static final int ic_logo_hopper_primary = 2131232611;

    /** @drawable/ic_logo_symbol */
    public static final int ic_logo_symbol = 2131232612;

    /** @drawable/ic_logo_walmart */
    public static final int ic_logo_walmart = 2131232613;

    /** @drawable/ic_m3_chip_check */
    public static final int ic_m3_chip_check = 2131232615;

    /** @drawable/ic_m3_chip_checked_circle */
    public static final int ic_m3_chip_checked_circle = 2131232616;

    /** @drawable/ic_m3_chip_close */
    public static final int ic_m3_chip_close = 2131232617;

    /** @drawable/ic_map_location */
    public static final int ic_map_location = 2131232619;

    /** @drawable/ic_miami_palm_tree */
    public static final int ic_miami_palm_tree = 2131232624;

    /** @drawable/ic_mixed */
    public static final int ic_mixed = 2131232625;

    /** @drawable/ic_mtrl_checked_circle */
    public static final int ic_mtrl_checked_circle = 2131232627;

    /** @drawable/ic_mtrl_chip_checked_black */
    public static final int ic_mtrl_chip_checked_black = 2131232628;

    /** @drawable/ic_mtrl_chip_checked_circle */
    public static final int ic_mtrl_chip_checked_circle = 2131232629;

    /** @drawable/ic_mtrl_chip_close_circle */
    public static final int ic_mtrl_chip_close_circle = 2131232630;

    /** @drawable/ic_new_cc */
    public static final int ic_new_cc = 2131232633;

    /** @drawable/ic_no_icon */
    public static final int ic_no_icon = 2131232634;

    /** @drawable/ic_pay_later */
    public static final int ic_pay_later = 2131232639;

    /** @drawable/ic_perks */
    public static final int ic_perks = 2131232645;

    /** @drawable/ic_prediction_check_outline */
    public static final int ic_prediction_check_outline = 2131232659;

    /** @drawable/ic_prediction_check_solid */
    public static final int ic_prediction_check_solid = 2131232660;

    /** @drawable/ic_prediction_decreasing_outline */
    public static final int ic_prediction_decreasing_outline = 2131232661;

    /** @drawable/ic_prediction_decreasing_solid */
    public static final int ic_prediction_decreasing_solid = 2131232662;

    /** @drawable/ic_prediction_departure_outline */
    public static final int ic_prediction_departure_outline = 2131232663;

    /** @drawable/ic_prediction_departure_solid */
    public static final int ic_prediction_departure_solid = 2131232664;

    /** @drawable/ic_prediction_increasing_outline */
    public static final int ic_prediction_increasing_outline = 2131232665;

    /** @drawable/ic_prediction_increasing_solid */
    public static final int ic_prediction_increasing_solid = 2131232666;

    /** @drawable/ic_prediction_mixed_outline */
    public static final int ic_prediction_mixed_outline = 2131232667;

    /** @drawable/ic_prediction_mixed_solid */
    public static final int ic_prediction_mixed_solid = 2131232668;

    /** @drawable/ic_prediction_raise_outline */
    public static final int ic_prediction_raise_outline = 2131232669;

    /** @drawable/ic_prediction_raise_solid */
    public static final int ic_prediction_raise_solid = 2131232670;

    /** @drawable/ic_price_freeze */
    public static final int ic_price_freeze = 2131232671;

    /** @drawable/ic_raise */
    public static final int ic_raise = 2131232677;

    /** @drawable/ic_remoteui_star */
    public static final int ic_remoteui_star = 2131232680;

    /** @drawable/ic_reviews_tripadvisor_empty */
    public static final int ic_reviews_tripadvisor_empty = 2131232682;

    /** @drawable/ic_reviews_tripadvisor_full */
    public static final int ic_reviews_tripadvisor_full = 2131232683;

    /** @drawable/ic_reviews_tripadvisor_half */
    public static final int ic_reviews_tripadvisor_half = 2131232684;

    /** @drawable/ic_reviews_tripadvisor_logo */
    public static final int ic_reviews_tripadvisor_logo = 2131232685;

    /** @drawable/ic_scene_cfar */
    public static final int ic_scene_cfar = 2131232687;

    /** @drawable/ic_select_begin_date */
    public static final int ic_select_begin_date = 2131232692;

    /** @drawable/ic_select_date_end */
    public static final int ic_select_date_end = 2131232693;

    /** @drawable/ic_share */
    public static final int ic_share = 2131232700;

    /** @drawable/ic_spend */
    public static final int ic_spend = 2131232701;

    /** @drawable/ic_star_crossed */
    public static final int ic_star_crossed = 2131232703;

    /** @drawable/ic_star_rating_empty */
    public static final int ic_star_rating_empty = 2131232704;

    /** @drawable/ic_star_rating_filled */
    public static final int ic_star_rating_filled = 2131232705;

    /** @drawable/ic_subtract */
    public static final int ic_subtract = 2131232707;

    /** @drawable/ic_summary_airplane_down */
    public static final int ic_summary_airplane_down = 2131232708;

    /** @drawable/ic_summary_check */
    public static final int ic_summary_check = 2131232709;

    /** @drawable/ic_summary_destination */
    public static final int ic_summary_destination = 2131232710;

    /** @drawable/ic_summary_detail_lines */
    public static final int ic_summary_detail_lines = 2131232711;

    /** @drawable/ic_summary_luggage */
    public static final int ic_summary_luggage = 2131232713;

    /** @drawable/ic_summary_money */
    public static final int ic_summary_money = 2131232714;

    /** @drawable/ic_summary_timeline_end_circle */
    public static final int ic_summary_timeline_end_circle = 2131232715;

    /** @drawable/ic_summary_timeline_start_circle */
    public static final int ic_summary_timeline_start_circle = 2131232716;

    /** @drawable/ic_support_vip */
    public static final int ic_support_vip = 2131232717;

    /** @drawable/ic_sync */
    public static final int ic_sync = 2131232720;

    /** @drawable/ic_system_add */
    public static final int ic_system_add = 2131232721;

    /** @drawable/ic_system_add_full */
    public static final int ic_system_add_full = 2131232722;

    /** @drawable/ic_system_add_outline */
    public static final int ic_system_add_outline = 2131232723;

    /** @drawable/ic_system_add_solid */
    public static final int ic_system_add_solid = 2131232724;

    /** @drawable/ic_system_airplane_comboflight */
    public static final int ic_system_airplane_comboflight = 2131232725;

    /** @drawable/ic_system_airplane_diagonal */
    public static final int ic_system_airplane_diagonal = 2131232726;

    /** @drawable/ic_system_airplane_down */
    public static final int ic_system_airplane_down = 2131232727;

    /** @drawable/ic_system_airplane_left */
    public static final int ic_system_airplane_left = 2131232728;

    /** @drawable/ic_system_airplane_leftfacing */
    public static final int ic_system_airplane_leftfacing = 2131232729;

    /** @drawable/ic_system_airplane_right */
    public static final int ic_system_airplane_right = 2131232730;

    /** @drawable/ic_system_airplane_rightfacing */
    public static final int ic_system_airplane_rightfacing = 2131232731;

    /** @drawable/ic_system_alert */
    public static final int ic_system_alert = 2131232732;

    /** @drawable/ic_system_alert_outline */
    public static final int ic_system_alert_outline = 2131232733;

    /** @drawable/ic_system_alert_solid */
    public static final int ic_system_alert_solid = 2131232734;

    /** @drawable/ic_system_autobuy_outline */
    public static final int ic_system_autobuy_outline = 2131232735;

    /** @drawable/ic_system_autobuy_solid */
    public static final int ic_system_autobuy_solid = 2131232736;

    /** @drawable/ic_system_back */
    public static final int ic_system_back = 2131232737;

    /** @drawable/ic_system_backandroid */
    public static final int ic_system_backandroid = 2131232738;

    /** @drawable/ic_system_baggage_carryon_outline */
    public static final int ic_system_baggage_carryon_outline = 2131232739;

    /** @drawable/ic_system_baggage_carryon_solid */
    public static final int ic_system_baggage_carryon_solid = 2131232740;

    /** @drawable/ic_system_baggage_checked_outline */
    public static final int ic_system_baggage_checked_outline = 2131232741;

    /** @drawable/ic_system_baggage_checked_solid */
    public static final int ic_system_baggage_checked_solid = 2131232742;

    /** @drawable/ic_system_baggage_personal_outline */
    public static final int ic_system_baggage_personal_outline = 2131232743;

    /** @drawable/ic_system_baggage_personal_solid */
    public static final int ic_system_baggage_personal_solid = 2131232744;

    /** @drawable/ic_system_bannerarrow */
    public static final int ic_system_bannerarrow = 2131232745;

    /** @drawable/ic_system_bed_double */
    public static final int ic_system_bed_double = 2131232746;

    /** @drawable/ic_system_bed_outline */
    public static final int ic_system_bed_outline = 2131232747;

    /** @drawable/ic_system_bed_preselected */
    public static final int ic_system_bed_preselected = 2131232748;

    /** @drawable/ic_system_bed_solid */
    public static final int ic_system_bed_solid = 2131232749;

    /** @drawable/ic_system_bedtypes */
    public static final int ic_system_bedtypes = 2131232750;

    /** @drawable/ic_system_bullet_check */
    public static final int ic_system_bullet_check = 2131232751;

    /** @drawable/ic_system_calendar_outline */
    public static final int ic_system_calendar_outline = 2131232752;

    /** @drawable/ic_system_calendar_solid */
    public static final int ic_system_calendar_solid = 2131232753;

    /** @drawable/ic_system_camera_outline */
    public static final int ic_system_camera_outline = 2131232755;

    /** @drawable/ic_system_camera_solid */
    public static final int ic_system_camera_solid = 2131232756;

    /** @drawable/ic_system_cameraadd_outline */
    public static final int ic_system_cameraadd_outline = 2131232757;

    /** @drawable/ic_system_cameraadd_solid */
    public static final int ic_system_cameraadd_solid = 2131232758;

    /** @drawable/ic_system_car_outline */
    public static final int ic_system_car_outline = 2131232759;

    /** @drawable/ic_system_car_solid */
    public static final int ic_system_car_solid = 2131232760;

    /** @drawable/ic_system_carrotcash_outline */
    public static final int ic_system_carrotcash_outline = 2131232761;

    /** @drawable/ic_system_carrotcash_solid */
    public static final int ic_system_carrotcash_solid = 2131232762;

    /** @drawable/ic_system_carrotcashback */
    public static final int ic_system_carrotcashback = 2131232763;

    /** @drawable/ic_system_carseat_booster */
    public static final int ic_system_carseat_booster = 2131232764;

    /** @drawable/ic_system_carseat_child */
    public static final int ic_system_carseat_child = 2131232765;

    /** @drawable/ic_system_carseat_infant */
    public static final int ic_system_carseat_infant = 2131232766;

    /** @drawable/ic_system_cart_outline */
    public static final int ic_system_cart_outline = 2131232767;

    /** @drawable/ic_system_cart_solid */
    public static final int ic_system_cart_solid = 2131232768;

    /** @drawable/ic_system_chatbubble_outline */
    public static final int ic_system_chatbubble_outline = 2131232769;

    /** @drawable/ic_system_chatbubble_solid */
    public static final int ic_system_chatbubble_solid = 2131232770;

    /** @drawable/ic_system_check */
    public static final int ic_system_check = 2131232771;

    /** @drawable/ic_system_check_full */
    public static final int ic_system_check_full = 2131232772;

    /** @drawable/ic_system_check_hybrid */
    public static final int ic_system_check_hybrid = 2131232773;

    /** @drawable/ic_system_check_large */
    public static final int ic_system_check_large = 2131232774;

    /** @drawable/ic_system_check_outline */
    public static final int ic_system_check_outline = 2131232775;

    /** @drawable/ic_system_check_rounded */
    public static final int ic_system_check_rounded = 2131232776;

    /** @drawable/ic_system_check_solid */
    public static final int ic_system_check_solid = 2131232777;

    /** @drawable/ic_system_checkin */
    public static final int ic_system_checkin = 2131232778;

    /** @drawable/ic_system_checkin_outline */
    public static final int ic_system_checkin_outline = 2131232779;

    /** @drawable/ic_system_checkin_solid */
    public static final int ic_system_checkin_solid = 2131232780;

    /** @drawable/ic_system_checkout */
    public static final int ic_system_checkout = 2131232781;

    /** @drawable/ic_system_checkout_outline */
    public static final int ic_system_checkout_outline = 2131232782;

    /** @drawable/ic_system_checkout_solid */
    public static final int ic_system_checkout_solid = 2131232783;

    /** @drawable/ic_system_circle_check_filled */
    public static final int ic_system_circle_check_filled = 2131232784;

    /** @drawable/ic_system_circle_cross_filled */
    public static final int ic_system_circle_cross_filled = 2131232785;

    /** @drawable/ic_system_clock_outline */
    public static final int ic_system_clock_outline = 2131232786;

    /** @drawable/ic_system_clock_solid */
    public static final int ic_system_clock_solid = 2131232787;

    /** @drawable/ic_system_close */
    public static final int ic_system_close = 2131232788;

    /** @drawable/ic_system_closerounded */
    public static final int ic_system_closerounded = 2131232789;

    /** @drawable/ic_system_comparablephoto_outline */
    public static final int ic_system_comparablephoto_outline = 2131232790;

    /** @drawable/ic_system_comparablephoto_solid */
    public static final int ic_system_comparablephoto_solid = 2131232791;

    /** @drawable/ic_system_copy */
    public static final int ic_system_copy = 2131232792;

    /** @drawable/ic_system_cross_filled */
    public static final int ic_system_cross_filled = 2131232793;

    /** @drawable/ic_system_crossout_outline */
    public static final int ic_system_crossout_outline = 2131232794;

    /** @drawable/ic_system_crossout_solid */
    public static final int ic_system_crossout_solid = 2131232795;

    /** @drawable/ic_system_decrease */
    public static final int ic_system_decrease = 2131232796;

    /** @drawable/ic_system_decrease_arrow */
    public static final int ic_system_decrease_arrow = 2131232797;

    /** @drawable/ic_system_dismiss_hybrid */
    public static final int ic_system_dismiss_hybrid = 2131232798;

    /** @drawable/ic_system_dismiss_outline */
    public static final int ic_system_dismiss_outline = 2131232799;

    /** @drawable/ic_system_dismiss_solid */
    public static final int ic_system_dismiss_solid = 2131232800;

    /** @drawable/ic_system_downtrendarrow */
    public static final int ic_system_downtrendarrow = 2131232801;

    /** @drawable/ic_system_dropdownactive */
    public static final int ic_system_dropdownactive = 2131232802;

    /** @drawable/ic_system_dropdownactive_outline */
    public static final int ic_system_dropdownactive_outline = 2131232803;

    /** @drawable/ic_system_dropdownactive_solid */
    public static final int ic_system_dropdownactive_solid = 2131232804;

    /** @drawable/ic_system_dropdowndefault */
    public static final int ic_system_dropdowndefault = 2131232805;

    /** @drawable/ic_system_dropdowndefault_outline */
    public static final int ic_system_dropdowndefault_outline = 2131232806;

    /** @drawable/ic_system_dropdowndefault_solid */
    public static final int ic_system_dropdowndefault_solid = 2131232807;

    /** @drawable/ic_system_edit */
    public static final int ic_system_edit = 2131232808;

    /** @drawable/ic_system_edit_outline */
    public static final int ic_system_edit_outline = 2131232809;

    /** @drawable/ic_system_edit_solid */
    public static final int ic_system_edit_solid = 2131232810;

    /** @drawable/ic_system_email_outline */
    public static final int ic_system_email_outline = 2131232811;

    /** @drawable/ic_system_email_solid */
    public static final int ic_system_email_solid = 2131232812;

    /** @drawable/ic_system_expand */
    public static final int ic_system_expand = 2131232813;

    /** @drawable/ic_system_filters */
    public static final int ic_system_filters = 2131232814;

    /** @drawable/ic_system_fire_outline */
    public static final int ic_system_fire_outline = 2131232815;

    /** @drawable/ic_system_fire_solid */
    public static final int ic_system_fire_solid = 2131232816;

    /** @drawable/ic_system_flashdeal_outline */
    public static final int ic_system_flashdeal_outline = 2131232817;

    /** @drawable/ic_system_flashdeal_solid */
    public static final int ic_system_flashdeal_solid = 2131232818;

    /** @drawable/ic_system_forward */
    public static final int ic_system_forward = 2131232819;

    /** @drawable/ic_system_freeze */
    public static final int ic_system_freeze = 2131232820;

    /** @drawable/ic_system_freeze_filled */
    public static final int ic_system_freeze_filled = 2131232821;

    /** @drawable/ic_system_freeze_search */
    public static final int ic_system_freeze_search = 2131232822;

    /** @drawable/ic_system_freeze_time */
    public static final int ic_system_freeze_time = 2131232823;

    /** @drawable/ic_system_friends_outline */
    public static final int ic_system_friends_outline = 2131232824;

    /** @drawable/ic_system_friends_solid */
    public static final int ic_system_friends_solid = 2131232825;

    /** @drawable/ic_system_full_circle_check_filled */
    public static final int ic_system_full_circle_check_filled = 2131232826;

    /** @drawable/ic_system_generic */
    public static final int ic_system_generic = 2131232827;

    /** @drawable/ic_system_generic_full */
    public static final int ic_system_generic_full = 2131232828;

    /** @drawable/ic_system_gesture_swipe */
    public static final int ic_system_gesture_swipe = 2131232829;

    /** @drawable/ic_system_gift_outline */
    public static final int ic_system_gift_outline = 2131232830;

    /** @drawable/ic_system_gift_solid */
    public static final int ic_system_gift_solid = 2131232831;

    /** @drawable/ic_system_guest */
    public static final int ic_system_guest = 2131232832;

    /** @drawable/ic_system_handcontrol */
    public static final int ic_system_handcontrol = 2131232833;

    /** @drawable/ic_system_headset_outline */
    public static final int ic_system_headset_outline = 2131232835;

    /** @drawable/ic_system_headset_solid */
    public static final int ic_system_headset_solid = 2131232836;

    /** @drawable/ic_system_heart_outline */
    public static final int ic_system_heart_outline = 2131232837;

    /** @drawable/ic_system_heart_solid */
    public static final int ic_system_heart_solid = 2131232838;

    /** @drawable/ic_system_help_outline */
    public static final int ic_system_help_outline = 2131232839;

    /** @drawable/ic_system_help_solid */
    public static final int ic_system_help_solid = 2131232840;

    /** @drawable/ic_system_home_outline */
    public static final int ic_system_home_outline = 2131232841;

    /** @drawable/ic_system_home_solid */
    public static final int ic_system_home_solid = 2131232842;

    /** @drawable/ic_system_hotel_outline */
    public static final int ic_system_hotel_outline = 2131232843;

    /** @drawable/ic_system_hotel_solid */
    public static final int ic_system_hotel_solid = 2131232844;

    /** @drawable/ic_system_increase */
    public static final int ic_system_increase = 2131232845;

    /** @drawable/ic_system_increase_arrow */
    public static final int ic_system_increase_arrow = 2131232846;

    /** @drawable/ic_system_indent_arrow */
    public static final int ic_system_indent_arrow = 2131232847;

    /** @drawable/ic_system_info */
    public static final int ic_system_info = 2131232848;

    /** @drawable/ic_system_info_outline */
    public static final int ic_system_info_outline = 2131232849;

    /** @drawable/ic_system_info_solid */
    public static final int ic_system_info_solid = 2131232850;

    /** @drawable/ic_system_input_dropdown */
    public static final int ic_system_input_dropdown = 2131232851;

    /** @drawable/ic_system_installments_outline */
    public static final int ic_system_installments_outline = 2131232852;

    /** @drawable/ic_system_language */
    public static final int ic_system_language = 2131232853;

    /** @drawable/ic_system_ldwinsurance_liability */
    public static final int ic_system_ldwinsurance_liability = 2131232854;

    /** @drawable/ic_system_ldwinsurance_medicaltheft */
    public static final int ic_system_ldwinsurance_medicaltheft = 2131232855;

    /** @drawable/ic_system_link */
    public static final int ic_system_link = 2131232856;

    /** @drawable/ic_system_linkcopy */
    public static final int ic_system_linkcopy = 2131232857;

    /** @drawable/ic_system_location */
    public static final int ic_system_location = 2131232858;

    /** @drawable/ic_system_location_2 */
    public static final int ic_system_location_2 = 2131232859;

    /** @drawable/ic_system_location_outline */
    public static final int ic_system_location_outline = 2131232860;

    /** @drawable/ic_system_location_solid */
    public static final int ic_system_location_solid = 2131232861;

    /** @drawable/ic_system_lock */
    public static final int ic_system_lock = 2131232862;

    /** @drawable/ic_system_lock_outline */
    public static final int ic_system_lock_outline = 2131232863;

    /** @drawable/ic_system_lock_solid */
    public static final int ic_system_lock_solid = 2131232864;

    /** @drawable/ic_system_map_outline */
    public static final int ic_system_map_outline = 2131232865;

    /** @drawable/ic_system_map_solid */
    public static final int ic_system_map_solid = 2131232866;

    /** @drawable/ic_system_minigame_outline */
    public static final int ic_system_minigame_outline = 2131232867;

    /** @drawable/ic_system_minigame_solid */
    public static final int ic_system_minigame_solid = 2131232868;

    /** @drawable/ic_system_mission_outline */
    public static final int ic_system_mission_outline = 2131232869;

    /** @drawable/ic_system_mission_solid */
    public static final int ic_system_mission_solid = 2131232870;

    /** @drawable/ic_system_mobile_outline */
    public static final int ic_system_mobile_outline = 2131232871;

    /** @drawable/ic_system_mobile_solid */
    public static final int ic_system_mobile_solid = 2131232872;

    /** @drawable/ic_system_money_empty */
    public static final int ic_system_money_empty = 2131232873;

    /** @drawable/ic_system_money_outline */
    public static final int ic_system_money_outline = 2131232874;

    /** @drawable/ic_system_money_solid */
    public static final int ic_system_money_solid = 2131232875;

    /** @drawable/ic_system_money_zero */
    public static final int ic_system_money_zero = 2131232876;

    /** @drawable/ic_system_monitoring_outline */
    public static final int ic_system_monitoring_outline = 2131232877;

    /** @drawable/ic_system_monitoring_solid */
    public static final int ic_system_monitoring_solid = 2131232878;

    /** @drawable/ic_system_moon_outline */
    public static final int ic_system_moon_outline = 2131232879;

    /** @drawable/ic_system_moon_solid */
    public static final int ic_system_moon_solid = 2131232880;

    /** @drawable/ic_system_multicity_outline */
    public static final int ic_system_multicity_outline = 2131232881;

    /** @drawable/ic_system_multicity_solid */
    public static final int ic_system_multicity_solid = 2131232882;

    /** @drawable/ic_system_nonrefundable */
    public static final int ic_system_nonrefundable = 2131232883;

    /** @drawable/ic_system_notifications_outline */
    public static final int ic_system_notifications_outline = 2131232884;

    /** @drawable/ic_system_notifications_solid */
    public static final int ic_system_notifications_solid = 2131232885;

    /** @drawable/ic_system_notificationsnew */
    public static final int ic_system_notificationsnew = 2131232886;

    /** @drawable/ic_system_notificationsnew_outline */
    public static final int ic_system_notificationsnew_outline = 2131232887;

    /** @drawable/ic_system_notificationsnew_solid */
    public static final int ic_system_notificationsnew_solid = 2131232888;

    /** @drawable/ic_system_offers */
    public static final int ic_system_offers = 2131232889;

    /** @drawable/ic_system_offers_outline */
    public static final int ic_system_offers_outline = 2131232890;

    /** @drawable/ic_system_offers_solid */
    public static final int ic_system_offers_solid = 2131232891;

    /** @drawable/ic_system_oneway */
    public static final int ic_system_oneway = 2131232892;

    /** @drawable/ic_system_opaquerate_outline */
    public static final int ic_system_opaquerate_outline = 2131232893;

    /** @drawable/ic_system_opaquerate_solid */
    public static final int ic_system_opaquerate_solid = 2131232894;

    /** @drawable/ic_system_overflow */
    public static final int ic_system_overflow = 2131232895;

    /** @drawable/ic_system_payment */
    public static final int ic_system_payment = 2131232896;

    /** @drawable/ic_system_payment_outline */
    public static final int ic_system_payment_outline = 2131232897;

    /** @drawable/ic_system_payment_solid */
    public static final int ic_system_payment_solid = 2131232898;

    /** @drawable/ic_system_phone_outline */
    public static final int ic_system_phone_outline = 2131232899;

    /** @drawable/ic_system_phone_solid */
    public static final int ic_system_phone_solid = 2131232900;

    /** @drawable/ic_system_placeholder */
    public static final int ic_system_placeholder = 2131232901;

    /** @drawable/ic_system_premium_outline */
    public static final int ic_system_premium_outline = 2131232902;

    /** @drawable/ic_system_premium_solid */
    public static final int ic_system_premium_solid = 2131232903;

    /** @drawable/ic_system_premiumroadsideassistance */
    public static final int ic_system_premiumroadsideassistance = 2131232904;

    /** @drawable/ic_system_prepaidfuel */
    public static final int ic_system_prepaidfuel = 2131232905;

    /** @drawable/ic_system_pricedropprotection_outline */
    public static final int ic_system_pricedropprotection_outline = 2131232906;

    /** @drawable/ic_system_pricedropprotection_solid */
    public static final int ic_system_pricedropprotection_solid = 2131232907;

    /** @drawable/ic_system_pricefreeze_outline */
    public static final int ic_system_pricefreeze_outline = 2131232908;

    /** @drawable/ic_system_pricetag_outline */
    public static final int ic_system_pricetag_outline = 2131232909;

    /** @drawable/ic_system_pricetag_solid */
    public static final int ic_system_pricetag_solid = 2131232910;

    /** @drawable/ic_system_profile_outline */
    public static final int ic_system_profile_outline = 2131232911;

    /** @drawable/ic_system_profile_solid */
    public static final int ic_system_profile_solid = 2131232912;

    /** @drawable/ic_system_refundable */
    public static final int ic_system_refundable = 2131232913;

    /** @drawable/ic_system_refundableticket_hybrid */
    public static final int ic_system_refundableticket_hybrid = 2131232914;

    /** @drawable/ic_system_refundableticket_outline */
    public static final int ic_system_refundableticket_outline = 2131232915;

    /** @drawable/ic_system_refundableticket_solid */
    public static final int ic_system_refundableticket_solid = 2131232916;

    /** @drawable/ic_system_reload */
    public static final int ic_system_reload = 2131232917;

    /** @drawable/ic_system_remove_outline */
    public static final int ic_system_remove_outline = 2131232918;

    /** @drawable/ic_system_remove_solid */
    public static final int ic_system_remove_solid = 2131232919;

    /** @drawable/ic_system_reverse */
    public static final int ic_system_reverse = 2131232920;

    /** @drawable/ic_system_right_arrow */
    public static final int ic_system_right_arrow = 2131232921;

    /** @drawable/ic_system_roundtrip */
    public static final int ic_system_roundtrip = 2131232922;

    /** @drawable/ic_system_savings_hopper */
    public static final int ic_system_savings_hopper = 2131232923;

    /** @drawable/ic_system_savings_outline */
    public static final int ic_system_savings_outline = 2131232924;

    /** @drawable/ic_system_savings_solid */
    public static final int ic_system_savings_solid = 2131232925;

    /** @drawable/ic_system_savings_total */
    public static final int ic_system_savings_total = 2131232926;

    /** @drawable/ic_system_search_outline */
    public static final int ic_system_search_outline = 2131232927;

    /** @drawable/ic_system_search_solid */
    public static final int ic_system_search_solid = 2131232928;

    /** @drawable/ic_system_seat */
    public static final int ic_system_seat = 2131232929;

    /** @drawable/ic_system_seat_simple */
    public static final int ic_system_seat_simple = 2131232930;

    /** @drawable/ic_system_securitydeposit_outline */
    public static final int ic_system_securitydeposit_outline = 2131232931;

    /** @drawable/ic_system_securitydeposit_solid */
    public static final int ic_system_securitydeposit_solid = 2131232932;

    /** @drawable/ic_system_send */
    public static final int ic_system_send = 2131232933;

    /** @drawable/ic_system_setting */
    public static final int ic_system_setting = 2131232934;

    /** @drawable/ic_system_settings_outline */
    public static final int ic_system_settings_outline = 2131232935;

    /** @drawable/ic_system_settings_solid */
    public static final int ic_system_settings_solid = 2131232936;

    /** @drawable/ic_system_share */
    public static final int ic_system_share = 2131232937;

    /** @drawable/ic_system_shrink */
    public static final int ic_system_shrink = 2131232939;

    /** @drawable/ic_system_sort */
    public static final int ic_system_sort = 2131232940;

    /** @drawable/ic_system_star */
    public static final int ic_system_star = 2131232941;

    /** @drawable/ic_system_star_outline */
    public static final int ic_system_star_outline = 2131232942;

    /** @drawable/ic_system_star_solid */
    public static final int ic_system_star_solid = 2131232943;

    /** @drawable/ic_system_star_yellow */
    public static final int ic_system_star_yellow = 2131232944;

    /** @drawable/ic_system_staythenight_outline */
    public static final int ic_system_staythenight_outline = 2131232945;

    /** @drawable/ic_system_stepper_minus */
    public static final int ic_system_stepper_minus = 2131232946;

    /** @drawable/ic_system_stepper_minus_hover */
    public static final int ic_system_stepper_minus_hover = 2131232947;

    /** @drawable/ic_system_stepper_minus_inactive */
    public static final int ic_system_stepper_minus_inactive = 2131232948;

    /** @drawable/ic_system_stepper_minus_pressed */
    public static final int ic_system_stepper_minus_pressed = 2131232949;

    /** @drawable/ic_system_stepper_plus */
    public static final int ic_system_stepper_plus = 2131232950;

    /** @drawable/ic_system_stepper_plus_hover */
    public static final int ic_system_stepper_plus_hover = 2131232951;

    /** @drawable/ic_system_stepper_plus_inactive */
    public static final int ic_system_stepper_plus_inactive = 2131232952;

    /** @drawable/ic_system_stepper_plus_pressed */
    public static final int ic_system_stepper_plus_pressed = 2131232953;

    /** @drawable/ic_system_store_outline */
    public static final int ic_system_store_outline = 2131232954;

    /** @drawable/ic_system_store_solid */
    public static final int ic_system_store_solid = 2131232955;

    /** @drawable/ic_system_storea_outline */
    public static final int ic_system_storea_outline = 2131232956;

    /** @drawable/ic_system_storea_solid */
    public static final int ic_system_storea_solid = 2131232957;

    /** @drawable/ic_system_storeb_outline */
    public static final int ic_system_storeb_outline = 2131232958;

    /** @drawable/ic_system_storeb_solid */
    public static final int ic_system_storeb_solid = 2131232959;

    /** @drawable/ic_system_subtract */
    public static final int ic_system_subtract = 2131232960;

    /** @drawable/ic_system_tada_outline */
    public static final int ic_system_tada_outline = 2131232961;

    /** @drawable/ic_system_tada_solid */
    public static final int ic_system_tada_solid = 2131232962;

    /** @drawable/ic_system_timer */
    public static final int ic_system_timer = 2131232963;

    /** @drawable/ic_system_timer_default_outline */
    public static final int ic_system_timer_default_outline = 2131232964;

    /** @drawable/ic_system_timer_default_solid */
    public static final int ic_system_timer_default_solid = 2131232965;

    /** @drawable/ic_system_timer_flash_outline */
    public static final int ic_system_timer_flash_outline = 2131232966;

    /** @drawable/ic_system_timer_flash_solid */
    public static final int ic_system_timer_flash_solid = 2131232967;

    /** @drawable/ic_system_tolls */
    public static final int ic_system_tolls = 2131232968;

    /** @drawable/ic_system_tripprotection_check_outline */
    public static final int ic_system_tripprotection_check_outline = 2131232969;

    /** @drawable/ic_system_tripprotection_check_solid */
    public static final int ic_system_tripprotection_check_solid = 2131232970;

    /** @drawable/ic_system_tripprotection_cross_outline */
    public static final int ic_system_tripprotection_cross_outline = 2131232971;

    /** @drawable/ic_system_tripprotection_cross_solid */
    public static final int ic_system_tripprotection_cross_solid = 2131232972;

    /** @drawable/ic_system_trips */
    public static final int ic_system_trips = 2131232973;

    /** @drawable/ic_system_trophya_outline */
    public static final int ic_system_trophya_outline = 2131232974;

    /** @drawable/ic_system_trophya_solid */
    public static final int ic_system_trophya_solid = 2131232975;

    /** @drawable/ic_system_trophyb_outline */
    public static final int ic_system_trophyb_outline = 2131232976;

    /** @drawable/ic_system_trophyb_solid */
    public static final int ic_system_trophyb_solid = 2131232977;

    /** @drawable/ic_system_unlock_outline */
    public static final int ic_system_unlock_outline = 2131232978;

    /** @drawable/ic_system_unlock_solid */
    public static final int ic_system_unlock_solid = 2131232979;

    /** @drawable/ic_system_uptrendarrow */
    public static final int ic_system_uptrendarrow = 2131232980;

    /** @drawable/ic_system_usermerchandising_external */
    public static final int ic_system_usermerchandising_external = 2131232981;

    /** @drawable/ic_system_usermerchandising_internal */
    public static final int ic_system_usermerchandising_internal = 2131232982;

    /** @drawable/ic_system_videofeed_outline */
    public static final int ic_system_videofeed_outline = 2131232983;

    /** @drawable/ic_system_videofeed_solid */
    public static final int ic_system_videofeed_solid = 2131232984;

    /** @drawable/ic_system_voucher_outline */
    public static final int ic_system_voucher_outline = 2131232985;

    /** @drawable/ic_system_voucher_solid */
    public static final int ic_system_voucher_solid = 2131232986;

    /** @drawable/ic_system_wallet_outline */
    public static final int ic_system_wallet_outline = 2131232987;

    /** @drawable/ic_system_wallet_solid */
    public static final int ic_system_wallet_solid = 2131232988;

    /** @drawable/ic_system_wand_outline */
    public static final int ic_system_wand_outline = 2131232989;

    /** @drawable/ic_system_wand_solid */
    public static final int ic_system_wand_solid = 2131232990;

    /** @drawable/ic_system_watchactive */
    public static final int ic_system_watchactive = 2131232991;

    /** @drawable/ic_system_watchdefault */
    public static final int ic_system_watchdefault = 2131232992;

    /** @drawable/ic_system_wherefrom */
    public static final int ic_system_wherefrom = 2131232993;

    /** @drawable/ic_system_whereto */
    public static final int ic_system_whereto = 2131232994;

    /** @drawable/ic_tada */
    public static final int ic_tada = 2131232997;

    /** @drawable/ic_tax_recovery_charges */
    public static final int ic_tax_recovery_charges = 2131232998;

    /** @drawable/ic_thumb_coin_carrot_cash_full */
    public static final int ic_thumb_coin_carrot_cash_full = 2131232999;

    /** @drawable/ic_thumb_plain_carrot */
    public static final int ic_thumb_plain_carrot = 2131233000;

    /** @drawable/ic_type_radio_button_normal */
    public static final int ic_type_radio_button_normal = 2131233006;

    /** @drawable/ic_type_radio_button_pressed */
    public static final int ic_type_radio_button_pressed = 2131233007;

    /** @drawable/ic_vip_support */
    public static final int ic_vip_support = 2131233008;

    /** @drawable/ic_wave */
    public static final int ic_wave = 2131233012;

    /** @drawable/icon_bottom_navigation_trips */
    public static final int icon_bottom_navigation_trips = 2131233015;

    /** @drawable/il_advertisement_other */
    public static final int il_advertisement_other = 2131233025;

    /** @drawable/il_avatar_adult */
    public static final int il_avatar_adult = 2131233026;

    /** @drawable/il_avatar_adventurer */
    public static final int il_avatar_adventurer = 2131233027;

    /** @drawable/il_avatar_cute */
    public static final int il_avatar_cute = 2131233028;

    /** @drawable/il_booking_booked_flights */
    public static final int il_booking_booked_flights = 2131233029;

    /** @drawable/il_bunny_confirmation_trip_winter */
    public static final int il_bunny_confirmation_trip_winter = 2131233030;

    /** @drawable/il_bunny_missed_connection_info */
    public static final int il_bunny_missed_connection_info = 2131233031;

    /** @drawable/il_forecast_bunny_fair */
    public static final int il_forecast_bunny_fair = 2131233036;

    /** @drawable/il_forecast_bunny_good */
    public static final int il_forecast_bunny_good = 2131233037;

    /** @drawable/il_forecast_bunny_great */
    public static final int il_forecast_bunny_great = 2131233038;

    /** @drawable/il_forecast_bunny_wait */
    public static final int il_forecast_bunny_wait = 2131233039;

    /** @drawable/il_scene_bear_care */
    public static final int il_scene_bear_care = 2131233040;

    /** @drawable/il_scene_car_rental */
    public static final int il_scene_car_rental = 2131233041;

    /** @drawable/il_scene_cars_luxury */
    public static final int il_scene_cars_luxury = 2131233042;

    /** @drawable/il_scene_cfar_hotel_incentive_bg */
    public static final int il_scene_cfar_hotel_incentive_bg = 2131233043;

    /** @drawable/il_scene_flexible_ticket */
    public static final int il_scene_flexible_ticket = 2131233044;

    /** @drawable/il_scene_flight_delays */
    public static final int il_scene_flight_delays = 2131233045;

    /** @drawable/il_scene_frozen_bunny */
    public static final int il_scene_frozen_bunny = 2131233046;

    /** @drawable/il_scene_price_drop_bg_with_badge */
    public static final int il_scene_price_drop_bg_with_badge = 2131233047;

    /** @drawable/il_scene_reaching_support */
    public static final int il_scene_reaching_support = 2131233050;

    /** @drawable/il_scene_refundable_ticket */
    public static final int il_scene_refundable_ticket = 2131233051;

    /** @drawable/il_thumb_avatars */
    public static final int il_thumb_avatars = 2131233052;

    /** @drawable/il_thumb_flexible_ticket_square */
    public static final int il_thumb_flexible_ticket_square = 2131233053;

    /** @drawable/il_thumb_flight_delays_square */
    public static final int il_thumb_flight_delays_square = 2131233054;

    /** @drawable/il_thumb_missed_connection */
    public static final int il_thumb_missed_connection = 2131233055;

    /** @drawable/il_thumb_missed_connection_circle */
    public static final int il_thumb_missed_connection_circle = 2131233056;

    /** @drawable/il_thumb_refundable_ticket_square */
    public static final int il_thumb_refundable_ticket_square = 2131233057;

    /** @drawable/image_gallery_placeholder */
    public static final int image_gallery_placeholder = 2131233058;

    /** @drawable/imagegallery_dot */
    public static final int imagegallery_dot = 2131233059;

    /** @drawable/imagegallery_scrim */
    public static final int imagegallery_scrim = 2131233060;

    /** @drawable/input_field_ic_visibility */
    public static final int input_field_ic_visibility = 2131233061;

    /** @drawable/input_field_ic_visibility_off */
    public static final int input_field_ic_visibility_off = 2131233062;

    /** @drawable/input_field_password_eye */
    public static final int input_field_password_eye = 2131233063;

    /** @drawable/inputfield_dropdown_chevron */
    public static final int inputfield_dropdown_chevron = 2131233064;

    /** @drawable/instagram_tutorial_1_center */
    public static final int instagram_tutorial_1_center = 2131233065;

    /** @drawable/instagram_tutorial_2_center */
    public static final int instagram_tutorial_2_center = 2131233066;

    /** @drawable/instagram_tutorial_3_center */
    public static final int instagram_tutorial_3_center = 2131233067;

    /** @drawable/instagram_tutorial_4_center */
    public static final int instagram_tutorial_4_center = 2131233068;

    /** @drawable/instagram_tutorial_5_center */
    public static final int instagram_tutorial_5_center = 2131233069;

    /** @drawable/instagram_tutorial_step_2 */
    public static final int instagram_tutorial_step_2 = 2131233070;

    /** @drawable/instagram_tutorial_step_3 */
    public static final int instagram_tutorial_step_3 = 2131233071;

    /** @drawable/instagram_tutorial_step_4 */
    public static final int instagram_tutorial_step_4 = 2131233072;

    /** @drawable/instagram_tutorial_step_5 */
    public static final int instagram_tutorial_step_5 = 2131233073;

    /** @drawable/instagram_tutorial_step_one */
    public static final int instagram_tutorial_step_one = 2131233074;

    /** @drawable/joy_with_phone_bun */
    public static final int joy_with_phone_bun = 2131233085;

    /** @drawable/list_divider */
    public static final int list_divider = 2131233099;

    /** @drawable/list_divider_thick */
    public static final int list_divider_thick = 2131233100;

    /** @drawable/lost_connection */
    public static final int lost_connection = 2131233108;

    /** @drawable/m3_appbar_background */
    public static final int m3_appbar_background = 2131233109;

    /** @drawable/m3_popupmenu_background_overlay */
    public static final int m3_popupmenu_background_overlay = 2131233110;

    /** @drawable/m3_radiobutton_ripple */
    public static final int m3_radiobutton_ripple = 2131233111;

    /** @drawable/m3_selection_control_ripple */
    public static final int m3_selection_control_ripple = 2131233112;

    /** @drawable/m3_tabs_background */
    public static final int m3_tabs_background = 2131233113;

    /** @drawable/m3_tabs_line_indicator */
    public static final int m3_tabs_line_indicator = 2131233114;

    /** @drawable/m3_tabs_rounded_line_indicator */
    public static final int m3_tabs_rounded_line_indicator = 2131233115;

    /** @drawable/m3_tabs_transparent_background */
    public static final int m3_tabs_transparent_background = 2131233116;

    /** @drawable/master_card */
    public static final int master_card = 2131233118;

    /** @drawable/material_cursor_drawable */
    public static final int material_cursor_drawable = 2131233119;

    /** @drawable/material_dialog_backgound */
    public static final int material_dialog_backgound = 2131233120;

    /** @drawable/material_ic_calendar_black_24dp */
    public static final int material_ic_calendar_black_24dp = 2131233121;

    /** @drawable/material_ic_clear_black_24dp */
    public static final int material_ic_clear_black_24dp = 2131233122;

    /** @drawable/material_ic_edit_black_24dp */
    public static final int material_ic_edit_black_24dp = 2131233123;

    /** @drawable/material_ic_keyboard_arrow_left_black_24dp */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233124;

    /** @drawable/material_ic_keyboard_arrow_next_black_24dp */
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233125;

    /** @drawable/material_ic_keyboard_arrow_previous_black_24dp */
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233126;

    /** @drawable/material_ic_keyboard_arrow_right_black_24dp */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233127;

    /** @drawable/material_ic_menu_arrow_down_black_24dp */
    public static final int material_ic_menu_arrow_down_black_24dp = 2131233128;

    /** @drawable/material_ic_menu_arrow_up_black_24dp */
    public static final int material_ic_menu_arrow_up_black_24dp = 2131233129;

    /** @drawable/modal_feature_frequent_flyer */
    public static final int modal_feature_frequent_flyer = 2131233144;

    /** @drawable/mtrl_dialog_background */
    public static final int mtrl_dialog_background = 2131233145;

    /** @drawable/mtrl_dropdown_arrow */
    public static final int mtrl_dropdown_arrow = 2131233146;

    /** @drawable/mtrl_ic_arrow_drop_down */
    public static final int mtrl_ic_arrow_drop_down = 2131233147;

    /** @drawable/mtrl_ic_arrow_drop_up */
    public static final int mtrl_ic_arrow_drop_up = 2131233148;

    /** @drawable/mtrl_ic_cancel */
    public static final int mtrl_ic_cancel = 2131233149;

    /** @drawable/mtrl_ic_error */
    public static final int mtrl_ic_error = 2131233150;

    /** @drawable/mtrl_navigation_bar_item_background */
    public static final int mtrl_navigation_bar_item_background = 2131233151;

    /** @drawable/mtrl_popupmenu_background */
    public static final int mtrl_popupmenu_background = 2131233152;

    /** @drawable/mtrl_popupmenu_background_overlay */
    public static final int mtrl_popupmenu_background_overlay = 2131233153;

    /** @drawable/mtrl_tabs_default_indicator */
    public static final int mtrl_tabs_default_indicator = 2131233154;

    /** @drawable/multi_ticket_modal_transparent */
    public static final int multi_ticket_modal_transparent = 2131233156;

    /** @drawable/navigation_empty_icon */
    public static final int navigation_empty_icon = 2131233157;

    /** @drawable/newspaper_bunny */
    public static final int newspaper_bunny = 2131233158;

    /** @drawable/notification_action_background */
    public static final int notification_action_background = 2131233163;

    /** @drawable/notification_bg */
    public static final int notification_bg = 2131233164;

    /** @drawable/notification_bg_low */
    public static final int notification_bg_low = 2131233165;

    /** @drawable/notification_bg_low_normal */
    public static final int notification_bg_low_normal = 2131233166;

    /** @drawable/notification_bg_low_pressed */
    public static final int notification_bg_low_pressed = 2131233167;

    /** @drawable/notification_bg_normal */
    public static final int notification_bg_normal = 2131233168;

    /** @drawable/notification_bg_normal_pressed */
    public static final int notification_bg_normal_pressed = 2131233169;

    /** @drawable/notification_icon_background */
    public static final int notification_icon_background = 2131233170;

    /** @drawable/notification_oversize_large_icon_bg */
    public static final int notification_oversize_large_icon_bg = 2131233171;

    /** @drawable/notification_template_icon_bg */
    public static final int notification_template_icon_bg = 2131233172;

    /** @drawable/notification_template_icon_low_bg */
    public static final int notification_template_icon_low_bg = 2131233173;

    /** @drawable/notification_tile_bg */
    public static final int notification_tile_bg = 2131233174;

    /** @drawable/notifications_solid */
    public static final int notifications_solid = 2131233175;

    /** @drawable/notify_panel_notification_icon_bg */
    public static final int notify_panel_notification_icon_bg = 2131233176;

    /** @drawable/null_ */
    public static final int null_ = 2131233177;

    /** @drawable/one_swipe_badge_background */
    public static final int one_swipe_badge_background = 2131233179;

    /** @drawable/one_swipe_choice_divider */
    public static final int one_swipe_choice_divider = 2131233180;

    /** @drawable/one_swipe_info_card_horizontal_divider */
    public static final int one_swipe_info_card_horizontal_divider = 2131233181;

    /** @drawable/oval_shadow */
    public static final int oval_shadow = 2131233183;

    /** @drawable/overlay_semi_transparent */
    public static final int overlay_semi_transparent = 2131233184;

    /** @drawable/peeking_carrot_cash_bun */
    public static final int peeking_carrot_cash_bun = 2131233186;

    /** @drawable/positive_text_background */
    public static final int positive_text_background = 2131233189;

    /** @drawable/price_freeze_outline */
    public static final int price_freeze_outline = 2131233200;

    /** @drawable/progress */
    public static final int progress = 2131233205;

    /** @drawable/radio_button_normal */
    public static final int radio_button_normal = 2131233209;

    /** @drawable/rating_empty */
    public static final int rating_empty = 2131233210;

    /** @drawable/rating_fill */
    public static final int rating_fill = 2131233211;

    /** @drawable/reviews_carrot_full */
    public static final int reviews_carrot_full = 2131233219;

    /** @drawable/round_corner_bg */
    public static final int round_corner_bg = 2131233220;

    /** @drawable/round_corner_nostroke_teal20_bg */
    public static final int round_corner_nostroke_teal20_bg = 2131233222;

    /** @drawable/round_corner_teal20_bg */
    public static final int round_corner_teal20_bg = 2131233223;

    /** @drawable/round_corner_teal_bg */
    public static final int round_corner_teal_bg = 2131233224;

    /** @drawable/round_corner_yellow_bg */
    public static final int round_corner_yellow_bg = 2131233226;

    /** @drawable/rounded_corner_background */
    public static final int rounded_corner_background = 2131233233;

    /** @drawable/rounded_corners_white */
    public static final int rounded_corners_white = 2131233235;

    /** @drawable/rounded_image_background_white */
    public static final int rounded_image_background_white = 2131233237;

    /** @drawable/rounded_micro_corners_white */
    public static final int rounded_micro_corners_white = 2131233238;

    /** @drawable/rounded_narrow_corners_white */
    public static final int rounded_narrow_corners_white = 2131233239;

    /** @drawable/rounded_tiny_corners_white */
    public static final int rounded_tiny_corners_white = 2131233240;

    /** @drawable/running_bunny_01 */
    public static final int running_bunny_01 = 2131233241;

    /** @drawable/running_bunny_02 */
    public static final int running_bunny_02 = 2131233242;

    /** @drawable/running_bunny_03 */
    public static final int running_bunny_03 = 2131233243;

    /** @drawable/running_bunny_04 */
    public static final int running_bunny_04 = 2131233244;

    /** @drawable/running_bunny_05 */
    public static final int running_bunny_05 = 2131233245;

    /** @drawable/running_bunny_06 */
    public static final int running_bunny_06 = 2131233246;

    /** @drawable/running_bunny_07 */
    public static final int running_bunny_07 = 2131233247;

    /** @drawable/running_bunny_08 */
    public static final int running_bunny_08 = 2131233248;

    /** @drawable/running_bunny_09 */
    public static final int running_bunny_09 = 2131233249;

    /** @drawable/running_bunny_10 */
    public static final int running_bunny_10 = 2131233250;

    /** @drawable/running_bunny_11 */
    public static final int running_bunny_11 = 2131233251;

    /** @drawable/running_bunny_12 */
    public static final int running_bunny_12 = 2131233252;

    /** @drawable/running_bunny_13 */
    public static final int running_bunny_13 = 2131233253;

    /** @drawable/running_bunny_animation */
    public static final int running_bunny_animation = 2131233254;

    /** @drawable/running_bunny_banner_bkg */
    public static final int running_bunny_banner_bkg = 2131233255;

    /** @drawable/sad_bunny */
    public static final int sad_bunny = 2131233256;

    /** @drawable/scene_bunny_bundles */
    public static final int scene_bunny_bundles = 2131233258;

    /** @drawable/scene_cc */
    public static final int scene_cc = 2131233259;

    /** @drawable/scene_deep_link_error */
    public static final int scene_deep_link_error = 2131233260;

    /** @drawable/scene_support_tree_hotel_issues */
    public static final int scene_support_tree_hotel_issues = 2131233261;

    /** @drawable/shimmer_default_background */
    public static final int shimmer_default_background = 2131233270;

    /** @drawable/slider_background */
    public static final int slider_background = 2131233271;

    /** @drawable/slider_thumb */
    public static final int slider_thumb = 2131233272;

    /** @drawable/snackbar_background */
    public static final int snackbar_background = 2131233273;

    /** @drawable/snackbar_background_light */
    public static final int snackbar_background_light = 2131233274;

    /** @drawable/social_proofing_avatars */
    public static final int social_proofing_avatars = 2131233275;

    /** @drawable/spot_price_freeze_cube */
    public static final int spot_price_freeze_cube = 2131233276;

    /** @drawable/star_rating */
    public static final int star_rating = 2131233277;

    /** @drawable/stepper_button_background */
    public static final int stepper_button_background = 2131233279;

    /** @drawable/stepper_decrease_button */
    public static final int stepper_decrease_button = 2131233280;

    /** @drawable/stepper_increase_button */
    public static final int stepper_increase_button = 2131233281;

    /** @drawable/tag_background */
    public static final int tag_background = 2131233294;

    /** @drawable/takeover_rounded_corners_white */
    public static final int takeover_rounded_corners_white = 2131233295;

    /** @drawable/temporary_auth_card */
    public static final int temporary_auth_card = 2131233297;

    /** @drawable/test_custom_background */
    public static final int test_custom_background = 2131233298;

    /** @drawable/test_level_drawable */
    public static final int test_level_drawable = 2131233299;

    /** @drawable/three_dots_button_background */
    public static final int three_dots_button_background = 2131233300;

    /** @drawable/thumb_deals_feed */
    public static final int thumb_deals_feed = 2131233303;

    /** @drawable/thumb_entry_point_cars */
    public static final int thumb_entry_point_cars = 2131233304;

    /** @drawable/thumb_entry_point_flights */
    public static final int thumb_entry_point_flights = 2131233305;

    /** @drawable/thumb_entry_point_homes */
    public static final int thumb_entry_point_homes = 2131233306;

    /** @drawable/thumb_entry_point_hotels */
    public static final int thumb_entry_point_hotels = 2131233307;

    /** @drawable/thumb_fees */
    public static final int thumb_fees = 2131233308;

    /** @drawable/thumb_flag_usa */
    public static final int thumb_flag_usa = 2131233309;

    /** @drawable/thumb_hotel_cancellation */
    public static final int thumb_hotel_cancellation = 2131233310;

    /** @drawable/thumb_hotels_bun */
    public static final int thumb_hotels_bun = 2131233311;

    /** @drawable/thumb_kangaroo_mascot */
    public static final int thumb_kangaroo_mascot = 2131233312;

    /** @drawable/thumb_support_bear */
    public static final int thumb_support_bear = 2131233317;

    /** @drawable/thumb_wallet */
    public static final int thumb_wallet = 2131233321;

    /** @drawable/thumb_warning_bun_orange */
    public static final int thumb_warning_bun_orange = 2131233323;

    /** @drawable/tile_button_container_background */
    public static final int tile_button_container_background = 2131233325;

    /** @drawable/tile_button_coral_circle */
    public static final int tile_button_coral_circle = 2131233326;

    /** @drawable/tile_button_secondary_selected_background */
    public static final int tile_button_secondary_selected_background = 2131233327;

    /** @drawable/tile_button_secondary_unselected_background */
    public static final int tile_button_secondary_unselected_background = 2131233328;

    /** @drawable/tile_button_selected_background */
    public static final int tile_button_selected_background = 2131233329;

    /** @drawable/tile_button_unselected_background */
    public static final int tile_button_unselected_background = 2131233330;

    /** @drawable/tile_button_unselected_shadow_background */
    public static final int tile_button_unselected_shadow_background = 2131233331;

    /** @drawable/tooltip_frame_dark */
    public static final int tooltip_frame_dark = 2131233333;

    /** @drawable/tooltip_frame_light */
    public static final int tooltip_frame_light = 2131233334;

    /** @drawable/vertical_divider_micro */
    public static final int vertical_divider_micro = 2131233345;

    /** @drawable/vertical_divider_mini */
    public static final int vertical_divider_mini = 2131233346;

    /** @drawable/vertical_divider_narrow */
    public static final int vertical_divider_narrow = 2131233347;

    /** @drawable/vertical_divider_small */
    public static final int vertical_divider_small = 2131233348;

    /** @drawable/vertical_divider_tiny */
    public static final int vertical_divider_tiny = 2131233349;

    /** @drawable/vertical_divider_wide */
    public static final int vertical_divider_wide = 2131233350;

    /** @drawable/view_promotion_banner_image_background */
    public static final int view_promotion_banner_image_background = 2131233351;

    /** @drawable/visa */
    public static final int visa = 2131233353;

    /** @drawable/waiting_bunny_hourglass */
    public static final int waiting_bunny_hourglass = 2131233355;

    /** @drawable/white_check */
    public static final int white_check = 2131233359;

    /** @drawable/white_check_new */
    public static final int white_check_new = 2131233360;
}
