/*
 * Holds a composable footer and replays it inside a lazy list item, passing the caller's item
 * scope on as the footer's receiver.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SinglePageItemFooterContent(
    private val footer: @Composable LazyItemScope.() -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        footer.invoke(this)
    }
}
