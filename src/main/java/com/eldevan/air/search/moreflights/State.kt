/*
 * Screen state made only of callbacks, one per survey answer plus close. Its equality depends on
 * the lambda instances.
 */
package com.eldevan.air.search.moreflights

data class State(
    val onMissingAirlineTapped: () -> Unit,
    val onMissingFareClassTapped: () -> Unit,
    val onMissingFlightTapped: () -> Unit,
    val onPricesTooHighTapped: () -> Unit,
    val onDontWantHopperTapped: () -> Unit,
    val onNotSureTapped: () -> Unit,
    val onClose: () -> Unit
)
