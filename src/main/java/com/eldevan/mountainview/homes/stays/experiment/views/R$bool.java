/*
 * Four compile-time int constants for boolean-related entries, kept in a class that cannot be
 * instantiated. Each field is an int such as 2131034112, not a boolean, so none can be used
 * directly as a condition.
 */
package com.eldevan.mountainview.homes.stays.experiment.views;

public final class R$bool {
	private R$bool() {}

	public static final int abc_action_bar_embed_tabs = 2131034112;

	public static final int abc_config_actionMenuItemAllCaps = 2131034113;

	public static final int mtrl_btn_textappearance_all_caps = 2131034120;

	public static final int needsElegantTextHeight = 2131034121;
}
