/*
 * IconButton block whose content is the close icon from lambda_8; its click handler is remembered
 * once and reused.
 */
package com.eldevan.compose.scaffold

import androidx.compose.material.IconButtonKt
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda27 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        if (num and 3 != 2 || !composer.skipping) {
            // The replace group scopes the remembered slot. Empty means this is the first
            // composition, so the handler is created and stored; on later compositions the stored
            // handler is read back.
            composer.startReplaceGroup(-1201444651)
            var rememberedValue: Any?
            rememberedValue = composer.rememberedValue()
            if (rememberedValue === Composer.Companion.Empty) {
                rememberedValue = `ComposableSingletons$ModalBottomSheetDialogScaffoldKt$lambda_9$1$$ExternalSyntheticLambda0`()
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedValue as Function0<Unit>
            composer.endReplaceGroup()
            // The same remembered onClick instance is passed on every recomposition, so the
            // IconButton does not see a new lambda each time.
            IconButtonKt.IconButton(onClick, null, false, `ComposableSingletons$ModalBottomSheetDialogScaffoldKt`.lambda_8, composer, 24582, 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
