/*
 * Builds the location checkbox list from two streams: a filtered lodging list and the location
 * filter's configuration. Whenever either stream emits, a reducer rebuilds one option per possible
 * location, each with its match count and selection flag. It then keeps or resets the expansion
 * state. Tapping an option is routed back by position to the filter.
 */
package com.eldevan.mountainview.lodging.filter.location

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.lodging.manager.mutablefilter.LocationMutableListFilter
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListOption
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListViewModelDelegate
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.ExpansionState
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State
import com.eldevan.mountainview.mvi.utils.runWith

import io.reactivex.rxkotlin.Observables

/**
 * This delegate is responsible for managing the display of the locations filter
 */
internal class LocationFilterViewModelDelegate(lodgingFilterListManager: LodgingFilterListManager) : CheckboxListViewModelDelegate() {

    private val locationFilter: LocationMutableListFilter = lodgingFilterListManager.compositeFilter.locationLodgingFilter

    init {
        // combineLatest waits until both streams have emitted once, then re-emits on every later
        // emission of either stream.
        val observable = Observables.combineLatest(
            lodgingFilterListManager.listFilteredWithoutLocationObservable,
            locationFilter.configurationObservable
        ).map { (listFiltered, locationFilterConf) ->

            { currentState: State ->

                val locationFilterItems = locationFilterConf.possibleLocations.mapIndexed<String, CheckboxListOption> { index, location ->
                    val numberOfMatches = listFiltered.count { it.location.neighborhood == location }
                    // The title combines the location label with the match count, which counts
                    // lodgings in the combined list whose neighborhood equals this location.
                    CheckboxListOption(
                        optionTitle = getOptionTitle(TextResource.FormatArg.GeneralArg(location), numberOfMatches),
                        optionSubtitle = null,
                        numberOfMatches = numberOfMatches,
                        isSelected = locationFilter.activatedLocations.contains(location),
                        onSelection = onOptionSelected.runWith(index)
                    )
                }

                // With four or fewer options there is nothing to expand. Otherwise an existing
                // expansion choice is kept, and a list that has just grown past four starts
                // collapsed. For example, five options arriving from a NO_MORE state give
                // LESS_SHOWN.
                val expansionState = when {
                    locationFilterItems.size <= 4 -> ExpansionState.NO_MORE
                    currentState.expansionState != ExpansionState.NO_MORE -> currentState.expansionState
                    else -> ExpansionState.LESS_SHOWN
                }

                asChange(
                    State(
                        locationFilterItems,
                        expansionState,
                        onExpandClick
                    )
                )
            }
        }

        enqueue(observable)
    }

    override fun onOptionActivationChanged(optionPosition: Int, activated: Boolean) {
        // The position is mapped back to a location through the filter's current possible
        // locations, so it must index the same list the options were built from.
        locationFilter.changeLocationActivation(locationFilter.getPossibleLocations().get(optionPosition), activated)
    }
}
