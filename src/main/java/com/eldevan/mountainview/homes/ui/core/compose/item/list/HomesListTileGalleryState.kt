/*
 * Builds a per-page image load callback for a tile gallery that reports only load errors and
 * ignores every other painter state.
 */
package com.eldevan.mountainview.homes.ui.core.compose.item.list

import coil.compose.AsyncImagePainter
import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem

fun homesListTileGalleryState(
    item: HomesListTileDataItem
) = { page: Int, state: AsyncImagePainter.State ->
    when (state) {
        is AsyncImagePainter.State.Error -> {
            // The page index picks the matching entry of imageUrls, so it must lie within that
            // list.
            item.onImageLoadFailed.invoke(item.imageUrls[page], state.result.throwable)
        }
        else -> {
            // do nothing
        }
    }
}
