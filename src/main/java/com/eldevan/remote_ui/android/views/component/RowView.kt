/*
 * Renders a server-described row component in Jetpack Compose and gathers the accessory and
 * content renderers it uses. RowView is the entry point: it turns the row's style into a chain of
 * modifiers for padding, background, shape, border and click handling, then picks one of two
 * layouts. RowViewWithTopIllustration stacks a leading illustration above the rest of the content,
 * and RowViewWithAccessories places an optional leading accessory or illustration, the content
 * column and an optional trailing accessory side by side. Both layouts hand the content list to
 * RowViewContent, while RowAccessory dispatches each accessory to its own composable, some of
 * which inflate data-binding views through PreviewSafeAndroidViewBinding. The file ends with
 * previews and a builder for sample row containers.
 */
package com.eldevan.remote_ui.android.views.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.ViewDataBinding

import com.google.gson.JsonPrimitive
import com.eldevan.Either
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.dimens.DEFAULT_CARD_CORNER_RADIUS
import com.eldevan.compose.dimens.DEFAULT_CARD_OUTLINE
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.extensions.copy
import com.eldevan.compose.views.stepper.StepperView
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.remoteUiComposeColor
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.android.views.migrate
import com.eldevan.remote_ui.android.views.migrateAccessoryImage
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.databinding.ItemAccessoryCheckboxBinding
import com.eldevan.remote_ui.databinding.ItemAccessoryChevronBinding
import com.eldevan.remote_ui.databinding.ItemAccessoryLottieBinding
import com.eldevan.remote_ui.databinding.ItemAccessoryToggleBinding
import com.eldevan.remote_ui.databinding.ItemContentLottieBinding
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryBadge
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryButton
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryImage
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryText
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentRow
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleFlat
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleOutline
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStylePlain
import com.eldevan.remote_ui.models.components.ExpressibleContentBadge
import com.eldevan.remote_ui.models.components.ExpressibleContentButton
import com.eldevan.remote_ui.models.components.ExpressibleContentText
import com.eldevan.remote_ui.models.components.ExpressibleContentTopIllustration
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.ExpressibleSizedImage
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageSize
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shadow
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizeUnit
import com.eldevan.remote_ui.models.components.SizedImage

/**
 * Lays out the content entries top to bottom, left-aligned, with contentSpacing between
 * neighbours, and routes each entry to the renderer for its Content subtype; entries are drawn in
 * list order.
 */
@Composable
private fun RowViewContent(
    contents: List<Content>,
    contentSpacing: Dp,
    action: List<Deferred<Action>>?,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The when has no else branch, so a new Content subtype will not compile until it gets a
        // renderer here; Text receives only the callbacks, and TopIllustration and Hairline
        // receive no environment at all.
        contents.forEach { content ->
            when (content) {
                is Content.Button -> RowContentButton(content, environment)
                is Content.Hairline -> RowContentHairline(content)
                is Content.Lottie -> RowContentLottie(content, environment)
                is Content.BulletItem -> RowContentBulletItem(content, environment)

                is Content.Badge -> RowContentBadge(content, environment)
                is Content.Text -> RowContentText(content, environment.callbacks)
                is Content.TopIllustration -> RowContentIllustration(content)
                is Content.LineItem -> RowContentLineItem(content, environment)
            }
        }
    }
}

/**
 * When RowView hasTopIllustration, render this rather than [RowViewWithAccessories].
 * Calls RowViewContent for the bulk of the content below the illustration.
 */
@Composable
private fun RowViewWithTopIllustration(
    container: GenericComponentContainer<Component.Row>,
    action: List<Deferred<Action>>?,
    topIllustration: Content.TopIllustration?,
    values: PaddingValues?,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    // The illustration sits flush at the top of the styled container, with no padding; only the
    // content below it gets the row's inner padding.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        if (topIllustration != null) {
            // Null only skips the image; the first content entry is still dropped below, so
            // callers pass a non-null illustration that is that first entry.
            RowContentIllustration(topIllustration)
        }
        // The first entry is the top illustration already drawn above, so it is removed here to
        // keep it from being rendered twice.
        val remainingContent = container.component.content.drop(1)
        // Negative spacing is clamped to zero on this path: a spacing of -4 becomes 0.dp, a
        // spacing of 6 becomes 6.dp, and a missing spacing falls back to MINI_MARGIN.
        val contentSpacing: Dp = container.component.spacing
            ?.let { spacing -> spacing.coerceAtLeast(0).dp }
            ?: MINI_MARGIN
        // A row whose only content is the illustration draws nothing more, not even the padding.
        if (remainingContent.isNotEmpty()) {
            RowViewContent(
                remainingContent,
                contentSpacing,
                action,
                environment,
                Modifier.composed {
                    // The top padding is set to the content spacing, so the first text keeps the
                    // same gap from the illustration as the entries keep from each other; with
                    // null values the content gets no padding at all.
                    values
                        ?.copy(top = contentSpacing)
                        ?.let { paddingValues ->
                            padding(paddingValues)
                        }
                        ?: this
                }
            )
        }
    }
}

/**
 * Side-by-side layout: an optional leading element, the content column, then an optional trailing
 * accessory, with NARROW_MARGIN between each pair and all three aligned with the row's vertical
 * alignment.
 */
@Composable
private fun RowViewWithAccessories(
    container: GenericComponentContainer<Component.Row>,
    action: List<Deferred<Action>>?,
    values: PaddingValues?,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    // Row is the Compose layout named Row, not the model type; the padding below is inside the
    // styled background, since the caller has already applied the style modifiers.
    Row(
        horizontalArrangement = Arrangement.spacedBy(NARROW_MARGIN),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .composed {
                // Null values leave the modifier unchanged rather than adding zero padding.
                val value = values ?: return@composed this
                this then padding(value)
            }
    ) {
        // The leading accessory takes precedence: when both it and the illustration are set, the
        // illustration is not shown.
        val leadingAccessory = container.component.leadingAccessory
        val illustration = container.component.illustration

        if (leadingAccessory != null) {
            RowAccessory(
                leadingAccessory,
                action,
                environment,
                modifier = Modifier
                    .align(container.component.alignment.asComposeAlignment())
            )
        } else if (illustration != null) {
            // The illustration is converted with migrate before being drawn as a sized image.
            SizedImageView(
                illustration.migrate(),
                modifier = Modifier.align(container.component.alignment.asComposeAlignment())
            )
        }

        // Unlike the top-illustration path, spacing is not clamped here, and every content entry
        // is rendered, including a TopIllustration wherever it stands in the list.
        RowViewContent(
            container.component.content,
            container.component.spacing?.dp ?: MINI_MARGIN,
            action,
            environment,
            Modifier
                .weight(1f)
                .wrapContentHeight()
                .align(container.component.alignment.asComposeAlignment())
        )

        // With no trailing accessory the content column simply runs to the end of the row.
        container.component.accessory?.let {
            RowAccessory(
                it,
                action,
                environment,
                modifier = Modifier
                    .align(container.component.alignment.asComposeAlignment())
            )
        }
    }
}

/**
 * Public entry point: builds the click and test-tag modifier, the style modifiers and the inner
 * padding, optionally draws a divider, then delegates to one of the two layouts, passing both the
 * caller's modifier and the style chain.
 */
@Composable
fun RowView(
    item: GenericComponentContainer<Component.Row>,
    environment: RemoteUIEnvironment,
    context: LayoutContext,
    values: PaddingValues?,
    modifier: Modifier = Modifier,
) {
    // An empty action list is treated the same as no action, so a row with "action" : [ ] gets no
    // click handler and no ripple.
    val action = item.component.action.ifEmpty { null }
    // The test tag is built from the container's identity, e.g. identity "Test" gives the tag
    // "row-Test".
    val fullModifier = Modifier
        .testTag("row-${item.identity}")
        .composed {
            // Rows without an action return the modifier unchanged, so they never become
            // clickable.
            if (action == null) return@composed this
            // The click lambda is remembered per environment and action so recompositions hand
            // clickable the same instance; it performs the whole action list with a null tracking
            // interaction.
            val performAction = remember(environment, action) { { environment.callbacks.perform(action, null) } }
            this then clickable(onClick = performAction)
        }
    // Outer margins are computed once per item and layout context and reused by every style branch
    // below.
    val computedGlobalMarginsInDp: DpSpacing =
        remember(item, context) { context.computeMarginsInDp(item.component, item.margin) }
    // The cast yields null unless the very first content entry is a TopIllustration; a
    // TopIllustration later in the list does not count.
    val illustration = item.component.content.firstOrNull() as? Content.TopIllustration
    // All four conditions must hold: no trailing accessory, no leading accessory, a top
    // illustration first, and a Card, Outline or Flat style; a Plain row with a top illustration
    // uses the side-by-side layout instead.
    val hasTopIllustration = item.component.accessory == null &&
        item.component.leadingAccessory == null &&
        illustration != null &&
        item.component.style.hasRoundedCorners
    // The when expressions below list every Row style and have no else branch, so a new style must
    // be handled in both.
    val style = item.component.style
    // Padding applied inside the row; styled rows use the narrow margin, plain rows keep the given values.
    val paddingValues: PaddingValues? = when (style) {
        is Component.Row.Style.Card -> DpSpacing.from(style.margin, NARROW_MARGIN.value.toInt()).asPaddingValues
        is Component.Row.Style.Flat -> PaddingValues(NARROW_MARGIN, NARROW_MARGIN, NARROW_MARGIN, NARROW_MARGIN)
        is Component.Row.Style.Outline -> PaddingValues(NARROW_MARGIN, NARROW_MARGIN, NARROW_MARGIN, NARROW_MARGIN)
        is Component.Row.Style.Plain -> values
    }
    // Each style builds its own chain; modifier order matters, since padding applied before the
    // background lies outside the drawn area, and padding applied after it lies inside.
    val modifierWithStyle = when (style) {
        is Component.Row.Style.Card -> {
            // A null corner radius falls back to DEFAULT_CARD_CORNER_RADIUS; the same shape is
            // then used by the shadow, the clip, the background and the border so their outlines
            // line up.
            val cornerRadiusDp = style.cornerRadius?.dp ?: DEFAULT_CARD_CORNER_RADIUS
            val shape = RoundedCornerShape(cornerRadiusDp)
            // A card with no shadow set uses the elevation of Shadow.Hard rather than none.
            val computedElevation: Dp = (style.shadow ?: Shadow.Hard).elevation
            val hasOutline = style.outlineColor != null
            // The outer margins and then the caller's values pad the card from outside, so the
            // shadow and the background start only inside both.
            Modifier
                .padding(computedGlobalMarginsInDp.asPaddingValues)
                .composed { values?.let { padding(it) } ?: this }
                .shadow(computedElevation, shape)
                .clip(shape)
                .background(style.backgroundColor.remoteUiComposeColor.let { color ->
                    if (color == Color.Unspecified) PRIMARY else color
                }, shape)
                .composed {
                    // Cards without an outline colour skip the border entirely, whatever width is
                    // set.
                    if (!hasOutline) return@composed  this
                    val borderWidth = style.outlineWidth?.dp ?: DEFAULT_CARD_OUTLINE
                    this.then(
                        if (borderWidth > 0.dp) {
                            Modifier.border(
                                borderWidth,
                                style.outlineColor.remoteUiComposeColor.let { color ->
                                    if (color == Color.Unspecified) PRIMARY else color
                                },
                                shape
                            )
                        } else {
                            Modifier
                        }
                    )
                }
                .then(fullModifier)
        }
        is Component.Row.Style.Plain -> {
            // Footer rows that set no background colour are painted PRIMARY so they stand out from
            // the transparent content behind them.
            val isFooter = context.context is ComponentContext.Footer
            Modifier
                .background(
                    style.backgroundColor.remoteUiComposeColor.let { color ->
                        when {
                            // An explicit colour always wins; only an unset colour falls through
                            // to the footer check and then to transparent.
                            color != Color.Unspecified -> color
                            isFooter -> PRIMARY
                            else -> Color.Transparent
                        }
                    }, RectangleShape
                )
                .then(fullModifier)
                .padding(computedGlobalMarginsInDp.asPaddingValues)
        }
        is Component.Row.Style.Flat -> {
            // Flat and Outline rows always use the default card corner radius; only Card lets the
            // server choose it.
            val shape = RoundedCornerShape(DEFAULT_CARD_CORNER_RADIUS)
            Modifier
                .padding(computedGlobalMarginsInDp.asPaddingValues)
                .composed { values?.let { padding(it) } ?: this }
                .background(
                    lerp(
                        style.cardColor.remoteUiComposeColor,
                        Color.White,
                        0.9F
                    ),
                    shape
                )
                .then(fullModifier)
        }
        is Component.Row.Style.Outline -> {
            // The background depends only on whether the row sits in a footer, so it is remembered
            // per layout context.
            val backgroundColor = remember(context) {
                when {
                    context.context is ComponentContext.Footer -> PRIMARY
                    else -> Color.Transparent
                }
            }
            val shape = RoundedCornerShape(DEFAULT_CARD_CORNER_RADIUS)
            Modifier
                .padding(computedGlobalMarginsInDp.asPaddingValues)
                .composed { values?.let { padding(it) } ?: this }
                .background(
                    backgroundColor,
                    shape
                )
                .border(1.dp, style.borderColor.remoteUiComposeColor, shape)
                .then(fullModifier)
        }
    }
    // Recomputed here because the footer check inside the Plain branch is local to that branch.
    val isFooter = context.context is ComponentContext.Footer
    // Only the first plain row of a footer gets a divider above it, separating the footer from the
    // content; styled rows and later rows get none.
    if (style is Component.Row.Style.Plain && context.isFirst && isFooter) {
        Divider(
            color = GRAY_30
        )
    }

    // Both layouts receive the caller's modifier first, so caller sizing and alignment are applied
    // outside the style chain.
    if (hasTopIllustration) {
        RowViewWithTopIllustration(
            container = item,
            action = action,
            topIllustration = illustration,
            values = paddingValues,
            environment = environment,
            modifier = modifier.then(modifierWithStyle)
        )
    } else {
        // Inner padding here is the style's own padding, or the caller's values for Plain rows, as
        // computed into paddingValues.
        RowViewWithAccessories(
            item,
            action,
            paddingValues,
            environment,
            modifier = modifier.then(modifierWithStyle)
        )
    }
}

/**
 * Dispatches an accessory to its renderer; only the badge, image, Lottie and chevron accessories
 * receive the row's action, the others act on their own data.
 */
@Composable
private fun RowAccessory(
    accessory: Accessory,
    action: List<Deferred<Action>>?,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    // wrapContentSize lets the accessory keep its measured size rather than stretch to the
    // constraints given by the row.
    val actualModifier = modifier.wrapContentSize()
    // The toggle branch picks the switch view only for the Toggle style; every other toggle style
    // is drawn as a checkbox.
    when (accessory) {
        is Accessory.AccessoryBadge -> AccessoryBadge(accessory, action, environment, actualModifier)
        is Accessory.AccessoryButton -> AccessoryButton(accessory, environment, actualModifier)
        is Accessory.AccessoryCheckSelection -> AccessoryCheckSelectionView(accessory, actualModifier, environment.callbacks)
        is Accessory.AccessoryImage -> AccessoryImage(accessory, action, environment, actualModifier)
        is Accessory.AccessoryLottie -> AccessoryLottie(accessory, action, environment, actualModifier)
        is Accessory.AccessoryText -> AccessoryText(accessory, environment, actualModifier)
        is Accessory.AccessoryToggle -> if (accessory.style == Shared.Toggle.Style.Toggle) AccessoryToggle(accessory, environment, actualModifier) else AccessoryToggleCheckbox(accessory, environment, actualModifier)
        is Accessory.AccessoryStepper -> AccessoryStepper(accessory, environment, actualModifier)
        is Accessory.AccessoryImageButton -> AccessoryImageButton(accessory, environment, actualModifier)
        is Accessory.Chevron -> AccessoryChevron(accessory, action, environment, actualModifier)
    }
}

/**
 * Draws a text content entry as markup-aware text filling the column width, with links handed to
 * the callbacks' openURL.
 */
@Composable
private fun RowContentText(
    content: Content.Text,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
) {
    HopperXmlText(
        text = content.content,
        colorMode = ColorMode.RgbaRemoteui,
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        color = content.color.remoteUiComposeColor,
        style = content.style.asTextStyle(content.alignment),
        maxLines = (content.numberOfLines ?: Int.MAX_VALUE).toInt(),
        overflow = if (content.numberOfLines != null) TextOverflow.Ellipsis else TextOverflow.Clip,
        onLinkClicked = remember(callbacks) { callbacks::openURL }
    )
}

/**
 * Thin wrapper so the content dispatcher can treat the top illustration like any other entry.
 */
@Composable
private fun RowContentIllustration(
    content: Content.TopIllustration,
    modifier: Modifier = Modifier,
) {
    TopIllustrationView(
        content,
        modifier = modifier,
    )
}

/**
 * Buttons inside a row are drawn without the Material minimum touch-target enforcement, so they
 * are not padded out to the 48.dp minimum and keep their designed height.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RowContentButton(
    content: Content.Button,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false
    ) {
        // The name passed first matches the one used for accessory buttons.
        ButtonView("AccessoryButton", content, environment.callbacks, modifier)
    }
}

/**
 * Delegates line items, which receive the whole environment rather than only the callbacks.
 */
@Composable
private fun RowContentLineItem(content: Content.LineItem, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    LineItemView(content, environment, modifier)
}

/**
 * Delegates bullet items, which need only the callbacks.
 */
@Composable
private fun RowContentBulletItem(content: Content.BulletItem, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    BulletItemView(content, environment.callbacks, modifier)
}

/**
 * Renders a Lottie content entry through an inflated data-binding layout, or a plain label in the
 * preview tool.
 */
@Composable
private fun RowContentLottie(
    content: Content.Lottie,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    // The inflating factory is remembered per environment, so a new environment builds a new
    // factory with its data-binding component.
    val factory: (LayoutInflater, ViewGroup?, Boolean) -> ItemContentLottieBinding =
        remember(environment) {
            { layoutInflater, viewGroup, attachToParent ->
                ItemContentLottieBinding.inflate(layoutInflater, viewGroup, attachToParent, environment.dataBindingComponent)
            }
        }
    // onReset clears the bound item so a reused view does not briefly show the previous entry's
    // animation; update binds the current entry and is rebuilt only when the entry changes.
    PreviewSafeAndroidViewBinding(
        "RowContentLottie",
        factory = factory,
        modifier = modifier,
        onReset = remember {
            { binding: ItemContentLottieBinding ->
                binding.item = null
            }
        },
        update = remember(content) {
            { binding: ItemContentLottieBinding ->
                binding.item = content
            }
        }
    )
}

/**
 * Delegates hairline entries; they need no environment.
 */
@Composable
private fun RowContentHairline(content: Content.Hairline, modifier: Modifier = Modifier) {
    HairlineView(content, modifier)
}

/**
 * The badge content gets no modifier, so it cannot be aligned or padded by the caller.
 */
@Composable
private fun RowContentBadge(
    content: Content.Badge,
    environment: RemoteUIEnvironment
) {
    BadgeView(content, environment.callbacks)
}

/**
 * Maps the model's vertical alignment onto Compose's; the when lists both model cases and has no
 * else branch, so a new case must be mapped here.
 */
private fun com.eldevan.remote_ui.models.components.Alignment.asComposeAlignment(): Alignment.Vertical = when (this) {
    com.eldevan.remote_ui.models.components.Alignment.Top -> Alignment.Top
    com.eldevan.remote_ui.models.components.Alignment.Center -> Alignment.CenterVertically
}

/**
 * Plain is the only style without rounded corners; this property gates the top-illustration layout
 * in RowView.
 */
private val Component.Row.Style.hasRoundedCorners: Boolean
    get() = when (this) {
        is Component.Row.Style.Plain -> false
        is Component.Row.Style.Card,
        is Component.Row.Style.Outline,
        is Component.Row.Style.Flat -> true
    }

/**
 * Inflates the Lottie accessory layout and binds both the accessory and the row's action to it.
 */
@Composable
fun AccessoryLottie(
    accessory: Accessory.AccessoryLottie,
    action: List<Deferred<Action>>?,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier
) {
    // This factory passes the environment itself as the data-binding component argument, while the
    // other accessory factories pass environment.dataBindingComponent.
    val factory: (LayoutInflater, ViewGroup?, Boolean) -> ItemAccessoryLottieBinding =
        remember(environment) {
            { layoutInflater, viewGroup, attachToParent ->
                ItemAccessoryLottieBinding.inflate(layoutInflater, viewGroup, attachToParent, environment)
            }
        }
    PreviewSafeAndroidViewBinding(
        "AccessoryLottie",
        factory = factory,
        modifier = modifier,
        onReset = remember {
            { binding: ItemAccessoryLottieBinding ->
                binding.item = null
                // Action is cleared along with the item so a reused view cannot run a stale row
                // action.
                binding.action = null
            }
        },
        update = remember(accessory, action) {
            { binding: ItemAccessoryLottieBinding ->
                binding.item = accessory
                // The update lambda is rebuilt when either the accessory or the action changes, so
                // both stay current on the binding.
                binding.action = action
            }
        }
    )
}


/**
 * Shows a numeric stepper bounded by the accessory's minimum and maximum and reports every new
 * value to the accessory's own action.
 */
@Composable
fun AccessoryStepper(
    accessory: Accessory.AccessoryStepper,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier
) {
    // The arguments are positional: initial value, minimum, maximum, change handler, modifier,
    // then text style.
    StepperView(
        accessory.initialValue,
        accessory.minValue,
        accessory.maxValue,
        remember(environment, accessory) {
            { value: Int ->
                environment.callbacks.perform(
                    accessory.action,
                    TrackingInteraction.tap(null),
                    JsonPrimitive(value)
                )
            }
        },
        modifier,
        RemoteUITextStyles.semiBold16
    )
}

/**
 * Switch-style toggle accessory; its action comes from the accessory itself, not from the row.
 */
@Composable
fun AccessoryToggle(accessory: Accessory.AccessoryToggle, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    // The factory is remembered per environment so the binding is inflated with the matching
    // data-binding component.
    val factory: (LayoutInflater, ViewGroup?, Boolean) -> ItemAccessoryToggleBinding =
        remember(environment) {
            { layoutInflater, container, attachToParent ->
                ItemAccessoryToggleBinding.inflate(layoutInflater, container, attachToParent, environment.dataBindingComponent)
            }
        }
    PreviewSafeAndroidViewBinding(
        "AccessoryToggle",
        factory = factory,
        modifier = modifier,
        onReset = remember {
            { binding: ItemAccessoryToggleBinding ->
                binding.item = null
                // Clearing the action on reset keeps a recycled switch from firing the previous
                // toggle's action.
                binding.action = null
            }
        },
        update = remember(accessory) {
            { binding: ItemAccessoryToggleBinding ->
                binding.item = accessory
                // The update lambda depends only on the accessory, since the action is read from
                // it.
                binding.action = accessory.action
            }
        }
    )
}

/**
 * Checkbox form of the toggle accessory, chosen for any toggle style other than Toggle; its
 * binding is handled the same way as the switch.
 */
@Composable
fun AccessoryToggleCheckbox(accessory: Accessory.AccessoryToggle, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    val factory: (LayoutInflater, ViewGroup?, Boolean) -> ItemAccessoryCheckboxBinding =
        remember(environment) {
            { layoutInflater, container, attachToParent ->
                ItemAccessoryCheckboxBinding.inflate(layoutInflater, container, attachToParent, environment.dataBindingComponent)
            }
        }
    PreviewSafeAndroidViewBinding(
        "AccessoryToggleCheckbox",
        factory = factory,
        modifier = modifier,
        onReset = remember {
            { binding: ItemAccessoryCheckboxBinding ->
                binding.item = null
                // Both fields are reset together so the recycled checkbox holds no state from its
                // last use.
                binding.action = null
            }
        },
        update = remember(accessory) {
            { binding: ItemAccessoryCheckboxBinding ->
                binding.item = accessory
                // The action is taken from the accessory, matching the switch variant.
                binding.action = accessory.action
            }
        }
    )
}

/**
 * Trailing text accessory drawn in the Title2 style shrunk to 15 sp, with links routed to openURL.
 */
@Composable
fun AccessoryText(accessory: Accessory.AccessoryText, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    val callbacks = environment.callbacks
    // The latest state is passed as the set of possible variables, so values in the text can be
    // filled from current state; it is read on each composition.
    HopperXmlText(
        text = accessory.value,
        colorMode = ColorMode.RgbaRemoteui,
        modifier = modifier,
        style = Legacy.TextStyle.Title2.asTextStyle().copy(fontSize = 15.sp),
        possibleVariables = environment.callbacks.getLatestState(),
        onLinkClicked = remember(callbacks) { callbacks::openURL }
    )
}

/**
 * Shared button renderer for accessories; iconSize defaults to the small icon size.
 */
@Composable
fun AccessoryButton(
    accessory: Accessory.AccessoryButton,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
    iconSize: Dp = SMALL_ICON_SIZE
) {
    // The name passed first is shared with content buttons.
    ButtonView("AccessoryButton", accessory, environment.callbacks, modifier, iconSize)
}

/**
 * Turns an image button into a flat accessory button with only the image and the accessory's
 * action set, drawn with the larger DEFAULT_ICON_SIZE instead of the small default.
 */
@Composable
fun AccessoryImageButton(accessory: Accessory.AccessoryImageButton, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    AccessoryButton(
        ExpressibleAccessoryAccessoryButton(
            accessory.action,
            null,
            null,
            null,
            null,
            accessory.image,
            null,
            Shared.Button.Style.Flat,
            null,
            null
        ),
        environment,
        modifier = modifier,
        iconSize = DEFAULT_ICON_SIZE
    )
}

/**
 * Draws the accessory image, made clickable only when the row has an action.
 */
@Composable
fun AccessoryImage(
    accessory: Accessory.AccessoryImage,
    action: List<Deferred<Action>>?,
    environment: RemoteUIEnvironment,
    modifier: Modifier
) {
    // The accessory's value is converted with migrateAccessoryImage before drawing.
    val migratedAction = accessory.value.migrateAccessoryImage()
    SizedImageView(
        migratedAction,
        modifier.composed {
            // A null action leaves the image untouched; otherwise tapping the image performs the
            // row's whole action list with a null tracking interaction.
            when (action) {
                null -> this
                else -> this then clickable(
                    onClick = remember(environment, action) { { environment.callbacks.perform(action, null) } }
                )
            }
        },
    )
}

/**
 * Chevron accessory inflated from a data-binding layout, bound to the accessory and the row's
 * action.
 */
@Composable
fun AccessoryChevron(accessory: Accessory.Chevron, action: List<Deferred<Action>>?, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    val factory: (LayoutInflater, ViewGroup?, Boolean) -> ItemAccessoryChevronBinding =
        remember(environment) {
            { layoutInflater, viewGroup, attachToParent ->
                ItemAccessoryChevronBinding.inflate(layoutInflater, viewGroup, attachToParent, environment.dataBindingComponent)
            }
        }
    // The label shown in the preview tool is the name passed first.
    PreviewSafeAndroidViewBinding(
        "AccessoryChevron",
        factory = factory,
        modifier = modifier,
        onReset = remember {
            { binding: ItemAccessoryChevronBinding ->
                binding.item = null
                // Clearing the action on reset keeps a reused chevron from carrying the previous
                // row's action.
                binding.action = null
            }
        },
        update = remember(accessory, action) {
            { binding: ItemAccessoryChevronBinding ->
                binding.item = accessory
                // Rebinding happens whenever the accessory or the action changes, since both are
                // keys of the remembered lambda.
                binding.action = action
            }
        }
    )
}

/**
 * Badge accessory; the row's action is attached through the modifier's performAction extension
 * with the environment's callbacks.
 */
@Composable
fun AccessoryBadge(
    accessory: Accessory.AccessoryBadge,
    action: List<Deferred<Action>>?,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier
) {
    BadgeView(
        accessory,
        environment.callbacks,
        modifier.performAction(environment.callbacks, action)
    )
}

//region Previews
@Composable
private fun PreviewForRow(item: GenericComponentContainer<Component.Row>) {
    // Wraps the row in a Material theme and a full-size box so the preview shows it at the top
    // with a cyan outline marking its bounds.
    MaterialTheme {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The preview values give no start or top padding and 16.dp at the end and bottom, so
            // uneven inner padding is easy to spot.
            RowView(
                item = item,
                environment = getPreviewRemoteUIEnvironment(),
                context = LayoutContext(
                    ComponentContext.Content.Default,
                    true,
                    true,
                    SpecializedRegistry.Empty
                ),
                values = PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .border(1.dp, Color.Cyan)
            )
        }
    }
}

/**
 * Inflates a data-binding view at run time but, in the preview tool, shows only the given name as
 * text, since the preview does not inflate these views.
 */
@Composable
private fun <T : ViewDataBinding> PreviewSafeAndroidViewBinding(
    name: String,
    factory: (LayoutInflater, ViewGroup?, Boolean) -> T,
    modifier: Modifier = Modifier,
    onReset: (T) -> Unit = remember { { _: T -> } },
    onRelease: (T) -> Unit = remember { { _: T -> } },
    update: (T) -> Unit = remember { { _: T -> } }
) {
    // LocalInspectionMode is true while the composable is drawn by the preview tool.
    when (LocalInspectionMode.current) {
        // Passes the factory and the reset, release and update lambdas on unchanged; the defaults
        // are remembered no-op lambdas.
        false -> DataBindingAndroidView(factory, modifier, onReset, onRelease, update)
        // The preview shows only the label, so layout and data binding are not exercised there.
        true -> Text(modifier = modifier, text = name)
    }
}

/**
 * Plain style with an explicit background, so the footer and transparent fallbacks are not used.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewPlainPreview() {
    PreviewForRow(rowComponentContainerForPreview(style = ExpressibleComponentRowStylePlain(backgroundColor = "green")))
}

/**
 * Flat style, showing the card colour blended toward white.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewFlatPreview() {
    PreviewForRow(rowComponentContainerForPreview(style = ExpressibleComponentRowStyleFlat(cardColor = "#9166C5")))
}

/**
 * Outline style, showing the fixed 1.dp border.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewOutlinePreview() {
    PreviewForRow(rowComponentContainerForPreview(style = ExpressibleComponentRowStyleOutline(borderColor = "green")))
}

/**
 * Card style with a margin and an outline colour; all other style fields are passed positionally.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewCardPreview() {
    PreviewForRow(
        rowComponentContainerForPreview(
            style = ExpressibleComponentRowStyleCard(
                "carrotCashOrange",
                null,
                ExpressibleMargin(8, 32, 24, 16),
                "green",
                2,
                null
            )
        )
    )
}

/**
 * With no leading accessory, the illustration is drawn in the leading slot instead.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewLeadingIllustrationPreview() {
    PreviewForRow(
        rowComponentContainerForPreview(
            leadingAccessory = null,
            illustration = Either.Right(
                ExpressibleSizedImage(
                    null,
                    ExpressibleImage(
                        ExpressibleSharedSourceLocal("allpurposebunnies/bunny-happy"),
                        "warning"
                    ),
                    ExpressibleSizedImageSize(SizedImage.Size.Dimension.Width, SizeUnit.Point, 24.0)
                )
            )
        )
    )
}

/**
 * Centre alignment with a badge as the leading accessory, so each element is vertically centred in
 * the row.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewAccessoryCenteredPreview() {
    PreviewForRow(
        rowComponentContainerForPreview(
            alignment = com.eldevan.remote_ui.models.components.Alignment.Center,
            leadingAccessory = ExpressibleAccessoryAccessoryBadge(
                "yellow",
                ExpressibleImage(
                    ExpressibleSharedSourceLocal("summary/layover"),
                    null
                ),
                Shared.Badge.Style.SolidBordered,
                "2 hours"
            )
        )
    )
}

/**
 * A trailing strong-style button with an empty action list, so tapping it performs no actions.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewAccessoryButtonPreview() {
    PreviewForRow(
        rowComponentContainerForPreview(
            alignment = com.eldevan.remote_ui.models.components.Alignment.Center,
            trailingAccessory = ExpressibleAccessoryAccessoryButton(
                emptyList(),
                null,
                null,
                null,
                null,
                null,
                null,
                Shared.Button.Style.Strong,
                null,
                "Click me"
            )
        )
    )
}

/**
 * A light-style trailing button with an image, zero margins and markup in its title, exercising
 * the small-icon layout.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewAccessorySmallButtonPreview() {
    PreviewForRow(
        rowComponentContainerForPreview(
            alignment = com.eldevan.remote_ui.models.components.Alignment.Center,
            trailingAccessory = ExpressibleAccessoryAccessoryButton(
                emptyList(),
                null,
                null,
                null,
                null,
                ExpressibleImage(
                    ExpressibleSharedSourceLocal("Bunmoji/carrot"),
                    null
                ),
                ExpressibleMargin(0, 0, 0, 0),
                Shared.Button.Style.Light,
                null,
                "Text <color name='#9166C5'>w/ Color</color>"
            )
        )
    )
}

/**
 * Card style, no accessories and a TopIllustration as the first entry, so this preview takes the
 * top-illustration layout and shows the two texts below the image.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewWithTopIllustrationPreview() {
    ComponentFromSnapshotJSON(
        """
        {
          "component" : {
            "identity" : "Row Content: Top Illustration with Card Style",
            "component" : {
              "Row" : "Basic",
              "style" : {
                "backgroundColor" : "#FFFFFF",
                "Style" : "Card"
              },
              "alignment" : "Top",
              "Component" : "Row",
              "content" : [ {
                "source" : {
                  "name" : "Cards/Rectangular/mastercard",
                  "Source" : "Local"
                },
                "Content" : "TopIllustration"
              }, {
                "content" : "Short String",
                "style" : "Title1",
                "alignment" : "Leading",
                "Content" : "Text"
              }, {
                "content" : "This is a long string that should exercise multi-line behavior on most screen widths, but you never can know how wide the screen is.",
                "style" : "Regular",
                "alignment" : "Leading",
                "Content" : "Text"
              } ],
              "action" : [ ]
            },
            "expansionContext" : { }
          }
        }
    """
    )
}

/**
 * Plain style with both a trailing image accessory and a leading illustration set to a height of
 * 50, so the content column must wrap between two tall images.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RowViewWithWideImageHeightAccessories() {
    ComponentFromSnapshotJSON(
        """
        {
          "component" : {
            "identity" : "Row Accessory Sized Image: wide image height",
            "component" : {
              "Row" : "Basic",
              "style" : {
                "Style" : "Plain"
              },
              "accessory" : {
                "value" : {
                  "size" : {
                    "dimension" : "Height",
                    "value" : 50
                  },
                  "image" : {
                    "source" : {
                      "name" : "Cards/Rectangular/mastercard",
                      "Source" : "Local"
                    }
                  }
                },
                "Accessory" : "Image"
              },
              "illustration" : {
                "size" : {
                  "dimension" : "Height",
                  "value" : 50
                },
                "image" : {
                  "source" : {
                    "name" : "Cards/Rectangular/mastercard",
                    "Source" : "Local"
                  }
                }
              },
              "alignment" : "Top",
              "Component" : "Row",
              "content" : [ {
                "content" : "Short String",
                "style" : "Title1",
                "alignment" : "Leading",
                "Content" : "Text"
              }, {
                "content" : "This is a long string that should exercise multi-line behavior on most screen widths, but you never can know how wide the screen is.",
                "style" : "Regular",
                "alignment" : "Leading",
                "Content" : "Text"
              } ],
              "action" : [ ]
            },
            "expansionContext" : { }
          }
        }
    """.trimIndent()
    )
}

/**
 * Builds a sample row container for previews; the defaults give a leading image, trailing text, a
 * mix of content and a plain white style, and the result is cast from the expressible container
 * type.
 */
@Suppress("UNCHECKED_CAST")
fun rowComponentContainerForPreview(
    leadingAccessory: Accessory? =
        ExpressibleAccessoryAccessoryImage(
            Either.Right(
                ExpressibleSizedImage(
                    null,
                    ExpressibleImage(
                        ExpressibleSharedSourceLocal("prediction/increasing/solid"),
                        "warning"
                    ),
                    ExpressibleSizedImageSize(SizedImage.Size.Dimension.Width, SizeUnit.Point, 24.0)
                )
            )
        ),
    trailingAccessory: Accessory? = ExpressibleAccessoryAccessoryText("Trailing Text Accessory"),
    alignment: com.eldevan.remote_ui.models.components.Alignment = com.eldevan.remote_ui.models.components.Alignment.Top,
    content: List<Content> = listOf(
        ExpressibleContentText(HorizontalAlignment.Leading, "good", "Good colored text", null, Either.Left(Legacy.TextStyle.Regular)),
        ExpressibleContentText(HorizontalAlignment.Leading, "accent", "And another text", null, Either.Left(Legacy.TextStyle.Regular)),
        ExpressibleContentBadge(
            "red",
            ExpressibleImage(
                ExpressibleSharedSourceLocal("summary/home"),
                "warning"
            ),
            Shared.Badge.Style.SolidBordered,
            "Badge"
        ),
        ExpressibleContentButton(
            emptyList(),
            "blue",
            null,
            null,
            null,
            null,
            null,
            Shared.Button.Style.Light,
            "white",
            "Button"
        ),
        ExpressibleContentTopIllustration(
            ExpressibleSharedSourceLocal("thumbnail/avatars"),
            null
        )
    ),
    illustration: Either<Legacy.RowIllustration, SizedImage>? = null,
    spacing: Int = 4,
    style: Component.Row.Style = ExpressibleComponentRowStylePlain(backgroundColor = "white"),
    containerMargin: Margin = ExpressibleMargin(8, 32, 24, 16)
): GenericComponentContainer<Component.Row> =
    ExpressibleComponentContainer(
        ExpressibleComponentRow(
            trailingAccessory,
            emptyList(),
            alignment,
            content,
            null,
            illustration,
            leadingAccessory,
            spacing,
            style
        ),
        null,
        null,
        "Test",
        containerMargin,
        null,
        null,
        null,
        null,
        null
    ) as GenericComponentContainer<Component.Row>
//endregion
