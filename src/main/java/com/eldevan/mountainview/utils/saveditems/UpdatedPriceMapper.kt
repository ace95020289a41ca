/*
 * Converts a LatestPricingResponse into a FrozenPriceDetailsUpdate, rebuilding each nested API
 * value as the matching app type field by field. The price row is passed through as is, while
 * tracking is handed to an UpdatedPriceTrackingLambda built over the same response and wrapped by
 * trackable. Alternative flights, the exercise screen state and the exercise screen copy are each
 * optional and mapped on their own, so a missing one leaves the others untouched. The mapper is a
 * stateless object, so a single instance serves as the function for every response.
 */
package com.eldevan.mountainview.utils.saveditems

import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsCopy
import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsOffer
import com.eldevan.air.pricefreeze.frozen.ApiSimilarFlightsShopResponse
import com.eldevan.air.pricefreeze.frozen.ExerciseScreenCopy
import com.eldevan.air.pricefreeze.frozen.ExerciseScreenState
import com.eldevan.air.pricefreeze.frozen.FrozenPriceDetailsUpdate
import com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing
import com.eldevan.air.pricefreeze.price.ExerciseScreenApiState
import com.eldevan.air.pricefreeze.price.LatestPricingResponse
import com.eldevan.tracking.event.trackable

/**
 * Because altFlights.copy and copy.originalFlightPricing go through plain let rather than ?.let,
 * their types are non-null, so every built offer also gets a full AlternativeFlightsCopy and
 * OriginalFlightPricing. For example, a response whose alternativeFlights holds a Success with
 * solutions yields an offer carrying those solutions and the alternativeFlights tracking
 * properties. The same response with a non-Success flights value fails the as? cast, which stops
 * the chain, leaves alternativeFlights null and never reads the copy. Each ExerciseScreenApiState
 * case maps to the ExerciseScreenState of the same name, so the two hierarchies stay in step case
 * by case.
 */
object UpdatedPriceMapper : (LatestPricingResponse) -> FrozenPriceDetailsUpdate {
    /**
     * alternativeFlights is null unless the response's alternativeFlights is present, its flights
     * are a Success, and that Success has solutions. The pricing fields keep their names, and the
     * route of the AlternativeFlightsOffer is always null. state is null when the response's state
     * is null. The when has no else branch, so a new ExerciseScreenApiState subtype must be mapped
     * before this compiles. exerciseScreenCopy is null when the response's copy is absent. The tracker holds the whole response, so its tracking
     * properties are read when it runs.
     */
    override fun invoke(response: LatestPricingResponse): FrozenPriceDetailsUpdate =
        FrozenPriceDetailsUpdate(
            priceRow = response.priceRow,
            trackingProperties = trackable(UpdatedPriceTrackingLambda(response)),
            alternativeFlights = response.alternativeFlights?.let { altFlights ->
                (altFlights.flights as? ApiSimilarFlightsShopResponse.Success)?.solutions?.let { solutions ->
                    AlternativeFlightsOffer(
                        flights = solutions,
                        trackingProperties = altFlights.trackingProperties,
                        copy = altFlights.copy.let { copy ->
                            AlternativeFlightsCopy(
                                originalFlightPricing = copy.originalFlightPricing.let { pricing ->
                                    OriginalFlightPricing(
                                        currentPrice = pricing.currentPrice,
                                        frozenPrice = pricing.frozenPrice,
                                        singlePaxDeposit = pricing.singlePaxDeposit,
                                        totalDue = pricing.totalDue,
                                        capBannerText = pricing.capBannerText
                                    )
                                },
                                takeoverTitle = copy.takeoverTitle,
                                takeoverBody = copy.takeoverBody,
                                takeoverCTA = copy.takeoverCTA,

                                flightListHeaderTitle = copy.flightListHeaderTitle,
                                flightListHeaderBody = copy.flightListHeaderBody,
                                flightListHeaderBanner = copy.flightListHeaderBanner,

                                changeConfirmationHeaderIcon = copy.changeConfirmationHeaderIcon,
                                changeConfirmationHeaderTitle = copy.changeConfirmationHeaderTitle,
                                changeConfirmationHeaderBody = copy.changeConfirmationHeaderBody,
                                changeConfirmationDepositMessage = copy.changeConfirmationDepositMessage
                            )
                        },
                        route = null
                    )
                }
            },
            state = response.state?.let { state ->
                when (state) {
                    is ExerciseScreenApiState.FrozenGreaterThanCurrent -> ExerciseScreenState.FrozenGreaterThanCurrent
                    is ExerciseScreenApiState.FrozenLessThanCurrentCapHit -> ExerciseScreenState.FrozenLessThanCurrentCapHit
                    is ExerciseScreenApiState.FrozenLessThanCurrentNoSavings -> ExerciseScreenState.FrozenLessThanCurrentNoSavings
                    is ExerciseScreenApiState.FrozenEqualToCurrent -> ExerciseScreenState.FrozenEqualToCurrent
                    is ExerciseScreenApiState.FrozenLessThanCurrentSavings -> ExerciseScreenState.FrozenLessThanCurrentSavings
                }
            },
            exerciseScreenCopy = response.exerciseScreenCopy?.let { screenCopy ->
                ExerciseScreenCopy(
                    currentPrice = screenCopy.currentPrice,
                    frozenPrice = screenCopy.frozenPrice,
                    bannerText = screenCopy.bannerText,
                    capHitText = screenCopy.capHitText,
                    priceToPayAfterCap = screenCopy.priceToPayAfterCap
                )
            }
        )
}
