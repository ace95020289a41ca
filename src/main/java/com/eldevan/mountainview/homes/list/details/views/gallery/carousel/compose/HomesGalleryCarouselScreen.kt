/*
 * Shows a full-screen carousel of gallery images from a content state: a scaffold with a toolbar,
 * a horizontal pager whose pages each wrap an asynchronously loaded image in a zoomable container,
 * and a dots indicator below. The pager opens at state.initialImagePosition and its current page
 * drives both the indicator and state.onSelectedImageChanged, so the caller learns which image is
 * shown.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.gallery.DotsIndicator
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselView
import de.mr_pine.zoomables.Zoomable
import de.mr_pine.zoomables.rememberZoomableState
import kotlinx.coroutines.flow.collectLatest

/**
 * Displays Homes Gallery in a Carousel format.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomesGalleryCarouselScreen(state: HomesGalleryCarouselView.State.Content) {
    // The same scope is handed to every page's Zoomable and lasts as long as this screen stays in
    // composition.
    val scope = rememberCoroutineScope()
    val systemUiController = rememberSystemUiController()
    // Keyed on Unit, so the bar color is set once when the screen enters composition, not on each
    // recomposition; the identity transform keeps GRAY_80 unchanged.
    LaunchedEffect(Unit) {
        systemUiController.setSystemBarsColor(GRAY_80, transformColorForLightContent = { it })
    }
    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        topBar = { GalleryCarouselToolbar(state.name, state.onCloseClicked) },
        backgroundColor = GRAY_80
    ) { paddings: PaddingValues ->
        val pagerState = rememberPagerState(initialPage = state.initialImagePosition)
        // The top inset is applied to both edges so the pager stays vertically centered.
        Box(modifier = Modifier.padding(top = paddings.calculateTopPadding(), bottom = paddings.calculateTopPadding()), contentAlignment = Alignment.BottomCenter) {
            // The page count follows the URL list, so an empty list shows no pages and no image is
            // loaded.
            HorizontalPager(
                state = pagerState,
                count = state.imageUrls.size,
                modifier = Modifier.align(Alignment.Center),
                itemSpacing = TINY_MARGIN
            ) { page: Int ->
                val zoomableState = rememberZoomableState()
                // Each page remembers its own zoomable state, so zooming one image does not zoom
                // the others.
                Zoomable(scope, zoomableState) {
                    // Page indexes start at 0 but the description counts from 1, so page 0 reads
                    // "Gallery Image 1".
                    AsyncImage(
                        model = state.imageUrls[page],
                        contentDescription = "Gallery Image ${page + 1}",
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // The derived state changes only when the page index changes, so the indicator does
            // not recompose on every scroll frame.
            val selectedIndex by remember { derivedStateOf { pagerState.currentPage } }
            DotsIndicator(selectedIndex, state.imageUrls.size, modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(bottom = TINY_MARGIN))
        }

        // The collector restarts if the image count changes; snapshotFlow emits the current page
        // on start, so the starting page is reported too, then each later distinct page.
        LaunchedEffect(state.imageUrls.size) {
            snapshotFlow { pagerState.currentPage }
                .collectLatest { state.onSelectedImageChanged(it) }
        }
    }
}
