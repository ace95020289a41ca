/*
 * Maps four exact sealed-class raw types to their tagged adapters, and returns null for any other
 * type so Gson goes on to its other factories.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

public class SealedClassSerializable_CommonApiAndroidSealedClassTypeAdapterFactory : CommonApiAndroidSealedClassTypeAdapterFactory() {
    override fun <T : Any> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? = when {
        // A null Gson or token gives null instead of throwing.
        gson == null -> null
        token == null -> null
        // The raw class is compared by reference, so a token for a subclass of one of these types
        // is not matched and falls through to null.
        token.rawType === com.eldevan.mountainview.models.saveditem.SavedItemState::class.java -> 
            SealedClassTypeAdapter_com_eldevan_mountainview_models_saveditem_SavedItemState(gson) as TypeAdapter<T>
        token.rawType === com.eldevan.mountainview.models.saveditem.SavedItemResponse.Response::class.java -> 
            SealedClassTypeAdapter_com_eldevan_mountainview_models_saveditem_SavedItemResponse_Response(gson) as TypeAdapter<T>
        token.rawType === com.eldevan.api.booking.AppUnifiedSlimPayment::class.java -> 
            SealedClassTypeAdapter_com_eldevan_api_booking_AppUnifiedSlimPayment(gson) as TypeAdapter<T>
        token.rawType === com.eldevan.api.data.Region::class.java -> 
            SealedClassTypeAdapter_com_eldevan_api_data_Region(gson) as TypeAdapter<T>
        else -> null
    }
}
