/*
 * Renders the map view of a successful search: a scaffold with a toolbar, a map of listings, a
 * search-this-area button and a bottom carousel, all fed by the fields and callbacks of
 * HomesMapView.State.Success. The camera state and pager state are created here and shared. The
 * camera state goes to both the map and the button, and the pager state goes to the carousel and
 * to the effects that sync it. Three effects keep these parts aligned: new initial bounds
 * reposition the camera, a settled user drag reports the visible carousel item, and a changed
 * selection scrolls the carousel to it.
 */
package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.search.list.map.views.map.compose.carousel.HomesMapCarousel
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapView

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomesMapScreen(
    state: HomesMapView.State.Success,
    scaffoldState: ScaffoldState
) {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so transparent bars with dark icons
    // are reapplied each time. The status and navigation bar padding on the scaffold keeps content
    // from drawing under those transparent bars.
    SideEffect { systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = true) }
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            MapScreenToolbar(
                state.locationLabel,
                state.datesLabel,
                state.wishlistIcon,
                state.onDatesClicked,
                state.onWishlistClicked,
                state.onCloseScreen
            )
        },
        snackbarHost = { SnackbarHost(it) }
    ) {
        // Saving with CameraPositionState.Saver keeps the camera across configuration changes, so
        // a restored camera no longer equals DEFAULT_CAMERA_POSITION and later bounds are animated
        // rather than jumped to.
        val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState()
        }
        val carouselState = rememberPagerState()

        Box(contentAlignment = Alignment.TopStart) {
            // Only the map takes the scaffold's inner padding, so the toolbar does not cover its
            // top edge, while the overlays below are aligned inside the full box.
            MapComponent(
                modifier = Modifier.padding(
                    top = it.calculateTopPadding(),
                    bottom = it.calculateBottomPadding()
                ),
                listings = state.listings,
                cameraPositionState = cameraPositionState,
                onMarkerClicked = state.onSelectMarker,
                onClusterClicked = state.onClusterClicked,
                onCameraIdle = state.onCameraIdle,
                bounds = state.initialBounds
            )
            SearchThisAreaButton(
                modifier = Modifier.align(Alignment.TopCenter),
                isSearchThisAreaVisible = state.isSearchThisAreaVisible,
                cameraPositionState = cameraPositionState,
                onSearchThisAreaClicked = state.onSearchThisAreaClicked
            )
            HomesMapCarousel(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = NARROW_MARGIN),
                banners = state.banners,
                promotionBanners = state.promotionBanners,
                remoteUIEntryPoint = state.aboveCarouselEntryPoint,
                items = state.carousel,
                carouselSate = carouselState
            )
            // derivedStateOf makes visiblePosition change only when currentPage changes, so the
            // effect keyed on it restarts on page changes and not on every scroll frame.
            val visiblePosition by remember { derivedStateOf { carouselState.currentPage } }
            // The collected state starts as null and afterwards holds only the most recent
            // interaction from the carousel, which the DragInteraction.Stop check below reads.
            val interaction = carouselState.interactionSource
                    .interactions
                    .collectAsState(initial = null)
            // Keyed on initialBounds, so this restarts for each new bounds value, and a null value
            // leaves the camera where it is.
            LaunchedEffect(state.initialBounds) {
                state.initialBounds?.let { initialBounds ->
                    // Jump straight to the bounds while the camera is still at its default position
                    if (cameraPositionState.position == DEFAULT_CAMERA_POSITION) {
                        cameraPositionState.move(
                            CameraUpdateFactory
                                .newLatLngBounds(initialBounds, bounds_padding)
                        )
                    } else {
                        // Once the camera has left its default position, it animates to the new
                        // bounds over animation_duration, which is 500 ms.
                        cameraPositionState.animate(
                            CameraUpdateFactory
                                .newLatLngBounds(initialBounds, bounds_padding),
                            animation_duration
                        )
                    }
                }

            }
            LaunchedEffect(
                visiblePosition,
                interaction.value,
                carouselState.isScrollInProgress
            ) {
                // Report the snapped item once the user's drag on the carousel has settled
                if (carouselState.isScrollInProgress.not() && interaction.value is DragInteraction.Stop && state.carousel.isNotEmpty()) {
                    // The page index is used directly as a list index, so settling on page 2
                    // reports state.carousel[2].id.
                    state.onSnapToItem(state.carousel[visiblePosition].id)
                }
            }
            LaunchedEffect(state.selected) {
                // Keyed on state.selected, not on the index. The range check skips a negative
                // index, such as -1, and any index at or past pageCount, so animateScrollToPage
                // only receives an existing page.
                if (state.selectedIndex >= 0 && state.selectedIndex < carouselState.pageCount) {
                    carouselState.animateScrollToPage(state.selectedIndex)
                }
            }
        }
    }
}

/**
 * Target, zoom, tilt and bearing are all zero, and this value is compared by equality with the
 * camera position to choose between move and animate.
 */
val DEFAULT_CAMERA_POSITION = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
/**
 * Padding in pixels that newLatLngBounds keeps between the bounds and the map edges.
 */
private const val bounds_padding = 20
private const val animation_duration = 500
