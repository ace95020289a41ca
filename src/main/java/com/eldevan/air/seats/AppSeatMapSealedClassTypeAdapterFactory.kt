/*
 * Gson TypeAdapterFactory base for AppSeatMap, abstract, so subclasses supply create.
 */
package com.eldevan.air.seats

import com.google.gson.TypeAdapterFactory

public abstract class AppSeatMapSealedClassTypeAdapterFactory : TypeAdapterFactory
