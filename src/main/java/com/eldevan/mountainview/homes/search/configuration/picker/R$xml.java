/*
 * Gives each xml resource name a fixed int identifier, as compile-time constants that are inlined
 * into callers and that rise in alphabetical name order.
 */
package com.eldevan.mountainview.homes.search.configuration.picker;

public final class R$xml {
    public static final int image_share_filepaths = 2132213764;
    /**
     * The five standalone_badge fields run from 2131886770 to 2131886774 without gaps, after
     * image_share_filepaths.
     */
    public static final int standalone_badge = 2132213770;
    public static final int standalone_badge_gravity_bottom_end = 2132213771;
    public static final int standalone_badge_gravity_bottom_start = 2132213772;
    public static final int standalone_badge_gravity_top_start = 2132213773;
    public static final int standalone_badge_offset = 2132213774;

    private R$xml() {
    }
}
