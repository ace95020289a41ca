/*
 * Wraps a style resource id in a sealed TextStyleResource value.
 */
package com.eldevan.databinding

import androidx.annotation.StyleRes

sealed class TextStyleResource {
    data class Id(@StyleRes val value: Int) : TextStyleResource()
}
