/*
 * Calls DefaultProductInfo with the modifier and with SwipeToPaySectionLambda23 as onClick, both
 * by name, so every omitted parameter takes its default.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SwipeToPaySectionComposable32 {
    @Composable
    operator fun invoke(modifier: Modifier) =
        DefaultProductInfo(modifier = modifier, onClick = SwipeToPaySectionLambda23)
}
