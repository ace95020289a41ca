package com.eldevan.databinding

import androidx.annotation.StyleRes

/**
 * Wraps a style resource id in a sealed ThemeResource value.
 */
sealed class ThemeResource {
    data class Id(@StyleRes val value: Int) : ThemeResource()
}
