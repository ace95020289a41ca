/*
 * Declares three array resource ids with type byte 0x03, taking entries 0, 1 and 2 with no gap.
 */
package com.eldevan.air.missedconnectionrebook;

public final class R$array {
    public static final int day_of_week_first_letter=0x7F030000;
    public static final int exo_controls_playback_speeds=0x7F030001;
    public static final int null_=0x7F030002;

    private R$array() {}
}
