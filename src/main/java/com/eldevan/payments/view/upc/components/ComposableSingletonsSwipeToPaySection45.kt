/*
 * An empty composable lambda over a modifier, exposed as a single static INSTANCE created with
 * arity 3.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$45`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    /**
     * Nothing depends on the modifier. With changed = 0, 0 and 81 = 0, so the skip branch is not
     * taken and the call simply returns.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // Nothing to emit; only skips when the composer allows it.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$45`(3)
    }
}
