/*
 * Declares an abstract Gson TypeAdapterFactory base that adds no members.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.TypeAdapterFactory

internal abstract class UnionSealedClassTypeAdapterFactory : TypeAdapterFactory
