/*
 * Marks the shared tries counter as finished once a purchase succeeds.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import kotlin.jvm.internal.Ref

internal class PurchaseSuccessTriesReset(private val tries: Ref.IntRef) : (PurchaseResponse) -> Unit {
    override fun invoke(response: PurchaseResponse) {
        // Other responses leave the counter as it is, and zero is what TriesExhaustedCheck reads
        // as done.
        if (response is PurchaseResponse.PurchaseSuccess) {
            tries.element = 0
        }
    }
}
