/*
 * Renders a server-described button as a Compose Material button and builds sample button sets for
 * previews. The container overload applies the layout margin and hands off to the main ButtonView.
 * That overload resolves the border, colors and padding, then draws the button inside a colored
 * ripple. Clicks go to the callback provider together with a tap tracking interaction. Every
 * explicit field on the button overrides a per-style default from the private helpers below. Each
 * helper is an exhaustive `when` over Shared.Button.Style, so adding a style forces every helper
 * to handle it.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import com.eldevan.compose.views.button.Button
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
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

/**
 * Wraps each button in an ExpressibleComponentContainer, casts it to the generic container type
 * ButtonView takes, and renders it with a context marking it both first and last, an empty
 * specialized registry and preview callbacks. The buttons are stacked in a centered column 8dp
 * apart.
 */
@Composable
@Suppress("FunctionName")
fun ButtonPreview(
    buttons: List<ExpressibleComponentPrimaryButton>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (button in buttons) {
            val container = ExpressibleComponentContainer(
                button, null, null, "One", null, null, null, null, null, null
            )
            ButtonView(
                item = container as GenericComponentContainer<Component.Primary.Button>,
                context = LayoutContext(
                    context = ComponentContext.Content.Default,
                    isFirst = true,
                    isLast = true,
                    specializedRegistry = SpecializedRegistry.Empty
                ),
                callbacks = getPreviewRemoteUICallbacks())
        }
    }
}

/**
 * Applies the margin from the layout context and the container to the caller's modifier before
 * delegating. The inner overload chains its test tag and minimum size after that margin.
 */
@Composable
fun ButtonView(
    item: GenericComponentContainer<Component.Primary.Button>,
    context: LayoutContext,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier
) {
    val button = item.component
    ButtonView(
        identity = item.identity,
        button = button,
        callbacks = callbacks,
        modifier = modifier.margin(context, item),
    )
}

/**
 * Resolves the appearance first and then composes the button. The resolved text color is used in
 * three places: the ripple, the button's content color and the title's text style, so those three
 * always match.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ButtonView(
    identity: String,
    button: Shared.Button,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
    iconSize: Dp = SMALL_ICON_SIZE
) {
    // An explicit border value wins over the style default. For example, a Pill with border = true
    // draws a border even though getBorder(Pill) is false, as the "Pill w/ Border" preview shows.
    val shouldShowBorder = button.border ?: getBorder(button.style)
    // Unset colors fall back to the style's defaults
    val textColor = getRemoteUiComposeColor(button.textColor).let {
        if (it == Color.Unspecified) getTintColor(button.style) else it
    }
    // Example: the "Strong w/ Color" preview sets "#00B1BC", which is used instead of BLUE_50 as
    // long as it does not resolve to Color.Unspecified.
    val backgroundColor = getRemoteUiComposeColor(button.backgroundColor).let {
        if (it == Color.Unspecified) getBackgroundColor(button.style) else it
    }
    // The padding comes from the button's own fields through LayoutContext and is passed to the
    // Button as its content padding.
    val contentPadding = LayoutContext.computeButtonPaddingInDp(button)

    // The style's ripple color resource and the resolved text color are both handed to
    // WithColoredRipple, which wraps the whole button.
    WithColoredRipple(
        colorResource(id = getRippleColor(button.style)),
        textColor
    ) {
        // Providing false turns off Material's minimum interactive size enforcement for this
        // subtree. A button can then be smaller than the usual touch target, and its minimum size
        // comes only from getMinWidth and getMinHeight.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The test tag is "button-" plus the identity, so identity "abc" gives "button-abc".
            // defaultMinSize only grows the button when its content is smaller than the minimum.
            Button(
                modifier = modifier.testTag("button-$identity")
                    .defaultMinSize(minWidth = getMinWidth(button), minHeight = getMinHeight(button)),
                shape = getShape(button.style),
                border = if (shouldShowBorder) BorderStroke(
                    2.dp,
                    colorResource(id = com.eldevan.remote_ui.R.color.gray_30)
                ) else null,
                onClick = {
                    callbacks.perform(button.action, TrackingInteraction.tap(button.contentId))
                },
                enabled = button.disabled != true,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = backgroundColor,
                    contentColor = textColor,
                ),
                elevation = elevation(button.style),
                contentPadding = contentPadding.asPaddingValues,
            ) {
                // The image is drawn before the title, MINI_MARGIN apart and vertically centered.
                // Either one may be missing, and if both are null the button has no content inside
                // its padding.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(MINI_MARGIN),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    button.image?.let {
                        RemoteUIImageView(it, Modifier.size(iconSize), true)
                    }
                    button.title?.let {
                        // The title is markup, such as "<b>world</b>". It is drawn centered in the
                        // resolved text color, with the callbacks' latest state as its variables
                        // and link taps sent to openURL.
                        HopperXmlText(
                            text = it,
                            colorMode = ColorMode.RgbaRemoteui,
                            style = button.style.asTextStyle(
                                HorizontalAlignment.Center,
                                textColor
                            ),
                            possibleVariables = callbacks.getLatestState(),
                            onLinkClicked = callbacks::openURL
                        )
                    }
                }
            }
        }
    }
}

/**
 * Floating keeps Material's default elevation. Every other style gets zero in all states, so it
 * casts no shadow even when pressed, hovered or focused.
 */
@Composable
internal fun elevation(style: Shared.Button.Style): ButtonElevation {
    return when (style) {
        Shared.Button.Style.Strong,
        Shared.Button.Style.Light,
        Shared.Button.Style.Flat,
        Shared.Button.Style.Pill -> ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp,
            disabledElevation = 0.dp,
        )
        Shared.Button.Style.Floating -> {
            ButtonDefaults.elevation()
        }
    }
}

/**
 * Default background per style, used only when the button's own background color resolves to
 * Unspecified. Flat is transparent, so only its text and ripple are visible.
 */
private fun getBackgroundColor(style: Shared.Button.Style): Color {
    return when (style) {
        Shared.Button.Style.Strong,
        Shared.Button.Style.Floating -> BLUE_50
        Shared.Button.Style.Light,
        Shared.Button.Style.Pill -> PRIMARY
        Shared.Button.Style.Flat -> Color.Transparent
    }
}

/**
 * Default border flag, used only when the button's border is null. Only Light draws a border by
 * default.
 */
private fun getBorder(style: Shared.Button.Style): Boolean {
    return when (style) {
        Shared.Button.Style.Strong,
        Shared.Button.Style.Flat,
        Shared.Button.Style.Pill,
        Shared.Button.Style.Floating -> false
        Shared.Button.Style.Light -> true
    }
}

/**
 * Setting either vertical margin, even one of zero, drops the minimum height to 0dp. Otherwise
 * only Floating enforces one: a Floating button with no margin gets 48dp, but the same button with
 * a top margin gets 0dp.
 */
internal fun getMinHeight(button: Shared.Button): Dp {
    if (button.margin?.top != null || button.margin?.bottom != null) return 0.dp
    return when (button.style) {
        Shared.Button.Style.Strong,
        Shared.Button.Style.Light,
        Shared.Button.Style.Flat,
        Shared.Button.Style.Pill -> 0.dp
        Shared.Button.Style.Floating -> 48.dp
    }
}

/**
 * Works like getMinHeight but for width and the leading and trailing margins. Only Floating gets a
 * 64dp minimum, and only when neither horizontal margin is set.
 */
internal fun getMinWidth(button: Shared.Button): Dp {
    if (button.margin?.leading != null || button.margin?.trailing != null) return 0.dp
    return when (button.style) {
        Shared.Button.Style.Strong,
        Shared.Button.Style.Light,
        Shared.Button.Style.Flat,
        Shared.Button.Style.Pill -> 0.dp
        Shared.Button.Style.Floating -> 64.dp
    }
}

/**
 * Returns a color resource id rather than a Color; ButtonView resolves it through colorResource.
 */
@ColorRes
private fun getRippleColor(style: Shared.Button.Style): Int {
    return when (style) {
        Shared.Button.Style.Strong,
        Shared.Button.Style.Floating -> com.eldevan.remote_ui.R.color.touch_highlight
        Shared.Button.Style.Light,
        Shared.Button.Style.Flat,
        Shared.Button.Style.Pill -> com.eldevan.remote_ui.R.color.grey_lightest_transparent
    }
}

/**
 * Pill uses CircleShape, whose fully rounded ends give the pill outline. All other styles share
 * 8dp corners.
 */
private fun getShape(style: Shared.Button.Style): Shape {
    return when (style) {
        Shared.Button.Style.Strong,
        Shared.Button.Style.Light,
        Shared.Button.Style.Flat,
        Shared.Button.Style.Floating -> RoundedCornerShape(8.dp)
        Shared.Button.Style.Pill -> CircleShape
    }
}

/**
 * Default text color per style, used when the button's text color resolves to Unspecified. Strong
 * and Floating put PRIMARY text on a BLUE_50 background, while Light and Pill reverse that pairing
 * with BLUE_50 or GRAY_60 text on PRIMARY.
 */
private fun getTintColor(style: Shared.Button.Style): Color {
    return when (style) {
        Shared.Button.Style.Strong,
        Shared.Button.Style.Floating -> PRIMARY
        Shared.Button.Style.Light,
        Shared.Button.Style.Flat -> BLUE_50
        Shared.Button.Style.Pill -> GRAY_60
    }
}

/**
 * Builds an image whose source is a local image id, passing null for the constructor's second
 * argument.
 */
private fun generateLocalImage(
    imageId: String
): ExpressibleImage {
    return ExpressibleImage(ExpressibleSharedSourceLocal(imageId), null)
}

/**
 * Maps named preview arguments onto the constructor's positional order, which puts contentId
 * between border and disabled and starts with an empty list. Keep that order when editing the
 * call; swapped same-typed arguments would still compile.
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
        emptyList(),
        backgroundColor,
        border,
        contentId,
        disabled,
        image,
        margin,
        style,
        textColor,
        title,
    )
}

/**
 * Builds five preview lists in a fixed order. The first four hold one button per style, with a
 * short title, a medium title, a very long title, and the very long title plus an icon. The last
 * list is hand-picked. Every button gets the same margin, so passing a non-null margin previews
 * how margins remove the Floating minimum size.
 */
internal fun previewButtons(margin: Margin?): Sequence<List<ExpressibleComponentPrimaryButton>> {

    val buttons = Shared.Button.Style.values()
        .map { style ->
            generateExpressibleButton(
                style = style,
                title = "Hello",
                margin = margin,
            )
        }
    val wordlyButtons = Shared.Button.Style.values()
        .map { style ->
            generateExpressibleButton(
                title = "Hello <b>world</b> my text is long",
                style = style,
                margin = margin,
            )
        }
    val worldlierButtons = Shared.Button.Style.values()
        .map { style ->
            generateExpressibleButton(
                title = "Hello <b>world</b> my text is long. Very very very very very long. this is " +
                    "overkill for text length.",
                style = style,
                margin = margin,
            )
        }
    val iconyWordyButtons = Shared.Button.Style.values()
        .map { style ->
            generateExpressibleButton(
                title = "Hello <b>world</b> my text is long. Very very very very very long. this is " +
                    "overkill for text length.",
                image = generateLocalImage("Bunmoji/carrot"),
                style = style,
                margin = margin,
            )
        }
    // Shows explicit overrides, namely a custom background on Strong and on Pill, a custom text
    // color on Pill, and a forced border on Pill, followed by each style again with an icon.
    val customized = arrayOf(
        generateExpressibleButton(
            style = Shared.Button.Style.Strong,
            title = "Strong",
            margin = margin,
        ),
        generateExpressibleButton(
            style = Shared.Button.Style.Strong,
            title = "Strong w/ Color",
            backgroundColor = "#00B1BC",
            margin = margin,
        ),
        generateExpressibleButton(
            style = Shared.Button.Style.Floating,
            title = "Floating",
            margin = margin,
        ),
        generateExpressibleButton(
            style = Shared.Button.Style.Light,
            title = "Light",
            margin = margin,
        ),
        generateExpressibleButton(
            style = Shared.Button.Style.Flat,
            title = "Flat",
            margin = margin,
        ),
        generateExpressibleButton(
            style = Shared.Button.Style.Pill,
            title = "Pill w/ Border",
            border = true,
            margin = margin,
        ),
        generateExpressibleButton(
            style = Shared.Button.Style.Pill,
            title = "Pill w/ Color",
            backgroundColor = "#DFF5FF",
            textColor = "#01AAE4",
            margin = margin,
        ),
        generateExpressibleButton(
            image = generateLocalImage("Bunmoji/carrot"),
            style = Shared.Button.Style.Strong,
            title = "Strong",
            margin = margin,
        ),
        generateExpressibleButton(
            image = generateLocalImage("Bunmoji/carrot"),
            style = Shared.Button.Style.Floating,
            title = "Floating",
            margin = margin,
        ),
        generateExpressibleButton(
            image = generateLocalImage("Bunmoji/carrot"),
            style = Shared.Button.Style.Light,
            title = "Light",
            margin = margin,
        ),
        generateExpressibleButton(
            image = generateLocalImage("Bunmoji/carrot"),
            style = Shared.Button.Style.Flat,
            title = "Flat",
            margin = margin,
        ),
        generateExpressibleButton(
            image = generateLocalImage("Bunmoji/carrot"),
            style = Shared.Button.Style.Pill,
            title = "Pill w/ Border",
            border = true,
            margin = margin,
        ),
    )
    // asList exposes the array as a List so all five entries share the same element type.
    return sequenceOf(
        buttons,
        wordlyButtons,
        worldlierButtons,
        iconyWordyButtons,
        customized.asList()
    )
}
