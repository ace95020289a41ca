/*
 * Abstract Gson TypeAdapterFactory base with no members of its own, so subclasses must supply
 * create.
 */
package com.eldevan.air.watches

import com.google.gson.TypeAdapterFactory

abstract class WatchesSealedClassTypeAdapterFactory : TypeAdapterFactory
