/*
 * One flight leg, with an origin place, a destination place and a departure date.
 */
package com.eldevan.growth.ads.core.runningbunny.domain

import com.eldevan.air.models.Place
import org.joda.time.LocalDate

data class Slice(
    val origin: Place,
    val destination: Place,
    val departure: LocalDate
)
