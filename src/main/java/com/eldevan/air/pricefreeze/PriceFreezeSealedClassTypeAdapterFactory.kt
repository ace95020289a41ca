/*
 * Abstract Gson factory base; SealedClassSerializable_PriceFreezeSealedClassTypeAdapterFactory
 * extends it.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.TypeAdapterFactory

abstract class PriceFreezeSealedClassTypeAdapterFactory : TypeAdapterFactory
