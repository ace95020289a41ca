/*
 * Renders a remote-UI primary button as a Compose Material button, taking its colors, border,
 * shape, ripple, elevation and text style from the button's style unless the component sets them
 * itself. ButtonView reads the component from its container and falls back to the private style
 * helpers for any value left null. It then wraps a RumButton in a colored ripple and lays out an
 * optional tinted icon and an optional HTML title in a row. ButtonPreview and the factory at the
 * end build sample containers so the same path runs with fixed data. getBorder, getRippleColor,
 * elevation, getTintColor and getBackgroundColor are exhaustive whens with no else branch, so a
 * new Button.Style value must be added to each of them.
 */
package com.eldevan.remote_ui.android.views.compose

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.style.WithColoredRipple
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.ColorResource
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.views.drawableState
import com.eldevan.remote_ui.models.components.Component.Primary
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Image as ComponentImage
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared.Button
import com.eldevan.rum.compose.RumButton

@Composable
fun ButtonView(
    item: GenericComponentContainer<Primary.Button>,
    context: LayoutContext,
    modifier: Modifier = Modifier,
    possibleVariables: JsonObject? = null,
    onClick: () -> Unit,
) {
    val component = item.component
    // An explicit border flag wins over the style default, so border = false on a Light button
    // hides the border that getBorder would add.
    val showBorder = component.border ?: getBorder(component.style)
    val androidContext = LocalContext.current
    // Both branches yield an Int color; for example, a Floating button with no textColor falls
    // back to getTintColor and gets white.
    val buttonTextColor = component.textColor?.let { getRemoteUiColor(androidContext, it) }
        ?: getTintColor(component.style, androidContext)
    val buttonBackgroundColor = component.backgroundColor?.let { getRemoteUiColor(androidContext, it) }
        ?: getBackgroundColor(component.style, androidContext)
    // The padding values are plain numbers that are turned into dp when passed to contentPadding
    // below.
    val padding = LayoutContext.computeButtonPaddingInDp(component)
    val shape = getShape(component.style)
    // getRippleColor returns a resource id, which is resolved to a Color here because
    // colorResource must be called from a composable.
    val rippleColor = colorResource(getRippleColor(component.style))


    WithColoredRipple(rippleColor, Color(buttonTextColor)) {
        // Because this uses a string template, a null title shows up as the text "null" in the
        // label.
        val label = "(Button) identity: ${item.identity} title: ${component.title}"
        // Only styles whose border flag ends up true get a fixed 2dp gray_20 outline; the other
        // styles get no stroke at all.
        val borders = if(showBorder) BorderStroke(2.dp, colorResource(id = R.color.gray_20)) else null
        val buttonColors = ButtonDefaults.buttonColors(backgroundColor = Color(buttonBackgroundColor), contentColor = Color(buttonTextColor))
        val materialButtonElevation = elevation(component.style)
        // The testTag uses the container identity, and margin is applied after it using the layout
        // context. The button is enabled unless disabled is exactly true, so a null disabled keeps
        // it clickable.
        RumButton(
            label = label,

            onClick = onClick,
            modifier = modifier
                .testTag(item.identity)
                .margin(context, item),
            enabled = component.disabled != true,
            elevation = materialButtonElevation,
            shape = shape,
            border = borders,
            colors = buttonColors,
            contentPadding = PaddingValues(
                start = padding.leading.dp,
                top = padding.top.dp,
                end = padding.trailing.dp,
                bottom = padding.bottom.dp
            )
        ) {
            // The row takes its children's minimum intrinsic height and centers them vertically.
            // It spaces the icon and the title by default_tiny_margin.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.default_tiny_margin)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Image
                component.image?.let { image ->
                    val state = image.drawableState(LocalContext.current)
                    // The painter can be null, and nothing is drawn for the icon while it is.
                    PainterDrawableState(state = state) {
                        if (it != null) {
                            val iconModifier: Modifier = Modifier.size(SMALL_ICON_SIZE)
                            // When there is no tint, or it resolves to null, no color filter is
                            // applied and the image keeps its own colors.
                            val tintColor: ColorResource? = state.tint
                            Image(
                                painter = it,
                                modifier = iconModifier,
                                contentDescription = null,
                                colorFilter = tintColor
                                    ?.let { tint -> Bindings.resolve(tint, context = LocalContext.current) }
                                    ?.let { color -> ColorFilter.tint(Color(color)) }
                            )
                        }
                    }
                }
                // Text
                component.title?.let {
                    // The title is rendered as HTML in the style's text appearance, with body1's
                    // line height as the fallback. possibleVariables is forwarded for
                    // substitution.
                    HtmlText(
                        text = it,
                        style = getTextStyle(component.style),
                        fallbackLineHeight = TextStyles.body1.lineHeight,
                        textColor = Color(buttonTextColor),
                        variables = possibleVariables
                    )
                }
            }
        }
    }
}

@Composable
fun ButtonPreview(@PreviewParameter(provider = ButtonProvider::class) buttons: List<ExpressibleComponentPrimaryButton>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        buttons.forEach {
            // Every preview button gets the same identity "One", so their test tags and labels
            // repeat. The cast gives the container the type that ButtonView expects.
            val buttonContainer = ExpressibleComponentContainer(
                component = it,
                identity = "One"
            ) as GenericComponentContainer<Primary.Button>
            ButtonView(
                item = buttonContainer,
                context = LayoutContext(ComponentContext.Content.Default, true, true),
                onClick = {},
            )
        }
    }
}


/**
 * Only Light and Floating buttons get a border by default.
 */
private fun getBorder(style: Button.Style) = when (style) {
    Button.Style.Light, Button.Style.Floating -> true
    Button.Style.Pill, Button.Style.Flat, Button.Style.Strong -> false
}

private fun getShape(style: Button.Style): Shape =
    if (style == Button.Style.Pill) {
        // A corner size of 50 percent rounds each short side into a full semicircle, which gives
        // the pill shape. Every other style uses 8dp corners.
        RoundedCornerShape(50)
    } else {
        RoundedCornerShape(8.dp)
    }


/**
 * Light, Pill and Flat buttons ripple with a faint transparent grey. Floating and Strong buttons
 * ripple with touch_highlight.
 */
private fun getRippleColor(style: Button.Style) = when (style) {
    Button.Style.Light, Button.Style.Pill, Button.Style.Flat -> R.color.grey_lightest_transparent
    Button.Style.Floating, Button.Style.Strong -> R.color.touch_highlight
}


@Composable
private fun elevation(style: Button.Style): ButtonElevation =
    when (style) {
        // All five elevation states are set to zero, so these styles stay flat even when pressed.
        // Only Floating keeps Material's default raised elevation.
        Button.Style.Light, Button.Style.Pill, Button.Style.Flat, Button.Style.Strong -> ButtonDefaults.elevation(
            0.dp,
            0.dp,
            0.dp,
            0.dp,
            0.dp
        )

        Button.Style.Floating -> ButtonDefaults.elevation()
    }

/**
 * The text colors pair with getBackgroundColor as follows: Light is sky_blue on white, Flat is
 * sky_blue on transparent, Pill is gray_70 on white, and Floating and Strong are white on
 * sky_blue.
 */
private fun getTintColor(style: Button.Style, context: Context) =
    when (style) {
        Button.Style.Light, Button.Style.Flat -> ContextCompat.getColor(context, R.color.sky_blue)
        Button.Style.Floating, Button.Style.Strong -> ContextCompat.getColor(context, R.color.white)
        Button.Style.Pill -> ContextCompat.getColor(context, R.color.gray_70)
    }

private fun getBackgroundColor(style: Button.Style, context: Context) =
    when (style) {
        Button.Style.Light, Button.Style.Pill -> ContextCompat.getColor(context, R.color.white)
        Button.Style.Floating, Button.Style.Strong -> ContextCompat.getColor(
            context,
            R.color.sky_blue
        )

        Button.Style.Flat -> ContextCompat.getColor(context, R.color.transparent)
    }

/**
 * Only Floating has its own text appearance; every other style shares the base CTA appearance.
 */
internal fun getTextStyle(style: Button.Style) =
    when (style) {
        Button.Style.Floating -> R.style.TextAppearance_Button_CTA_RUI_Floating
        else -> R.style.TextAppearance_Button_CTA_RUI
    }

/**
 * Builds an image from a local source with the given name and passes null as its second argument.
 */
internal fun ImageLocal(name: String) = ExpressibleImage(ExpressibleSharedSourceLocal(name), null)

/**
 * The named parameters default to null so previews set only what they need. The call forwards them
 * by position with an empty list first, and contentId is moved between border and disabled, so the
 * order here does not match the parameter list.
 */
private fun ExpressibleComponentPrimaryButton(
    backgroundColor: String? = null,
    border: Boolean? = null,
    disabled: Boolean? = null,
    image: ComponentImage? = null,
    margin: Margin? = null,
    style: Button.Style,
    textColor: String? = null,
    title: String? = null,
    contentId: String? = null,
) = ExpressibleComponentPrimaryButton(emptyList(), backgroundColor, border, contentId, disabled, image, margin, style, textColor, title)
