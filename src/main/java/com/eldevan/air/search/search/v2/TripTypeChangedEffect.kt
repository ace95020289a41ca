/*
 * Emits a search-type-changed effect carrying the newly chosen trip type converted to its domain
 * form.
 */
package com.eldevan.air.search.search.v2

import com.eldevan.air.search.search.AirLocationSearchEffect

internal class TripTypeChangedEffect(private val model: AirLocationSearchViewModel, private val tripType: AirLocationUIState.TripType) {
    suspend operator fun invoke() {
        model.effectsEmitter.emit(AirLocationSearchEffect.SearchTypeChanged(tripType.toDomain()))
    }
}
