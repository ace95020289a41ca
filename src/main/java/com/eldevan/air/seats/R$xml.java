/*
 * Holds int ids for xml resources. Values rise with name order: image_share_filepaths is
 * 2132213764, then there is a gap to the five consecutive standalone_badge ids, 2132213770 to
 * 2132213774.
 */
package com.eldevan.air.seats;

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
