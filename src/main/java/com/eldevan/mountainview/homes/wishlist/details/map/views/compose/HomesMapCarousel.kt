/*
 * Draws the wishlist map carousel as a horizontal pager with one page per item, driven by pager
 * state the caller owns. Each page shows a carousel card for a real item or a placeholder, and
 * both use the same padding and height so they line up.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.ui.core.compose.item.map.CarouselItem
import com.eldevan.mountainview.homes.ui.core.compose.item.map.PlaceholderItem
import com.eldevan.mountainview.homes.wishlist.details.map.views.R
import com.eldevan.mountainview.homes.wishlist.details.map.views.model.HomesWishlistCarouselMapItem

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomesMapCarousel(
    items: List<HomesWishlistCarouselMapItem>,
    carouselSate: PagerState,
    modifier: Modifier = Modifier,
) {
    HorizontalPager(
        count = items.size,
        modifier = modifier,
        state = carouselSate,
        itemSpacing = TINY_MARGIN,
        verticalAlignment = Alignment.CenterVertically,
        key = { page -> items[page].id },
    ) { page ->
        val item = items[page]

        // Any subtype other than Item or Placeholder leaves its page empty.
        when (item) {
            is HomesWishlistCarouselMapItem.Item -> CarouselItem(
                item = item.data,
                modifier = Modifier
                    .padding(NARROW_MARGIN)
                    .height(dimensionResource(id = R.dimen.item_gallery_height)),
            )
            is HomesWishlistCarouselMapItem.Placeholder -> PlaceholderItem(
                modifier = Modifier
                    .padding(NARROW_MARGIN)
                    .height(dimensionResource(id = R.dimen.item_gallery_height)),
            )
            else -> {}
        }
    }
}
