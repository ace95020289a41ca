/*
 * Holds fixed int ids for the plural resources of the itinerary package, so code can name a plural
 * by field instead of by a raw number. Each value packs three parts: the high byte 0x7f, the type
 * byte 0x12 that every field here shares, and a 16-bit entry index. For example, trip_stops =
 * 0x7f120043 is type 0x12 with entry 0x43 = 67.
 */
package com.eldevan.air.itinerary;

public final class R$plurals {
    /**
     * Every field is static final and set from a literal, so it is a compile-time constant that
     * javac copies into each class that reads it; a changed value here only reaches classes that
     * are recompiled.
     */
    public static final int adult = 0x7f120000;
    public static final int child = 0x7f120001;
    public static final int days_until = 0x7f120003;
    public static final int exo_controls_fastforward_by_amount_description = 0x7f120004;
    public static final int exo_controls_rewind_by_amount_description = 0x7f120005;
    public static final int guests_tab_title_format = 0x7f120007;
    public static final int hide_more_amenities = 0x7f120008;
    public static final int hide_more_fare = 0x7f120009;
    public static final int hide_more_fare_class = 0x7f12000a;
    public static final int infant = 0x7f12000d;
    public static final int infant_in_lap = 0x7f12000e;
    public static final int infant_in_seat = 0x7f12000f;
    public static final int item_homes_search_nights_format = 0x7f120010;
    public static final int item_homes_search_tile_guests_limit_label_format = 0x7f120011;
    public static final int item_homes_search_tile_total_price_format = 0x7f120012;
    /**
     * In this file, entry indices rise in the same order as the field names sort as strings, so
     * this group fills 0x14 through 0x26 without a gap, nineteen ids in all.
     */
    public static final int joda_time_android_abbrev_in_num_days = 0x7f120014;
    public static final int joda_time_android_abbrev_in_num_hours = 0x7f120015;
    public static final int joda_time_android_abbrev_in_num_minutes = 0x7f120016;
    public static final int joda_time_android_abbrev_in_num_seconds = 0x7f120017;
    public static final int joda_time_android_abbrev_num_days_ago = 0x7f120018;
    public static final int joda_time_android_abbrev_num_hours_ago = 0x7f120019;
    public static final int joda_time_android_abbrev_num_minutes_ago = 0x7f12001a;
    public static final int joda_time_android_abbrev_num_seconds_ago = 0x7f12001b;
    public static final int joda_time_android_duration_hours = 0x7f12001c;
    public static final int joda_time_android_duration_minutes = 0x7f12001d;
    public static final int joda_time_android_duration_seconds = 0x7f12001e;
    public static final int joda_time_android_in_num_days = 0x7f12001f;
    public static final int joda_time_android_in_num_hours = 0x7f120020;
    public static final int joda_time_android_in_num_minutes = 0x7f120021;
    public static final int joda_time_android_in_num_seconds = 0x7f120022;
    public static final int joda_time_android_num_days_ago = 0x7f120023;
    public static final int joda_time_android_num_hours_ago = 0x7f120024;
    public static final int joda_time_android_num_minutes_ago = 0x7f120025;
    public static final int joda_time_android_num_seconds_ago = 0x7f120026;
    public static final int mtrl_badge_content_description = 0x7f120027;
    public static final int pet = 0x7f12002e;
    public static final int plus_more_fare = 0x7f12002f;
    public static final int plus_more_perk = 0x7f120030;
    public static final int see_more_amenities = 0x7f12003a;
    public static final int see_more_fare_class = 0x7f12003b;
    public static final int see_x_flights = 0x7f12003c;
    public static final int travelers = 0x7f120042;
    public static final int trip_stops = 0x7f120043;

    /**
     * The private constructor stops anyone making an instance, since the class only carries static
     * constants.
     */
    private R$plurals() {
    }
}
