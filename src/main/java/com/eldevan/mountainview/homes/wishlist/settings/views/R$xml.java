/*
 * Holds int IDs for XML resources under prefix 0x7f17. Its type byte differs from those of the
 * layout, menu and plurals classes here, so no ID matches theirs.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views;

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
