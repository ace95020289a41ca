/*
 * Holds five int constants for XML resources, laid out like an Android R.xml class; the values run
 * consecutively from 2132213770 through 2132213774.
 */
package com.eldevan.payment;

public final class R$xml {
    public static final int standalone_badge = 2132213770;
    public static final int standalone_badge_gravity_bottom_end = 2132213771;
    public static final int standalone_badge_gravity_bottom_start = 2132213772;
    public static final int standalone_badge_gravity_top_start = 2132213773;
    public static final int standalone_badge_offset = 2132213774;

    private R$xml() {
    }
}
