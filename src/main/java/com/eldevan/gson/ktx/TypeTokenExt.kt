/*
 * Builds a TypeToken that keeps the full reified generic type.
 */
package com.eldevan.gson.ktx

import com.google.gson.reflect.TypeToken

inline fun <reified T> typeTokenOf(): TypeToken<T> {
    return object : TypeToken<T>() {}
}
