/*
 * Extends a given modifier so the element fills the maximum height its constraints allow.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

private object HStackFillHeight : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier) = modifier.fillMaxHeight()
}
