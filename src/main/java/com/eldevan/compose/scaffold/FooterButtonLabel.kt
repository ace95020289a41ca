/*
 * Stores a row-scoped composable lambda that shows a fixed Text label reading "Footer Button".
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val footerButtonLabel: @Composable() (RowScope.() -> Unit) = {
    Text(
        text = "Footer Button"
    )
}
