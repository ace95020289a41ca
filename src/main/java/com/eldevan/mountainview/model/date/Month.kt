/*
 * Describes a month for calendar grids: its length, weekday offsets, week row count and days by
 * index.
 */
package com.eldevan.mountainview.model.date

import org.joda.time.YearMonth

@Deprecated("Deprecated")
interface Month : Comparable<Month> {

    val yearMonth: YearMonth

    val daysCount: Int

    val daysOffset : Int

    val reverseDaysOffset: Int

    val weekCount : Int

    fun getDay(index: Int): Day
}
