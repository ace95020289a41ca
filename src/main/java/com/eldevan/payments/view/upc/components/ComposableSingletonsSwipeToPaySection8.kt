/*
 * Renders DefaultProductInfo for a fixed two-string ProductInfo with the caller's modifier and a
 * shared lambda instance. The modifier's change state is resolved first because both the skip test
 * and the forwarded flags depend on it.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.eldevan.payments.view.upc.model.ProductInfo
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$8`(arity: Int) : Lambda<Unit>(arity),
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
            // A new ProductInfo is built on each run that reaches this call. For tmpChanged = 6
            // the forwarded flags are 6 shl 3 = 48, 48 and 112 = 48, then or 384 = 432.
            DefaultProductInfo(
                ProductInfo("Hotel Arena", "Aug 1 - Aug 8"),
                modifier,
                `ComposableSingletons$SwipeToPaySectionKt$lambda_16$1$1`.INSTANCE,
                composer,
                tmpChanged shl 3 and 112 or 384,
                0
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$8`(3)
    }
}
