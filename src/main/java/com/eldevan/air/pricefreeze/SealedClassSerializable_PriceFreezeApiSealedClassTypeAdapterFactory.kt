/*
 * Gson factory that hands out tag-based adapters for six sealed price-freeze types and returns
 * null for every other type, so Gson moves on to its next factory. Each adapter receives this
 * Gson; the AppPaymentPlan adapter shows how it is used, encoding and decoding the subtype fields
 * while the adapter handles the tag.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.air.pricefreeze.frozen.ApiSimilarFlightsShopResponse
import com.eldevan.air.pricefreeze.getFareLock.GetFareLockResponse
import com.eldevan.air.pricefreeze.price.ExerciseScreenApiState
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsShopResponse

public class SealedClassSerializable_PriceFreezeApiSealedClassTypeAdapterFactory :
        PriceFreezeApiSealedClassTypeAdapterFactory() {
  @Suppress("UNCHECKED_CAST")
  public override fun <T> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? {
    // A null token matches nothing, so no adapter is returned.
    if (token == null) return null

    // Only the exact raw class matches, so a concrete subtype such as
    // AppFareLock.AppPaymentPlan.Renewal gets null here, which lets the adapters hand subtypes
    // back to Gson without being picked again; gson!! throws if Gson is null for a matched type.
    return when(token.rawType) {
      AppFareLock.Support.Item::class.java -> SealedClassTypeAdapter_com_eldevan_air_pricefreeze_AppFareLock_Support_Item(gson!!) as TypeAdapter<T>
      AppFareLock.AppPaymentPlan::class.java -> SealedClassTypeAdapter_com_eldevan_air_pricefreeze_AppFareLock_AppPaymentPlan(gson!!) as TypeAdapter<T>
      ApiSimilarFlightsShopResponse::class.java -> SealedClassTypeAdapter_com_eldevan_air_pricefreeze_frozen_ApiSimilarFlightsShopResponse(gson!!) as TypeAdapter<T>
      GetFareLockResponse::class.java -> SealedClassTypeAdapter_com_eldevan_air_pricefreeze_getFareLock_GetFareLockResponse(gson!!) as TypeAdapter<T>
      ExerciseScreenApiState::class.java -> SealedClassTypeAdapter_com_eldevan_air_pricefreeze_price_ExerciseScreenApiState(gson!!) as TypeAdapter<T>
      SimilarFlightsShopResponse::class.java -> SealedClassTypeAdapter_com_eldevan_air_pricefreeze_similarflights_SimilarFlightsShopResponse(gson!!) as TypeAdapter<T>
      else -> null
    }
  }
}
