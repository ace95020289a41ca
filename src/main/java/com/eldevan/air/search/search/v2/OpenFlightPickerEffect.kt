/*
 * Opens the flight picker, starting its calendar from the previous multi-city route's date when
 * one is available.
 */
package com.eldevan.air.search.search.v2

import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.search.search.AirLocationSearchInput
import org.joda.time.LocalDate

internal class OpenFlightPickerEffect(
    private val input: AirLocationSearchInput,
    private val model: AirLocationSearchViewModel
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other input, so callers must pass an
        // OnOpenFlightPicker.
        val onOpenDatePicker = input as AirLocationSearchInput.OnOpenFlightPicker
        val startDate: LocalDate =
            if (onOpenDatePicker.index != null && onOpenDatePicker.index > 0) {
                model.uiState.multiCityRoutes[onOpenDatePicker.index - 1].date ?: LocalDate()
            } else {
                LocalDate()
            }
        val effect = AirLocationSearchEffect.OpenFlightPicker(
            onOpenDatePicker.index,
            onOpenDatePicker.trip,
            startDate
        )
        model.effectsEmitter.emit(effect)
    }
}
