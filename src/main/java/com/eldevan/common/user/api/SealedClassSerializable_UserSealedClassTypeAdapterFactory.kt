/*
 * Gson adapter factory that supplies the tagged sealed-class adapter for UpdateUserResponse. It
 * returns null for any other type, which lets Gson try its other factories.
 */
package com.eldevan.common.user.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

@Suppress("ClassName")
class SealedClassSerializable_UserSealedClassTypeAdapterFactory
  : UserSealedClassTypeAdapterFactory() {
  override fun <T : Any> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
    if(gson == null) return null
    if(type == null) return null

    val classOfType: Class<in T> = type.rawType

    return when {
        // This is an exact raw-class match, so subclasses such as Success get no adapter here.
        classOfType == UpdateUserResponse::class.java ->
           SealedClassTypeAdapter_com_eldevan_common_user_api_UpdateUserResponse(gson) as TypeAdapter<T>
        else ->
             null
    }
  }
}
