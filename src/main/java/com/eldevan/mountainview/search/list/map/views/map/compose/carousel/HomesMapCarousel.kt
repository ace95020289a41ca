/*
 * Lays out a map screen's overlay as a top-aligned column: an optional remote UI entry point, a
 * banner row, then a horizontally paged carousel of homes. The pager's position lives in a
 * PagerState owned by the caller, so the caller can read or drive scrolling. Each page is either a
 * home card or a placeholder of the same size.
 */
package com.eldevan.mountainview.search.list.map.views.map.compose.carousel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.eldevan.mountainview.homes.ui.core.compose.views.banners.BannersView
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.search.list.map.views.R
import com.eldevan.mountainview.search.list.map.views.map.model.HomesCarouselItem
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.remote_ui.android.views.component.RemoteUIEntryPointsView

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomesMapCarousel(
    banners: List<AnnouncementBanner>?,
    promotionBanners: List<PromotionBanner>?,
    remoteUIEntryPoint: RemoteUIEntryPoint?,
    items: List<HomesCarouselItem>,
    carouselSate: PagerState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Showing and hiding are animated when the entry point switches between null and non-null;
        // the null check inside is still needed because the content lambda only receives the
        // current value.
        AnimatedVisibility(visible = remoteUIEntryPoint != null) {
            remoteUIEntryPoint?.let {
                RemoteUIEntryPointsView(
                    remoteUIEntryPoint.environment,
                    remoteUIEntryPoint.components
                )
            }
        }

        // Both banner lists pass through as given, nulls included, with a narrow horizontal
        // margin.
        BannersView(
            banners,
            promotionBanners,
            Modifier.padding(horizontal = NARROW_MARGIN)
        )

        // Page count follows the list size, so an empty list yields no pages. Keying by item id
        // ties each page to its item rather than its position, so ids should be distinct.
        HorizontalPager(
            count = items.size,
            state = carouselSate,
            itemSpacing = TINY_MARGIN,
            verticalAlignment = Alignment.CenterVertically,
            key = { items[it].id }
        ) { index ->
            when (val item = items[index]) {
                is HomesCarouselItem.HomesItem -> {
                    // Padding and height match the placeholder branch, so swapping a placeholder
                    // for a real card keeps the page size unchanged.
                    CarouselItem(
                        item.data, Modifier
                            .padding(NARROW_MARGIN)
                            .height(dimensionResource(R.dimen.item_gallery_height))
                    )
                }
                is HomesCarouselItem.CarouselItemPlaceholder -> {
                    PlaceholderItem(
                        Modifier
                            .padding(NARROW_MARGIN)
                            .height(dimensionResource(R.dimen.item_gallery_height))
                    )
                }
            }
        }
    }
}
