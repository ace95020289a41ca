/*
 * Holds five consecutive int identifiers for xml resources, 2132213770 through 2132213774, in a
 * final class that cannot be instantiated.
 */
package com.eldevan.growth.onboarding.views;

public final class R$xml {
    public static final int standalone_badge = 2132213770;
    public static final int standalone_badge_gravity_bottom_end = 2132213771;
    public static final int standalone_badge_gravity_bottom_start = 2132213772;
    public static final int standalone_badge_gravity_top_start = 2132213773;
    public static final int standalone_badge_offset = 2132213774;

    private R$xml() {
    }
}
