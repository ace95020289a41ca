/*
 * Shows a horizontally swipeable gallery of remote images, one Coil AsyncImage per URL, with a dot
 * indicator drawn over the bottom centre of the same Box. A single remembered pager state drives
 * both the selected dot and the swipe callback. Each page builds its own image request from the
 * optional placeholder, error and crossfade settings. Each page also reports its load state and
 * clicks tagged with its page index.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.compose.views.gallery

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import kotlinx.coroutines.flow.collectLatest

/**
 * Page indices passed to onImageClicked, onImageSwiped and onState are positions in urls, from 0
 * to urls.size - 1. Passing null for onImageClicked leaves pages without click handling or ripple.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ImageGallery(
    urls: List<String>,
    modifier: Modifier = Modifier,
    onImageClicked: ((Int) -> Unit)? = null,
    onImageSwiped: (Int) -> Unit = {},
    onState: (Int, AsyncImagePainter.State) -> Unit = { _, _ -> },
    clipShape: androidx.compose.ui.graphics.Shape? = RoundedCornerShape(SMALL_MARGIN),
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    crossFadeDuration: Int? = null,
    dotIndicatorBottomPadding: Dp = TINY_MARGIN
) {

    // Remembered so the current page survives recomposition; both the indicator and the effect at
    // the end read it.
    val pagerState = rememberPagerState()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The pager is the Box's first child, so the indicator composed after it sits on top of
        // the images.
        HorizontalPager(
            count = urls.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            itemSpacing = TINY_MARGIN,
        ) { page ->

            val clickableModifier = Modifier
                .fillMaxSize()
                .composed { clipShape?.let { Modifier.clip(it) } ?: this }
                .let { d ->
                    if (onImageClicked == null) d
                    else {
                        // offer click anywhere if required
                        val interactionSource = remember { MutableInteractionSource() }
                        val indication = rememberRipple()
                        // Keyed on the callback and page so clickable gets the same lambda until
                        // either changes; page 2, for example, always calls onImageClicked(2).
                        val onClick = remember(onImageClicked, page) { { onImageClicked(page) } }

                        d.clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = onClick,
                        )
                    }
                }


            // Each null option is skipped, leaving Coil's default for that setting;
            // crossFadeDuration is given to crossfade as milliseconds.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(urls[page])
                .apply { placeholder?.let { placeholder(it) } }
                .apply { error?.let { error(it) } }
                .apply { crossFadeDuration?.let { crossfade(it) } }
                .build()

            val onStateCallback = remember(onState, page) { { state: AsyncImagePainter.State -> onState(page, state) } }

            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = clickableModifier,
                onState = onStateCallback,
                contentScale = contentScale
            )
        }

        // Reading currentPage through derivedStateOf means only a change of page number updates
        // selectedIndex.
        val selectedIndex by remember { derivedStateOf { pagerState.currentPage } }

        DotsIndicator(
            selectedIndex = selectedIndex,
            pageCount = urls.size,
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = dotIndicatorBottomPadding)
        )
    }

    // Restarts only when urls changes. snapshotFlow emits the current page when collection starts
    // and then each distinct new value, so onImageSwiped also receives the starting page before
    // any swipe.
    LaunchedEffect(urls) {
        snapshotFlow { pagerState.currentPage }
            .collectLatest { onImageSwiped(it) }
    }
}
