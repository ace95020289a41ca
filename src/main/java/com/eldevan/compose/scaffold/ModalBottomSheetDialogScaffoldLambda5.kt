/*
 * IconButton block whose content is the Android icon from lambda_12. Its click handler is
 * remembered with classId 0, which makes each click return Unit and do nothing.
 */
package com.eldevan.compose.scaffold

import androidx.compose.material.IconButtonKt
import androidx.compose.runtime.Composer

object ModalBottomSheetDialogScaffoldLambda5 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        if (num and 3 != 2 || !composer.skipping) {
            composer.startReplaceGroup(1008783210)
            var rememberedValue: Any?
            rememberedValue = composer.rememberedValue()
            // Empty from rememberedValue marks the first composition in this group, which is the
            // only time a handler is created and stored.
            if (rememberedValue === Composer.Companion.Empty) {
                rememberedValue = `ComposableSingletons$ModalBottomSheetDialogScaffoldKt$lambda_13$1$$ExternalSyntheticLambda0`(0)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedValue as Function0<Unit>
            composer.endReplaceGroup()
            IconButtonKt.IconButton(onClick, null, false, `ComposableSingletons$ModalBottomSheetDialogScaffoldKt`.lambda_12, composer, 24582, 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
