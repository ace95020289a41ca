/*
 * Turns any Id into one string: the region code, the selection text, or the opaque value's
 * toString.
 */
@file:JvmName("IdKt")

package com.eldevan.autocomplete

fun Id.toStringValue(): String {
    return when (this) {
        is Id.Flight -> code.code
        is Id.Grounds -> groundSelection
        is Id.Lodgings -> lodgingSelection
        is Id.Unknown -> value.toString()
    }
}
