/*
 * Builds the content of one carousel page, which loads the image URL for that page with Coil and
 * fills the page's box.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselView

/**
 * Page indexes imageUrls, so it must lie in 0 until imageUrls.size, or the lookup throws. The same
 * placeholder shows while loading and after a failed load. The image scales to the box's width,
 * and the null content description keeps screen readers from announcing it.
 */
internal fun carouselPageImage(
    content: HomesGalleryCarouselView.State.Content,
    page: Int,
): @Composable BoxScope.() -> Unit = {
    val placeholder = R.drawable.carousel_image_gallery_placeholder
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(content.imageUrls[page])
            .placeholder(placeholder)
            .error(placeholder)
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillWidth,
    )
}
