/*
 * Abstract Gson TypeAdapterFactory base, so each subclass must supply create itself.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.TypeAdapterFactory

abstract class PriceFreezeApiSealedClassTypeAdapterFactory : TypeAdapterFactory
