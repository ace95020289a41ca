/*
 * Shows DefaultProductInfo with a fixed two-string ProductInfo, the caller's modifier and a shared
 * lambda instance. The call is left out only when a skipping composer lets it jump to the group
 * end.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.eldevan.payments.view.upc.model.ProductInfo
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$4`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var tmpChanged = changed
        // Record whether the modifier changed when the caller left it undecided.
        if (changed and 14 == 0) {
            // composer.changed(modifier) is asked only when the low bits of changed are zero. For
            // changed = 6, 6 and 14 = 6, so the query is not made and the passed flags are kept as
            // they are.
            tmpChanged = tmpChanged or if (composer.changed(modifier)) 4 else 2
        }
        if (tmpChanged and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DefaultProductInfo(
                ProductInfo("Hotel Arena", "Aug 1 - Aug 8"),
                modifier,
                `ComposableSingletons$SwipeToPaySectionKt$lambda_12$1$1`.INSTANCE,
                composer,
                tmpChanged shl 3 and 112 or 384,
                0
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$4`(3)
    }
}
