/*
 * Shows a wishlist's listings as a map, with a close icon at the top start and a carousel pager at
 * the bottom, layered in one Box. The camera and pager states are remembered here and shared by
 * the children and by three effects. New initial bounds move the camera, a finished user drag on
 * the carousel reports the settled item's id through onSnapToItem, and a new selection scrolls the
 * carousel to selectedIndex.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.wishlist.details.map.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.google.accompanist.pager.rememberPagerState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.homes.wishlist.details.map.views.compose.HomesMapCarousel
import com.eldevan.mountainview.homes.wishlist.details.map.views.compose.MapComponent
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapView

/**
 * Used only when the camera has already been placed, so later bounds changes animate instead of
 * jumping.
 */
private const val MAP_MARKER_FOCUS_ANIMATION_DURATION_MS = 500
private val DEFAULT_CAMERA_POSITION = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)

@Composable
fun HomesWishlistMapScreenContent(
    state: HomesWishlistDetailsMapView.State.Content,
    modifier: Modifier = Modifier,
) {
    // Shared by MapComponent and the bounds effect below, which writes or animates its position.
    val cameraPositionState = rememberCameraPositionState()
    val pagerState = rememberPagerState(initialPage = 0)
    Box {
        // The caller's modifier is applied to the map only, not to the surrounding Box.
        MapComponent(
                listings = state.listings,
                cameraPositionState = cameraPositionState,
                onMarkerClicked = state.onSelectMarker,
                onClusterClicked = state.onClusterClicked,
                onCameraIdle = state.onCameraIdle,
                modifier = modifier
        )
        // Drawn over the map below the status bar, with an unbounded ripple of NARROW_MARGIN
        // radius.
        Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_close),
                contentDescription = null,
                tint = ACCENT,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(horizontal = NARROW_MARGIN)
                    .size(DEFAULT_ICON_SIZE)
                    .align(Alignment.TopStart)
                    .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false, radius = NARROW_MARGIN),
                            onClick = state.onCloseClicked
                    )
        )
        HomesMapCarousel(
                items = state.carousel,
                carouselSate = pagerState,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = NARROW_MARGIN)
        )
        // derivedStateOf makes this change only when the current page changes, which keeps the
        // snap effect from rerunning needlessly.
        val visiblePosition by remember { derivedStateOf { pagerState.currentPage } }
        // Holds the pager's latest interaction, and stays null until the first one is emitted.
        val interaction by pagerState.interactionSource.interactions.collectAsState(initial = null)
        // The drag stop already reported, so each user drag triggers onSnapToItem at most once.
        val reportedStop = remember { mutableStateOf<Any?>(null) }
        // Runs again whenever initialBounds changes; null bounds leave the camera as it is.
        LaunchedEffect(state.initialBounds) {
            state.initialBounds?.let { bounds ->
                // Jump straight to the bounds while the camera is still at its unset default position
                if(cameraPositionState.position == DEFAULT_CAMERA_POSITION) {
                    // The first placement is instant, centred on the bounds at initialZoomLevel,
                    // so the bounds' size does not affect the zoom.
                    cameraPositionState.position = CameraPosition.fromLatLngZoom(bounds.center, state.initialZoomLevel)
                }
                else {
                    // Fits the whole bounds with 120 padding; animate suspends, and a new bounds
                    // key cancels it partway.
                    cameraPositionState.animate(
                            CameraUpdateFactory.newLatLngBounds(bounds, 120),
                            MAP_MARKER_FOCUS_ANIMATION_DURATION_MS
                    )
                }
            }
        }
        LaunchedEffect(visiblePosition, interaction, pagerState.isScrollInProgress) {
            // Example: the user drags to page 3, a Stop is emitted and the scroll ends, so
            // carousel[3].id is reported. If a selection then scrolls to page 5, the latest
            // interaction is still that same Stop, so the identity check blocks a second report.
            if (!pagerState.isScrollInProgress && interaction is DragInteraction.Stop && interaction !== reportedStop.value && !state.carousel.isEmpty()) {
                reportedStop.value = interaction
                state.onSnapToItem(state.carousel[visiblePosition].id)
            }
        }
        // Keyed on selected rather than selectedIndex; an index of -1 or one at or past the
        // carousel size does not scroll.
        LaunchedEffect(state.selected) {
            if (state.selectedIndex >= 0 && state.selectedIndex < state.carousel.size) {
                pagerState.animateScrollToPage(state.selectedIndex)
            }
        }
    }
}
