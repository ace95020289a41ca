/*
 * Turns the lodging list and the amenity filter configuration into checkbox-list state, and writes
 * checkbox toggles back to the amenity filter. Whenever either source emits, it counts how many
 * listed lodgings have each possible amenity and marks the options that are already activated. It
 * also decides whether the list needs an expand control. User toggles arrive by option position
 * and are mapped back to an amenity through the filter's possibleAmenities order.
 */
package com.eldevan.mountainview.lodging.filter.amenity

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListOption
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListViewModelDelegate
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.Effect
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.ExpansionState
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import io.reactivex.rxkotlin.Observables

class AmenityFilterViewModelDelegate(lodgingFilterListManager: LodgingFilterListManager) : CheckboxListViewModelDelegate() {

    private val amenityFilter = lodgingFilterListManager.compositeFilter.amenityLodgingFilter

    init {
        // combineLatest emits only after both sources have emitted once, then rebuilds the whole
        // state on every later emission from either.
        Observables.combineLatest(lodgingFilterListManager.filteredListObservable, amenityFilter.configurationObservable)
            .map<(State) -> Change<State, Effect>> { (unfilteredLodgings, amenityFilterConfig) ->
                { state ->

                    val newOptions = amenityFilterConfig.possibleAmenities
                        .mapIndexed { index, amenity ->
                            val numberOfAmenityMatch = unfilteredLodgings.count { lodging ->
                                lodging.amenities?.map { amenityItem -> amenityItem.amenity }
                                    ?.contains(amenity.amenity) ?: false
                            }
                            // Lodgings with null amenities count as no match. The index bound into
                            // onSelection is the position that onOptionActivationChanged later
                            // receives.
                            CheckboxListOption(
                                optionTitle = getOptionTitle(TextResource.FormatArg.GeneralArg(amenity.displayName), numberOfAmenityMatch),
                                optionSubtitle = null,
                                numberOfMatches = numberOfAmenityMatch,
                                isSelected = amenityFilter.activatedAmenities.contains(amenity.amenity),
                                onSelection = onOptionSelected.runWith(index)
                            )
                        }

                    // Up to 4 amenities are shown without an expand option
                    val newExpansionState = when {
                        amenityFilterConfig.possibleAmenities.size <= 4 -> ExpansionState.NO_MORE
                        // When the list grows from 4 or fewer to, say, 6 amenities, it starts
                        // collapsed; otherwise the user's current expansion choice is kept.
                        state.expansionState == ExpansionState.NO_MORE -> ExpansionState.LESS_SHOWN
                        else -> state.expansionState
                    }

                    State(newOptions, newExpansionState, onExpandClick).asChange()
                }
            }
            .let(::enqueue)
    }

    /**
     * Assumes optionPosition indexes possibleAmenities in the same order the options were built
     * from.
     */
    override fun onOptionActivationChanged(optionPosition: Int, activated: Boolean) {
        amenityFilter.changeAmenityActivation(
            amenity = amenityFilter.possibleAmenities[optionPosition].amenity,
            newActiveValue = activated
        )
    }
}
