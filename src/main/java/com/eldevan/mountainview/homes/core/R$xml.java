/*
 * Holds fixed int identifiers for XML resources as static constants that other code reads by name;
 * the class has no state or behavior.
 */
package com.eldevan.mountainview.homes.core;

public final class R$xml {
    public static final int image_share_filepaths = 2132213764;
    public static final int standalone_badge = 2132213770;
    public static final int standalone_badge_gravity_bottom_end = 2132213771;
    public static final int standalone_badge_gravity_bottom_start = 2132213772;
    public static final int standalone_badge_gravity_top_start = 2132213773;
    public static final int standalone_badge_offset = 2132213774;

    /**
     * The private constructor blocks instantiation, so the constants are used only through the
     * class itself.
     */
    private R$xml() {
    }
}
