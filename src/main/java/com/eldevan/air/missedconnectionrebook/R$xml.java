package com.eldevan.air.missedconnectionrebook;

/**
 * XML resource ids under type 0x17. The values equal those in com.eldevan.air.itinerary.R$xml.
 */
public final class R$xml {
    public static final int image_share_filepaths=0x7F170004;
    public static final int standalone_badge=0x7F17000A;
    public static final int standalone_badge_gravity_bottom_end=0x7F17000B;
    public static final int standalone_badge_gravity_bottom_start=0x7F17000C;
    public static final int standalone_badge_gravity_top_start=0x7F17000D;
    public static final int standalone_badge_offset=0x7F17000E;

    private R$xml() {}
}
