package com.eldevan.compose.dialogs

import androidx.compose.runtime.Composable

/**
 * Uses every default argument; ErrorDialogLambda2 overrides all three texts.
 */
val ErrorDialogLambda1: @Composable () -> Unit = {
    ErrorDialog()
}

val ErrorDialogLambda2: @Composable () -> Unit = {
    ErrorDialog(
        title = "Warning!",
        message = "Some consequences...",
        buttonCaption = "GOT IT"
    )
}
