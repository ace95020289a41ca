/*
 * Defines a composable lambda over a modifier that draws nothing. It is shared through a single
 * static INSTANCE.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$43`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    /**
     * If changed = 17, then 17 and 81 = 17, which differs from 16. The method returns without
     * skipping, and nothing else happens either way.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // Nothing to emit; only skips when the composer allows it.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$43`(3)
    }
}
