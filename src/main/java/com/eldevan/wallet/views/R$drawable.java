/*
 * Maps each drawable resource name to the fixed int identifier the Android platform uses to find
 * that resource. The class is one flat list of public static final int constants, with no methods,
 * no mutable state and no required call order. Every value lies in the range 0x7F08xxxx, so only
 * the low 16 bits differ between entries. The values rise as the names advance in ASCII order,
 * which puts related names, such as the outline and solid forms of one icon, next to each other
 * with neighbouring numbers. Each field is a compile-time constant, so code that reads one gets
 * the literal number copied into its own class rather than a run-time lookup into this class.
 */
package com.eldevan.wallet.views;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. It serves purely as a namespace for static reads of its constants.
 * Reading one of these constant variables from another class does not trigger initialization of
 * this class, because the compiler has already replaced the reference with the number.
 */
public final class R$drawable {

    /**
     * 2131230772 is 0x7F080034 in hex: subtracting 0x7F080000 (2131230720) leaves 52, which is
     * 0x34. In the Android resource identifier layout, the top byte holds the package and the next
     * byte the resource type. The shared prefix 0x7F08 therefore places every constant here in one
     * package and one type, and the low 16 bits are the entry index. The top byte 0x7F has its
     * high bit clear, so every value stays a positive Java int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;

    /**
     * Neighbouring constants often differ by exactly one, as here (2131230772, then 2131230773).
     * Callers cannot rely on that step, because further down it is sometimes two or more. Adding
     * an offset to one identifier is therefore not a reliable way to reach another name.
     */
    public static final int abc_action_bar_item_background_material = 2131230773;

    public static final int abc_btn_borderless_material = 2131230774;

    /**
     * The plain check material entry (2131230775) and its _anim variant (2131230776, offset 0x38)
     * are separate entries. Each name resolves to its own resource, so replacing one drawable
     * leaves the other untouched.
     */
    public static final int abc_btn_check_material = 2131230775;

    public static final int abc_btn_check_material_anim = 2131230776;

    /**
     * The zero-padded suffixes _000 and _015 keep ASCII order in step with numeric order. As a
     * result, 000 gets 2131230777 (0x39) and 015 gets 2131230778 (0x3A). Without padding, a name
     * ending in 15 would sort before one ending in 2, and the identifiers would follow that order
     * instead.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;

    public static final int abc_btn_colored_material = 2131230779;

    public static final int abc_btn_default_mtrl_shape = 2131230780;

    public static final int abc_btn_radio_material = 2131230781;

    public static final int abc_btn_radio_material_anim = 2131230782;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;

    /**
     * Five-digit padding (00001 and 00012) works the same way. It yields 2131230785 (0x41) and
     * then 2131230786 (0x42), the same order a numeric sort of 1 and 12 gives.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230785;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230786;

    /**
     * Values are assigned by spelling, not by what a prefix means. The abc_cab_ names follow the
     * abc_btn_ names only because 'c' sorts after 'b'. The numbering runs straight on from
     * 2131230786 to 2131230787 with no break between the two groups.
     */
    public static final int abc_cab_background_internal_bg = 2131230787;

    public static final int abc_cab_background_top_material = 2131230788;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230789;

    public static final int abc_control_background_material = 2131230790;

    public static final int abc_dialog_material_background = 2131230791;

    public static final int abc_edit_text_material = 2131230792;

    public static final int abc_ic_ab_back_material = 2131230793;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230794;

    public static final int abc_ic_clear_material = 2131230795;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230796;

    public static final int abc_ic_go_search_api_material = 2131230797;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230799;

    public static final int abc_ic_menu_overflow_material = 2131230800;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230802;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230803;

    public static final int abc_ic_search_api_material = 2131230804;

    public static final int abc_ic_voice_search_api_material = 2131230805;

    public static final int abc_item_background_holo_dark = 2131230806;

    public static final int abc_item_background_holo_light = 2131230807;

    public static final int abc_list_divider_material = 2131230808;

    public static final int abc_list_divider_mtrl_alpha = 2131230809;

    public static final int abc_list_focused_holo = 2131230810;

    public static final int abc_list_longpressed_holo = 2131230811;

    public static final int abc_list_pressed_holo_dark = 2131230812;

    public static final int abc_list_pressed_holo_light = 2131230813;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230814;

    public static final int abc_list_selector_background_transition_holo_light = 2131230815;

    public static final int abc_list_selector_disabled_holo_dark = 2131230816;

    public static final int abc_list_selector_disabled_holo_light = 2131230817;

    public static final int abc_list_selector_holo_dark = 2131230818;

    /**
     * This run of list-related names fills 2131230808 (0x58) through 2131230819 (0x63) without a
     * gap: twelve values for twelve names. In such a run, the difference between two identifiers
     * equals the number of names between them, a relation that fails wherever a gap falls.
     */
    public static final int abc_list_selector_holo_light = 2131230819;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230820;

    public static final int abc_popup_background_mtrl_mult = 2131230821;

    public static final int abc_ratingbar_indicator_material = 2131230822;

    public static final int abc_ratingbar_material = 2131230823;

    public static final int abc_ratingbar_small_material = 2131230824;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230825;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230826;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230827;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230828;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230829;

    public static final int abc_seekbar_thumb_material = 2131230830;

    public static final int abc_seekbar_tick_mark_material = 2131230831;

    public static final int abc_seekbar_track_material = 2131230832;

    public static final int abc_spinner_mtrl_am_alpha = 2131230833;

    public static final int abc_spinner_textfield_background_material = 2131230834;

    /**
     * The two star entries differ by one word, yet they are adjacent at 2131230835 and 2131230836.
     * The 'b' of black sorts before the 'h' of half, and no other name falls between them.
     */
    public static final int abc_star_black_48dp = 2131230835;

    public static final int abc_star_half_black_48dp = 2131230836;

    public static final int abc_switch_thumb_material = 2131230837;

    public static final int abc_switch_track_mtrl_alpha = 2131230838;

    public static final int abc_tab_indicator_material = 2131230839;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230840;

    public static final int abc_text_cursor_material = 2131230841;

    public static final int abc_text_select_handle_left_mtrl = 2131230842;

    public static final int abc_text_select_handle_middle_mtrl = 2131230843;

    public static final int abc_text_select_handle_right_mtrl = 2131230844;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230845;

    public static final int abc_textfield_default_mtrl_alpha = 2131230846;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;

    public static final int abc_textfield_search_material = 2131230849;

    /**
     * abc_vector_test (2131230850, offset 0x82) is the last abc_ name. The next constant,
     * action_swipe_arrow, takes 2131230851, because at the third character 'b' in abc is lower
     * than 'c' in act.
     */
    public static final int abc_vector_test = 2131230850;

    /**
     * action_swipe_arrow is 2131230851 (0x83) and the next constant is 2131230853 (0x85), so
     * 2131230852 is bound to no name here. The identifiers in this class are a sorted but not
     * gap-free subset of the numbering. Iterating over a numeric range therefore visits values
     * that none of these names holds.
     */
    public static final int action_swipe_arrow = 2131230851;

    /**
     * The airline_ block runs from 2131230853 (0x85) to 2131231789 (0x42D). In ASCII, digits come
     * before lowercase letters, so names with a digit right after airline_ come first. The
     * letter-led names start later, at airline_a1_icon (2131231035, offset 315, 0x13B).
     */
    public static final int airline_0a_icon = 2131230853;

    /**
     * The second character orders the same way within one leading character. airline_0a_icon
     * (2131230853) comes before airline_0b_icon (2131230854). Likewise, airline_a1_icon
     * (2131231035) sorts nine values before airline_aa_icon (2131231044) because '1' is lower than
     * 'a'.
     */
    public static final int airline_0b_icon = 2131230854;

    public static final int airline_0j_icon = 2131230855;

    public static final int airline_0v_icon = 2131230856;

    public static final int airline_1i_icon = 2131230857;

    public static final int airline_1l_icon = 2131230858;

    /**
     * A change of leading digit reserves no space in the numbering. airline_1l_icon ends its group
     * at 2131230858, and airline_2a_icon takes the very next value, 2131230859.
     */
    public static final int airline_2a_icon = 2131230859;

    public static final int airline_2b_icon = 2131230860;

    public static final int airline_2c_icon = 2131230861;

    public static final int airline_2d_icon = 2131230862;

    public static final int airline_2f_icon = 2131230863;

    public static final int airline_2g_icon = 2131230864;

    public static final int airline_2h_icon = 2131230865;

    public static final int airline_2i_icon = 2131230866;

    public static final int airline_2j_icon = 2131230867;

    public static final int airline_2k_icon = 2131230868;

    public static final int airline_2l_icon = 2131230869;

    public static final int airline_2m_icon = 2131230870;

    public static final int airline_2n_icon = 2131230871;

    public static final int airline_2o_icon = 2131230872;

    public static final int airline_2p_icon = 2131230873;

    public static final int airline_2q_icon = 2131230874;

    public static final int airline_2t_icon = 2131230875;

    public static final int airline_2u_icon = 2131230876;

    public static final int airline_2v_icon = 2131230877;

    public static final int airline_2w_icon = 2131230878;

    public static final int airline_2y_icon = 2131230879;

    public static final int airline_2z_icon = 2131230880;

    public static final int airline_3a_icon = 2131230881;

    public static final int airline_3b_icon = 2131230882;

    public static final int airline_3c_icon = 2131230883;

    public static final int airline_3d_icon = 2131230884;

    public static final int airline_3e_icon = 2131230885;

    public static final int airline_3f_icon = 2131230886;

    public static final int airline_3g_icon = 2131230887;

    public static final int airline_3h_icon = 2131230888;

    public static final int airline_3j_icon = 2131230889;

    public static final int airline_3k_icon = 2131230890;

    public static final int airline_3l_icon = 2131230891;

    public static final int airline_3m_icon = 2131230892;

    public static final int airline_3n_icon = 2131230893;

    public static final int airline_3o_icon = 2131230894;

    public static final int airline_3p_icon = 2131230895;

    public static final int airline_3r_icon = 2131230896;

    public static final int airline_3s_icon = 2131230897;

    public static final int airline_3t_icon = 2131230898;

    public static final int airline_3u_icon = 2131230899;

    public static final int airline_3v_icon = 2131230900;

    public static final int airline_3w_icon = 2131230901;

    public static final int airline_3x_icon = 2131230902;

    public static final int airline_3z_icon = 2131230903;

    public static final int airline_4a_icon = 2131230904;

    public static final int airline_4b_icon = 2131230905;

    public static final int airline_4c_icon = 2131230906;

    public static final int airline_4e_icon = 2131230907;

    public static final int airline_4f_icon = 2131230908;

    public static final int airline_4g_icon = 2131230909;

    public static final int airline_4h_icon = 2131230910;

    public static final int airline_4i_icon = 2131230911;

    public static final int airline_4j_icon = 2131230912;

    public static final int airline_4k_icon = 2131230913;

    public static final int airline_4l_icon = 2131230914;

    public static final int airline_4m_icon = 2131230915;

    public static final int airline_4n_icon = 2131230916;

    public static final int airline_4o_icon = 2131230917;

    public static final int airline_4q_icon = 2131230918;

    public static final int airline_4r_icon = 2131230919;

    public static final int airline_4s_icon = 2131230920;

    public static final int airline_4t_icon = 2131230921;

    public static final int airline_4u_icon = 2131230922;

    public static final int airline_4v_icon = 2131230923;

    public static final int airline_4w_icon = 2131230924;

    public static final int airline_4x_icon = 2131230925;

    public static final int airline_4y_icon = 2131230926;

    public static final int airline_4z_icon = 2131230927;

    public static final int airline_5a_icon = 2131230928;

    public static final int airline_5b_icon = 2131230929;

    public static final int airline_5c_icon = 2131230930;

    public static final int airline_5d_icon = 2131230931;

    public static final int airline_5e_icon = 2131230932;

    public static final int airline_5f_icon = 2131230933;

    public static final int airline_5h_icon = 2131230934;

    public static final int airline_5i_icon = 2131230935;

    public static final int airline_5j_icon = 2131230936;

    public static final int airline_5k_icon = 2131230937;

    public static final int airline_5l_icon = 2131230938;

    public static final int airline_5m_icon = 2131230939;

    public static final int airline_5n_icon = 2131230940;

    public static final int airline_5o_icon = 2131230941;

    public static final int airline_5r_icon = 2131230942;

    public static final int airline_5s_icon = 2131230943;

    public static final int airline_5t_icon = 2131230944;

    public static final int airline_5u_icon = 2131230945;

    public static final int airline_5v_icon = 2131230946;

    public static final int airline_5w_icon = 2131230947;

    public static final int airline_5x_icon = 2131230948;

    public static final int airline_5y_icon = 2131230949;

    public static final int airline_5z_icon = 2131230950;

    public static final int airline_6a_icon = 2131230951;

    public static final int airline_6b_icon = 2131230952;

    public static final int airline_6c_icon = 2131230953;

    public static final int airline_6d_icon = 2131230954;

    public static final int airline_6e_icon = 2131230955;

    public static final int airline_6h_icon = 2131230956;

    public static final int airline_6i_icon = 2131230957;

    public static final int airline_6j_icon = 2131230958;

    public static final int airline_6l_icon = 2131230959;

    public static final int airline_6m_icon = 2131230960;

    public static final int airline_6n_icon = 2131230961;

    public static final int airline_6o_icon = 2131230962;

    public static final int airline_6q_icon = 2131230963;

    public static final int airline_6r_icon = 2131230964;

    public static final int airline_6v_icon = 2131230965;

    public static final int airline_6w_icon = 2131230966;

    public static final int airline_6y_icon = 2131230967;

    public static final int airline_6z_icon = 2131230968;

    public static final int airline_7a_icon = 2131230969;

    public static final int airline_7b_icon = 2131230970;

    public static final int airline_7c_icon = 2131230971;

    public static final int airline_7e_icon = 2131230972;

    public static final int airline_7f_icon = 2131230973;

    public static final int airline_7g_icon = 2131230974;

    public static final int airline_7h_icon = 2131230975;

    public static final int airline_7i_icon = 2131230976;

    public static final int airline_7j_icon = 2131230977;

    public static final int airline_7k_icon = 2131230978;

    public static final int airline_7l_icon = 2131230979;

    public static final int airline_7m_icon = 2131230980;

    public static final int airline_7o_icon = 2131230981;

    public static final int airline_7p_icon = 2131230982;

    public static final int airline_7q_icon = 2131230983;

    public static final int airline_7r_icon = 2131230984;

    public static final int airline_7s_icon = 2131230985;

    public static final int airline_7t_icon = 2131230986;

    public static final int airline_7u_icon = 2131230987;

    public static final int airline_7v_icon = 2131230988;

    public static final int airline_7w_icon = 2131230989;

    public static final int airline_7y_icon = 2131230990;

    public static final int airline_7z_icon = 2131230991;

    public static final int airline_8b_icon = 2131230992;

    public static final int airline_8c_icon = 2131230993;

    public static final int airline_8d_icon = 2131230994;

    public static final int airline_8e_icon = 2131230995;

    public static final int airline_8f_icon = 2131230996;

    /**
     * airline_8h_icon is 2131230997 (0x115) and the next constant is 2131230999 (0x117). The value
     * 2131230998 is bound to no name here, so a reverse table from int to name built from these
     * fields would have no key for it.
     */
    public static final int airline_8h_icon = 2131230997;

    /**
     * Steps of one resume after the gap: this entry is 2131231000, one above 2131230999. Across
     * the gap, however, the difference between 8h and 8k is 3 while only one name lies between
     * them. Counting names therefore gives the wrong distance whenever a gap falls inside the
     * span.
     */
    public static final int airline_8j_icon = 2131230999;

    public static final int airline_8k_icon = 2131231000;

    public static final int airline_8l_icon = 2131231001;

    public static final int airline_8m_icon = 2131231002;

    public static final int airline_8n_icon = 2131231003;

    public static final int airline_8p_icon = 2131231004;

    public static final int airline_8q_icon = 2131231005;

    public static final int airline_8r_icon = 2131231006;

    public static final int airline_8s_icon = 2131231007;

    public static final int airline_8t_icon = 2131231008;

    public static final int airline_8u_icon = 2131231009;

    public static final int airline_8v_icon = 2131231010;

    public static final int airline_8w_icon = 2131231011;

    public static final int airline_8y_icon = 2131231012;

    public static final int airline_8z_icon = 2131231013;

    public static final int airline_9a_icon = 2131231014;

    public static final int airline_9b_icon = 2131231015;

    public static final int airline_9c_icon = 2131231016;

    public static final int airline_9d_icon = 2131231017;

    public static final int airline_9e_icon = 2131231018;

    public static final int airline_9f_icon = 2131231019;

    public static final int airline_9h_icon = 2131231020;

    public static final int airline_9i_icon = 2131231021;

    public static final int airline_9j_icon = 2131231022;

    public static final int airline_9k_icon = 2131231023;

    public static final int airline_9l_icon = 2131231024;

    public static final int airline_9m_icon = 2131231025;

    public static final int airline_9n_icon = 2131231026;

    public static final int airline_9o_icon = 2131231027;

    public static final int airline_9q_icon = 2131231028;

    public static final int airline_9r_icon = 2131231029;

    public static final int airline_9t_icon = 2131231030;

    public static final int airline_9u_icon = 2131231031;

    public static final int airline_9v_icon = 2131231032;

    public static final int airline_9w_icon = 2131231033;

    public static final int airline_9x_icon = 2131231034;

    public static final int airline_a1_icon = 2131231035;

    public static final int airline_a2_icon = 2131231036;

    public static final int airline_a3_icon = 2131231037;

    public static final int airline_a4_icon = 2131231038;

    public static final int airline_a5_icon = 2131231039;

    public static final int airline_a6_icon = 2131231040;

    public static final int airline_a7_icon = 2131231041;

    public static final int airline_a8_icon = 2131231042;

    public static final int airline_a9_icon = 2131231043;

    public static final int airline_aa_icon = 2131231044;

    public static final int airline_ab_icon = 2131231045;

    public static final int airline_ac_icon = 2131231046;

    public static final int airline_ad_icon = 2131231047;

    public static final int airline_ae_icon = 2131231048;

    public static final int airline_af_icon = 2131231049;

    public static final int airline_ag_icon = 2131231050;

    public static final int airline_ah_icon = 2131231051;

    public static final int airline_ai_icon = 2131231052;

    public static final int airline_aj_icon = 2131231053;

    public static final int airline_ak_icon = 2131231054;

    public static final int airline_al_icon = 2131231055;

    public static final int airline_am_icon = 2131231056;

    public static final int airline_an_icon = 2131231057;

    public static final int airline_ao_icon = 2131231058;

    public static final int airline_ap_icon = 2131231059;

    public static final int airline_aq_icon = 2131231060;

    public static final int airline_ar_icon = 2131231061;

    public static final int airline_as_icon = 2131231062;

    public static final int airline_at_icon = 2131231063;

    public static final int airline_au_icon = 2131231064;

    public static final int airline_av_icon = 2131231065;

    public static final int airline_aw_icon = 2131231066;

    public static final int airline_ay_icon = 2131231067;

    public static final int airline_az_icon = 2131231068;

    public static final int airline_b0_icon = 2131231069;

    public static final int airline_b2_icon = 2131231070;

    public static final int airline_b3_icon = 2131231071;

    public static final int airline_b6_icon = 2131231072;

    public static final int airline_b7_icon = 2131231073;

    public static final int airline_b8_icon = 2131231074;

    public static final int airline_b9_icon = 2131231075;

    public static final int airline_ba_icon = 2131231076;

    public static final int airline_bb_icon = 2131231077;

    public static final int airline_bc_icon = 2131231078;

    public static final int airline_bd_icon = 2131231079;

    public static final int airline_be_icon = 2131231080;

    public static final int airline_bf_icon = 2131231081;

    public static final int airline_bg_icon = 2131231082;

    public static final int airline_bh_icon = 2131231083;

    public static final int airline_bi_icon = 2131231084;

    public static final int airline_bj_icon = 2131231085;

    public static final int airline_bk_icon = 2131231086;

    public static final int airline_bl_icon = 2131231087;

    public static final int airline_bm_icon = 2131231088;

    public static final int airline_bo_icon = 2131231089;

    public static final int airline_bp_icon = 2131231090;

    public static final int airline_br_icon = 2131231091;

    public static final int airline_bs_icon = 2131231092;

    public static final int airline_bt_icon = 2131231093;

    public static final int airline_bu_icon = 2131231094;

    public static final int airline_bw_icon = 2131231095;

    public static final int airline_bx_icon = 2131231096;

    public static final int airline_by_icon = 2131231097;

    public static final int airline_bz_icon = 2131231098;

    public static final int airline_c2_icon = 2131231099;

    public static final int airline_c3_icon = 2131231100;

    public static final int airline_c4_icon = 2131231101;

    public static final int airline_c5_icon = 2131231102;

    public static final int airline_c6_icon = 2131231103;

    public static final int airline_c7_icon = 2131231104;

    public static final int airline_c8_icon = 2131231105;

    public static final int airline_ca_icon = 2131231106;

    public static final int airline_cc_icon = 2131231107;

    public static final int airline_cd_icon = 2131231108;

    public static final int airline_ce_icon = 2131231109;

    public static final int airline_cg_icon = 2131231110;

    public static final int airline_ci_icon = 2131231111;

    public static final int airline_cj_icon = 2131231112;

    public static final int airline_ck_icon = 2131231113;

    public static final int airline_cl_icon = 2131231114;

    public static final int airline_cm_icon = 2131231115;

    public static final int airline_cn_icon = 2131231116;

    public static final int airline_co_icon = 2131231117;

    public static final int airline_cp_icon = 2131231118;

    public static final int airline_cq_icon = 2131231119;

    public static final int airline_cu_icon = 2131231120;

    public static final int airline_cv_icon = 2131231121;

    public static final int airline_cx_icon = 2131231122;

    public static final int airline_cy_icon = 2131231123;

    public static final int airline_cz_icon = 2131231124;

    public static final int airline_d0_icon = 2131231125;

    public static final int airline_d2_icon = 2131231126;

    public static final int airline_d3_icon = 2131231127;

    public static final int airline_d4_icon = 2131231128;

    public static final int airline_d5_icon = 2131231129;

    public static final int airline_d6_icon = 2131231130;

    public static final int airline_d7_icon = 2131231131;

    public static final int airline_d8_icon = 2131231132;

    public static final int airline_d9_icon = 2131231133;

    public static final int airline_dd_icon = 2131231134;

    public static final int airline_de_icon = 2131231135;

    public static final int airline_dg_icon = 2131231136;

    public static final int airline_dh_icon = 2131231137;

    /**
     * The step is two again here: 2131231137 (0x1A1) to 2131231139 (0x1A3). A few entries later,
     * 2131231141 is followed by 2131231143. That leaves 2131231138 and 2131231142 unbound within
     * this short stretch.
     */
    public static final int airline_dk_icon = 2131231139;

    public static final int airline_dl_icon = 2131231140;

    public static final int airline_dm_icon = 2131231141;

    public static final int airline_do_icon = 2131231143;

    public static final int airline_dp_icon = 2131231144;

    public static final int airline_dq_icon = 2131231145;

    public static final int airline_dr_icon = 2131231146;

    public static final int airline_ds_icon = 2131231147;

    public static final int airline_dt_icon = 2131231148;

    public static final int airline_dv_icon = 2131231149;

    public static final int airline_dx_icon = 2131231150;

    public static final int airline_dy_icon = 2131231151;

    public static final int airline_dz_icon = 2131231152;

    public static final int airline_e2_icon = 2131231153;

    public static final int airline_e4_icon = 2131231154;

    public static final int airline_e5_icon = 2131231155;

    public static final int airline_e6_icon = 2131231156;

    public static final int airline_e7_icon = 2131231157;

    public static final int airline_e9_icon = 2131231158;

    public static final int airline_eb_icon = 2131231159;

    public static final int airline_ec_icon = 2131231160;

    public static final int airline_ed_icon = 2131231161;

    public static final int airline_ef_icon = 2131231162;

    public static final int airline_eg_icon = 2131231163;

    public static final int airline_eh_icon = 2131231164;

    public static final int airline_ei_icon = 2131231165;

    public static final int airline_ej_icon = 2131231166;

    public static final int airline_ek_icon = 2131231167;

    public static final int airline_em_icon = 2131231168;

    public static final int airline_en_icon = 2131231169;

    public static final int airline_eo_icon = 2131231170;

    public static final int airline_ep_icon = 2131231171;

    public static final int airline_eq_icon = 2131231172;

    public static final int airline_er_icon = 2131231173;

    public static final int airline_es_icon = 2131231174;

    public static final int airline_et_icon = 2131231175;

    public static final int airline_eu_icon = 2131231176;

    public static final int airline_ev_icon = 2131231177;

    public static final int airline_ew_icon = 2131231178;

    public static final int airline_ex_icon = 2131231179;

    public static final int airline_ey_icon = 2131231180;

    public static final int airline_ez_icon = 2131231181;

    public static final int airline_f0_icon = 2131231182;

    public static final int airline_f2_icon = 2131231183;

    public static final int airline_f3_icon = 2131231184;

    public static final int airline_f4_icon = 2131231185;

    public static final int airline_f5_icon = 2131231186;

    public static final int airline_f6_icon = 2131231187;

    public static final int airline_f7_icon = 2131231188;

    public static final int airline_f8_icon = 2131231189;

    public static final int airline_f9_icon = 2131231190;

    public static final int airline_fa_icon = 2131231191;

    public static final int airline_fb_icon = 2131231192;

    public static final int airline_fc_icon = 2131231193;

    public static final int airline_fd_icon = 2131231194;

    public static final int airline_fe_icon = 2131231195;

    public static final int airline_fg_icon = 2131231196;

    public static final int airline_fh_icon = 2131231197;

    public static final int airline_fi_icon = 2131231198;

    public static final int airline_fj_icon = 2131231199;

    public static final int airline_fk_icon = 2131231200;

    public static final int airline_fm_icon = 2131231201;

    public static final int airline_fn_icon = 2131231202;

    public static final int airline_fo_icon = 2131231203;

    public static final int airline_fp_icon = 2131231204;

    public static final int airline_fr_icon = 2131231205;

    public static final int airline_fs_icon = 2131231206;

    public static final int airline_ft_icon = 2131231207;

    public static final int airline_fu_icon = 2131231208;

    public static final int airline_fv_icon = 2131231209;

    public static final int airline_fw_icon = 2131231210;

    public static final int airline_fx_icon = 2131231211;

    public static final int airline_fy_icon = 2131231212;

    public static final int airline_fz_icon = 2131231213;

    public static final int airline_g0_icon = 2131231214;

    public static final int airline_g2_icon = 2131231215;

    public static final int airline_g3_icon = 2131231216;

    public static final int airline_g4_icon = 2131231217;

    public static final int airline_g5_icon = 2131231218;

    public static final int airline_g7_icon = 2131231219;

    public static final int airline_g8_icon = 2131231220;

    public static final int airline_g9_icon = 2131231221;

    public static final int airline_ga_icon = 2131231222;

    public static final int airline_gb_icon = 2131231223;

    public static final int airline_gc_icon = 2131231224;

    public static final int airline_ge_icon = 2131231225;

    public static final int airline_gf_icon = 2131231226;

    public static final int airline_gi_icon = 2131231227;

    public static final int airline_gj_icon = 2131231228;

    public static final int airline_gk_icon = 2131231229;

    public static final int airline_gl_icon = 2131231230;

    public static final int airline_gm_icon = 2131231231;

    public static final int airline_gp_icon = 2131231232;

    public static final int airline_gq_icon = 2131231233;

    public static final int airline_gr_icon = 2131231234;

    public static final int airline_gs_icon = 2131231235;

    public static final int airline_gt_icon = 2131231236;

    public static final int airline_gu_icon = 2131231237;

    public static final int airline_gv_icon = 2131231238;

    public static final int airline_gx_icon = 2131231239;

    public static final int airline_gy_icon = 2131231240;

    public static final int airline_gz_icon = 2131231241;

    public static final int airline_h1_icon = 2131231242;

    public static final int airline_h2_icon = 2131231243;

    public static final int airline_h4_icon = 2131231244;

    public static final int airline_h6_icon = 2131231245;

    public static final int airline_h7_icon = 2131231246;

    public static final int airline_h8_icon = 2131231247;

    public static final int airline_h9_icon = 2131231248;

    public static final int airline_ha_icon = 2131231249;

    public static final int airline_hb_icon = 2131231250;

    public static final int airline_hc_icon = 2131231251;

    public static final int airline_hd_icon = 2131231252;

    public static final int airline_hf_icon = 2131231253;

    public static final int airline_hh_icon = 2131231254;

    public static final int airline_hk_icon = 2131231255;

    public static final int airline_hm_icon = 2131231256;

    public static final int airline_hn_icon = 2131231257;

    public static final int airline_ho_icon = 2131231258;

    public static final int airline_hp_icon = 2131231259;

    public static final int airline_hr_icon = 2131231260;

    public static final int airline_hs_icon = 2131231261;

    public static final int airline_ht_icon = 2131231262;

    public static final int airline_hu_icon = 2131231263;

    public static final int airline_hv_icon = 2131231264;

    public static final int airline_hw_icon = 2131231265;

    public static final int airline_hx_icon = 2131231266;

    public static final int airline_hy_icon = 2131231267;

    public static final int airline_hz_icon = 2131231268;

    public static final int airline_i2_icon = 2131231269;

    public static final int airline_i4_icon = 2131231270;

    public static final int airline_i5_icon = 2131231271;

    public static final int airline_i7_icon = 2131231272;

    public static final int airline_i8_icon = 2131231273;

    public static final int airline_i9_icon = 2131231274;

    public static final int airline_ia_icon = 2131231275;

    public static final int airline_ib_icon = 2131231276;

    public static final int airline_id_icon = 2131231277;

    public static final int airline_ie_icon = 2131231278;

    public static final int airline_if_icon = 2131231279;

    public static final int airline_ig_icon = 2131231280;

    public static final int airline_ii_icon = 2131231281;

    public static final int airline_ij_icon = 2131231282;

    public static final int airline_ik_icon = 2131231283;

    public static final int airline_il_icon = 2131231284;

    public static final int airline_im_icon = 2131231285;

    public static final int airline_in_icon = 2131231286;

    public static final int airline_io_icon = 2131231287;

    public static final int airline_iq_icon = 2131231288;

    public static final int airline_ir_icon = 2131231289;

    public static final int airline_is_icon = 2131231290;

    public static final int airline_it_icon = 2131231291;

    public static final int airline_iu_icon = 2131231292;

    public static final int airline_iv_icon = 2131231293;

    public static final int airline_iw_icon = 2131231294;

    public static final int airline_ix_icon = 2131231295;

    public static final int airline_iy_icon = 2131231296;

    public static final int airline_iz_icon = 2131231297;

    public static final int airline_j2_icon = 2131231298;

    public static final int airline_j3_icon = 2131231299;

    public static final int airline_j4_icon = 2131231300;

    public static final int airline_j5_icon = 2131231301;

    public static final int airline_j6_icon = 2131231302;

    public static final int airline_j7_icon = 2131231303;

    public static final int airline_j8_icon = 2131231304;

    public static final int airline_j9_icon = 2131231305;

    public static final int airline_ja_icon = 2131231306;

    public static final int airline_jb_icon = 2131231307;

    public static final int airline_jc_icon = 2131231308;

    public static final int airline_jd_icon = 2131231309;

    public static final int airline_je_icon = 2131231310;

    public static final int airline_jf_icon = 2131231311;

    public static final int airline_jg_icon = 2131231312;

    public static final int airline_jh_icon = 2131231313;

    public static final int airline_jj_icon = 2131231314;

    public static final int airline_jk_icon = 2131231315;

    public static final int airline_jl_icon = 2131231316;

    public static final int airline_jm_icon = 2131231317;

    public static final int airline_jo_icon = 2131231318;

    public static final int airline_jp_icon = 2131231319;

    public static final int airline_jq_icon = 2131231320;

    public static final int airline_jr_icon = 2131231321;

    public static final int airline_js_icon = 2131231322;

    public static final int airline_jt_icon = 2131231323;

    public static final int airline_ju_icon = 2131231324;

    public static final int airline_jv_icon = 2131231325;

    public static final int airline_jx_icon = 2131231326;

    public static final int airline_jy_icon = 2131231327;

    public static final int airline_k1_icon = 2131231328;

    public static final int airline_k3_icon = 2131231329;

    public static final int airline_k4_icon = 2131231330;

    public static final int airline_k5_icon = 2131231331;

    public static final int airline_k6_icon = 2131231332;

    public static final int airline_k7_icon = 2131231333;

    public static final int airline_k8_icon = 2131231334;

    public static final int airline_ka_icon = 2131231335;

    public static final int airline_kb_icon = 2131231336;

    public static final int airline_kc_icon = 2131231337;

    public static final int airline_kd_icon = 2131231338;

    public static final int airline_ke_icon = 2131231339;

    public static final int airline_kf_icon = 2131231340;

    public static final int airline_kg_icon = 2131231341;

    public static final int airline_kh_icon = 2131231342;

    public static final int airline_ki_icon = 2131231343;

    public static final int airline_kj_icon = 2131231344;

    public static final int airline_kl_icon = 2131231345;

    public static final int airline_km_icon = 2131231346;

    public static final int airline_kn_icon = 2131231347;

    public static final int airline_ko_icon = 2131231348;

    public static final int airline_kp_icon = 2131231349;

    public static final int airline_kq_icon = 2131231350;

    public static final int airline_kr_icon = 2131231351;

    public static final int airline_ks_icon = 2131231352;

    public static final int airline_kt_icon = 2131231353;

    public static final int airline_ku_icon = 2131231354;

    public static final int airline_kw_icon = 2131231355;

    public static final int airline_kx_icon = 2131231356;

    public static final int airline_ky_icon = 2131231357;

    public static final int airline_kz_icon = 2131231358;

    public static final int airline_l2_icon = 2131231359;

    public static final int airline_l3_icon = 2131231360;

    public static final int airline_l6_icon = 2131231361;

    public static final int airline_l7_icon = 2131231362;

    public static final int airline_l8_icon = 2131231363;

    public static final int airline_l9_icon = 2131231364;

    public static final int airline_la_icon = 2131231365;

    public static final int airline_lb_icon = 2131231366;

    public static final int airline_lc_icon = 2131231367;

    public static final int airline_ld_icon = 2131231368;

    public static final int airline_lf_icon = 2131231369;

    public static final int airline_lg_icon = 2131231370;

    public static final int airline_lh_icon = 2131231371;

    public static final int airline_li_icon = 2131231372;

    public static final int airline_lj_icon = 2131231373;

    public static final int airline_lk_icon = 2131231374;

    public static final int airline_lm_icon = 2131231375;

    public static final int airline_ln_icon = 2131231376;

    public static final int airline_lo_icon = 2131231377;

    public static final int airline_lp_icon = 2131231378;

    public static final int airline_lq_icon = 2131231379;

    public static final int airline_lr_icon = 2131231380;

    public static final int airline_ls_icon = 2131231381;

    public static final int airline_lt_icon = 2131231382;

    public static final int airline_lu_icon = 2131231383;

    public static final int airline_lv_icon = 2131231384;

    public static final int airline_lw_icon = 2131231385;

    public static final int airline_lx_icon = 2131231386;

    public static final int airline_ly_icon = 2131231387;

    public static final int airline_lz_icon = 2131231388;

    public static final int airline_m0_icon = 2131231389;

    public static final int airline_m2_icon = 2131231390;

    public static final int airline_m3_icon = 2131231391;

    public static final int airline_m4_icon = 2131231392;

    public static final int airline_m5_icon = 2131231393;

    public static final int airline_m6_icon = 2131231394;

    public static final int airline_m7_icon = 2131231395;

    public static final int airline_m8_icon = 2131231396;

    public static final int airline_m9_icon = 2131231397;

    public static final int airline_md_icon = 2131231398;

    public static final int airline_me_icon = 2131231399;

    public static final int airline_mf_icon = 2131231400;

    public static final int airline_mg_icon = 2131231401;

    public static final int airline_mh_icon = 2131231402;

    public static final int airline_mi_icon = 2131231403;

    public static final int airline_mj_icon = 2131231404;

    public static final int airline_mk_icon = 2131231405;

    public static final int airline_ml_icon = 2131231406;

    public static final int airline_mm_icon = 2131231407;

    public static final int airline_mn_icon = 2131231408;

    public static final int airline_mo_icon = 2131231409;

    public static final int airline_mp_icon = 2131231410;

    public static final int airline_mq_icon = 2131231411;

    public static final int airline_mr_icon = 2131231412;

    public static final int airline_ms_icon = 2131231413;

    public static final int airline_mt_icon = 2131231414;

    public static final int airline_mu_icon = 2131231415;

    public static final int airline_mv_icon = 2131231416;

    public static final int airline_mw_icon = 2131231417;

    public static final int airline_mx_icon = 2131231418;

    public static final int airline_my_icon = 2131231419;

    public static final int airline_mz_icon = 2131231420;

    public static final int airline_n0_icon = 2131231421;

    public static final int airline_n2_icon = 2131231422;

    public static final int airline_n3_icon = 2131231423;

    public static final int airline_n4_icon = 2131231424;

    public static final int airline_n5_icon = 2131231425;

    public static final int airline_n7_icon = 2131231426;

    public static final int airline_n9_icon = 2131231427;

    public static final int airline_na_icon = 2131231428;

    public static final int airline_nb_icon = 2131231429;

    public static final int airline_nc_icon = 2131231430;

    public static final int airline_nd_icon = 2131231431;

    public static final int airline_ne_icon = 2131231432;

    public static final int airline_nf_icon = 2131231433;

    public static final int airline_ng_icon = 2131231434;

    public static final int airline_nh_icon = 2131231435;

    public static final int airline_ni_icon = 2131231436;

    public static final int airline_nk_icon = 2131231437;

    public static final int airline_nl_icon = 2131231438;

    public static final int airline_no_icon = 2131231439;

    public static final int airline_np_icon = 2131231440;

    public static final int airline_nq_icon = 2131231441;

    public static final int airline_nr_icon = 2131231442;

    public static final int airline_ns_icon = 2131231443;

    public static final int airline_nt_icon = 2131231444;

    public static final int airline_nu_icon = 2131231445;

    public static final int airline_nx_icon = 2131231446;

    public static final int airline_ny_icon = 2131231447;

    public static final int airline_nz_icon = 2131231448;

    public static final int airline_o3_icon = 2131231449;

    public static final int airline_o6_icon = 2131231450;

    public static final int airline_oa_icon = 2131231451;

    public static final int airline_ob_icon = 2131231452;

    public static final int airline_oc_icon = 2131231453;

    public static final int airline_od_icon = 2131231454;

    public static final int airline_oe_icon = 2131231455;

    public static final int airline_of_icon = 2131231456;

    public static final int airline_og_icon = 2131231457;

    public static final int airline_oh_icon = 2131231458;

    public static final int airline_oi_icon = 2131231459;

    public static final int airline_ok_icon = 2131231460;

    public static final int airline_ol_icon = 2131231461;

    public static final int airline_om_icon = 2131231462;

    public static final int airline_on_icon = 2131231463;

    public static final int airline_oo_icon = 2131231464;

    public static final int airline_op_icon = 2131231465;

    public static final int airline_oq_icon = 2131231466;

    public static final int airline_or_icon = 2131231467;

    public static final int airline_os_icon = 2131231468;

    public static final int airline_ot_icon = 2131231469;

    public static final int airline_ou_icon = 2131231470;

    public static final int airline_ov_icon = 2131231471;

    public static final int airline_ow_icon = 2131231472;

    public static final int airline_oy_icon = 2131231473;

    public static final int airline_oz_icon = 2131231474;

    public static final int airline_p0_icon = 2131231475;

    public static final int airline_p1_icon = 2131231476;

    public static final int airline_p2_icon = 2131231477;

    public static final int airline_p3_icon = 2131231478;

    public static final int airline_p4_icon = 2131231479;

    public static final int airline_p5_icon = 2131231480;

    public static final int airline_p6_icon = 2131231481;

    public static final int airline_p8_icon = 2131231482;

    public static final int airline_p9_icon = 2131231483;

    public static final int airline_pa_icon = 2131231484;

    public static final int airline_pb_icon = 2131231485;

    public static final int airline_pc_icon = 2131231486;

    public static final int airline_pd_icon = 2131231487;

    public static final int airline_pe_icon = 2131231488;

    public static final int airline_pf_icon = 2131231489;

    public static final int airline_pg_icon = 2131231490;

    public static final int airline_ph_icon = 2131231491;

    public static final int airline_pi_icon = 2131231492;

    public static final int airline_pj_icon = 2131231493;

    public static final int airline_pk_icon = 2131231494;

    public static final int airline_pl_icon = 2131231495;

    /**
     * airline_placeholder (2131231496, offset 776, 0x308) sits between airline_pl_icon
     * (2131231495) and airline_pm_icon (2131231498). After the shared letters pl, '_' (0x5F) sorts
     * below 'a' (0x61). A name also sorts directly before any longer name it is a prefix of, so
     * the placeholder name without _icon takes 2131231496 and the one with _icon takes 2131231497.
     * They are two distinct entries.
     */
    public static final int airline_placeholder = 2131231496;

    public static final int airline_placeholder_icon = 2131231497;

    public static final int airline_pm_icon = 2131231498;

    public static final int airline_pn_icon = 2131231499;

    public static final int airline_po_icon = 2131231500;

    public static final int airline_pq_icon = 2131231501;

    public static final int airline_pr_icon = 2131231502;

    public static final int airline_ps_icon = 2131231503;

    public static final int airline_pt_icon = 2131231504;

    public static final int airline_pu_icon = 2131231505;

    public static final int airline_pv_icon = 2131231506;

    public static final int airline_pw_icon = 2131231507;

    public static final int airline_px_icon = 2131231508;

    public static final int airline_py_icon = 2131231509;

    public static final int airline_pz_icon = 2131231510;

    public static final int airline_q2_icon = 2131231511;

    public static final int airline_q3_icon = 2131231512;

    public static final int airline_q5_icon = 2131231513;

    public static final int airline_q6_icon = 2131231514;

    public static final int airline_q7_icon = 2131231515;

    public static final int airline_q8_icon = 2131231516;

    public static final int airline_q9_icon = 2131231517;

    public static final int airline_qb_icon = 2131231518;

    public static final int airline_qc_icon = 2131231519;

    public static final int airline_qd_icon = 2131231520;

    public static final int airline_qe_icon = 2131231521;

    public static final int airline_qf_icon = 2131231522;

    public static final int airline_qg_icon = 2131231523;

    public static final int airline_qh_icon = 2131231524;

    public static final int airline_qi_icon = 2131231525;

    public static final int airline_qk_icon = 2131231526;

    public static final int airline_ql_icon = 2131231527;

    public static final int airline_qm_icon = 2131231528;

    public static final int airline_qn_icon = 2131231529;

    public static final int airline_qo_icon = 2131231530;

    public static final int airline_qp_icon = 2131231531;

    public static final int airline_qq_icon = 2131231532;

    public static final int airline_qr_icon = 2131231533;

    public static final int airline_qs_icon = 2131231534;

    public static final int airline_qt_icon = 2131231535;

    public static final int airline_qu_icon = 2131231536;

    public static final int airline_qv_icon = 2131231537;

    public static final int airline_qw_icon = 2131231538;

    public static final int airline_qx_icon = 2131231539;

    public static final int airline_qy_icon = 2131231540;

    public static final int airline_qz_icon = 2131231541;

    public static final int airline_r2_icon = 2131231542;

    public static final int airline_r3_icon = 2131231543;

    public static final int airline_r5_icon = 2131231544;

    public static final int airline_r6_icon = 2131231545;

    public static final int airline_r7_icon = 2131231546;

    public static final int airline_r9_icon = 2131231547;

    public static final int airline_ra_icon = 2131231548;

    public static final int airline_rb_icon = 2131231549;

    public static final int airline_rc_icon = 2131231550;

    public static final int airline_rd_icon = 2131231551;

    public static final int airline_rf_icon = 2131231552;

    public static final int airline_rg_icon = 2131231553;

    public static final int airline_rh_icon = 2131231554;

    public static final int airline_ri_icon = 2131231555;

    public static final int airline_rj_icon = 2131231556;

    public static final int airline_rk_icon = 2131231557;

    public static final int airline_rl_icon = 2131231558;

    public static final int airline_rm_icon = 2131231559;

    public static final int airline_ro_icon = 2131231560;

    public static final int airline_rq_icon = 2131231561;

    public static final int airline_rr_icon = 2131231562;

    public static final int airline_rs_icon = 2131231563;

    public static final int airline_rt_icon = 2131231564;

    public static final int airline_ru_icon = 2131231565;

    public static final int airline_rv_icon = 2131231566;

    public static final int airline_rw_icon = 2131231567;

    public static final int airline_ry_icon = 2131231568;

    public static final int airline_rz_icon = 2131231569;

    public static final int airline_s0_icon = 2131231570;

    public static final int airline_s2_icon = 2131231571;

    public static final int airline_s3_icon = 2131231572;

    public static final int airline_s4_icon = 2131231573;

    public static final int airline_s5_icon = 2131231574;

    public static final int airline_s6_icon = 2131231575;

    public static final int airline_s7_icon = 2131231576;

    public static final int airline_s8_icon = 2131231577;

    public static final int airline_s9_icon = 2131231578;

    public static final int airline_sa_icon = 2131231579;

    public static final int airline_sb_icon = 2131231580;

    public static final int airline_sc_icon = 2131231581;

    public static final int airline_sd_icon = 2131231582;

    public static final int airline_se_icon = 2131231583;

    public static final int airline_sf_icon = 2131231584;

    public static final int airline_sg_icon = 2131231585;

    public static final int airline_sh_icon = 2131231586;

    public static final int airline_si_icon = 2131231587;

    public static final int airline_sj_icon = 2131231588;

    public static final int airline_sk_icon = 2131231589;

    public static final int airline_sl_icon = 2131231590;

    public static final int airline_sm_icon = 2131231591;

    public static final int airline_sn_icon = 2131231592;

    public static final int airline_sp_icon = 2131231593;

    public static final int airline_sq_icon = 2131231594;

    public static final int airline_sr_icon = 2131231595;

    public static final int airline_ss_icon = 2131231596;

    public static final int airline_st_icon = 2131231597;

    public static final int airline_su_icon = 2131231598;

    public static final int airline_sv_icon = 2131231599;

    public static final int airline_sw_icon = 2131231600;

    public static final int airline_sx_icon = 2131231601;

    public static final int airline_sy_icon = 2131231602;

    public static final int airline_sz_icon = 2131231603;

    public static final int airline_t2_icon = 2131231604;

    public static final int airline_t3_icon = 2131231605;

    public static final int airline_t4_icon = 2131231606;

    public static final int airline_t5_icon = 2131231607;

    public static final int airline_t6_icon = 2131231608;

    public static final int airline_t7_icon = 2131231609;

    public static final int airline_t9_icon = 2131231610;

    public static final int airline_ta_icon = 2131231611;

    public static final int airline_tb_icon = 2131231612;

    public static final int airline_tc_icon = 2131231613;

    public static final int airline_te_icon = 2131231614;

    public static final int airline_tf_icon = 2131231615;

    public static final int airline_tg_icon = 2131231616;

    public static final int airline_th_icon = 2131231617;

    public static final int airline_ti_icon = 2131231618;

    public static final int airline_tj_icon = 2131231619;

    public static final int airline_tk_icon = 2131231620;

    public static final int airline_tl_icon = 2131231621;

    public static final int airline_tm_icon = 2131231622;

    public static final int airline_tn_icon = 2131231623;

    public static final int airline_to_icon = 2131231624;

    public static final int airline_tp_icon = 2131231625;

    public static final int airline_tq_icon = 2131231626;

    public static final int airline_tr_icon = 2131231627;

    public static final int airline_ts_icon = 2131231628;

    public static final int airline_tu_icon = 2131231629;

    public static final int airline_tv_icon = 2131231630;

    public static final int airline_tw_icon = 2131231631;

    public static final int airline_tx_icon = 2131231632;

    public static final int airline_ty_icon = 2131231633;

    public static final int airline_tz_icon = 2131231634;

    public static final int airline_u2_icon = 2131231635;

    public static final int airline_u3_icon = 2131231636;

    public static final int airline_u4_icon = 2131231637;

    public static final int airline_u5_icon = 2131231638;

    public static final int airline_u6_icon = 2131231639;

    public static final int airline_u8_icon = 2131231640;

    public static final int airline_ua_icon = 2131231641;

    public static final int airline_ub_icon = 2131231642;

    public static final int airline_uc_icon = 2131231643;

    public static final int airline_ud_icon = 2131231644;

    public static final int airline_ue_icon = 2131231645;

    public static final int airline_ug_icon = 2131231646;

    public static final int airline_ui_icon = 2131231647;

    public static final int airline_uj_icon = 2131231648;

    public static final int airline_uk_icon = 2131231649;

    public static final int airline_ul_icon = 2131231650;

    public static final int airline_um_icon = 2131231651;

    public static final int airline_un_icon = 2131231652;

    public static final int airline_uo_icon = 2131231653;

    public static final int airline_up_icon = 2131231654;

    public static final int airline_uq_icon = 2131231655;

    public static final int airline_ur_icon = 2131231656;

    public static final int airline_us_icon = 2131231657;

    public static final int airline_ut_icon = 2131231658;

    public static final int airline_uu_icon = 2131231659;

    public static final int airline_ux_icon = 2131231660;

    public static final int airline_uz_icon = 2131231661;

    public static final int airline_v0_icon = 2131231662;

    public static final int airline_v2_icon = 2131231663;

    public static final int airline_v3_icon = 2131231664;

    public static final int airline_v4_icon = 2131231665;

    public static final int airline_v5_icon = 2131231666;

    public static final int airline_v7_icon = 2131231667;

    public static final int airline_v8_icon = 2131231668;

    public static final int airline_v9_icon = 2131231669;

    public static final int airline_va_icon = 2131231670;

    public static final int airline_vb_icon = 2131231671;

    public static final int airline_ve_icon = 2131231672;

    public static final int airline_vf_icon = 2131231673;

    public static final int airline_vh_icon = 2131231674;

    public static final int airline_vi_icon = 2131231675;

    public static final int airline_vj_icon = 2131231676;

    public static final int airline_vl_icon = 2131231677;

    public static final int airline_vm_icon = 2131231678;

    public static final int airline_vn_icon = 2131231679;

    public static final int airline_vo_icon = 2131231680;

    public static final int airline_vp_icon = 2131231681;

    public static final int airline_vq_icon = 2131231682;

    public static final int airline_vr_icon = 2131231683;

    public static final int airline_vs_icon = 2131231684;

    public static final int airline_vt_icon = 2131231685;

    public static final int airline_vu_icon = 2131231686;

    public static final int airline_vv_icon = 2131231687;

    public static final int airline_vw_icon = 2131231688;

    public static final int airline_vx_icon = 2131231689;

    public static final int airline_vy_icon = 2131231690;

    public static final int airline_vz_icon = 2131231691;

    public static final int airline_w2_icon = 2131231692;

    public static final int airline_w3_icon = 2131231693;

    public static final int airline_w4_icon = 2131231694;

    public static final int airline_w5_icon = 2131231695;

    public static final int airline_w6_icon = 2131231696;

    public static final int airline_w8_icon = 2131231697;

    public static final int airline_w9_icon = 2131231698;

    public static final int airline_wa_icon = 2131231699;

    public static final int airline_wb_icon = 2131231700;

    public static final int airline_wc_icon = 2131231701;

    public static final int airline_wd_icon = 2131231702;

    public static final int airline_we_icon = 2131231703;

    public static final int airline_wf_icon = 2131231704;

    public static final int airline_wg_icon = 2131231705;

    public static final int airline_wi_icon = 2131231706;

    public static final int airline_wj_icon = 2131231707;

    public static final int airline_wk_icon = 2131231708;

    public static final int airline_wm_icon = 2131231709;

    public static final int airline_wn_icon = 2131231710;

    public static final int airline_wo_icon = 2131231711;

    public static final int airline_wp_icon = 2131231712;

    public static final int airline_wq_icon = 2131231713;

    public static final int airline_wr_icon = 2131231714;

    public static final int airline_ws_icon = 2131231715;

    public static final int airline_wt_icon = 2131231716;

    public static final int airline_wu_icon = 2131231717;

    public static final int airline_wv_icon = 2131231718;

    public static final int airline_ww_icon = 2131231719;

    public static final int airline_wx_icon = 2131231720;

    public static final int airline_wy_icon = 2131231721;

    public static final int airline_wz_icon = 2131231722;

    public static final int airline_x3_icon = 2131231723;

    public static final int airline_x4_icon = 2131231724;

    public static final int airline_x5_icon = 2131231725;

    public static final int airline_x7_icon = 2131231726;

    public static final int airline_x8_icon = 2131231727;

    public static final int airline_x9_icon = 2131231728;

    public static final int airline_xc_icon = 2131231729;

    public static final int airline_xe_icon = 2131231730;

    public static final int airline_xf_icon = 2131231731;

    public static final int airline_xg_icon = 2131231732;

    public static final int airline_xj_icon = 2131231733;

    public static final int airline_xk_icon = 2131231734;

    public static final int airline_xl_icon = 2131231735;

    public static final int airline_xm_icon = 2131231736;

    public static final int airline_xo_icon = 2131231737;

    public static final int airline_xp_icon = 2131231738;

    public static final int airline_xq_icon = 2131231739;

    public static final int airline_xr_icon = 2131231740;

    public static final int airline_xu_icon = 2131231741;

    public static final int airline_xy_icon = 2131231742;

    public static final int airline_y2_icon = 2131231743;

    public static final int airline_y4_icon = 2131231744;

    public static final int airline_y5_icon = 2131231745;

    public static final int airline_y7_icon = 2131231746;

    public static final int airline_y8_icon = 2131231747;

    public static final int airline_y9_icon = 2131231748;

    public static final int airline_yb_icon = 2131231749;

    public static final int airline_yc_icon = 2131231750;

    public static final int airline_ye_icon = 2131231751;

    public static final int airline_yg_icon = 2131231752;

    public static final int airline_yh_icon = 2131231753;

    public static final int airline_yi_icon = 2131231754;

    public static final int airline_yk_icon = 2131231755;

    public static final int airline_yl_icon = 2131231756;

    public static final int airline_yn_icon = 2131231757;

    public static final int airline_yo_icon = 2131231758;

    public static final int airline_yp_icon = 2131231759;

    public static final int airline_yq_icon = 2131231760;

    public static final int airline_yr_icon = 2131231761;

    public static final int airline_ys_icon = 2131231762;

    public static final int airline_yt_icon = 2131231763;

    public static final int airline_yu_icon = 2131231764;

    public static final int airline_yv_icon = 2131231765;

    public static final int airline_yw_icon = 2131231766;

    public static final int airline_yx_icon = 2131231767;

    public static final int airline_z0_icon = 2131231768;

    public static final int airline_z2_icon = 2131231769;

    public static final int airline_z5_icon = 2131231770;

    public static final int airline_z8_icon = 2131231771;

    public static final int airline_z9_icon = 2131231772;

    public static final int airline_za_icon = 2131231773;

    public static final int airline_zb_icon = 2131231774;

    public static final int airline_zd_icon = 2131231775;

    public static final int airline_zf_icon = 2131231776;

    public static final int airline_zg_icon = 2131231777;

    public static final int airline_zh_icon = 2131231778;

    public static final int airline_zi_icon = 2131231779;

    public static final int airline_zj_icon = 2131231780;

    public static final int airline_zk_icon = 2131231781;

    public static final int airline_zl_icon = 2131231782;

    public static final int airline_zm_icon = 2131231783;

    public static final int airline_zn_icon = 2131231784;

    public static final int airline_zp_icon = 2131231785;

    public static final int airline_zr_icon = 2131231786;

    public static final int airline_zt_icon = 2131231787;

    public static final int airline_zw_icon = 2131231788;

    /**
     * airline_zx_icon, at 2131231789 (0x42D), closes the airline_ block. From 0x85 to 0x42D is a
     * span of 936, so the block can hold at most 937 values, and the gaps noted earlier mean it
     * holds fewer names than that.
     */
    public static final int airline_zx_icon = 2131231789;

    /**
     * airplane takes 2131231790 (0x42E), directly after the last airline_ name, because 'airp'
     * sorts after 'airl'.
     */
    public static final int airplane = 2131231790;

    public static final int american_express = 2131231791;

    public static final int amu_bubble_mask = 2131231792;

    public static final int amu_bubble_shadow = 2131231793;

    public static final int arrow_balloon_library_skydoves = 2131231794;

    /**
     * This entry is 2131231796 while the constant before it is 2131231794, so 2131231795 is
     * another value with no name in this class.
     */
    public static final int autofill_inline_suggestion_chip_background = 2131231796;

    /**
     * The hide and show entries are one apart (2131231798, then 2131231799). They are ordered only
     * by 'h' coming before 's', not by which state comes first in use.
     */
    public static final int avd_hide_password = 2131231798;

    public static final int avd_show_password = 2131231799;

    public static final int background_accent_rounded = 2131231801;

    /**
     * Within the background_ prefix the numbering is sparse. The steps go 2131231801, 2131231804,
     * 2131231805 and then 2131231812, which is 3, then 1, then 7, with the values in between bound
     * to no name here.
     */
    public static final int background_blue_20_rounded = 2131231804;

    public static final int background_colorsurface_rounded = 2131231805;

    public static final int background_error_rounded = 2131231812;

    public static final int background_green_rounded = 2131231817;

    public static final int background_info_rounded = 2131231821;

    public static final int background_light_grey_rounded = 2131231822;

    public static final int background_primary_rounded = 2131231828;

    public static final int background_rounded_border_selected = 2131231829;

    public static final int background_rounded_border_unselected = 2131231831;

    public static final int background_rounded_heavy_with_border = 2131231832;

    public static final int background_rounded_selected_border_green = 2131231833;

    public static final int background_rounded_unselected_border_slate = 2131231834;

    public static final int background_rounded_with_border = 2131231835;

    public static final int background_select_begin_date = 2131231838;

    public static final int background_select_end_date = 2131231839;

    public static final int background_semi_transparent = 2131231840;

    public static final int background_slate_rounded = 2131231841;

    public static final int background_slightly_transparent = 2131231842;

    public static final int background_tip_down = 2131231846;

    public static final int background_tip_down_right = 2131231847;

    public static final int background_tip_up = 2131231848;

    public static final int background_tip_up_left = 2131231849;

    public static final int background_white_padded_rounded = 2131231850;

    public static final int background_white_rounded = 2131231851;

    public static final int badge_background = 2131231852;

    /**
     * bg_daterange (2131231858) is six above badge_background (2131231852). Short prefixes such as
     * bg_ are ordered by their letters like any other name, not grouped with background_.
     */
    public static final int bg_daterange = 2131231858;

    public static final int bg_daterange_bordered = 2131231859;

    public static final int bg_daterange_selected = 2131231860;

    public static final int bg_daterange_white = 2131231861;

    public static final int bg_rounded_corners_lightgray_5dp = 2131231873;

    public static final int bg_rounded_corners_lightgray_5dp_no_ripple = 2131231874;

    public static final int binoculars_icon_checked = 2131231879;

    public static final int blue_floating_button_background = 2131231882;

    public static final int booking_booked_flights = 2131231883;

    public static final int border_button_solid = 2131231884;

    public static final int border_grey_lighter_rounded = 2131231886;

    public static final int border_grey_lighter_rounded_revised = 2131231887;

    /**
     * Of three names sharing one stem, the bare form comes first and then the suffixes in letter
     * order. revised (2131231887) precedes ripple (2131231888) because 'e' is lower than 'i'.
     */
    public static final int border_grey_lighter_rounded_ripple = 2131231888;

    public static final int border_outline_button = 2131231889;

    public static final int border_outline_button_selectable = 2131231890;

    public static final int border_outline_button_selected = 2131231891;

    public static final int border_secondary_color_rounded = 2131231892;

    public static final int border_thin_grey_lighter = 2131231893;

    public static final int border_top_solid = 2131231894;

    public static final int border_white_rounded = 2131231895;

    /**
     * The checkbox and radio entries take eight consecutive values, 2131231898 through 2131231905.
     * The _to_..._animation names fall between the static states purely by spelling: checked,
     * checked_to_unchecked, unchecked, unchecked_to_checked. checked_mtrl comes before checked_to
     * because 'm' is lower than 't'.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231898;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231899;

    public static final int btn_checkbox_unchecked_mtrl = 2131231900;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231901;

    public static final int btn_radio_off_mtrl = 2131231902;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231903;

    public static final int btn_radio_on_mtrl = 2131231904;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231905;

    /**
     * bun_coins (2131231906) sorts before every bunny_ name because '_' (0x5F) is lower than 'n'
     * (0x6E). bunny_happy follows at 2131231910, four higher.
     */
    public static final int bun_coins = 2131231906;

    public static final int bunny_happy = 2131231910;

    public static final int bunny_lobby_bun_platter = 2131231911;

    public static final int bunny_lost_connection = 2131231912;

    public static final int bunny_price_freeze = 2131231915;

    public static final int bunny_sad = 2131231916;

    public static final int bunny_trip_v01 = 2131231919;

    public static final int button_choose_selected_drawable = 2131231922;

    public static final int button_choose_selector = 2131231923;

    public static final int button_row_secondary_states = 2131231927;

    public static final int button_row_shadow_states = 2131231928;

    public static final int button_row_states = 2131231929;

    public static final int checkbox_deselected_shape = 2131231939;

    public static final int checkbox_selected_shape = 2131231940;

    public static final int checkbox_selector = 2131231941;

    /**
     * Each field is static final with a constant initializer, which makes it a constant
     * expression. It can appear as a case label in a switch over an int, and the compiler copies
     * the number itself, here 2131231942, into any class that names it. A changed value here
     * therefore reaches other classes only after they are recompiled.
     */
    public static final int checkmark_icon = 2131231942;

    public static final int checkmark_icon_transparent = 2131231943;

    public static final int checkmark_padded = 2131231944;

    public static final int checkmark_text = 2131231946;

    public static final int circled_plus = 2131231953;

    public static final int coin_wave = 2131231957;

    public static final int common_full_open_on_phone = 2131231980;

    public static final int common_google_signin_btn_icon_dark = 2131231981;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231982;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231983;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231984;

    public static final int common_google_signin_btn_icon_disabled = 2131231985;

    public static final int common_google_signin_btn_icon_light = 2131231986;

    public static final int common_google_signin_btn_icon_light_focused = 2131231987;

    public static final int common_google_signin_btn_icon_light_normal = 2131231988;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231989;

    public static final int common_google_signin_btn_text_dark = 2131231990;

    public static final int common_google_signin_btn_text_dark_focused = 2131231991;

    public static final int common_google_signin_btn_text_dark_normal = 2131231992;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231993;

    public static final int common_google_signin_btn_text_disabled = 2131231994;

    public static final int common_google_signin_btn_text_light = 2131231995;

    public static final int common_google_signin_btn_text_light_focused = 2131231996;

    public static final int common_google_signin_btn_text_light_normal = 2131231997;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231998;

    /**
     * This entry (2131232003) and ic_system_crossout_outline (2131232794) share a word but sit 791
     * apart. Order depends on the full name from its first character, so names that look related
     * are close in value only when their full spellings sort together.
     */
    public static final int crossout_icon = 2131232003;

    public static final int design_fab_background = 2131232009;

    public static final int design_ic_visibility = 2131232010;

    public static final int design_ic_visibility_off = 2131232011;

    public static final int design_password_eye = 2131232012;

    public static final int design_snackbar_background = 2131232013;

    public static final int diners_club = 2131232015;

    public static final int discover = 2131232017;

    public static final int empty_watch_square = 2131232023;

    public static final int fair_bear_support_happy = 2131232110;

    public static final int fair_bear_support_profile = 2131232111;

    public static final int floating_cta_overlay = 2131232135;

    public static final int generic_card = 2131232140;

    public static final int googleg_disabled_color_18 = 2131232142;

    public static final int googleg_standard_color_18 = 2131232143;

    public static final int gray_lightest_rounded_background = 2131232144;

    public static final int hopper_bunny_logo = 2131232156;

    public static final int horizontal_divider_micro = 2131232159;

    public static final int horizontal_divider_tiny = 2131232160;

    /**
     * ic_100tb opens the ic_ names at 2131232165 (offset 1445, 0x5A5), because a digit right after
     * ic_ sorts before every letter.
     */
    public static final int ic_100tb = 2131232165;

    public static final int ic_action_system_forward = 2131232170;

    public static final int ic_add = 2131232173;

    public static final int ic_alert = 2131232179;

    /**
     * amenities sorts before amenity because 'i' (0x69) is lower than 'y' (0x79). Both
     * ic_amenities_ names (2131232180 and 2131232181) therefore come before the whole ic_amenity_
     * run. They are not the same entries as ic_amenity_airconditioning (2131232190) or
     * ic_amenity_24hr (2131232182).
     */
    public static final int ic_amenities_air_conditioning = 2131232180;

    public static final int ic_amenities_round_the_clock_checkin = 2131232181;

    public static final int ic_amenity_24hr = 2131232182;

    /**
     * A name is followed directly by the longer name it prefixes. ic_amenity_24hr is 2131232182
     * and ic_amenity_24hr_access is 2131232183.
     */
    public static final int ic_amenity_24hr_access = 2131232183;

    public static final int ic_amenity_access = 2131232184;

    public static final int ic_amenity_accessibility = 2131232185;

    public static final int ic_amenity_accessible_bathroom = 2131232187;

    public static final int ic_amenity_adultsonly = 2131232188;

    public static final int ic_amenity_airconditioning = 2131232190;

    public static final int ic_amenity_airportshuttle = 2131232192;

    public static final int ic_amenity_allergy_friendly = 2131232193;

    public static final int ic_amenity_baby = 2131232194;

    public static final int ic_amenity_bar = 2131232196;

    public static final int ic_amenity_barbuilding = 2131232198;

    public static final int ic_amenity_bath = 2131232199;

    public static final int ic_amenity_bathtub = 2131232200;

    public static final int ic_amenity_bbq = 2131232201;

    public static final int ic_amenity_beach = 2131232202;

    public static final int ic_amenity_bed_double = 2131232203;

    public static final int ic_amenity_bed_single = 2131232204;

    public static final int ic_amenity_bed_sofa = 2131232205;

    /**
     * ic_amenity_bed_double (2131232203) and ic_amenity_beddouble_outline (2131232206) are
     * different entries. The underscore forms sort first because '_' is lower than 'd', so
     * bed_double, bed_single and bed_sofa take 2131232203 to 2131232205 before any bedd name.
     */
    public static final int ic_amenity_beddouble_outline = 2131232206;

    public static final int ic_amenity_beddouble_solid = 2131232207;

    public static final int ic_amenity_bedlinens = 2131232208;

    public static final int ic_amenity_bedsingle_outline = 2131232209;

    public static final int ic_amenity_bedsingle_solid = 2131232210;

    public static final int ic_amenity_bedsofa_outline = 2131232211;

    public static final int ic_amenity_bedsofa_solid = 2131232212;

    public static final int ic_amenity_bicycle = 2131232214;

    public static final int ic_amenity_boardgames = 2131232215;

    public static final int ic_amenity_breakfast = 2131232216;

    public static final int ic_amenity_breakfast_new = 2131232217;

    public static final int ic_amenity_businessservices_outline = 2131232219;

    public static final int ic_amenity_businessservices_solid = 2131232220;

    public static final int ic_amenity_carbon_monoxide_alarm = 2131232221;

    /**
     * The spellings with and without underscores are two constants with distinct values,
     * 2131232221 and 2131232222. Code that refers to one gets only that resource. The same split
     * holds for the smoke alarm pair (2131232309, 2131232310) and the gaming console pair
     * (2131232249, 2131232250).
     */
    public static final int ic_amenity_carbonmonoxidealarm = 2131232222;

    public static final int ic_amenity_ceilingfan = 2131232223;

    public static final int ic_amenity_cleanliness_outline = 2131232224;

    public static final int ic_amenity_cleanliness_solid = 2131232225;

    public static final int ic_amenity_coffee = 2131232226;

    public static final int ic_amenity_contactlesscheckin = 2131232227;

    public static final int ic_amenity_crib = 2131232228;

    public static final int ic_amenity_dedicatedworkspace = 2131232229;

    public static final int ic_amenity_diningtable = 2131232230;

    public static final int ic_amenity_disenfectant = 2131232231;

    public static final int ic_amenity_dishwasher = 2131232232;

    public static final int ic_amenity_disinfectant = 2131232233;

    public static final int ic_amenity_dryer = 2131232234;

    public static final int ic_amenity_elevator = 2131232235;

    public static final int ic_amenity_essential = 2131232236;

    /**
     * A name and the same name with a trailing s are separate entries. They are adjacent at
     * 2131232236 and 2131232237 because the shorter name is a prefix of the longer.
     */
    public static final int ic_amenity_essentials = 2131232237;

    public static final int ic_amenity_evcharger = 2131232238;

    public static final int ic_amenity_extrapillowsblankets = 2131232239;

    public static final int ic_amenity_familyfriendly = 2131232241;

    public static final int ic_amenity_fireextinguisher = 2131232242;

    public static final int ic_amenity_firepit = 2131232243;

    public static final int ic_amenity_fireplace = 2131232244;

    public static final int ic_amenity_firstaidkit = 2131232245;

    public static final int ic_amenity_fooddrink = 2131232247;

    public static final int ic_amenity_frontdesk = 2131232248;

    public static final int ic_amenity_gaming_console = 2131232249;

    public static final int ic_amenity_gamingconsole = 2131232250;

    public static final int ic_amenity_gym = 2131232251;

    public static final int ic_amenity_hairdryer = 2131232253;

    public static final int ic_amenity_handsanitiser = 2131232254;

    public static final int ic_amenity_hangers = 2131232255;

    public static final int ic_amenity_heat = 2131232256;

    public static final int ic_amenity_heating = 2131232257;

    public static final int ic_amenity_highchair = 2131232258;

    public static final int ic_amenity_hottub = 2131232260;

    public static final int ic_amenity_hotwaterkettle = 2131232261;

    public static final int ic_amenity_housekeeping = 2131232262;

    public static final int ic_amenity_internetaccess = 2131232263;

    public static final int ic_amenity_iron = 2131232264;

    public static final int ic_amenity_kayak = 2131232265;

    public static final int ic_amenity_kidfriendly = 2131232266;

    public static final int ic_amenity_kitchen = 2131232267;

    public static final int ic_amenity_kitchenette = 2131232268;

    public static final int ic_amenity_laptop = 2131232269;

    public static final int ic_amenity_laundry = 2131232271;

    public static final int ic_amenity_microwave = 2131232273;

    public static final int ic_amenity_nonsmoking = 2131232274;

    public static final int ic_amenity_outdoors = 2131232275;

    public static final int ic_amenity_outdoorseating = 2131232276;

    public static final int ic_amenity_oven = 2131232277;

    public static final int ic_amenity_paid_parking = 2131232278;

    public static final int ic_amenity_parking = 2131232279;

    public static final int ic_amenity_patio = 2131232281;

    public static final int ic_amenity_petfriendly = 2131232283;

    public static final int ic_amenity_petfriendly_outline = 2131232284;

    /**
     * ic_amenity_petfriendly (2131232283) comes before its outline and solid forms at 2131232284
     * and 2131232285, because it is a prefix of both. outline precedes solid because 'o' is lower
     * than 's'.
     */
    public static final int ic_amenity_petfriendly_solid = 2131232285;

    public static final int ic_amenity_piano = 2131232286;

    public static final int ic_amenity_pingpongtable = 2131232287;

    public static final int ic_amenity_pool = 2131232288;

    public static final int ic_amenity_pooltable = 2131232289;

    public static final int ic_amenity_private_room = 2131232290;

    public static final int ic_amenity_privateentrance = 2131232291;

    public static final int ic_amenity_protection = 2131232292;

    public static final int ic_amenity_refrigerator = 2131232293;

    public static final int ic_amenity_restaurant = 2131232294;

    public static final int ic_amenity_roomservice = 2131232297;

    public static final int ic_amenity_safety = 2131232298;

    public static final int ic_amenity_safety_outline = 2131232299;

    public static final int ic_amenity_safety_solid = 2131232300;

    public static final int ic_amenity_secure_access = 2131232301;

    public static final int ic_amenity_secure_storage = 2131232302;

    public static final int ic_amenity_security_system = 2131232303;

    public static final int ic_amenity_shampoo = 2131232304;

    public static final int ic_amenity_shower = 2131232305;

    public static final int ic_amenity_shower_outline = 2131232306;

    public static final int ic_amenity_shower_solid = 2131232307;

    public static final int ic_amenity_skiinskiout = 2131232308;

    public static final int ic_amenity_smoke_alarm = 2131232309;

    public static final int ic_amenity_smokealarm = 2131232310;

    public static final int ic_amenity_smoking_allowed = 2131232311;

    public static final int ic_amenity_socialdistance = 2131232312;

    public static final int ic_amenity_soundsystem = 2131232313;

    public static final int ic_amenity_spa = 2131232314;

    public static final int ic_amenity_stove = 2131232316;

    public static final int ic_amenity_streetparking = 2131232317;

    public static final int ic_amenity_thingstodo = 2131232319;

    public static final int ic_amenity_toaster = 2131232320;

    public static final int ic_amenity_toilet = 2131232321;

    public static final int ic_amenity_toilet_outline = 2131232322;

    public static final int ic_amenity_toilet_solid = 2131232323;

    public static final int ic_amenity_transportation = 2131232324;

    public static final int ic_amenity_tv = 2131232325;

    public static final int ic_amenity_tv_new = 2131232326;

    public static final int ic_amenity_view_beach = 2131232327;

    public static final int ic_amenity_view_city = 2131232328;

    public static final int ic_amenity_view_mountain = 2131232329;

    public static final int ic_amenity_view_nature = 2131232330;

    public static final int ic_amenity_view_property = 2131232331;

    public static final int ic_amenity_view_water = 2131232332;

    public static final int ic_amenity_wardrobe = 2131232333;

    public static final int ic_amenity_wifi = 2131232334;

    /**
     * This entry is 2131232336, two above ic_amenity_wifi at 2131232334 (offset 1614, 0x64E). The
     * amenity run therefore ends with 2131232335 unbound inside it.
     */
    public static final int ic_amenity_workspace = 2131232336;

    public static final int ic_avatar_profile_placeholder = 2131232348;

    public static final int ic_booking_pending = 2131232352;

    /**
     * ic_bunmoji_2_hearts (2131232353) starts the ic_bunmoji_ run because '2' sorts before all
     * letters. It is a different entry from ic_bunmoji_two_hearts at 2131232433, eighty values
     * further on.
     */
    public static final int ic_bunmoji_2_hearts = 2131232353;

    public static final int ic_bunmoji_angry = 2131232354;

    public static final int ic_bunmoji_anguished = 2131232355;

    public static final int ic_bunmoji_astonished = 2131232356;

    public static final int ic_bunmoji_black_heart = 2131232357;

    public static final int ic_bunmoji_blue_heart = 2131232358;

    public static final int ic_bunmoji_blush = 2131232359;

    public static final int ic_bunmoji_broken_heart = 2131232360;

    public static final int ic_bunmoji_brown_heart = 2131232361;

    public static final int ic_bunmoji_clap = 2131232362;

    public static final int ic_bunmoji_confused = 2131232363;

    public static final int ic_bunmoji_credit = 2131232364;

    public static final int ic_bunmoji_cry = 2131232365;

    public static final int ic_bunmoji_disappointed = 2131232366;

    public static final int ic_bunmoji_disappointed_relieved = 2131232367;

    public static final int ic_bunmoji_dizzy_face = 2131232368;

    public static final int ic_bunmoji_droplet = 2131232369;

    public static final int ic_bunmoji_expressionless = 2131232370;

    public static final int ic_bunmoji_face_with_raised_eyebrow = 2131232371;

    public static final int ic_bunmoji_face_with_rolling_eyes = 2131232372;

    public static final int ic_bunmoji_fire = 2131232373;

    public static final int ic_bunmoji_flushed = 2131232374;

    public static final int ic_bunmoji_frowning = 2131232375;

    public static final int ic_bunmoji_glowing_star = 2131232376;

    public static final int ic_bunmoji_green_heart = 2131232377;

    public static final int ic_bunmoji_grimacing = 2131232378;

    public static final int ic_bunmoji_grinning = 2131232379;

    public static final int ic_bunmoji_heart = 2131232380;

    public static final int ic_bunmoji_heart_decoration = 2131232381;

    public static final int ic_bunmoji_heart_eyes = 2131232382;

    public static final int ic_bunmoji_heartbeat = 2131232383;

    public static final int ic_bunmoji_heartpulse = 2131232384;

    public static final int ic_bunmoji_heavy_heart_exclamation_mark_ornament = 2131232385;

    public static final int ic_bunmoji_heavyheartexclamation = 2131232386;

    public static final int ic_bunmoji_hushed = 2131232387;

    public static final int ic_bunmoji_innocent = 2131232388;

    public static final int ic_bunmoji_joy = 2131232389;

    public static final int ic_bunmoji_kissing = 2131232390;

    public static final int ic_bunmoji_kissing_closed_eyes = 2131232391;

    public static final int ic_bunmoji_kissing_heart = 2131232392;

    public static final int ic_bunmoji_kissing_smiling_eyes = 2131232393;

    public static final int ic_bunmoji_laughing = 2131232394;

    public static final int ic_bunmoji_lock = 2131232395;

    public static final int ic_bunmoji_luggage = 2131232396;

    public static final int ic_bunmoji_neutral = 2131232397;

    public static final int ic_bunmoji_no_entry = 2131232398;

    public static final int ic_bunmoji_no_entry_sign = 2131232399;

    public static final int ic_bunmoji_no_mouth = 2131232400;

    public static final int ic_bunmoji_open_mouth = 2131232401;

    public static final int ic_bunmoji_orange_heart = 2131232402;

    public static final int ic_bunmoji_palm_tree = 2131232403;

    public static final int ic_bunmoji_pensive = 2131232404;

    public static final int ic_bunmoji_pray = 2131232405;

    public static final int ic_bunmoji_purple_heart = 2131232406;

    public static final int ic_bunmoji_rabbit = 2131232407;

    public static final int ic_bunmoji_raised_hands = 2131232408;

    public static final int ic_bunmoji_relaxed = 2131232409;

    public static final int ic_bunmoji_relieved = 2131232410;

    public static final int ic_bunmoji_revolving_hearts = 2131232411;

    public static final int ic_bunmoji_see_no_evil = 2131232412;

    public static final int ic_bunmoji_seedling = 2131232413;

    public static final int ic_bunmoji_slightly_frowning_face = 2131232414;

    public static final int ic_bunmoji_slightly_smiling_face = 2131232415;

    public static final int ic_bunmoji_smile = 2131232416;

    public static final int ic_bunmoji_smiley = 2131232417;

    public static final int ic_bunmoji_smiling_face_with_smiling_eyes_and_three_hearts = 2131232418;

    public static final int ic_bunmoji_smirk = 2131232419;

    public static final int ic_bunmoji_sob = 2131232420;

    public static final int ic_bunmoji_sparkles = 2131232421;

    public static final int ic_bunmoji_sparkling_heart = 2131232422;

    public static final int ic_bunmoji_speak_no_evil = 2131232423;

    public static final int ic_bunmoji_star = 2131232424;

    public static final int ic_bunmoji_stuck_out_tongue = 2131232425;

    public static final int ic_bunmoji_stuck_out_tongue_closed_eyes = 2131232426;

    public static final int ic_bunmoji_stuck_out_tongue_winking_eye = 2131232427;

    public static final int ic_bunmoji_sunglasses = 2131232428;

    public static final int ic_bunmoji_sweat_drops = 2131232429;

    public static final int ic_bunmoji_sweat_smile = 2131232430;

    public static final int ic_bunmoji_tada = 2131232431;

    public static final int ic_bunmoji_thumbsup = 2131232432;

    public static final int ic_bunmoji_two_hearts = 2131232433;

    public static final int ic_bunmoji_unamused = 2131232434;

    public static final int ic_bunmoji_upside_down_face = 2131232435;

    public static final int ic_bunmoji_warn = 2131232436;

    /**
     * warn (2131232436) and warning (2131232437) are two entries. Each resolves to its own
     * resource, so the shorter name is not an alias for the longer.
     */
    public static final int ic_bunmoji_warning = 2131232437;

    public static final int ic_bunmoji_white_frowning_face = 2131232438;

    public static final int ic_bunmoji_white_heart = 2131232439;

    public static final int ic_bunmoji_wink = 2131232440;

    public static final int ic_bunmoji_worried = 2131232441;

    public static final int ic_bunmoji_yellow_heart = 2131232442;

    public static final int ic_bunmoji_yum = 2131232443;

    public static final int ic_bunny_booking_pending = 2131232444;

    public static final int ic_bunny_lugguage_shape = 2131232446;

    /**
     * The six call entries take 2131232448 through 2131232453 in a row. Each base name is followed
     * directly by its _low form: answer and answer_low, answer_video and answer_video_low, decline
     * and decline_low. answer_low precedes answer_video because 'l' is lower than 'v'.
     */
    public static final int ic_call_answer = 2131232448;

    public static final int ic_call_answer_low = 2131232449;

    public static final int ic_call_answer_video = 2131232450;

    public static final int ic_call_answer_video_low = 2131232451;

    public static final int ic_call_decline = 2131232452;

    public static final int ic_call_decline_low = 2131232453;

    public static final int ic_carrot = 2131232455;

    public static final int ic_carrot_cash = 2131232456;

    public static final int ic_carrot_cash_earn = 2131232457;

    public static final int ic_check = 2131232461;

    public static final int ic_check_circle = 2131232462;

    public static final int ic_clock_black_24dp = 2131232465;

    /**
     * Begin and end pairs are ordered by spelling alone. Here begin (2131232470) happens to
     * precede end (2131232471). For the ic_select_ pair further down, the order comes only from
     * 'b' sorting before 'd'.
     */
    public static final int ic_date_range_begin = 2131232470;

    public static final int ic_date_range_end = 2131232471;

    public static final int ic_departure = 2131232474;

    public static final int ic_dollar_sign = 2131232478;

    public static final int ic_hds_arrow_forward = 2131232501;

    public static final int ic_hds_cars_outline = 2131232502;

    public static final int ic_hds_flights_outline = 2131232503;

    public static final int ic_hds_home_outline = 2131232504;

    public static final int ic_hds_roundtrip = 2131232505;

    public static final int ic_hds_stays_outline = 2131232506;

    public static final int ic_heart_outline = 2131232507;

    /**
     * This outline and solid pair is not adjacent. ic_heart_outline is 2131232507 and
     * ic_heart_solid is 2131232510, with the two values between them bound to no name here. By
     * contrast, the ic_system_heart_ pair further down sits at 2131232837 and 2131232838.
     */
    public static final int ic_heart_solid = 2131232510;

    public static final int ic_hopper_trees = 2131232522;

    public static final int ic_info_outline_blue = 2131232530;

    public static final int ic_info_outline_green = 2131232531;

    public static final int ic_info_solid = 2131232532;

    public static final int ic_keyboard_black_24dp = 2131232533;

    public static final int ic_lock_grey = 2131232606;

    public static final int ic_lodging_money_solid = 2131232609;

    public static final int ic_logo_hopper_primary = 2131232611;

    public static final int ic_logo_symbol = 2131232612;

    public static final int ic_logo_walmart = 2131232613;

    public static final int ic_m3_chip_check = 2131232615;

    public static final int ic_m3_chip_checked_circle = 2131232616;

    public static final int ic_m3_chip_close = 2131232617;

    public static final int ic_map_location = 2131232619;

    public static final int ic_miami_palm_tree = 2131232624;

    public static final int ic_mixed = 2131232625;

    public static final int ic_mtrl_checked_circle = 2131232627;

    public static final int ic_mtrl_chip_checked_black = 2131232628;

    public static final int ic_mtrl_chip_checked_circle = 2131232629;

    public static final int ic_mtrl_chip_close_circle = 2131232630;

    public static final int ic_new_cc = 2131232633;

    public static final int ic_no_icon = 2131232634;

    public static final int ic_pay_later = 2131232639;

    public static final int ic_perks = 2131232645;

    /**
     * The twelve ic_prediction_ constants fill 2131232659 through 2131232670 without a gap. They
     * form six stems, each with its outline value directly followed by its solid value, for
     * example 2131232659 then 2131232660.
     */
    public static final int ic_prediction_check_outline = 2131232659;

    public static final int ic_prediction_check_solid = 2131232660;

    public static final int ic_prediction_decreasing_outline = 2131232661;

    public static final int ic_prediction_decreasing_solid = 2131232662;

    public static final int ic_prediction_departure_outline = 2131232663;

    public static final int ic_prediction_departure_solid = 2131232664;

    public static final int ic_prediction_increasing_outline = 2131232665;

    public static final int ic_prediction_increasing_solid = 2131232666;

    public static final int ic_prediction_mixed_outline = 2131232667;

    public static final int ic_prediction_mixed_solid = 2131232668;

    public static final int ic_prediction_raise_outline = 2131232669;

    public static final int ic_prediction_raise_solid = 2131232670;

    public static final int ic_price_freeze = 2131232671;

    public static final int ic_raise = 2131232677;

    public static final int ic_remoteui_star = 2131232680;

    public static final int ic_reviews_tripadvisor_empty = 2131232682;

    public static final int ic_reviews_tripadvisor_full = 2131232683;

    public static final int ic_reviews_tripadvisor_half = 2131232684;

    public static final int ic_reviews_tripadvisor_logo = 2131232685;

    public static final int ic_scene_cfar = 2131232687;

    public static final int ic_select_begin_date = 2131232692;

    public static final int ic_select_date_end = 2131232693;

    public static final int ic_share = 2131232700;

    public static final int ic_star_crossed = 2131232703;

    public static final int ic_subtract = 2131232707;

    public static final int ic_summary_airplane_down = 2131232708;

    public static final int ic_summary_check = 2131232709;

    public static final int ic_summary_destination = 2131232710;

    public static final int ic_summary_detail_lines = 2131232711;

    public static final int ic_summary_luggage = 2131232713;

    public static final int ic_summary_money = 2131232714;

    public static final int ic_summary_timeline_end_circle = 2131232715;

    public static final int ic_summary_timeline_start_circle = 2131232716;

    public static final int ic_support_vip = 2131232717;

    public static final int ic_sync = 2131232720;

    /**
     * ic_system_add starts the ic_system_ names at 2131232721 (offset 2001, 0x7D1). Its four forms
     * (bare, full, outline, solid) take four consecutive values up to 2131232724.
     */
    public static final int ic_system_add = 2131232721;

    public static final int ic_system_add_full = 2131232722;

    public static final int ic_system_add_outline = 2131232723;

    public static final int ic_system_add_solid = 2131232724;

    public static final int ic_system_airplane_comboflight = 2131232725;

    public static final int ic_system_airplane_diagonal = 2131232726;

    public static final int ic_system_airplane_down = 2131232727;

    public static final int ic_system_airplane_left = 2131232728;

    /**
     * The left, leftfacing, right and rightfacing forms occupy 2131232728 to 2131232731. Each
     * prefix precedes its longer form, and left precedes right by letter.
     */
    public static final int ic_system_airplane_leftfacing = 2131232729;

    public static final int ic_system_airplane_right = 2131232730;

    public static final int ic_system_airplane_rightfacing = 2131232731;

    public static final int ic_system_alert = 2131232732;

    public static final int ic_system_alert_outline = 2131232733;

    public static final int ic_system_alert_solid = 2131232734;

    public static final int ic_system_autobuy_outline = 2131232735;

    public static final int ic_system_autobuy_solid = 2131232736;

    public static final int ic_system_back = 2131232737;

    public static final int ic_system_backandroid = 2131232738;

    public static final int ic_system_baggage_carryon_outline = 2131232739;

    public static final int ic_system_baggage_carryon_solid = 2131232740;

    public static final int ic_system_baggage_checked_outline = 2131232741;

    public static final int ic_system_baggage_checked_solid = 2131232742;

    public static final int ic_system_baggage_personal_outline = 2131232743;

    public static final int ic_system_baggage_personal_solid = 2131232744;

    public static final int ic_system_bannerarrow = 2131232745;

    public static final int ic_system_bed_double = 2131232746;

    public static final int ic_system_bed_outline = 2131232747;

    public static final int ic_system_bed_preselected = 2131232748;

    public static final int ic_system_bed_solid = 2131232749;

    public static final int ic_system_bedtypes = 2131232750;

    public static final int ic_system_bullet_check = 2131232751;

    public static final int ic_system_calendar_outline = 2131232752;

    public static final int ic_system_calendar_solid = 2131232753;

    public static final int ic_system_camera_outline = 2131232755;

    public static final int ic_system_camera_solid = 2131232756;

    public static final int ic_system_cameraadd_outline = 2131232757;

    public static final int ic_system_cameraadd_solid = 2131232758;

    public static final int ic_system_car_outline = 2131232759;

    public static final int ic_system_car_solid = 2131232760;

    public static final int ic_system_carrotcash_outline = 2131232761;

    public static final int ic_system_carrotcash_solid = 2131232762;

    public static final int ic_system_carrotcashback = 2131232763;

    public static final int ic_system_carseat_booster = 2131232764;

    public static final int ic_system_carseat_child = 2131232765;

    public static final int ic_system_carseat_infant = 2131232766;

    public static final int ic_system_cart_outline = 2131232767;

    public static final int ic_system_cart_solid = 2131232768;

    public static final int ic_system_chatbubble_outline = 2131232769;

    public static final int ic_system_chatbubble_solid = 2131232770;

    /**
     * Seven check variants occupy 2131232771 to 2131232777 in suffix letter order: bare, full,
     * hybrid, large, outline, rounded, solid.
     */
    public static final int ic_system_check = 2131232771;

    public static final int ic_system_check_full = 2131232772;

    public static final int ic_system_check_hybrid = 2131232773;

    public static final int ic_system_check_large = 2131232774;

    public static final int ic_system_check_outline = 2131232775;

    public static final int ic_system_check_rounded = 2131232776;

    public static final int ic_system_check_solid = 2131232777;

    public static final int ic_system_checkin = 2131232778;

    public static final int ic_system_checkin_outline = 2131232779;

    public static final int ic_system_checkin_solid = 2131232780;

    public static final int ic_system_checkout = 2131232781;

    public static final int ic_system_checkout_outline = 2131232782;

    public static final int ic_system_checkout_solid = 2131232783;

    public static final int ic_system_circle_check_filled = 2131232784;

    public static final int ic_system_circle_cross_filled = 2131232785;

    public static final int ic_system_clock_outline = 2131232786;

    public static final int ic_system_clock_solid = 2131232787;

    public static final int ic_system_close = 2131232788;

    public static final int ic_system_closerounded = 2131232789;

    public static final int ic_system_comparablephoto_outline = 2131232790;

    public static final int ic_system_comparablephoto_solid = 2131232791;

    public static final int ic_system_copy = 2131232792;

    public static final int ic_system_cross_filled = 2131232793;

    public static final int ic_system_crossout_outline = 2131232794;

    public static final int ic_system_crossout_solid = 2131232795;

    public static final int ic_system_decrease = 2131232796;

    public static final int ic_system_decrease_arrow = 2131232797;

    /**
     * hybrid sorts before outline and solid ('h' < 'o' < 's'), so the three dismiss forms take
     * 2131232798, 2131232799 and 2131232800. The same three-way order holds for the
     * refundableticket forms at 2131232914 to 2131232916.
     */
    public static final int ic_system_dismiss_hybrid = 2131232798;

    public static final int ic_system_dismiss_outline = 2131232799;

    public static final int ic_system_dismiss_solid = 2131232800;

    public static final int ic_system_downtrendarrow = 2131232801;

    public static final int ic_system_dropdownactive = 2131232802;

    public static final int ic_system_dropdownactive_outline = 2131232803;

    public static final int ic_system_dropdownactive_solid = 2131232804;

    public static final int ic_system_dropdowndefault = 2131232805;

    public static final int ic_system_dropdowndefault_outline = 2131232806;

    public static final int ic_system_dropdowndefault_solid = 2131232807;

    public static final int ic_system_edit = 2131232808;

    public static final int ic_system_edit_outline = 2131232809;

    public static final int ic_system_edit_solid = 2131232810;

    public static final int ic_system_email_outline = 2131232811;

    public static final int ic_system_email_solid = 2131232812;

    public static final int ic_system_expand = 2131232813;

    public static final int ic_system_filters = 2131232814;

    public static final int ic_system_fire_outline = 2131232815;

    public static final int ic_system_fire_solid = 2131232816;

    public static final int ic_system_flashdeal_outline = 2131232817;

    public static final int ic_system_flashdeal_solid = 2131232818;

    public static final int ic_system_forward = 2131232819;

    public static final int ic_system_freeze = 2131232820;

    public static final int ic_system_freeze_filled = 2131232821;

    public static final int ic_system_freeze_search = 2131232822;

    public static final int ic_system_freeze_time = 2131232823;

    public static final int ic_system_friends_outline = 2131232824;

    public static final int ic_system_friends_solid = 2131232825;

    public static final int ic_system_full_circle_check_filled = 2131232826;

    public static final int ic_system_generic = 2131232827;

    public static final int ic_system_generic_full = 2131232828;

    public static final int ic_system_gesture_swipe = 2131232829;

    public static final int ic_system_gift_outline = 2131232830;

    public static final int ic_system_gift_solid = 2131232831;

    public static final int ic_system_guest = 2131232832;

    public static final int ic_system_handcontrol = 2131232833;

    public static final int ic_system_headset_outline = 2131232835;

    public static final int ic_system_headset_solid = 2131232836;

    public static final int ic_system_heart_outline = 2131232837;

    public static final int ic_system_heart_solid = 2131232838;

    public static final int ic_system_help_outline = 2131232839;

    public static final int ic_system_help_solid = 2131232840;

    public static final int ic_system_home_outline = 2131232841;

    public static final int ic_system_home_solid = 2131232842;

    public static final int ic_system_hotel_outline = 2131232843;

    public static final int ic_system_hotel_solid = 2131232844;

    public static final int ic_system_increase = 2131232845;

    public static final int ic_system_increase_arrow = 2131232846;

    public static final int ic_system_indent_arrow = 2131232847;

    public static final int ic_system_info = 2131232848;

    public static final int ic_system_info_outline = 2131232849;

    public static final int ic_system_info_solid = 2131232850;

    public static final int ic_system_input_dropdown = 2131232851;

    public static final int ic_system_installments_outline = 2131232852;

    public static final int ic_system_language = 2131232853;

    public static final int ic_system_ldwinsurance_liability = 2131232854;

    public static final int ic_system_ldwinsurance_medicaltheft = 2131232855;

    public static final int ic_system_link = 2131232856;

    public static final int ic_system_linkcopy = 2131232857;

    public static final int ic_system_location = 2131232858;

    public static final int ic_system_location_2 = 2131232859;

    public static final int ic_system_location_outline = 2131232860;

    public static final int ic_system_location_solid = 2131232861;

    public static final int ic_system_lock = 2131232862;

    public static final int ic_system_lock_outline = 2131232863;

    public static final int ic_system_lock_solid = 2131232864;

    public static final int ic_system_map_outline = 2131232865;

    public static final int ic_system_map_solid = 2131232866;

    public static final int ic_system_minigame_outline = 2131232867;

    public static final int ic_system_minigame_solid = 2131232868;

    public static final int ic_system_mission_outline = 2131232869;

    public static final int ic_system_mission_solid = 2131232870;

    public static final int ic_system_mobile_outline = 2131232871;

    public static final int ic_system_mobile_solid = 2131232872;

    /**
     * The four money forms take 2131232873 to 2131232876 in the order empty, outline, solid, zero.
     * The order follows spelling, not any relation between the states.
     */
    public static final int ic_system_money_empty = 2131232873;

    public static final int ic_system_money_outline = 2131232874;

    public static final int ic_system_money_solid = 2131232875;

    public static final int ic_system_money_zero = 2131232876;

    public static final int ic_system_monitoring_outline = 2131232877;

    public static final int ic_system_monitoring_solid = 2131232878;

    public static final int ic_system_moon_outline = 2131232879;

    public static final int ic_system_moon_solid = 2131232880;

    public static final int ic_system_multicity_outline = 2131232881;

    public static final int ic_system_multicity_solid = 2131232882;

    public static final int ic_system_nonrefundable = 2131232883;

    /**
     * notifications_outline (2131232884) and notifications_solid (2131232885) come before the
     * notificationsnew names starting at 2131232886, because '_' is lower than 'n'.
     */
    public static final int ic_system_notifications_outline = 2131232884;

    public static final int ic_system_notifications_solid = 2131232885;

    public static final int ic_system_notificationsnew = 2131232886;

    public static final int ic_system_notificationsnew_outline = 2131232887;

    public static final int ic_system_notificationsnew_solid = 2131232888;

    public static final int ic_system_offers = 2131232889;

    public static final int ic_system_offers_outline = 2131232890;

    public static final int ic_system_offers_solid = 2131232891;

    public static final int ic_system_oneway = 2131232892;

    public static final int ic_system_opaquerate_outline = 2131232893;

    public static final int ic_system_opaquerate_solid = 2131232894;

    public static final int ic_system_overflow = 2131232895;

    public static final int ic_system_payment = 2131232896;

    public static final int ic_system_payment_outline = 2131232897;

    public static final int ic_system_payment_solid = 2131232898;

    public static final int ic_system_phone_outline = 2131232899;

    public static final int ic_system_phone_solid = 2131232900;

    public static final int ic_system_placeholder = 2131232901;

    public static final int ic_system_premium_outline = 2131232902;

    public static final int ic_system_premium_solid = 2131232903;

    public static final int ic_system_premiumroadsideassistance = 2131232904;

    public static final int ic_system_prepaidfuel = 2131232905;

    public static final int ic_system_pricedropprotection_outline = 2131232906;

    public static final int ic_system_pricedropprotection_solid = 2131232907;

    public static final int ic_system_pricefreeze_outline = 2131232908;

    public static final int ic_system_pricetag_outline = 2131232909;

    public static final int ic_system_pricetag_solid = 2131232910;

    public static final int ic_system_profile_outline = 2131232911;

    public static final int ic_system_profile_solid = 2131232912;

    public static final int ic_system_refundable = 2131232913;

    public static final int ic_system_refundableticket_hybrid = 2131232914;

    public static final int ic_system_refundableticket_outline = 2131232915;

    public static final int ic_system_refundableticket_solid = 2131232916;

    public static final int ic_system_reload = 2131232917;

    public static final int ic_system_remove_outline = 2131232918;

    public static final int ic_system_remove_solid = 2131232919;

    public static final int ic_system_reverse = 2131232920;

    public static final int ic_system_right_arrow = 2131232921;

    public static final int ic_system_roundtrip = 2131232922;

    public static final int ic_system_savings_hopper = 2131232923;

    public static final int ic_system_savings_outline = 2131232924;

    public static final int ic_system_savings_solid = 2131232925;

    public static final int ic_system_savings_total = 2131232926;

    public static final int ic_system_search_outline = 2131232927;

    public static final int ic_system_search_solid = 2131232928;

    public static final int ic_system_seat = 2131232929;

    public static final int ic_system_seat_simple = 2131232930;

    public static final int ic_system_securitydeposit_outline = 2131232931;

    public static final int ic_system_securitydeposit_solid = 2131232932;

    public static final int ic_system_send = 2131232933;

    public static final int ic_system_setting = 2131232934;

    public static final int ic_system_settings_outline = 2131232935;

    public static final int ic_system_settings_solid = 2131232936;

    public static final int ic_system_share = 2131232937;

    /**
     * This entry is 2131232939, two above ic_system_share at 2131232937, so 2131232938 is unbound
     * between them.
     */
    public static final int ic_system_shrink = 2131232939;

    public static final int ic_system_sort = 2131232940;

    public static final int ic_system_star = 2131232941;

    public static final int ic_system_star_outline = 2131232942;

    public static final int ic_system_star_solid = 2131232943;

    public static final int ic_system_star_yellow = 2131232944;

    public static final int ic_system_staythenight_outline = 2131232945;

    /**
     * The stepper minus forms take 2131232946 to 2131232949 and the plus forms 2131232950 to
     * 2131232953, each in the order base, hover, inactive, pressed. That is alphabetical order,
     * not the sequence of states a control passes through.
     */
    public static final int ic_system_stepper_minus = 2131232946;

    public static final int ic_system_stepper_minus_hover = 2131232947;

    public static final int ic_system_stepper_minus_inactive = 2131232948;

    public static final int ic_system_stepper_minus_pressed = 2131232949;

    public static final int ic_system_stepper_plus = 2131232950;

    public static final int ic_system_stepper_plus_hover = 2131232951;

    public static final int ic_system_stepper_plus_inactive = 2131232952;

    public static final int ic_system_stepper_plus_pressed = 2131232953;

    public static final int ic_system_store_outline = 2131232954;

    public static final int ic_system_store_solid = 2131232955;

    public static final int ic_system_storea_outline = 2131232956;

    public static final int ic_system_storea_solid = 2131232957;

    public static final int ic_system_storeb_outline = 2131232958;

    public static final int ic_system_storeb_solid = 2131232959;

    public static final int ic_system_subtract = 2131232960;

    public static final int ic_system_tada_outline = 2131232961;

    public static final int ic_system_tada_solid = 2131232962;

    public static final int ic_system_timer = 2131232963;

    public static final int ic_system_timer_default_outline = 2131232964;

    public static final int ic_system_timer_default_solid = 2131232965;

    public static final int ic_system_timer_flash_outline = 2131232966;

    public static final int ic_system_timer_flash_solid = 2131232967;

    public static final int ic_system_tolls = 2131232968;

    public static final int ic_system_tripprotection_check_outline = 2131232969;

    public static final int ic_system_tripprotection_check_solid = 2131232970;

    public static final int ic_system_tripprotection_cross_outline = 2131232971;

    public static final int ic_system_tripprotection_cross_solid = 2131232972;

    public static final int ic_system_trips = 2131232973;

    public static final int ic_system_trophya_outline = 2131232974;

    public static final int ic_system_trophya_solid = 2131232975;

    public static final int ic_system_trophyb_outline = 2131232976;

    public static final int ic_system_trophyb_solid = 2131232977;

    public static final int ic_system_unlock_outline = 2131232978;

    public static final int ic_system_unlock_solid = 2131232979;

    public static final int ic_system_uptrendarrow = 2131232980;

    public static final int ic_system_usermerchandising_external = 2131232981;

    public static final int ic_system_usermerchandising_internal = 2131232982;

    public static final int ic_system_videofeed_outline = 2131232983;

    public static final int ic_system_videofeed_solid = 2131232984;

    public static final int ic_system_voucher_outline = 2131232985;

    public static final int ic_system_voucher_solid = 2131232986;

    public static final int ic_system_wallet_outline = 2131232987;

    public static final int ic_system_wallet_solid = 2131232988;

    public static final int ic_system_wand_outline = 2131232989;

    public static final int ic_system_wand_solid = 2131232990;

    public static final int ic_system_watchactive = 2131232991;

    public static final int ic_system_watchdefault = 2131232992;

    public static final int ic_system_wherefrom = 2131232993;

    /**
     * ic_system_whereto closes the ic_system_ names at 2131232994 (offset 2274, 0x8E2), one above
     * wherefrom, since 'f' sorts before 't'. The next constant, ic_tada, is 2131232997, three
     * higher.
     */
    public static final int ic_system_whereto = 2131232994;

    public static final int ic_tada = 2131232997;

    public static final int ic_thumb_coin_carrot_cash_full = 2131232999;

    public static final int ic_thumb_plain_carrot = 2131233000;

    public static final int ic_type_radio_button_normal = 2131233006;

    public static final int ic_type_radio_button_pressed = 2131233007;

    public static final int ic_vip_support = 2131233008;

    public static final int ic_wave = 2131233012;

    /**
     * All ic_ names sort before this icon_ name because '_' (0x5F) is lower than 'o' (0x6F). The
     * il_ names follow because 'c' is lower than 'l'.
     */
    public static final int icon_bottom_navigation_trips = 2131233015;

    public static final int il_advertisement_other = 2131233025;

    public static final int il_avatar_adult = 2131233026;

    public static final int il_avatar_adventurer = 2131233027;

    public static final int il_avatar_cute = 2131233028;

    public static final int il_booking_booked_flights = 2131233029;

    public static final int il_bunny_confirmation_trip_winter = 2131233030;

    public static final int il_bunny_missed_connection_info = 2131233031;

    /**
     * The four forecast entries are numbered fair (2131233036), good, great, wait (2131233039)
     * purely by spelling. The values form no scale, so comparing two of these identifiers with <
     * or > says nothing about what they name.
     */
    public static final int il_forecast_bunny_fair = 2131233036;

    public static final int il_forecast_bunny_good = 2131233037;

    public static final int il_forecast_bunny_great = 2131233038;

    public static final int il_forecast_bunny_wait = 2131233039;

    public static final int il_scene_bear_care = 2131233040;

    public static final int il_scene_car_rental = 2131233041;

    public static final int il_scene_cars_luxury = 2131233042;

    public static final int il_scene_cfar_hotel_incentive_bg = 2131233043;

    public static final int il_scene_flexible_ticket = 2131233044;

    public static final int il_scene_flight_delays = 2131233045;

    public static final int il_scene_frozen_bunny = 2131233046;

    public static final int il_scene_price_drop_bg_with_badge = 2131233047;

    public static final int il_scene_reaching_support = 2131233050;

    public static final int il_scene_refundable_ticket = 2131233051;

    public static final int il_thumb_avatars = 2131233052;

    public static final int il_thumb_flexible_ticket_square = 2131233053;

    public static final int il_thumb_flight_delays_square = 2131233054;

    public static final int il_thumb_missed_connection = 2131233055;

    public static final int il_thumb_missed_connection_circle = 2131233056;

    public static final int il_thumb_refundable_ticket_square = 2131233057;

    public static final int imagegallery_dot = 2131233059;

    public static final int imagegallery_scrim = 2131233060;

    public static final int instagram_tutorial_1_center = 2131233065;

    public static final int instagram_tutorial_2_center = 2131233066;

    public static final int instagram_tutorial_3_center = 2131233067;

    public static final int instagram_tutorial_4_center = 2131233068;

    public static final int instagram_tutorial_5_center = 2131233069;

    public static final int instagram_tutorial_step_2 = 2131233070;

    public static final int instagram_tutorial_step_3 = 2131233071;

    public static final int instagram_tutorial_step_4 = 2131233072;

    public static final int instagram_tutorial_step_5 = 2131233073;

    public static final int instagram_tutorial_step_one = 2131233074;

    public static final int joy_with_phone_bun = 2131233085;

    public static final int list_divider = 2131233099;

    public static final int list_divider_thick = 2131233100;

    public static final int lost_connection = 2131233108;

    /**
     * The m3_ entries take 2131233109 to 2131233116 in a row. The tabs_ forms are ordered
     * background, line_indicator, rounded_line_indicator, transparent_background by letter alone.
     */
    public static final int m3_appbar_background = 2131233109;

    public static final int m3_popupmenu_background_overlay = 2131233110;

    public static final int m3_radiobutton_ripple = 2131233111;

    public static final int m3_selection_control_ripple = 2131233112;

    public static final int m3_tabs_background = 2131233113;

    public static final int m3_tabs_line_indicator = 2131233114;

    public static final int m3_tabs_rounded_line_indicator = 2131233115;

    public static final int m3_tabs_transparent_background = 2131233116;

    public static final int master_card = 2131233118;

    public static final int material_cursor_drawable = 2131233119;

    public static final int material_dialog_backgound = 2131233120;

    public static final int material_ic_calendar_black_24dp = 2131233121;

    public static final int material_ic_clear_black_24dp = 2131233122;

    public static final int material_ic_edit_black_24dp = 2131233123;

    /**
     * The four keyboard-arrow entries take 2131233124 to 2131233127 in the order left, next,
     * previous, right, which is letter order rather than any direction sequence.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233124;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233125;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233126;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233127;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131233128;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131233129;

    public static final int modal_feature_frequent_flyer = 2131233144;

    public static final int mtrl_dialog_background = 2131233145;

    public static final int mtrl_dropdown_arrow = 2131233146;

    public static final int mtrl_ic_arrow_drop_down = 2131233147;

    public static final int mtrl_ic_arrow_drop_up = 2131233148;

    public static final int mtrl_ic_cancel = 2131233149;

    public static final int mtrl_ic_error = 2131233150;

    public static final int mtrl_navigation_bar_item_background = 2131233151;

    public static final int mtrl_popupmenu_background = 2131233152;

    public static final int mtrl_popupmenu_background_overlay = 2131233153;

    public static final int mtrl_tabs_default_indicator = 2131233154;

    public static final int multi_ticket_modal_transparent = 2131233156;

    public static final int navigation_empty_icon = 2131233157;

    public static final int newspaper_bunny = 2131233158;

    public static final int notification_action_background = 2131233163;

    public static final int notification_bg = 2131233164;

    public static final int notification_bg_low = 2131233165;

    public static final int notification_bg_low_normal = 2131233166;

    public static final int notification_bg_low_pressed = 2131233167;

    public static final int notification_bg_normal = 2131233168;

    public static final int notification_bg_normal_pressed = 2131233169;

    public static final int notification_icon_background = 2131233170;

    public static final int notification_oversize_large_icon_bg = 2131233171;

    public static final int notification_template_icon_bg = 2131233172;

    public static final int notification_template_icon_low_bg = 2131233173;

    public static final int notification_tile_bg = 2131233174;

    public static final int notifications_solid = 2131233175;

    public static final int notify_panel_notification_icon_bg = 2131233176;

    /**
     * null alone is a reserved literal in Java and cannot be a field name, while null_ is legal.
     * Its value 2131233177 (0x999) is an ordinary entry like the others, not a null or zero
     * marker. It sorts after notify_panel_notification_icon_bg because 'u' is higher than 'o'.
     */
    public static final int null_ = 2131233177;

    public static final int one_swipe_badge_background = 2131233179;

    public static final int one_swipe_choice_divider = 2131233180;

    public static final int one_swipe_info_card_horizontal_divider = 2131233181;

    public static final int oval_shadow = 2131233183;

    public static final int overlay_semi_transparent = 2131233184;

    public static final int peeking_carrot_cash_bun = 2131233186;

    public static final int positive_text_background = 2131233189;

    public static final int price_freeze_outline = 2131233200;

    public static final int progress = 2131233205;

    public static final int radio_button_normal = 2131233209;

    public static final int reviews_carrot_full = 2131233219;

    public static final int round_corner_nostroke_teal20_bg = 2131233222;

    public static final int round_corner_teal20_bg = 2131233223;

    public static final int round_corner_teal_bg = 2131233224;

    public static final int round_corner_yellow_bg = 2131233226;

    public static final int rounded_corner_background = 2131233233;

    public static final int rounded_corners_white = 2131233235;

    public static final int rounded_image_background_white = 2131233237;

    public static final int rounded_micro_corners_white = 2131233238;

    public static final int rounded_narrow_corners_white = 2131233239;

    public static final int rounded_tiny_corners_white = 2131233240;

    /**
     * The thirteen numbered running entries take 2131233241 (0x9D9) through 2131233253 (0x9E5),
     * one apart. Two-digit padding keeps 02 to 09 ahead of 10; unpadded, 9 would sort after 13.
     */
    public static final int running_bunny_01 = 2131233241;

    public static final int running_bunny_02 = 2131233242;

    public static final int running_bunny_03 = 2131233243;

    public static final int running_bunny_04 = 2131233244;

    public static final int running_bunny_05 = 2131233245;

    public static final int running_bunny_06 = 2131233246;

    public static final int running_bunny_07 = 2131233247;

    public static final int running_bunny_08 = 2131233248;

    public static final int running_bunny_09 = 2131233249;

    public static final int running_bunny_10 = 2131233250;

    public static final int running_bunny_11 = 2131233251;

    public static final int running_bunny_12 = 2131233252;

    public static final int running_bunny_13 = 2131233253;

    /**
     * The _animation name (2131233254) follows _13 because '1' is lower than 'a'. The banner entry
     * then takes 2131233255.
     */
    public static final int running_bunny_animation = 2131233254;

    public static final int running_bunny_banner_bkg = 2131233255;

    public static final int sad_bunny = 2131233256;

    public static final int scene_bunny_bundles = 2131233258;

    public static final int scene_deep_link_error = 2131233260;

    public static final int scene_support_tree_hotel_issues = 2131233261;

    public static final int shimmer_default_background = 2131233270;

    public static final int slider_background = 2131233271;

    public static final int slider_thumb = 2131233272;

    public static final int snackbar_background = 2131233273;

    public static final int snackbar_background_light = 2131233274;

    public static final int social_proofing_avatars = 2131233275;

    public static final int spot_price_freeze_cube = 2131233276;

    /**
     * The three stepper_ entries take 2131233279, 2131233280 and 2131233281. background precedes
     * decrease and increase by letter order.
     */
    public static final int stepper_button_background = 2131233279;

    public static final int stepper_decrease_button = 2131233280;

    public static final int stepper_increase_button = 2131233281;

    public static final int tag_background = 2131233294;

    public static final int takeover_rounded_corners_white = 2131233295;

    public static final int temporary_auth_card = 2131233297;

    public static final int test_custom_background = 2131233298;

    public static final int test_level_drawable = 2131233299;

    public static final int three_dots_button_background = 2131233300;

    public static final int thumb_deals_feed = 2131233303;

    public static final int thumb_entry_point_cars = 2131233304;

    public static final int thumb_entry_point_flights = 2131233305;

    public static final int thumb_entry_point_homes = 2131233306;

    public static final int thumb_entry_point_hotels = 2131233307;

    public static final int thumb_fees = 2131233308;

    public static final int thumb_flag_usa = 2131233309;

    public static final int thumb_hotel_cancellation = 2131233310;

    public static final int thumb_hotels_bun = 2131233311;

    public static final int thumb_kangaroo_mascot = 2131233312;

    public static final int thumb_support_bear = 2131233317;

    public static final int thumb_wallet = 2131233321;

    public static final int thumb_warning_bun_orange = 2131233323;

    /**
     * The seven tile_button_ entries fill 2131233325 to 2131233331 without a gap.
     * secondary_selected and secondary_unselected come before plain selected because 'e' in
     * secondary is lower than 'l' in selected.
     */
    public static final int tile_button_container_background = 2131233325;

    public static final int tile_button_coral_circle = 2131233326;

    public static final int tile_button_secondary_selected_background = 2131233327;

    public static final int tile_button_secondary_unselected_background = 2131233328;

    public static final int tile_button_selected_background = 2131233329;

    public static final int tile_button_unselected_background = 2131233330;

    public static final int tile_button_unselected_shadow_background = 2131233331;

    public static final int tooltip_frame_dark = 2131233333;

    public static final int tooltip_frame_light = 2131233334;

    /**
     * The six vertical_divider_ entries take 2131233345 to 2131233350 in the order micro, mini,
     * narrow, small, tiny, wide. The integers follow spelling only, so their order implies no size
     * ranking.
     */
    public static final int vertical_divider_micro = 2131233345;

    public static final int vertical_divider_mini = 2131233346;

    public static final int vertical_divider_narrow = 2131233347;

    public static final int vertical_divider_small = 2131233348;

    public static final int vertical_divider_tiny = 2131233349;

    public static final int vertical_divider_wide = 2131233350;

    public static final int visa = 2131233353;

    public static final int waiting_bunny_hourglass = 2131233355;

    public static final int white_check = 2131233359;

    /**
     * This holds the largest value here, 2131233360 (offset 2640, 0xA50). Low 16 bits from 0x34 up
     * to 0xA50 stay far below 0xFFFF, so every entry fits in the entry field of the identifier.
     * Even this largest value is over 16 million below Integer.MAX_VALUE.
     */
    public static final int white_check_new = 2131233360;

    /**
     * The empty private constructor stops code outside the class from creating an instance.
     * Without it, Java would supply a public no-argument constructor. Nothing in the class calls
     * it.
     */
    private R$drawable() {
    }
}
