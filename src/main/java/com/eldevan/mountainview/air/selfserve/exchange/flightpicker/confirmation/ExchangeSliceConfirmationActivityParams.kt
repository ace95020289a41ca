/*
 * Holds the fare selection to confirm and whether confirming is allowed.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import com.eldevan.air.models.shopping.FareSelection

data class ExchangeSliceConfirmationActivityParams(
    val fareSelection: FareSelection,
    val canConfirm: Boolean
)
