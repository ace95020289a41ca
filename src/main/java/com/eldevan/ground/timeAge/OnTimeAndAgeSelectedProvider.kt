/*
 * Supplies a callback that receives the chosen pick-up time, drop-off time and driver age.
 */
package com.eldevan.ground.timeAge

import org.joda.time.LocalTime

interface OnTimeAndAgeSelectedProvider {
    val onTimeAndAgeSelected: (
        pickUpTime: LocalTime,
        dropOffTime: LocalTime,
        age: Int
    ) -> Unit
}
