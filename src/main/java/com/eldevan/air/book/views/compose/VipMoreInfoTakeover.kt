/*
 * Draws a full-screen white takeover: a fixed close button at the top, then a scrolling body with
 * a large image, a title and subtitle, one icon-and-text row per info item, and two full-width
 * action buttons. Every action comes from the caller. onClose is invoked by the close icon, and
 * each Cta brings its own label and onClick. The only state kept here is the scroll position.
 */
package com.eldevan.air.book.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.air.book.views.models.VipRowItem
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.BUTTON_CORNER_RADIUS
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.composable.CDNImage
import com.eldevan.mountainview.model.image.CDNImage

/**
 * Stateless apart from scrolling. The caller owns every callback and label. If infoRows is empty,
 * no rows are drawn and the buttons follow the subtitle directly.
 */
@Composable
fun VipMoreInfoTakeover(
    icon: CDNImage,
    title: String,
    subtitle: String,
    infoRows: List<VipRowItem.ItemRow>,
    primaryCta: VipRowItem.Cta,
    secondaryCta: VipRowItem.Cta,
    onClose: () -> Unit,
) {
    // systemBarsPadding comes before background, so only the area inside the system bar insets is
    // painted white. Everything below sits clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(color = Color.White, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close button sits outside the scrolling column, so it stays in place while the body
        // scrolls.
        IconButton(onClick = onClose) {
            Icon(
                modifier = Modifier.size(20.dp),
                imageVector = Icons.Filled.Close,
                tint = GRAY_60,
                contentDescription = "Close",
            )
        }

        // fillMaxSize is applied before verticalScroll, so it sets the visible viewport, and the
        // content inside can grow taller and scroll. Children are centered by default; the texts
        // below override this.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = WIDE_MARGIN)
                .padding(bottom = WIDE_MARGIN)
                .verticalScroll(state = rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes the image decorative for accessibility services. Its
            // size is fixed at 185 by 175 dp, whatever the asset's own dimensions.
            CDNImage(
                contentDescription = null,
                modifier = Modifier.size(width = 185.dp, height = 175.dp),
                asset = icon.asset,
                tint = icon.tint,
            )

            Spacer(Modifier.height(NARROW_MARGIN))

            // fillMaxWidth with TextAlign.Start keeps the title left-aligned even though the
            // parent column centers its children. The subtitle below uses the same pattern.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start),
                textAlign = TextAlign.Start,
                style = TextStyles.heading2,
                text = title,
                color = GRAY_80,
            )

            Spacer(Modifier.height(SMALL_MARGIN))

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start),
                textAlign = TextAlign.Start,
                style = TextStyles.body1,
                text = subtitle,
                color = GRAY_60,
            )

            Spacer(Modifier.height(NARROW_MARGIN))

            // Rows are drawn in list order, one per item. The icon and the text column are both
            // top-aligned, so a multi-line title or subtitle grows downward from the icon's top
            // edge.
            infoRows.forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    CDNImage(
                        contentDescription = null,
                        modifier = Modifier.size(SMALL_ICON_SIZE),
                        asset = row.icon.asset,
                        tint = row.icon.tint,
                    )

                    Spacer(modifier = Modifier.width(TINY_MARGIN))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = row.title,
                            color = GRAY_80,
                            style = TextStyles.body2Bold,
                        )
                        // This spacer is drawn even when there is no subtitle, so a row without a
                        // subtitle still keeps MINI_MARGIN below its title.
                        Spacer(modifier = Modifier.height(MINI_MARGIN))
                        // subtitle is nullable. When it is null, only the title line is shown for
                        // that row.
                        row.subtitle?.let {
                            Text(
                                text = it,
                                color = GRAY_60,
                                style = TextStyles.body1,
                            )
                        }
                        // The gap between consecutive rows is MEDIUM_MARGIN from this spacer plus
                        // TINY_MARGIN after the row, and MINI_MARGIN as well sits under each
                        // title.
                        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                    }
                }
                Spacer(Modifier.height(TINY_MARGIN))
            }

            Spacer(modifier = Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A single value applies NARROW_MARGIN on all four sides. Both buttons share it,
                // so they get the same inner padding around their labels.
                val contentPadding = PaddingValues(
                    NARROW_MARGIN,
                )
                // The primary action has a filled BLUE_50 background with white text. The full
                // width and the BUTTON_CORNER_RADIUS corners are shared with the secondary button
                // below.
                TextButton(
                    onClick = primaryCta.onClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(BUTTON_CORNER_RADIUS),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = BLUE_50,
                        contentColor = Color.White,
                    ),
                    contentPadding = contentPadding,
                ) {
                    Text(
                        text = primaryCta.text,
                        style = TextStyles.body1,
                    )
                }

                Spacer(Modifier.height(TINY_MARGIN))

                // The secondary action keeps the same shape, width and padding, but has a
                // transparent background with BLUE_50 text. Only the color differs between the two
                // buttons.
                TextButton(
                    onClick = secondaryCta.onClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(BUTTON_CORNER_RADIUS),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                        contentColor = BLUE_50,
                    ),
                    contentPadding = contentPadding,
                ) {
                    Text(
                        text = secondaryCta.text,
                        style = TextStyles.body1,
                    )
                }
            }
        }
    }
}
