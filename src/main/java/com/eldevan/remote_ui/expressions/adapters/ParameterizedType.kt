/*
 * Returns a generic type's arguments, unwrapping a wildcard to its first upper bound; e.g. ?
 * extends List<Int> gives [Int], and other types raise an error.
 */
package com.eldevan.remote_ui.expressions.adapters

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal fun Type.getTypeParameters(): Array<Type> =
    when (this) {
        is ParameterizedType -> this
        is WildcardType -> upperBounds[0] as ParameterizedType
        else -> error("Failed to handle type $this (${javaClass}) as a parameterized type")
    }.actualTypeArguments
