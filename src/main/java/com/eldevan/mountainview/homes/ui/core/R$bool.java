package com.eldevan.mountainview.homes.ui.core;

/**
 * Holds integer IDs of boolean resources; Resources.getBoolean with one of them returns the
 * configured true or false.
 */
public final class R$bool {
    private R$bool() {
    }

    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int mtrl_btn_textappearance_all_caps = 2131034120;
    public static final int needsElegantTextHeight = 2131034121;

}
