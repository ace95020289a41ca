package com.eldevan.air.pricefreeze.frozen

/**
 * Any flights response other than Success maps to null, so no offer is built, and the copy is not
 * mapped at all. The route is left null; the frozen price screen sets it from its search route.
 */
fun ApiAlternativeFlightsOfferResponse.mapToAlternativeFlightsOffer() =
    flights.mapToAlternativeSolutions()?.let {
        AlternativeFlightsOffer(
            flights = it,
            trackingProperties = trackingProperties,
            copy = copy.mapToAlternativeFlightsCopy(),
            route = null
        )
    }

private fun ApiSimilarFlightsShopResponse.mapToAlternativeSolutions() =
    if (this is ApiSimilarFlightsShopResponse.Success) solutions else null

/**
 * Field-by-field copy from the API shape to the domain shape, with no conversion.
 */
private fun ApiOriginalFlightPricing.mapToOriginalFlightPricing() =
    OriginalFlightPricing(
        currentPrice = currentPrice,
        frozenPrice = frozenPrice,
        singlePaxDeposit = singlePaxDeposit,
        totalDue = totalDue,
        capBannerText = capBannerText
    )

/**
 * The nested original pricing is mapped as well; the other copy fields pass through unchanged.
 */
private fun ApiAlternativeFlightsCopy.mapToAlternativeFlightsCopy() =
    AlternativeFlightsCopy(
        originalFlightPricing = originalFlightPricing.mapToOriginalFlightPricing(),
        takeoverTitle = takeoverTitle,
        takeoverBody = takeoverBody,
        takeoverCTA = takeoverCTA,
        flightListHeaderTitle = flightListHeaderTitle,
        flightListHeaderBody = flightListHeaderBody,
        flightListHeaderBanner = flightListHeaderBanner,
        changeConfirmationHeaderIcon = changeConfirmationHeaderIcon,
        changeConfirmationHeaderTitle = changeConfirmationHeaderTitle,
        changeConfirmationHeaderBody = changeConfirmationHeaderBody,
        changeConfirmationDepositMessage = changeConfirmationDepositMessage
    )
