/*
 * Boolean resource IDs under the prefix 0x7f05; each int is an ID to pass to Resources.getBoolean,
 * not a true or false value.
 */
package com.eldevan.mountainview.homes.cross.sell.views;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050008;
  public static final int needsElegantTextHeight = 0x7f050009;
  private R$bool() {}
}
