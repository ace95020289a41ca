package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.mountainview.air.book.steps.BookingStepError

/**
 * Wraps a NoAvailability step error, which stays reachable as cause; the subclass tells callers
 * which price freeze case produced it.
 */
sealed class PriceFreezeNoAvailability(
    override val cause: BookingStepError.NoAvailability,
) : Exception(cause) {
    /**
     * The price freeze expired
     */
    class ForExpiredPriceFreeze(
        cause: BookingStepError.NoAvailability,
    ) : PriceFreezeNoAvailability(cause)

    /**
     * The price freeze is still active
     */
    class ForActivePriceFreeze(
        cause: BookingStepError.NoAvailability,
    ) : PriceFreezeNoAvailability(cause)

    /**
     * Similar flights are available
     */
    class WithSimilarFlights(
        cause: BookingStepError.NoAvailability,
    ) : PriceFreezeNoAvailability(cause)
}
