/*
 * Draws a remote-UI badge: a rounded row holding an optional image and one line of markup text,
 * with colors, padding, corner radius, icon size and border all chosen by the badge's style.
 * BadgeView turns the badge's color string into a Color through the context. It then gets the text
 * and background colors from that color and the style, and builds the row. PrimaryBadgeView only
 * wraps BadgeView in a Box that carries the caller's modifier. Link taps in the text go to the
 * callback provider, and its latest state is passed to the text as variables. The private preview
 * composables build badges from fixed sample data and stack them in a column, each under a label.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.contrastWith
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.android.views.getCornerRadius
import com.eldevan.remote_ui.android.views.getEndPaddingRes
import com.eldevan.remote_ui.android.views.getIconAlpha
import com.eldevan.remote_ui.android.views.getIconSize
import com.eldevan.remote_ui.android.views.getStartPaddingRes
import com.eldevan.remote_ui.android.views.getTextStyle
import com.eldevan.remote_ui.android.views.getVerticalPaddingRes
import com.eldevan.remote_ui.models.components.Component.Primary.Badge as PrimaryBadge
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceRemote
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceRemoteRemoteImage
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Shared.Badge
import com.eldevan.remote_ui.models.components.Shared.Source
import com.eldevan.remote_ui.models.components.aspectRatio

@Composable
private fun Basic() {
    // One badge is built for each Badge.Style with a local image source, so every style shows both
    // an image and text; the label above each badge is the style's name.
    val badges = generatePreviewBadges(text = "Sample", imageSource = ExpressibleSharedSourceLocal("hopperLogo"))
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, ) {
        for (badge in badges) {
            Text(text = badge.style.toString())
            BadgeView(
                badge = badge,
                callbacks = getPreviewRemoteUICallbacks(),
            )
        }
    }
}

@Composable
private fun NoImage() {
    // With imageSource null every badge has no image, so BadgeView draws only the text and gives
    // it no start padding.
    val badges = generatePreviewBadges(text = "Sample", imageSource = null)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, ) {
        for (badge in badges) {
            Text(text = badge.style.toString())
            BadgeView(
                badge = badge,
                callbacks = getPreviewRemoteUICallbacks(),
            )
        }
    }
}

@Composable
private fun NoText() {
    // With text null the text block in BadgeView is skipped, so each badge shows only its image.
    val badges = generatePreviewBadges(text = null, imageSource = ExpressibleSharedSourceLocal("hopperLogo"))
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, ) {
        for (badge in badges) {
            Text(text = badge.style.toString())
            BadgeView(
                badge = badge,
                callbacks = getPreviewRemoteUICallbacks(),
            )
        }
    }
}

@Composable
private fun RemoteImage() {
    // Each label names the intended shape, and its two numbers go into the remote image source.
    // This lets the image width that BadgeView derives from aspectRatio be checked at different
    // proportions.
    val pairs = mapOf(
        "Square" to Pair(1, 1),
        "Tall" to Pair(1, 2),
        "Wide" to Pair(2, 1),
    )

    val badgeViews = pairs.map { (label, ratio) ->
        label to ExpressibleImage(
            ExpressibleSharedSourceRemote(
                ExpressibleSharedSourceRemoteRemoteImage(
                    ratio.second,
                    "https://cdn.example/ds/Thumb/Coin/Carrot-Full%402x.png",
                    ratio.first,
                )
            ),
            tint = null
        )
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, ) {
        for ((label, image) in badgeViews) {
            Text("Remote Image -- $label")
            BadgeView(
                badge = generatePreviewBadge(text = "Sample", image = image),
                callbacks = getPreviewRemoteUICallbacks(),
            )
        }
    }
}

@Composable
private fun TextWithMarkup() {
    // Samples cover inline styling, colors, icons, nested tags and action links. "Long" checks
    // that the text is cut to one line with an ellipsis.
    val pairs = mapOf(
        "Bold, green" to "Sentence with <b>bold</b> and <span style=\"color:#60B955\">green</span> text",
        "Long" to "Very <i>long</i> sentence with <b><b>bolder</b></b> and <color name=\"#60B955\">green</color> text so that we can check out the line height and what's going on there",
        "Clickable Link and icon" to "Text with a <action url=\"https://app.example\">link <icon name='bunmoji/slightlysmilingface'/> clickable</action>.",
        "Icons and Image" to "<icon name='bunmoji/slightlysmilingface'/>Image <icon name='System/actionArrow'/> in the middle <icon name='bunmoji/slightlysmilingface'/> of the text <icon name='bunmoji/slightlysmilingface'/>",
        "Nested" to "Color Text with <icon name='Amenity/Gym'/> images in the middle of <color name=\"#FF60B955\">green <icon name='bunmoji/slightlysmilingface'/> <icon name='Amenity/Kitchen'/> green again</color> red and <icon name='Amenity/Parking'/> red again <color name=\"#FF0000FF\">blue now</color>. And now, <action url=\"https://app.example\">link <icon name='bunmoji/slightlysmilingface'/> clickable</action>!",
    )

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, ) {
        for ((label, text) in pairs) {
            Text(label)
            BadgeView(
                badge = generatePreviewBadge(text = text),
                callbacks = getPreviewRemoteUICallbacks(),
            )
        }
    }
}

/**
 * Draws a primary badge inside a top-start Box that takes the caller's modifier, so size and
 * placement apply to the wrapper and not to the badge row.
 */
@Composable
fun PrimaryBadgeView(
    badge: PrimaryBadge,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart) {
        BadgeView(badge = badge, callbacks)
    }
}

/**
 * Builds the badge from its style. Corner radius, paddings, icon size, icon alpha and text style
 * come from resource lookups on the style, and the two colors come from getBackgroundColor and
 * getForegroundColor.
 */
@Composable
fun BadgeView(
    badge: Badge,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
) {
    // getRemoteUiColor resolves the badge's color string to a color int; this one value is the
    // source of both the background and the text color.
    val color = Color(LocalContext.current.getRemoteUiColor(badge.color))

    val colorForeground = getForegroundColor(style = badge.style, background = color)
    val cornerRadius = dimensionResource(id = badge.style.getCornerRadius())
    val shape = RoundedCornerShape(cornerRadius)
    val textStyle = badge.style.getTextStyle().asTextStyle(
        HorizontalAlignment.Leading,
        colorForeground
    )

    // propagateMinConstraints passes the Box's minimum size on to the row, so a minimum size set
    // by the caller stretches the badge background too.
    Box (
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .background(color = getBackgroundColor(badge.style, color), shape)
                .composed {
                    // Only SolidBordered returns a width. Its 1.5 dp white border follows the same
                    // shape as the background; other styles leave the modifier unchanged.
                    val borderWidth = getBorderWidth(badge.style)
                    if (borderWidth != null) {
                        then(border(borderWidth, color = Color.White, shape = shape))
                    } else {
                        this
                    }
                }
                .clip(shape)
                .padding(
                    start = dimensionResource(id = badge.style.getStartPaddingRes()),
                    top = dimensionResource(id = badge.style.getVerticalPaddingRes()),
                    end = dimensionResource(id = badge.style.getEndPaddingRes()),
                    bottom = dimensionResource(id = badge.style.getVerticalPaddingRes()),
                )
        ) {
            // Kept in a local val so the null check smart-casts it for the calls below.
            val image = badge.image
            if (image != null) {
                val iconSize = dimensionResource(id=badge.style.getIconSize())
                // Width scales with the source's aspect ratio and height stays at the icon size.
                // For example, a 16 dp icon size with ratio 2 gives 32 x 16 dp; a null ratio falls
                // back to 1, which is square.
                val ratio = (image.source.aspectRatio() ?: 1f).toFloat()
                RemoteUIImageView(
                    item = image,
                    modifier = Modifier
                        .size(width = iconSize * ratio, height = iconSize)
                        .alpha(badge.style.getIconAlpha())
                )
            }

            // Only the part before the first line break is shown ("a\nb" shows "a"), and maxLines
            // 1 with an ellipsis cuts off anything still too wide.
            badge.text?.substringBefore("\n")?.let { text ->
                HopperXmlText(
                    text = text,
                    colorMode = ColorMode.RgbaRemoteui,
                    modifier = Modifier.composed {
                        // The small start gap is added only when an image sits before the text.
                        if (badge.image != null) {
                            then(padding(start = MINI_MARGIN))
                        } else {
                            this
                        }
                    },
                    style = textStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    possibleVariables = callbacks.getLatestState(),
                    onLinkClicked = remember(callbacks) {
                        callbacks::openURL
                    },
                )
            }
        }
    }
}

/**
 * Anonymous Badge for previews. Any field left unset falls back to the Solid style, "Sample" text,
 * no image and a fixed hex color.
 */
private fun generatePreviewBadge(
    style: Badge.Style = Badge.Style.Solid,
    text: String? = "Sample",
    image: Image? = null,
    color: String = "#DE3E52"
) = object : Badge {
    override val style = style
    override val text = text
    override val image = image
    override val color = color
}

private fun generatePreviewBadges(
    text: String?,
    imageSource: Source?,
    color: String = "#DE3E52",
): List<Badge> {
    return buildList {
        // One badge per enum value, in declaration order, all sharing the same text, image and
        // color.
        for (style in Badge.Style.values()) {
            add(
                generatePreviewBadge(
                    style = style,
                    text = text,
                    image = imageSource?.let {
                        // The image is wrapped with no tint, so it is drawn in its own colors.
                        ExpressibleImage(
                            it,
                            tint = null
                        )
                    },
                    color = color
                )
            )
        }
    }
}

/**
 * Solid styles fill with the badge color as is. Light, Pill and InlineImage scale its alpha by
 * 0.15, so an opaque color (alpha 1) becomes 15% opaque.
 */
private fun getBackgroundColor(style: Badge.Style, color: Color): Color {
    return when (style) {
        Badge.Style.Solid,
        Badge.Style.SolidBordered,
        Badge.Style.SolidContrast,
        Badge.Style.SolidLargeContrast,
        Badge.Style.LargeSolidPill -> color
        Badge.Style.Light,
        Badge.Style.Pill,
        Badge.Style.InlineImage -> color.copy(alpha = color.alpha * 0.15f)
    }
}

/**
 * Only SolidBordered gets a border; every other style returns null and BadgeView adds no border.
 */
private fun getBorderWidth(style: Badge.Style): Dp? {
    return when (style) {
        Badge.Style.Solid, Badge.Style.SolidContrast, Badge.Style.SolidLargeContrast, Badge.Style.LargeSolidPill, Badge.Style.InlineImage, Badge.Style.Light, Badge.Style.Pill -> null
        Badge.Style.SolidBordered -> 1.5.dp
    }
}

@Composable
private fun getForegroundColor(style: Badge.Style, background: Color): Color {
    return when (style) {
        Badge.Style.Solid,
        Badge.Style.SolidBordered -> Color.White
        Badge.Style.SolidContrast,
        Badge.Style.SolidLargeContrast,
        Badge.Style.LargeSolidPill -> {
            // Whichever of the theme's primary color and white scores higher from contrastWith
            // against the background is used; on a tie, white is chosen.
            val primary = MaterialTheme.colors.primary
            val contrastWithPrimary = primary.contrastWith(background)
            val contrastWithWhite = Color.White.contrastWith(background)
            if (contrastWithPrimary > contrastWithWhite) primary else Color.White
        }

        // Tinted styles draw the text in the full badge color over the faint version of that same
        // color made by getBackgroundColor.
        Badge.Style.Light,
        Badge.Style.Pill,
        Badge.Style.InlineImage -> background
    }
}
