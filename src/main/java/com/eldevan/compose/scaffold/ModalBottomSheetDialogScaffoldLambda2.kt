/*
 * Row-scoped label that shows the literal "Footer Button" text; the footer box uses it, through
 * lambda_10, as its button content.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda2 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, num: Int) {
        if (num and 17 != 16 || !composer.skipping) {
            // Change mask 6 marks the literal text as static, and defaults mask 131070 sets bits 1
            // to 16 so every later parameter keeps its default.
            TextKt.Text__4IGK_g("Footer Button", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
