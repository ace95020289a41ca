/*
 * Renders a rounded, elevated banner card with a text column on the left and up to two square
 * images pinned to its right edge. SimpleBannerComponent parses the banner's hex background color
 * and makes the card tappable only when it has actions. It places TitlesAndText so that it ends at
 * a barrier formed by both images. BannerComponentImage chooses how to draw by image source kind
 * (bundled resource, URL or Base64 payload) and applies an optional tint. TitlesAndText reuses the
 * background color to pick dark or white text and splits a line budget across badge, title,
 * subtitle and call-to-action.
 */
package com.eldevan.launch.singlePageLaunch.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY
import com.eldevan.compose.PainterDrawableState
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.HopperImageResourceMapping
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.remoteUiComposeColor
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.drawableState
import com.eldevan.remote_ui.android.views.component.BadgeView
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBadge
import com.eldevan.remote_ui.models.components.Image as Image2
import com.eldevan.remote_ui.models.components.Shared
import coil.compose.AsyncImage

@Composable
fun SimpleBannerComponent(
    id: String,
    content: ViewPagerItem.ViewPagerContent.SimpleBanner,
    environment: RemoteUIEnvironment,
    bannerHeight: Dp,
    colorMode: ColorMode,
    modifier: Modifier = Modifier,
) {

    // Shadows the parameter, so everything below uses the caller's modifier with full width and
    // the fixed bannerHeight added; the card's height comes from the caller, not from its content.
    val modifier = modifier
        .fillMaxWidth()
        .height(bannerHeight)

    val shape = RoundedCornerShape(20.dp)
    val backgroundColor = content.backgroundColor

    // A null color falls back to white; a non-null string that Android's parseColor cannot read
    // throws IllegalArgumentException during composition.
    val cardBackgroundColor = if (backgroundColor != null) {
        Color(android.graphics.Color.parseColor(backgroundColor))
    } else {
        Color.White
    }

    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = cardBackgroundColor,
        elevation = 4.dp
    ) {

        // An empty action list is treated the same as null, so a banner with no actions never gets
        // a click handler.
        val actions = content.actions?.takeIf(List<*>::isNotEmpty)

        // The whole action list is handed to the environment callbacks in one call, tagged as a
        // tap for tracking.
        val clickableModifier = if (actions != null) {
            Modifier.clickable {
                environment.callbacks.perform(
                    actions,
                    TrackingInteraction.tap()
                )
            }
        } else Modifier

        ConstraintLayout(modifier = clickableModifier) {

            // One reference each for the two images and the text column.
            val (imageForegroundRef, imageBackgroundRef, textRef) = createRefs()

            // The barrier follows whichever image starts further left, so the text column always
            // stops before the wider image.
            val bannerBreakdownStartBarrier = createStartBarrier(imageForegroundRef, imageBackgroundRef)

            TitlesAndText(
                id = id,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 16.dp,
                    )
                    .constrainAs(textRef) {
                        // With fillToConstraints on both axes, the column takes exactly the space
                        // between the parent's start and the barrier and the card's full height,
                        // minus its own padding.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(bannerBreakdownStartBarrier)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                banner = content,
                environment = environment,
                mode = colorMode,
            )

            // Height fills the card, and aspectRatio(1f, true) matches the height constraint
            // first, so the width equals the height; for a 120dp banner this gives a 120dp by
            // 120dp square. Width is wrapContent so ConstraintLayout keeps that measured width.
            val imageModifier = Modifier
                .constrainAs(imageBackgroundRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                    height = Dimension.fillToConstraints
                }
                .fillMaxHeight(1f)
                .aspectRatio(1f, true)


            // Drawn before the foreground image, so the foreground paints on top of it in the same
            // right-hand square.
            BannerComponentImage(
                modifier = imageModifier,
                image = content.backgroundImage,
                stickTo = ContentScale.FillHeight
            )

            // Same square placement as the background image, but with 8dp padding so the
            // foreground sits inset within it.
            BannerComponentImage(
                modifier = Modifier
                    .padding(8.dp)
                    .constrainAs(imageForegroundRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.wrapContent
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxHeight(1f)
                    .aspectRatio(1f, true),
                image = content.image,
                stickTo = ContentScale.FillHeight
            )
        }
    }

}

/**
 * Draws one image slot. A null image still yields an empty Box with the same modifier, so the slot
 * keeps its square size and the text barrier stays in place.
 */
@Composable
private fun BannerComponentImage(
    modifier: Modifier,
    image: Image2?,
    stickTo: ContentScale,
) {
    // run returns the Unit of the when expression, which is never null, so the Box fallback is
    // reached only when image itself is null.
    image?.run {
        // Source kinds not listed here fall to else and draw nothing, not even the empty Box.
        when (val source = image?.source) {
            is Shared.Source.Local -> {
                // The local source name is mapped to a bundled drawable resource through
                // HopperImageResourceMapping.
                val painter = painterResource(id = HopperImageResourceMapping.findResourceByName(source.name).res)
                // Keyed on the tint string, so the color is parsed and the filter rebuilt only
                // when the tint changes. SrcIn fills the image's opaque pixels with the tint and
                // keeps its alpha shape.
                val filter: ColorFilter? = remember(image.tint) {
                    image.tint
                        ?.let { Color(android.graphics.Color.parseColor(it)) }
                        ?.let { color -> ColorFilter.tint(color, BlendMode.SrcIn) }
                }

                Image(
                    painter = painter,
                    modifier = modifier,
                    colorFilter = filter,
                    contentScale = stickTo,
                    contentDescription = null,
                )
            }
            is Shared.Source.Remote -> {
                // Same tint handling as the local branch, applied to the image loaded from the
                // network.
                val filter: ColorFilter? = remember(image.tint) {
                    image.tint
                        ?.let { Color(android.graphics.Color.parseColor(it)) }
                        ?.let { color -> ColorFilter.tint(color, BlendMode.SrcIn) }
                }

                // Coil's AsyncImage loads the URL asynchronously and draws it once it is
                // available.
                AsyncImage(
                    model = source.image.url,
                    contentScale = stickTo,
                    modifier = modifier,
                    colorFilter = filter,
                    contentDescription = null,
                )
            }
            is Shared.Source.Base64 -> {
                // Base64 images go through drawableState with the context and the converted tint,
                // rather than through a ColorFilter.
                val ctx = LocalContext.current
                val color = image.tint.remoteUiComposeColor
                val painterState = image.drawableState(ctx, color)

                // While the painter is null nothing is drawn, and the modifier is applied only
                // once a painter exists.
                PainterDrawableState(painterState) { painter ->
                    painter?.let {
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = modifier,
                            contentScale = stickTo,
                        )
                    }
                }
            }
            else -> Unit
        }
    } ?: Box(modifier = modifier)
}

/**
 * Lays out the optional badge, title, subtitle and call-to-action top to bottom with 4dp gaps,
 * coloring text to contrast with the card background.
 */
@Composable
private fun TitlesAndText(
    id: String,
    modifier: Modifier,
    banner: ViewPagerItem.ViewPagerContent.SimpleBanner,
    environment: RemoteUIEnvironment,
    mode: ColorMode,
) {
    val backgroundColor = banner.backgroundColor

    // Luminance above 0.7 counts as light and gets dark text. White (1.0) is light, while mid gray
    // #808080 (about 0.22) gets white text. With no background color the card is white, so it is
    // treated as light.
    val backgroundIsLight = if (backgroundColor != null) {
        Color(android.graphics.Color.parseColor(backgroundColor)).luminance() > 0.7
    } else {
        true
    }

    // Title line budget: 4 lines, or 3 when a badge is shown, minus one each for a non-empty
    // subtitle and call-to-action. With a badge, subtitle and call-to-action, the title gets 3 - 1
    // - 1 = 1 line.
    var maxLines = if (banner.badge != null) 3 else 4

    if (!banner.subtitle.isNullOrEmpty()) maxLines -= 1
    if (!banner.cta.isNullOrEmpty()) maxLines -= 1

    val fontProperties = PROXIMANOVA_FONT_FAMILY

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // A badge without a style is rebuilt as a primary badge with the SolidBordered style,
        // keeping its color, image and text; a styled badge is passed through unchanged.
        banner.badge?.let { badge ->
            BadgeView(
                badge = badge.takeIf { it.style != null }
                    ?: ExpressibleComponentPrimaryBadge(
                        color = badge.color,
                        image = badge.image,
                        style = Shared.Badge.Style.SolidBordered,
                        content = badge.text
                    ),
                callbacks = environment.callbacks,
            )
        }

        // The title is marked-up text; links inside it open through the environment's openURL
        // callback.
        HopperXmlText(
            text = banner.title,
            colorMode = mode,
            modifier = Modifier.fillMaxWidth(),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = if (backgroundIsLight) {
                    GRAY_80
                } else {
                    Color.White
                },
                fontSize = 18.sp,
                lineHeight = 20.sp,
                letterSpacing = 0.sp,
                fontFamily = fontProperties,
                fontWeight = FontWeight.W800,
            ),
            onLinkClicked = environment.callbacks::openURL,
        )

        // The subtitle has its own fixed 3-line cap, separate from the title budget.
        banner.subtitle?.let { subtitle ->
            HopperXmlText(
                text = subtitle,
                colorMode = mode,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = if (backgroundIsLight) {
                        GRAY_60
                    } else {
                        Color.White
                    },
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    letterSpacing = 0.sp,
                    fontFamily = fontProperties,
                    fontWeight = FontWeight.W500,
                ),
                onLinkClicked = environment.callbacks::openURL,
            )
        }

        // The call-to-action is limited to one line and is blue on light backgrounds, white
        // otherwise.
        banner.cta?.let { cta ->
            HopperXmlText(
                text = cta,
                colorMode = mode,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = if (backgroundIsLight) {
                        BLUE_50
                    } else {
                        Color.White
                    },
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    letterSpacing = 0.sp,
                    fontFamily = fontProperties,
                    fontWeight = FontWeight.W700,
                ),
                onLinkClicked = environment.callbacks::openURL,
            )
        }
    }
}
