/*
 * Holds six named int constants for xml entries, each a compile-time constant beginning 0x7f17 and
 * inlined into callers; the private constructor prevents instantiation.
 */
package com.eldevan.help.di;

public final class R$xml {
    public static final int image_share_filepaths = 0x7f170004;
    public static final int standalone_badge = 0x7f17000a;
    public static final int standalone_badge_gravity_bottom_end = 0x7f17000b;
    public static final int standalone_badge_gravity_bottom_start = 0x7f17000c;
    public static final int standalone_badge_gravity_top_start = 0x7f17000d;
    public static final int standalone_badge_offset = 0x7f17000e;

    private R$xml() {
    }
}
