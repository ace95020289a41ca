/*
 * Snackbar slot block that shows a SnackbarHost bound to the state the scaffold passes in.
 */
package com.eldevan.compose.scaffold

import androidx.compose.material.SnackbarHostKt
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda21 : Function3<SnackbarHostState, Composer, Int, Unit> {
    override fun invoke(snackbarHostState: SnackbarHostState, composer: Composer, num: Int) {
        val it = snackbarHostState
        var num2 = num
        // State bits become 4 if the state changed and 2 if not; only the unchanged case can reach
        // 18 under mask 19 and skip.
        if (num2 and 6 == 0) {
            num2 = num2 or if (composer.changed(it)) 4 else 2
        }
        if (num2 and 19 != 18 || !composer.skipping) {
            // Defaults mask 6 leaves the modifier and snackbar parameters at their defaults.
            SnackbarHostKt.SnackbarHost(it, null, null, composer, num2 and 14, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
