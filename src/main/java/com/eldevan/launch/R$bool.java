/*
 * Gives each named boolean entry an int constant; values rise with the alphabetical names but are
 * not contiguous, jumping from 2131034114 to 2131034119, so no ID can be derived from a neighbour
 * by counting.
 */
package com.eldevan.launch;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_config_actionMenuItemAllCaps = 2131034113;

  public static final int config_materialPreferenceIconSpaceReserved = 2131034114;

  public static final int mdtp_title_all_caps = 2131034119;

  public static final int mtrl_btn_textappearance_all_caps = 2131034120;

  public static final int needsElegantTextHeight = 2131034121;

  private R$bool() {
  }
}
