/*
 * A modifier-taking composable lambda with an empty body, held as one shared INSTANCE built with
 * arity 3.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$41`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    /**
     * The modifier is never read. The only work is skipping when (changed and 81) equals 16; for
     * example, changed = 48 gives 16.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // Nothing to emit; only skips when the composer allows it.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$41`(3)
    }
}
