/*
 * Five named int constants, 0x7f17000a to 0x7f17000e, one apart; the private constructor prevents
 * instances, and their high bits 0x7f17 differ from every R$string value.
 */
package com.eldevan.mountainview.lodging.bridge;

public final class R$xml {
    public static final int standalone_badge = 0x7f17000a;
    public static final int standalone_badge_gravity_bottom_end = 0x7f17000b;
    public static final int standalone_badge_gravity_bottom_start = 0x7f17000c;
    public static final int standalone_badge_gravity_top_start = 0x7f17000d;
    public static final int standalone_badge_offset = 0x7f17000e;

    private R$xml() {
    }
}
