/*
 * Represents the trip selection: a default-cheapest case, or an original or updated TripReference.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.models.shopping.TripReference

sealed class TripChoice {
    object DefaultCheapest : TripChoice()
    data class UserOriginal(val reference: TripReference) : TripChoice()
    data class UserUpdated(val reference: TripReference) : TripChoice()
}
