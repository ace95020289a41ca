/*
 * Counts whole days from from to until, so the 1st to the 4th gives 3.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import org.joda.time.Days

val StayDates.duration: Int
    get() = Days.daysBetween(from, until).days
