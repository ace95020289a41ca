/*
 * Renders a dark, translucent rounded card for a product, for use over a video. The card shows an
 * optional image, a one-line title and an optional subtitle, and it adds a filled tap button only
 * when the content carries a link handler. Tapping that button calls the handler directly. The
 * singleton holds a composable lambda that draws a cropped, rounded thumbnail when given a painter
 * and draws nothing when given null. The top-level radius and colour values style the card and the
 * button.
 */
package com.eldevan.growth.ads.ui.videofeed.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.modifier.size
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.textValue
import com.eldevan.growth.ads.R
import com.eldevan.growth.ads.ui.videofeed.State

// Named apart from the class the Compose compiler generates for this file, which it would clash with.
object VideoFeedHotelDetailsCtaComposableSingletons {
    // Thumbnail of the hotel image, sized like a slider thumb with large rounded corners
    val lambda_1: @Composable (Painter?) -> Unit = { image ->
        if (image != null) {
            // Crop scales the painter to fill the square thumbnail size and trims any overflow.
            // The clip after size then rounds the corners of that fixed square.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.slider_thumb_size))
                    .clip(RoundedCornerShape(CORNER_RADIUS_LARGE)),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Corner radius of the outer card background.
 */
val boxCornerRadius = 11.dp

/**
 * Fill colour of the product link button.
 */
val actionButtonColor = Color(0xFF1875EC)

/**
 * Every visual part except the title is optional. Null image, subtitle or link handler each drop
 * that part, and the rest of the row still lays out.
 */
@Composable
fun VideoFeedProductDetailsCta(
    modifier: Modifier,
    content: State.Video.ProductContent,
) {
    // The background is applied before the padding, so the 40%-alpha black fill and its rounded
    // shape cover the padded area too.
    Box(
        modifier = modifier
            .background(
                color = Color.Black.copy(alpha = 0.4f),
                shape = RoundedCornerShape(boxCornerRadius)
            )
            .padding(TINY_MARGIN)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMALL_MARGIN),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The painter passed to the callback may be null. In that case no Image is emitted,
            // and the row starts with the text column.
            content.image?.let { image ->
                PainterDrawableState(image) { painter ->
                    painter?.let { Image(painter = it, contentDescription = null) }
                }
            }
            // The weight makes this column take whatever width is left after the image and button
            // are measured. A long title is then cut off instead of pushing the button out of the
            // row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MICRO_MARGIN),
                horizontalAlignment = Alignment.Start
            ) {
                // A line height equal to the font size (16sp) keeps the single title line tight.
                TextStateView(
                    text = content.title,
                    style = TextStyles.body1.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 16.sp
                    ),
                    color = Color.White,
                    maxLines = 1
                )
                // The subtitle has no maxLines limit, so it may wrap inside the weighted column.
                content.subtitle?.let {
                    TextStateView(
                        text = it,
                        style = TextStyles.body1.copy(
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 11.sp
                        ),
                        color = Color.White,
                    )
                }
            }

            // The button exists only when a handler is supplied, so content without a link shows
            // no tappable area.
            content.onProductLinkTapped?.let { onProductLinkTapped ->
                Box(
                    modifier = Modifier
                        .background(
                            color = actionButtonColor,
                            shape = RoundedCornerShape(CORNER_RADIUS_LARGE)
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = onProductLinkTapped,
                        ),
                    propagateMinConstraints = true
                ) {
                    // The padding sits inside the clickable Box, so the whole padded label area
                    // responds to taps and shows the ripple.
                    TextStateView(
                        text = R.string.video_feed_hotel_tap_cta.textValue,
                        style = TextStyles.body1.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 14.sp
                        ),
                        color = Color.White,
                        maxLines = 1,
                        modifier = Modifier.padding(
                            horizontal = NARROW_MARGIN,
                            vertical = TINY_MARGIN
                        )
                    )
                }
            }
        }
    }
}
