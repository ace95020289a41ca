/*
 * Holds pick-up and drop-off times, either of which may be null.
 */
package com.eldevan.ground.model

import org.joda.time.LocalTime

data class TimeSelection(
    val pickUpTime: LocalTime?,
    val dropOffTime: LocalTime?
)
