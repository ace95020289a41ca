/*
 * Adds one PreviewFieldReturnKeyItem per ReturnKey value, in declaration order. It then appends
 * the auto-format text field preview from ComposableSingletonsFieldView.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.lazy.LazyListScope

import com.eldevan.remote_ui.models.components.Shared

// Adds one list item per return key, followed by a shared trailing item.
internal object PreviewFieldReturnKeyContent : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val iterator = Shared.FieldEntry.Text.ReturnKey.values().iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            lazyColumn.item {
                PreviewFieldReturnKeyItem(key)
            }
        }
        // This call runs after the loop, so the item is always last. It is added even if ReturnKey
        // has no values.
        lazyColumn.item(
            content = ComposableSingletonsFieldView.lambda_8
        )
    }
}
