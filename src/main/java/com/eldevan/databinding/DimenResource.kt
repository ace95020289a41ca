/*
 * Sealed set of dimension references; Value and Attr default to 0, and Id must hold a dimension
 * resource id.
 */
package com.eldevan.databinding

import androidx.annotation.DimenRes

sealed class DimenResource {
    data class Value(val value: Int = 0) : DimenResource()
    data class Id(@DimenRes val value: Int) : DimenResource()
    data class Attr(val value: Int = 0) : DimenResource()
}
