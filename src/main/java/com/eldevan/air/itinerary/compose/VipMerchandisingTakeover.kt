/*
 * Renders a full-width takeover card with a circular icon straddling its top edge, a centered
 * title, an optional subtitle pill, a left-aligned list of icon-and-text rows, and two stacked
 * full-width buttons. The caller supplies all content and both tap callbacks; the composable keeps
 * no state of its own. A Box layers the icon and the content Column at the same top-start origin,
 * so only padding and spacers keep the text from overlapping the icon. The shared size, offset and
 * colour constants below tie the card's top padding to the icon's upward shift.
 */
package com.eldevan.air.itinerary.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.BLUE_20
import com.eldevan.compose.colors.BLUE_30
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.BLUE_60
import com.eldevan.compose.dimens.BUTTON_CORNER_RADIUS
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TAKEOVER_CORNER_RADIUS
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.help.vip.ItemRow
import com.eldevan.mountainview.composable.CDNImage
import com.eldevan.mountainview.model.image.CDNImage as CDNImageModel

val TOP_ICON_SIZE = 54.dp
/**
 * One third of the icon size, so 54dp / 3 = 18dp. The same value pads the card's top and shifts
 * the icon up, so the icon's top 18dp sit above the card background.
 */
val TOP_ICON_OFFSET = TOP_ICON_SIZE / 3
val TOP_ICON_BORDER = 3.dp
/**
 * Opaque ARGB colour shared by the card background and the icon's ring, so the ring blends into
 * the card.
 */
val BACKGROUND_COLOR = Color(0xFFEEFAFF)

@Composable
fun VipMerchandisingTakeover(
    icon: CDNImageModel,
    title: String,
    subtitle: String?,
    items: List<ItemRow>,
    primaryCta: String,
    onTapPrimaryCta: () -> Unit,
    secondaryCta: String,
    onTapSecondaryCta: () -> Unit
) {
    // systemBarsPadding comes before the top padding and the background, so the card clears the
    // system bars and its rounded background starts TOP_ICON_OFFSET below the Box's top edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding()
            .padding(top = TOP_ICON_OFFSET)
            .background(
                color = BACKGROUND_COLOR,
                shape = RoundedCornerShape(
                    topStart = TAKEOVER_CORNER_RADIUS,
                    topEnd = TAKEOVER_CORNER_RADIUS
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Icon is shifted up so it sits across the top edge of the card
        CDNImage(
            modifier = Modifier
                .size(size = TOP_ICON_SIZE + TOP_ICON_BORDER)
                .align(alignment = Alignment.TopCenter)
                .offset(y = -TOP_ICON_OFFSET)
                .border(
                    border = BorderStroke(
                        width = TOP_ICON_BORDER,
                        color = BACKGROUND_COLOR
                    ),
                    shape = CircleShape
                )
                .padding(all = 1.dp),
            contentDescription = null,
            asset = icon.asset,
            tint = icon.tint
        )
        // The Column's own padding plus the first spacer are the only things pushing the title
        // below the icon. The icon extends (54 + 3) - 18 = 39dp into the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = WIDE_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(height = NARROW_MARGIN))

            Text(
                text = title,
                style = TextStyles.heading2,
                textAlign = TextAlign.Center
            )

            // When subtitle is null, both the pill and its leading spacer are skipped, so the
            // title and the first item are separated only by NARROW_MARGIN.
            if (subtitle != null) {

                Spacer(modifier = Modifier.height(height = SMALL_MARGIN))

                // The fill, border and inner padding share one corner radius so the pill keeps a
                // single outline.
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .background(
                            color = BLUE_20,
                            shape = RoundedCornerShape(CORNER_RADIUS_LARGE)
                        )
                        .border(
                            width = 1.dp,
                            color = BLUE_30,
                            shape = RoundedCornerShape(CORNER_RADIUS_LARGE)
                        )
                        .padding(all = TINY_MARGIN),
                    color = BLUE_60,
                    style = TextStyles.caption1,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(height = NARROW_MARGIN))

            // An empty list renders no rows, leaving NARROW_MARGIN plus MEDIUM_MARGIN above the
            // primary button. Each row fills the width with Start arrangement, so the list stays
            // left-aligned inside the centered Column.
            items.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Top vertical alignment keeps this fixed 18dp icon beside the first line when
                    // the title wraps. A null content description leaves the icon out of
                    // accessibility announcements.
                    CDNImage(
                        modifier = Modifier
                            .size(18.dp),
                        contentDescription = null,
                        asset = item.icon.asset,
                        tint = item.icon.tint
                    )
                    Spacer(modifier = Modifier.width(width = TINY_MARGIN))
                    Text(
                        text = item.title,
                        style = TextStyles.body1
                    )
                }
                // This spacer follows every row, including the last, so the final gap before the
                // buttons is TINY_MARGIN plus MEDIUM_MARGIN.
                Spacer(
                    modifier = Modifier.height(height = TINY_MARGIN)
                )
            }

            Spacer(modifier = Modifier.height(height = MEDIUM_MARGIN))

            // The primary button is filled with BLUE_50 and white text. The callback is passed
            // straight through, so every tap invokes it.
            TextButton(
                onClick = onTapPrimaryCta,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(BUTTON_CORNER_RADIUS),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = BLUE_50,
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(all = NARROW_MARGIN),
            ) {
                Text(
                    text = primaryCta,
                    style = TextStyles.body1
                )
            }

            Spacer(modifier = Modifier.height(height = TINY_MARGIN))

            // Shape and content padding match the primary button, so both buttons lay out at the
            // same height. Only the colours differ: a transparent fill with BLUE_50 text.
            TextButton(
                onClick = onTapSecondaryCta,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(BUTTON_CORNER_RADIUS),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = BLUE_50
                ),
                contentPadding = PaddingValues(all = NARROW_MARGIN),
            ) {
                Text(
                    text = secondaryCta,
                    style = TextStyles.body1
                )
            }
        }
    }
}
