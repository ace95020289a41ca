/*
 * Adds one PreviewFieldInputStyleItem per InputStyle value, in declaration order. Because the
 * object implements Function1, it can be passed wherever a LazyListScope function is expected.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.lazy.LazyListScope

import com.eldevan.remote_ui.models.components.Shared

// Adds one list item per input style.
internal object PreviewFieldInputStylesContent : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // If InputStyle had no values, the loop would add no items.
        val iterator = Shared.FieldEntry.Text.InputStyle.values().iterator()
        while (iterator.hasNext()) {
            val style = iterator.next()
            lazyColumn.item {
                PreviewFieldInputStyleItem(style)
            }
        }
    }
}
