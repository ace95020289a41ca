package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import com.eldevan.mountainview.lodging.manager.booking.TooManyTriesException
import kotlin.jvm.internal.Ref

internal class InnerPurchaseErrorMapper(private val tries: Ref.IntRef) : (Throwable) -> PurchaseResponse {
    // Network errors use up one of the shared tries; any other error ends the retries at once.
    override fun invoke(error: Throwable) = if (isNetworkError(error)) {
        if (--tries.element > 0) {
            // Reports how many tries were used, assuming a budget of 5: with 4 left it reports 1.
            PurchaseResponse.RetryLoading(5 - tries.element)
        } else {
            // Pinning the count at zero lets TriesExhaustedCheck, which tests for exactly zero,
            // see the end.
            tries.element = 0
            PurchaseResponse.Error(TooManyTriesException)
        }
    } else {
        tries.element = 0
        PurchaseResponse.Error(error as? Exception)
    }
}
