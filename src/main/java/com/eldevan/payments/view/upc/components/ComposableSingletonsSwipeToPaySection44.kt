/*
 * Renders DefaultProductInfo with a fixed ProductInfo whose first string is very long, plus the
 * caller's modifier and a shared lambda instance. Rendering is skipped only when the flags allow
 * it and the composer is skipping.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.eldevan.payments.view.upc.model.ProductInfo
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$44`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var tmpChanged = changed
        // Record whether the modifier changed when the caller left it undecided.
        if (changed and 14 == 0) {
            tmpChanged = tmpChanged or if (composer.changed(modifier)) 4 else 2
        }
        if (tmpChanged and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Take changed = 0. A changed modifier gives tmpChanged = 4 and forwarded flags of
            // 416. An unchanged one gives 2 and flags of 400; it still reaches here because 2 and
            // 91 is not 18.
            DefaultProductInfo(
                ProductInfo("Disney's Port Orleans Resort - Riverside And Continue With The Name Of The Resort", "Aug 1 - Aug 8"),
                modifier,
                `ComposableSingletons$SwipeToPaySectionKt$lambda_8$1$1`.INSTANCE,
                composer,
                tmpChanged shl 3 and 112 or 384,
                0
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$44`(3)
    }
}
