/*
 * Draws a tappable cross-sell card whose layout, text, images and colors all come from one
 * CrossSellBannerData value. The outer Box shapes the card and routes taps to data.onClick.
 * Inside, an optional background image lies under a row made of a leading image slot, a text
 * column and a trailing arrow. The only per-call state is what `remember` keeps: the click
 * interaction source and the two parsed colors. The preview at the end stacks four sample
 * configurations.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.cross.sell.views.filghts.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.databinding.htmlValue
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * Modifier order matters here. The data margins come before shadow and clip, so they act as outer
 * spacing rather than card padding. The shadow comes before the clip so it is drawn outside the
 * rounded shape, and clickable comes last so the bounded ripple stays inside the clipped card. The
 * caller's modifier is outermost, so its padding adds to the data margins.
 */
@Composable
fun CrossSellBanner(
    data: CrossSellBannerData,
    modifier: Modifier = Modifier,
) {
    // Read once at composition level so the ImageRequest builder for the leading image has a
    // Context to build with.
    val context = LocalContext.current

    // A zero elevation skips the shadow and a zero corner radius skips the clip, leaving the
    // modifier unchanged. Color.parseColor throws IllegalArgumentException for a string it cannot
    // parse, so backgroundColor must be a valid color string such as "#E4F9FA".
    Box(
        modifier = modifier
            .padding(
                start = data.marginStart,
                top = data.marginTop,
                end = data.marginEnd,
                bottom = data.marginBottom
            )
            .let { if (data.elevation != 0.dp) it.shadow(data.elevation, shape = RoundedCornerShape(data.cornerRadius)) else it }
            .let { if (data.cornerRadius != 0.dp) it.clip(RoundedCornerShape(data.cornerRadius)) else it }
            .let { modifier ->
                data.backgroundColor?.let { backgroundColor ->
                    // Parsed once; later changes to the color string are not picked up
                    modifier.background(remember { Color(android.graphics.Color.parseColor(backgroundColor)) })
                } ?: modifier
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = { data.onClick() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Emitted first so it paints beneath the Row. matchParentSize sizes it to the Box without
        // taking part in the Box's measurement, and FillBounds stretches it to fill the card
        // regardless of aspect ratio.
        data.backgroundImageUrl?.let { backgroundImageUrl ->
            AsyncImage(
                model = backgroundImageUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        // Only vertical padding is set here; the horizontal insets come from paddingStart on the
        // image slot and paddingEnd on the arrow.
        Row(
            modifier = Modifier
                .padding(top = data.paddingTop, bottom = data.paddingBottom),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // One shared modifier is used so the Spacer reserves exactly the space the image would
            // take. For example, with paddingStart 16dp and imageSize 50dp, the text column starts
            // 66dp in whether or not an image is present.
            val imageModifier = Modifier
                .padding(start = data.paddingStart)
                .size(data.imageSize)

            // A null imageUrl falls through to the Spacer, so the text does not shift left.
            if (data.imageUrl != null) {
                // Crossfade fades the image in once loading finishes. ContentScale.Inside only
                // scales down, so a small source image stays at its own size inside the imageSize
                // box.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(data.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = ContentScale.Inside
                )
            } else {
                Spacer(modifier = imageModifier)
            }

            // weight(1f) gives the column all the width left after the image slot and the arrow,
            // which keeps the arrow pinned at the end however long the text is.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // The NARROW_MARGIN on each side separates the text from the image slot and from
                // the arrow.
                TextStateView(
                    textState = data.title,
                    textStyle = data.titleStyle,
                    modifier = Modifier.padding(horizontal = NARROW_MARGIN)
                )

                // MINI_MARGIN on top separates the message from the title; the horizontal padding
                // matches the title so both lines start at the same x.
                TextStateView(
                    textState = data.message,
                    textStyle = data.messageStyle,
                    modifier = Modifier.padding(
                        start = NARROW_MARGIN,
                        top = MINI_MARGIN,
                        end = NARROW_MARGIN
                    )
                )

            }

            // Like the background color, the tint is parsed once without a key, and an unparsable
            // iconTint string throws from parseColor.
            Icon(
                painter = painterResource(R.drawable.ic_system_forward),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = data.paddingEnd)
                    .size(SMALL_ICON_SIZE),
                tint = remember { Color(android.graphics.Color.parseColor(data.iconTint)) }
            )
        }
    }
}

/**
 * Shows four variants: a background image with no leading image, a leading image with no message,
 * a two-line message with a 72dp image, and a banner with uneven padding and margins.
 */
@Composable
@Preview
fun PreviewCrossSellBanner() {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Leading slot is a 50dp Spacer; the background image stretches behind the text.
        CrossSellBanner(
            data = CrossSellBannerData(
                title = "Get <color name='#4C9C35'>$50 off</color> Miami Homes!".htmlValue,
                titleStyle = TextStyles.subheading2Bold,
                message = TextState.gone,
                messageStyle = TextStyles.body2Bold,
                imageUrl = null,
                imageSize = 50.dp,
                backgroundImageUrl = "https://cdn.travel.example/homes/custom-miami-voucher-banner-background.png",
                backgroundColor = "#E4F9FA",
                iconTint = "#01AAE4",
                onClick = { },
                onViewed = { },
                paddingTop = 16.dp,
                paddingBottom = 16.dp,
                paddingStart = 16.dp,
                paddingEnd = 16.dp,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(WIDE_MARGIN)
        )

        // Same card but with a leading image in place of the background image.
        CrossSellBanner(
            data = CrossSellBannerData(
                title = "Get <color name='#4C9C35'>$50 off</color> Atlanta Homes!".htmlValue,
                titleStyle = TextStyles.subheading2Bold,
                message = TextState.gone,
                messageStyle = TextStyles.body2Bold,
                imageUrl = "https://cdn.travel.example/ds/Scene/Installments/Physical-Address-bg@3x.png",
                imageSize = 50.dp,
                backgroundImageUrl = null,
                backgroundColor = "#E4F9FA",
                iconTint = "#01AAE4",
                onClick = { },
                onViewed = { },
                paddingTop = 16.dp,
                paddingBottom = 16.dp,
                paddingStart = 16.dp,
                paddingEnd = 16.dp,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(WIDE_MARGIN)
        )

        // The message contains a newline plus nested bold and color markup, so the column grows to
        // two or more lines and the row centres the 72dp image against it.
        CrossSellBanner(
            data = CrossSellBannerData(
                title = "<color name='#4C9C35'>Book a home</color>".htmlValue,
                titleStyle = TextStyles.body2Bold,
                message = "You’ve got free money! \n<b><color name='#606060'>Take <color name='#4C9C35'>$50 off</color> Homes in Miami.</color>".htmlValue,
                messageStyle = com.eldevan.compose.style.TextStyles.body1,
                imageUrl = "https://cdn.travel.example/ds/Scene/Installments/Physical-Address-bg@3x.png",
                imageSize = 72.dp,
                backgroundImageUrl = null,
                backgroundColor = "#E4F9FA",
                iconTint = "#60B955",
                onClick = { },
                onViewed = { },
                paddingTop = 16.dp,
                paddingBottom = 16.dp,
                paddingStart = 16.dp,
                paddingEnd = 16.dp,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(WIDE_MARGIN)
        )

        // marginEnd 16dp and marginBottom 8dp sit inside the caller's WIDE_MARGIN, so the card's
        // right edge is inset by WIDE_MARGIN plus 16dp. paddingEnd 24dp then places the arrow 24dp
        // inside that edge.
        CrossSellBanner(
            data = CrossSellBannerData(
                title = "<color name='#4C9C35'>Book a home</color>".htmlValue,
                titleStyle = TextStyles.body2Bold,
                message = "Take <color name='#4C9C35'>$50</color> off Homes in Atlanta.".htmlValue,
                messageStyle = com.eldevan.compose.style.TextStyles.body1,
                imageUrl = "https://cdn.travel.example/homes/markets/new_orleans.jpeg",
                imageSize = 72.dp,
                backgroundImageUrl = null,
                backgroundColor = "#E4F9FA",
                iconTint = "#00959D",
                onClick = { },
                onViewed = { },
                paddingTop = 16.dp,
                paddingBottom = 24.dp,
                paddingStart = 16.dp,
                paddingEnd = 24.dp,
                marginEnd = 16.dp,
                marginBottom = 8.dp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(WIDE_MARGIN)
        )
    }
}
