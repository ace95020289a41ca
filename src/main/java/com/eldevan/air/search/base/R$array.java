/*
 * Holds two array resource IDs, 0x7f030000 and 0x7f030002, which are not consecutive.
 */
package com.eldevan.air.search.base;

public final class R$array {
	public static final int day_of_week_first_letter=0x7f030000;
	public static final int null_=0x7f030002;
	private R$array() {
	}
}
