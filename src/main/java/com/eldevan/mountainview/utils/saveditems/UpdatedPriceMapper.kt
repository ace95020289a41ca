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
 * Turns a latest-pricing response into a FrozenPriceDetailsUpdate. Fields are only copied, renamed
 * or regrouped; no price is computed here.
 */
object UpdatedPriceMapper : (LatestPricingResponse) -> FrozenPriceDetailsUpdate {
    /**
     * alternativeFlightsInfo is null unless alternativeFlights is present, its flights are a
     * Success, and that Success has solutions. The pricing fields are renamed on the way:
     * frozenPrice becomes existingFrozenPrice, singlePaxDeposit becomes depositAmount, and
     * totalDue becomes priceToBePaidOnDate. The last AlternativeFlightsOffer argument is always
     * null. freezeStatus is null when state is null. The when has no else branch, so a new
     * ExerciseScreenApiState subtype must be mapped before this compiles. freezeCopy is null when
     * exerciseScreenCopy is absent. The tracker holds the whole response, so its tracking
     * properties are read when it runs.
     */
    override fun invoke(response: LatestPricingResponse): FrozenPriceDetailsUpdate =
        FrozenPriceDetailsUpdate(
            priceRow = response.priceRow,
            tracker = trackable(UpdatedPriceTrackingLambda(response)),
            alternativeFlightsInfo = response.alternativeFlights?.let { altFlights ->
                (altFlights.flights as? ApiSimilarFlightsShopResponse.Success)?.solutions?.let { solutions ->
                    AlternativeFlightsOffer(
                        solutions = solutions,
                        trackingProperties = altFlights.trackingProperties,
                        copy = altFlights.copy.let { copy ->
                            AlternativeFlightsCopy(
                                originalFlightPricing = copy.originalFlightPricing.let { pricing ->
                                    OriginalFlightPricing(
                                        currentPrice = pricing.currentPrice,
                                        existingFrozenPrice = pricing.frozenPrice,
                                        depositAmount = pricing.singlePaxDeposit,
                                        priceToBePaidOnDate = pricing.totalDue,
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
                        null
                    )
                }
            },
            freezeStatus = response.state?.let { state ->
                when (state) {
                    is ExerciseScreenApiState.FrozenGreaterThanCurrent -> ExerciseScreenState.FrozenGreaterThanCurrent
                    is ExerciseScreenApiState.FrozenLessThanCurrentCapHit -> ExerciseScreenState.FrozenLessThanCurrentCapHit
                    is ExerciseScreenApiState.FrozenLessThanCurrentNoSavings -> ExerciseScreenState.FrozenLessThanCurrentNoSavings
                    // Equal prices share the savings state
                    is ExerciseScreenApiState.FrozenEqualToCurrent,
                    is ExerciseScreenApiState.FrozenLessThanCurrentSavings -> ExerciseScreenState.FrozenLessThanCurrentSavings
                }
            },
            freezeCopy = response.exerciseScreenCopy?.let { screenCopy ->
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
