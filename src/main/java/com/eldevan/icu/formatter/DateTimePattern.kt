/*
 * Enum entries each carry a date or time pattern string; most are bare field letters like "jmm",
 * where ICU's j means the locale's preferred hour.
 */
package com.eldevan.icu.formatter

enum class DateTimePattern(val pattern: String) {
    SHORT_DATE("yyMd"),
    MEDIUM_DATE("yMMMd"),
    LONG_DATE("yMMMMd"),
    FULL_DATE("yMMMMEEEEd"),
    SHORT_TIME("jmm"),
    MEDIUM_TIME("jmmss"),
    LONG_TIME("jmmssz"),
    FULL_TIME("jmmsszzzz"),
    SHORT_MONTH_DAY_SHORT_WEEKDAY("MMMEEEd"),
    SHORT_MONTH_DAY_SHORT_WEEKDAY_TIME("MMMEdjmm"),
    YEAR_SHORT_MONTH_DAY("yyyyMMMd"),
    YEAR_SHORT_MONTH("yMMM"),
    YEAR_SHORT_MONTH_DAY_SHORT_WEEKDAY("yMMMEEEd"),
    MONTH_DAY("MMMMd"),
    LONG_DATE_NO_YEAR("MMMMEEEEd"),
    MONTH("MMMM"),
    SHORT_MONTH("MMM"),
    YEAR_MONTH("yMMMM"),
    WEEKDAY_SHORT_TIME("EEE, jmm"),
    SHORT_TIME_TIMEZONE("jmmz"),
    SHORT_MONTH_DAY("MMMd"),
    SHORT_DAY("d"),
    /**
     * Unlike the others, this entry spells out separators, a 24-hour HH and a quoted literal GMT,
     * so its layout is fixed.
     */
    COOKIE_COMPATIBLE_DATE_GMT_ONLY("EEE, dd MMM yyyy HH:mm:ss 'GMT'")
}
