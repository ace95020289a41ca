/*
 * Declares boolean resource ids with type byte 0x05; entries jump from 0x02 to 0x08, so the five
 * fields are not contiguous.
 */
package com.eldevan.air.missedconnectionrebook;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs=0x7F050000;
    public static final int abc_config_actionMenuItemAllCaps=0x7F050001;
    public static final int config_materialPreferenceIconSpaceReserved=0x7F050002;
    public static final int mtrl_btn_textappearance_all_caps=0x7F050008;
    public static final int needsElegantTextHeight=0x7F050009;

    private R$bool() {}
}
