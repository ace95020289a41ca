/*
 * Counts the lodgings that pass the current filters and turns that count into the filter screen's
 * label and enabled flag. Counts arrive from the filtered-list observable as state updates.
 * Applying clears the smart-filter selection and emits SelectFilters. Reset clears the composite
 * filter.
 */
package com.eldevan.mountainview.lodging.filter

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.smartfilters.SmartFiltersManager
import com.eldevan.mountainview.mvi.base.Change

class LodgingFilterViewModelDelegate(
    private val lodgingFilterListManager: LodgingFilterListManager,
    private val smartFiltersManager: SmartFiltersManager
) : AbstractLodgingFilterViewModelDelegate() {

    /**
     * Starting at zero makes mapState report the button as disabled until the first list arrives.
     */
    override val initialChange = InnerState(numMatchingLodgings = 0).asChange()

    init {
        // Each emitted list becomes a reducer that overwrites only the count, so a list of 12
        // lodgings gives numMatchingLodgings 12.
        lodgingFilterListManager.filteredListObservable.map<(InnerState) -> Change<InnerState, LodgingFilterView.Effect>> { lodgings ->
            { innerState ->
                innerState.copy(numMatchingLodgings = lodgings.size).asChange()
            }
        }.also { enqueue(it) }
    }

    /**
     * The selection is cleared inside the returned lambda, so it happens only when that reducer
     * runs, not when applyFilters is called.
     */
    override fun applyFilters(): (InnerState) -> Change<InnerState, LodgingFilterView.Effect> = { state ->
        smartFiltersManager.clearSelection()
        state.withEffects(LodgingFilterView.Effect.SelectFilters)
    }

    /**
     * The count changes only when filteredListObservable next emits.
     */
    override fun reset(): (InnerState) -> Change<InnerState, LodgingFilterView.Effect> = { innerState ->
        lodgingFilterListManager.compositeFilter.reset()
        innerState.asChange()
    }

    /**
     * The count picks the plural form and fills the numeral, and the flag is true only above zero.
     */
    override fun mapState(innerState: InnerState): LodgingFilterView.State {
        return LodgingFilterView.State(
            TextResource.Quantity(
                R.plurals.see_hotels_label,
                innerState.numMatchingLodgings,
                TextResource.FormatArg.NumeralArg(innerState.numMatchingLodgings)
            ),
            innerState.numMatchingLodgings > 0
        )
    }

    data class InnerState(
        val numMatchingLodgings: Int
    )
}
