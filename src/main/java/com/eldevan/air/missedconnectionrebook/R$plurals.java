/*
 * Holds the plural resource ids of the missedconnectionrebook package, all with type byte 0x12,
 * written with uppercase hex digits. Java reads 0x7F120000 and 0x7f120000 as the same int, so the
 * case changes nothing about any value. Every field is a compile-time constant, copied into
 * reading classes when they are compiled.
 */
package com.eldevan.air.missedconnectionrebook;

public final class R$plurals {
    /**
     * The high byte 0x7F keeps the sign bit clear, so each id is a positive int; adult is
     * 2130706432 + 18 × 65536 = 2131886080.
     */
    public static final int adult=0x7F120000;
    public static final int child=0x7F120001;
    public static final int days_until=0x7F120003;
    public static final int exo_controls_fastforward_by_amount_description=0x7F120004;
    public static final int exo_controls_rewind_by_amount_description=0x7F120005;
    /**
     * This field has no counterpart in com.eldevan.air.itinerary.R$plurals. Every other field
     * matches that class value for value; adult, for example, is 0x7f120000 in both.
     */
    public static final int flight_stops_with_segments=0x7F120006;
    public static final int guests_tab_title_format=0x7F120007;
    public static final int hide_more_amenities=0x7F120008;
    public static final int hide_more_fare=0x7F120009;
    public static final int hide_more_fare_class=0x7F12000A;
    /**
     * Entries 0x0B and 0x0C have no field, so infant at 0x0D directly follows hide_more_fare_class
     * at 0x0A in this list.
     */
    public static final int infant=0x7F12000D;
    public static final int infant_in_lap=0x7F12000E;
    public static final int infant_in_seat=0x7F12000F;
    public static final int item_homes_search_nights_format=0x7F120010;
    public static final int item_homes_search_tile_guests_limit_label_format=0x7F120011;
    public static final int item_homes_search_tile_total_price_format=0x7F120012;
    /**
     * The nineteen ids from 0x14 to 0x26 are contiguous and follow the names' string order, with
     * the abbrev_ forms before the duration_, in_num_ and num_ forms.
     */
    public static final int joda_time_android_abbrev_in_num_days=0x7F120014;
    public static final int joda_time_android_abbrev_in_num_hours=0x7F120015;
    public static final int joda_time_android_abbrev_in_num_minutes=0x7F120016;
    public static final int joda_time_android_abbrev_in_num_seconds=0x7F120017;
    public static final int joda_time_android_abbrev_num_days_ago=0x7F120018;
    public static final int joda_time_android_abbrev_num_hours_ago=0x7F120019;
    public static final int joda_time_android_abbrev_num_minutes_ago=0x7F12001A;
    public static final int joda_time_android_abbrev_num_seconds_ago=0x7F12001B;
    public static final int joda_time_android_duration_hours=0x7F12001C;
    public static final int joda_time_android_duration_minutes=0x7F12001D;
    public static final int joda_time_android_duration_seconds=0x7F12001E;
    public static final int joda_time_android_in_num_days=0x7F12001F;
    public static final int joda_time_android_in_num_hours=0x7F120020;
    public static final int joda_time_android_in_num_minutes=0x7F120021;
    public static final int joda_time_android_in_num_seconds=0x7F120022;
    public static final int joda_time_android_num_days_ago=0x7F120023;
    public static final int joda_time_android_num_hours_ago=0x7F120024;
    public static final int joda_time_android_num_minutes_ago=0x7F120025;
    public static final int joda_time_android_num_seconds_ago=0x7F120026;
    public static final int mtrl_badge_content_description=0x7F120027;
    public static final int pet=0x7F12002E;
    public static final int plus_more_fare=0x7F12002F;
    public static final int plus_more_perk=0x7F120030;
    /**
     * The last six fields jump from 0x30 to 0x3A and from 0x3C to 0x42. So the highest entry,
     * trip_stops at 0x43 = 67, is well above the 44 fields declared.
     */
    public static final int see_more_amenities=0x7F12003A;
    public static final int see_more_fare_class=0x7F12003B;
    public static final int see_x_flights=0x7F12003C;
    public static final int travelers=0x7F120042;
    public static final int trip_stops=0x7F120043;

    /**
     * The private constructor prevents instances; only the static fields are used.
     */
    private R$plurals() {}
}
