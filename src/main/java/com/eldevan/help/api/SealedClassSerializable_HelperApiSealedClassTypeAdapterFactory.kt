/*
 * Gson factory that supplies the tagged adapter only when the requested raw type is exactly
 * GridVipSupportItem; every other request, subtypes included, gets null.
 */
package com.eldevan.help.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_HelperApiSealedClassTypeAdapterFactory :
    HelperApiSealedClassTypeAdapterFactory() {
    override fun <T : Any> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? {
        return when {
            // Null inputs yield no adapter rather than an error.
            gson == null || token == null -> null
            token.rawType == com.eldevan.help.api.GridVipSupport.GridVipSupportItem::class.java -> {
                SealedClassTypeAdapter_com_eldevan_help_api_GridVipSupport_GridVipSupportItem(gson) as TypeAdapter<T>
            }
            else -> null
        }
    }
}
