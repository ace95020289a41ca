/*
 * Draws the map through the fragment and keeps the modal bottom sheet in step with the listed map
 * info. The sheet update runs in a LaunchedEffect keyed on the listed content, so it reruns only
 * when that content changes, cancelling any show or hide still running.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.eldevan.remote_ui.models.components.Screen

@OptIn(ExperimentalMaterialApi::class)
internal class MapSection(
    private val fragment: BaseRemoteUIMapComposeFragment,
    private val mapInfo: Screen.Content.MapScreen.MapInfo?,
    private val content: Screen.Content.MapScreen,
    private val listedMapInfo: Screen.Content.MapScreen.MapInfo.Listed?,
    private val modalBottomSheetState: ModalBottomSheetState,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        fragment.Map(mapInfo, contentPadding, content.mapMovedAction)
        // A recomposition with equal content leaves the sheet alone; a null key is allowed and
        // ends in hide.
        LaunchedEffect(listedMapInfo?.content) {
            ListedSheetVisibility(listedMapInfo, modalBottomSheetState).updateSheet()
        }
    }
}
