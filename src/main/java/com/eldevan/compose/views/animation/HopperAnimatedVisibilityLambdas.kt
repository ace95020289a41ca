/*
 * Defines two composable lambdas with a RowScope receiver, each drawing one fixed Text label, so
 * they can only be invoked inside a row.
 */
package com.eldevan.compose.views.animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val slideFromTop: @Composable RowScope.() -> Unit = {
    Text(text = "Slide from top")
}

val slideFromBottom: @Composable RowScope.() -> Unit = {
    Text(text = "Slide from bottom")
}
