/*
 * Updates the search-here state when the map's selection box changes or disappears. A present box
 * offers a SearchHere prompt when the delegate's mapDistanceCalculator finds it far enough from
 * the last searched area. An empty option withdraws any open prompt and returns it to Idle. A
 * Searching state is left unchanged in both cases.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectionBox
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

internal class SearchHereBoxUpdate(
    private val boxOption: Option<SelectionBox>,
    private val delegate: LodgingMapViewModelDelegate
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {

    override fun invoke(innerState: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // A null boxOption.value selects the run branch below. With no lastSearched yet, any box
        // yields SearchHere(null, box) without a distance check.
        val newInnerState =
            boxOption.value?.let { nextBox ->
                innerState.searchHereState.let { searchHere ->
                    when (searchHere) {
                        is SearchHereState.Idle, is SearchHereState.SearchHere ->
                            searchHere.lastSearched?.let { lastSearched ->
                                when {
                                    // For example, Idle with lastSearched set and a box far enough
                                    // away becomes SearchHere(lastSearched, box), while a box that
                                    // is too close gives Idle(lastSearched).
                                    delegate.mapDistanceCalculator.isFarEnough(
                                        nextBox,
                                        lastSearched
                                    ) -> SearchHereState.SearchHere(lastSearched, nextBox)
                                    else -> SearchHereState.Idle(lastSearched)
                                }
                            }
                                ?: SearchHereState.SearchHere(null, nextBox)
                        is SearchHereState.Searching -> searchHere
                    }
                }
            } ?: run {
                // Without a box, SearchHere collapses to Idle and keeps lastSearched, so the next
                // box is still measured against it.
                innerState.searchHereState.let { currentSearchHereState ->
                    when (currentSearchHereState) {
                        is SearchHereState.SearchHere -> SearchHereState.Idle(
                            currentSearchHereState.lastSearched
                        )
                        is SearchHereState.Idle, is SearchHereState.Searching -> currentSearchHereState
                    }
                }
            }

        return delegate.asChange(
            innerState.copy(
                searchHereState = newInnerState
            )
        )
    }
}
