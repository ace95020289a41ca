/*
 * Holds font resource IDs numbered consecutively from 0x7f090000 to 0x7f090007 in declaration
 * order; each one refers to a font rather than holding it.
 */
package com.eldevan.air.search.base;

public final class R$font {
	public static final int null_=0x7f090000;
	public static final int proximanova=0x7f090001;
	public static final int proximanova_bold=0x7f090002;
	public static final int proximanova_extrabold=0x7f090003;
	public static final int proximanova_regular=0x7f090004;
	public static final int proximanova_regularit=0x7f090005;
	public static final int proximanova_semibold=0x7f090006;
	public static final int proximanova_semiboldit=0x7f090007;
	private R$font() {
	}
}
