/*
 * A composable lambda over a modifier whose only action is a conditional skip. One instance is
 * exposed through the static INSTANCE field.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$5`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    /**
     * Both conditions must hold. With changed = 16 but composer.skipping false, skipToGroupEnd is
     * not called and the function just returns.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // Nothing to emit; only skips when the composer allows it.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$5`(3)
    }
}
