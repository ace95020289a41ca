/*
 * Extends a given modifier so the element fills the maximum width its constraints allow.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

private object VStackFillWidth : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier) = modifier.fillMaxWidth()
}
