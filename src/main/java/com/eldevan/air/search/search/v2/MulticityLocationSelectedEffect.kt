/*
 * Emits a location-selected effect for a multi-city pick, carrying the autocomplete search count
 * and the chosen location.
 */
package com.eldevan.air.search.search.v2

import com.eldevan.air.search.search.AirLocationSearchEffect

internal class MulticityLocationSelectedEffect(
    private val model: AirLocationSearchViewModel,
    private val autocompleteSearchCount: Int,
    private val location: AirLocationUIState.CategoryItem.Location
) {
    suspend operator fun invoke() {
        // Emits nothing while the view model has no suggestions type; when it does, the final flag
        // is always false here.
        model.suggestionsType?.let { suggestionsType ->
            model.effectsEmitter.emit(
                AirLocationSearchEffect.LocationSelected(
                    autocompleteSearchCount,
                    location,
                    suggestionsType,
                    false
                )
            )
        }
    }
}
