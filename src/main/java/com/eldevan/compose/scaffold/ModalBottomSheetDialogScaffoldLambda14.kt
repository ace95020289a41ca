/*
 * Scaffold body block that draws PreviewContent with the padding the scaffold supplies.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda14 : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, num: Int) {
        var num2 = num
        // Unset padding bits become 4 if the padding changed and 2 if not. For example, num 16
        // with equal padding becomes 18, and 18 and 19 is 18, so the block may skip.
        if (num2 and 6 == 0) {
            num2 = num2 or if (composer.changed(paddingValues)) 4 else 2
        }
        if (num2 and 19 != 18 || !composer.skipping) {
            ModalBottomSheetDialogScaffoldKt.PreviewContent(paddingValues, composer, num2 and 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
