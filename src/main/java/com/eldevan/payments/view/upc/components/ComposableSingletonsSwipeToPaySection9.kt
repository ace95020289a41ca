/*
 * An empty composable lambda that receives a modifier. Its single object lives in the static
 * INSTANCE field, created with arity 3.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class `ComposableSingletons$SwipeToPaySectionKt$9`(arity: Int) : Lambda<Unit>(arity),
    Function3<Modifier, Composer, Int, Unit> {

    /**
     * For changed = 81, 81 and 81 = 81, not 16, so even a skipping composer does not jump to the
     * group end.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // Nothing to emit; only skips when the composer allows it.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$SwipeToPaySectionKt$9`(3)
    }
}
