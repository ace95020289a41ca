/*
 * Lists plural-string ids as decimal int constants. In the Android convention, each id is looked
 * up together with a count, so the text can switch between singular and plural forms.
 */
package com.eldevan.wallet.views;

public final class R$plurals {

    /**
     * days_until sits apart at 2131886083. The next value used here is 2131886100, 17 higher.
     */
    public static final int days_until = 2131886083;
    /**
     * The 19 joda_time_android_ names take the consecutive values 2131886100 through 2131886118,
     * and mtrl_badge_content_description continues at 2131886119.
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
     * The private constructor keeps the class from being instantiated, so callers only read its
     * fields statically.
     */
    private R$plurals() {}

}
