/*
 * Shows a Coil-loaded image whose URL CDNImageUrlCreator builds from the screen density and an
 * asset name, optionally tinted by a color given as a string.
 */
package com.eldevan.mountainview.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage

import com.eldevan.mountainview.utils.CDNImageUrlCreator

@Composable
fun CDNImage(
    modifier: Modifier = Modifier,
    contentDescription: String?,
    asset: String,
    contentScale: ContentScale = ContentScale.Fit,
    tint: String? = null,
) {
    // Density is truncated to an integer before building the URL, so 2.75 becomes 2 and 1.5
    // becomes 1.
    val url = CDNImageUrlCreator.createUrl(LocalContext.current.resources.displayMetrics.density.toInt(), asset)
    val colorFilter =
        remember(tint) {
            // A null tint gives no filter; a non-null tint is parsed by parseColor, which throws
            // on unknown strings, and remember keeps the filter until tint changes.
            tint?.let { ColorFilter.tint(Color(android.graphics.Color.parseColor(tint))) }
        }
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
