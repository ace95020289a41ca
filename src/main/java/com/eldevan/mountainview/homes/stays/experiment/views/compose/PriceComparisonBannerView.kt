/*
 * Renders a price comparison banner as a bordered card. A bold heading from the banner's
 * description sits above a row that splits into two equal halves, one per side, with a vertical
 * divider between them. Each half is drawn by the private BannerComponent, which shows that side's
 * description above a blue tappable label that calls the side's own onClick.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.ui.core.model.PriceComparisonBanner
import com.eldevan.mountainview.homes.ui.core.model.PriceComparisonBannerComponent

@Composable
fun PriceComparisonBannerView(
    banner: PriceComparisonBanner,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before the clip, so any size or padding it sets applies outside
    // the rounded clip and the card.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(TINY_MARGIN)),
        shape = RoundedCornerShape(SMALL_MARGIN),
        border = BorderStroke(STROKE_THICK, GRAY_30),
        elevation = MICRO_MARGIN,
    ) {
        Column(
            modifier = Modifier
                .padding(NARROW_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextStateView(
                text = banner.description,
                textStyle = TextStyles.subheading2Bold,
                color = GRAY_80,
            )

            // Min intrinsic height makes the row as tall as its taller side. This gives the
            // divider's fillMaxHeight a bounded target, so the line matches the content instead of
            // stretching to all the height the row is offered.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(top = TINY_MARGIN),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both sides take weight 1f, so they share equally whatever width the divider
                // leaves. For example, in a 300dp row with a 1dp stroke and 8dp margins, the
                // divider takes 17dp and each side gets 141.5dp.
                BannerComponent(
                    component = banner.leftSide,
                    modifier = Modifier.weight(1f),
                )
                // Padding comes before width, so the divider's slot is STROKE_THICK plus
                // NARROW_MARGIN on each side, while the visible line stays STROKE_THICK wide.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = NARROW_MARGIN)
                        .width(STROKE_THICK),
                    color = GRAY_30,
                )
                BannerComponent(
                    component = banner.rightSide,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@Composable
private fun BannerComponent(
    component: PriceComparisonBannerComponent,
    modifier: Modifier = Modifier
) {
    // The end padding is added after the caller's weight modifier, which keeps each side's text
    // away from the divider.
    Column(
        modifier = modifier
            .padding(end = TINY_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextStateView(
            text = component.description,
            textStyle = TextStyles.caption2,
            color = GRAY_80,
            modifier = Modifier.padding(bottom = TINY_MARGIN),
        )

        TextStateView(
            text = component.buttonLabel,
            textStyle = TextStyles.caption2,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = component.onClick
            ),
            color = BLUE_50
        )
    }
}
