/*
 * Reducer for a lodging watch header click. It captures the location, grouping key and travel
 * dates when it is constructed. When applied to a state, it has the delegate attach a
 * LodgingWatchHeaderClicked effect that carries those three values.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

class LodgingWatchHeaderClickedReducer(
    val delegate: FavoritesViewModelDelegate,
    val location: String,
    val groupingKey: String,
    val travelDates: TravelDates
) : (FavoritesViewModelDelegate.InnerState) -> Any? {

    /**
     * The state passes through untouched and only the effect is added.
     */
    override fun invoke(innerState: FavoritesViewModelDelegate.InnerState): Any? {
        // The captured values are read only when the reducer is applied.
        return delegate.withEffects(
            innerState,
            FavoritesListView.Effect.LodgingWatchHeaderClicked(location, groupingKey, travelDates)
        )
    }
}
