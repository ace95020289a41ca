/*
 * Holds bool resource IDs, not the booleans themselves. Resources.getBoolean(id) reads the
 * configured value at runtime, and the class itself is never instantiated.
 */
package com.eldevan.mountainview.modaldialog;

import androidx.annotation.BoolRes;

public final class R$bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 2131034112;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 2131034120;
    @BoolRes
    public static final int needsElegantTextHeight = 2131034121;

    private R$bool() {
    }
}
