/*
 * Holds five consecutive compile-time int constants, 0x7f17000a through 0x7f17000e, in a final
 * class that cannot be instantiated.
 */
package com.eldevan.mountainview.impossiblyfast.pagination;

public final class R$xml {
  public static final int standalone_badge = 0x7f17000a;

  public static final int standalone_badge_gravity_bottom_end = 0x7f17000b;

  public static final int standalone_badge_gravity_bottom_start = 0x7f17000c;

  public static final int standalone_badge_gravity_top_start = 0x7f17000d;

  public static final int standalone_badge_offset = 0x7f17000e;

  private R$xml() {}
}
