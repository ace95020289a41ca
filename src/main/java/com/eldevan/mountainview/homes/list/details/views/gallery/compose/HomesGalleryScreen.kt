/*
 * Shows a home's photos full screen, with the home's name in a top bar, a two-column grid of
 * square, rounded, cropped images and optional booking controls beneath. Every value and callback
 * comes from the Content state passed in, so the screen keeps no data of its own. A tap on a photo
 * hands that cell's index back through the state's image handler. When the screen first enters
 * composition it paints the system bars once, and the suppression at the top applies to the whole
 * file.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.list.details.views.gallery.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.compose.content.controls.BookingControls
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryView
import com.eldevan.mountainview.mvi.utils.runWith

/**
 * Takes only the Content variant, so the caller must pick which state this screen renders.
 */
@Composable
fun HomesGalleryScreen(
    state: HomesGalleryView.State.Content
) {
    // Kept with remember so the same controller instance is reused across recompositions.
    val systemUiController = rememberSystemUiController()
    // Paint the system bars white once when the screen enters composition
    LaunchedEffect(Unit) {
        // The identity lambda returns the colour unchanged, so the library does not adjust white
        // where it would otherwise change it for light content.
        systemUiController.setSystemBarsColor(
            color = Color.White,
            transformColorForLightContent = { it }
        )
    }
    // The system bar insets are applied to the Scaffold itself, and the Column then uses only the
    // top and bottom of the inner padding the Scaffold supplies.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            GalleryToolbar(
                title = state.name,
                onCloseScreen = state.onCloseClicked
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(
                    top = padding.calculateTopPadding(),
                    bottom = padding.calculateBottomPadding()
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the grid only the height left after the booking controls are
                // measured, which keeps those controls on screen at the bottom. With two fixed
                // columns, each cell is half the padded width.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .padding(
                            start = TINY_MARGIN,
                            top = TINY_MARGIN,
                            end = TINY_MARGIN
                        )
                        .weight(1f)
                ) {
                    // Cells are counted from the URL list, and the index picks both the URL and
                    // the click argument, so an empty list shows no cells. Padding comes before
                    // clip so the gaps stay outside the rounded shape, and clip comes before
                    // clickable so the ripple stays inside it. The aspect ratio sets the image
                    // height from its width, so a 160 wide image is 160 high.
                    items(state.imageUrls.size) { index ->
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(state.imageUrls[index])
                                .placeholder(R.drawable.image_gallery_placeholder)
                                .error(R.drawable.image_gallery_placeholder)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = MINI_MARGIN, end = MINI_MARGIN, bottom = TINY_MARGIN)
                                .clip(
                                    RoundedCornerShape(
                                        SMALL_MARGIN
                                    )
                                )
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = rememberRipple(bounded = true),
                                    onClick = state.onImageClicked.runWith(index)
                                )
                                .aspectRatio(1f, matchHeightConstraintsFirst = false),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                // A null value shows no controls, and the grid then fills the whole column.
                state.bookingControls?.let { BookingControls(it) }
            }
        },
    )
}
