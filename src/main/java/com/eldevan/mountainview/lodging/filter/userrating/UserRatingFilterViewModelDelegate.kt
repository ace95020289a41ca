/*
 * Links a minimum-rating filter to a slider. Slider moves are turned into ratings and written into
 * the shared user rating filter. Updates from the filtered lists and the filter configuration are
 * turned into reducers that rebuild the state, and mapState scales the ratings for display. When
 * the filter is not applicable, the view is told to hide it and no updates are subscribed.
 */
package com.eldevan.mountainview.lodging.filter.userrating

import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorDataFormatter
import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.mutablefilter.MutableUserRatingFilterConfiguration
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.rxkotlin.Observables
import kotlin.math.roundToLong

class UserRatingFilterViewModelDelegate(
        lodgingFilterListManager: LodgingFilterListManager
) : AbstractUserRatingFilterViewModelDelegate() {

    companion object {
        private const val DEFAULT_MIN_USER_RATING = 0.4
        private const val MAX_USER_RATING = 1.0

        private const val MIN_SLIDER_VALUE: Long = 0
        /**
         * Slider positions are rating offsets from DEFAULT_MIN_USER_RATING multiplied by this
         * factor. So a rating of 0.4 maps to position 0, and MAX_SLIDER_VALUE is 0.6 times the
         * factor, rounded.
         */
        private val SLIDER_SCALE_FACTOR: Double = TripAdvisorDataFormatter.getScaledScore(10.0)
        private val MAX_SLIDER_VALUE = calculateSliderValueOfRating(MAX_USER_RATING)

        // Fixed bandwidth scaling coefficient passed along with every state, independent of the results.
        val BANDWIDTH_SCALING_COEFFICIENT = 0.15

        private fun calculateSliderValueOfRating(
                rating: Double
        ) = ((rating - DEFAULT_MIN_USER_RATING) * SLIDER_SCALE_FACTOR).roundToLong()

        /**
         * Inverse of calculateSliderValueOfRating, without rounding: position 0 gives 0.4. A round
         * trip can drift slightly because positions are rounded.
         */
        fun calculateEquivalentRating(sliderValue: Long) = (sliderValue - MIN_SLIDER_VALUE) / SLIDER_SCALE_FACTOR + DEFAULT_MIN_USER_RATING
    }

    private val userRatingFilter = lodgingFilterListManager.compositeFilter.userRatingLodgingFilter

    /**
     * The starting state holds raw ratings. If no minimum is set, the initial slider selection
     * falls back to position 0.
     */
    override val initialChange = asChange(
        UserRatingFilterViewMvi.State(0.4, MAX_USER_RATING, 0, emptyList(), BANDWIDTH_SCALING_COEFFICIENT)
    ).withEffects(when {
            userRatingFilter.isApplicable ->
                UserRatingFilterViewMvi.Effect.ConfigureSlider(
                    MIN_SLIDER_VALUE,
                    MAX_SLIDER_VALUE,
                    userRatingFilter.minUserRating?.let { calculateSliderValueOfRating(it) } ?: MIN_SLIDER_VALUE
                )
            else ->
                UserRatingFilterViewMvi.Effect.HideFilter
        })

    /**
     * Writes into the shared filter but returns the state unchanged, because the new state arrives
     * through the observable built in init. Position 0 is skipped while no minimum is set, so an
     * untouched filter stays null. Once a minimum exists, position 0 writes 0.4 rather than null.
     */
    override fun sliderMoved(newSliderValue: Long) = { state: UserRatingFilterViewMvi.State ->
        if (newSliderValue != MIN_SLIDER_VALUE ||
                userRatingFilter.minUserRating != null // This implies a reset
        ) {
            userRatingFilter.minUserRating = calculateEquivalentRating(newSliderValue)
        }
        asChange(state)
    }

    // Ratings are scaled for display
    override fun mapState(innerState: UserRatingFilterViewMvi.State) = UserRatingFilterViewMvi.State(
            TripAdvisorDataFormatter.getScaledScore(innerState.minRating),
            TripAdvisorDataFormatter.getScaledScore(innerState.maxRating),
            innerState.numMatchingHotels,
            innerState.consideredSliderValues,
            BANDWIDTH_SCALING_COEFFICIENT
        )

    init {
        // Nothing is enqueued for a filter that is not applicable, so the state stays at
        // initialChange.
        if (userRatingFilter.isApplicable) {
            val observable = Observables
                    .combineLatest(
                            lodgingFilterListManager.filteredListObservable,
                            lodgingFilterListManager.listFilteredWithoutRatingObservable,
                            userRatingFilter.configurationObservable)
                    .map(::getNewStateReducer)

            enqueue(observable)
        }
    }

    private fun getNewStateReducer(
            parameters: Triple<List<Lodging>, List<Lodging>, MutableUserRatingFilterConfiguration>
    ): (UserRatingFilterViewMvi.State) -> Change<UserRatingFilterViewMvi.State, UserRatingFilterViewMvi.Effect> {
        val (filteredLodgings, lodgingsFilteredWithoutRating, configuration) = parameters
        return { previousState ->
            val newState = UserRatingFilterViewMvi.State(
                configuration.minUserRating ?: DEFAULT_MIN_USER_RATING,
                MAX_USER_RATING,
                filteredLodgings.size,
                lodgingsFilteredWithoutRating.mapNotNull { it.tripAdvisorData.overallScore }
                        .map { ((it - DEFAULT_MIN_USER_RATING) * SLIDER_SCALE_FACTOR).roundToLong() },
                BANDWIDTH_SCALING_COEFFICIENT
            )

            val change = asChange(newState)
            // sliderMoved never writes null, so a null minimum here was cleared elsewhere. If the
            // previous minimum was not the default, the view must reset its slider.
            if (previousState.minRating != DEFAULT_MIN_USER_RATING && configuration.minUserRating == null) {
                change.withEffects(UserRatingFilterViewMvi.Effect.SliderReset)
            } else {
                change
            }
        }
    }
}
