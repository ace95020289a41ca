/*
 * A similar flights shop result: solutions on Success, the NoAvailability singleton, or Unknown,
 * which keeps the raw JSON element as its UnknownMember value.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.JsonElement
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.kotlin_serialization.UnknownMember

sealed class SimilarFlightsShop {
    data class Success(val solutions: Solutions) : SimilarFlightsShop()

    object NoAvailability : SimilarFlightsShop()

    data class Unknown(override val value: JsonElement) : SimilarFlightsShop(), UnknownMember
}
