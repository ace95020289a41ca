/*
 * Schedule change to one slice: an optional severity, creation and expiry times, and the slice's
 * previous timezone.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Slice

import org.joda.time.DateTime

data class ScheduleChange(
    val severity: Severity?,
    val created: DateTime,
    val expiry: DateTime,
    val sliceToChange: Slice,
    val previousTimezone: SliceTimezone
) {

    enum class Severity {
        Major, Minor, Unknown
    }

}
