/*
 * Supplies a Gson adapter only for InstallmentStoreRequestInfo; null arguments or any other type
 * return null, so Gson falls through to its next factory.
 */
package com.eldevan.payments.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_PaymentsSealedClassTypeAdapterFactory: PaymentsSealedClassTypeAdapterFactory() {
  override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
    return if (gson != null && type != null) {
      val rawType = type.rawType
      // Exact rawType equality, so subclasses don't match.
      if (rawType == InstallmentStoreRequestInfo::class.java) {
        SealedClassTypeAdapter_com_eldevan_payments_model_InstallmentStoreRequestInfo(gson) as
            TypeAdapter<T>
      } else null
    } else null
  }
}
