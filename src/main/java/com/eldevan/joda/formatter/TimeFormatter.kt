/*
 * Turns Joda dates, times, durations and periods into display strings. Every formatter is built
 * once in init from string resources read through the context. Pattern formatters get their
 * language from the hopper_locale resource at each call through withLocale. The two ICU-based
 * labels instead use the device's first configured locale, so labels from the two paths can differ
 * in language. Range labels join single-date labels with generic_a_dash_b, and the duration
 * helpers normalize a Period before printing it with one of two builders.
 */
package com.eldevan.joda.formatter

import android.content.Context

import com.eldevan.icu.formatter.DateTimeFormat
import com.eldevan.icu.formatter.DateTimePattern

import java.util.Locale

import net.danlew.android.joda.DateUtils

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.base.AbstractPartial
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.PeriodFormat
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

class TimeFormatter(val context: Context) {

    /**
     * Built with the first locale in the device configuration, not with locale below.
     */
    val icuFormatter: DateTimeFormat

    /**
     * These formatters hold no locale of their own; the methods here apply withLocale(locale) at
     * each use.
     */
    private val shortHumanDateFormatter: DateTimeFormatter
    private val longDateWithYearFormatter: DateTimeFormatter
    val longDateFormatterWithTimeZoneFormatter: DateTimeFormatter
    private val shortDateSlashFormatter: DateTimeFormatter
    private val longMonthFormatter: DateTimeFormatter
    val longMonthWithYearFormatter: DateTimeFormatter
    val shortMonthFormatter: DateTimeFormatter
    val fullDateWithTimeZoneFormatter: DateTimeFormatter
    private val shortTimeFormatter: DateTimeFormatter
    val simplePeriodFormatter: PeriodFormatter
    val colonSeparatedPeriodFormatter: PeriodFormatter

    val locale: Locale

    init {
        // Runs before locale is set, so it cannot use the hopper_locale language.
        icuFormatter = com.eldevan.icu.formatter.DateTimeFormatter(context.resources.configuration.locales[0])

        shortHumanDateFormatter = R.string.short_human_date.toDateFormat()
        longDateWithYearFormatter = R.string.long_date_with_year.toDateFormat()
        longDateFormatterWithTimeZoneFormatter = R.string.long_date_with_timezone.toDateFormat()
        shortDateSlashFormatter = R.string.short_date_slash.toDateFormat()
        longMonthFormatter = R.string.long_month.toDateFormat()
        longMonthWithYearFormatter = R.string.long_month_with_year.toDateFormat()
        shortMonthFormatter = R.string.short_month.toDateFormat()
        fullDateWithTimeZoneFormatter = R.string.full_date_with_time_zone.toDateFormat()
        // A dash for the date style means no date part, so this prints only a short-style time.
        shortTimeFormatter = org.joda.time.format.DateTimeFormat.forStyle("-S")
        R.string.weekday_and_time.toDateFormat()

        // Fields that are zero are skipped along with their separator. Only the last field prints
        // when everything is zero, so 0 minutes still shows as 0 with its minutes suffix.
        simplePeriodFormatter = PeriodFormatterBuilder()
                .appendDays()
                .appendSuffix(context.getString(R.string.days_short))
                .appendSeparator(" ", " ")
                .appendHours()
                .appendSuffix(context.getString(R.string.hours_short))
                .appendSeparator(" ", " ")
                .appendMinutes()
                .appendSuffix(context.getString(R.string.minutes_short))
                .toFormatter()

        // Hours are unpadded and not capped at a day, so 26 h gives "26:00:00". Minutes and
        // seconds are padded to two digits, so 3725 s gives "1:02:05".
        colonSeparatedPeriodFormatter = PeriodFormatterBuilder()
                .printZeroAlways()
                .appendHours()
                .appendSeparator(":")
                .minimumPrintedDigits(2)
                .appendMinutes()
                .appendSeparator(":")
                .appendSeconds()
                .toFormatter()

        // Assigned last. The pattern formatters above only read their pattern strings and take
        // this locale when each method runs.
        locale = Locale.forLanguageTag(context.getString(R.string.hopper_locale))
    }

    fun dateLongLabel(localDate: LocalDate): String {
        return icuFormatter.format(DateTimePattern.SHORT_MONTH_DAY_SHORT_WEEKDAY, localDate)
    }

    fun dateLongWithYearLabel(localDate: LocalDate): String {
        return localDate.toString(longDateWithYearFormatter.withLocale(this.locale))
    }

    fun dateShortLabel(localDate: LocalDate): String {
        return icuFormatter.format(DateTimePattern.SHORT_MONTH_DAY, localDate)
    }

    /**
     * Exactly one of the two year checks matches a non-null date. In the same year, the start
     * drops its year and only the end shows it. Across years, both show their year. A null date
     * gives only the start with its year.
     */
    fun datesLongLabel(from: LocalDate, date: LocalDate?): String {
        val datesText = date?.takeIf { from.year == it.year }?.run {
            context.getString(R.string.generic_a_dash_b, dateLongLabel(from), dateLongWithYearLabel(this))
        }
                ?: date?.takeIf { from.year != it.year }?.run {
                    context.getString(R.string.generic_a_dash_b, dateLongWithYearLabel(from), dateLongWithYearLabel(this))
                }

        return datesText ?: dateLongWithYearLabel(from)
    }

    /**
     * Neither side shows a year. A null date yields the single start label.
     */
    fun datesShortLabel(from: LocalDate, date: LocalDate?): String {
        val datesText = date?.let {
            context.getString(R.string.generic_a_dash_b,
                    dateShortLabel(from),
                    dateShortLabel(it))
        }

        return datesText ?: dateShortLabel(from)
    }

    /**
     * Lowercasing the whole output also turns a day-period marker such as PM into pm.
     */
    fun getShortTime(partial: AbstractPartial) = partial.toString(shortTimeFormatter.withLocale(locale)).lowercase(locale)

    fun localDateToShortHumanString(localDate: LocalDate) = localDate.toString(shortHumanDateFormatter.withLocale(locale))

    /**
     * Accepted because LocalDateTime is an AbstractPartial.
     */
    fun localDateTimeToTimeString(localDateTime: LocalDateTime): String = getShortTime(localDateTime)

    fun dateShortLabelWithSlash(localDate: LocalDate): String = localDate.toString(shortDateSlashFormatter.withLocale(locale))

    fun monthLongLabel(localDate: LocalDate): String = localDate.toString(longMonthFormatter.withLocale(locale))

    fun monthShortLabel(localDate: LocalDate): String = localDate.toString(shortMonthFormatter.withLocale(locale))

    fun monthWithYearLongLabel(localDate: LocalDate): String = localDate.toString(longMonthWithYearFormatter.withLocale(locale))

    /**
     * Relative to now in the device's words, e.g. "5 minutes ago" or "yesterday".
     */
    fun timeAgoSinceNowLabel(context: Context, dateTime: DateTime): String =
            DateUtils.getRelativeTimeSpanString(context, dateTime).toString()

    /**
     * Uses the context passed to the constructor.
     */
    fun timeAgoSinceNowLabel(dateTime: DateTime): String = timeAgoSinceNowLabel(context, dateTime)

    /**
     * Days, hours and minutes as minutesToHrMin prints them; seconds are dropped.
     */
    fun durationToHrMin(duration: Duration): String = minutesToHrMin(duration.standardMinutes.toInt())

    /**
     * A countdown form with seconds, e.g. 14 min 5 s gives "0:14:05".
     */
    fun durationToHumanReadableTime(duration: Duration): String =
            colonSeparatedPeriodFormatter.print(Period(duration.millis).normalizedStandard(PeriodType.time()))

    /**
     * A number of days in words, in the hopper_locale language, e.g. "30 days".
     */
    fun labelForPeriodDays(days: Int): String = PeriodFormat.wordBased(locale).print(Period.days(days))

    /**
     * Minutes alone go into the Period, and dayTime normalization carries them upward, so 1500
     * minutes becomes 1 day and 1 hour, with minutes omitted as zero.
     */
    fun minutesToHrMin(minutes: Int): String =
            simplePeriodFormatter.print(Period(0, 0, 0, 0, 0, minutes, 0, 0).normalizedStandard(PeriodType.dayTime()))

    /**
     * Declared as a member so it can read the resource string through this context. A malformed
     * pattern makes Joda throw while the constructor runs.
     */
    fun Int.toDateFormat(): DateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern(context.getString(this))

}
