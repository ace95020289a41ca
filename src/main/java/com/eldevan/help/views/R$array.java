/*
 * Holds two named int constants under 0x7f03, and 0x7f030001 is skipped between them.
 */
package com.eldevan.help.views;

public final class R$array {
	private R$array() {}
	public static final int day_of_week_first_letter = 0x7f030000;
	public static final int null_ = 0x7f030002;
}
