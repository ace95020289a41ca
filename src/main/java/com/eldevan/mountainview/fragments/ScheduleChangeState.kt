/*
 * Callbacks the schedule-change view invokes; the delegate wires both to effects.
 */
package com.eldevan.mountainview.fragments

data class ScheduleChangeState(
    val dismiss: () -> Unit,
    val viewItinerary: () -> Unit,
)
