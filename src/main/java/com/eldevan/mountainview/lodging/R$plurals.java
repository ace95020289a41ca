/*
 * Holds named int constants for plural entries, with values rising from 2131886080 to 2131886145
 * in declaration order. Each field is a number identifying an entry, not a string, even where the
 * name ends in _format or _template. As compile-time constants, the numbers are copied into
 * reading classes when those classes compile, so a changed value needs those classes rebuilt.
 */
package com.eldevan.mountainview.lodging;

public final class R$plurals {
    /**
     * adult is 2131886080 and child is 2131886081; neither value carries a count of adults or
     * children.
     */
    public static final int adult = 2131886080;
    public static final int child = 2131886081;
    public static final int date_range_and_nights = 2131886082;
    public static final int days_until = 2131886083;
    public static final int guests_tab_title_format = 2131886087;
    public static final int item_homes_search_nights_format = 2131886096;
    public static final int item_homes_search_tile_guests_limit_label_format = 2131886097;
    public static final int item_homes_search_tile_total_price_format = 2131886098;
    /**
     * The joda_time_android_ fields form one consecutive run from 2131886100 to 2131886118, each
     * exactly one greater than the previous.
     */
    public static final int joda_time_android_abbrev_in_num_days = 2131886100;
    public static final int joda_time_android_abbrev_in_num_hours = 2131886101;
    public static final int joda_time_android_abbrev_in_num_minutes = 2131886102;
    public static final int joda_time_android_abbrev_in_num_seconds = 2131886103;
    public static final int joda_time_android_abbrev_num_days_ago = 2131886104;
    public static final int joda_time_android_abbrev_num_hours_ago = 2131886105;
    public static final int joda_time_android_abbrev_num_minutes_ago = 2131886106;
    public static final int joda_time_android_abbrev_num_seconds_ago = 2131886107;
    public static final int joda_time_android_duration_hours = 2131886108;
    public static final int joda_time_android_duration_minutes = 2131886109;
    public static final int joda_time_android_duration_seconds = 2131886110;
    public static final int joda_time_android_in_num_days = 2131886111;
    public static final int joda_time_android_in_num_hours = 2131886112;
    public static final int joda_time_android_in_num_minutes = 2131886113;
    public static final int joda_time_android_in_num_seconds = 2131886114;
    public static final int joda_time_android_num_days_ago = 2131886115;
    public static final int joda_time_android_num_hours_ago = 2131886116;
    public static final int joda_time_android_num_minutes_ago = 2131886117;
    public static final int joda_time_android_num_seconds_ago = 2131886118;
    public static final int mtrl_badge_content_description = 2131886119;
    /**
     * number_nights, stay_duration_template and stay_duration_template_short are distinct fields
     * with distinct values, so each entry is reached only through its exact name.
     */
    public static final int number_nights = 2131886122;
    public static final int overall_price = 2131886124;
    public static final int overall_price_per_rooms = 2131886125;
    public static final int pet = 2131886126;
    public static final int review_count_label_template = 2131886130;
    public static final int room_capacity_short = 2131886131;
    public static final int room_capacity_template = 2131886132;
    public static final int room_price_count = 2131886133;
    public static final int rooms_count_with_suffix = 2131886134;
    public static final int see_homes_hotels_label = 2131886135;
    public static final int see_homes_label = 2131886136;
    public static final int see_hotels_label = 2131886137;
    public static final int selected_guests_adults_only = 2131886141;
    public static final int selected_guests_children_only = 2131886142;
    public static final int star_rating_without_dot = 2131886143;
    public static final int stay_duration_template = 2131886144;
    public static final int stay_duration_template_short = 2131886145;

    /**
     * Private, so the class is used only through its static fields.
     */
    private R$plurals() {}
  }
