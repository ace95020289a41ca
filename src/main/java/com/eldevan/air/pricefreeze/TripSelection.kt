/*
 * Pairs a trip reference with one of three kinds of choice.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.models.shopping.TripReference

data class TripSelection(
    val reference: TripReference,
    val choiceType: ChoiceType,
) {
    enum class ChoiceType {
        DefaultCheapest,

        UserOriginal,

        UserUpdated,
    }
}
