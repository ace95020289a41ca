/*
 * Resolves the chosen origin and destination against the loaded regions, saves the origin in
 * search settings, then emits a route-completion effect with trip type, travel date and
 * flexibility flag. If either code does not resolve, nothing is saved or emitted.
 */
package com.eldevan.air.search.search.v2

import com.eldevan.air.models.Route
import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.api.data.forCode
import com.eldevan.api.data.toApiModel
import java.util.Currency
import kotlinx.coroutines.rx2.awaitFirst

internal class SearchRoutesEffect(private val model: AirLocationSearchViewModel, private val selectedOrigin: AirLocationUIState.CategoryItem.Location, private val selectedDestination: AirLocationUIState.CategoryItem.Location) {
    suspend operator fun invoke() {
        // Suspends until the regions stream emits its first value.
        val regions = model.regions.awaitFirst()
        val origin = regions.forCode(
            selectedOrigin.code,
            selectedOrigin.regionType.toApiModel()
        )
        val destination = regions.forCode(
            selectedDestination.code,
            selectedDestination.regionType.toApiModel()
        )
        if (origin != null && destination != null) {
            // Currency.getInstance throws for locales it cannot map, such as one without a
            // country, so the code becomes null instead.
            val currency =
                runCatching { Currency.getInstance(model.localeReader.appLocale).currencyCode }.getOrNull()
            // The origin is saved before emitting, so it stays stored even if the missing travel
            // date below throws.
            with(origin) { model.airLocationSearchSettingsProvider.setOrigin(code, name, regionType) }
            // Throws IllegalArgumentException when no travel date is set; flexible dates are true
            // only if a flexibility manager exists and reports them.
            model.routeCompletionEffectEmitter.emit(
                AirLocationSearchEffect.RoutesSelectionComplete(
                    model.uiState.tripTypeSelected.toDomain(),
                    Route(origin, destination),
                    model.uiState.travelDate
                        ?: throw IllegalArgumentException("No dates set before search"),
                    model.nearbyDatesFlexibilityManager?.flexibleDates == true
                )
            )
        }
    }
}
