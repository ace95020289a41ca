package com.eldevan.compose.scaffold

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * Clicking does nothing. lambda_12 is read only when this runs, after the object has initialized.
 */
internal val modalBottomSheetDialogScaffoldLambda5: @Composable () -> Unit = {
    IconButton(
        onClick = noOpIconButtonClick,
        // The singleton is an invocable composable lambda holding the icon content
        content = ComposableSingletonsModalBottomSheetDialogScaffoldKt.lambda_12 as @Composable () -> Unit
    )
}
