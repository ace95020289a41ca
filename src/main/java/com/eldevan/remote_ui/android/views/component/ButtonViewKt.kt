/*
 * Renders a remote-UI button model as a Compose button and supplies preview data for it. The
 * container overload of ButtonView folds the container's margin into the modifier, then passes the
 * identity and component to the lower-level overload. That overload resolves colors, border,
 * padding, elevation, shape and minimum size. An explicit value on the model wins, and the style's
 * default fills in otherwise. A tap calls callbacks.perform with the button action and a tap
 * interaction keyed by contentId, and links in the title go to callbacks.openURL. previewButtons
 * builds lists of sample buttons, and ButtonPreview stacks one list in a centered column.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.style.WithColoredRipple
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.getRemoteUiComposeColor
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.rum.compose.RumButton

/**
 * Each preview button is wrapped in a container whose identity is "One", so every button in a
 * preview gets the test tag "button-One". All of them share one default content layout context
 * with an empty specialized registry.
 */
@Composable
fun ButtonPreview(buttons: List<ExpressibleComponentPrimaryButton>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        buttons.forEach { button ->
            ButtonView(
                ExpressibleComponentContainer(button, null, null, "One", null, null, null, null),
                LayoutContext(ComponentContext.Content.Default, true, true, SpecializedRegistry.empty),
                getPreviewRemoteUICallbacks()
            )
        }
    }
}

/**
 * Entry point for containers: margin(context, item) is applied here, before delegating. The
 * lower-level overload therefore never sees the container, only its identity and component.
 */
@Composable
internal fun ButtonView(
    item: GenericComponentContainer<Component.Primary.Button>,
    context: LayoutContext,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier
) {
    val layoutModifier = modifier.margin(context, item)
    ButtonView(
        item.identity,
        item.component,
        callbacks,
        layoutModifier
    )
}

/**
 * iconSize affects only the optional leading image, not the text or the button's minimum size.
 */
@Composable
internal fun ButtonView(
    identity: String,
    button: Shared.Button,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
    iconSize: Dp = SMALL_ICON_SIZE
) {
    // A null border falls back to the style, so by default only Light gets one. An explicit false
    // removes the border even for Light, and true adds it to any style.
    val hasBorder = button.border ?: getBorder(button.style)
    // When the converted textColor is Color.Unspecified, the style's tint is used instead. For
    // example, a Pill with no usable textColor gets GRAY_60.
    val foregroundColor = button.textColor.getRemoteUiComposeColor().let { if (it != Color.Unspecified) it else getTintColor(button.style) }
    // The background uses the same fallback. For example, a Flat button without a usable
    // backgroundColor gets Color.Transparent, so only its content and ripple are visible.
    val backgroundColor = button.backgroundColor.getRemoteUiComposeColor().let { if (it != Color.Unspecified) it else getBackgroundColor(button.style) }
    val resolvedPadding = LayoutContext.computeButtonPaddingInDp(button)
    // The ripple resource is chosen per style: Strong and Floating use touch_highlight, and Light,
    // Flat and Pill use grey_lightest_transparent.
    WithColoredRipple(colorResource(id = getRippleColor(button.style)), foregroundColor) {
        // Because this is a string template, a null title appears as the text "null" in the test
        // label.
        val testLabel = "(Button) identity: $identity title: ${button.title}"
        // The button is enabled unless disabled is explicitly true, so a null disabled value
        // leaves it enabled. Any border is a fixed 2dp gray_30 stroke, and the model can only
        // switch it on or off.
        RumButton(
            testLabel,
            { callbacks.perform(button.action, TrackingInteraction.tap(button.contentId)) },
            modifier.testTag("button-$identity"),
            enabled = button.disabled != true,
            colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = foregroundColor),
            elevation = button.style.elevation(),
            shape = getShape(button.style),
            border = if (hasBorder) BorderStroke(2.dp, colorResource(id = R.color.gray_30)) else null,
            contentPadding = resolvedPadding.asPaddingValues,
            minWidth = getMinWidth(button),
            minHeight = getMinHeight(button),
        ) {
            // Image and title sit side by side, MINI_MARGIN apart and centered vertically. Either
            // one may be missing, and if both are null the button has no content beyond its
            // padding.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MINI_MARGIN),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is drawn as a square of iconSize, ahead of the title.
                button.image?.let {
                    RemoteUIImageView(
                        it,
                        Modifier.size(iconSize),
                        true
                    )
                }
                // The title gets the style's text style, forced to center alignment and to the
                // resolved foreground color, so an explicit textColor recolors the text as well.
                // callbacks.latestState is passed as the HTML evaluator.
                button.title?.let { HopperXmlText(
                    it,
                    ColorMode.RgbaRemoteui,
                    style = button.style.asTextStyle(horizontalAlignment = HorizontalAlignment.Center, color = foregroundColor),
                    htmlEvaluator = callbacks.latestState,
                    onLinkClicked = callbacks::openURL
                ) }
            }
        }
    }
}

@Composable
private fun Shared.Button.Style.elevation(): ButtonElevation {
    // Only Floating keeps the default elevation; every other style is flat.
    return when (this) {
        // Every elevation argument is 0.dp here and in the other flat styles, so these buttons
        // show no shadow in any state.
        Shared.Button.Style.Strong -> ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
        Shared.Button.Style.Floating -> ButtonDefaults.elevation()
        Shared.Button.Style.Light -> ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
        Shared.Button.Style.Flat -> ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
        Shared.Button.Style.Pill -> ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
    }
}

/**
 * Example: a Floating button with no leading or trailing margin gets a 64dp minimum width. Setting
 * either one of those margins alone drops the minimum to 0dp, and every other style always gets
 * 0dp.
 */
private fun getMinWidth(button: Shared.Button): Dp {
    // Ignore min width if margin is being applied.
    return if (button.margin?.leading == null && button.margin?.trailing == null) {
        when (button.style) {
            Shared.Button.Style.Strong -> 0.dp
            Shared.Button.Style.Light -> 0.dp
            Shared.Button.Style.Flat -> 0.dp
            Shared.Button.Style.Pill -> 0.dp
            Shared.Button.Style.Floating -> 64.dp
        }
    } else 0.dp
}

/**
 * Checked independently of the width rule. For example, a Floating button with only margin.top set
 * keeps its 64dp minimum width but gets a 0dp minimum height, down from 48dp.
 */
private fun getMinHeight(button: Shared.Button): Dp {
    // Ignore min height if margin is being applied.
    return if (button.margin?.top == null && button.margin?.bottom == null) {
        when (button.style) {
            Shared.Button.Style.Strong -> 0.dp
            Shared.Button.Style.Light -> 0.dp
            Shared.Button.Style.Flat -> 0.dp
            Shared.Button.Style.Pill -> 0.dp
            Shared.Button.Style.Floating -> 48.dp
        }
    } else 0.dp
}

/**
 * Used only when the model's background color converts to Color.Unspecified. Strong and Floating
 * share BLUE_50, and Light and Pill share PRIMARY.
 */
private fun getBackgroundColor(style: Shared.Button.Style): Color {
    return when (style) {
        Shared.Button.Style.Strong -> BLUE_50
        Shared.Button.Style.Floating -> BLUE_50
        Shared.Button.Style.Light -> PRIMARY
        Shared.Button.Style.Flat -> Color.Transparent
        Shared.Button.Style.Pill -> PRIMARY
    }
}

@ColorRes
private fun getRippleColor(style: Shared.Button.Style): Int {
    return when (style) {
        Shared.Button.Style.Strong -> R.color.touch_highlight
        Shared.Button.Style.Floating -> R.color.touch_highlight
        Shared.Button.Style.Light -> R.color.grey_lightest_transparent
        Shared.Button.Style.Flat -> R.color.grey_lightest_transparent
        Shared.Button.Style.Pill -> R.color.grey_lightest_transparent
    }
}

/**
 * This is the content color when the model has no usable textColor, and it mostly inverts the
 * background table. Strong and Floating put PRIMARY on BLUE_50, while Light reverses that pair.
 */
private fun getTintColor(style: Shared.Button.Style): Color {
    return when (style) {
        Shared.Button.Style.Strong -> PRIMARY
        Shared.Button.Style.Floating -> PRIMARY
        Shared.Button.Style.Light -> BLUE_50
        Shared.Button.Style.Flat -> BLUE_50
        Shared.Button.Style.Pill -> GRAY_60
    }
}

/**
 * Consulted only when the model's border is null.
 */
private fun getBorder(style: Shared.Button.Style): Boolean {
    return when (style) {
        Shared.Button.Style.Strong -> false
        Shared.Button.Style.Light -> true
        Shared.Button.Style.Flat -> false
        Shared.Button.Style.Pill -> false
        Shared.Button.Style.Floating -> false
    }
}

/**
 * CornerSize with an Int is a percentage, so 50 makes each corner radius half the shorter side and
 * gives fully round ends.
 */
private fun getShape(style: Shared.Button.Style): Shape {
    // Pill is fully rounded; all other styles use slightly rounded corners.
    return when (style) {
        Shared.Button.Style.Pill -> RoundedCornerShape(CornerSize(50))
        else -> RoundedCornerShape(8.dp)
    }
}

/**
 * Each list is one preview column. The first four lists run through every style with longer and
 * longer titles, some with bold markup, and the fourth adds a local image. The last list mixes
 * explicit colors, borders and images per style. All lists use the same margin, so passing a
 * non-null margin shows the Floating minimum sizes dropping to 0dp.
 */
internal fun previewButtons(margin: Margin?): Sequence<List<ExpressibleComponentPrimaryButton>> {
    return sequenceOf(
        Shared.Button.Style.values().map {
            generateExpressibleButton(title = "Hello", style = it, margin = margin)
        },
        Shared.Button.Style.values().map {
            generateExpressibleButton(title = "Hello <b>world</b> my text is long", style = it, margin = margin)
        },
        Shared.Button.Style.values().map {
            generateExpressibleButton(title = "Hello <b>world</b> my text is long. Very very very very very long. this is overkill for text length.", style = it, margin = margin)
        },
        Shared.Button.Style.values().map {
            generateExpressibleButton(title = "Hello <b>world</b> my text is long. Very very very very very long. this is overkill for text length.", style = it, image = generateLocalImage("Bunmoji/carrot"), margin = margin)
        },
        listOf(
            generateExpressibleButton(title = "Strong", style = Shared.Button.Style.Strong, margin = margin),
            generateExpressibleButton(title = "Strong w/ Color", style = Shared.Button.Style.Strong, backgroundColor = "#00B1BC", margin = margin),
            generateExpressibleButton(title = "Floating", style = Shared.Button.Style.Floating, margin = margin),
            generateExpressibleButton(title = "Light", style = Shared.Button.Style.Light, margin = margin),
            generateExpressibleButton(title = "Flat", style = Shared.Button.Style.Flat, margin = margin),
            generateExpressibleButton(title = "Pill w/ Border", style = Shared.Button.Style.Pill, border = true, margin = margin),
            generateExpressibleButton(title = "Pill w/ Color", style = Shared.Button.Style.Pill, backgroundColor = "#DFF5FF", textColor = "#01AAE4", margin = margin),
            generateExpressibleButton(title = "Strong", style = Shared.Button.Style.Strong, image = generateLocalImage("Bunmoji/carrot"), margin = margin),
            generateExpressibleButton(title = "Floating", style = Shared.Button.Style.Floating, image = generateLocalImage("Bunmoji/carrot"), margin = margin),
            generateExpressibleButton(title = "Light", style = Shared.Button.Style.Light, image = generateLocalImage("Bunmoji/carrot"), margin = margin),
            generateExpressibleButton(title = "Flat", style = Shared.Button.Style.Flat, image = generateLocalImage("Bunmoji/carrot"), margin = margin),
            generateExpressibleButton(title = "Pill w/ Border", style = Shared.Button.Style.Pill, image = generateLocalImage("Bunmoji/carrot"), border = true, margin = margin),
        )
    )
}

/**
 * Builds an image from a local source identifier and leaves the second field null.
 */
private fun generateLocalImage(localIdentifier: String): ExpressibleImage {
    return ExpressibleImage(ExpressibleSharedSourceLocal(localIdentifier), null)
}

/**
 * Every optional field defaults to null, so unset values fall back to the style defaults above.
 * The constructor call is positional, so the argument order must match
 * ExpressibleComponentPrimaryButton's parameters. Swapping backgroundColor and textColor, which
 * are both String?, would compile but silently exchange the two colors.
 */
private fun generateExpressibleButton(
    backgroundColor: String? = null,
    border: Boolean? = null,
    disabled: Boolean? = null,
    image: Image? = null,
    margin: Margin? = null,
    style: Shared.Button.Style,
    textColor: String? = null,
    title: String? = null,
    contentId: String? = null
): ExpressibleComponentPrimaryButton {
    return ExpressibleComponentPrimaryButton(
        listOf(),
        backgroundColor,
        border,
        contentId,
        disabled,
        image,
        margin,
        style,
        textColor,
        title
    )
}
