/*
 * Sheet content block that ignores its column scope and padding and draws PreviewSheetContent. It
 * skips only when num and 129 equals 128 and the composer is skipping.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda8 : Function4<ColumnScope, PaddingValues, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, paddingValues: PaddingValues, composer: Composer, num: Int) {
        if (num and 129 != 128 || !composer.skipping) {
            ModalBottomSheetDialogScaffoldKt.PreviewSheetContent(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
