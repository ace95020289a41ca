/*
 * Shows a map with a listing carousel pinned to its bottom edge and keeps the two in step through
 * the view state. Marker taps, cluster taps and camera idling go straight to the state's
 * callbacks. When a user drag on the carousel settles, the item id on the settled page is
 * reported. A change of selection scrolls the carousel to the selected index, and the first bounds
 * received move the camera to their center.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.compose

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.rememberPagerState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.rememberCameraPositionState
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapView

@Composable
fun HomesWishlistMapScreenContent(
    state: HomesWishlistDetailsMapView.State.Content,
    modifier: Modifier = Modifier,
) {
    val cameraPositionState = rememberCameraPositionState()
    val carouselState = rememberPagerState()

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        MapComponent(
            listings = state.listings,
            cameraPositionState = cameraPositionState,
            onSelectMarker = state.onSelectMarker,
            onClusterClick = state.onClusterClicked,
            modifier = modifier,
            onMapPositionIdle = state.onCameraIdle
        )

        HomesMapCarousel(
            items = state.carousel,
            pagerState = carouselState,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = NARROW_MARGIN)
        )

        // Derived from the pager so the sync effect below restarts only when the page actually
        // changes, not on every scroll frame.
        val visiblePosition by remember {
            derivedStateOf { carouselState.currentPage }
        }
        // Holds the latest interaction from the pager's internal source, or null until the first
        // one arrives.
        val dragInteraction =
            carouselState.lazyListState.internalInteractionSource.interactions.collectAsState(
                initial = null
            )
        // The drag stop already reported, so each user drag triggers onSnapToItem at most once.
        val reportedStop = remember { mutableStateOf<Any?>(null) }

        // Keyed on the bounds, so the camera moves again only when they change; null bounds leave
        // the camera where it is.
        LaunchedEffect(state.initialBounds) {
            state.initialBounds?.let {
                val update = CameraUpdateFactory.newLatLngZoom(
                    it.center,
                    10f,
                )
                cameraPositionState.animate(
                    update,
                    durationMs = Int.MAX_VALUE,
                )
            }
        }

        LaunchedEffect(
            visiblePosition,
            dragInteraction.value,
            carouselState.lazyListState.scrollableState.isScrollInProgress,
        ) {
            // The effect is also keyed on scrolling, so it runs once more when the fling ends and
            // the page is final.
            if (carouselState.lazyListState.isScrollInProgress) return@LaunchedEffect

            val interaction = dragInteraction.value
            // Acts only when the most recent carousel interaction is a finished drag not yet
            // reported. The emptiness check keeps the page lookup inside the list.
            if (interaction is DragInteraction.Stop && interaction !== reportedStop.value && state.carousel.isNotEmpty()) {
                // Recorded before the callback, so a restart with the same stop event does not
                // report it twice.
                reportedStop.value = interaction
                state.onSnapToItem(
                    state.carousel[visiblePosition].id
                )
            }
        }

        // The range check skips stale or negative indices, for example index 5 with only three
        // carousel items.
        LaunchedEffect(state.selected) {
            if (state.selectedIndex in 0 until state.carousel.size) {
                carouselState.animateScrollToPage(state.selectedIndex)
            }
        }
    }
}
