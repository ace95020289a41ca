/*
 * Stacks banners in one column: every promotion banner first, then every announcement banner, each
 * with TINY_MARGIN of top padding so they sit apart. A null or empty list adds nothing for its
 * kind.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.banners

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.hopper.AnnouncementBannerView
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import com.eldevan.mountainview.views.banner.AnnouncementBanner

@Composable
fun BannersView(
    announcementBanners: List<AnnouncementBanner>?,
    promotionBanners: List<PromotionBanner>?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier styles only the Column. Each banner gets a fresh Modifier, so outer
    // padding or size is not repeated per banner.
    Column(modifier) {
        val hasPromotionBanners = !promotionBanners.isNullOrEmpty()
        if (hasPromotionBanners) {
            promotionBanners?.forEach { banner ->
                MiamiPromotionBannerView(banner, modifier = Modifier.padding(top = TINY_MARGIN))
            }
        }

        val hasAnnouncementBanners = !announcementBanners.isNullOrEmpty()
        if (hasAnnouncementBanners) {
            announcementBanners?.forEach { banner ->
                AnnouncementBannerView(banner, modifier = Modifier.padding(top = TINY_MARGIN)
                )
            }
        }
    }
}
