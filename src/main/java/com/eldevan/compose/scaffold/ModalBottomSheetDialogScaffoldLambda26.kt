/*
 * Draws the Material filled Close icon, tinted ACCENT and described as "Close"; lambda_9's
 * IconButton uses it as content.
 */
package com.eldevan.compose.scaffold

import androidx.compose.material.IconKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer

import com.eldevan.compose.colors.ACCENT

object ModalBottomSheetDialogScaffoldLambda26 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        if (num and 3 != 2 || !composer.skipping) {
            // 3120 is 48 plus 3072, which flags the description and the tint as static. Defaults
            // mask 4 leaves only the modifier defaulted.
            IconKt.Icon_ww6aTOc(Icons.Filled.Close, "Close", null, ACCENT, composer, 3120, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
