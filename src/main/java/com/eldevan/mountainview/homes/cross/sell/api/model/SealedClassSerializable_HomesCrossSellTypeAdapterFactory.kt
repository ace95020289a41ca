/*
 * Picks a Gson adapter by the requested raw type. Only HomesFlightsBannerImage gets the tagged
 * sealed-class adapter. Any other type, or a null Gson or type token, yields null, so Gson moves
 * on to other factories.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesFlightsBannerImage

class SealedClassSerializable_HomesCrossSellTypeAdapterFactory : HomesCrossSellTypeAdapterFactory() {
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || type == null) return null
        // rawType must equal the base class exactly, so a request for a subtype such as Icon gets
        // null here.
        return when (type.rawType) {
            HomesFlightsBannerImage::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_homes_cross_sell_api_model_response_flights_HomesFlightsBannerImage(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
