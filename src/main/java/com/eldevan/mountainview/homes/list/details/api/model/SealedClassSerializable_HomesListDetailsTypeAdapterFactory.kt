/*
 * Gson factory that hands out the HomesMediaAsset sealed-class adapter when Gson asks for exactly
 * that type.
 */
package com.eldevan.mountainview.homes.list.details.api.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesMediaAsset

class SealedClassSerializable_HomesListDetailsTypeAdapterFactory : HomesListDetailsTypeAdapterFactory() {
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?{
        if (gson != null && type != null) {
            val rawType: Class<*> = type.rawType
            // Only an exact match counts, so lookups for subclasses such as ResizableImage fall
            // through to Gson's defaults. This keeps the adapter's own gson.fromJson calls from
            // coming back here.
            if (rawType == HomesMediaAsset::class.java) {
                return SealedClassTypeAdapter_com_eldevan_mountainview_homes_list_details_api_model_response_HomesMediaAsset(gson) as TypeAdapter<T>
            }
        }
        return null
    }
}
