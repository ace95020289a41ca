/*
 * Renders a tappable cross-sell banner whose margins, elevation, corner radius, colours, images,
 * text and padding all come from a CrossSellBannerData instance. One modifier chain on the outer
 * Box applies margins, shadow, rounded clipping, an optional background colour, a view callback
 * and a click handler, in that order. Inside the Box, an optional background image is stretched
 * behind a Row. The Row holds a leading image or an equally sized spacer, a weighted column with
 * title and message, and a trailing forward icon. The only state kept is the remembered parsed
 * colours and the interaction source.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.cross.sell.views.filghts.core.compose

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData

@Composable
fun CrossSellBanner(data: CrossSellBannerData, modifier: Modifier = Modifier) {
    // Order matters here. Padding comes first so the margins sit outside the shadow and clip. The
    // shadow is added before the clip so it is not cut off. Background and clickable follow the
    // clip so the fill and the ripple stay inside the rounded corners.
    val finalModifier = modifier
        .padding(
            start = data.marginStart,
            top = data.marginTop,
            end = data.marginEnd,
            bottom = data.marginBottom
        )
        .let { drawShadow ->
            if (data.elevation != 0.dp) {
                // The shadow uses the same corner radius as the clip, so its outline matches the
                // visible card; a zero elevation adds no shadow at all.
                drawShadow.shadow(
                    data.elevation,
                    RoundedCornerShape(data.cornerRadius)
                )
            } else {
                drawShadow
            }
        }
        .let { drawMask ->
            if (data.cornerRadius != 0.dp) {
                // With a zero radius no clip is added, so the background and ripple fill the whole
                // padded rectangle.
                drawMask.clip(RoundedCornerShape(data.cornerRadius))
            } else {
                drawMask
            }
        }
        .let {
            // parseColor throws IllegalArgumentException on a malformed string. The parsed colour
            // is remembered keyed on the string, so it is parsed again only when the string changes.
            data.backgroundColor?.let { color ->
                it.background(remember(color) { Color(AndroidColor.parseColor(color)) }, RectangleShape)
            } ?: it
        }
        .onViewVisibleOnce { data.onViewed() }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(true),
            onClick = { data.onClick() }
        )
    // The Box takes its size from the Row, because the background image uses matchParentSize and
    // so fills the Box without enlarging it.
    Box(finalModifier) {
        data.backgroundImageUrl?.let {
            // FillBounds stretches the image to the banner's bounds without keeping its aspect
            // ratio.
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        Row(
            modifier = Modifier.padding(
                top = data.paddingTop,
                bottom = data.paddingBottom
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When imageUrl is null, a Spacer with the same start padding and size takes the
            // image's place, so the text starts at the same position either way.
            data.imageUrl?.let {
                val imageModifier =
                    Modifier.padding(start = data.paddingStart).size(data.imageSize)
                // Inside scales the image down to fit imageSize but never up, and crossfade fades
                // it in once it has loaded.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(it)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = ContentScale.Inside
                )
            } ?: run {
                Spacer(modifier = Modifier.padding(start = data.paddingStart).size(data.imageSize))
            }
            // weight(1f) gives the text column all the width left after the image and icon, which
            // keeps the icon at the far end of the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                TextStateView(
                    textState = data.title,
                    style = data.titleStyle,
                    modifier = Modifier.padding(horizontal = NARROW_MARGIN),
                )
                // The message sits MINI_MARGIN below the title and shares its horizontal inset.
                TextStateView(
                    textState = data.message,
                    style = data.messageStyle,
                    modifier = Modifier.padding(
                        start = NARROW_MARGIN,
                        top = MINI_MARGIN,
                        end = NARROW_MARGIN,
                    ),
                )
            }
            // iconTint must be a colour string parseColor accepts. Like the background colour, it
            // is remembered keyed on its string value.
            Icon(
                painter = painterResource(id = R.drawable.ic_system_forward),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = data.paddingEnd)
                    .size(SMALL_ICON_SIZE),
                tint = remember(data.iconTint) { Color(AndroidColor.parseColor(data.iconTint)) }
            )
        }
    }
}
