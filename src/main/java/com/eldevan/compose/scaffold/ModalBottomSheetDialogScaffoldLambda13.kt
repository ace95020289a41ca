/*
 * Column-scoped block that draws PreviewDrawerContent with change mask 0. It skips instead only
 * when num and 17 is 16 (bit 4 set, bit 0 clear) and the composer is skipping.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda13 : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, num: Int) {
        if (num and 17 != 16 || !composer.skipping) {
            ModalBottomSheetDialogScaffoldKt.PreviewDrawerContent(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
