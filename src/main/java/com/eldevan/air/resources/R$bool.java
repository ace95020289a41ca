/*
 * Int IDs for boolean resources; each is a key read through Resources.getBoolean, not a boolean
 * value itself.
 */
package com.eldevan.air.resources;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050008;
    public static final int needsElegantTextHeight = 0x7f050009;

    private R$bool() {
    }
}
