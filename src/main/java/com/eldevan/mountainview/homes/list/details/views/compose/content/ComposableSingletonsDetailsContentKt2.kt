/*
 * Singleton three-argument composable lambda that draws a home rule header as a lazy list item;
 * the item scope is received but not used.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.HomeRuleHeader
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

@Suppress("UNUSED_PARAMETER")
internal object ComposableSingletonsDetailsContentKt2 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing changed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Nothing from the scope is passed in; the header is called with a null first argument
            // and fixed numbers.
            HomeRuleHeader(null, composer, 0, 1)
        }
    }
}
