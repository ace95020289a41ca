/*
 * Reports whether the shared tries counter is zero, which a success or a final error sets.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import kotlin.jvm.internal.Ref

internal class TriesExhaustedCheck(private val tries: Ref.IntRef) : (PurchaseResponse) -> Boolean {
    override fun invoke(it: PurchaseResponse) = tries.element == 0
}
