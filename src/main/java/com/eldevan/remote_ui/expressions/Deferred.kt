package com.eldevan.remote_ui.expressions

import com.google.gson.JsonObject

/**
 * Holds either raw JSON or an already resolved value.
 */
sealed class Deferred<T> {
    /**
     * Carries the JSON as is; nothing here converts it into a Value.
     */
    data class Json<T>(val json: JsonObject) : Deferred<T>()
    data class Value<T>(val value: T) : Deferred<T>()
}
