/*
 * Fills a lazy list with one header followed by fifty drawer items indexed 0 to 49.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.lazy.LazyListScope

private object PreviewDrawerContentLazyList : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { drawerHeader() }
        scope.items(50) { drawerItem(it) }
    }
}
