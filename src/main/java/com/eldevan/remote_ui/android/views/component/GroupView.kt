/*
 * Renders a remote-UI group component as either a bordered, shadowed card or a full-width band,
 * and lays out its child components, an optional gradient-image fill and an optional pinned
 * overlay badge or sticker. GroupView picks a style modifier and nested context from the group's
 * style, then builds a ConstraintLayout in which the fill image, the content column and the
 * overlay are stacked in that drawing order. GroupContent turns each child into its own container
 * and gives it a LayoutContext, passing the group's top margin only to the first child and the
 * bottom margin only to the last. The private Modifier helpers and gradientBrush turn fill models
 * into backgrounds. The preview functions build sample groups for the tooling.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.eldevan.Either
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.DEFAULT_CARD_CORNER_RADIUS
import com.eldevan.compose.dimens.DEFAULT_CARD_OUTLINE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.conditional
import com.eldevan.compose.modifier.optional
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.remoteUiComposeColor
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.trim.BottomWaveShape
import com.eldevan.remote_ui.android.trim.BottomWaveShapeSpacer
import com.eldevan.remote_ui.android.trim.TopWaveShape
import com.eldevan.remote_ui.android.trim.TopWaveShapeSpacer
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroup
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradient
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradientImage
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradientMidStop
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillSolid
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleFull
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryOverlay
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.ExpressibleSizedImage
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageSize
import com.eldevan.remote_ui.models.components.ExpressibleSmallComponentBadge
import com.eldevan.remote_ui.models.components.ExpressibleSmallComponentSticker
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shadow
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SmallComponent
import com.eldevan.remote_ui.models.components.VerticalAlignment
import com.eldevan.rum.compose.rumClickable
import com.pridetia.shadowgadgets.compose.clippedShadow

/**
 * The group is tappable only when it has a non-empty action list. The style decides both the
 * drawing modifiers and the ComponentContext handed to children. contentPadding lies outside the
 * card shape in the Card branch, but is applied to the content column inside the band in the Full
 * branch.
 */
@Composable
fun GroupView(
    item: GenericComponentContainer<Component.Group>,
    environment: RemoteUIEnvironment,
    context: LayoutContext,
    modifier: Modifier = Modifier,
    /**
     * Extra padding applied around the content of the [GroupView].
     */
    contentPadding: PaddingValues? = null
) {
    val component = item.component

    // Both a null and an empty action list become null here, so optional() below adds no click
    // handling, ripple or accessibility label in either case.
    val action = component.action.takeUnless { it.isNullOrEmpty() }

    // The test tag is always applied; the click behaviour is added only when action is non-null,
    // and the tap forwards the whole action list to the environment callbacks.
    val clickableModifier = Modifier
        .testTag("group-${item.identity}")
        .optional(action) { actions ->
            val interactionSource = remember { MutableInteractionSource() }
            rumClickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                overrideLabel = RumLabels.group(item),
                onClick = { environment.callbacks.perform(actions, null) }
            )
        }

    val style = component.style

    // Keyed on style, so the nested context object is rebuilt only when the group switches between
    // Card and Full. Children see Card or Full as their parent context, wrapping the outer
    // context.
    val nestedContext = remember(style) {
        when (style) {
            is Component.Group.Style.Card -> ComponentContext.Nested.Card(context.context)
            is Component.Group.Style.Full -> ComponentContext.Nested.Full(context.context)
        }
    }

    // For Card the modifier order matters: the shadow is drawn from the outer layer, then the clip
    // confines the border and fill to the same rounded shape.
    val styleModifier = when (style) {
        is Component.Group.Style.Card -> {
            // A missing shadow falls back to the Hard elevation, so a card always has some shadow.
            val elevation = (style.shadow ?: Shadow.Hard).elevation

            val dpCornerRadius = style.cornerRadius?.dp ?: DEFAULT_CARD_CORNER_RADIUS

            val rectangularShape = RoundedCornerShape(dpCornerRadius)

            Modifier
                .clippedShadow(elevation = elevation, shape = rectangularShape)
                .clip(shape = rectangularShape)
                .optional(style.outlineColor) { color ->
                    val outlineColor = color.remoteUiComposeColor
                        .let { if (it == Color.Unspecified) PRIMARY else it }

                    val outlineWidth = style.outlineWidth?.dp ?: DEFAULT_CARD_OUTLINE

                    if (outlineWidth > 0.dp) border(
                        width = outlineWidth,
                        color = outlineColor,
                        shape = rectangularShape
                    ) else this
                }
                .cardStyleFill(fill = style.fill, shape = rectangularShape)
        }
        is Component.Group.Style.Full -> {
            // Full groups get a white backing only inside a footer context and stay transparent
            // everywhere else.
            Modifier.background(
                color = if (context.context is ComponentContext.Footer) Color.White else Color.Transparent,
                shape = RectangleShape
            )
        }
    }

    // Groups inside a horizontal content row wrap their width; in every other context both the
    // group and its children stretch to the full width.
    val fillContainerWidth = context.context !is ComponentContext.Content.Horizontal
    // Remembered per component and context. Only the Card branch applies these Dp margins, as
    // padding outside the card.
    val margin = remember(item.component, context) { context.computeMarginsInDp(item.component, item.margin) }

    when (style) {
        is Component.Group.Style.Card -> {
            // Inner padding for the card: top and bottom come from the style margin when it is
            // set, otherwise from the first or last child via verticalGroupPadding. If there are
            // no children and no style margin, they stay null; leading and trailing come only from
            // the style margin.
            val verticalMargin = style.margin
            val groupMargin = ExpressibleMargin(
                top = verticalMargin?.top ?: component.content.firstOrNull()
                    ?.let { LayoutContext.verticalGroupPadding(it, context.specializedRegistry) },
                bottom = verticalMargin?.bottom ?: component.content.lastOrNull()
                    ?.let { LayoutContext.verticalGroupPadding(it, context.specializedRegistry) },
                leading = verticalMargin?.leading,
                trailing = verticalMargin?.trailing,
            )

            // The outer margin and contentPadding come before the style modifier, so they sit
            // outside the shadow, border and fill; clicks and the ripple then cover only the card
            // area.
            ConstraintLayout(modifier = modifier
                .padding(paddingValues = margin.asPaddingValues)
                .optional(contentPadding) { padding(it) }
                .then(styleModifier)
                .then(clickableModifier)
                .conditional(fillContainerWidth) { fillMaxWidth() }
            ) {
                // fillRef stays unused unless the fill is a gradient image.
                val (groupRef, fillRef) = createRefs()
                val fill = style.fill
                // The gradient image is composed before the content so it is drawn beneath it, and
                // its fillToConstraints size makes it match the box that the content defines.
                if (fill is Component.Group.Fill.GradientImage) {
                    GradientImage(
                        image = fill,
                        modifier = Modifier.constrainAs(fillRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)

                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                    )
                }
                GroupContent(
                    item = item,
                    environment = environment,
                    margin = groupMargin,
                    context = nestedContext,
                    shouldFillMaxWidth = fillContainerWidth,
                    modifier = Modifier.constrainAs(groupRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        // The content column wraps its own size but cannot exceed the parent's
                        // constraints, so the parent's bounds come from this column.
                        width = Dimension.preferredWrapContent
                        height = Dimension.wrapContent
                    }
                )
                // The overlay is composed last, so it is drawn above both the fill and the
                // content.
                item.component.overlay?.also { overlay ->
                    Overlay(overlay = overlay, callbacks = environment.callbacks)
                }
            }
        }
        is Component.Group.Style.Full -> {
            // Here the trim clip comes after the style background, so the footer's white backing
            // stays rectangular while the fill drawn after it is cut to the wave shape.
            ConstraintLayout(modifier = modifier
                .then(styleModifier)
                .optional(style.trim) { clip(shape = it.shape) }
                .drawFill(fill = style.fill)
                .then(clickableModifier)
                .conditional(fillContainerWidth) { fillMaxWidth() }
            ) {
                val (groupRef, fillRef) = createRefs()
                val fill = style.fill
                // The gradient image gets its own trim clip, matching the clipped fill of the
                // band.
                if (fill is Component.Group.Fill.GradientImage) {
                    GradientImage(
                        image = fill,
                        modifier = Modifier
                            .constrainAs(fillRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)

                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                            .optional(style.trim) { clip(shape = it.shape) })
                }
                // The column holds the content plus the optional wave spacers, so the band grows
                // by each spacer's height.
                Column(
                    modifier = Modifier.constrainAs(groupRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        width = Dimension.preferredWrapContent
                        height = Dimension.wrapContent
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Unlike the Card branch, the group's margins are not applied as padding here;
                    // they go to the children through GroupContent instead.
                    val componentMargins: ExpressibleMargin =
                        context.computeMargins(item.component, item.margin)

                    // A TopWave trim puts the spacer before the content and a BottomWave trim puts
                    // it after; a null trim adds neither.
                    if (style.trim == Component.Group.Style.Full.Trim.TopWave) {
                        TopWaveShapeSpacer()
                    }

                    GroupContent(
                        item = item,
                        environment = environment,
                        margin = componentMargins,
                        context = nestedContext,
                        shouldFillMaxWidth = fillContainerWidth,
                        modifier = Modifier.optional(contentPadding) { padding(it) }
                    )

                    // Checked separately from the top wave: a trim value is one enum constant, so
                    // at most one spacer is added.
                    if (style.trim == Component.Group.Style.Full.Trim.BottomWave) {
                        BottomWaveShapeSpacer()
                    }
                }
                item.component.overlay?.also { overlay ->
                    Overlay(overlay = overlay, callbacks = environment.callbacks)
                }
            }
        }
    }
}

/**
 * Stacks the image and a gradient box that takes all remaining height, with the gradient running
 * from imageColor at the image's edge to endColor at the far end. Any position other than Top or
 * Bottom draws nothing.
 */
@Composable
private fun GradientImage(image: Component.Group.Fill.GradientImage, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        when (image.position) {
            Component.Group.ImagePosition.Top -> {
                RemoteUIImageView(image.image)
                Box(
                    modifier = Modifier
                        .weight(1f, true)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                0f to image.imageColor.remoteUiComposeColor,
                                1f to image.endColor.remoteUiComposeColor
                            )
                        )
                )
            }
            Component.Group.ImagePosition.Bottom -> {
                Box(
                    modifier = Modifier
                        .weight(1f, true)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                0f to image.endColor.remoteUiComposeColor,
                                1f to image.imageColor.remoteUiComposeColor
                            )
                        )
                )
                RemoteUIImageView(image.image)
            }
            else -> {}
        }
    }
}

/**
 * Pins a small component inside the parent ConstraintLayout by linking it to all four parent edges
 * and setting bias values. For example, Trailing with Bottom uses biases 1 and 1, placing it in
 * the bottom-end corner. Only Badge and Sticker content is rendered; any other content composes
 * nothing.
 */
@Composable
private fun ConstraintLayoutScope.Overlay(
    overlay: Component.Primary.ImageGallery.Overlay,
    callbacks: RemoteUiCallbackProvider
) {
    // The overlay's margin is converted with TINY_MARGIN's dp value, truncated to an Int, as the
    // second argument.
    val margin: DpSpacing = DpSpacing.from(overlay.margin, TINY_MARGIN.value.toInt())

    val overlayModifier = Modifier
        .constrainAs(ref = createRef()) {
            linkTo(
                top = parent.top,
                bottom = parent.bottom,
                bias = when (overlay.verticalPin) {
                    VerticalAlignment.Top -> 0f
                    VerticalAlignment.Center -> 0.5f
                    VerticalAlignment.Bottom -> 1f
                }
            )
            linkTo(
                start = parent.start,
                end = parent.end,
                bias = when (overlay.horizontalPin) {
                    HorizontalAlignment.Leading -> 0f
                    HorizontalAlignment.Center -> 0.5f
                    HorizontalAlignment.Trailing -> 1f
                }
            )
        }
        .margin(margin)

    // Badge and Sticker each get the same pinned modifier and the callbacks for their own actions.
    when (val smallComponent = overlay.content) {
        is SmallComponent.Badge -> BadgeView(smallComponent, callbacks, overlayModifier)
        is SmallComponent.Sticker -> StickerView(smallComponent, callbacks, overlayModifier)
        else -> {}
    }
}

@Preview
@Composable
fun GroupCardPreview() = PreviewForGroup(item = groupComponentContainerForPreview(style = cardStyleForPreview()))

@Preview
@Composable
fun GroupFullPreview() = PreviewForGroup(item = groupComponentContainerForPreview(style = fullStyleForPreview()))

@Preview
@Composable
fun GroupFullTrims() {
    Column {
        // One preview row for each trim value, to compare the top and bottom wave clips.
        Component.Group.Style.Full.Trim.values().forEach { trim ->
            PreviewForGroup(item = groupComponentContainerForPreview(style = fullStyleForPreview(trim = trim)))
        }
    }
}

@Preview
@Composable
fun GroupFullButtonsPreview() {
    // Two sample buttons differ in their colour argument (one is null), so the preview shows both
    // cases side by side.
    val buttons = listOf(
        ExpressibleComponentPrimaryButton(
            emptyList(),
            "coral",
            true,
            "Button1",
            false,
            null,
            null,
            Shared.Button.Style.Light,
            null,
            "Button one"
        ),
        ExpressibleComponentPrimaryButton(
            emptyList(),
            null,
            true,
            "Button2",
            false,
            null,
            null,
            Shared.Button.Style.Light,
            null,
            "Button two"
        )
    )

    PreviewForGroup(
        item = groupComponentContainerForPreview(content = buttons, style = fullStyleForPreview())
    )
}

/**
 * Renders each sample fill in card style with no overlay, so the fill alone is visible.
 */
@Preview
@Composable
fun GroupCardFills() {
    Column {
        generateFills().forEach { fill ->
            PreviewForGroup(
                item = groupComponentContainerForPreview(style = cardStyleForPreview(fill = fill), overlay = null)
            )
        }
    }
}

/**
 * Same fills as the card preview, drawn in the full style with its default bottom-wave trim.
 */
@Preview
@Composable
fun GroupFullFills() {
    Column {
        generateFills().forEach { fill ->
            PreviewForGroup(
                item = groupComponentContainerForPreview(style = fullStyleForPreview(fill = fill), overlay = null)
            )
        }
    }
}

/**
 * Card previews with the overlay pinned at each horizontal alignment and the default top vertical
 * pin.
 */
@Preview
@Composable
fun GroupOverlayHorizontalAlignment() {
    Column {
        HorizontalAlignment.values().forEach { alignment ->
            PreviewForGroup(
                item = groupComponentContainerForPreview(
                    style = cardStyleForPreview(),
                    overlay = overlayForPreview(alignment = alignment)
                )
            )
        }
    }
}

/**
 * Card previews with the overlay at each vertical alignment and the default leading horizontal
 * pin.
 */
@Preview
@Composable
fun GroupOverlayVerticalAlignment() {
    Column {
        VerticalAlignment.values().forEach { alignment ->
            PreviewForGroup(
                item = groupComponentContainerForPreview(
                    style = cardStyleForPreview(),
                    overlay = overlayForPreview(alignmentVertical = alignment)
                )
            )
        }
    }
}

/**
 * Swaps the default sticker overlay for a pill badge.
 */
@Preview
@Composable
fun GroupOverlayBadge() {
    PreviewForGroup(
        item = groupComponentContainerForPreview(
            style = cardStyleForPreview(),
            overlay = overlayForPreview(
                component = ExpressibleSmallComponentBadge(
                    "#FAFAFA",
                    ExpressibleImage(ExpressibleSharedSourceLocal("Bunmoji/carrot"), null),
                    Shared.Badge.Style.Pill,
                    "Badge"
                )
            )
        )
    )
}

/**
 * Renders the group as the only item in a default content context, so it is both first and last,
 * with an empty specialized registry and 16.dp of padding at the bottom and end.
 */
@Composable
fun PreviewForGroup(item: GenericComponentContainer<Component.Group>) {
    val context = LayoutContext(
        context = ComponentContext.Content.Default,
        isFirst = true,
        isLast = true,
        specializedRegistry = SpecializedRegistry.Empty
    )

    GroupView(
        item = item,
        environment = getPreviewRemoteUIEnvironment(),
        context = context,
        contentPadding = PaddingValues(bottom = 16.dp, end = 16.dp, top = 0.dp, start = 0.dp)
    )
}

/**
 * composed() is needed because gradientBrush is itself composable. A gradient-image fill is drawn
 * by a child view instead, and a card with no fill gets a white background clipped to its shape.
 */
private fun Modifier.cardStyleFill(fill: Component.Group.Fill?, shape: Shape): Modifier = composed {
    when (fill) {
        is Component.Group.Fill.Solid -> background(fill.color.remoteUiComposeColor, shape)
        is Component.Group.Fill.Gradient -> background(gradientBrush(fill), shape)
        is Component.Group.Fill.GradientImage -> this
        null -> background(Color.White, shape)
    }
}

/**
 * Default sample card: 8 corner radius, 12 margin on every side, a 2-wide outline and a hard
 * shadow.
 */
private fun cardStyleForPreview(
    cornerRadius: Int? = 8,
    fill: Component.Group.Fill? = ExpressibleComponentGroupFillSolid("#E04846"),
    margin: Margin? = ExpressibleMargin(12, 12, 12, 12),
    outlineColor: String? = "#00959D",
    outlineWidth: Int? = 2,
    shadow: Shadow? = Shadow.Hard
): ExpressibleComponentGroupStyleCard =
    ExpressibleComponentGroupStyleCard(cornerRadius, fill, margin, outlineColor, outlineWidth, shadow)

/**
 * Unlike cardStyleFill, a missing fill leaves the modifier unchanged, so a Full group without a
 * fill shows only its style background. Gradients use background's default shape here.
 */
private fun Modifier.drawFill(fill: Component.Group.Fill?): Modifier = composed {
    when (fill) {
        is Component.Group.Fill.Solid -> background(fill.color.remoteUiComposeColor, RectangleShape)
        is Component.Group.Fill.Gradient -> background(gradientBrush(fill))
        is Component.Group.Fill.GradientImage -> this
        null -> this
    }
}

private fun fullStyleForPreview(
    fill: Component.Group.Fill? = ExpressibleComponentGroupFillSolid("#E04846"),
    trim: Component.Group.Style.Full.Trim? = Component.Group.Style.Full.Trim.BottomWave
): ExpressibleComponentGroupStyleFull = ExpressibleComponentGroupStyleFull(fill, trim)

/**
 * One sample of each fill kind: a solid colour, a gradient with a single mid stop at 0.5, and a
 * gradient image positioned at the top.
 */
private fun generateFills(): List<Component.Group.Fill> = listOf(
    ExpressibleComponentGroupFillSolid("#E04846"),
    ExpressibleComponentGroupFillGradient(
        "#00B1BC",
        listOf(ExpressibleComponentGroupFillGradientMidStop("#000000", 0.5)),
        "#DE3E52"
    ),
    ExpressibleComponentGroupFillGradientImage(
        "#FFFFFF",
        ExpressibleImage(ExpressibleSharedSourceLocal("cards/mastercard"), null),
        "#000000",
        Component.Group.ImagePosition.Top
    )
)

/**
 * Maps each trim to the clip shape shared by the band's background fill and its gradient image.
 */
internal val Component.Group.Style.Full.Trim.shape: Shape
    get() = when (this) {
        Component.Group.Style.Full.Trim.TopWave -> TopWaveShape
        Component.Group.Style.Full.Trim.BottomWave -> BottomWaveShape
    }

// Vertical gradient from the top color, through the optional mid stops, to the bottom color.
@Composable
private fun gradientBrush(gradient: Component.Group.Fill.Gradient): Brush {
    // Mid stop locations are converted from Double to Float and spread in their given order
    // between the fixed stops at 0 and 1; a 0.5 mid stop yields stops at 0, 0.5 and 1. A null list
    // adds no middle stops.
    val midStops = gradient.midStops?.map { it.location.toFloat() to it.color.remoteUiComposeColor }
    return Brush.verticalGradient(
        0f to gradient.topColor.remoteUiComposeColor,
        *(midStops ?: emptyList()).toTypedArray(),
        1f to gradient.bottomColor.remoteUiComposeColor
    )
}

/**
 * The built container is cast unchecked to the group type; its component argument is always an
 * ExpressibleComponentGroup.
 */
@Suppress("UNCHECKED_CAST")
private fun groupComponentContainerForPreview(
    content: List<Component> = listOf(
        ExpressibleComponentPrimaryText(
            HorizontalAlignment.Center,
            "#FFFFFF",
            "Text Content Title",
            null,
            Either.Left(Legacy.TextStyle.Title1)
        ),
        ExpressibleComponentPrimaryText(
            HorizontalAlignment.Center,
            "#FFFFFF",
            "This is a long string that should exercise multi-line behavior " +
                    "on most screen widths, but you never can know how wide the screen is.",
            null,
            Either.Left(Legacy.TextStyle.Small)
        )
    ),
    style: Component.Group.Style = cardStyleForPreview(),
    spacing: Int = 8,
    margin: Margin? = ExpressibleMargin(8, 8, 8, 8),
    overlay: Component.Primary.ImageGallery.Overlay? = overlayForPreview()
): GenericComponentContainer<Component.Group> =
    ExpressibleComponentContainer(
        ExpressibleComponentGroup(
            emptyList(),
            content,
            null,
            overlay,
            spacing,
            style
        ),
        null,
        null,
        "Test for Preview",
        margin,
        null,
        null,
        null,
        null,
        null
    ) as GenericComponentContainer<Component.Group>

private fun overlayForPreview(
    alignment: HorizontalAlignment = HorizontalAlignment.Leading,
    alignmentVertical: VerticalAlignment = VerticalAlignment.Top,
    margin: Margin? = null,
    component: SmallComponent = ExpressibleSmallComponentSticker(
        ExpressibleSizedImage(
            null,
            ExpressibleImage(ExpressibleSharedSourceLocal("Bunmoji/carrot"), null),
            ExpressibleSizedImageSize(null, null, 12.0)
        ),
        ExpressibleComponentPrimaryText(
            HorizontalAlignment.Leading,
            "#000000",
            "Text Content",
            null,
            Either.Left(Legacy.TextStyle.Small)
        )
    )
): ExpressibleComponentPrimaryImageGalleryOverlay =
    ExpressibleComponentPrimaryImageGalleryOverlay(
        component,
        alignment,
        margin,
        alignmentVertical
    )

/**
 * Lays out the children in a column spaced by the group's spacing, wrapping each child in a new
 * container that keeps the group's content id and tracking properties. Each child gets a
 * LayoutContext built on the given nested context and the environment's specialized registry.
 */
@Composable
internal fun GroupContent(
    item: GenericComponentContainer<Component.Group>,
    environment: RemoteUIEnvironment,
    margin: ExpressibleMargin,
    context: ComponentContext,
    shouldFillMaxWidth: Boolean,
    modifier: Modifier = Modifier
) {
    // A null spacing falls back to TINY_MARGIN between children.
    val spacing = item.component.spacing?.dp ?: TINY_MARGIN
    val content = item.component.content
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // With three children and a margin of 12 at the top and 12 at the bottom, child 0 gets top
        // 12 only, child 1 gets neither, and child 2 gets bottom 12 only; a single child keeps
        // both. Leading and trailing margins are copied to every child. Each child's identity is
        // built from the group's identity and its index.
        content.forEachIndexed { index, innerComponent ->
            ComponentContainerView(ExpressibleComponentContainer(
                innerComponent,
                item.contentId,
                null,
                item.identity + index,
                margin.copy(
                    _top =
                    // Only the first item keeps the top margin.
                    if (index == 0) Expressible.Value(margin.top) else null,
                    _bottom =
                    // Only the last item keeps the bottom margin.
                    if (index == content.lastIndex) {
                        Expressible.Value(margin.bottom)
                    } else {
                        null
                    }
                ),
                null,
                null,
                null,
                null,
                item.trackingProperties
            ), environment = environment,
                LayoutContext(
                    context = context,
                    isFirst = index == 0,
                    isLast = index == item.component.content.lastIndex,
                    specializedRegistry = environment.specializedRegistry
                ),
                modifier = Modifier.conditional(shouldFillMaxWidth) { fillMaxWidth() })
        }
    }
}
