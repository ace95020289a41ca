/*
 * Sealed set of color references, each wrapping either an Int (Attr, Id, Value) or a hex String,
 * so a when over them can be exhaustive.
 */
package com.eldevan.databinding

sealed class ColorResource {
    data class Attr(val value: Int) : ColorResource()
    data class Id(val value: Int) : ColorResource()
    data class Value(val value: Int) : ColorResource()
    data class Hex(val value: String) : ColorResource()
}
