/*
 * Draws the top of the home details screen. It shows either a swipeable image gallery that moves
 * vertically with the scroll offset, or one cropped placeholder image when there are no URLs. A
 * white strip with rounded top corners is laid over the bottom of either one. Clicks and swipes on
 * the gallery go straight to the caller's callbacks by index, and each image that fails to load is
 * reported with its URL and throwable.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.gallery.ImageGallery
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.compose.IMAGE_GALLERY_HEIGHT

/**
 * The modifier is applied only to the gallery or the placeholder, not to the outer Box or the
 * white strip. scrollOffset feeds graphicsLayer translationY, so it is measured in pixels.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    scrollOffset: Float,
    imageUrls: List<String>,
    onImageClicked: (index: Int) -> Unit,
    onImageSwiped: (index: Int) -> Unit,
    onImageLoadFailed: (imageUrl: String, Throwable) -> Unit
) {
    // The Box stacks its children, so the strip that is declared later is painted on top of the
    // bottom edge of the image.
    Box {
        // An empty list picks the static placeholder, so ImageGallery is never given an empty URL
        // list.
        if (imageUrls.isNotEmpty()) {
            ImageGallery(
                urls = imageUrls,
                modifier = modifier
                    .fillMaxWidth(fraction = 1f)
                    .height(IMAGE_GALLERY_HEIGHT.dp)
                    .graphicsLayer { translationY = scrollOffset },
                onImageClicked = onImageClicked,
                onImageSwiped = onImageSwiped,
                onState = { idx, state ->
                    if (state is AsyncImagePainter.State.Error) {
                        // idx is used to find the failing URL in imageUrls. For example, an error
                        // on the third image reports imageUrls[2] together with its throwable.
                        onImageLoadFailed(imageUrls[idx], state.result.throwable)
                    }
                },
                clipShape = null,
                placeholder = R.drawable.ic_details_header_image_placeholder,
                error = R.drawable.ic_details_header_image_placeholder,
                crossFadeDuration = 300,
                dotIndicatorBottomPadding = WIDE_MARGIN
            )
        } else {
            // This fallback takes its height from a dimension resource instead of
            // IMAGE_GALLERY_HEIGHT, and it has no graphicsLayer, so it does not move with
            // scrollOffset.
            Image(
                painter = painterResource(id = R.drawable.ic_details_header_image_placeholder),
                contentDescription = null,
                modifier = modifier
                    .fillMaxWidth(fraction = 1f)
                    .height(dimensionResource(id = R.dimen.lodging_gallery_height)),
                contentScale = ContentScale.Crop
            )
        }
        // The strip is NARROW_MARGIN tall, and its top corners are rounded with the same radius.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(fraction = 1f)
                .height(NARROW_MARGIN)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        topStart = NARROW_MARGIN,
                        topEnd = NARROW_MARGIN
                    )
                )
        )
    }
}
