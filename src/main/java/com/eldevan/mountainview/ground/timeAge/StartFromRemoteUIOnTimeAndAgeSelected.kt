/*
 * Wraps a callback taking two times and an age; Kotlin delegation forwards each invocation
 * straight to it.
 */
package com.eldevan.mountainview.ground.timeAge

import org.joda.time.LocalTime

internal class StartFromRemoteUIOnTimeAndAgeSelected(
    private val onTimeAndAgeSelected: (LocalTime, LocalTime, Int) -> Unit,
) : (LocalTime, LocalTime, Int) -> Unit by onTimeAndAgeSelected
