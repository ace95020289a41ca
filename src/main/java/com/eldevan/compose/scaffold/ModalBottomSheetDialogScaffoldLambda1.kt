/*
 * Empty column-scoped content that draws nothing; it only skips to the group end when num and 17
 * is 16 and the composer is skipping.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda1 : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, num: Int) {
        if (num and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
