/*
 * Holds plurals resource IDs as compile-time constants tagged @PluralsRes in a class that cannot
 * be instantiated. Each ID is resolved together with a count, as in
 * Resources.getQuantityString(R$plurals.days_until, n, n). There the first n picks the quantity
 * form and the trailing n is a format argument. Which forms exist and what text they hold live in
 * the resources, not here.
 */
package com.eldevan.mountainview.modaldialog;

import androidx.annotation.PluralsRes;

public final class R$plurals {
    /**
     * days_until (2131886083) is followed by a jump to 2131886100, after which the remaining
     * twenty fields run without gaps up to 2131886119.
     */
    @PluralsRes
    public static final int days_until = 2131886083;
    @PluralsRes
    public static final int joda_time_android_abbrev_in_num_days = 2131886100;
    @PluralsRes
    public static final int joda_time_android_abbrev_in_num_hours = 2131886101;
    @PluralsRes
    public static final int joda_time_android_abbrev_in_num_minutes = 2131886102;
    @PluralsRes
    public static final int joda_time_android_abbrev_in_num_seconds = 2131886103;
    @PluralsRes
    public static final int joda_time_android_abbrev_num_days_ago = 2131886104;
    @PluralsRes
    public static final int joda_time_android_abbrev_num_hours_ago = 2131886105;
    @PluralsRes
    public static final int joda_time_android_abbrev_num_minutes_ago = 2131886106;
    @PluralsRes
    public static final int joda_time_android_abbrev_num_seconds_ago = 2131886107;
    @PluralsRes
    public static final int joda_time_android_duration_hours = 2131886108;
    @PluralsRes
    public static final int joda_time_android_duration_minutes = 2131886109;
    @PluralsRes
    public static final int joda_time_android_duration_seconds = 2131886110;
    @PluralsRes
    public static final int joda_time_android_in_num_days = 2131886111;
    @PluralsRes
    public static final int joda_time_android_in_num_hours = 2131886112;
    @PluralsRes
    public static final int joda_time_android_in_num_minutes = 2131886113;
    @PluralsRes
    public static final int joda_time_android_in_num_seconds = 2131886114;
    @PluralsRes
    public static final int joda_time_android_num_days_ago = 2131886115;
    @PluralsRes
    public static final int joda_time_android_num_hours_ago = 2131886116;
    @PluralsRes
    public static final int joda_time_android_num_minutes_ago = 2131886117;
    @PluralsRes
    public static final int joda_time_android_num_seconds_ago = 2131886118;
    @PluralsRes
    public static final int mtrl_badge_content_description = 2131886119;

    /**
     * The private constructor means the class is never instantiated; it exists only for its
     * constants.
     */
    private R$plurals() {
    }
}
