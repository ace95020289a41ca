/*
 * Fits the fragment's bottom sheet content renderer into a slot that is called with a column scope
 * and padding, drawing the listed map info's content.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.eldevan.remote_ui.models.components.Screen

internal class BottomSheetContentSlot(
    private val fragment: BaseRemoteUIMapComposeFragment,
    private val listed: Screen.Content.MapScreen.MapInfo.Listed,
    private val lazyListState: LazyListState,
) {

    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        contentPadding: PaddingValues
    ) {
        // The padding is passed on unchanged with the stored LazyListState, so anything else
        // holding that state sees this list's scroll position.
        fragment.BottomSheetContent(listed.content, lazyListState, contentPadding, Color.Unspecified)
    }
}
