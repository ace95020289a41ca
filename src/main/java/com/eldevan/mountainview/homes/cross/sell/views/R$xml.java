/*
 * Declares six named int constants in a final class whose private constructor blocks instances.
 * Values rise with the names from 2132213764 to 2132213774, skipping 2132213765 through
 * 2132213769.
 */
package com.eldevan.mountainview.homes.cross.sell.views;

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
