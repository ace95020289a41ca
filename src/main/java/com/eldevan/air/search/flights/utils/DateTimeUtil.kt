/*
 * Finds the element of a list of date-times or durations that lies nearest to a target on one
 * chosen side, or returns null if no element qualifies. Each function sorts a copy of the list and
 * computes a signed seconds difference for each element. It keeps the best element so far in a
 * running container.
 */
package com.eldevan.air.search.flights.utils

import org.joda.time.Duration
import org.joda.time.LocalDateTime
import org.joda.time.Seconds

fun List<LocalDateTime>.findClosest(
    toFind: LocalDateTime,
    findClosestMode: FindClosestMode
): LocalDateTime? {
    var container: LocalDateTime? = null
    // Starting at the opposite extreme lets the first element on the right side always win.
    var last = when (findClosestMode) {
        FindClosestMode.ExclusiveBetweenBeforeDate -> Int.MAX_VALUE
        FindClosestMode.ExclusiveBetweenAfterDate -> Int.MIN_VALUE
    }
    sorted().forEach {
        // This is positive when the element lies before toFind, so 10:00 against a target of 10:05
        // gives 300.
        val diff = Seconds.secondsBetween(it, toFind).seconds
        when (findClosestMode) {
            FindClosestMode.ExclusiveBetweenBeforeDate -> {
                // Zero passes, so an exact match is kept, and the smallest non-negative difference
                // wins.
                if (diff >= 0 && diff < last)  {
                    container = it
                    last = diff
                }
            }
            FindClosestMode.ExclusiveBetweenAfterDate -> {
                // Non-positive differences are elements at or after toFind, and the one closest to
                // zero wins.
                if (diff <= 0 && diff > last) {
                    container = it
                    last = diff
                }
            }
        }
    }
    return container
}

fun List<Duration>.findClosest(
    toFind: Duration,
    findClosestMode: FindClosestMode
): Duration? {
    var container: Duration? = null
    var last = when (findClosestMode) {
        FindClosestMode.ExclusiveBetweenBeforeDate -> Long.MAX_VALUE
        FindClosestMode.ExclusiveBetweenAfterDate -> Long.MIN_VALUE
    }
    sorted().forEach {
        // A zero-length element uses toFind itself, which equals toFind minus zero.
        val diff = if (it == null || it.millis == 0L) {
            toFind
        } else {
            toFind.minus(it)
        }.standardSeconds
        when (findClosestMode) {
            FindClosestMode.ExclusiveBetweenBeforeDate -> {
                if (diff >= 0 && diff < last)  {
                    container = it
                    last = diff
                }
            }
            FindClosestMode.ExclusiveBetweenAfterDate -> {
                if (diff <= 0 && diff > last) {
                    container = it
                    last = diff
                }
            }
        }
    }
    return container
}
