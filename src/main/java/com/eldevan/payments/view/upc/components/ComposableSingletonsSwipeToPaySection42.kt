/*
 * Calls DefaultProductInfo with a null product, the caller's modifier and a shared lambda
 * instance, and passes 1 as the last argument. The modifier's change state decides both the skip
 * test and the forwarded flags.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$42`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var tmpChanged = changed
        // Record whether the modifier changed when the caller left it undecided.
        if (changed and 14 == 0) {
            tmpChanged = tmpChanged or if (composer.changed(modifier)) 4 else 2
        }
        // Skipping needs (tmpChanged and 91) == 18. A value of 18 qualifies, but 20 gives 16, so
        // DefaultProductInfo runs.
        if (tmpChanged and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DefaultProductInfo(
                null,
                modifier,
                `ComposableSingletons$SwipeToPaySectionKt$lambda_6$1$1`.INSTANCE,
                composer,
                tmpChanged shl 3 and 112 or 384,
                1
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$42`(3)
    }
}
