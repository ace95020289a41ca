/*
 * Defines three sample galleries, each an extension on LazyItemScope so callers need that
 * receiver, as inside a lazy list item. Each builds a fixed list of image URLs and a padded,
 * fixed-height Modifier and hands both to ImageGallery. Only the first sample also passes the
 * three private logging functions, so its clicks, active-image changes and per-image load states
 * appear in Logcat under one tag.
 */
package com.eldevan.compose.views.gallery

import android.util.Log
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter

/**
 * Shared Logcat tag for all three callbacks, so their output can be filtered together.
 */
private const val TAG = "ImageGalleryPreview"

/**
 * Click callback for the first sample; it only logs the index it receives, at debug level.
 */
private fun onImageClicked(index: Int) {
    Log.d(TAG, "clicked $index")
}

/**
 * Logs each active-image index as received; nothing here tracks or compares it with a previous
 * index.
 */
private fun onActiveImageChanged(index: Int) {
    Log.d(TAG, "on active image changed $index")
}

/**
 * Writes one debug line per Coil painter state, prefixed with the index so lines for different
 * images can be told apart.
 */
private fun onImageState(index: Int, state: AsyncImagePainter.State) {
    when (state) {
        is AsyncImagePainter.State.Empty -> Log.d(TAG, "$index is empty")
        is AsyncImagePainter.State.Loading -> Log.d(TAG, "$index is loading")
        is AsyncImagePainter.State.Success -> Log.d(TAG, "$index is loaded")
        is AsyncImagePainter.State.Error -> Log.d(TAG, "$index is failed to load")
    }
}

/**
 * Thirteen-entry sample, 200 dp tall, and the only one wired to the logging callbacks.
 */
@Composable
fun LazyItemScope.ImageGalleryPreview1() {
    // Indexes 4, 7 and 10 hold the same URL, as do 5, 8 and 11, and 6, 9 and 12, so 13 items show
    // only 7 distinct images.
    val urls = listOf(
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/95ef3c4e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/dd635af6_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/3fcf2ab7_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/af89a04a_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/b24a5b0e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/f62a1a0e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/0a592d2c_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/b24a5b0e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/f62a1a0e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/0a592d2c_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/b24a5b0e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/f62a1a0e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/0a592d2c_z.jpg"
    )

    // Padding comes before height, so the 200 dp applies inside the 8 dp top and bottom padding,
    // giving 216 dp overall.
    val modifier = Modifier
        .padding(vertical = 8.dp)
        .height(200.dp)

    // Callbacks are passed positionally after the modifier, so their order must match
    // ImageGallery's parameter order.
    ImageGallery(urls, modifier, ::onImageClicked, ::onActiveImageChanged, ::onImageState)
}

/**
 * Four-image sample at twice the height of the others, passing no callbacks.
 */
@Composable
fun LazyItemScope.ImageGalleryPreview2() {
    val urls = listOf(
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/95ef3c4e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/dd635af6_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/3fcf2ab7_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/af89a04a_z.jpg"
    )

    // 400 dp inside the 8 dp vertical padding, 416 dp overall.
    val modifier = Modifier
        .padding(vertical = 8.dp)
        .height(400.dp)

    ImageGallery(urls, modifier)
}

/**
 * Six distinct images at 200 dp, with no callbacks passed.
 */
@Composable
fun LazyItemScope.ImageGalleryPreview3() {
    val urls = listOf(
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/95ef3c4e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/dd635af6_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/3fcf2ab7_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/af89a04a_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/b24a5b0e_z.jpg",
        "https://i.travelapi.com/hotels/35000000/34860000/34853300/34853233/f62a1a0e_z.jpg"
    )

    val modifier = Modifier
        .padding(vertical = 8.dp)
        .height(200.dp)

    ImageGallery(urls, modifier)
}
