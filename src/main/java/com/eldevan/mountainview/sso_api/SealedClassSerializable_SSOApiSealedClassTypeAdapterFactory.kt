/*
 * A Gson factory that supplies the tag-based adapters for UpdateRequest and AuthRequest, and
 * returns null for any other type so that Gson keeps looking.
 */
package com.eldevan.mountainview.sso_api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.sso_api.models.AuthRequest
import com.eldevan.mountainview.sso_api.models.UpdateRequest

class SealedClassSerializable_SSOApiSealedClassTypeAdapterFactory : SSOApiSealedClassTypeAdapterFactory() {
  override fun <T> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
    // The match is on the exact raw type, so subclasses such as AuthRequest.LoadRequest fall
    // through to null and get Gson's default handling.
    return when (type?.rawType) {
      UpdateRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_UpdateRequest(gson) as TypeAdapter<T>
      AuthRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_AuthRequest(gson) as TypeAdapter<T>
      else -> null
    }
  }
}
