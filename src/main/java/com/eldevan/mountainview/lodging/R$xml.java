/*
 * Holds named int constants for XML entries as fields of a class that is never instantiated.
 * activity_lodgings_list_scene is 2132213760 and activity_lodgings_list_scene_impossibly_fast is
 * 2132213761, two separate identifiers.
 */
package com.eldevan.mountainview.lodging;

public final class R$xml {
    public static final int activity_lodgings_list_scene = 2132213760;
    public static final int activity_lodgings_list_scene_impossibly_fast = 2132213761;
    public static final int image_share_filepaths = 2132213764;
    public static final int standalone_badge = 2132213770;
    public static final int standalone_badge_gravity_bottom_end = 2132213771;
    public static final int standalone_badge_gravity_bottom_start = 2132213772;
    public static final int standalone_badge_gravity_top_start = 2132213773;
    public static final int standalone_badge_offset = 2132213774;

    private R$xml() {}
  }
