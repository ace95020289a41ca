/*
 * Renders a map-based remote UI screen in Compose. Screen reads MapScreen content and builds a
 * modal bottom sheet scaffold; its top bar, bottom bar, sheet and body come from slot composables
 * that receive this fragment. The body hosts a Google map whose markers come from the MapInfo,
 * either a listed set or one detail marker. The camera is moved to the markers whenever they
 * change, and settled camera moves can be reported as deferred actions. Nothing renders until
 * bindingComponent is set and the content is a MapScreen.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.NO_ELEVATION
import com.eldevan.compose.modifier.conditional
import com.eldevan.compose.modifier.onViewVisible
import com.eldevan.compose.scaffold.ModalBottomSheetDialogScaffold
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.map.MapMarkerCreator
import com.eldevan.remote_ui.android.views.component.ComponentContainerView
import com.eldevan.remote_ui.android.views.component.OnBackPressedHandler
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonNull
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.launch

/**
 * Subclasses supply presentation, which is handed to the back-press handler together with the
 * screen's navigation.
 */
abstract class BaseRemoteUIMapComposeFragment : BaseRemoteUIComposeFragment() {

  abstract val presentation: Presentation

  /**
   * One creator per fragment instance, shared by badge and dot markers for their icons.
   */
  private val mapMarkerCreator = MapMarkerCreator()

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  override fun Screen(state: ScreenState) {
    // Any content other than MapScreen draws nothing here, and so does a missing binding component
    // on the next line.
    val content = state.screen.content as? Screen.Content.MapScreen ?: return
    val bindingComponent = bindingComponent ?: return
    MaterialTheme {
      OnBackPressedHandler(bindingComponent.remoteUiBindings.callbacks, content.navigation, presentation)

      val listState = rememberLazyListState()
      val statusBarPaddingValues = WindowInsets.statusBars.asPaddingValues()
      val safePaddingValues = WindowInsets.safeContent.asPaddingValues()
      val mapInfo = content.mapInfo
      // Only Listed map info gets a sheet; for Detail or null map info, sheetContent is null.
      val listedMapInfo = mapInfo as? Screen.Content.MapScreen.MapInfo.Listed
      // The sheet starts hidden, so it shows only after something expands it.
      val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
      ModalBottomSheetDialogScaffold(
        sheetContent = listedMapInfo?.let { listed ->
          {
            // BottomSheetContentSlot returns a composable lambda that is invoked at once with the
            // sheet's receiver scope and the slot parameter; the other slots below follow the same
            // pattern.
            BottomSheetContentSlot(this@BaseRemoteUIMapComposeFragment, listed, listState)(this, it)
          }
        },
        topBar = {
          BottomSheetScaffoldContent(this@BaseRemoteUIMapComposeFragment, sheetState, content, listState, statusBarPaddingValues, bindingComponent)(this)
        },
        bottomBar = {
          FooterSection(content, safePaddingValues, bindingComponent)()
        },
        modalBottomSheetState = sheetState,
        modalBottomSheetBackgroundColor = Color.Unspecified,
        modalBottomSheetElevation = NO_ELEVATION,
        content = {
          MapSection(this@BaseRemoteUIMapComposeFragment, mapInfo, content, listedMapInfo, sheetState)(it)
        },
      )
    }
  }

  /** Whether the sheet is heading to [ModalBottomSheetValue.Expanded] and already covers (almost) the whole screen. */
  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  fun ModalBottomSheetState.rememberIsModalBottomSheetFullScreen(): State<Boolean> {
    // Keyed on the sheet state, so a new state gets a new derived state. derivedStateOf makes
    // readers recompose only when the Boolean flips, not on every progress frame of a drag or
    // animation.
    return remember(this) { derivedStateOf { isFullScreen() } }
  }

  /**
   * Only a sheet heading to Expanded can count. Rising from Hidden, it counts at 90% progress, so
   * 0.89 gives false and 0.9 gives true. From HalfExpanded it needs 95%. An Expanded sheet whose
   * target is Hidden gives false.
   */
  @OptIn(ExperimentalMaterialApi::class)
  private fun ModalBottomSheetState.isFullScreen(): Boolean =
    if (targetValue == ModalBottomSheetValue.Expanded) {
      when (currentValue) {
        ModalBottomSheetValue.Hidden -> progress(currentValue, targetValue) >= 0.9f
        ModalBottomSheetValue.Expanded -> true
        ModalBottomSheetValue.HalfExpanded -> progress(currentValue, targetValue) >= 0.95f
      }
    } else false

  /* ************************************************************************************ */
  /* MapScreen building */
  @Composable
  fun Header(
    header: Header.Sticky,
  ) {
    // Without a binding component the header renders nothing.
    val bindingComponent = bindingComponent ?: return
    // isFirst and isLast come from the index, so a header with one component marks it as both
    // first and last.
    for ((index, component) in header.content.withIndex()) {
      ComponentContainerView(
        componentContainer = component,
        environment = bindingComponent.remoteUiBindings,
        layoutContext = LayoutContext(
          context = ComponentContext.Header,
          isFirst = index == 0,
          isLast = index == header.content.lastIndex,
          specializedRegistry = bindingComponent.remoteUiBindings.specializedRegistry,
        ),
        modifier = Modifier
          .fillMaxWidth()
          .onViewVisible(
            onViewVisible = HeaderVisibleCallback(bindingComponent, component)
          )
      )
    }
  }

  /**
   * markers is null when mapInfo is null, and a Detail map info becomes a one-element list.
   */
  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  fun Map(
    mapInfo: MapInfo?,
    contentPadding: PaddingValues,
    onMapMovedAction: List<Deferred<Action>>?
  ) {
    val density = LocalDensity.current
    // The Saver keeps the camera position across configuration changes and saved-state
    // restoration.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState() }
    val markers = when (mapInfo) {
      is MapInfo.Listed -> mapInfo.markers
      is MapInfo.Detail -> listOf(mapInfo.marker)
      null -> null
    }

    // Keyed on the markers list, so the camera refits on first composition and again whenever the
    // list changes.
    LaunchedEffect(markers) {
      moveCameraToMarkers(markers, cameraPositionState, density)
    }
    // While the keyboard shows, the first fillMaxHeight caps the map at 75% of the available
    // height, and the second then fills only that capped space.
    val isImeVisible = WindowInsets.isImeVisible
    GoogleMap(
      modifier = Modifier
        .conditional(isImeVisible) {
          Modifier.fillMaxHeight(fraction = 0.75f)
        }
        .fillMaxHeight(),
      cameraPositionState = cameraPositionState,
      uiSettings = MapUiSettings(),
      contentPadding = contentPadding,
    ) {
      // The markers are emitted inside the map's content scope and share the camera state, so
      // badge clicks can animate it.
      MapInfoMarkers(mapInfo, this@BaseRemoteUIMapComposeFragment, cameraPositionState)()
    }

    // Keyed on Unit, so the effect starts once for this composable's lifetime, using the
    // onMapMovedAction passed at first composition.
    LaunchedEffect(Unit) { onMapMoved(cameraPositionState, onMapMovedAction) }
  }

  @Composable
  fun BottomSheetContent(
    sections: List<Screen.Section>,
    lazyListState: LazyListState,
    contentPadding: PaddingValues,
    backgroundColor: Color = Color.Unspecified
  ) {
    // Without a binding component, no list is drawn at all.
    val bindingComponent = bindingComponent ?: return
    LazyColumn(
      modifier = Modifier
        .background(color = if (backgroundColor != Color.Unspecified) backgroundColor else PRIMARY, shape = RoundedCornerShape(CORNER_RADIUS_LARGE))
        .wrapContentHeight()
        .fillMaxWidth(),
      state = lazyListState,
      contentPadding = contentPadding,
    ) {
      // SectionsContent returns an extension lambda that is applied to this LazyListScope to add
      // the section items.
      SectionsContent(sections, bindingComponent)(this)
    }
  }

  @Composable
  fun StyledMarker(
    marker: Screen.Content.MapScreen.Marker,
    selectedMarkerCode: String?,
    cameraPositionState: CameraPositionState,
  ) {
    // Dot markers have no selected look. A badge is selected when its identifier equals
    // selectedMarkerCode, and a null code selects none.
    when (val style = marker.style) {
      Screen.Content.MapScreen.Marker.Style.Dot -> DotMarker(marker)
      is Screen.Content.MapScreen.Marker.Style.Badge ->
        BadgeMarker(
          marker = marker,
          style = style,
          isSelected = selectedMarkerCode == marker.identifier,
          cameraPositionState = cameraPositionState
        )
    }
  }

  @Composable
  fun BadgeMarker(
    marker: Screen.Content.MapScreen.Marker,
    style: Screen.Content.MapScreen.Marker.Style.Badge,
    isSelected: Boolean,
    cameraPositionState: CameraPositionState
  ) {
    // The bitmap is regenerated only when the selection or the badge text changes, not on every
    // recomposition.
    val bitmap = remember(isSelected, style.text) {
      mapMarkerCreator.generateBitmap(requireContext(), isSelected, style.text)
    }
    val scope = rememberCoroutineScope()
    Marker(
      state = MarkerState(position = marker.coordinates.latLng),
      icon = bitmap,
      zIndex = if (isSelected) 1f else 0f,
      onClick = { markerClicked ->
        val bindingComponent = bindingComponent ?: return@Marker true
        val trackingContext = trackingContext ?: return@Marker true
        scope.launch {
          animateCameraToMarker(cameraPositionState, markerClicked)
        }
        marker.action?.let {
          // The marker's action, if any, is dispatched with JsonNull as its data, together with
          // the fragment's tracking context.
          bindingComponent.remoteUiBindings.callbacks.onAction(it, JsonNull.INSTANCE, trackingContext)
        }
        true
      })
  }

  @Composable
  fun DotMarker(marker: Screen.Content.MapScreen.Marker) {
    val icon = mapMarkerCreator.getDetailMarkerBitmap(requireContext())

    Marker(
      state = MarkerState(position = marker.coordinates.latLng),
      icon = icon
    )
  }

  /** Reports each settled camera move through [onMapMovedAction]; a null list reports nothing. */
  private suspend fun onMapMoved(cameraPositionState: CameraPositionState, onMapMovedAction: List<Deferred<Action>>?) {
    // With no actions to report, no camera observation is started.
    onMapMovedAction ?: return
    BaseRemoteUIMapComposeFragmentMapMovedEffect(cameraPositionState, this, onMapMovedAction).run()
  }
}

/**
 * Maps the model's lat and lon fields onto the Maps SDK coordinate type used for marker positions.
 */
internal val Screen.Content.MapScreen.Marker.Coordinates.latLng: LatLng
  get() = LatLng(lat, lon)
