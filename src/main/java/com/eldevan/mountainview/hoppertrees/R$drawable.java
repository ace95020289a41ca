/*
 * Maps drawable names to fixed int identifiers in Android's generated resource class layout. Every
 * member is a public static final int holding a value of the form 0x7F08xxxx, and a private
 * constructor closes the type to instances. Callers pass one of these ints to a platform drawable
 * API, such as Resources or an ImageView setter, which resolves it against the packaged drawables.
 * The ints are compile-time constants, so each referencing class holds a copy rather than reading
 * this class at run time. No methods, lookups or shared mutable state exist here; the class is
 * only a table of names and numbers.
 */
package com.eldevan.mountainview.hoppertrees;

/**
 * Being final and carrying only a private constructor, the class can be neither subclassed nor
 * instantiated; every use goes through the static fields.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource identifier layout: the top byte is the package, the
   * next byte the resource type, and the low 16 bits the entry. For 0x7F080034 that gives package
   * 0x7F, type 0x08 and entry 0x0034, which is 52. Because the top byte 0x7F is below 0x80, every
   * value here is a positive int and none is 0. The fields are compile-time constants, so javac
   * copies the value into each class that reads it. Editing a number here without recompiling
   * those classes leaves them holding the old value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080034;

  public static final int abc_action_bar_item_background_material = 0x7F080035;

  public static final int abc_btn_borderless_material = 0x7F080036;

  public static final int abc_btn_check_material = 0x7F080037;

  public static final int abc_btn_check_material_anim = 0x7F080038;

  /**
   * The two _000 and _015 entries after abc_btn_check_to_on_mtrl sit on adjacent values,
   * 0x7F080039 and 0x7F08003A. Down the file each value is larger than the one above it, and the
   * names run in alphabetical order alongside. Keeping that pairing makes a misplaced or repeated
   * number show up as a break in the sequence.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F080039;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08003A;

  public static final int abc_btn_colored_material = 0x7F08003B;

  public static final int abc_btn_default_mtrl_shape = 0x7F08003C;

  public static final int abc_btn_radio_material = 0x7F08003D;

  public static final int abc_btn_radio_material_anim = 0x7F08003E;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F08003F;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080040;

  /**
   * The numeric suffixes _00001 and _00012 are part of the field names as written and have no
   * effect on the values. Only the int on the right-hand side decides which drawable a caller
   * gets.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080041;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080042;

  public static final int abc_cab_background_internal_bg = 0x7F080043;

  public static final int abc_cab_background_top_material = 0x7F080044;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7F080045;

  public static final int abc_control_background_material = 0x7F080046;

  public static final int abc_dialog_material_background = 0x7F080047;

  public static final int abc_edit_text_material = 0x7F080048;

  public static final int abc_ic_ab_back_material = 0x7F080049;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08004A;

  public static final int abc_ic_clear_material = 0x7F08004B;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F08004C;

  public static final int abc_ic_go_search_api_material = 0x7F08004D;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F08004E;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F08004F;

  public static final int abc_ic_menu_overflow_material = 0x7F080050;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080051;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080052;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080053;

  public static final int abc_ic_search_api_material = 0x7F080054;

  public static final int abc_ic_voice_search_api_material = 0x7F080055;

  public static final int abc_item_background_holo_dark = 0x7F080056;

  public static final int abc_item_background_holo_light = 0x7F080057;

  public static final int abc_list_divider_material = 0x7F080058;

  public static final int abc_list_divider_mtrl_alpha = 0x7F080059;

  public static final int abc_list_focused_holo = 0x7F08005A;

  public static final int abc_list_longpressed_holo = 0x7F08005B;

  public static final int abc_list_pressed_holo_dark = 0x7F08005C;

  public static final int abc_list_pressed_holo_light = 0x7F08005D;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7F08005E;

  public static final int abc_list_selector_background_transition_holo_light = 0x7F08005F;

  public static final int abc_list_selector_disabled_holo_dark = 0x7F080060;

  public static final int abc_list_selector_disabled_holo_light = 0x7F080061;

  public static final int abc_list_selector_holo_dark = 0x7F080062;

  public static final int abc_list_selector_holo_light = 0x7F080063;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F080064;

  public static final int abc_popup_background_mtrl_mult = 0x7F080065;

  public static final int abc_ratingbar_indicator_material = 0x7F080066;

  public static final int abc_ratingbar_material = 0x7F080067;

  public static final int abc_ratingbar_small_material = 0x7F080068;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F080069;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08006A;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F08006B;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F08006C;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7F08006D;

  public static final int abc_seekbar_thumb_material = 0x7F08006E;

  public static final int abc_seekbar_tick_mark_material = 0x7F08006F;

  public static final int abc_seekbar_track_material = 0x7F080070;

  public static final int abc_spinner_mtrl_am_alpha = 0x7F080071;

  public static final int abc_spinner_textfield_background_material = 0x7F080072;

  public static final int abc_star_black_48dp = 0x7F080073;

  public static final int abc_star_half_black_48dp = 0x7F080074;

  public static final int abc_switch_thumb_material = 0x7F080075;

  public static final int abc_switch_track_mtrl_alpha = 0x7F080076;

  public static final int abc_tab_indicator_material = 0x7F080077;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7F080078;

  public static final int abc_text_cursor_material = 0x7F080079;

  public static final int abc_text_select_handle_left_mtrl = 0x7F08007A;

  public static final int abc_text_select_handle_middle_mtrl = 0x7F08007B;

  public static final int abc_text_select_handle_right_mtrl = 0x7F08007C;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7F08007D;

  public static final int abc_textfield_default_mtrl_alpha = 0x7F08007E;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F08007F;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080080;

  public static final int abc_textfield_search_material = 0x7F080081;

  /**
   * Callers see abc_vector_test as an ordinary identifier like its neighbours; nothing in this
   * class marks it as different from the others.
   */
  public static final int abc_vector_test = 0x7F080082;

  /**
   * The value 0x7F080083 is followed directly by 0x7F080085 for airline_0a_icon. Values in this
   * table are not required to be contiguous, so code must not compute a neighbour's identifier by
   * adding 1 to another field.
   */
  public static final int action_swipe_arrow = 0x7F080083;

  /**
   * The airline_*_icon fields run from 0x7F080085 to 0x7F08042D, with a two-character code between
   * the prefix and suffix. The class offers no method that maps a code string to one of these
   * fields. Code choosing an icon from a code known only at run time must therefore do so outside
   * this class, for example with a map or a name-based resource lookup. Referencing a field
   * directly, as in R$drawable.airline_aa_icon, needs the code fixed at compile time.
   */
  public static final int airline_0a_icon = 0x7F080085;

  public static final int airline_0b_icon = 0x7F080086;

  public static final int airline_0j_icon = 0x7F080087;

  public static final int airline_0v_icon = 0x7F080088;

  public static final int airline_1i_icon = 0x7F080089;

  public static final int airline_1l_icon = 0x7F08008A;

  public static final int airline_2a_icon = 0x7F08008B;

  public static final int airline_2b_icon = 0x7F08008C;

  public static final int airline_2c_icon = 0x7F08008D;

  public static final int airline_2d_icon = 0x7F08008E;

  public static final int airline_2f_icon = 0x7F08008F;

  public static final int airline_2g_icon = 0x7F080090;

  public static final int airline_2h_icon = 0x7F080091;

  public static final int airline_2i_icon = 0x7F080092;

  public static final int airline_2j_icon = 0x7F080093;

  public static final int airline_2k_icon = 0x7F080094;

  public static final int airline_2l_icon = 0x7F080095;

  public static final int airline_2m_icon = 0x7F080096;

  public static final int airline_2n_icon = 0x7F080097;

  public static final int airline_2o_icon = 0x7F080098;

  public static final int airline_2p_icon = 0x7F080099;

  public static final int airline_2q_icon = 0x7F08009A;

  public static final int airline_2t_icon = 0x7F08009B;

  public static final int airline_2u_icon = 0x7F08009C;

  public static final int airline_2v_icon = 0x7F08009D;

  public static final int airline_2w_icon = 0x7F08009E;

  public static final int airline_2y_icon = 0x7F08009F;

  public static final int airline_2z_icon = 0x7F0800A0;

  public static final int airline_3a_icon = 0x7F0800A1;

  public static final int airline_3b_icon = 0x7F0800A2;

  public static final int airline_3c_icon = 0x7F0800A3;

  public static final int airline_3d_icon = 0x7F0800A4;

  public static final int airline_3e_icon = 0x7F0800A5;

  public static final int airline_3f_icon = 0x7F0800A6;

  public static final int airline_3g_icon = 0x7F0800A7;

  public static final int airline_3h_icon = 0x7F0800A8;

  public static final int airline_3j_icon = 0x7F0800A9;

  public static final int airline_3k_icon = 0x7F0800AA;

  public static final int airline_3l_icon = 0x7F0800AB;

  public static final int airline_3m_icon = 0x7F0800AC;

  public static final int airline_3n_icon = 0x7F0800AD;

  public static final int airline_3o_icon = 0x7F0800AE;

  public static final int airline_3p_icon = 0x7F0800AF;

  public static final int airline_3r_icon = 0x7F0800B0;

  public static final int airline_3s_icon = 0x7F0800B1;

  public static final int airline_3t_icon = 0x7F0800B2;

  public static final int airline_3u_icon = 0x7F0800B3;

  public static final int airline_3v_icon = 0x7F0800B4;

  public static final int airline_3w_icon = 0x7F0800B5;

  public static final int airline_3x_icon = 0x7F0800B6;

  public static final int airline_3z_icon = 0x7F0800B7;

  public static final int airline_4a_icon = 0x7F0800B8;

  public static final int airline_4b_icon = 0x7F0800B9;

  public static final int airline_4c_icon = 0x7F0800BA;

  public static final int airline_4e_icon = 0x7F0800BB;

  public static final int airline_4f_icon = 0x7F0800BC;

  public static final int airline_4g_icon = 0x7F0800BD;

  public static final int airline_4h_icon = 0x7F0800BE;

  public static final int airline_4i_icon = 0x7F0800BF;

  public static final int airline_4j_icon = 0x7F0800C0;

  public static final int airline_4k_icon = 0x7F0800C1;

  public static final int airline_4l_icon = 0x7F0800C2;

  public static final int airline_4m_icon = 0x7F0800C3;

  public static final int airline_4n_icon = 0x7F0800C4;

  public static final int airline_4o_icon = 0x7F0800C5;

  public static final int airline_4q_icon = 0x7F0800C6;

  public static final int airline_4r_icon = 0x7F0800C7;

  public static final int airline_4s_icon = 0x7F0800C8;

  public static final int airline_4t_icon = 0x7F0800C9;

  public static final int airline_4u_icon = 0x7F0800CA;

  public static final int airline_4v_icon = 0x7F0800CB;

  public static final int airline_4w_icon = 0x7F0800CC;

  public static final int airline_4x_icon = 0x7F0800CD;

  public static final int airline_4y_icon = 0x7F0800CE;

  public static final int airline_4z_icon = 0x7F0800CF;

  public static final int airline_5a_icon = 0x7F0800D0;

  public static final int airline_5b_icon = 0x7F0800D1;

  public static final int airline_5c_icon = 0x7F0800D2;

  public static final int airline_5d_icon = 0x7F0800D3;

  public static final int airline_5e_icon = 0x7F0800D4;

  public static final int airline_5f_icon = 0x7F0800D5;

  public static final int airline_5h_icon = 0x7F0800D6;

  public static final int airline_5i_icon = 0x7F0800D7;

  public static final int airline_5j_icon = 0x7F0800D8;

  public static final int airline_5k_icon = 0x7F0800D9;

  public static final int airline_5l_icon = 0x7F0800DA;

  public static final int airline_5m_icon = 0x7F0800DB;

  public static final int airline_5n_icon = 0x7F0800DC;

  public static final int airline_5o_icon = 0x7F0800DD;

  public static final int airline_5r_icon = 0x7F0800DE;

  public static final int airline_5s_icon = 0x7F0800DF;

  public static final int airline_5t_icon = 0x7F0800E0;

  public static final int airline_5u_icon = 0x7F0800E1;

  public static final int airline_5v_icon = 0x7F0800E2;

  public static final int airline_5w_icon = 0x7F0800E3;

  public static final int airline_5x_icon = 0x7F0800E4;

  public static final int airline_5y_icon = 0x7F0800E5;

  public static final int airline_5z_icon = 0x7F0800E6;

  public static final int airline_6a_icon = 0x7F0800E7;

  public static final int airline_6b_icon = 0x7F0800E8;

  public static final int airline_6c_icon = 0x7F0800E9;

  public static final int airline_6d_icon = 0x7F0800EA;

  public static final int airline_6e_icon = 0x7F0800EB;

  public static final int airline_6h_icon = 0x7F0800EC;

  public static final int airline_6i_icon = 0x7F0800ED;

  public static final int airline_6j_icon = 0x7F0800EE;

  public static final int airline_6l_icon = 0x7F0800EF;

  public static final int airline_6m_icon = 0x7F0800F0;

  public static final int airline_6n_icon = 0x7F0800F1;

  public static final int airline_6o_icon = 0x7F0800F2;

  public static final int airline_6q_icon = 0x7F0800F3;

  public static final int airline_6r_icon = 0x7F0800F4;

  public static final int airline_6v_icon = 0x7F0800F5;

  public static final int airline_6w_icon = 0x7F0800F6;

  public static final int airline_6y_icon = 0x7F0800F7;

  public static final int airline_6z_icon = 0x7F0800F8;

  public static final int airline_7a_icon = 0x7F0800F9;

  public static final int airline_7b_icon = 0x7F0800FA;

  public static final int airline_7c_icon = 0x7F0800FB;

  public static final int airline_7e_icon = 0x7F0800FC;

  public static final int airline_7f_icon = 0x7F0800FD;

  public static final int airline_7g_icon = 0x7F0800FE;

  public static final int airline_7h_icon = 0x7F0800FF;

  public static final int airline_7i_icon = 0x7F080100;

  public static final int airline_7j_icon = 0x7F080101;

  public static final int airline_7k_icon = 0x7F080102;

  public static final int airline_7l_icon = 0x7F080103;

  public static final int airline_7m_icon = 0x7F080104;

  public static final int airline_7o_icon = 0x7F080105;

  public static final int airline_7p_icon = 0x7F080106;

  public static final int airline_7q_icon = 0x7F080107;

  public static final int airline_7r_icon = 0x7F080108;

  public static final int airline_7s_icon = 0x7F080109;

  public static final int airline_7t_icon = 0x7F08010A;

  public static final int airline_7u_icon = 0x7F08010B;

  public static final int airline_7v_icon = 0x7F08010C;

  public static final int airline_7w_icon = 0x7F08010D;

  public static final int airline_7y_icon = 0x7F08010E;

  public static final int airline_7z_icon = 0x7F08010F;

  public static final int airline_8b_icon = 0x7F080110;

  public static final int airline_8c_icon = 0x7F080111;

  public static final int airline_8d_icon = 0x7F080112;

  public static final int airline_8e_icon = 0x7F080113;

  public static final int airline_8f_icon = 0x7F080114;

  public static final int airline_8h_icon = 0x7F080115;

  /**
   * The value for airline_8j_icon is 0x7F080117, two above the 0x7F080115 of airline_8h_icon. This
   * is another place where the numbering skips a value, so neighbours cannot be derived
   * arithmetically.
   */
  public static final int airline_8j_icon = 0x7F080117;

  public static final int airline_8k_icon = 0x7F080118;

  public static final int airline_8l_icon = 0x7F080119;

  public static final int airline_8m_icon = 0x7F08011A;

  public static final int airline_8n_icon = 0x7F08011B;

  public static final int airline_8p_icon = 0x7F08011C;

  public static final int airline_8q_icon = 0x7F08011D;

  public static final int airline_8r_icon = 0x7F08011E;

  public static final int airline_8s_icon = 0x7F08011F;

  public static final int airline_8t_icon = 0x7F080120;

  public static final int airline_8u_icon = 0x7F080121;

  public static final int airline_8v_icon = 0x7F080122;

  public static final int airline_8w_icon = 0x7F080123;

  public static final int airline_8y_icon = 0x7F080124;

  public static final int airline_8z_icon = 0x7F080125;

  public static final int airline_9a_icon = 0x7F080126;

  public static final int airline_9b_icon = 0x7F080127;

  public static final int airline_9c_icon = 0x7F080128;

  public static final int airline_9d_icon = 0x7F080129;

  public static final int airline_9e_icon = 0x7F08012A;

  public static final int airline_9f_icon = 0x7F08012B;

  public static final int airline_9h_icon = 0x7F08012C;

  public static final int airline_9i_icon = 0x7F08012D;

  public static final int airline_9j_icon = 0x7F08012E;

  public static final int airline_9k_icon = 0x7F08012F;

  public static final int airline_9l_icon = 0x7F080130;

  public static final int airline_9m_icon = 0x7F080131;

  public static final int airline_9n_icon = 0x7F080132;

  public static final int airline_9o_icon = 0x7F080133;

  public static final int airline_9q_icon = 0x7F080134;

  public static final int airline_9r_icon = 0x7F080135;

  public static final int airline_9t_icon = 0x7F080136;

  public static final int airline_9u_icon = 0x7F080137;

  public static final int airline_9v_icon = 0x7F080138;

  public static final int airline_9w_icon = 0x7F080139;

  public static final int airline_9x_icon = 0x7F08013A;

  public static final int airline_a1_icon = 0x7F08013B;

  public static final int airline_a2_icon = 0x7F08013C;

  public static final int airline_a3_icon = 0x7F08013D;

  public static final int airline_a4_icon = 0x7F08013E;

  public static final int airline_a5_icon = 0x7F08013F;

  public static final int airline_a6_icon = 0x7F080140;

  public static final int airline_a7_icon = 0x7F080141;

  public static final int airline_a8_icon = 0x7F080142;

  public static final int airline_a9_icon = 0x7F080143;

  public static final int airline_aa_icon = 0x7F080144;

  public static final int airline_ab_icon = 0x7F080145;

  public static final int airline_ac_icon = 0x7F080146;

  public static final int airline_ad_icon = 0x7F080147;

  public static final int airline_ae_icon = 0x7F080148;

  public static final int airline_af_icon = 0x7F080149;

  public static final int airline_ag_icon = 0x7F08014A;

  public static final int airline_ah_icon = 0x7F08014B;

  public static final int airline_ai_icon = 0x7F08014C;

  public static final int airline_aj_icon = 0x7F08014D;

  public static final int airline_ak_icon = 0x7F08014E;

  public static final int airline_al_icon = 0x7F08014F;

  public static final int airline_am_icon = 0x7F080150;

  public static final int airline_an_icon = 0x7F080151;

  public static final int airline_ao_icon = 0x7F080152;

  public static final int airline_ap_icon = 0x7F080153;

  public static final int airline_aq_icon = 0x7F080154;

  public static final int airline_ar_icon = 0x7F080155;

  public static final int airline_as_icon = 0x7F080156;

  public static final int airline_at_icon = 0x7F080157;

  public static final int airline_au_icon = 0x7F080158;

  public static final int airline_av_icon = 0x7F080159;

  public static final int airline_aw_icon = 0x7F08015A;

  public static final int airline_ay_icon = 0x7F08015B;

  public static final int airline_az_icon = 0x7F08015C;

  public static final int airline_b0_icon = 0x7F08015D;

  public static final int airline_b2_icon = 0x7F08015E;

  public static final int airline_b3_icon = 0x7F08015F;

  public static final int airline_b6_icon = 0x7F080160;

  public static final int airline_b7_icon = 0x7F080161;

  public static final int airline_b8_icon = 0x7F080162;

  public static final int airline_b9_icon = 0x7F080163;

  public static final int airline_ba_icon = 0x7F080164;

  public static final int airline_bb_icon = 0x7F080165;

  public static final int airline_bc_icon = 0x7F080166;

  public static final int airline_bd_icon = 0x7F080167;

  public static final int airline_be_icon = 0x7F080168;

  public static final int airline_bf_icon = 0x7F080169;

  public static final int airline_bg_icon = 0x7F08016A;

  public static final int airline_bh_icon = 0x7F08016B;

  public static final int airline_bi_icon = 0x7F08016C;

  public static final int airline_bj_icon = 0x7F08016D;

  public static final int airline_bk_icon = 0x7F08016E;

  public static final int airline_bl_icon = 0x7F08016F;

  public static final int airline_bm_icon = 0x7F080170;

  public static final int airline_bo_icon = 0x7F080171;

  public static final int airline_bp_icon = 0x7F080172;

  public static final int airline_br_icon = 0x7F080173;

  public static final int airline_bs_icon = 0x7F080174;

  public static final int airline_bt_icon = 0x7F080175;

  public static final int airline_bu_icon = 0x7F080176;

  public static final int airline_bw_icon = 0x7F080177;

  public static final int airline_bx_icon = 0x7F080178;

  public static final int airline_by_icon = 0x7F080179;

  public static final int airline_bz_icon = 0x7F08017A;

  public static final int airline_c2_icon = 0x7F08017B;

  public static final int airline_c3_icon = 0x7F08017C;

  public static final int airline_c4_icon = 0x7F08017D;

  public static final int airline_c5_icon = 0x7F08017E;

  public static final int airline_c6_icon = 0x7F08017F;

  public static final int airline_c7_icon = 0x7F080180;

  public static final int airline_c8_icon = 0x7F080181;

  public static final int airline_ca_icon = 0x7F080182;

  public static final int airline_cc_icon = 0x7F080183;

  public static final int airline_cd_icon = 0x7F080184;

  public static final int airline_ce_icon = 0x7F080185;

  public static final int airline_cg_icon = 0x7F080186;

  public static final int airline_ci_icon = 0x7F080187;

  public static final int airline_cj_icon = 0x7F080188;

  public static final int airline_ck_icon = 0x7F080189;

  public static final int airline_cl_icon = 0x7F08018A;

  public static final int airline_cm_icon = 0x7F08018B;

  public static final int airline_cn_icon = 0x7F08018C;

  public static final int airline_co_icon = 0x7F08018D;

  public static final int airline_cp_icon = 0x7F08018E;

  public static final int airline_cq_icon = 0x7F08018F;

  public static final int airline_cu_icon = 0x7F080190;

  public static final int airline_cv_icon = 0x7F080191;

  public static final int airline_cx_icon = 0x7F080192;

  public static final int airline_cy_icon = 0x7F080193;

  public static final int airline_cz_icon = 0x7F080194;

  public static final int airline_d0_icon = 0x7F080195;

  public static final int airline_d2_icon = 0x7F080196;

  public static final int airline_d3_icon = 0x7F080197;

  public static final int airline_d4_icon = 0x7F080198;

  public static final int airline_d5_icon = 0x7F080199;

  public static final int airline_d6_icon = 0x7F08019A;

  public static final int airline_d7_icon = 0x7F08019B;

  public static final int airline_d8_icon = 0x7F08019C;

  public static final int airline_d9_icon = 0x7F08019D;

  public static final int airline_dd_icon = 0x7F08019E;

  public static final int airline_de_icon = 0x7F08019F;

  public static final int airline_dg_icon = 0x7F0801A0;

  public static final int airline_dh_icon = 0x7F0801A1;

  /**
   * The jumps from 0x7F0801A1 to 0x7F0801A3, and from 0x7F0801A5 to 0x7F0801A7, show skipped
   * values inside the airline block. A lookup must use the declared field, never an offset from
   * another field.
   */
  public static final int airline_dk_icon = 0x7F0801A3;

  public static final int airline_dl_icon = 0x7F0801A4;

  public static final int airline_dm_icon = 0x7F0801A5;

  public static final int airline_do_icon = 0x7F0801A7;

  public static final int airline_dp_icon = 0x7F0801A8;

  public static final int airline_dq_icon = 0x7F0801A9;

  public static final int airline_dr_icon = 0x7F0801AA;

  public static final int airline_ds_icon = 0x7F0801AB;

  public static final int airline_dt_icon = 0x7F0801AC;

  public static final int airline_dv_icon = 0x7F0801AD;

  public static final int airline_dx_icon = 0x7F0801AE;

  public static final int airline_dy_icon = 0x7F0801AF;

  public static final int airline_dz_icon = 0x7F0801B0;

  public static final int airline_e2_icon = 0x7F0801B1;

  public static final int airline_e4_icon = 0x7F0801B2;

  public static final int airline_e5_icon = 0x7F0801B3;

  public static final int airline_e6_icon = 0x7F0801B4;

  public static final int airline_e7_icon = 0x7F0801B5;

  public static final int airline_e9_icon = 0x7F0801B6;

  public static final int airline_eb_icon = 0x7F0801B7;

  public static final int airline_ec_icon = 0x7F0801B8;

  public static final int airline_ed_icon = 0x7F0801B9;

  public static final int airline_ef_icon = 0x7F0801BA;

  public static final int airline_eg_icon = 0x7F0801BB;

  public static final int airline_eh_icon = 0x7F0801BC;

  public static final int airline_ei_icon = 0x7F0801BD;

  public static final int airline_ej_icon = 0x7F0801BE;

  public static final int airline_ek_icon = 0x7F0801BF;

  public static final int airline_em_icon = 0x7F0801C0;

  public static final int airline_en_icon = 0x7F0801C1;

  public static final int airline_eo_icon = 0x7F0801C2;

  public static final int airline_ep_icon = 0x7F0801C3;

  public static final int airline_eq_icon = 0x7F0801C4;

  public static final int airline_er_icon = 0x7F0801C5;

  public static final int airline_es_icon = 0x7F0801C6;

  public static final int airline_et_icon = 0x7F0801C7;

  public static final int airline_eu_icon = 0x7F0801C8;

  public static final int airline_ev_icon = 0x7F0801C9;

  public static final int airline_ew_icon = 0x7F0801CA;

  public static final int airline_ex_icon = 0x7F0801CB;

  public static final int airline_ey_icon = 0x7F0801CC;

  public static final int airline_ez_icon = 0x7F0801CD;

  public static final int airline_f0_icon = 0x7F0801CE;

  public static final int airline_f2_icon = 0x7F0801CF;

  public static final int airline_f3_icon = 0x7F0801D0;

  public static final int airline_f4_icon = 0x7F0801D1;

  public static final int airline_f5_icon = 0x7F0801D2;

  public static final int airline_f6_icon = 0x7F0801D3;

  public static final int airline_f7_icon = 0x7F0801D4;

  public static final int airline_f8_icon = 0x7F0801D5;

  public static final int airline_f9_icon = 0x7F0801D6;

  public static final int airline_fa_icon = 0x7F0801D7;

  public static final int airline_fb_icon = 0x7F0801D8;

  public static final int airline_fc_icon = 0x7F0801D9;

  public static final int airline_fd_icon = 0x7F0801DA;

  public static final int airline_fe_icon = 0x7F0801DB;

  public static final int airline_fg_icon = 0x7F0801DC;

  public static final int airline_fh_icon = 0x7F0801DD;

  public static final int airline_fi_icon = 0x7F0801DE;

  public static final int airline_fj_icon = 0x7F0801DF;

  public static final int airline_fk_icon = 0x7F0801E0;

  public static final int airline_fm_icon = 0x7F0801E1;

  public static final int airline_fn_icon = 0x7F0801E2;

  public static final int airline_fo_icon = 0x7F0801E3;

  public static final int airline_fp_icon = 0x7F0801E4;

  public static final int airline_fr_icon = 0x7F0801E5;

  public static final int airline_fs_icon = 0x7F0801E6;

  public static final int airline_ft_icon = 0x7F0801E7;

  public static final int airline_fu_icon = 0x7F0801E8;

  public static final int airline_fv_icon = 0x7F0801E9;

  public static final int airline_fw_icon = 0x7F0801EA;

  public static final int airline_fx_icon = 0x7F0801EB;

  public static final int airline_fy_icon = 0x7F0801EC;

  public static final int airline_fz_icon = 0x7F0801ED;

  public static final int airline_g0_icon = 0x7F0801EE;

  public static final int airline_g2_icon = 0x7F0801EF;

  public static final int airline_g3_icon = 0x7F0801F0;

  public static final int airline_g4_icon = 0x7F0801F1;

  public static final int airline_g5_icon = 0x7F0801F2;

  public static final int airline_g7_icon = 0x7F0801F3;

  public static final int airline_g8_icon = 0x7F0801F4;

  public static final int airline_g9_icon = 0x7F0801F5;

  public static final int airline_ga_icon = 0x7F0801F6;

  public static final int airline_gb_icon = 0x7F0801F7;

  public static final int airline_gc_icon = 0x7F0801F8;

  public static final int airline_ge_icon = 0x7F0801F9;

  public static final int airline_gf_icon = 0x7F0801FA;

  public static final int airline_gi_icon = 0x7F0801FB;

  public static final int airline_gj_icon = 0x7F0801FC;

  public static final int airline_gk_icon = 0x7F0801FD;

  public static final int airline_gl_icon = 0x7F0801FE;

  public static final int airline_gm_icon = 0x7F0801FF;

  public static final int airline_gp_icon = 0x7F080200;

  public static final int airline_gq_icon = 0x7F080201;

  public static final int airline_gr_icon = 0x7F080202;

  public static final int airline_gs_icon = 0x7F080203;

  public static final int airline_gt_icon = 0x7F080204;

  public static final int airline_gu_icon = 0x7F080205;

  public static final int airline_gv_icon = 0x7F080206;

  public static final int airline_gx_icon = 0x7F080207;

  public static final int airline_gy_icon = 0x7F080208;

  public static final int airline_gz_icon = 0x7F080209;

  public static final int airline_h1_icon = 0x7F08020A;

  public static final int airline_h2_icon = 0x7F08020B;

  public static final int airline_h4_icon = 0x7F08020C;

  public static final int airline_h6_icon = 0x7F08020D;

  public static final int airline_h7_icon = 0x7F08020E;

  public static final int airline_h8_icon = 0x7F08020F;

  public static final int airline_h9_icon = 0x7F080210;

  public static final int airline_ha_icon = 0x7F080211;

  public static final int airline_hb_icon = 0x7F080212;

  public static final int airline_hc_icon = 0x7F080213;

  public static final int airline_hd_icon = 0x7F080214;

  public static final int airline_hf_icon = 0x7F080215;

  public static final int airline_hh_icon = 0x7F080216;

  public static final int airline_hk_icon = 0x7F080217;

  public static final int airline_hm_icon = 0x7F080218;

  public static final int airline_hn_icon = 0x7F080219;

  public static final int airline_ho_icon = 0x7F08021A;

  public static final int airline_hp_icon = 0x7F08021B;

  public static final int airline_hr_icon = 0x7F08021C;

  public static final int airline_hs_icon = 0x7F08021D;

  public static final int airline_ht_icon = 0x7F08021E;

  public static final int airline_hu_icon = 0x7F08021F;

  public static final int airline_hv_icon = 0x7F080220;

  public static final int airline_hw_icon = 0x7F080221;

  public static final int airline_hx_icon = 0x7F080222;

  public static final int airline_hy_icon = 0x7F080223;

  public static final int airline_hz_icon = 0x7F080224;

  public static final int airline_i2_icon = 0x7F080225;

  public static final int airline_i4_icon = 0x7F080226;

  public static final int airline_i5_icon = 0x7F080227;

  public static final int airline_i7_icon = 0x7F080228;

  public static final int airline_i8_icon = 0x7F080229;

  public static final int airline_i9_icon = 0x7F08022A;

  public static final int airline_ia_icon = 0x7F08022B;

  public static final int airline_ib_icon = 0x7F08022C;

  public static final int airline_id_icon = 0x7F08022D;

  public static final int airline_ie_icon = 0x7F08022E;

  public static final int airline_if_icon = 0x7F08022F;

  public static final int airline_ig_icon = 0x7F080230;

  public static final int airline_ii_icon = 0x7F080231;

  public static final int airline_ij_icon = 0x7F080232;

  public static final int airline_ik_icon = 0x7F080233;

  public static final int airline_il_icon = 0x7F080234;

  public static final int airline_im_icon = 0x7F080235;

  public static final int airline_in_icon = 0x7F080236;

  public static final int airline_io_icon = 0x7F080237;

  public static final int airline_iq_icon = 0x7F080238;

  public static final int airline_ir_icon = 0x7F080239;

  public static final int airline_is_icon = 0x7F08023A;

  public static final int airline_it_icon = 0x7F08023B;

  public static final int airline_iu_icon = 0x7F08023C;

  public static final int airline_iv_icon = 0x7F08023D;

  public static final int airline_iw_icon = 0x7F08023E;

  public static final int airline_ix_icon = 0x7F08023F;

  public static final int airline_iy_icon = 0x7F080240;

  public static final int airline_iz_icon = 0x7F080241;

  public static final int airline_j2_icon = 0x7F080242;

  public static final int airline_j3_icon = 0x7F080243;

  public static final int airline_j4_icon = 0x7F080244;

  public static final int airline_j5_icon = 0x7F080245;

  public static final int airline_j6_icon = 0x7F080246;

  public static final int airline_j7_icon = 0x7F080247;

  public static final int airline_j8_icon = 0x7F080248;

  public static final int airline_j9_icon = 0x7F080249;

  public static final int airline_ja_icon = 0x7F08024A;

  public static final int airline_jb_icon = 0x7F08024B;

  public static final int airline_jc_icon = 0x7F08024C;

  public static final int airline_jd_icon = 0x7F08024D;

  public static final int airline_je_icon = 0x7F08024E;

  public static final int airline_jf_icon = 0x7F08024F;

  public static final int airline_jg_icon = 0x7F080250;

  public static final int airline_jh_icon = 0x7F080251;

  public static final int airline_jj_icon = 0x7F080252;

  public static final int airline_jk_icon = 0x7F080253;

  public static final int airline_jl_icon = 0x7F080254;

  public static final int airline_jm_icon = 0x7F080255;

  public static final int airline_jo_icon = 0x7F080256;

  public static final int airline_jp_icon = 0x7F080257;

  public static final int airline_jq_icon = 0x7F080258;

  public static final int airline_jr_icon = 0x7F080259;

  public static final int airline_js_icon = 0x7F08025A;

  public static final int airline_jt_icon = 0x7F08025B;

  public static final int airline_ju_icon = 0x7F08025C;

  public static final int airline_jv_icon = 0x7F08025D;

  public static final int airline_jx_icon = 0x7F08025E;

  public static final int airline_jy_icon = 0x7F08025F;

  public static final int airline_k1_icon = 0x7F080260;

  public static final int airline_k3_icon = 0x7F080261;

  public static final int airline_k4_icon = 0x7F080262;

  public static final int airline_k5_icon = 0x7F080263;

  public static final int airline_k6_icon = 0x7F080264;

  public static final int airline_k7_icon = 0x7F080265;

  public static final int airline_k8_icon = 0x7F080266;

  public static final int airline_ka_icon = 0x7F080267;

  public static final int airline_kb_icon = 0x7F080268;

  public static final int airline_kc_icon = 0x7F080269;

  public static final int airline_kd_icon = 0x7F08026A;

  public static final int airline_ke_icon = 0x7F08026B;

  public static final int airline_kf_icon = 0x7F08026C;

  public static final int airline_kg_icon = 0x7F08026D;

  public static final int airline_kh_icon = 0x7F08026E;

  public static final int airline_ki_icon = 0x7F08026F;

  public static final int airline_kj_icon = 0x7F080270;

  public static final int airline_kl_icon = 0x7F080271;

  public static final int airline_km_icon = 0x7F080272;

  public static final int airline_kn_icon = 0x7F080273;

  public static final int airline_ko_icon = 0x7F080274;

  public static final int airline_kp_icon = 0x7F080275;

  public static final int airline_kq_icon = 0x7F080276;

  public static final int airline_kr_icon = 0x7F080277;

  public static final int airline_ks_icon = 0x7F080278;

  public static final int airline_kt_icon = 0x7F080279;

  public static final int airline_ku_icon = 0x7F08027A;

  public static final int airline_kw_icon = 0x7F08027B;

  public static final int airline_kx_icon = 0x7F08027C;

  public static final int airline_ky_icon = 0x7F08027D;

  public static final int airline_kz_icon = 0x7F08027E;

  public static final int airline_l2_icon = 0x7F08027F;

  public static final int airline_l3_icon = 0x7F080280;

  public static final int airline_l6_icon = 0x7F080281;

  public static final int airline_l7_icon = 0x7F080282;

  public static final int airline_l8_icon = 0x7F080283;

  public static final int airline_l9_icon = 0x7F080284;

  public static final int airline_la_icon = 0x7F080285;

  public static final int airline_lb_icon = 0x7F080286;

  public static final int airline_lc_icon = 0x7F080287;

  public static final int airline_ld_icon = 0x7F080288;

  public static final int airline_lf_icon = 0x7F080289;

  public static final int airline_lg_icon = 0x7F08028A;

  public static final int airline_lh_icon = 0x7F08028B;

  public static final int airline_li_icon = 0x7F08028C;

  public static final int airline_lj_icon = 0x7F08028D;

  public static final int airline_lk_icon = 0x7F08028E;

  public static final int airline_lm_icon = 0x7F08028F;

  public static final int airline_ln_icon = 0x7F080290;

  public static final int airline_lo_icon = 0x7F080291;

  public static final int airline_lp_icon = 0x7F080292;

  public static final int airline_lq_icon = 0x7F080293;

  public static final int airline_lr_icon = 0x7F080294;

  public static final int airline_ls_icon = 0x7F080295;

  public static final int airline_lt_icon = 0x7F080296;

  public static final int airline_lu_icon = 0x7F080297;

  public static final int airline_lv_icon = 0x7F080298;

  public static final int airline_lw_icon = 0x7F080299;

  public static final int airline_lx_icon = 0x7F08029A;

  public static final int airline_ly_icon = 0x7F08029B;

  public static final int airline_lz_icon = 0x7F08029C;

  public static final int airline_m0_icon = 0x7F08029D;

  public static final int airline_m2_icon = 0x7F08029E;

  public static final int airline_m3_icon = 0x7F08029F;

  public static final int airline_m4_icon = 0x7F0802A0;

  public static final int airline_m5_icon = 0x7F0802A1;

  public static final int airline_m6_icon = 0x7F0802A2;

  public static final int airline_m7_icon = 0x7F0802A3;

  public static final int airline_m8_icon = 0x7F0802A4;

  public static final int airline_m9_icon = 0x7F0802A5;

  public static final int airline_md_icon = 0x7F0802A6;

  public static final int airline_me_icon = 0x7F0802A7;

  public static final int airline_mf_icon = 0x7F0802A8;

  public static final int airline_mg_icon = 0x7F0802A9;

  public static final int airline_mh_icon = 0x7F0802AA;

  public static final int airline_mi_icon = 0x7F0802AB;

  public static final int airline_mj_icon = 0x7F0802AC;

  public static final int airline_mk_icon = 0x7F0802AD;

  public static final int airline_ml_icon = 0x7F0802AE;

  public static final int airline_mm_icon = 0x7F0802AF;

  public static final int airline_mn_icon = 0x7F0802B0;

  public static final int airline_mo_icon = 0x7F0802B1;

  public static final int airline_mp_icon = 0x7F0802B2;

  public static final int airline_mq_icon = 0x7F0802B3;

  public static final int airline_mr_icon = 0x7F0802B4;

  public static final int airline_ms_icon = 0x7F0802B5;

  public static final int airline_mt_icon = 0x7F0802B6;

  public static final int airline_mu_icon = 0x7F0802B7;

  public static final int airline_mv_icon = 0x7F0802B8;

  public static final int airline_mw_icon = 0x7F0802B9;

  public static final int airline_mx_icon = 0x7F0802BA;

  public static final int airline_my_icon = 0x7F0802BB;

  public static final int airline_mz_icon = 0x7F0802BC;

  public static final int airline_n0_icon = 0x7F0802BD;

  public static final int airline_n2_icon = 0x7F0802BE;

  public static final int airline_n3_icon = 0x7F0802BF;

  public static final int airline_n4_icon = 0x7F0802C0;

  public static final int airline_n5_icon = 0x7F0802C1;

  public static final int airline_n7_icon = 0x7F0802C2;

  public static final int airline_n9_icon = 0x7F0802C3;

  public static final int airline_na_icon = 0x7F0802C4;

  public static final int airline_nb_icon = 0x7F0802C5;

  public static final int airline_nc_icon = 0x7F0802C6;

  public static final int airline_nd_icon = 0x7F0802C7;

  public static final int airline_ne_icon = 0x7F0802C8;

  public static final int airline_nf_icon = 0x7F0802C9;

  public static final int airline_ng_icon = 0x7F0802CA;

  public static final int airline_nh_icon = 0x7F0802CB;

  public static final int airline_ni_icon = 0x7F0802CC;

  public static final int airline_nk_icon = 0x7F0802CD;

  public static final int airline_nl_icon = 0x7F0802CE;

  public static final int airline_no_icon = 0x7F0802CF;

  public static final int airline_np_icon = 0x7F0802D0;

  public static final int airline_nq_icon = 0x7F0802D1;

  public static final int airline_nr_icon = 0x7F0802D2;

  public static final int airline_ns_icon = 0x7F0802D3;

  public static final int airline_nt_icon = 0x7F0802D4;

  public static final int airline_nu_icon = 0x7F0802D5;

  public static final int airline_nx_icon = 0x7F0802D6;

  public static final int airline_ny_icon = 0x7F0802D7;

  public static final int airline_nz_icon = 0x7F0802D8;

  public static final int airline_o3_icon = 0x7F0802D9;

  public static final int airline_o6_icon = 0x7F0802DA;

  public static final int airline_oa_icon = 0x7F0802DB;

  public static final int airline_ob_icon = 0x7F0802DC;

  public static final int airline_oc_icon = 0x7F0802DD;

  public static final int airline_od_icon = 0x7F0802DE;

  public static final int airline_oe_icon = 0x7F0802DF;

  public static final int airline_of_icon = 0x7F0802E0;

  public static final int airline_og_icon = 0x7F0802E1;

  public static final int airline_oh_icon = 0x7F0802E2;

  public static final int airline_oi_icon = 0x7F0802E3;

  public static final int airline_ok_icon = 0x7F0802E4;

  public static final int airline_ol_icon = 0x7F0802E5;

  public static final int airline_om_icon = 0x7F0802E6;

  public static final int airline_on_icon = 0x7F0802E7;

  public static final int airline_oo_icon = 0x7F0802E8;

  public static final int airline_op_icon = 0x7F0802E9;

  public static final int airline_oq_icon = 0x7F0802EA;

  public static final int airline_or_icon = 0x7F0802EB;

  public static final int airline_os_icon = 0x7F0802EC;

  public static final int airline_ot_icon = 0x7F0802ED;

  public static final int airline_ou_icon = 0x7F0802EE;

  public static final int airline_ov_icon = 0x7F0802EF;

  public static final int airline_ow_icon = 0x7F0802F0;

  public static final int airline_oy_icon = 0x7F0802F1;

  public static final int airline_oz_icon = 0x7F0802F2;

  public static final int airline_p0_icon = 0x7F0802F3;

  public static final int airline_p1_icon = 0x7F0802F4;

  public static final int airline_p2_icon = 0x7F0802F5;

  public static final int airline_p3_icon = 0x7F0802F6;

  public static final int airline_p4_icon = 0x7F0802F7;

  public static final int airline_p5_icon = 0x7F0802F8;

  public static final int airline_p6_icon = 0x7F0802F9;

  public static final int airline_p8_icon = 0x7F0802FA;

  public static final int airline_p9_icon = 0x7F0802FB;

  public static final int airline_pa_icon = 0x7F0802FC;

  public static final int airline_pb_icon = 0x7F0802FD;

  public static final int airline_pc_icon = 0x7F0802FE;

  public static final int airline_pd_icon = 0x7F0802FF;

  public static final int airline_pe_icon = 0x7F080300;

  public static final int airline_pf_icon = 0x7F080301;

  public static final int airline_pg_icon = 0x7F080302;

  public static final int airline_ph_icon = 0x7F080303;

  public static final int airline_pi_icon = 0x7F080304;

  public static final int airline_pj_icon = 0x7F080305;

  public static final int airline_pk_icon = 0x7F080306;

  public static final int airline_pl_icon = 0x7F080307;

  /**
   * airline_placeholder and airline_placeholder_icon sort between airline_pl_icon and
   * airline_pm_icon, because "placeholder" orders after "pl" and before "pm". They take 0x7F080308
   * and 0x7F080309 inside the airline run. As a result, the values for the two-character codes are
   * not one unbroken range either.
   */
  public static final int airline_placeholder = 0x7F080308;

  public static final int airline_placeholder_icon = 0x7F080309;

  public static final int airline_pm_icon = 0x7F08030A;

  public static final int airline_pn_icon = 0x7F08030B;

  public static final int airline_po_icon = 0x7F08030C;

  public static final int airline_pq_icon = 0x7F08030D;

  public static final int airline_pr_icon = 0x7F08030E;

  public static final int airline_ps_icon = 0x7F08030F;

  public static final int airline_pt_icon = 0x7F080310;

  public static final int airline_pu_icon = 0x7F080311;

  public static final int airline_pv_icon = 0x7F080312;

  public static final int airline_pw_icon = 0x7F080313;

  public static final int airline_px_icon = 0x7F080314;

  public static final int airline_py_icon = 0x7F080315;

  public static final int airline_pz_icon = 0x7F080316;

  public static final int airline_q2_icon = 0x7F080317;

  public static final int airline_q3_icon = 0x7F080318;

  public static final int airline_q5_icon = 0x7F080319;

  public static final int airline_q6_icon = 0x7F08031A;

  public static final int airline_q7_icon = 0x7F08031B;

  public static final int airline_q8_icon = 0x7F08031C;

  public static final int airline_q9_icon = 0x7F08031D;

  public static final int airline_qb_icon = 0x7F08031E;

  public static final int airline_qc_icon = 0x7F08031F;

  public static final int airline_qd_icon = 0x7F080320;

  public static final int airline_qe_icon = 0x7F080321;

  public static final int airline_qf_icon = 0x7F080322;

  public static final int airline_qg_icon = 0x7F080323;

  public static final int airline_qh_icon = 0x7F080324;

  public static final int airline_qi_icon = 0x7F080325;

  public static final int airline_qk_icon = 0x7F080326;

  public static final int airline_ql_icon = 0x7F080327;

  public static final int airline_qm_icon = 0x7F080328;

  public static final int airline_qn_icon = 0x7F080329;

  public static final int airline_qo_icon = 0x7F08032A;

  public static final int airline_qp_icon = 0x7F08032B;

  public static final int airline_qq_icon = 0x7F08032C;

  public static final int airline_qr_icon = 0x7F08032D;

  public static final int airline_qs_icon = 0x7F08032E;

  public static final int airline_qt_icon = 0x7F08032F;

  public static final int airline_qu_icon = 0x7F080330;

  public static final int airline_qv_icon = 0x7F080331;

  public static final int airline_qw_icon = 0x7F080332;

  public static final int airline_qx_icon = 0x7F080333;

  public static final int airline_qy_icon = 0x7F080334;

  public static final int airline_qz_icon = 0x7F080335;

  public static final int airline_r2_icon = 0x7F080336;

  public static final int airline_r3_icon = 0x7F080337;

  public static final int airline_r5_icon = 0x7F080338;

  public static final int airline_r6_icon = 0x7F080339;

  public static final int airline_r7_icon = 0x7F08033A;

  public static final int airline_r9_icon = 0x7F08033B;

  public static final int airline_ra_icon = 0x7F08033C;

  public static final int airline_rb_icon = 0x7F08033D;

  public static final int airline_rc_icon = 0x7F08033E;

  public static final int airline_rd_icon = 0x7F08033F;

  public static final int airline_rf_icon = 0x7F080340;

  public static final int airline_rg_icon = 0x7F080341;

  public static final int airline_rh_icon = 0x7F080342;

  public static final int airline_ri_icon = 0x7F080343;

  public static final int airline_rj_icon = 0x7F080344;

  public static final int airline_rk_icon = 0x7F080345;

  public static final int airline_rl_icon = 0x7F080346;

  public static final int airline_rm_icon = 0x7F080347;

  public static final int airline_ro_icon = 0x7F080348;

  public static final int airline_rq_icon = 0x7F080349;

  public static final int airline_rr_icon = 0x7F08034A;

  public static final int airline_rs_icon = 0x7F08034B;

  public static final int airline_rt_icon = 0x7F08034C;

  public static final int airline_ru_icon = 0x7F08034D;

  public static final int airline_rv_icon = 0x7F08034E;

  public static final int airline_rw_icon = 0x7F08034F;

  public static final int airline_ry_icon = 0x7F080350;

  public static final int airline_rz_icon = 0x7F080351;

  public static final int airline_s0_icon = 0x7F080352;

  public static final int airline_s2_icon = 0x7F080353;

  public static final int airline_s3_icon = 0x7F080354;

  public static final int airline_s4_icon = 0x7F080355;

  public static final int airline_s5_icon = 0x7F080356;

  public static final int airline_s6_icon = 0x7F080357;

  public static final int airline_s7_icon = 0x7F080358;

  public static final int airline_s8_icon = 0x7F080359;

  public static final int airline_s9_icon = 0x7F08035A;

  public static final int airline_sa_icon = 0x7F08035B;

  public static final int airline_sb_icon = 0x7F08035C;

  public static final int airline_sc_icon = 0x7F08035D;

  public static final int airline_sd_icon = 0x7F08035E;

  public static final int airline_se_icon = 0x7F08035F;

  public static final int airline_sf_icon = 0x7F080360;

  public static final int airline_sg_icon = 0x7F080361;

  public static final int airline_sh_icon = 0x7F080362;

  public static final int airline_si_icon = 0x7F080363;

  public static final int airline_sj_icon = 0x7F080364;

  public static final int airline_sk_icon = 0x7F080365;

  public static final int airline_sl_icon = 0x7F080366;

  public static final int airline_sm_icon = 0x7F080367;

  public static final int airline_sn_icon = 0x7F080368;

  public static final int airline_sp_icon = 0x7F080369;

  public static final int airline_sq_icon = 0x7F08036A;

  public static final int airline_sr_icon = 0x7F08036B;

  public static final int airline_ss_icon = 0x7F08036C;

  public static final int airline_st_icon = 0x7F08036D;

  public static final int airline_su_icon = 0x7F08036E;

  public static final int airline_sv_icon = 0x7F08036F;

  public static final int airline_sw_icon = 0x7F080370;

  public static final int airline_sx_icon = 0x7F080371;

  public static final int airline_sy_icon = 0x7F080372;

  public static final int airline_sz_icon = 0x7F080373;

  public static final int airline_t2_icon = 0x7F080374;

  public static final int airline_t3_icon = 0x7F080375;

  public static final int airline_t4_icon = 0x7F080376;

  public static final int airline_t5_icon = 0x7F080377;

  public static final int airline_t6_icon = 0x7F080378;

  public static final int airline_t7_icon = 0x7F080379;

  public static final int airline_t9_icon = 0x7F08037A;

  public static final int airline_ta_icon = 0x7F08037B;

  public static final int airline_tb_icon = 0x7F08037C;

  public static final int airline_tc_icon = 0x7F08037D;

  public static final int airline_te_icon = 0x7F08037E;

  public static final int airline_tf_icon = 0x7F08037F;

  public static final int airline_tg_icon = 0x7F080380;

  public static final int airline_th_icon = 0x7F080381;

  public static final int airline_ti_icon = 0x7F080382;

  public static final int airline_tj_icon = 0x7F080383;

  public static final int airline_tk_icon = 0x7F080384;

  public static final int airline_tl_icon = 0x7F080385;

  public static final int airline_tm_icon = 0x7F080386;

  public static final int airline_tn_icon = 0x7F080387;

  public static final int airline_to_icon = 0x7F080388;

  public static final int airline_tp_icon = 0x7F080389;

  public static final int airline_tq_icon = 0x7F08038A;

  public static final int airline_tr_icon = 0x7F08038B;

  public static final int airline_ts_icon = 0x7F08038C;

  public static final int airline_tu_icon = 0x7F08038D;

  public static final int airline_tv_icon = 0x7F08038E;

  public static final int airline_tw_icon = 0x7F08038F;

  public static final int airline_tx_icon = 0x7F080390;

  public static final int airline_ty_icon = 0x7F080391;

  public static final int airline_tz_icon = 0x7F080392;

  public static final int airline_u2_icon = 0x7F080393;

  public static final int airline_u3_icon = 0x7F080394;

  public static final int airline_u4_icon = 0x7F080395;

  public static final int airline_u5_icon = 0x7F080396;

  public static final int airline_u6_icon = 0x7F080397;

  public static final int airline_u8_icon = 0x7F080398;

  public static final int airline_ua_icon = 0x7F080399;

  public static final int airline_ub_icon = 0x7F08039A;

  public static final int airline_uc_icon = 0x7F08039B;

  public static final int airline_ud_icon = 0x7F08039C;

  public static final int airline_ue_icon = 0x7F08039D;

  public static final int airline_ug_icon = 0x7F08039E;

  public static final int airline_ui_icon = 0x7F08039F;

  public static final int airline_uj_icon = 0x7F0803A0;

  public static final int airline_uk_icon = 0x7F0803A1;

  public static final int airline_ul_icon = 0x7F0803A2;

  public static final int airline_um_icon = 0x7F0803A3;

  public static final int airline_un_icon = 0x7F0803A4;

  public static final int airline_uo_icon = 0x7F0803A5;

  public static final int airline_up_icon = 0x7F0803A6;

  public static final int airline_uq_icon = 0x7F0803A7;

  public static final int airline_ur_icon = 0x7F0803A8;

  public static final int airline_us_icon = 0x7F0803A9;

  public static final int airline_ut_icon = 0x7F0803AA;

  public static final int airline_uu_icon = 0x7F0803AB;

  public static final int airline_ux_icon = 0x7F0803AC;

  public static final int airline_uz_icon = 0x7F0803AD;

  public static final int airline_v0_icon = 0x7F0803AE;

  public static final int airline_v2_icon = 0x7F0803AF;

  public static final int airline_v3_icon = 0x7F0803B0;

  public static final int airline_v4_icon = 0x7F0803B1;

  public static final int airline_v5_icon = 0x7F0803B2;

  public static final int airline_v7_icon = 0x7F0803B3;

  public static final int airline_v8_icon = 0x7F0803B4;

  public static final int airline_v9_icon = 0x7F0803B5;

  public static final int airline_va_icon = 0x7F0803B6;

  public static final int airline_vb_icon = 0x7F0803B7;

  public static final int airline_ve_icon = 0x7F0803B8;

  public static final int airline_vf_icon = 0x7F0803B9;

  public static final int airline_vh_icon = 0x7F0803BA;

  public static final int airline_vi_icon = 0x7F0803BB;

  public static final int airline_vj_icon = 0x7F0803BC;

  public static final int airline_vl_icon = 0x7F0803BD;

  public static final int airline_vm_icon = 0x7F0803BE;

  public static final int airline_vn_icon = 0x7F0803BF;

  public static final int airline_vo_icon = 0x7F0803C0;

  public static final int airline_vp_icon = 0x7F0803C1;

  public static final int airline_vq_icon = 0x7F0803C2;

  public static final int airline_vr_icon = 0x7F0803C3;

  public static final int airline_vs_icon = 0x7F0803C4;

  public static final int airline_vt_icon = 0x7F0803C5;

  public static final int airline_vu_icon = 0x7F0803C6;

  public static final int airline_vv_icon = 0x7F0803C7;

  public static final int airline_vw_icon = 0x7F0803C8;

  public static final int airline_vx_icon = 0x7F0803C9;

  public static final int airline_vy_icon = 0x7F0803CA;

  public static final int airline_vz_icon = 0x7F0803CB;

  public static final int airline_w2_icon = 0x7F0803CC;

  public static final int airline_w3_icon = 0x7F0803CD;

  public static final int airline_w4_icon = 0x7F0803CE;

  public static final int airline_w5_icon = 0x7F0803CF;

  public static final int airline_w6_icon = 0x7F0803D0;

  public static final int airline_w8_icon = 0x7F0803D1;

  public static final int airline_w9_icon = 0x7F0803D2;

  public static final int airline_wa_icon = 0x7F0803D3;

  public static final int airline_wb_icon = 0x7F0803D4;

  public static final int airline_wc_icon = 0x7F0803D5;

  public static final int airline_wd_icon = 0x7F0803D6;

  public static final int airline_we_icon = 0x7F0803D7;

  public static final int airline_wf_icon = 0x7F0803D8;

  public static final int airline_wg_icon = 0x7F0803D9;

  public static final int airline_wi_icon = 0x7F0803DA;

  public static final int airline_wj_icon = 0x7F0803DB;

  public static final int airline_wk_icon = 0x7F0803DC;

  public static final int airline_wm_icon = 0x7F0803DD;

  public static final int airline_wn_icon = 0x7F0803DE;

  public static final int airline_wo_icon = 0x7F0803DF;

  public static final int airline_wp_icon = 0x7F0803E0;

  public static final int airline_wq_icon = 0x7F0803E1;

  public static final int airline_wr_icon = 0x7F0803E2;

  public static final int airline_ws_icon = 0x7F0803E3;

  public static final int airline_wt_icon = 0x7F0803E4;

  public static final int airline_wu_icon = 0x7F0803E5;

  public static final int airline_wv_icon = 0x7F0803E6;

  public static final int airline_ww_icon = 0x7F0803E7;

  public static final int airline_wx_icon = 0x7F0803E8;

  public static final int airline_wy_icon = 0x7F0803E9;

  public static final int airline_wz_icon = 0x7F0803EA;

  public static final int airline_x3_icon = 0x7F0803EB;

  public static final int airline_x4_icon = 0x7F0803EC;

  public static final int airline_x5_icon = 0x7F0803ED;

  public static final int airline_x7_icon = 0x7F0803EE;

  public static final int airline_x8_icon = 0x7F0803EF;

  public static final int airline_x9_icon = 0x7F0803F0;

  public static final int airline_xc_icon = 0x7F0803F1;

  public static final int airline_xe_icon = 0x7F0803F2;

  public static final int airline_xf_icon = 0x7F0803F3;

  public static final int airline_xg_icon = 0x7F0803F4;

  public static final int airline_xj_icon = 0x7F0803F5;

  public static final int airline_xk_icon = 0x7F0803F6;

  public static final int airline_xl_icon = 0x7F0803F7;

  public static final int airline_xm_icon = 0x7F0803F8;

  public static final int airline_xo_icon = 0x7F0803F9;

  public static final int airline_xp_icon = 0x7F0803FA;

  public static final int airline_xq_icon = 0x7F0803FB;

  public static final int airline_xr_icon = 0x7F0803FC;

  public static final int airline_xu_icon = 0x7F0803FD;

  public static final int airline_xy_icon = 0x7F0803FE;

  public static final int airline_y2_icon = 0x7F0803FF;

  public static final int airline_y4_icon = 0x7F080400;

  public static final int airline_y5_icon = 0x7F080401;

  public static final int airline_y7_icon = 0x7F080402;

  public static final int airline_y8_icon = 0x7F080403;

  public static final int airline_y9_icon = 0x7F080404;

  public static final int airline_yb_icon = 0x7F080405;

  public static final int airline_yc_icon = 0x7F080406;

  public static final int airline_ye_icon = 0x7F080407;

  public static final int airline_yg_icon = 0x7F080408;

  public static final int airline_yh_icon = 0x7F080409;

  public static final int airline_yi_icon = 0x7F08040A;

  public static final int airline_yk_icon = 0x7F08040B;

  public static final int airline_yl_icon = 0x7F08040C;

  public static final int airline_yn_icon = 0x7F08040D;

  public static final int airline_yo_icon = 0x7F08040E;

  public static final int airline_yp_icon = 0x7F08040F;

  public static final int airline_yq_icon = 0x7F080410;

  public static final int airline_yr_icon = 0x7F080411;

  public static final int airline_ys_icon = 0x7F080412;

  public static final int airline_yt_icon = 0x7F080413;

  public static final int airline_yu_icon = 0x7F080414;

  public static final int airline_yv_icon = 0x7F080415;

  public static final int airline_yw_icon = 0x7F080416;

  public static final int airline_yx_icon = 0x7F080417;

  public static final int airline_z0_icon = 0x7F080418;

  public static final int airline_z2_icon = 0x7F080419;

  public static final int airline_z5_icon = 0x7F08041A;

  public static final int airline_z8_icon = 0x7F08041B;

  public static final int airline_z9_icon = 0x7F08041C;

  public static final int airline_za_icon = 0x7F08041D;

  public static final int airline_zb_icon = 0x7F08041E;

  public static final int airline_zd_icon = 0x7F08041F;

  public static final int airline_zf_icon = 0x7F080420;

  public static final int airline_zg_icon = 0x7F080421;

  public static final int airline_zh_icon = 0x7F080422;

  public static final int airline_zi_icon = 0x7F080423;

  public static final int airline_zj_icon = 0x7F080424;

  public static final int airline_zk_icon = 0x7F080425;

  public static final int airline_zl_icon = 0x7F080426;

  public static final int airline_zm_icon = 0x7F080427;

  public static final int airline_zn_icon = 0x7F080428;

  public static final int airline_zp_icon = 0x7F080429;

  public static final int airline_zr_icon = 0x7F08042A;

  public static final int airline_zt_icon = 0x7F08042B;

  public static final int airline_zw_icon = 0x7F08042C;

  public static final int airline_zx_icon = 0x7F08042D;

  /**
   * From here the table leaves the airline block. The numbering steps more often, for example from
   * 0x7F08042F to 0x7F080436, so values in the remainder of the file are even less contiguous.
   */
  public static final int airplane = 0x7F08042E;

  public static final int american_express = 0x7F08042F;

  /**
   * avd_hide_password and avd_show_password are adjacent values, 0x7F080436 and 0x7F080437. Even
   * so, any relation between them exists only in how callers use them; nothing here links the two.
   */
  public static final int avd_hide_password = 0x7F080436;

  public static final int avd_show_password = 0x7F080437;

  /**
   * The background_* names each map to one drawable identifier. What shape, color or corner radius
   * it has lives in the packaged resource, not in this class, so changing the look does not touch
   * these numbers.
   */
  public static final int background_accent_rounded = 0x7F080439;

  public static final int background_blue_20_rounded = 0x7F08043C;

  public static final int background_colorsurface_rounded = 0x7F08043D;

  public static final int background_error_rounded = 0x7F080444;

  public static final int background_green_rounded = 0x7F080449;

  public static final int background_info_rounded = 0x7F08044D;

  public static final int background_light_grey_rounded = 0x7F08044E;

  public static final int background_primary_rounded = 0x7F080454;

  public static final int background_rounded_border_selected = 0x7F080455;

  public static final int background_rounded_border_unselected = 0x7F080457;

  public static final int background_rounded_heavy_with_border = 0x7F080458;

  public static final int background_rounded_selected_border_green = 0x7F080459;

  public static final int background_rounded_unselected_border_slate = 0x7F08045A;

  public static final int background_rounded_with_border = 0x7F08045B;

  public static final int background_select_begin_date = 0x7F08045E;

  public static final int background_select_end_date = 0x7F08045F;

  public static final int background_semi_transparent = 0x7F080460;

  public static final int background_slate_rounded = 0x7F080461;

  public static final int background_slightly_transparent = 0x7F080462;

  public static final int background_tip_down = 0x7F080466;

  public static final int background_tip_down_right = 0x7F080467;

  public static final int background_tip_up = 0x7F080468;

  public static final int background_tip_up_left = 0x7F080469;

  public static final int background_white_padded_rounded = 0x7F08046A;

  public static final int background_white_rounded = 0x7F08046B;

  public static final int badge_background = 0x7F08046C;

  /**
   * The bg_daterange family uses four identifiers, 0x7F080472 through 0x7F080475. Each is a
   * separate constant, and a caller choosing among them must pick the field itself.
   */
  public static final int bg_daterange = 0x7F080472;

  public static final int bg_daterange_bordered = 0x7F080473;

  public static final int bg_daterange_selected = 0x7F080474;

  public static final int bg_daterange_white = 0x7F080475;

  public static final int bg_rounded_corners_lightgray_5dp = 0x7F080481;

  public static final int bg_rounded_corners_lightgray_5dp_no_ripple = 0x7F080482;

  public static final int binoculars_icon_checked = 0x7F080487;

  public static final int blue_floating_button_background = 0x7F08048A;

  public static final int booking_booked_flights = 0x7F08048B;

  public static final int border_button_solid = 0x7F08048C;

  public static final int border_grey_lighter_rounded = 0x7F08048E;

  public static final int border_grey_lighter_rounded_revised = 0x7F08048F;

  public static final int border_grey_lighter_rounded_ripple = 0x7F080490;

  public static final int border_outline_button = 0x7F080491;

  public static final int border_outline_button_selectable = 0x7F080492;

  public static final int border_outline_button_selected = 0x7F080493;

  public static final int border_secondary_color_rounded = 0x7F080494;

  public static final int border_thin_grey_lighter = 0x7F080495;

  public static final int border_top_solid = 0x7F080496;

  public static final int border_white_rounded = 0x7F080497;

  /**
   * The checked and unchecked fields and their animation counterparts are separate constants for
   * separate drawables. Switching a widget from one to the other means passing a different int,
   * since no field here encodes a state.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7F08049A;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F08049B;

  public static final int btn_checkbox_unchecked_mtrl = 0x7F08049C;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08049D;

  public static final int btn_radio_off_mtrl = 0x7F08049E;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F08049F;

  public static final int btn_radio_on_mtrl = 0x7F0804A0;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0804A1;

  /**
   * The bunny_* illustration identifiers are plain constants like the rest. Their static final int
   * form makes them usable as case labels in a switch statement, because Java accepts compile-time
   * constant expressions there.
   */
  public static final int bunny_happy = 0x7F0804A6;

  public static final int bunny_lobby_bun_platter = 0x7F0804A7;

  public static final int bunny_lost_connection = 0x7F0804A8;

  public static final int bunny_price_freeze = 0x7F0804AB;

  public static final int bunny_sad = 0x7F0804AC;

  public static final int bunny_trip_v01 = 0x7F0804AF;

  public static final int button_choose_selected_drawable = 0x7F0804B2;

  public static final int button_choose_selector = 0x7F0804B3;

  public static final int checkbox_deselected_shape = 0x7F0804C3;

  public static final int checkbox_selected_shape = 0x7F0804C4;

  public static final int checkbox_selector = 0x7F0804C5;

  public static final int checkmark_icon = 0x7F0804C6;

  public static final int checkmark_icon_transparent = 0x7F0804C7;

  public static final int checkmark_padded = 0x7F0804C8;

  public static final int checkmark_text = 0x7F0804CA;

  public static final int circled_plus = 0x7F0804D1;

  public static final int crossout_icon = 0x7F080503;

  /**
   * The design_* fields occupy 0x7F080509 to 0x7F08050D, and each is referenced only by its name.
   * Callers never read a value from a container object.
   */
  public static final int design_fab_background = 0x7F080509;

  public static final int design_ic_visibility = 0x7F08050A;

  public static final int design_ic_visibility_off = 0x7F08050B;

  public static final int design_password_eye = 0x7F08050C;

  public static final int design_snackbar_background = 0x7F08050D;

  public static final int diners_club = 0x7F08050F;

  public static final int discover = 0x7F080511;

  public static final int empty_watch_square = 0x7F080517;

  public static final int fair_bear_support_happy = 0x7F08056E;

  public static final int fair_bear_support_profile = 0x7F08056F;

  public static final int floating_cta_overlay = 0x7F080587;

  public static final int generic_card = 0x7F08058C;

  public static final int hopper_bunny_logo = 0x7F08059C;

  public static final int horizontal_divider_micro = 0x7F08059F;

  public static final int horizontal_divider_tiny = 0x7F0805A0;

  /**
   * From ic_100tb onward the ic_* fields make up the largest non-airline group. Their values keep
   * climbing with the alphabetical order of the names, from 0x7F0805A5 here to 0x7F0808F4 at
   * ic_wave.
   */
  public static final int ic_100tb = 0x7F0805A5;

  public static final int ic_action_system_forward = 0x7F0805AA;

  public static final int ic_add = 0x7F0805AD;

  public static final int ic_alert = 0x7F0805B3;

  /**
   * The amenity fields include near-duplicate spellings of similar words, such as ic_amenity_24hr
   * and ic_amenity_24hr_access. Each still has its own distinct value, so code must reference the
   * exact field it means; a similar-looking name gives a different drawable.
   */
  public static final int ic_amenities_air_conditioning = 0x7F0805B4;

  public static final int ic_amenities_round_the_clock_checkin = 0x7F0805B5;

  public static final int ic_amenity_24hr = 0x7F0805B6;

  public static final int ic_amenity_24hr_access = 0x7F0805B7;

  public static final int ic_amenity_access = 0x7F0805B8;

  public static final int ic_amenity_accessibility = 0x7F0805B9;

  public static final int ic_amenity_accessible_bathroom = 0x7F0805BB;

  public static final int ic_amenity_adultsonly = 0x7F0805BC;

  public static final int ic_amenity_airconditioning = 0x7F0805BE;

  public static final int ic_amenity_airportshuttle = 0x7F0805C0;

  public static final int ic_amenity_allergy_friendly = 0x7F0805C1;

  public static final int ic_amenity_baby = 0x7F0805C2;

  public static final int ic_amenity_bar = 0x7F0805C4;

  public static final int ic_amenity_barbuilding = 0x7F0805C6;

  public static final int ic_amenity_bath = 0x7F0805C7;

  public static final int ic_amenity_bathtub = 0x7F0805C8;

  public static final int ic_amenity_bbq = 0x7F0805C9;

  public static final int ic_amenity_beach = 0x7F0805CA;

  public static final int ic_amenity_bed_double = 0x7F0805CB;

  public static final int ic_amenity_bed_single = 0x7F0805CC;

  public static final int ic_amenity_bed_sofa = 0x7F0805CD;

  /**
   * The _outline and _solid pairs in this group, such as ic_amenity_beddouble_outline and
   * ic_amenity_beddouble_solid, sit on consecutive values, 0x7F0805CE and 0x7F0805CF. That
   * adjacency comes from alphabetical ordering alone, so code toggling between variants should
   * name both fields rather than add or subtract 1.
   */
  public static final int ic_amenity_beddouble_outline = 0x7F0805CE;

  public static final int ic_amenity_beddouble_solid = 0x7F0805CF;

  public static final int ic_amenity_bedlinens = 0x7F0805D0;

  public static final int ic_amenity_bedsingle_outline = 0x7F0805D1;

  public static final int ic_amenity_bedsingle_solid = 0x7F0805D2;

  public static final int ic_amenity_bedsofa_outline = 0x7F0805D3;

  public static final int ic_amenity_bedsofa_solid = 0x7F0805D4;

  public static final int ic_amenity_bicycle = 0x7F0805D6;

  public static final int ic_amenity_boardgames = 0x7F0805D7;

  public static final int ic_amenity_breakfast = 0x7F0805D8;

  public static final int ic_amenity_breakfast_new = 0x7F0805D9;

  public static final int ic_amenity_businessservices_outline = 0x7F0805DB;

  public static final int ic_amenity_businessservices_solid = 0x7F0805DC;

  public static final int ic_amenity_carbon_monoxide_alarm = 0x7F0805DD;

  public static final int ic_amenity_carbonmonoxidealarm = 0x7F0805DE;

  public static final int ic_amenity_ceilingfan = 0x7F0805DF;

  public static final int ic_amenity_cleanliness_outline = 0x7F0805E0;

  public static final int ic_amenity_cleanliness_solid = 0x7F0805E1;

  public static final int ic_amenity_coffee = 0x7F0805E2;

  public static final int ic_amenity_contactlesscheckin = 0x7F0805E3;

  public static final int ic_amenity_crib = 0x7F0805E4;

  public static final int ic_amenity_dedicatedworkspace = 0x7F0805E5;

  public static final int ic_amenity_diningtable = 0x7F0805E6;

  public static final int ic_amenity_disenfectant = 0x7F0805E7;

  public static final int ic_amenity_dishwasher = 0x7F0805E8;

  public static final int ic_amenity_disinfectant = 0x7F0805E9;

  public static final int ic_amenity_dryer = 0x7F0805EA;

  public static final int ic_amenity_elevator = 0x7F0805EB;

  public static final int ic_amenity_essential = 0x7F0805EC;

  public static final int ic_amenity_essentials = 0x7F0805ED;

  public static final int ic_amenity_evcharger = 0x7F0805EE;

  public static final int ic_amenity_extrapillowsblankets = 0x7F0805EF;

  public static final int ic_amenity_familyfriendly = 0x7F0805F1;

  public static final int ic_amenity_fireextinguisher = 0x7F0805F2;

  public static final int ic_amenity_firepit = 0x7F0805F3;

  public static final int ic_amenity_fireplace = 0x7F0805F4;

  public static final int ic_amenity_firstaidkit = 0x7F0805F5;

  public static final int ic_amenity_fooddrink = 0x7F0805F7;

  public static final int ic_amenity_frontdesk = 0x7F0805F8;

  public static final int ic_amenity_gaming_console = 0x7F0805F9;

  public static final int ic_amenity_gamingconsole = 0x7F0805FA;

  public static final int ic_amenity_gym = 0x7F0805FB;

  public static final int ic_amenity_hairdryer = 0x7F0805FD;

  public static final int ic_amenity_handsanitiser = 0x7F0805FE;

  public static final int ic_amenity_hangers = 0x7F0805FF;

  public static final int ic_amenity_heat = 0x7F080600;

  public static final int ic_amenity_heating = 0x7F080601;

  public static final int ic_amenity_highchair = 0x7F080602;

  public static final int ic_amenity_hottub = 0x7F080604;

  public static final int ic_amenity_hotwaterkettle = 0x7F080605;

  public static final int ic_amenity_housekeeping = 0x7F080606;

  public static final int ic_amenity_internetaccess = 0x7F080607;

  public static final int ic_amenity_iron = 0x7F080608;

  public static final int ic_amenity_kayak = 0x7F080609;

  public static final int ic_amenity_kidfriendly = 0x7F08060A;

  public static final int ic_amenity_kitchen = 0x7F08060B;

  public static final int ic_amenity_kitchenette = 0x7F08060C;

  public static final int ic_amenity_laptop = 0x7F08060D;

  public static final int ic_amenity_laundry = 0x7F08060F;

  public static final int ic_amenity_microwave = 0x7F080611;

  public static final int ic_amenity_nonsmoking = 0x7F080612;

  public static final int ic_amenity_outdoors = 0x7F080613;

  public static final int ic_amenity_outdoorseating = 0x7F080614;

  public static final int ic_amenity_oven = 0x7F080615;

  public static final int ic_amenity_paid_parking = 0x7F080616;

  public static final int ic_amenity_parking = 0x7F080617;

  public static final int ic_amenity_patio = 0x7F080619;

  public static final int ic_amenity_petfriendly = 0x7F08061B;

  public static final int ic_amenity_petfriendly_outline = 0x7F08061C;

  public static final int ic_amenity_petfriendly_solid = 0x7F08061D;

  public static final int ic_amenity_piano = 0x7F08061E;

  public static final int ic_amenity_pingpongtable = 0x7F08061F;

  public static final int ic_amenity_pool = 0x7F080620;

  public static final int ic_amenity_pooltable = 0x7F080621;

  public static final int ic_amenity_private_room = 0x7F080622;

  public static final int ic_amenity_privateentrance = 0x7F080623;

  public static final int ic_amenity_protection = 0x7F080624;

  public static final int ic_amenity_refrigerator = 0x7F080625;

  public static final int ic_amenity_restaurant = 0x7F080626;

  public static final int ic_amenity_roomservice = 0x7F080629;

  public static final int ic_amenity_safety = 0x7F08062A;

  public static final int ic_amenity_safety_outline = 0x7F08062B;

  public static final int ic_amenity_safety_solid = 0x7F08062C;

  public static final int ic_amenity_secure_access = 0x7F08062D;

  public static final int ic_amenity_secure_storage = 0x7F08062E;

  public static final int ic_amenity_security_system = 0x7F08062F;

  public static final int ic_amenity_shampoo = 0x7F080630;

  public static final int ic_amenity_shower = 0x7F080631;

  public static final int ic_amenity_shower_outline = 0x7F080632;

  public static final int ic_amenity_shower_solid = 0x7F080633;

  public static final int ic_amenity_skiinskiout = 0x7F080634;

  public static final int ic_amenity_smoke_alarm = 0x7F080635;

  public static final int ic_amenity_smokealarm = 0x7F080636;

  public static final int ic_amenity_smoking_allowed = 0x7F080637;

  public static final int ic_amenity_socialdistance = 0x7F080638;

  public static final int ic_amenity_soundsystem = 0x7F080639;

  public static final int ic_amenity_spa = 0x7F08063A;

  public static final int ic_amenity_stove = 0x7F08063C;

  public static final int ic_amenity_streetparking = 0x7F08063D;

  public static final int ic_amenity_thingstodo = 0x7F08063F;

  public static final int ic_amenity_toaster = 0x7F080640;

  public static final int ic_amenity_toilet = 0x7F080641;

  public static final int ic_amenity_toilet_outline = 0x7F080642;

  public static final int ic_amenity_toilet_solid = 0x7F080643;

  public static final int ic_amenity_transportation = 0x7F080644;

  public static final int ic_amenity_tv = 0x7F080645;

  public static final int ic_amenity_tv_new = 0x7F080646;

  public static final int ic_amenity_view_beach = 0x7F080647;

  public static final int ic_amenity_view_city = 0x7F080648;

  public static final int ic_amenity_view_mountain = 0x7F080649;

  public static final int ic_amenity_view_nature = 0x7F08064A;

  public static final int ic_amenity_view_property = 0x7F08064B;

  public static final int ic_amenity_view_water = 0x7F08064C;

  public static final int ic_amenity_wardrobe = 0x7F08064D;

  public static final int ic_amenity_wifi = 0x7F08064E;

  public static final int ic_amenity_workspace = 0x7F080650;

  public static final int ic_avatar_profile_placeholder = 0x7F08065C;

  public static final int ic_booking_pending = 0x7F080660;

  /**
   * The ic_bunmoji_* run spans 0x7F080661 to 0x7F0808BB with no gap inside it. Even so, it is
   * declared as individual fields rather than an array, so iterating over the set requires a list
   * built by the caller.
   */
  public static final int ic_bunmoji_2_hearts = 0x7F080661;

  public static final int ic_bunmoji_angry = 0x7F080662;

  public static final int ic_bunmoji_anguished = 0x7F080663;

  public static final int ic_bunmoji_astonished = 0x7F080664;

  public static final int ic_bunmoji_black_heart = 0x7F080665;

  public static final int ic_bunmoji_blue_heart = 0x7F080666;

  public static final int ic_bunmoji_blush = 0x7F080667;

  public static final int ic_bunmoji_broken_heart = 0x7F080668;

  public static final int ic_bunmoji_brown_heart = 0x7F080669;

  public static final int ic_bunmoji_clap = 0x7F08066A;

  public static final int ic_bunmoji_confused = 0x7F08066B;

  public static final int ic_bunmoji_credit = 0x7F08066C;

  public static final int ic_bunmoji_cry = 0x7F08066D;

  public static final int ic_bunmoji_disappointed = 0x7F08066E;

  public static final int ic_bunmoji_disappointed_relieved = 0x7F08066F;

  public static final int ic_bunmoji_dizzy_face = 0x7F080670;

  public static final int ic_bunmoji_droplet = 0x7F080671;

  public static final int ic_bunmoji_expressionless = 0x7F080672;

  public static final int ic_bunmoji_face_with_raised_eyebrow = 0x7F080673;

  public static final int ic_bunmoji_face_with_rolling_eyes = 0x7F080674;

  public static final int ic_bunmoji_fire = 0x7F080675;

  public static final int ic_bunmoji_flushed = 0x7F080676;

  public static final int ic_bunmoji_frowning = 0x7F080677;

  public static final int ic_bunmoji_glowing_star = 0x7F080678;

  public static final int ic_bunmoji_green_heart = 0x7F080679;

  public static final int ic_bunmoji_grimacing = 0x7F08067A;

  public static final int ic_bunmoji_grinning = 0x7F08067B;

  public static final int ic_bunmoji_heart = 0x7F08067C;

  public static final int ic_bunmoji_heart_decoration = 0x7F08067D;

  public static final int ic_bunmoji_heart_eyes = 0x7F08067E;

  public static final int ic_bunmoji_heartbeat = 0x7F08067F;

  public static final int ic_bunmoji_heartpulse = 0x7F080680;

  public static final int ic_bunmoji_heavy_heart_exclamation_mark_ornament = 0x7F080681;

  public static final int ic_bunmoji_heavyheartexclamation = 0x7F080682;

  public static final int ic_bunmoji_hushed = 0x7F080683;

  public static final int ic_bunmoji_innocent = 0x7F080684;

  public static final int ic_bunmoji_joy = 0x7F080685;

  public static final int ic_bunmoji_kissing = 0x7F080686;

  public static final int ic_bunmoji_kissing_closed_eyes = 0x7F080687;

  public static final int ic_bunmoji_kissing_heart = 0x7F080688;

  public static final int ic_bunmoji_kissing_smiling_eyes = 0x7F080689;

  public static final int ic_bunmoji_laughing = 0x7F08068A;

  public static final int ic_bunmoji_lock = 0x7F08068B;

  public static final int ic_bunmoji_luggage = 0x7F08068C;

  public static final int ic_bunmoji_neutral = 0x7F08068D;

  public static final int ic_bunmoji_no_entry = 0x7F08068E;

  public static final int ic_bunmoji_no_entry_sign = 0x7F08068F;

  public static final int ic_bunmoji_no_mouth = 0x7F080690;

  public static final int ic_bunmoji_open_mouth = 0x7F080691;

  public static final int ic_bunmoji_orange_heart = 0x7F080692;

  public static final int ic_bunmoji_palm_tree = 0x7F080693;

  public static final int ic_bunmoji_pensive = 0x7F080694;

  public static final int ic_bunmoji_pray = 0x7F080695;

  public static final int ic_bunmoji_purple_heart = 0x7F080696;

  public static final int ic_bunmoji_rabbit = 0x7F080697;

  public static final int ic_bunmoji_raised_hands = 0x7F080698;

  public static final int ic_bunmoji_relaxed = 0x7F080699;

  public static final int ic_bunmoji_relieved = 0x7F08069A;

  public static final int ic_bunmoji_revolving_hearts = 0x7F08069B;

  public static final int ic_bunmoji_see_no_evil = 0x7F08069C;

  public static final int ic_bunmoji_seedling = 0x7F08069D;

  public static final int ic_bunmoji_slightly_frowning_face = 0x7F08069E;

  public static final int ic_bunmoji_slightly_smiling_face = 0x7F08069F;

  public static final int ic_bunmoji_smile = 0x7F0806A0;

  public static final int ic_bunmoji_smiley = 0x7F0806A1;

  public static final int ic_bunmoji_smiling_face_with_smiling_eyes_and_three_hearts = 0x7F0806A2;

  public static final int ic_bunmoji_smirk = 0x7F0806A3;

  public static final int ic_bunmoji_sob = 0x7F0806A4;

  public static final int ic_bunmoji_sparkles = 0x7F0806A5;

  public static final int ic_bunmoji_sparkling_heart = 0x7F0806A6;

  public static final int ic_bunmoji_speak_no_evil = 0x7F0806A7;

  public static final int ic_bunmoji_star = 0x7F0806A8;

  public static final int ic_bunmoji_stuck_out_tongue = 0x7F0806A9;

  public static final int ic_bunmoji_stuck_out_tongue_closed_eyes = 0x7F0806AA;

  public static final int ic_bunmoji_stuck_out_tongue_winking_eye = 0x7F0806AB;

  public static final int ic_bunmoji_sunglasses = 0x7F0806AC;

  public static final int ic_bunmoji_sweat_drops = 0x7F0806AD;

  public static final int ic_bunmoji_sweat_smile = 0x7F0806AE;

  public static final int ic_bunmoji_tada = 0x7F0806AF;

  public static final int ic_bunmoji_thumbsup = 0x7F0806B0;

  public static final int ic_bunmoji_two_hearts = 0x7F0806B1;

  public static final int ic_bunmoji_unamused = 0x7F0806B2;

  public static final int ic_bunmoji_upside_down_face = 0x7F0806B3;

  public static final int ic_bunmoji_warn = 0x7F0806B4;

  public static final int ic_bunmoji_warning = 0x7F0806B5;

  public static final int ic_bunmoji_white_frowning_face = 0x7F0806B6;

  public static final int ic_bunmoji_white_heart = 0x7F0806B7;

  public static final int ic_bunmoji_wink = 0x7F0806B8;

  public static final int ic_bunmoji_worried = 0x7F0806B9;

  public static final int ic_bunmoji_yellow_heart = 0x7F0806BA;

  public static final int ic_bunmoji_yum = 0x7F0806BB;

  public static final int ic_bunny_booking_pending = 0x7F0806BC;

  public static final int ic_bunny_lugguage_shape = 0x7F0806BE;

  /**
   * Each of the call fields has a _low companion one value higher, for example 0x7F0806C0 and
   * 0x7F0806C1. The two are still independent constants, and no field here selects between them.
   */
  public static final int ic_call_answer = 0x7F0806C0;

  public static final int ic_call_answer_low = 0x7F0806C1;

  public static final int ic_call_answer_video = 0x7F0806C2;

  public static final int ic_call_answer_video_low = 0x7F0806C3;

  public static final int ic_call_decline = 0x7F0806C4;

  public static final int ic_call_decline_low = 0x7F0806C5;

  public static final int ic_carrot = 0x7F0806C7;

  public static final int ic_carrot_cash = 0x7F0806C8;

  public static final int ic_carrot_cash_earn = 0x7F0806C9;

  public static final int ic_check = 0x7F0806CD;

  public static final int ic_check_circle = 0x7F0806CE;

  public static final int ic_clock_black_24dp = 0x7F0806D1;

  public static final int ic_date_range_begin = 0x7F0806D6;

  public static final int ic_date_range_end = 0x7F0806D7;

  public static final int ic_departure = 0x7F0806DA;

  public static final int ic_dollar_sign = 0x7F0806DE;

  /**
   * The ic_hds_* fields run consecutively from 0x7F0806F5 to 0x7F0806FA. This only reflects their
   * order in the list, not a grouping recognised by any code in this class.
   */
  public static final int ic_hds_arrow_forward = 0x7F0806F5;

  public static final int ic_hds_cars_outline = 0x7F0806F6;

  public static final int ic_hds_flights_outline = 0x7F0806F7;

  public static final int ic_hds_home_outline = 0x7F0806F8;

  public static final int ic_hds_roundtrip = 0x7F0806F9;

  public static final int ic_hds_stays_outline = 0x7F0806FA;

  public static final int ic_heart_outline = 0x7F0806FB;

  public static final int ic_heart_solid = 0x7F0806FE;

  public static final int ic_hopper_trees = 0x7F08070A;

  public static final int ic_info_outline_blue = 0x7F080712;

  public static final int ic_info_outline_green = 0x7F080713;

  public static final int ic_info_solid = 0x7F080714;

  public static final int ic_keyboard_black_24dp = 0x7F080715;

  public static final int ic_lock_grey = 0x7F08075E;

  public static final int ic_lodging_money_solid = 0x7F080761;

  public static final int ic_logo_hopper_primary = 0x7F080763;

  public static final int ic_logo_symbol = 0x7F080764;

  public static final int ic_logo_walmart = 0x7F080765;

  /**
   * The ic_m3_* and ic_mtrl_* fields live in the same table as the app's own icons, because every
   * drawable of the package gets one int in this single class.
   */
  public static final int ic_m3_chip_check = 0x7F080767;

  public static final int ic_m3_chip_checked_circle = 0x7F080768;

  public static final int ic_m3_chip_close = 0x7F080769;

  public static final int ic_miami_palm_tree = 0x7F080770;

  public static final int ic_mixed = 0x7F080771;

  public static final int ic_mtrl_checked_circle = 0x7F080773;

  public static final int ic_mtrl_chip_checked_black = 0x7F080774;

  public static final int ic_mtrl_chip_checked_circle = 0x7F080775;

  public static final int ic_mtrl_chip_close_circle = 0x7F080776;

  public static final int ic_no_icon = 0x7F08077A;

  public static final int ic_pay_later = 0x7F08077F;

  public static final int ic_perks = 0x7F080785;

  public static final int ic_prediction_check_outline = 0x7F080793;

  public static final int ic_prediction_check_solid = 0x7F080794;

  public static final int ic_prediction_decreasing_outline = 0x7F080795;

  public static final int ic_prediction_decreasing_solid = 0x7F080796;

  public static final int ic_prediction_departure_outline = 0x7F080797;

  public static final int ic_prediction_departure_solid = 0x7F080798;

  public static final int ic_prediction_increasing_outline = 0x7F080799;

  public static final int ic_prediction_increasing_solid = 0x7F08079A;

  public static final int ic_prediction_mixed_outline = 0x7F08079B;

  public static final int ic_prediction_mixed_solid = 0x7F08079C;

  public static final int ic_prediction_raise_outline = 0x7F08079D;

  public static final int ic_prediction_raise_solid = 0x7F08079E;

  public static final int ic_price_freeze = 0x7F08079F;

  public static final int ic_raise = 0x7F0807A5;

  public static final int ic_remoteui_star = 0x7F0807A8;

  /**
   * The empty, full and half variants of the reviews icons are separate constants. A rating widget
   * that mixes them must choose the correct field per position, since no value here carries a
   * fraction.
   */
  public static final int ic_reviews_tripadvisor_empty = 0x7F0807AA;

  public static final int ic_reviews_tripadvisor_full = 0x7F0807AB;

  public static final int ic_reviews_tripadvisor_half = 0x7F0807AC;

  public static final int ic_reviews_tripadvisor_logo = 0x7F0807AD;

  public static final int ic_scene_cfar = 0x7F0807AF;

  public static final int ic_select_begin_date = 0x7F0807B4;

  public static final int ic_select_date_end = 0x7F0807B5;

  public static final int ic_share = 0x7F0807BC;

  public static final int ic_star_crossed = 0x7F0807BF;

  public static final int ic_subtract = 0x7F0807C3;

  public static final int ic_summary_airplane_down = 0x7F0807C4;

  public static final int ic_summary_check = 0x7F0807C5;

  public static final int ic_summary_destination = 0x7F0807C6;

  public static final int ic_summary_detail_lines = 0x7F0807C7;

  public static final int ic_summary_luggage = 0x7F0807C9;

  public static final int ic_summary_money = 0x7F0807CA;

  public static final int ic_summary_timeline_end_circle = 0x7F0807CB;

  public static final int ic_summary_timeline_start_circle = 0x7F0807CC;

  public static final int ic_support_vip = 0x7F0807CD;

  /**
   * The ic_system_* block is the longest ic_ subgroup, running from 0x7F0807D1 for ic_system_add
   * to 0x7F0808E2 for ic_system_whereto. Several entries differ only in a suffix such as _outline,
   * _solid, _full or _hybrid, and each suffix maps to its own value.
   */
  public static final int ic_sync = 0x7F0807D0;

  public static final int ic_system_add = 0x7F0807D1;

  public static final int ic_system_add_full = 0x7F0807D2;

  public static final int ic_system_add_outline = 0x7F0807D3;

  public static final int ic_system_add_solid = 0x7F0807D4;

  public static final int ic_system_airplane_comboflight = 0x7F0807D5;

  public static final int ic_system_airplane_diagonal = 0x7F0807D6;

  public static final int ic_system_airplane_down = 0x7F0807D7;

  public static final int ic_system_airplane_left = 0x7F0807D8;

  public static final int ic_system_airplane_leftfacing = 0x7F0807D9;

  public static final int ic_system_airplane_right = 0x7F0807DA;

  public static final int ic_system_airplane_rightfacing = 0x7F0807DB;

  public static final int ic_system_alert = 0x7F0807DC;

  public static final int ic_system_alert_outline = 0x7F0807DD;

  public static final int ic_system_alert_solid = 0x7F0807DE;

  public static final int ic_system_autobuy_outline = 0x7F0807DF;

  public static final int ic_system_autobuy_solid = 0x7F0807E0;

  public static final int ic_system_back = 0x7F0807E1;

  public static final int ic_system_backandroid = 0x7F0807E2;

  public static final int ic_system_baggage_carryon_outline = 0x7F0807E3;

  public static final int ic_system_baggage_carryon_solid = 0x7F0807E4;

  public static final int ic_system_baggage_checked_outline = 0x7F0807E5;

  public static final int ic_system_baggage_checked_solid = 0x7F0807E6;

  public static final int ic_system_baggage_personal_outline = 0x7F0807E7;

  public static final int ic_system_baggage_personal_solid = 0x7F0807E8;

  public static final int ic_system_bannerarrow = 0x7F0807E9;

  public static final int ic_system_bed_double = 0x7F0807EA;

  public static final int ic_system_bed_outline = 0x7F0807EB;

  public static final int ic_system_bed_preselected = 0x7F0807EC;

  public static final int ic_system_bed_solid = 0x7F0807ED;

  public static final int ic_system_bedtypes = 0x7F0807EE;

  public static final int ic_system_bullet_check = 0x7F0807EF;

  public static final int ic_system_calendar_outline = 0x7F0807F0;

  public static final int ic_system_calendar_solid = 0x7F0807F1;

  public static final int ic_system_camera_outline = 0x7F0807F3;

  public static final int ic_system_camera_solid = 0x7F0807F4;

  public static final int ic_system_cameraadd_outline = 0x7F0807F5;

  public static final int ic_system_cameraadd_solid = 0x7F0807F6;

  public static final int ic_system_car_outline = 0x7F0807F7;

  public static final int ic_system_car_solid = 0x7F0807F8;

  public static final int ic_system_carrotcash_outline = 0x7F0807F9;

  public static final int ic_system_carrotcash_solid = 0x7F0807FA;

  public static final int ic_system_carrotcashback = 0x7F0807FB;

  public static final int ic_system_carseat_booster = 0x7F0807FC;

  public static final int ic_system_carseat_child = 0x7F0807FD;

  public static final int ic_system_carseat_infant = 0x7F0807FE;

  public static final int ic_system_cart_outline = 0x7F0807FF;

  public static final int ic_system_cart_solid = 0x7F080800;

  public static final int ic_system_chatbubble_outline = 0x7F080801;

  public static final int ic_system_chatbubble_solid = 0x7F080802;

  public static final int ic_system_check = 0x7F080803;

  public static final int ic_system_check_full = 0x7F080804;

  public static final int ic_system_check_hybrid = 0x7F080805;

  public static final int ic_system_check_large = 0x7F080806;

  public static final int ic_system_check_outline = 0x7F080807;

  public static final int ic_system_check_rounded = 0x7F080808;

  public static final int ic_system_check_solid = 0x7F080809;

  public static final int ic_system_checkin = 0x7F08080A;

  public static final int ic_system_checkin_outline = 0x7F08080B;

  public static final int ic_system_checkin_solid = 0x7F08080C;

  public static final int ic_system_checkout = 0x7F08080D;

  public static final int ic_system_checkout_outline = 0x7F08080E;

  public static final int ic_system_checkout_solid = 0x7F08080F;

  public static final int ic_system_circle_check_filled = 0x7F080810;

  public static final int ic_system_circle_cross_filled = 0x7F080811;

  public static final int ic_system_clock_outline = 0x7F080812;

  public static final int ic_system_clock_solid = 0x7F080813;

  public static final int ic_system_close = 0x7F080814;

  public static final int ic_system_closerounded = 0x7F080815;

  public static final int ic_system_comparablephoto_outline = 0x7F080816;

  public static final int ic_system_comparablephoto_solid = 0x7F080817;

  public static final int ic_system_copy = 0x7F080818;

  public static final int ic_system_cross_filled = 0x7F080819;

  public static final int ic_system_crossout_outline = 0x7F08081A;

  public static final int ic_system_crossout_solid = 0x7F08081B;

  public static final int ic_system_decrease = 0x7F08081C;

  public static final int ic_system_decrease_arrow = 0x7F08081D;

  public static final int ic_system_dismiss_hybrid = 0x7F08081E;

  public static final int ic_system_dismiss_outline = 0x7F08081F;

  public static final int ic_system_dismiss_solid = 0x7F080820;

  public static final int ic_system_downtrendarrow = 0x7F080821;

  public static final int ic_system_dropdownactive = 0x7F080822;

  public static final int ic_system_dropdownactive_outline = 0x7F080823;

  public static final int ic_system_dropdownactive_solid = 0x7F080824;

  public static final int ic_system_dropdowndefault = 0x7F080825;

  public static final int ic_system_dropdowndefault_outline = 0x7F080826;

  public static final int ic_system_dropdowndefault_solid = 0x7F080827;

  public static final int ic_system_edit = 0x7F080828;

  public static final int ic_system_edit_outline = 0x7F080829;

  public static final int ic_system_edit_solid = 0x7F08082A;

  public static final int ic_system_email_outline = 0x7F08082B;

  public static final int ic_system_email_solid = 0x7F08082C;

  public static final int ic_system_expand = 0x7F08082D;

  public static final int ic_system_filters = 0x7F08082E;

  public static final int ic_system_fire_outline = 0x7F08082F;

  public static final int ic_system_fire_solid = 0x7F080830;

  public static final int ic_system_flashdeal_outline = 0x7F080831;

  public static final int ic_system_flashdeal_solid = 0x7F080832;

  public static final int ic_system_forward = 0x7F080833;

  public static final int ic_system_freeze = 0x7F080834;

  public static final int ic_system_freeze_filled = 0x7F080835;

  public static final int ic_system_freeze_search = 0x7F080836;

  public static final int ic_system_freeze_time = 0x7F080837;

  public static final int ic_system_friends_outline = 0x7F080838;

  public static final int ic_system_friends_solid = 0x7F080839;

  public static final int ic_system_full_circle_check_filled = 0x7F08083A;

  public static final int ic_system_generic = 0x7F08083B;

  public static final int ic_system_generic_full = 0x7F08083C;

  public static final int ic_system_gesture_swipe = 0x7F08083D;

  public static final int ic_system_gift_outline = 0x7F08083E;

  public static final int ic_system_gift_solid = 0x7F08083F;

  public static final int ic_system_guest = 0x7F080840;

  public static final int ic_system_handcontrol = 0x7F080841;

  public static final int ic_system_headset_outline = 0x7F080843;

  public static final int ic_system_headset_solid = 0x7F080844;

  public static final int ic_system_heart_outline = 0x7F080845;

  public static final int ic_system_heart_solid = 0x7F080846;

  public static final int ic_system_help_outline = 0x7F080847;

  public static final int ic_system_help_solid = 0x7F080848;

  public static final int ic_system_home_outline = 0x7F080849;

  public static final int ic_system_home_solid = 0x7F08084A;

  public static final int ic_system_hotel_outline = 0x7F08084B;

  public static final int ic_system_hotel_solid = 0x7F08084C;

  public static final int ic_system_increase = 0x7F08084D;

  public static final int ic_system_increase_arrow = 0x7F08084E;

  public static final int ic_system_indent_arrow = 0x7F08084F;

  public static final int ic_system_info = 0x7F080850;

  public static final int ic_system_info_outline = 0x7F080851;

  public static final int ic_system_info_solid = 0x7F080852;

  public static final int ic_system_input_dropdown = 0x7F080853;

  public static final int ic_system_installments_outline = 0x7F080854;

  public static final int ic_system_language = 0x7F080855;

  public static final int ic_system_ldwinsurance_liability = 0x7F080856;

  public static final int ic_system_ldwinsurance_medicaltheft = 0x7F080857;

  public static final int ic_system_link = 0x7F080858;

  public static final int ic_system_linkcopy = 0x7F080859;

  public static final int ic_system_location = 0x7F08085A;

  public static final int ic_system_location_2 = 0x7F08085B;

  public static final int ic_system_location_outline = 0x7F08085C;

  public static final int ic_system_location_solid = 0x7F08085D;

  public static final int ic_system_lock = 0x7F08085E;

  public static final int ic_system_lock_outline = 0x7F08085F;

  public static final int ic_system_lock_solid = 0x7F080860;

  public static final int ic_system_map_outline = 0x7F080861;

  public static final int ic_system_map_solid = 0x7F080862;

  public static final int ic_system_minigame_outline = 0x7F080863;

  public static final int ic_system_minigame_solid = 0x7F080864;

  public static final int ic_system_mission_outline = 0x7F080865;

  public static final int ic_system_mission_solid = 0x7F080866;

  public static final int ic_system_mobile_outline = 0x7F080867;

  public static final int ic_system_mobile_solid = 0x7F080868;

  public static final int ic_system_money_empty = 0x7F080869;

  public static final int ic_system_money_outline = 0x7F08086A;

  public static final int ic_system_money_solid = 0x7F08086B;

  public static final int ic_system_money_zero = 0x7F08086C;

  public static final int ic_system_monitoring_outline = 0x7F08086D;

  public static final int ic_system_monitoring_solid = 0x7F08086E;

  public static final int ic_system_moon_outline = 0x7F08086F;

  public static final int ic_system_moon_solid = 0x7F080870;

  public static final int ic_system_multicity_outline = 0x7F080871;

  public static final int ic_system_multicity_solid = 0x7F080872;

  public static final int ic_system_nonrefundable = 0x7F080873;

  public static final int ic_system_notifications_outline = 0x7F080874;

  public static final int ic_system_notifications_solid = 0x7F080875;

  public static final int ic_system_notificationsnew = 0x7F080876;

  public static final int ic_system_notificationsnew_outline = 0x7F080877;

  public static final int ic_system_notificationsnew_solid = 0x7F080878;

  public static final int ic_system_offers = 0x7F080879;

  public static final int ic_system_offers_outline = 0x7F08087A;

  public static final int ic_system_offers_solid = 0x7F08087B;

  public static final int ic_system_oneway = 0x7F08087C;

  public static final int ic_system_opaquerate_outline = 0x7F08087D;

  public static final int ic_system_opaquerate_solid = 0x7F08087E;

  public static final int ic_system_overflow = 0x7F08087F;

  public static final int ic_system_payment = 0x7F080880;

  public static final int ic_system_payment_outline = 0x7F080881;

  public static final int ic_system_payment_solid = 0x7F080882;

  public static final int ic_system_phone_outline = 0x7F080883;

  public static final int ic_system_phone_solid = 0x7F080884;

  public static final int ic_system_placeholder = 0x7F080885;

  public static final int ic_system_premium_outline = 0x7F080886;

  public static final int ic_system_premium_solid = 0x7F080887;

  public static final int ic_system_premiumroadsideassistance = 0x7F080888;

  public static final int ic_system_prepaidfuel = 0x7F080889;

  public static final int ic_system_pricedropprotection_outline = 0x7F08088A;

  public static final int ic_system_pricedropprotection_solid = 0x7F08088B;

  public static final int ic_system_pricefreeze_outline = 0x7F08088C;

  public static final int ic_system_pricetag_outline = 0x7F08088D;

  public static final int ic_system_pricetag_solid = 0x7F08088E;

  public static final int ic_system_profile_outline = 0x7F08088F;

  public static final int ic_system_profile_solid = 0x7F080890;

  public static final int ic_system_refundable = 0x7F080891;

  public static final int ic_system_refundableticket_hybrid = 0x7F080892;

  public static final int ic_system_refundableticket_outline = 0x7F080893;

  public static final int ic_system_refundableticket_solid = 0x7F080894;

  public static final int ic_system_reload = 0x7F080895;

  public static final int ic_system_remove_outline = 0x7F080896;

  public static final int ic_system_remove_solid = 0x7F080897;

  public static final int ic_system_reverse = 0x7F080898;

  public static final int ic_system_right_arrow = 0x7F080899;

  public static final int ic_system_roundtrip = 0x7F08089A;

  public static final int ic_system_savings_hopper = 0x7F08089B;

  public static final int ic_system_savings_outline = 0x7F08089C;

  public static final int ic_system_savings_solid = 0x7F08089D;

  public static final int ic_system_savings_total = 0x7F08089E;

  public static final int ic_system_search_outline = 0x7F08089F;

  public static final int ic_system_search_solid = 0x7F0808A0;

  public static final int ic_system_seat = 0x7F0808A1;

  public static final int ic_system_seat_simple = 0x7F0808A2;

  public static final int ic_system_securitydeposit_outline = 0x7F0808A3;

  public static final int ic_system_securitydeposit_solid = 0x7F0808A4;

  public static final int ic_system_send = 0x7F0808A5;

  public static final int ic_system_setting = 0x7F0808A6;

  public static final int ic_system_settings_outline = 0x7F0808A7;

  public static final int ic_system_settings_solid = 0x7F0808A8;

  public static final int ic_system_share = 0x7F0808A9;

  public static final int ic_system_shrink = 0x7F0808AB;

  public static final int ic_system_sort = 0x7F0808AC;

  public static final int ic_system_star = 0x7F0808AD;

  public static final int ic_system_star_outline = 0x7F0808AE;

  public static final int ic_system_star_solid = 0x7F0808AF;

  public static final int ic_system_star_yellow = 0x7F0808B0;

  public static final int ic_system_staythenight_outline = 0x7F0808B1;

  /**
   * The stepper fields give one constant for each visual state: default, hover, inactive and
   * pressed, for both minus and plus. Those are 0x7F0808B2 to 0x7F0808B9. Picking the right image
   * for a state is left to the caller or to the drawable resources; this class holds only the
   * numbers.
   */
  public static final int ic_system_stepper_minus = 0x7F0808B2;

  public static final int ic_system_stepper_minus_hover = 0x7F0808B3;

  public static final int ic_system_stepper_minus_inactive = 0x7F0808B4;

  public static final int ic_system_stepper_minus_pressed = 0x7F0808B5;

  public static final int ic_system_stepper_plus = 0x7F0808B6;

  public static final int ic_system_stepper_plus_hover = 0x7F0808B7;

  public static final int ic_system_stepper_plus_inactive = 0x7F0808B8;

  public static final int ic_system_stepper_plus_pressed = 0x7F0808B9;

  public static final int ic_system_store_outline = 0x7F0808BA;

  public static final int ic_system_store_solid = 0x7F0808BB;

  public static final int ic_system_storea_outline = 0x7F0808BC;

  public static final int ic_system_storea_solid = 0x7F0808BD;

  public static final int ic_system_storeb_outline = 0x7F0808BE;

  public static final int ic_system_storeb_solid = 0x7F0808BF;

  public static final int ic_system_subtract = 0x7F0808C0;

  public static final int ic_system_tada_outline = 0x7F0808C1;

  public static final int ic_system_tada_solid = 0x7F0808C2;

  public static final int ic_system_timer = 0x7F0808C3;

  public static final int ic_system_timer_default_outline = 0x7F0808C4;

  public static final int ic_system_timer_default_solid = 0x7F0808C5;

  public static final int ic_system_timer_flash_outline = 0x7F0808C6;

  public static final int ic_system_timer_flash_solid = 0x7F0808C7;

  public static final int ic_system_tolls = 0x7F0808C8;

  public static final int ic_system_tripprotection_check_outline = 0x7F0808C9;

  public static final int ic_system_tripprotection_check_solid = 0x7F0808CA;

  public static final int ic_system_tripprotection_cross_outline = 0x7F0808CB;

  public static final int ic_system_tripprotection_cross_solid = 0x7F0808CC;

  public static final int ic_system_trips = 0x7F0808CD;

  public static final int ic_system_trophya_outline = 0x7F0808CE;

  public static final int ic_system_trophya_solid = 0x7F0808CF;

  public static final int ic_system_trophyb_outline = 0x7F0808D0;

  public static final int ic_system_trophyb_solid = 0x7F0808D1;

  public static final int ic_system_unlock_outline = 0x7F0808D2;

  public static final int ic_system_unlock_solid = 0x7F0808D3;

  public static final int ic_system_uptrendarrow = 0x7F0808D4;

  public static final int ic_system_usermerchandising_external = 0x7F0808D5;

  public static final int ic_system_usermerchandising_internal = 0x7F0808D6;

  public static final int ic_system_videofeed_outline = 0x7F0808D7;

  public static final int ic_system_videofeed_solid = 0x7F0808D8;

  public static final int ic_system_voucher_outline = 0x7F0808D9;

  public static final int ic_system_voucher_solid = 0x7F0808DA;

  public static final int ic_system_wallet_outline = 0x7F0808DB;

  public static final int ic_system_wallet_solid = 0x7F0808DC;

  public static final int ic_system_wand_outline = 0x7F0808DD;

  public static final int ic_system_wand_solid = 0x7F0808DE;

  public static final int ic_system_watchactive = 0x7F0808DF;

  public static final int ic_system_watchdefault = 0x7F0808E0;

  public static final int ic_system_wherefrom = 0x7F0808E1;

  public static final int ic_system_whereto = 0x7F0808E2;

  public static final int ic_tada = 0x7F0808E5;

  public static final int ic_thumb_coin_carrot_cash_full = 0x7F0808E7;

  public static final int ic_thumb_plain_carrot = 0x7F0808E8;

  public static final int ic_type_radio_button_normal = 0x7F0808EE;

  public static final int ic_type_radio_button_pressed = 0x7F0808EF;

  public static final int ic_vip_support = 0x7F0808F0;

  public static final int ic_wave = 0x7F0808F4;

  public static final int icon_bottom_navigation_trips = 0x7F0808F7;

  /**
   * The il_* illustrations start at 0x7F080901 and keep the same rule as every other group:
   * ascending value with ascending name.
   */
  public static final int il_advertisement_other = 0x7F080901;

  public static final int il_avatar_adult = 0x7F080902;

  public static final int il_avatar_adventurer = 0x7F080903;

  public static final int il_avatar_cute = 0x7F080904;

  public static final int il_booking_booked_flights = 0x7F080905;

  public static final int il_bunny_confirmation_trip_winter = 0x7F080906;

  public static final int il_bunny_missed_connection_info = 0x7F080907;

  public static final int il_forecast_bunny_fair = 0x7F08090C;

  public static final int il_forecast_bunny_good = 0x7F08090D;

  public static final int il_forecast_bunny_great = 0x7F08090E;

  public static final int il_forecast_bunny_wait = 0x7F08090F;

  public static final int il_scene_bear_care = 0x7F080910;

  public static final int il_scene_car_rental = 0x7F080911;

  public static final int il_scene_cars_luxury = 0x7F080912;

  public static final int il_scene_cfar_hotel_incentive_bg = 0x7F080913;

  public static final int il_scene_flexible_ticket = 0x7F080914;

  public static final int il_scene_flight_delays = 0x7F080915;

  public static final int il_scene_frozen_bunny = 0x7F080916;

  public static final int il_scene_price_drop_bg_with_badge = 0x7F080917;

  public static final int il_scene_reaching_support = 0x7F08091A;

  public static final int il_scene_refundable_ticket = 0x7F08091B;

  public static final int il_thumb_avatars = 0x7F08091C;

  public static final int il_thumb_flexible_ticket_square = 0x7F08091D;

  public static final int il_thumb_flight_delays_square = 0x7F08091E;

  public static final int il_thumb_missed_connection = 0x7F08091F;

  public static final int il_thumb_missed_connection_circle = 0x7F080920;

  public static final int il_thumb_refundable_ticket_square = 0x7F080921;

  /**
   * The instagram_tutorial_* fields mix numeric and word suffixes, _step_2 through _step_5 and
   * _step_one. Because of alphabetical ordering, _step_one gets the highest value, 0x7F080932,
   * after _step_5 at 0x7F080931. Code stepping through these by number cannot rely on value order
   * matching step order.
   */
  public static final int instagram_tutorial_1_center = 0x7F080929;

  public static final int instagram_tutorial_2_center = 0x7F08092A;

  public static final int instagram_tutorial_3_center = 0x7F08092B;

  public static final int instagram_tutorial_4_center = 0x7F08092C;

  public static final int instagram_tutorial_5_center = 0x7F08092D;

  public static final int instagram_tutorial_step_2 = 0x7F08092E;

  public static final int instagram_tutorial_step_3 = 0x7F08092F;

  public static final int instagram_tutorial_step_4 = 0x7F080930;

  public static final int instagram_tutorial_step_5 = 0x7F080931;

  public static final int instagram_tutorial_step_one = 0x7F080932;

  public static final int joy_with_phone_bun = 0x7F08093D;

  public static final int list_divider = 0x7F08094B;

  public static final int list_divider_thick = 0x7F08094C;

  public static final int lost_connection = 0x7F080954;

  /**
   * The m3_* and mtrl_* identifiers appear here only as numbers. How those drawables are drawn
   * depends on the packaged resources, and nothing in this class affects it.
   */
  public static final int m3_appbar_background = 0x7F080955;

  public static final int m3_popupmenu_background_overlay = 0x7F080956;

  public static final int m3_radiobutton_ripple = 0x7F080957;

  public static final int m3_selection_control_ripple = 0x7F080958;

  public static final int m3_tabs_background = 0x7F080959;

  public static final int m3_tabs_line_indicator = 0x7F08095A;

  public static final int m3_tabs_rounded_line_indicator = 0x7F08095B;

  public static final int m3_tabs_transparent_background = 0x7F08095C;

  public static final int master_card = 0x7F08095E;

  public static final int material_cursor_drawable = 0x7F08095F;

  public static final int material_dialog_backgound = 0x7F080960;

  public static final int material_ic_calendar_black_24dp = 0x7F080961;

  public static final int material_ic_clear_black_24dp = 0x7F080962;

  public static final int material_ic_edit_black_24dp = 0x7F080963;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F080964;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F080965;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F080966;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F080967;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7F080968;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7F080969;

  public static final int modal_feature_frequent_flyer = 0x7F080978;

  public static final int mtrl_dialog_background = 0x7F080979;

  public static final int mtrl_dropdown_arrow = 0x7F08097A;

  public static final int mtrl_ic_arrow_drop_down = 0x7F08097B;

  public static final int mtrl_ic_arrow_drop_up = 0x7F08097C;

  public static final int mtrl_ic_cancel = 0x7F08097D;

  public static final int mtrl_ic_error = 0x7F08097E;

  public static final int mtrl_navigation_bar_item_background = 0x7F08097F;

  public static final int mtrl_popupmenu_background = 0x7F080980;

  public static final int mtrl_popupmenu_background_overlay = 0x7F080981;

  public static final int mtrl_tabs_default_indicator = 0x7F080982;

  public static final int multi_ticket_modal_transparent = 0x7F080984;

  public static final int navigation_empty_icon = 0x7F080985;

  public static final int newspaper_bunny = 0x7F080986;

  /**
   * The notification_* backgrounds are consecutive from 0x7F08098B to 0x7F080996. As elsewhere,
   * the order follows the names, so normal and pressed variants are neighbours only where their
   * names happen to sort together.
   */
  public static final int notification_action_background = 0x7F08098B;

  public static final int notification_bg = 0x7F08098C;

  public static final int notification_bg_low = 0x7F08098D;

  public static final int notification_bg_low_normal = 0x7F08098E;

  public static final int notification_bg_low_pressed = 0x7F08098F;

  public static final int notification_bg_normal = 0x7F080990;

  public static final int notification_bg_normal_pressed = 0x7F080991;

  public static final int notification_icon_background = 0x7F080992;

  public static final int notification_oversize_large_icon_bg = 0x7F080993;

  public static final int notification_template_icon_bg = 0x7F080994;

  public static final int notification_template_icon_low_bg = 0x7F080995;

  public static final int notification_tile_bg = 0x7F080996;

  public static final int notifications_solid = 0x7F080997;

  public static final int notify_panel_notification_icon_bg = 0x7F080998;

  /**
   * The trailing underscore in null_ is needed because null is a reserved literal in Java and
   * cannot be used as an identifier. Code that looks the drawable up by its resource name would
   * use a spelling without the underscore, while Java code must use null_.
   */
  public static final int null_ = 0x7F080999;

  public static final int one_swipe_badge_background = 0x7F08099B;

  public static final int one_swipe_choice_divider = 0x7F08099C;

  public static final int one_swipe_info_card_horizontal_divider = 0x7F08099D;

  public static final int oval_shadow = 0x7F08099F;

  public static final int overlay_semi_transparent = 0x7F0809A0;

  public static final int peeking_carrot_cash_bun = 0x7F0809A2;

  public static final int positive_text_background = 0x7F0809A5;

  public static final int price_freeze_outline = 0x7F0809B0;

  public static final int progress = 0x7F0809B5;

  public static final int radio_button_normal = 0x7F0809B9;

  public static final int reviews_carrot_full = 0x7F0809C3;

  public static final int round_corner_nostroke_teal20_bg = 0x7F0809C6;

  public static final int round_corner_teal20_bg = 0x7F0809C7;

  public static final int round_corner_teal_bg = 0x7F0809C8;

  public static final int round_corner_yellow_bg = 0x7F0809CA;

  public static final int rounded_corners_white = 0x7F0809D3;

  public static final int rounded_image_background_white = 0x7F0809D5;

  public static final int rounded_micro_corners_white = 0x7F0809D6;

  public static final int rounded_narrow_corners_white = 0x7F0809D7;

  public static final int rounded_tiny_corners_white = 0x7F0809D8;

  /**
   * The running_bunny_01 to running_bunny_13 frames take consecutive values, 0x7F0809D9 to
   * 0x7F0809E5. The two-digit zero padding keeps frame 10 sorting after frame 09, and that sorting
   * is what keeps the values in frame order. running_bunny_animation follows at 0x7F0809E6.
   */
  public static final int running_bunny_01 = 0x7F0809D9;

  public static final int running_bunny_02 = 0x7F0809DA;

  public static final int running_bunny_03 = 0x7F0809DB;

  public static final int running_bunny_04 = 0x7F0809DC;

  public static final int running_bunny_05 = 0x7F0809DD;

  public static final int running_bunny_06 = 0x7F0809DE;

  public static final int running_bunny_07 = 0x7F0809DF;

  public static final int running_bunny_08 = 0x7F0809E0;

  public static final int running_bunny_09 = 0x7F0809E1;

  public static final int running_bunny_10 = 0x7F0809E2;

  public static final int running_bunny_11 = 0x7F0809E3;

  public static final int running_bunny_12 = 0x7F0809E4;

  public static final int running_bunny_13 = 0x7F0809E5;

  public static final int running_bunny_animation = 0x7F0809E6;

  public static final int running_bunny_banner_bkg = 0x7F0809E7;

  public static final int scene_bunny_bundles = 0x7F0809EA;

  public static final int scene_deep_link_error = 0x7F0809EC;

  public static final int scene_support_tree_hotel_issues = 0x7F0809ED;

  public static final int shimmer_default_background = 0x7F0809F6;

  public static final int slider_background = 0x7F0809F7;

  public static final int slider_thumb = 0x7F0809F8;

  public static final int snackbar_background = 0x7F0809F9;

  public static final int snackbar_background_light = 0x7F0809FA;

  public static final int social_proofing_avatars = 0x7F0809FB;

  public static final int spot_price_freeze_cube = 0x7F0809FC;

  public static final int tag_background = 0x7F080A0E;

  public static final int temporary_auth_card = 0x7F080A11;

  /**
   * test_custom_background and test_level_drawable are ordinary public constants like the rest.
   * Any class in the program can reference them the same way.
   */
  public static final int test_custom_background = 0x7F080A12;

  public static final int test_level_drawable = 0x7F080A13;

  public static final int three_dots_button_background = 0x7F080A14;

  public static final int thumb_deals_feed = 0x7F080A17;

  public static final int thumb_entry_point_cars = 0x7F080A18;

  public static final int thumb_entry_point_flights = 0x7F080A19;

  public static final int thumb_entry_point_homes = 0x7F080A1A;

  public static final int thumb_entry_point_hotels = 0x7F080A1B;

  public static final int thumb_fees = 0x7F080A1C;

  public static final int thumb_flag_usa = 0x7F080A1D;

  public static final int thumb_hotel_cancellation = 0x7F080A1E;

  public static final int thumb_hotels_bun = 0x7F080A1F;

  public static final int thumb_kangaroo_mascot = 0x7F080A20;

  public static final int thumb_support_bear = 0x7F080A25;

  public static final int thumb_wallet = 0x7F080A29;

  public static final int thumb_warning_bun_orange = 0x7F080A2B;

  /**
   * The dark and light tooltip frames are two constants, 0x7F080A35 and 0x7F080A36. A caller picks
   * one by field name; this class has no theme-dependent choice.
   */
  public static final int tooltip_frame_dark = 0x7F080A35;

  public static final int tooltip_frame_light = 0x7F080A36;

  /**
   * The vertical_divider_* sizes micro, mini, narrow, small, tiny and wide are ordered by name,
   * not by size. Their values, 0x7F080A41 to 0x7F080A46, say nothing about width.
   */
  public static final int vertical_divider_micro = 0x7F080A41;

  public static final int vertical_divider_mini = 0x7F080A42;

  public static final int vertical_divider_narrow = 0x7F080A43;

  public static final int vertical_divider_small = 0x7F080A44;

  public static final int vertical_divider_tiny = 0x7F080A45;

  public static final int vertical_divider_wide = 0x7F080A46;

  public static final int visa = 0x7F080A49;

  public static final int waiting_bunny_hourglass = 0x7F080A4B;

  /**
   * white_check_new at 0x7F080A50 is the highest value in the table. Its entry part is 0x0A50,
   * which is 2640.
   */
  public static final int white_check = 0x7F080A4F;

  public static final int white_check_new = 0x7F080A50;

  /**
   * The private constructor stops any instance from being created, even by code in the same
   * package. With no other members, the class's only role is to supply the static constants above.
   */
  private R$drawable() {}
}
