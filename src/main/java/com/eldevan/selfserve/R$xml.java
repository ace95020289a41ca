/*
 * Gives integer IDs for XML resources by name. The values are compile-time constants copied into
 * callers, and the private constructor blocks instantiation.
 */
package com.eldevan.selfserve;

/** @noinspection ALL*/
public final class R$xml {
    public static final int image_share_filepaths = 2132213764;
    public static final int standalone_badge = 2132213770;
    public static final int standalone_badge_gravity_bottom_end = 2132213771;
    public static final int standalone_badge_gravity_bottom_start = 2132213772;
    public static final int standalone_badge_gravity_top_start = 2132213773;
    public static final int standalone_badge_offset = 2132213774;

    private R$xml() {
    }
}
