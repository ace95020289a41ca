/*
 * Draws the top of the map screen's bottom sheet. This is a navigation bar whose title and
 * background change with whether the modal sheet is full screen, followed by the screen's header
 * when that header is sticky. Back presses from the bar go to the host activity's back dispatcher.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.eldevan.remote_ui.android.views.component.NavigationBarView
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Screen

@ExperimentalMaterialApi
internal class BottomSheetScaffoldContent(
    private val fragment: BaseRemoteUIMapComposeFragment,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val content: Screen.Content.MapScreen,
    private val lazyListState: LazyListState,
    private val statusBarInsets: PaddingValues,
    private val bindingComponent: RemoteUiBindingComponent,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Called inside with(fragment) because the function is an extension declared in the
        // fragment and needs it as dispatch receiver.
        val isFullScreen = with(fragment) { modalBottomSheetState.rememberIsModalBottomSheetFullScreen() }
        NavigationBarView(
            navigation = content.navigation,
            lazyListState = lazyListState,
            contentPadding = statusBarInsets,
            environment = bindingComponent.remoteUiBindings,
            presentation = fragment.presentation,
            title = if (isFullScreen.value) null else "",
            backgroundColor = if (isFullScreen.value) Color.Unspecified else Color.Transparent,
            onBackPressed = {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        )
        (content.header as? Header.Sticky)?.let { header -> fragment.Header(header) }
    }
}
