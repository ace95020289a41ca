/*
 * Draws DefaultProductInfo with no product, using the caller's modifier and a shared lambda
 * instance, and forwards flags derived from changed. The call is left out when the composer skips.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$6`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var tmpChanged = changed
        // Record whether the modifier changed when the caller left it undecided.
        if (changed and 14 == 0) {
            // The or keeps the caller's other bits. With changed = 0, a changed modifier yields 4
            // and an unchanged one yields 2, so the low bits become non-zero either way.
            tmpChanged = tmpChanged or if (composer.changed(modifier)) 4 else 2
        }
        if (tmpChanged and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DefaultProductInfo(
                null,
                modifier,
                `ComposableSingletons$SwipeToPaySectionKt$lambda_14$1$1`.INSTANCE,
                composer,
                tmpChanged shl 3 and 112 or 384,
                1
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$6`(3)
    }
}
