/*
 * Empty block with no receiver that draws nothing; it only skips its group when num and 3 is 2 and
 * the composer is skipping.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda12 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        if (num and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
