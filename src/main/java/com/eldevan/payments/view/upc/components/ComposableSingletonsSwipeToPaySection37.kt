/*
 * Renders DefaultProductInfo with a null product, the caller's modifier and a shared lambda
 * instance, unless the composer can skip. The modifier's change state is folded into the flags
 * passed down.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$37`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var tmpChanged = changed
        // Record whether the modifier changed when the caller left it undecided.
        if (changed and 14 == 0) {
            tmpChanged = tmpChanged or if (composer.changed(modifier)) 4 else 2
        }
        // With changed = 0 and an unchanged modifier, tmpChanged becomes 2. Since 2 and 91 is 2,
        // not 18, the call below still runs.
        if (tmpChanged and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DefaultProductInfo(
                null,
                modifier,
                `ComposableSingletons$SwipeToPaySectionKt$lambda_42$1$1`.INSTANCE,
                composer,
                tmpChanged shl 3 and 112 or 384,
                1
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$37`(3)
    }
}
