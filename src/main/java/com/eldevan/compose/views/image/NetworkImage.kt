/*
 * Shows an image loaded from a URL through Coil's AsyncImage, sized to fill the space it is given.
 * The modifier chain adds an optional clip shape and an optional ripple click handler. The image
 * request sets a placeholder, error drawable and crossfade only when each is given.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.compose.views.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.eldevan.compose.dimens.SMALL_MARGIN

@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    url: String,
    clipShape: Shape? = RoundedCornerShape(SMALL_MARGIN),
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    crossFadeDuration: Int? = null,
    contentScale: ContentScale = ContentScale.Crop,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    onImageClicked: (() -> Unit)? = null,
) {
    val modifierFinal = modifier
        .fillMaxSize()
        .composed {
            // Inside composed the receiver starts as an empty Modifier, so the result is just the
            // clip, or nothing when clipShape is null.
            var result = this
            if (clipShape != null) {
                val clip = this.clip(clipShape)
                result = result.then(clip)
            }
            result
        }
        .let {
            // Click handling is added only when a callback exists; otherwise the chain is returned
            // unchanged and the image shows no ripple.
            onImageClicked?.let { onClick ->
                it.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(),
                    onClick = onClick,
                )
            } ?: it
        }

    // The request is built again on every recomposition from the current context and url.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .apply {
            // Options left null keep Coil's own defaults.
            if (placeholder != null) placeholder(placeholder)
            if (error != null) error(error)
            if (crossFadeDuration != null) crossfade(crossFadeDuration)
        }
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifierFinal,
        onState = remember(onState) { { state -> onState?.invoke(state) } },
        contentScale = contentScale,
    )
}
