/*
 * Holds six int ids for XML resources as compile-time constants marked @XmlRes, in a final class
 * that cannot be instantiated.
 */
package com.eldevan.growth.ads;

import androidx.annotation.XmlRes;

public final class R$xml {
  @XmlRes public static final int image_share_filepaths = 2132213764;

  /**
   * Jumps 6 above the field before it; the last five values then run unbroken to 2132213774.
   */
  @XmlRes public static final int standalone_badge = 2132213770;

  @XmlRes public static final int standalone_badge_gravity_bottom_end = 2132213771;

  @XmlRes public static final int standalone_badge_gravity_bottom_start = 2132213772;

  @XmlRes public static final int standalone_badge_gravity_top_start = 2132213773;

  @XmlRes public static final int standalone_badge_offset = 2132213774;

  private R$xml() {
  }
}
