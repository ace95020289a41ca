/*
 * Declares named int identifiers for plural resources as compile-time constants in a final class
 * with no reachable constructor. javac inlines them into referencing classes, so those classes
 * must be rebuilt when a value changes.
 */
package com.eldevan.experiments;

public final class R$plurals {
    private R$plurals() {}

    /**
     * All nineteen fields take consecutive values from 2131886100 to 2131886118 (2131886118 −
     * 2131886100 = 18), ordered by name; inserting one would shift every later value.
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
}
