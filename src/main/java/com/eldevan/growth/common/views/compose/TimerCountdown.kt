/*
 * Runs one countdown tick: if time remains, it waits secToMilSec milliseconds and then subtracts
 * that amount from the shared timer state.
 */
package com.eldevan.growth.common.views.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun timerCountdown(secToMilSec: Long, timer: MutableState<Long>)
{
    if (timer.value > 0L)
    {
        // The delay suspends cancellably, so a coroutine cancelled while waiting leaves the timer
        // unchanged.
        delay(secToMilSec)
        // Writing to the MutableState notifies any composables that read it.
        timer.value -= secToMilSec
    }
}
