/*
 * Declares how shop-protection request parameters are supplied as an Observable stream, and how
 * opaque booking parameters are updated from a new JSON object alongside the current serialized
 * string.
 */
package com.eldevan.air.protection.offers

import com.google.gson.JsonObject
import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.shopping.TripSelection
import io.reactivex.Observable

interface ProtectionOffersParametersManager {
    fun getParameters(): Observable<ShopProtectionRequestParameters>
    /**
     * Both arguments are nullable, so implementations must handle either one being absent.
     */
    fun updateBookingParameters (
        newOpaqueBookingParams: JsonObject?,
        currentOpaqueBookingParams: String?
    )

    data class ShopProtectionRequestParameters(
        val tripSelection: TripSelection,
        val selectedTravelers: TravelersCount,
        val rebookingFlow: RebookingFlow?,
        val opaqueParams: String?
    )
}
