/*
 * Declares an abstract Gson type-adapter factory type that adds no members of its own for a
 * concrete factory to extend.
 */
package com.eldevan.mountainview.common.selfserve

import com.google.gson.TypeAdapterFactory

abstract class CommonSelfServeApiSealedClassTypeAdapterFactory : TypeAdapterFactory
