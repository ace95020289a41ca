/*
 * Maps five xml entry names to fixed ints that begin with 0x7f17 and rise by one from 0x7f17000a
 * to 0x7f17000e; no instance can be made.
 */
package com.eldevan.mountainview.hoppertrees;

public final class R$xml {

	private R$xml() {
	}

	public static final int standalone_badge = 0x7f17000a;
	public static final int standalone_badge_gravity_bottom_end = 0x7f17000b;
	public static final int standalone_badge_gravity_bottom_start = 0x7f17000c;
	public static final int standalone_badge_gravity_top_start = 0x7f17000d;
	public static final int standalone_badge_offset = 0x7f17000e;

}
