/*
 * Holds int IDs for plural string resources under the prefix 0x7f12, with names in alphabetical
 * order and values rising with them. A plurals ID suits count-aware lookup such as
 * Resources.getQuantityString(id, count), which picks the wording for the given count from the
 * plural rules of the current locale, so the count decides the form and not the caller.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views;

/**
 * The fields are compile-time constants, so javac copies their values into reading classes, which
 * see a changed value only after they are recompiled.
 */
public final class R$plurals {
    /**
     * 0x7f120000 and 0x7f120001 are adjacent, but the next field jumps to 0x0003, so IDs here
     * cannot be computed from one another.
     */
    public static final int adult = 0x7f120000;
    public static final int child = 0x7f120001;
    public static final int days_until = 0x7f120003;
    public static final int guests_tab_title_format = 0x7f120007;
    public static final int item_homes_search_nights_format = 0x7f120010;
    public static final int item_homes_search_tile_guests_limit_label_format = 0x7f120011;
    public static final int item_homes_search_tile_total_price_format = 0x7f120012;
    /**
     * This field starts a run that rises one step at a time from 0x0014 (20) to 0x0026 (38),
     * covering 19 fields.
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
    /**
     * The type byte 0x12 keeps these IDs apart from the layout IDs in 0x0e, although both are
     * plain int.
     */
    public static final int mtrl_badge_content_description = 0x7f120027;
    public static final int pet = 0x7f12002e;

    /**
     * Private and empty, so no instance can be created.
     */
    private R$plurals() {
    }
}
