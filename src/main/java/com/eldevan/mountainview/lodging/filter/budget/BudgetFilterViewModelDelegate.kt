/*
 * Drives the budget filter step. An MVI delegate keeps an InnerState (offered and selected star
 * and traveler ratings, a price slider selection, a save flag) and maps it to
 * BudgetFilterView.State. Callbacks embedded in the mapped state enqueue reducers that change the
 * selection and emit an effect. Continue and Skip write to or reset the shared composite filter of
 * LodgingFilterListManager, then emit an effect carrying its snapshot. When saved choices are
 * reported available, the state is replaced by values read from LodgingSettings with saveEnabled
 * on, which makes Continue compute a delta and persist the selection.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.databinding.TextResource.FormatArg.GeneralArg
import com.eldevan.databinding.TextResource.FormatArg.NumeralArg
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.filter.R
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

class BudgetFilterViewModelDelegate(
    private val lodgingFilterListManager: LodgingFilterListManager,
    showStepTitle: Boolean,
    private val lodgingSettings: LodgingSettings,
    lodgingExperimentsManager: LodgingExperimentsManager
) : BaseMviDelegate<BudgetFilterViewModelDelegate.InnerState, BudgetFilterView.State, BudgetFilterView.Effect>() {

    companion object {
        private const val currentStep = 2
        private const val allStepsCount = 2
        private const val travelerRatingDisplayMultiplier = 5
    }

    /**
     * Starts from the default state and hands the view the initial slider progress, 60 for 300
     * within 0..500, together with the callback that converts later slider positions back into
     * prices.
     */
    override val initialChange: Change<InnerState, BudgetFilterView.Effect>
        get() = withEffects(InnerState.default, BudgetFilterView.Effect.Initialized(InnerState.default.pricePerNightSelection.progress, onPriceValueSlide))

    init {
        // Each value emitted by the availability source becomes a reducer. When it is true, the
        // current state is discarded entirely, so any selection made earlier is overwritten by the
        // saved values. When it is false, the state is kept as is.
        enqueue(lodgingExperimentsManager.isLodgingFiltersSaveChoicesAvailable.map<(InnerState) -> Change<InnerState, BudgetFilterView.Effect>> { isAvailable ->
            {
                (if (isAvailable) {
                    getSavedValues()
                } else {
                    it
                }).asChange()
            }
        })
    }

    /**
     * Shown as step 2 of 2 only when the step title is requested; otherwise the title is hidden.
     */
    private val stepText: TextState = if (showStepTitle) {
        TextState.Value(R.string.step_of, listOf(NumeralArg(currentStep), NumeralArg(allStepsCount)))
    } else {
        TextState.gone
    }

    /**
     * Rebuilds the default state from persisted choices. A missing price or traveler rating falls
     * back to 300.0 or 0.4. The star rating is stored as an enum name and parsed with valueOf,
     * which throws for a name that is not a StarRating constant. saveEnabled is set to true.
     */
    internal fun getSavedValues(): InnerState{
        val pricePerNightSelection = InnerState.default.pricePerNightSelection.copy(
            value = lodgingSettings.getBudgetFilterMaxPricePerNight(defaultMaxPrice = InnerState.default.pricePerNightSelection.value)
        )
        val selectedTravelerRating = lodgingSettings.getBudgetFilterMinTravelerRating(defaultMinTravelerRating = InnerState.default.selectedTravelerRating)
        val selectedStarRating = lodgingSettings.budgetFilterMinStarRating?.let {
            StarRating.valueOf(it)
        } ?: InnerState.default.selectedStarRating
        val innerState = InnerState.default.copy(
            selectedStarRating = selectedStarRating,
            selectedTravelerRating = selectedTravelerRating,
            pricePerNightSelection = pricePerNightSelection,
            saveEnabled = true
        )

        return innerState
    }

    /**
     * Rebuilt from the inner state on each change. Only the entry equal to the selected value gets
     * the selected shape, and each entry's click callback is bound to its own rating value.
     */
    override fun mapState(innerState: InnerState)
            = BudgetFilterView.State(
        title = stepText,
        starRows = StarRatingSelectionRowItem(
            title = TextState.Value(R.string.minimum_star_ratings),
            subtitle = TextState.Value(R.string.we_recommend_2_stars),
            selections = innerState.starRatingSelections.map { starRating ->
                StarRatingSelectionItem(
                    starRating = starRating,
                    shape = if (starRating == innerState.selectedStarRating) StarRatingSelectionItem.selectedShape else StarRatingSelectionItem.unselectedShape,
                    onClick = onStarChoiceClicked.runWith(starRating)
                )
            }
        ),
        travelerRows = TravelerRatingSelectionRowItem(
            title = TextState.Value(R.string.minimum_travelers_ratings),
            subtitle = TextState.Value(R.string.we_recommend_2_hearts),
            selections = innerState.travelerRatingSelections.map { travelerRating ->
                TravelerRatingSelectionItem(
                    title = TextState.Value(R.string.percent_plus, GeneralArg(getShortString(travelerRating * 5))),
                    shape = if (travelerRating == innerState.selectedTravelerRating) TravelerRatingSelectionItem.selectedShape else TravelerRatingSelectionItem.unselectedShape,
                    onClick = onTravelerChoiceClicked.runWith(travelerRating)
                )
            }
        ),
        pricePerNights = PricePerNightSelectionRowItem(
            title = TextState.Value(R.string.price_per_night_limit),
            subtitle = TextState.HtmlValue(R.string.max_price_per_night, NumeralArg(innerState.pricePerNightSelection.value.toInt()))
        ),
        skip = TextState.Value(R.string.search_for_places),
        onContinue = onContinue,
        onSkip = onSkip
    )

    // Drops the decimal part when the value has no first decimal digit
    private fun getShortString(value: Double): String {
        // Truncation toward zero, e.g. 2.0 gives i = 2 and 20 == 20, so the result is "2". For
        // 4.5, 40 != 45, so the result is "4.5".
        val i = value.toInt()
        return if (10 * i == (10 * value).toInt()) i.toString() else value.toString()
    }

    /**
     * The selected values are expected to be members of the offered lists; the highlight in
     * mapState relies on exact equality with a list entry.
     */
    data class InnerState(
        val starRatingSelections: List<StarRating>,
        val selectedStarRating: StarRating,
        val travelerRatingSelections: List<Double>,
        val selectedTravelerRating: Double,
        val pricePerNightSelection: PricePerNightSelection,
        val saveEnabled: Boolean
    ) {
        companion object {

            private const val minPrice = 0.0
            private const val maxPrice = 500.0
            private const val defaultPrice = 300.0
            /**
             * The traveler ratings are fractions; mapState multiplies them by 5 for display, so
             * 0.4 is labelled 2 and 0.9 is labelled 4.5.
             */
            private const val defaultUserRating = 0.4

            private val defaultStarRating = StarRating.TWO

            private val availableTravelerRatings = listOf(0.4,0.6,0.8,0.9)
            private val availableStarRatings = listOf(StarRating.TWO, StarRating.THREE, StarRating.FOUR, StarRating.FIVE)

            /**
             * saveEnabled is false here, so a state that was never loaded from settings neither
             * persists anything nor reports a delta on Continue.
             */
            val default = InnerState(
                starRatingSelections = availableStarRatings,
                selectedStarRating = defaultStarRating,
                travelerRatingSelections = availableTravelerRatings,
                selectedTravelerRating = defaultUserRating,
                pricePerNightSelection = PricePerNightSelection(
                    minValue = minPrice,
                    maxValue = maxPrice,
                    value = defaultPrice
                ),
                saveEnabled = false
            )
        }
    }

    /**
     * Walks only the offered ratings and activates those whose enum declaration position is at or
     * after the chosen one. Choosing THREE activates THREE, FOUR and FIVE and deactivates TWO.
     */
    private fun setMinStarRatingAs(starRating: StarRating) {
        for (rating in InnerState.default.starRatingSelections) {
            lodgingFilterListManager.compositeFilter.starRatingLodgingFilter
                .changeStarRatingActivation(rating, rating.ordinal >= starRating.ordinal)
        }
    }

    private fun setMinTravelerRatingAs(starRating: Double) {
        lodgingFilterListManager.compositeFilter.userRatingLodgingFilter.setMinUserRating(starRating)
    }

    private fun setMaxPricePerNight(price: Double) {
        // The lower bound is fixed at 0.0 rather than taken from the selection's minValue.
        lodgingFilterListManager.compositeFilter.priceLodgingFilter.setConfiguration(0.0, price)
    }

    /**
     * Pushes the whole selection into the shared composite filter; it must run before that filter
     * is snapshotted for the Continue effect.
     */
    private fun setFilter(innerState: InnerState) {
        setMaxPricePerNight(innerState.pricePerNightSelection.value)
        setMinTravelerRatingAs(innerState.selectedTravelerRating)
        setMinStarRatingAs(innerState.selectedStarRating)
    }

    private fun skipFilters() {
        // Only these three sub-filters are reset; anything else in the composite filter is left
        // untouched.
        lodgingFilterListManager.compositeFilter.run {
            starRatingLodgingFilter.reset()
            userRatingLodgingFilter.reset()
            priceLodgingFilter.reset()
        }
    }

    /**
     * Records the tapped rating as the minimum and reports the tap; the filter itself is only
     * updated on Continue.
     */
    private val onStarChoiceClicked: (StarRating) -> Unit = { starRating ->
        enqueue {
            withEffects(
                it.copy(selectedStarRating = starRating),
                BudgetFilterView.Effect.TappedStarRating(starRating)
            )
        }
    }

    private val onTravelerChoiceClicked: (Double) -> Unit = { starRating ->
        enqueue {
            withEffects(
                it.copy(selectedTravelerRating = starRating),
                BudgetFilterView.Effect.TappedTravelerRating(starRating)
            )
        }
    }

    /**
     * The delta must be computed before the settings are overwritten below, since it compares the
     * current selection with what was stored.
     */
    private val onContinue: () -> Unit = dispatch {
        val innerState = this
        setFilter(innerState)

        // figure out which filters have been changed
        val delta: BudgetFiltersDelta? = when {
            // Each flag is true when the chosen value differs from the stored one, or from the
            // default if nothing was stored. Prices use exact double comparison, so a slider left
            // at 300.0 over a stored 300.0 gives false.
            innerState.saveEnabled -> {
                getSavedValues()
                BudgetFiltersDelta(
                    (lodgingSettings.budgetFilterMinStarRating ?: InnerState.default.selectedStarRating.name) != innerState.selectedStarRating.name,
                    lodgingSettings.getBudgetFilterMinTravelerRating(defaultMinTravelerRating = InnerState.default.selectedTravelerRating) != innerState.selectedTravelerRating,
                    lodgingSettings.getBudgetFilterMaxPricePerNight(defaultMaxPrice = InnerState.default.pricePerNightSelection.value) != innerState.pricePerNightSelection.value
                )
            }
            else -> null
        }

        // save filters if active
        if (innerState.saveEnabled) {
            // Persisted only when the state came from settings.
            lodgingSettings.setBudgetFilterMaxPricePerNight(innerState.pricePerNightSelection.value)
            lodgingSettings.budgetFilterMinStarRating = innerState.selectedStarRating.name
            lodgingSettings.setBudgetFilterMinTravelerRating(innerState.selectedTravelerRating)
        }

        // The state is kept unchanged; the effect carries the choices and a snapshot of the
        // composite filter that setFilter has just updated.
        withEffects(
            innerState,
            BudgetFilterView.Effect.Continue(
                selectedStarRating = innerState.selectedStarRating,
                selectedTravelerRating = innerState.selectedTravelerRating,
                selectedPricePerNight = innerState.pricePerNightSelection.value,
                updatedFilter = lodgingFilterListManager.compositeFilter.toCompositeLodgingListFilter(),
                saveEnabled = innerState.saveEnabled,
                savedDelta = delta
            )
        )
    }

    /**
     * Resets the filter and returns to the default state, which also turns saveEnabled off. Stored
     * settings are not cleared.
     */
    private val onSkip: () -> Unit = dispatch {
        skipFilters()
        withEffects(
            InnerState.default,
            BudgetFilterView.Effect.Skipped(
                lodgingFilterListManager.compositeFilter.toCompositeLodgingListFilter()
            )
        )
    }

    /**
     * Maps slider progress linearly onto the price range. For the range 0..500, progress 33 gives
     * 500 * 33 / 100 = 165.0. The division is done in Double, so no integer truncation occurs.
     */
    private val onPriceValueSlide: (Int) -> Unit = { priceProgress ->
        enqueue {
            val priceRange = it.pricePerNightSelection.run { maxValue - minValue }
            val priceFraction: Double = priceRange * priceProgress / 100
            val priceValue = it.pricePerNightSelection.minValue + priceFraction
            withEffects(
                it.copy(
                    pricePerNightSelection = it.pricePerNightSelection.copy(value = priceValue)
                ),
                BudgetFilterView.Effect.MaxPriceChanged(priceValue)
            )
        }
    }
}
