/*
 * Bundles seat-map HTML with selection and error callbacks, plus optional segment and mode.
 */
package com.eldevan.air.seats.map

import com.eldevan.air.seats.SeatsSelection

/**
 * Generated equality compares the two callback lambdas by reference, not by behavior.
 */
data class State(
    val seatMapHtml: String,
    val onSeatsSelected: (SeatsSelection) -> Unit,
    val onSeatsError: (String, String) -> Unit,
    val segment: Int? = null,
    val mode: String? = null
)
