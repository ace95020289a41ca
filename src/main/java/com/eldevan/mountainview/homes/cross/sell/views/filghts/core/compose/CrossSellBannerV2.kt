/*
 * Draws a tappable flights cross-sell banner from one CrossSellBannerData. A fixed title row with
 * a sparkles icon sits above a content row, which may have a background image behind it. The
 * content row shows an optional image (or an equal-sized spacer), a title and message, and a
 * tinted forward arrow. The data object supplies the text, styles, sizes, paddings and image URLs,
 * and also the onViewed and onClick callbacks, which the outer Column's modifiers call.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.core.compose

import android.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.composed
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData

@Composable
fun CrossSellBannerV2(
    data: CrossSellBannerData,
    modifier: Modifier = Modifier
) {
    // For example, 0.dp skips clipping, while 12.dp clips the whole banner, background image
    // included, to 12.dp rounded corners.
    val hasCornerRadius = data.cornerRadius != 0.dp
    Column(
        modifier = modifier
            // Clip to rounded corners only when a corner radius is set
            .composed {
                // Returning this leaves the modifier chain unchanged.
                if (hasCornerRadius) then(clip(RoundedCornerShape(data.cornerRadius))) else this
            }
            .onViewVisibleOnce(onViewVisible = data.onViewed)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                data.onClick.invoke()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment lines the sparkles image up with the bottom of the title, and the
        // title's weight(1f) pushes the image to the right edge.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(id = R.string.homes_cross_sell_banner_v2_title),
                modifier = Modifier.weight(1f),
                color = ACCENT,
                style = TextStyles.heading2,
                fontWeight = FontWeight.W600
            )
            Image(
                painter = painterResource(R.drawable.ic_bunmoji_sparkles),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = NARROW_MARGIN)
                    .size(BIG_ICON_SIZE)
            )
        }
        Box(
            modifier = Modifier.padding(top = NARROW_MARGIN),
            contentAlignment = Alignment.TopStart
        ) {
            // With matchParentSize the background stretches to the size the Row below gives the
            // Box and never makes the banner larger; FillBounds scales it to fit without keeping
            // its aspect ratio.
            data.backgroundImageUrl?.let { backgroundImageUrl ->
                AsyncImage(
                    model = backgroundImageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .matchParentSize()
                )
            }
            Row(
                modifier = Modifier.padding(top = data.paddingTop, bottom = data.paddingBottom),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When imageUrl is null, the Spacer keeps the text column at the same offset as it
                // would have with an image. The Spacer also adds paddingStart: with paddingStart
                // 8.dp and imageSize 48.dp it takes 56.dp of width, while a loaded image takes
                // only 48.dp.
                data.imageUrl?.let {
                    // The request loads data.imageUrl directly, not the let parameter, and
                    // cross-fades the image in once it loads.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(data.imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(data.imageSize),
                        contentScale = ContentScale.Inside
                    )
                } ?: Spacer(
                    modifier = Modifier
                        .padding(start = data.paddingStart)
                        .size(data.imageSize),
                )

                // weight(1f) gives the text all width left after the image and arrow, so long text
                // wraps here and the arrow stays at the row's end.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
                ) {
                    TextStateView(
                        data.title,
                        data.titleStyle,
                        modifier = Modifier.padding(horizontal = NARROW_MARGIN)
                    )
                    // MINI_MARGIN above separates the message from the title, and the horizontal
                    // insets match the title's so both lines start at the same x.
                    TextStateView(
                        data.message,
                        data.messageStyle,
                        modifier = Modifier
                            .padding(
                                start = NARROW_MARGIN,
                                top = MINI_MARGIN,
                                end = NARROW_MARGIN,
                                bottom = 0.dp
                            )
                    )
                }
                // Color.parseColor throws IllegalArgumentException on an unparseable string.
                // Remembered with iconTint as its key, so a later iconTint change is picked up.
                val tint = remember(data.iconTint) { ComposeColor(Color.parseColor(data.iconTint)) }
                // The arrow has no content description and no click handler of its own; a tap
                // anywhere on the banner, this arrow included, goes to the outer Column's
                // clickable.
                Icon(
                    painter = painterResource(id = R.drawable.ic_system_forward),
                    contentDescription = null,
                    modifier = Modifier.size(SMALL_ICON_SIZE),
                    tint = tint
                )
            }
        }
    }
}
