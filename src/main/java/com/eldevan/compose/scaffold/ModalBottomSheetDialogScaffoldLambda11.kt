/*
 * Draws PreviewFloatingActionButton unless the low two bits of num equal 2 and the composer is
 * skipping, in which case it skips its group.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda11 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        if (num and 3 != 2 || !composer.skipping) {
            ModalBottomSheetDialogScaffoldKt.PreviewFloatingActionButton(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
