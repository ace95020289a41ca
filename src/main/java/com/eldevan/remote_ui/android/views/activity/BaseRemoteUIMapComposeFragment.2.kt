package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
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
import com.google.gson.JsonNull
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.modifier.onViewVisible
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.map.MapMarkerCreator
import com.eldevan.remote_ui.android.views.component.ComponentContainerView
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo
import kotlinx.coroutines.launch

abstract class BaseRemoteUIMapComposeFragment : BaseRemoteUIComposeFragment() {

    abstract val presentation: Presentation

    private val mapMarkerCreator = MapMarkerCreator()

    @Composable
    override fun Screen(state: ScreenState) {
        // Only map content is drawn here; any other content type renders nothing.
        val screen =
            when (val content = state.screen.content) {
                is Screen.Content.MapScreen -> content
                else -> return
            }
        // Without a binding component nothing is rendered, not even the map.
        val bindingComponent = bindingComponent ?: return
        MaterialTheme {
            Box {
                // Only sticky headers are drawn above the map; other header kinds are dropped.
                val header = screen.header as? Header.Sticky
                if (header != null) {
                    Header(header)
                }

                Map(screen.map, PaddingValues(), screen.onMapMovedAction)

                BottomSheetContent(
                    sections = screen.sections,
                    lazyListState = rememberLazyListState(),
                    contentPadding = PaddingValues(),
                )
            }
        }
    }

    /* ************************************************************************************ */
    /* MapScreen building */
    @Composable
    fun Header(
        header: Header.Sticky,
    ) {
        val bindingComponent = bindingComponent ?: return
        // A single header item is marked as both first and last.
        for ((index, component) in header.content.withIndex()) {
            ComponentContainerView(
                componentContainer = component,
                remoteUiBindings = bindingComponent.remoteUiBindings,
                layoutContext = LayoutContext(
                    context = ComponentContext.Header,
                    isFirst = index == 0,
                    isLast = index == header.content.lastIndex,
                    registry = bindingComponent.remoteUiBindings.specializedRegistry,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .onViewVisible(
                        viewDeduplicator = false,
                        onViewVisible = onHeaderItemVisible(bindingComponent, component)
                    )
            )
        }
    }

    @Composable
    fun Map(
        mapInfo: MapInfo?,
        contentPadding: PaddingValues,
        onMapMovedAction: List<Deferred<Action>>?
    ) {
        val density = LocalDensity.current
        // Saved with CameraPositionState.Saver so the camera position survives configuration
        // changes and state restoration instead of resetting to the default.
        val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState() }
        val markers = when (mapInfo) {
            is MapInfo.Listed -> mapInfo.markers
            is MapInfo.Detail -> listOf(mapInfo.marker)
            null -> null
        }

        // Keyed on the marker list, so a new list cancels any running update and starts another. A
        // null mapInfo passes null markers.
        LaunchedEffect(markers) {
            updateMapMarkers(markers, cameraPositionState, density)
        }
        val isImeVisible = WindowInsets.isImeVisible
        // While the keyboard is shown the map takes 75% of the available height (800dp gives
        // 600dp). The trailing fillMaxHeight then fills only that reduced height.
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
            mapContent(mapInfo, cameraPositionState)
        }

        // Keyed on Unit, so this starts once per entry into composition and keeps the
        // onMapMovedAction captured then; later values passed in are not seen.
        LaunchedEffect(Unit) { onMapMoved(cameraPositionState, onMapMovedAction) }
    }

    @Composable
    fun BottomSheetContent(
        sections: List<Screen.Section>,
        lazyListState: LazyListState,
        contentPadding: PaddingValues,
        backgroundColor: Color = Color.Unspecified
    ) {
        val bindingComponent = bindingComponent ?: return
        // Color.Unspecified falls back to PRIMARY, so the sheet always has an opaque rounded
        // background.
        LazyColumn(
            modifier = Modifier
                .background(color = if (backgroundColor != Color.Unspecified) backgroundColor else PRIMARY, shape = RoundedCornerShape(CORNER_RADIUS_LARGE))
                .wrapContentHeight()
                .fillMaxWidth(),
            state = lazyListState,
            contentPadding = contentPadding,
        ) {
            bottomSheetContentItems(
                sections = sections,
                bindingComponent = bindingComponent,
            )
        }
    }

    @Composable
    fun StyledMarker(
        marker: Screen.Content.MapScreen.Marker,
        selectedMarkerCode: String?,
        cameraPositionState: CameraPositionState,
    ) {
        // A marker is selected only when its identifier equals selectedMarkerCode. Dot markers
        // ignore selection.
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
        // The bitmap is rebuilt only when selection or badge text changes, not on every
        // recomposition.
        val bitmap = remember(isSelected, style.text) {
            mapMarkerCreator.generateBitmap(requireContext(), isSelected, style.text)
        }
        val scope = rememberCoroutineScope()
        // Returning true consumes the click, so the map's default marker handling does not run. It
        // stays true even when bindings or tracking context are missing and nothing is dispatched.
        Marker(
            state = MarkerState(position = marker.coordinates.getLatLng()),
            icon = bitmap,
            zIndex = if (isSelected) 1f else 0f,
            onClick = { markerClicked ->
                val bindingComponent = bindingComponent ?: return@Marker true
                val trackingContext = trackingContext ?: return@Marker true
                scope.launch {
                    badgeMarkerTap(cameraPositionState, markerClicked)
                }
                marker.action?.let {
                    // The marker action is dispatched with JsonNull as its value.
                    bindingComponent.remoteUiBindings.callbacks.onAction(it, JsonNull.INSTANCE, trackingContext)
                }
                true
            })
    }

    @Composable
    fun DotMarker(marker: Screen.Content.MapScreen.Marker) {
        val icon = mapMarkerCreator.getDetailMarkerBitmap(requireContext())

        Marker(
            state = MarkerState(position = marker.coordinates.getLatLng()),
            icon = icon
        )
    }

    @Composable
    fun ModalBottomSheetState.rememberIsModalBottomSheetFullScreen(): State<Boolean> {
        // Remembered per sheet state; derivedStateOf makes readers recompose only when the
        // full-screen result flips, not on every sheet offset change.
        return remember(this) { derivedStateOf { isFullScreen() } }
    }
}
