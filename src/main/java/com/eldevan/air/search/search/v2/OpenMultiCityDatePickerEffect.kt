/*
 * Forwards an open-multi-city-date-picker input as the matching effect, copying its index, route
 * and starting date unchanged.
 */
package com.eldevan.air.search.search.v2

import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.search.search.AirLocationSearchInput

internal class OpenMultiCityDatePickerEffect(private val input: AirLocationSearchInput, private val model: AirLocationSearchViewModel) {
    suspend operator fun invoke(){
        // The cast throws ClassCastException for any other input type.
        val onOpenDatePicker = input as AirLocationSearchInput.OnOpenMultiCityDatePicker
        model.effectsEmitter.emit(
            AirLocationSearchEffect.OpenMultiCityDatePicker(
                onOpenDatePicker.index,
                onOpenDatePicker.route,
                onOpenDatePicker.startingDate
            )
        )
    }
}
