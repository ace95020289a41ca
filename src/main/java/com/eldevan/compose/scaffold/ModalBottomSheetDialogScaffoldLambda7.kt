/*
 * Lazy list item block that shows the item's index as plain text.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda7 : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, num: Int, composer: Composer, num3: Int) {
        val index = num
        var num2 = num3
        // Index bits become 32 if changed and 16 if not. For example, num3 128 with a changed
        // index gives 160, and 160 and 145 is 128, not 144, so the text redraws.
        if (num2 and 48 == 0) {
            num2 = num2 or if (composer.changed(index)) 32 else 16
        }
        if (num2 and 145 != 144 || !composer.skipping) {
            TextKt.Text__4IGK_g(index.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
