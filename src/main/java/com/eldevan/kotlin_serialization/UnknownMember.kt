package com.eldevan.kotlin_serialization

import com.google.gson.JsonElement

/**
 * Interface marking "unknown" members of sealed classes or enums; [value] holds the raw JSON element
 * that was encountered while deserializing.
 */
interface UnknownMember {
    /**
     * Holds the raw element so unrecognised input is not lost.
     */
    val value: JsonElement
}
