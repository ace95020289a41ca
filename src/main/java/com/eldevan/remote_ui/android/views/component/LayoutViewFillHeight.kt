/*
 * Appends a fill-max-height step to the modifier chain it receives, keeping earlier modifiers
 * ahead of it.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

/**
 * Behaves like [fillMaxHeight] modifier.
 */
private object LayoutViewFillHeight : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier) = modifier.fillMaxHeight()
}
