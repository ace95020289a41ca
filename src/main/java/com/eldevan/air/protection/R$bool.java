/*
 * Holds boolean-resource IDs with type byte 0x04. The indices run 0x00, 0x01, 0x02, then 0x08, so
 * an ID cannot be derived from a field's position.
 */
package com.eldevan.air.protection;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f040000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;

  public static final int config_materialPreferenceIconSpaceReserved = 0x7f040002;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f040008;

  public static final int needsElegantTextHeight = 0x7f040009;

  private R$bool() {}
}
