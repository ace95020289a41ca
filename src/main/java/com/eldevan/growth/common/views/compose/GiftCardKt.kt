/*
 * Renders a gift offer as a rounded, elevated card row with three parts: an optional image on the
 * left, a text column with an optional badge, a title and a subtitle, and a share button at the
 * end. The caller supplies all the content and a claimed flag. That one flag disables the button,
 * switches its label from the share text to the shared text, and greys the label. The API badge
 * model is mapped here into the view-layer badge model before it is drawn. The image is wrapped in
 * a drawable state that yields a painter only when one is available.
 */
package com.eldevan.growth.common.views.compose

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.badge.BadgeViewCompose
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.htmlValue
import com.eldevan.growth.common.api.Badge
import com.eldevan.growth.common.api.Style
import com.eldevan.mountainview.model.image.CDNImage

/**
 * Holds no state of its own. Compose's Button does not fire onClick while disabled, so shareAction
 * can run only while hasClaimed is false.
 */
@Composable
fun GiftCard(
    leftImage: CDNImage,
    badge: Badge?,
    title: TextState,
    subtitle: TextState,
    hasClaimed: Boolean,
    shareButtonText: TextState,
    sharedButtonText: TextState,
    modifier: Modifier = Modifier,
    shareAction: () -> Unit
) {

    // The caller's modifier comes first in the chain, so anything the caller adds is applied
    // before the fixed full width, the 2dp padding and the transparent background.
    Card(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .padding(2.dp)
            .background(Color.Transparent, shape = RectangleShape),
        shape = RoundedCornerShape(20.dp),
        elevation = 2.dp
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            // One local value is used both as the remember key and for the size maths, so the two
            // always refer to the same image.
            val image = leftImage
            // Keyed on the image, so a new image gets a new drawable state.
            val leftImageDrawableState by remember(image) { derivedStateOf { DrawableState.Value(image) } }
            // When the painter is null, nothing is emitted and no space is reserved, so the text
            // column starts at the card's left edge.
            leftImageDrawableState.PainterDrawableState { painter ->
                if (painter != null) {
                    // Image size comes from the aspect ratio, scaled down by the screen density
                    Image(
                        painter,
                        contentDescription = null,
                        modifier = Modifier
                            .width((image.aspectRatio.width / Resources.getSystem().displayMetrics.density).dp)
                            .height((image.aspectRatio.height / Resources.getSystem().displayMetrics.density).dp)
                            .padding(end = 10.dp),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
            // weight(1f) gives the text column whatever width the image and button leave. Long
            // text therefore ellipsizes instead of pushing the button out of the row.
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // With no badge, nothing is drawn here, and the title may then use two lines.
                badge?.let {
                    val badgeWidget = it.run {
                        val badgeStyle = style
                        // A null style builds the view badge without a style argument, so it keeps
                        // that constructor's default.
                        if (badgeStyle != null) {
                            com.eldevan.mountainview.views.badge.Badge(
                                text = text.htmlValue,
                                color = ColorResource.Hex(color),
                                style = when (badgeStyle) {
                                    Style.Light -> com.eldevan.mountainview.views.badge.Badge.Style.Light
                                    Style.Solid -> com.eldevan.mountainview.views.badge.Badge.Style.Solid
                                    Style.SolidBordered -> com.eldevan.mountainview.views.badge.Badge.Style.SolidBordered
                                    Style.SolidContrast -> com.eldevan.mountainview.views.badge.Badge.Style.SolidContrast
                                    Style.SolidLargeContrast -> com.eldevan.mountainview.views.badge.Badge.Style.SolidLargeContrast
                                    Style.Pill -> com.eldevan.mountainview.views.badge.Badge.Style.Pill
                                    // LargeSolidPill has no matching view style in this mapping,
                                    // so it falls back to Unknown along with Unknown itself.
                                    Style.LargeSolidPill,
                                    Style.Unknown -> com.eldevan.mountainview.views.badge.Badge.Style.Unknown
                                }
                            )
                        } else {
                            com.eldevan.mountainview.views.badge.Badge(
                                text = text.htmlValue,
                                color = ColorResource.Hex(color)
                            )
                        }
                    }
                    BadgeViewCompose(model = badgeWidget)
                }
                // The title gets two lines only when the subtitle value is null and there is no
                // badge. For example, a badge with a null subtitle still limits the title to one
                // line.
                TextStateView(
                    title,
                    TextStyle(
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 16.sp,
                        lineHeight = 16.sp
                    ),
                    color = GRAY_70,
                    maxLines = if (subtitle.value != null || badge != null) 1 else 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The subtitle is passed through even when its value is null, and is always
                // limited to a single ellipsized line.
                TextStateView(
                    subtitle,
                    TextStyle(
                        fontWeight = FontWeight.Normal,
                        fontSize = 13.sp
                    ),
                    color = GRAY_60,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Once claimed, the button is disabled and takes the GRAY_30 disabled background
            // instead of BLUE_50.
            Button(
                enabled = !hasClaimed,
                onClick = shareAction,
                modifier = Modifier.padding(start = 12.dp, end = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = BLUE_50,
                    disabledBackgroundColor = GRAY_30,
                )
            ) {
                // The label text and its colour both follow hasClaimed, so the shared text always
                // appears in GRAY_40 and the share text in PRIMARY.
                TextStateView(
                    if (hasClaimed) sharedButtonText else shareButtonText,
                    TextStyles.body1,
                    color = if (hasClaimed) GRAY_40 else PRIMARY
                )
            }
        }
    }
}
