/*
 * Declares 28 named int constants that share the upper half 0x7f12. The names are sorted, and
 * their low halves climb strictly from 0x0000 to 0x002e, so each value is distinct. The upper half
 * differs from 0x7f0e and 0x7f0f, so no value here equals one in the other two classes. The class
 * has no state or methods, only a private constructor, and callers get its values copied in at
 * compile time.
 */
package com.eldevan.mountainview.homes.search.list.filters.views;

public final class R$plurals {
    public static final int adult = 0x7f120000;
    public static final int child = 0x7f120001;
    /**
     * The low half skips 0x0002 here, and more gaps follow at 0x0007, 0x0010 and 0x002e. A field's
     * value therefore can't serve as its position in this list.
     */
    public static final int days_until = 0x7f120003;
    public static final int guests_tab_title_format = 0x7f120007;
    public static final int item_homes_search_nights_format = 0x7f120010;
    public static final int item_homes_search_tile_guests_limit_label_format = 0x7f120011;
    public static final int item_homes_search_tile_total_price_format = 0x7f120012;
    /**
     * From here through joda_time_android_num_seconds_ago the low halves run 0x0014 to 0x0026
     * without a gap, nineteen values for nineteen names.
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

    private R$plurals() {
    }
}
