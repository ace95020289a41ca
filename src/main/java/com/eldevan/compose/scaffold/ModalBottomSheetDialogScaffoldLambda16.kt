/*
 * Column-scoped block that draws PreviewTopAppBar with change mask 0. It skips its group only when
 * num and 17 is 16 and the composer is skipping.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda16 : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, num: Int) {
        if (num and 17 != 16 || !composer.skipping) {
            ModalBottomSheetDialogScaffoldKt.PreviewTopAppBar(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
