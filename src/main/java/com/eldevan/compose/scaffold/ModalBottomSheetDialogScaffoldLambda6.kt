/*
 * Lazy item block that shows the literal "Drawer Content" text. It redraws unless num and 17 is 16
 * and the composer is skipping.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda6 : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, num: Int) {
        if (num and 17 != 16 || !composer.skipping) {
            // Change mask 6 marks the literal as static, and defaults mask 131070 keeps every
            // later Text parameter at its default.
            TextKt.Text__4IGK_g("Drawer Content", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
