/*
 * Renders nothing: the invoke body is empty, so the modifier has no effect.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SwipeToPaySectionComposable23 {
    @Composable
    operator fun invoke(modifier: Modifier) {
    }
}
