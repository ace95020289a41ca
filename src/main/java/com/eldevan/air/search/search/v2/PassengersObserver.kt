package com.eldevan.air.search.search.v2

import com.eldevan.air.search.search.AirLocationSearchEffect

import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.collect

/**
 * Mirrors every traveler count into the search UI state and reports it as effects.
 */
internal class PassengersObserver(
    private val model: AirLocationSearchViewModel,
    private val originAirport: String,
    private val destinationAirport: String,
) {
    suspend fun run() {
        model.travelersCountManager.travelers.collect {
            // At least one passenger is always shown.
            model.airUiState = model.uiState.copy(passengerCount = it.total.coerceAtLeast(1))

            // Effects go out one second after the UI state update. Counts are handled one at a
            // time, so each later count also waits.
            delay(1000)

            model.effectsEmitter.emit(AirLocationSearchEffect.PassengersSelected(it))
            // Travel date and trip type are read after the delay, so they reflect the state at
            // emission time.
            model.effectsEmitter.emit(
                AirLocationSearchEffect.ScreenOpened(
                    originAirport, destinationAirport,
                    model.uiState.travelDate, model.uiState.tripTypeSelected.toDomain(), it
                )
            )
        }
    }
}
