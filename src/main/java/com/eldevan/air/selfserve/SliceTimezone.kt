/*
 * Pairs an origin and a destination time zone, and both are required.
 */
package com.eldevan.air.selfserve

import org.joda.time.DateTimeZone

data class SliceTimezone(val originTimezone: DateTimeZone,
                         val destinationTimezone: DateTimeZone)
