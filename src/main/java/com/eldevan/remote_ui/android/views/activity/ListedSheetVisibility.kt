/*
 * Shows the modal bottom sheet when the listed map info has content and hides it otherwise,
 * suspending until the show or hide call returns.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.eldevan.remote_ui.models.components.Screen

@ExperimentalMaterialApi
internal class ListedSheetVisibility(
    private val listedMapInfo: Screen.Content.MapScreen.MapInfo.Listed?,
    private val modalBottomSheetState: ModalBottomSheetState,
) {

    suspend fun updateSheet() {
        // A null listed info, null content or empty content all lead to hide.
        if (listedMapInfo?.content?.isNotEmpty() == true) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
