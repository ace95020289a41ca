/*
 * Shows the literal "Demo" text, which lambda_7 exposes. It skips only when the low two bits of
 * num are 2 and the composer is skipping.
 */
package com.eldevan.compose.scaffold

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda25 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        if (num and 3 != 2 || !composer.skipping) {
            TextKt.Text__4IGK_g("Demo", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
