/*
 * Drives the price filter's state and effects from a shared lodging filter manager. The
 * constructor fixes whole-number slider bounds from the filter's available prices. It then builds
 * a first change holding one effect, which either configures the slider or hides the filter. For
 * an applicable filter it also turns every emission of three combined streams into a state
 * reducer. Slider moves write the chosen bounds into the price filter rather than into the state,
 * so within this class the shown range changes only through those stream reducers.
 */
package com.eldevan.mountainview.lodging.filter.price

import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.Effect.ConfigureSlider
import com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.Effect.HideFilter
import com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.Effect.SliderReset
import com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.State
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.mutablefilter.MutablePriceFilterConfiguration
import com.eldevan.mountainview.lodging.manager.mutablefilter.PriceMutableLodgingListFilter
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.rxkotlin.Observables
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToLong

class PriceFilterViewModelDelegate(lodgingFilterListManager: LodgingFilterListManager) :
    AbstractPriceFilterViewModelDelegate() {

    /**
     * Read once in init; every later read and the writes in sliderMoved go through this same
     * reference.
     */
    private val priceFilter: PriceMutableLodgingListFilter

    /**
     * Fixed at construction; the bounds are not recomputed if the available prices change later.
     */
    private val minimumAcceptableValue: Long
    private val maximumAcceptableValue: Long

    override val initialChange: Change<State, PriceFilterViewModelMvi.Effect>

    init {
        priceFilter = lodgingFilterListManager.compositeFilter.priceLodgingFilter
        // Rounds down: a cheapest available price of 49.6 gives a lower bound of 49.
        minimumAcceptableValue = floor(priceFilter.minAvailablePrice).roundToLong()
        maximumAcceptableValue =
            ceil(priceFilter.maxAvailablePrice).roundToLong() // Ceil here so that users are able to select
        // the most expensive stay.

        val state = State(
            minPrice = minimumAcceptableValue,
            maxPrice = maximumAcceptableValue,
            currency = "$",
            numMatchingHotels = 0,
            consideredSliderValues = emptyList(),
            bandwidthScalingCoefficient = BANDWIDTH_SCALING_COEFFICIENT
        )
        // Starts with zero matching hotels, no price list and a dollar sign until the first
        // combined emission replaces them. For a filter that is not applicable, no stream is
        // enqueued, so these values stay.
        initialChange =

            state.asChange().withEffects(
                *arrayOf(
                    if (priceFilter.isApplicable()) {

                        ConfigureSlider(
                            minSliderValue = minimumAcceptableValue,
                            maxSliderValue = maximumAcceptableValue,
                            initialMinSelection = priceFilter.minPrice?.roundToLong() ?: minimumAcceptableValue,
                            initialMaxSelection = priceFilter.maxPrice?.roundToLong() ?: maximumAcceptableValue
                        )
                    } else {
                        HideFilter
                    }
                )
            )

        // combineLatest emits only after all three sources have emitted, then again on each later
        // emission of any of them, using the latest values of the others; each Triple becomes one
        // reducer.
        if (priceFilter.isApplicable()) {

            enqueue(
                Observables.combineLatest(
                    lodgingFilterListManager.filteredListObservable,
                    lodgingFilterListManager.listFilteredWithoutPricingObservable,
                    priceFilter.configurationObservable
                )
                    .map(this::getNewStateReducer)
            )
        }
    }

    /**
     * Bounds are stored as Doubles, and the returned reducer leaves the current state unchanged.
     * With a range of 49 to 211 and no minimum set, a thumb at 49 keeps the minimum null, while a
     * thumb at 60 stores 60.0.
     */
    override fun sliderMoved(newMaxSliderValue: Long, newMinSliderValue: Long): (State) -> Change<State, PriceFilterViewModelMvi.Effect> =
        {
            // A bound that was never set stays unset while its thumb rests at the end of the range
            val minPrice = if (newMinSliderValue == minimumAcceptableValue && priceFilter.minPrice == null) {
                priceFilter.minPrice
            } else {
                newMinSliderValue.toDouble()
            }
            val maxPrice = if (newMaxSliderValue == maximumAcceptableValue && priceFilter.maxPrice == null) {
                priceFilter.maxPrice
            } else {
                newMaxSliderValue.toDouble()
            }
            priceFilter.setConfiguration(
                minPrice = minPrice,
                maxPrice = maxPrice
            )
            it.asChange()
        }

    /**
     * The price list comes from the lodgings before price filtering, so it does not shrink as the
     * range narrows, while the match count comes from the fully filtered list.
     */
    private fun getNewStateReducer(params: Triple<List<Lodging>, List<Lodging>, MutablePriceFilterConfiguration>): (State) -> Change<State, PriceFilterViewModelMvi.Effect> {

        val (filteredList, filteredListBeforePriceFilters, configuration) = params

        return {
            // Lodgings without a nightly price in the user's currency are dropped, so the list can
            // be shorter than the lodgings or empty.
            val prices = filteredListBeforePriceFilters.mapNotNull {

                it.prices?.nightlyPrice?.valueInUserCurrency?.roundToLong()
            }

            State(
                numMatchingHotels = filteredList.size,
                minPrice = configuration.minPrice?.roundToLong() ?: minimumAcceptableValue,
                maxPrice = configuration.maxPrice?.roundToLong() ?: maximumAcceptableValue,
                currency = priceFilter.filterCurrency,
                consideredSliderValues = prices,
                bandwidthScalingCoefficient = BANDWIDTH_SCALING_COEFFICIENT
            )
                .asChange()
                .let { nextChange ->
                    if (it.minPrice != minimumAcceptableValue || it.maxPrice != maximumAcceptableValue) {

                        if (configuration.minPrice == null
                            && configuration.maxPrice == null
                        ) {

                            nextChange.withEffects(SliderReset)
                        } else nextChange
                    } else nextChange
                }
        }
    }


    /**
     * The inner and outer state share the State type, so the state passes through unchanged.
     */
    override fun mapState(innerState: State): State {
        return innerState
    }

    companion object {

        /**
         * Put unchanged into the initial state and into every state built from the streams.
         */
        val BANDWIDTH_SCALING_COEFFICIENT = .04
    }
}
