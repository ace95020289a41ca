/*
 * Renders one flash-deal card for an onboarding notifications screen, with a discount sticker laid
 * over its top-right corner. Deal builds a fixed-width Box with two children: an elevated, rounded
 * Surface stacking the image, location text and expiration badge, then a second Box that pins the
 * sticker to the top end. DealPreview calls Deal with fixed sample data.
 */
package com.eldevan.growth.onboarding.views.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource

import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.R
import com.eldevan.growth.onboarding.views.common.Badge
import com.eldevan.growth.onboarding.views.common.CDNImageData
import com.eldevan.growth.onboarding.views.common.Sticker
import com.eldevan.growth.onboarding.views.common.theme.OnboardingTextStyles
import com.eldevan.mountainview.composable.CDNImage

@Composable
fun Deal(deal: OnboardingView.NotificationsWithFlashDealsData.FlashDeal, modifier: Modifier = Modifier) {

    // The outer width comes from a dimension resource, and both children are sized against it. The
    // caller's modifier goes to the Surface, not to this Box.
    Box(Modifier.width(dimensionResource(id = R.dimen.flash_deal_width))) {
        // The MINI_MARGIN padding comes after the caller's modifier, so it insets the card inside
        // the outer Box and leaves space around it for the shadow.
        Surface(
            modifier = modifier
                .padding(MINI_MARGIN),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.rounded_background_radius)),
            elevation = MINI_MARGIN,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CDNImage(contentDescription = null, asset = deal.image.asset, contentScale = ContentScale.Fit)
                Text(
                    text = deal.location,
                    modifier = Modifier.padding(horizontal = TINY_MARGIN, vertical = MICRO_MARGIN),
                    style = OnboardingTextStyles.flashDealTitle,
                )
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Badge(
                        deal.expiration.icon,
                        deal.expiration.text,
                        Color(android.graphics.Color.parseColor(deal.expiration.backgroundColor)),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MICRO_MARGIN)
                    )
                }
                // The gap keeps the badge from touching the card's bottom edge.
                Spacer(Modifier.size(TINY_MARGIN))
            }
        }
        // This Box comes after the Surface, so it draws on top. It fills the fixed outer width,
        // and TopEnd places the sticker at the top-right corner.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
            Sticker(deal.discountSticker)
        }
    }
}

@Composable
fun DealPreview() {
    // The sticker text, with its markup tags, goes to Sticker unchanged.
    Deal(
        deal = OnboardingView.NotificationsWithFlashDealsData.FlashDeal(
            image = CDNImageData("adhoc/Cities/NewYork"),
            location = "New York",
            expiration = OnboardingView.NotificationsWithFlashDealsData.Badge(
                icon = CDNImageData(
                    "ds/Icon/Amenity/24hrAccess",
                    tint = "#60B955"
                ),
                text = "Expires 4 hrs",
                backgroundColor = "#EBF8E9"
            ),
            discountSticker = "<b>$50</b> <font size='10'>OFF</font>"
        )
    )
}
