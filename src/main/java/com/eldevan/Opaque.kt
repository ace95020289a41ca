package com.eldevan

import com.google.gson.JsonElement

/**
 * JSON that is kept without being read, to be sent back as it came. toString gives the JSON text,
 * so JsonParser.parseString turns it back into an equal value.
 */
data class Opaque(private val json: JsonElement) {

    val value: JsonElement
        get() = json

    override fun toString(): String = json.toString()
}
