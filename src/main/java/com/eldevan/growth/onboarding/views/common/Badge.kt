/*
 * Draws a small rounded badge: an elevated surface in the caller's colour holding a CDN icon
 * followed by a text label, with spacing and corner radius taken from shared dimensions and
 * resources.
 */
package com.eldevan.growth.onboarding.views.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.growth.onboarding.views.R
import com.eldevan.growth.onboarding.views.common.theme.OnboardingTextStyles
import com.eldevan.mountainview.composable.CDNImage

@Composable
fun Badge(icon: CDNImageData, text: String, backgroundColor: Color, modifier: Modifier = Modifier) {
    // The caller's modifier gets the padding before the Surface applies its shape and colour, so
    // the margin sits outside the rounded background rather than inside it.
    Surface(
        modifier = modifier.padding(MINI_MARGIN),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.rounded_background_radius)),
        color = backgroundColor,
        elevation = MINI_MARGIN,
    ) {
        // Top alignment keeps the icon level with the first line of text if the label wraps.
        Row(
            modifier = Modifier.padding(vertical = MINI_MARGIN, horizontal = MINI_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CDNImage(
                Modifier.size(dimensionResource(id = R.dimen.flash_deal_expiry_icon_size)),
                null,
                icon.asset,
                tint = icon.tint,
            )
            // Fixed gap between the icon and the label.
            Spacer(modifier = Modifier.size(MINI_MARGIN))
            Text(
                text = text,
                style = OnboardingTextStyles.flashDealBadge,
            )
        }
    }
}

/**
 * Preview-only sample with a hard-coded icon, tint and label; it is private and not used at
 * runtime.
 */
@Preview
@Composable
private fun BadgePreview() {
    Badge(
        icon = CDNImageData("ds/Icon/Amenity/24hrAccess", tint = "#60B955"),
        text = "Expires 4 days",
        backgroundColor = Color.LightGray,
    )
}
