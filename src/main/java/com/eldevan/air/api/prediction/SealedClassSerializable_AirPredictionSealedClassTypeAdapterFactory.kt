/*
 * Sends Gson adapter lookups for ShopResponse, PredictionResponseSource and PredictionCopy to
 * their sealed-class adapters. For every other type it returns null, which lets Gson fall through
 * to its other factories.
 */
package com.eldevan.air.api.prediction

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

public class SealedClassSerializable_AirPredictionSealedClassTypeAdapterFactory : AirPredictionSealedClassTypeAdapterFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || type == null) return null
        // Matching on the exact raw class means a subtype such as PredictionCopy.Forecast gets
        // null here. It then uses its ordinary adapter, so the sealed adapters can serialize
        // subtypes without calling back into themselves.
        if (type.rawType == ShopResponse::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_api_prediction_ShopResponse(gson) as TypeAdapter<T>
        }
        if (type.rawType == PredictionResponseSource::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_api_prediction_PredictionResponseSource(gson) as TypeAdapter<T>
        }
        if (type.rawType == PredictionCopy::class.java) {
            return SealedClassTypeAdapter_com_eldevan_air_api_prediction_PredictionCopy(gson) as TypeAdapter<T>
        }
        return null
    }
}
