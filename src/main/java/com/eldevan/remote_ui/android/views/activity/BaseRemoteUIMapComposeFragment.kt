package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.google.android.gms.maps.model.LatLng
import com.eldevan.compose.dimens.NO_ELEVATION
import com.eldevan.compose.scaffold.ModalBottomSheetDialogScaffold
import com.eldevan.remote_ui.android.views.component.OnBackPressedHandler
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.models.components.Screen

abstract class BaseRemoteUIMapComposeFragment : BaseRemoteUIComposeFragment() {

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  override fun Screen(state: ScreenState) {
    // Nothing is rendered unless the screen is a map screen and a binding component is present.
    val content = state.screen.content as? Screen.Content.MapScreen ?: return
    val bindingComponent = bindingComponent ?: return
    MaterialTheme {
      OnBackPressedHandler(bindingComponent.remoteUiBindings.callbacks, content.navigation, presentation)

      // The sheet list and the top bar share one list state, so the top bar can react to the
      // list's scroll position.
      val listState = rememberLazyListState()
      val statusBarPaddingValues = WindowInsets.statusBars.asPaddingValues()
      val safePaddingValues = WindowInsets.safeContent.asPaddingValues()
      val mapInfo = content.mapInfo
      // For any map info other than Listed, sheetContent is null and no list sheet is offered.
      val listedMapInfo = mapInfo as? Screen.Content.MapScreen.MapInfo.Listed
      val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
      ModalBottomSheetDialogScaffold(
        sheetContent = listedMapInfo?.let { listed ->
          {
            MapListSheetContent(
              mapInfo = listed,
              listState = listState,
              presentation = presentation,
            )
          }
        },
        topBar = {
          MapTopBar(
            model = content,
            isSheetFullScreen = sheetState.rememberIsModalBottomSheetFullScreen(),
            listState = listState,
            statusBarPaddingValues = statusBarPaddingValues,
            bindingComponent = bindingComponent,
            presentation = presentation,
          )
        },
        bottomBar = {
          MapBottomBar(
            model = content,
            safePaddingValues = safePaddingValues,
            bindingComponent = bindingComponent,
          )
        },
        sheetState = sheetState,
        sheetBackgroundColor = Color.Unspecified,
        sheetElevation = NO_ELEVATION,
        content = {
          FullScreenMapRectangle(
            content = content,
            mapInfo = mapInfo,
            listedMapInfo = listedMapInfo,
            sheetState = sheetState,
            presentation = presentation,
          )
        },
      )
    }
  }

  /** Whether the sheet is heading to [ModalBottomSheetValue.Expanded] and already covers (almost) the whole screen. */
  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  private fun ModalBottomSheetState.rememberIsModalBottomSheetFullScreen(): State<Boolean> = remember {
    // derivedStateOf lets readers recompose only when the Boolean flips, not on every drag frame.
    // The remember has no keys, so it stays bound to this sheet state for the composition's
    // lifetime.
    derivedStateOf {
      // The sheet counts as full screen only while it is heading to Expanded. From Hidden it
      // counts once 90% of the way there, and from HalfExpanded once 95%, so the top bar switches
      // just before the sheet settles.
      if (anchoredDraggableState.targetValue == ModalBottomSheetValue.Expanded) {
        when (currentValue) {
          ModalBottomSheetValue.Hidden -> anchoredDraggableState.progress >= 0.9f
          ModalBottomSheetValue.Expanded -> true
          ModalBottomSheetValue.HalfExpanded -> anchoredDraggableState.progress >= 0.95f
        }
      } else false
    }
  }
}

/**
 * LatLng takes latitude first, then longitude.
 */
internal val Screen.Content.MapScreen.Marker.Coordinates.latLng: LatLng
  get() = LatLng(lat, lon)
