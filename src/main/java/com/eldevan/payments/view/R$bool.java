/*
 * Identifiers for boolean resources; each field holds a lookup key, not a true or false value.
 */
package com.eldevan.payments.view;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_config_actionMenuItemAllCaps = 2131034113;

  public static final int mtrl_btn_textappearance_all_caps = 2131034120;

  public static final int needsElegantTextHeight = 2131034121;

  private R$bool() {}
}
