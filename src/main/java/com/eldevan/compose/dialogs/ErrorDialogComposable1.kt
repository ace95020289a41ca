/*
 * Singleton object whose invoke operator lets callers write ErrorDialogComposable1() inside
 * composable code.
 */
package com.eldevan.compose.dialogs

import androidx.compose.runtime.Composable

object ErrorDialogComposable1 {
    // Emits no content.
    @Composable
    operator fun invoke() {

    }
}
