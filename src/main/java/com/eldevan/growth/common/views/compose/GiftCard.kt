/*
 * Draws a rounded card with a CDN image on the left, a column of an optional badge, a title and a
 * subtitle in the middle, and a share button on the right. The caller passes every text as a
 * TextState, and the single hasClaimed flag drives the button's label, text colour and enabled
 * state. The only interaction is shareAction, which goes straight to the button's onClick. API
 * badge styles are translated into the view badge's own style enum before rendering.
 */
package com.eldevan.growth.common.views.compose

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.htmlValue
import com.eldevan.growth.common.api.Badge
import com.eldevan.growth.common.api.Style
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.mountainview.views.badge.Badge as ViewBadge

@Composable
fun GiftCard(
    leftImage: CDNImage,
    badge: Badge?,
    title: TextState,
    subtitle: TextState,
    hasClaimed: Boolean,
    shareButtonText: TextState,
    sharedButtonText: TextState,
    modifier: Modifier,
    shareAction: () -> Unit,
) {
    val shape = RoundedCornerShape(20.dp)
    val shadowElevation = 2.dp
    val leftImagePaddingEnd = 10.dp
    // The aspectRatio value is read for its width and height, and those numbers are treated as
    // pixels that are turned into dp with the density below.
    val densityImageSize = leftImage.aspectRatio
    // This is the system-wide display density, not the composition's LocalDensity. For example, a
    // width of 300 at density 3.0 gives 100.dp.
    val density = Resources.getSystem().displayMetrics.density

    // Title styles
    val titleTextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 16.sp,
    )
    val titleTextColor = GRAY_70
    // The title gets two lines only when the subtitle value and the badge are both null. If either
    // one is present, the title is capped at one line. The subtitle view is still composed either
    // way.
    val titleMaxLines = if (subtitle.value != null || badge != null) 1 else 2

    // Subtitle styles
    val subtitleTextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
    )
    val subtitleTextColor = GRAY_60
    val subtitleMaxLines = 1

    // Button styles
    val buttonCornerSize = 16.dp
    val buttonStartPadding = 12.dp
    val buttonEndPadding = 16.dp
    // The card's button is enabled only while hasClaimed is false. Compose then uses this colour
    // when enabled and sharedButtonColor when disabled, so a claimed card shows a grey,
    // non-clickable button.
    val shareButtonColor = BLUE_50
    val sharedButtonColor = GRAY_30
    // This is the text colour, not the background. It is chosen alongside the label so that both
    // flip together when hasClaimed changes.
    val buttonColor = if (hasClaimed) GRAY_40 else PRIMARY
    val buttonText = if (hasClaimed) sharedButtonText else shareButtonText

    // The padding equals the elevation, leaving 2 dp around the card inside the caller's modifier
    // bounds.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(shadowElevation)
            .background(color = Color.Transparent, RectangleShape),
        shape = shape,
        elevation = shadowElevation
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Left Image
            val image =
                remember(leftImage) { derivedStateOf { DrawableState.Value(DrawableResource.CDNImageAsset(leftImage.asset, leftImage.aspectRatio)) } }
            // The painter can be null, in which case nothing is drawn and the text column starts
            // at the card's left edge.
            PainterDrawableState(image.value) { painter ->
                painter?.let {
                    // Width and height are fixed from the pixel sizes. The end padding sits inside
                    // that fixed width, so the visible image is 10 dp narrower than the computed
                    // width.
                    Image(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier
                            .width((densityImageSize.width / density).dp)
                            .height((densityImageSize.height / density).dp)
                            .padding(end = leftImagePaddingEnd),
                        contentScale = ContentScale.FillHeight,
                    )
                }
            }

            // Weight 1 gives the column all the width left between the image and the button, so
            // the button keeps its natural size at the right end. Long titles are ellipsized
            // instead of pushing the button off.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Badge (if any)
                badge?.let {
                    val badgeStyle = it.style
                    // When the badge has no style, the ViewBadge constructor is called without one
                    // and falls back to its own default style.
                    BadgeViewCompose(
                        badge = if (badgeStyle != null) {
                            ViewBadge(
                                text = it.text.htmlValue,
                                color = ColorResource.Hex(it.color),
                                style = when (badgeStyle) {
                                    Style.Light -> ViewBadge.Style.Light
                                    Style.Solid -> ViewBadge.Style.Solid
                                    Style.SolidBordered -> ViewBadge.Style.SolidBordered
                                    Style.SolidContrast -> ViewBadge.Style.SolidContrast
                                    Style.SolidLargeContrast -> ViewBadge.Style.SolidLargeContrast
                                    Style.Pill -> ViewBadge.Style.Pill
                                    // LargeSolidPill has no matching view style and is mapped to
                                    // Unknown, the same as Unknown itself.
                                    Style.LargeSolidPill -> ViewBadge.Style.Unknown
                                    Style.Unknown -> ViewBadge.Style.Unknown
                                }
                            )
                        } else {
                            ViewBadge(
                                text = it.text.htmlValue,
                                color = ColorResource.Hex(it.color),
                            )
                        }
                    )
                }

                // Label
                TextStateView(
                    text = title,
                    textStyle = titleTextStyle,
                    color = titleTextColor,
                    maxLines = titleMaxLines,
                    overflow = TextOverflow.Ellipsis,
                )

                // Subtitle
                TextStateView(
                    text = subtitle,
                    textStyle = subtitleTextStyle,
                    color = subtitleTextColor,
                    maxLines = subtitleMaxLines,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // Button
            Button(
                onClick = shareAction,
                modifier = Modifier.padding(start = buttonStartPadding, end = buttonEndPadding),
                enabled = !hasClaimed,
                shape = RoundedCornerShape(buttonCornerSize),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = shareButtonColor,
                    disabledBackgroundColor = sharedButtonColor,
                )
            ) {
                // The label colour comes from buttonColor, GRAY_40 once claimed and PRIMARY
                // otherwise, drawn on the background chosen by the button's enabled state.
                TextStateView(
                    text = buttonText,
                    textStyle = TextStyles.body1,
                    color = buttonColor,
                )
            }
        }
    }
}
