/*
 * Holds Android plurals resource identifiers, each naming a family of quantity strings for
 * relative-time and duration text. Callers resolve an id together with a count so the platform
 * picks the matching grammatical form.
 */
package com.eldevan.air.watches.base;

public final class R$plurals {
    /**
     * All nineteen ids share 0x7f12 and run without gaps from 0x7f120014 to 0x7f120026, yet
     * callers should still refer to them by name.
     */
    public static final int 
      joda_time_android_abbrev_in_num_days = 0x7f120014, 
      joda_time_android_abbrev_in_num_hours = 0x7f120015, 
      joda_time_android_abbrev_in_num_minutes = 0x7f120016, 
      joda_time_android_abbrev_in_num_seconds = 0x7f120017, 
      joda_time_android_abbrev_num_days_ago = 0x7f120018, 
      joda_time_android_abbrev_num_hours_ago = 0x7f120019, 
      joda_time_android_abbrev_num_minutes_ago = 0x7f12001a, 
      joda_time_android_abbrev_num_seconds_ago = 0x7f12001b, 
      joda_time_android_duration_hours = 0x7f12001c, 
      joda_time_android_duration_minutes = 0x7f12001d, 
      joda_time_android_duration_seconds = 0x7f12001e, 
      joda_time_android_in_num_days = 0x7f12001f, 
      joda_time_android_in_num_hours = 0x7f120020, 
      joda_time_android_in_num_minutes = 0x7f120021, 
      joda_time_android_in_num_seconds = 0x7f120022, 
      joda_time_android_num_days_ago = 0x7f120023, 
      joda_time_android_num_hours_ago = 0x7f120024, 
      joda_time_android_num_minutes_ago = 0x7f120025, 
      joda_time_android_num_seconds_ago = 0x7f120026;
    
    /**
     * Private so the holder is never instantiated.
     */
    private R$plurals() {}
}
