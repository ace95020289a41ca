/*
 * Holds identifiers of boolean resources under the prefix 0x7f05. Each value is a resource id, not
 * the boolean itself, which must be read through the resource system.
 */
package com.eldevan.ground.rental;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;

  public static final int mdtp_title_all_caps = 0x7f050007;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050008;

  public static final int needsElegantTextHeight = 0x7f050009;

  private R$bool() {
  }
}
