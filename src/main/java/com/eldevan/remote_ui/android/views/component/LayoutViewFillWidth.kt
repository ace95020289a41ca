/*
 * Appends a fill-max-width step to the modifier chain it receives, keeping earlier modifiers ahead
 * of it.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Behaves like [fillMaxWidth] modifier.
 */
private object LayoutViewFillWidth : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier) = modifier.fillMaxWidth()
}
