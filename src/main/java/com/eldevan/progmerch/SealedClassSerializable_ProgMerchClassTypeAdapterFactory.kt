/*
 * Gson factory that maps five sealed base types to their own type adapters, each built with the
 * Gson instance that asks for it. For any other type it returns null, so Gson goes on to its other
 * factories.
 */
package com.eldevan.progmerch

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.progmerch.api.LodgingRecommendationsApiRequest
import com.eldevan.progmerch.api.ProgMerchAirportRegionType
import com.eldevan.progmerch.api.ProgMerchLocation

class SealedClassSerializable_ProgMerchClassTypeAdapterFactory : ProgMerchClassTypeAdapterFactory() {

    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || type == null) return null
        val typeAdapter = when (type.rawType) {
            // Matching is on the exact raw type, so a subtype such as StorefrontAction.Start gets
            // null here and Gson's other handling serializes it, which lets the sealed adapters
            // delegate without recursion.
            ProgMerchLocation::class.java -> SealedClassTypeAdapter_com_eldevan_progmerch_api_ProgMerchLocation(gson)
            ProgMerchAirportRegionType::class.java -> SealedClassTypeAdapter_com_eldevan_progmerch_api_ProgMerchAirportRegionType(gson)
            LodgingRecommendationsApiRequest::class.java -> SealedClassTypeAdapter_com_eldevan_progmerch_api_LodgingRecommendationsApiRequest(gson)
            StorefrontAction::class.java -> SealedClassTypeAdapter_com_eldevan_progmerch_StorefrontAction(gson)
            TripsHubAction::class.java -> SealedClassTypeAdapter_com_eldevan_progmerch_TripsHubAction(gson)
            else -> null
        } ?: return null
        @Suppress("UNCHECKED_CAST")
        return typeAdapter as TypeAdapter<T>
    }

}
