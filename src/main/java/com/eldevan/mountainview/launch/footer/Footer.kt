/*
 * Draws a launch-page footer in Compose: an optional top image, centered title and subtitle, and a
 * call-to-action button, all inside a beige box that may carry a vertical two-color gradient,
 * followed by an optional bottom image below that box. Whether a gradient is supplied sets the
 * color scheme for every child. With a gradient, text turns white and the button flips to white
 * with an accent label and grey outline. Title and subtitle text is parsed as HTML with a tag
 * handler given the configuration's variables. Images size themselves from the dimensions carried
 * by URL or CDN resources, else a fixed 3:2 ratio.
 */
package com.eldevan.mountainview.launch.footer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.asColor
import com.eldevan.compose.modifier.optional
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooter
import com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooterConfiguration
import com.eldevan.mountainview.R
import com.eldevan.mountainview.ui.html.HopperTagHandler

/**
 * Preview with a gradient, showing the white-text and white-button scheme.
 */
@Preview
@Composable
fun FooterPreview() {
    Footer(
        topImage = DrawableResource.Id(R.drawable.ic_wave),
        bottomImage = DrawableResource.Id(R.drawable.footer_landscape_day),
        gradient = SinglePageFooter.Gradient("#E8E8E8", "#FFFFFF"),
        title = TextResource.Value("Title"),
        subtitle = TextResource.Value("Subtitle"),
        CTATitle = TextResource.Value("CTA"),
        CTAAction = {},
        configuration = SinglePageFooterConfiguration(null)
    )
}

/**
 * Preview with a null gradient, showing the plain beige background with default text color and an
 * accent-filled button.
 */
@Preview
@Composable
fun FooterNoGradientPreview() {
    Footer(
        topImage = DrawableResource.Id(R.drawable.ic_wave),
        bottomImage = DrawableResource.Id(R.drawable.footer_landscape_day),
        gradient = null,
        title = TextResource.Value("Title"),
        subtitle = TextResource.Value("Subtitle"),
        CTATitle = TextResource.Value("CTA"),
        CTAAction = {},
        configuration = SinglePageFooterConfiguration(null)
    )
}

@Composable
fun Footer(
    topImage: DrawableResource?,
    bottomImage: DrawableResource?,
    gradient: SinglePageFooter.Gradient?,
    title: TextResource?,
    subtitle: TextResource?,
    CTATitle: TextResource?,
    CTAAction: () -> Unit,
    configuration: SinglePageFooterConfiguration
) {
    // Worked out once and passed to every text and button child so they all follow one scheme; any
    // non-null gradient counts, whatever its colors.
    val gradientColoring = gradient != null

    Column(modifier = Modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.light_beige))
                // The gradient, when present, is drawn over the base color
                .optional(gradient) { background(it.asBrush()) }
        ) {
            // The bottom padding keeps the button, or the last shown element, off the lower edge
            // of the colored box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(id = R.dimen.default_medium_margin)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Each null image, title, subtitle or CTA title skips its element entirely, so no
                // padding is reserved for it.
                topImage?.let { Image(resource = it) }

                title?.let {
                    // The title takes the top margin; the subtitle below has none, so the two sit
                    // close together as one block.
                    val titleModifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.default_wide_margin),
                            top = dimensionResource(R.dimen.default_medium_margin),
                            end = dimensionResource(R.dimen.default_wide_margin),
                            bottom = dimensionResource(R.dimen.default_mini_margin)
                        )
                    FooterTextView(
                        resource = it,
                        gradientColoring = gradientColoring,
                        configuration = configuration,
                        style = TextStyles.subheading2,
                        modifier = titleModifier
                    )
                }

                subtitle?.let {
                    val subtitleModifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.default_wide_margin),
                            end = dimensionResource(R.dimen.default_wide_margin),
                            bottom = dimensionResource(R.dimen.default_small_margin)
                        )
                    FooterTextView(
                        resource = it,
                        gradientColoring = gradientColoring,
                        configuration = configuration,
                        style = TextStyles.subheading2,
                        modifier = subtitleModifier
                    )
                }

                // The button appears only when CTATitle is non-null; a CTAAction on its own
                // renders nothing.
                CTATitle?.let { CTA(resource = it, gradientColoring, CTAAction) }

            }
        }
        // Placed outside the Box, so the bottom image gets neither the beige base nor the
        // gradient.
        bottomImage?.let { Image(resource = it) }
    }
}

@Composable
private fun FooterTextView(
    resource: TextResource,
    gradientColoring: Boolean,
    configuration: SinglePageFooterConfiguration,
    style: TextStyle,
    modifier: Modifier
) {
    val context = LocalContext.current

    // The resolved text is turned into a plain string so the next step can parse it as HTML
    // markup.
    val fallback = Bindings.resolve(resource, context)

    val source = fallback.toString()

    // Receives the configuration's variables; HtmlCompat hands any tag it does not handle itself
    // to this handler.
    val tagHandler = HopperTagHandler(
        context = context,
        localStore = configuration.variables
    )

    // Legacy mode with no image getter, so image tags are not loaded, and custom tags go to the
    // handler above.
    val html = HtmlCompat.fromHtml(
        source,
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        null,
        tagHandler
    )

    val textFormatted = html.getTextValue()

    TextStateView(
        text = textFormatted,
        style = style.copy(
            textAlign = TextAlign.Center,
        ),
        modifier = modifier,
        color = when {
            // White text reads on the gradient; otherwise the theme text color is used against the
            // plain beige.
            gradientColoring -> colorResource(R.color.white)
            else -> colorResource(R.color.text_color)
        }
    )
}

// region Gradient
private fun SinglePageFooter.Gradient.asBrush(): Brush {
    // Top color comes first in the list, so the fill runs from topColor at the top edge to
    // bottomColor at the bottom; asColor turns the stored strings, such as "#E8E8E8" in the
    // preview, into colors.
    return Brush.verticalGradient(
        listOf(
            asColor(topColor),
            asColor(bottomColor)
        )
    )
}
// endregion

@Composable
private fun CTA(resource: TextResource, gradientColoring: Boolean, action: () -> Unit) {

    // Full width with the same side margins as the title and subtitle, so the button lines up with
    // the text above it.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(R.dimen.default_wide_margin),
            top = dimensionResource(R.dimen.default_small_margin),
            end = dimensionResource(R.dimen.default_wide_margin)
        )

    val shape = RoundedCornerShape(dimensionResource(R.dimen.default_tiny_margin))

    // Only the white gradient-scheme button gets a 1dp light grey outline; the accent-filled
    // default has none.
    val border = when {
        gradientColoring -> BorderStroke(1.dp, colorResource(R.color.grey_lighter))
        else -> null
    }

    // The two schemes are mirror images: white fill with an accent label on a gradient, accent
    // fill with a white label otherwise.
    val colors = when {
        gradientColoring ->
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.white),
                contentColor = colorResource(R.color.accent_color)
            )
        else ->
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.accent_color),
                contentColor = colorResource(R.color.white)
            )
    }

    Button(
        onClick = action,
        modifier = modifier,
        shape = shape,
        border = border,
        colors = colors
    ) {

        val labelModifier = Modifier
            .padding(
                vertical = dimensionResource(R.dimen.default_small_margin),
                horizontal = dimensionResource(R.dimen.default_narrow_margin)
            )

        // The label color is set here explicitly and matches the contentColor chosen for each
        // scheme above.
        TextStateView(
            text = TextState.Value(resource),
            style = TextStyles.body1,
            modifier = labelModifier,
            color = when {
                gradientColoring -> colorResource(R.color.accent_color)
                else -> colorResource(R.color.white)
            }
        )
    }
}

// region Image
@Composable
private fun Image(resource: DrawableResource) {
    val drawable = DrawableState.Value(resource)
    // When the painter is null nothing is drawn, so the image slot takes no space in the column.
    PainterDrawableState(drawable) { painter ->
        painter?.let {
            Image(
                modifier = Modifier.resourceAspectRatio(resource),
                painter = it,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/**
 * URL resources use their own width and height, CDN assets use their aspectRatio pair, and every
 * other resource type just fills the width without a fixed ratio.
 */
private fun Modifier.resourceAspectRatio(resource: DrawableResource): Modifier = when (resource) {
    is DrawableResource.Url -> aspectRatio(resource.width.aspectRatioFrom(resource.height))
    is DrawableResource.CDNImageAsset -> Modifier.aspectRatio(
        resource.aspectRatio.width.aspectRatioFrom(
            resource.aspectRatio.height
        )
    )
    else -> Modifier.fillMaxWidth()
}

/**
 * Width divided by height: 1200 and 800 give 1.5; if either value is null the ratio falls back to
 * DefaultAspectRatio.
 */
private fun Int?.aspectRatioFrom(height: Int?) =
    this?.let { width ->
        height?.let { width.toFloat() / it } ?: DefaultAspectRatio
    } ?: DefaultAspectRatio

/**
 * A 3:2 width-to-height ratio, used whenever a resource lacks a width or a height.
 */
private const val DefaultAspectRatio = 1.5f
// endregion
