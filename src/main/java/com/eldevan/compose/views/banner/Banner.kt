/*
 * Draws a rounded, tinted banner row from data-binding states: an optional leading icon, a column
 * of title, message and call-to-action text, and an optional trailing icon. Each part's visibility
 * decides whether it is drawn, and when every part is Gone the composable emits nothing. Text
 * states are resolved through Bindings with an icon size taken from a text style and rendered as
 * HtmlText. The single tint colours the background, the call-to-action text and the trailing icon,
 * and click and first-visibility callbacks are attached to the whole banner only when supplied.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.compose.views.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.multiplyAlpha
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.style.getHtmlIconSize
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.core.R

@Composable
fun BannerView(
    leadingIcon: DrawableState,
    title: TextState,
    message: TextState,
    ctaText: TextState,
    tint: Color,
    modifier: Modifier = Modifier,
    onViewVisible: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    trailingCallToAction: ImageCta? = null,
) {
    // Equality binds looser than the elvis operator, so a null trailing action or drawable counts
    // as Gone; only Gone counts as hidden, and a part in any other visibility keeps the banner
    // drawn.
    val isAllGone = leadingIcon.visibility == Visibility.Gone &&
        title.visibility == Visibility.Gone &&
        message.visibility == Visibility.Gone &&
        ctaText.visibility == Visibility.Gone &&
        trailingCallToAction?.drawableState?.visibility ?: Visibility.Gone == Visibility.Gone

    // Nothing to draw when every part of the banner is hidden
    if (isAllGone) return

    // Clipping comes before the background so the fill gets rounded corners, and padding comes
    // last so the background and click area include it; the tint's alpha is scaled down by
    // multiplyAlpha for the fill.
    val bannerModifier = modifier
        .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_background_radius_banner)))
        .background(multiplyAlpha(0.12156863f, tint), RectangleShape)
        .run { onClick?.let { clickable(onClick = it) } ?: this }
        .run { onViewVisible?.let { onViewVisibleOnce(onViewVisible = it) } ?: this }
        .padding(dimensionResource(R.dimen.default_narrow_margin))
    val tinySpacing = dimensionResource(R.dimen.default_tiny_margin)
    // spacedBy puts the tiny margin only between the children that are actually emitted, so a
    // missing icon leaves no extra gap.
    Row(
        bannerModifier,
        horizontalArrangement = Arrangement.spacedBy(tinySpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // When the drawable yields no painter, no Box is emitted and the leading slot takes no
        // room.
        PainterDrawableState(leadingIcon) { painter ->
            if (painter != null) {
                Box(
                    modifier = Modifier.size(dimensionResource(R.dimen.default_icon_size)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Only a DrawableState.Value carries a tint; any other kind of state is drawn
                    // with its own colours.
                    val iconTint = (leadingIcon as? DrawableState.Value)?.tint
                    // The resolved value is turned into an Int and read by Color(Int) as a packed
                    // ARGB colour.
                    val tintColor = iconTint?.let { Bindings.resolve(it, LocalContext.current) }
                    Image(
                        painter = painter,
                        contentDescription = null,
                        colorFilter = tintColor?.let { ColorFilter.tint(Color(it.toInt())) },
                    )
                }
            }
        }
        // The weight makes the text column take all width left after the icons, which pushes the
        // trailing icon to the row's end.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (title.visibility == Visibility.Visible) {
                // A title that resolves to null is shown as an empty string instead of being
                // skipped.
                HtmlText(
                    text = Bindings.resolve(title, LocalContext.current, iconSize = TextStyles.body2.getHtmlIconSize())
                        ?.toString() ?: "",
                    style = R.style.DesignSystem_Body2,
                    lineHeight = TextStyles.body2.lineHeight
                )
            }
            if (message.visibility == Visibility.Visible) {
                HtmlText(
                    text = Bindings.resolve(message, LocalContext.current, iconSize = TextStyles.body1.getHtmlIconSize())
                        ?.toString() ?: "",
                    style = R.style.DesignSystem_Body1,
                    lineHeight = TextStyles.body1.lineHeight
                )
            }
            // The extra gap is added only when both the message and the call-to-action are
            // visible, so a title followed directly by a call-to-action gets none.
            if (message.visibility == Visibility.Visible && ctaText.visibility == Visibility.Visible) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.default_tiny_margin)))
            }
            if (ctaText.visibility == Visibility.Visible) {
                // The call-to-action text is coloured with the banner tint so it matches the
                // background hue.
                HtmlText(
                    text = Bindings.resolve(ctaText, LocalContext.current, iconSize = TextStyles.body2.getHtmlIconSize())
                        ?.toString() ?: "",
                    style = R.style.DesignSystem_Caption2,
                    lineHeight = TextStyles.caption2.lineHeight,
                    color = tint
                )
            }
        }

        trailingCallToAction?.let {
            PainterDrawableState(it.drawableState) { painter ->
                if (painter != null) {
                    Box(
                        modifier = Modifier.wrapContentSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        val contentDescription = stringResource(R.string.more_information_icon_description)

                        // The trailing icon gets its own clickable with an unbounded ripple, which
                        // spreads beyond the icon's bounds; taps it consumes do not reach the
                        // banner's onClick, and without an onClick it keeps a plain Modifier.
                        val imageModifier = it.onClick?.let {
                            val interactionSource = remember { MutableInteractionSource() }
                            Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = rememberRipple(bounded = false),
                                    onClick = it
                                )
                        } ?: Modifier

                        // The Icon is tinted with the banner tint, replacing the drawable's own
                        // colours.
                        Icon(
                            painter = painter,
                            contentDescription = contentDescription,
                            modifier = imageModifier,
                            tint = tint,
                        )
                    }
                }
            }
        }
    }
}
