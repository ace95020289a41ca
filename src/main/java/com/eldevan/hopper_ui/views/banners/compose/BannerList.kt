/*
 * Adds one lazy-list item per banner, and each item is drawn by BannerView with the same modifier.
 */
package com.eldevan.hopper_ui.views.banners.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

fun LazyListScope.bannerItems(banners: List<FlatAnnouncementBanner>, modifier: Modifier = Modifier) {
    // Keys come from uniqueId, so banners in one list must not share an id, and a null contentType
    // puts every item in one group.
    items(banners.size, key = { banners[it].uniqueId }, contentType = { null }) {
        BannerView(banner = banners[it], modifier = modifier)
    }
}
