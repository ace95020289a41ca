/*
 * Holds the IDs of boolean resources under type byte 0x05; the boolean itself must be read through
 * the resource system, not taken from these ints.
 */
package com.eldevan.mountainview.homes.core;

public final class R$bool {

    public static final int abc_action_bar_embed_tabs = 0x7F050000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7F050001;

    public static final int mtrl_btn_textappearance_all_caps = 0x7F050008;

    public static final int needsElegantTextHeight = 0x7F050009;

    private R$bool() {
    }
}
