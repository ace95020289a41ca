package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.mvi.android.LiveDataViewModel

class BudgetFilterViewModelDelegate(
    private val filterListManager: LodgingFilterListManager,
    private val showStarRating: Boolean,
    private val defaultLodgingSettings: com.eldevan.mountainview.lodging.db.LodgingSettings,
    private val tracker: com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager,
) : ObservableViewModelDelegate<BudgetFilterModel, BudgetFilterUXModel>(),
    LiveDataViewModel by fromObservableViewModelDelegate(),
    BudgetFilterViewModel {

    /**
     * Emits a new UX model whenever the filter models or the screen model change.
     */
    override fun getObservable(model: BudgetFilterModel?): Observable<BudgetFilterUXModel> {
        return observableOf(filterListManager.lodgeFilterModels, model) { filterViewModels, model ->
            val lodgingSearchContext = filterListManager.lodgingSearchContext.firstOrNull()

            BudgetFilterUXModel(
                prices = filterViewModels.priceMinFilter.createUXModel(R.string.price_2),
                starRatings = filterViewModels.starRatingFilter.createUXModel(R.string.star_rating),
                travelerRatings = filterViewModels.travelerRatingFilter.createUXModel(R.string.traveler_rating),
                showStarRating = showStarRating,
                isResetEnabled = filterViewModels.containsAny(defaultLodgingSettings) && lodgingSearchContext?.lodgeFilters?.let {
                    containsAny(
                        it
                    )
                } ?: false
            )
        }
    }

    override fun onActivated() {
        super.onActivated()

        // Initialized on each activation, after the base class has run its own activation.
        filterListManager.initialize()
    }

    //region Model

    data class BudgetFilterUXModel(
        val prices: PriceMinSelectionUXModel?,
        val travelerRatings: NumericSelectionUxModel?,
        val starRatings: NumericSelectionUxModel?,
        val showStarRating: Boolean,
        val isResetEnabled: Boolean
    )

    /**
     * Tracking payload for viewing the budget filter: raw values plus which ones were changed.
     */
    data class ViewBudgetFilter(
        val extras: Extras,
        val delta: BudgetFiltersDelta,
    ) {
        /**
         * A zero rating or zero price progress counts as not interacted with; any other value as
         * interacted.
         */
        constructor(
            lodgingContext: LodgingTrackingContext,
            pricePerNightSelection: PricePerNightSelection,
            starRating: Int,
            travelerRating: Int
        ) : this(
            extras = Extras(
                lodgingContext = lodgingContext,
                pricePerNightSelection = pricePerNightSelection,
                starRating = starRating,
                travelerRating = travelerRating
            ),
            delta = BudgetFiltersDelta(
                interactedWithStarRating = starRating != 0,
                interactedWithTravelerRating = travelerRating != 0,
                interactedWithMaxPrice = pricePerNightSelection.progress != 0
            )
        )

        data class Extras(
            val lodgingContext: LodgingTrackingContext,
            val pricePerNightSelection: PricePerNightSelection,
            val starRating: Int,
            val travelerRating: Int
        )
    }

    //endregion
}
