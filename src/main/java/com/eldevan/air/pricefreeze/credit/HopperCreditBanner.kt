/*
 * Wraps one message TextState, which defaults to TextState.Gone, as does the shared Gone instance.
 */
package com.eldevan.air.pricefreeze.credit

import com.eldevan.databinding.TextState

data class HopperCreditBanner(
    val message: TextState = TextState.Gone,
) {

    companion object {
        val Gone = HopperCreditBanner(
            message = TextState.Gone,
        )
    }
}
