/*
 * Fills a lazy list with fifty sheet items indexed 0 through 49, with no header.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.lazy.LazyListScope

private object PreviewSheetContentLazyList : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(50) { sheetItem(it) }
    }
}
