/*
 * Gson factory for the two sealed entry-point types, EntryPoint and ListEntryPoint, returning a
 * tag-based adapter bound to the given Gson, or null for any other type.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.air.pricefreeze.flightListPriceFreeze.EntryPoint
import com.eldevan.air.pricefreeze.flightListPriceFreeze.ListEntryPoint

public class SealedClassSerializable_PriceFreezeSealedClassTypeAdapterFactory :
        PriceFreezeSealedClassTypeAdapterFactory() {
  @Suppress("UNCHECKED_CAST")
  public override fun <T> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? {
    if (token == null) return null

    // Exact raw-class match: subtypes of EntryPoint or ListEntryPoint get null here, and gson!!
    // throws if a matched type arrives with a null Gson.
    return when(token.rawType) {
      EntryPoint::class.java -> SealedClassTypeAdapter_com_eldevan_air_pricefreeze_flightListPriceFreeze_EntryPoint(gson!!) as TypeAdapter<T>
      ListEntryPoint::class.java -> SealedClassTypeAdapter_com_eldevan_air_pricefreeze_flightListPriceFreeze_ListEntryPoint(gson!!) as TypeAdapter<T>
      else -> null
    }
  }
}
