/*
 * Emits the selected trip type and the current multi-city routes as a completion effect on the
 * dedicated multi-city emitter, not the general effects emitter.
 */
package com.eldevan.air.search.search.v2

import com.eldevan.air.search.search.AirLocationSearchEffect

internal class SearchMultiCityRoutesEffect(
    private val model: AirLocationSearchViewModel
) {
    suspend operator fun invoke() {
        AirLocationSearchEffect.MultiCityRoutesSelectionComplete(
            model.uiState.tripTypeSelected.toDomain(),
            model.uiState.multiCityRoutes
        ).let { input ->
            model.multiCityRouteSelectedEffectEmitter.emit(input)
        }
    }
}
