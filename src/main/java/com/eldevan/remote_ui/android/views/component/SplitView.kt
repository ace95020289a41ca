/*
 * Lays out a horizontal row of remote UI components. Each item of the split is wrapped in its own
 * container and drawn by ComponentContainerView inside SplitRow, with each child sized through
 * fillEqually. The container's margins are converted to dp once and then split up: the start and
 * end parts become spacers before the first child and after the last, and the top and bottom parts
 * pad every child. Between neighbouring children it places either a coloured Divider or a blank
 * gap of the configured spacing. The private composables at the end are previews that build splits
 * through GenerateSplitPreview with varied items, dividers, spacing and alignment.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.Either
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.extensions.copy
import com.eldevan.compose.views.layout.SplitRow
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.getRemoteUiComposeColor
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBadge
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplit
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplitDivider
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.VerticalAlignment
import kotlin.math.max

@Composable
fun SplitView(
    container: GenericComponentContainer<Component.Split>,
    environment: RemoteUIEnvironment,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // Cached by remember and recomputed only when the container or the layout context changes. The
    // result is read by every child below through asPaddingValues.
    val dpMargins = remember(container, context) {
        context.computeMarginsInDp(
            component = container.component,
            margin = container.margin
        )
    }

    // Child containers get no margin of their own, because the split's margin is drawn around the
    // whole row below. They also get no ad, seen or visible callbacks. Only contentId and
    // trackingProperties are carried over from the split.
    val items = container.component.items
    // Keyed on items, identity, contentId and tracking properties. Each child identity is the
    // split's identity plus its index, so a split with identity "Test" yields "Test_0", "Test_1"
    // and so on.
    val containers = remember(items, container.identity, container.contentId, container.trackingProperties) {
        // Each item is wrapped in its own container whose identity is derived from the split's identity
        items.mapIndexed { index, component ->
            ExpressibleComponentContainer(
                component = component,
                contentId = container.contentId,
                expansionContext = null,
                identity = "${container.identity}_$index",
                margin = null,
                onAdImpression = null,
                onAdInsertion = null,
                onSeen = null,
                onVisible = null,
                trackingProperties = container.trackingProperties
            )
        }
    }
    // The presence of a divider object alone selects Divider gaps over blank boxes, even when none
    // of its fields are set.
    val showDividers = container.component.divider != null
    // Whenever getRemoteUiComposeColor yields Color.Unspecified, the gray_10 resource colour is
    // used instead.
    val dividerColor = getRemoteUiComposeColor(container.component.divider?.color).let {
        if (it != Color.Unspecified) it else colorResource(id = R.color.gray_10)
    }

    // Negative spacing is clamped, so -4 becomes 0.dp and 8 becomes 8.dp. A null spacing falls
    // back to TINY_MARGIN.
    val spacingBetweenItems = container.component.spacing?.let { max(it, 0).dp } ?: TINY_MARGIN
    // A missing alignment is treated the same as Center, so children are centred vertically by
    // default.
    val alignment = when (container.component.alignment) {
        VerticalAlignment.Top -> Alignment.Top
        VerticalAlignment.Bottom -> Alignment.Bottom
        VerticalAlignment.Center, null -> Alignment.CenterVertically
    }
    // Only modifier and alignment go to SplitRow; all horizontal gaps and margins are emitted as
    // explicit children inside it.
    SplitRow(
        modifier = modifier,
        alignment = alignment
    ) {
        // For each child the row receives, in order: a leading spacer (first child only), the
        // child itself, a divider or gap (every child but the last), and a trailing spacer (last
        // child only). With one item both spacers appear and no divider. With no items nothing is
        // emitted, so the margins take no width.
        containers.forEachIndexed { index, it ->
            val isFirst = index == 0
            val isLast = index == containers.lastIndex

            // The same padding is used for every child: start and end feed the two spacers, while
            // top and bottom pad each child.
            val pad = dpMargins.asPaddingValues
            // Start padding is resolved against the current layout direction, so in right-to-left
            // layouts the leading spacer takes the margin for that side.
            if (isFirst) {
                Spacer(
                    modifier = Modifier
                        .fillAvailableHeight()
                        .width(pad.calculateStartPadding(layoutDirection = LocalLayoutDirection.current))
                )
            }
            // Each child gets a fresh LayoutContext whose context wraps the parent's in
            // Nested.ToEdge, with its own first and last flags. Its registry comes from the
            // environment rather than the passed context. Start and end are zeroed in its padding
            // so the horizontal margin is not repeated per child.
            ComponentContainerView(
                componentContainer = it,
                environment = environment,
                layoutContext = LayoutContext(
                    context = ComponentContext.Nested.ToEdge(context.context),
                    isFirst = isFirst,
                    isLast = isLast,
                    specializedRegistry = environment.specializedRegistry
                ),
                modifier = fillEqually()
                    .padding(
                        paddingValues = pad
                            .copy(
                                start = NO_MARGIN,
                                end = NO_MARGIN
                            )
                    )
            )

            // Dividers go only between children, never after the last one.
            if (showDividers && !isLast) {
                // A negative inset is clamped to 0. The inset is applied as vertical padding,
                // shortening the divider at top and bottom.
                val insetDp: Dp? = container.component.divider?.inset?.let { max(it, 0).dp }
                val inset = insetDp ?: NO_MARGIN
                // Spacing pads the divider on both sides, so spacing 8 with width 1 puts 8 + 1 + 8
                // = 17 dp between two children. A null width falls back to STROKE_THICK.
                val dividerModifier = Modifier
                    .padding(horizontal = spacingBetweenItems, vertical = inset)
                    .width(container.component.divider?.width?.toFloat()?.dp ?: STROKE_THICK)
                    .fillAvailableHeight()
                // The colour is painted through a rectangular background on the modifier rather
                // than passed as a Divider parameter.
                Divider(
                    modifier = dividerModifier.background(
                        color = dividerColor,
                        shape = RectangleShape
                    )
                )
            } else if (!isLast) {
                // Without a divider the gap is a single box exactly spacingBetweenItems wide, so
                // spacing 8 gives 8 dp here against 17 dp in the divider case above.
                Box(
                    modifier = Modifier
                        .fillAvailableHeight()
                        .width(spacingBetweenItems)
                )
            }

            // Closes the row with the end margin, mirroring the leading spacer.
            if (isLast) {
                Spacer(
                    modifier = Modifier
                        .fillAvailableHeight()
                        .width(pad.calculateEndPadding(layoutDirection = LocalLayoutDirection.current))
                )
            }
        }
    }
}

/**
 * Wraps the items in a split container with identity "Test" and no margin, content id or tracking,
 * then casts it to the generic type SplitView expects. Spacing is a non-null Int here, so the
 * TINY_MARGIN fallback is never reached from previews.
 */
@Composable
private fun GenerateSplitPreview(
    items: List<Component>,
    alignment: VerticalAlignment = VerticalAlignment.Top,
    divider: Component.Split.Divider? = null,
    spacing: Int = 0
) {
    // The layout context marks the split as both first and last in default content, with an empty
    // specialized registry.
    SplitView(
        container = ExpressibleComponentContainer(
            component = ExpressibleComponentSplit(
                alignment = alignment,
                divider = divider,
                spacing = spacing,
                items = items
            ),
            contentId = null,
            expansionContext = null,
            identity = "Test",
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null,
        ) as GenericComponentContainer<Component.Split>,
        environment = getPreviewRemoteUIEnvironment(),
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Three light buttons centred vertically, separated by a grey 1 dp divider with 8 dp spacing on
 * each side.
 */
@PreviewRemoteUIRawSurface
@Composable
private fun MultipleButtons() {
    val items = listOf("First", "Second", "Third").map {
        ExpressibleComponentPrimaryButton(action = emptyList(), backgroundColor = null, border = null, contentId = null, disabled = null, image = null, margin = null, style = Shared.Button.Style.Light, textColor = null, title = it)
    }

    GenerateSplitPreview(
        items = items,
        alignment = VerticalAlignment.Center,
        divider = ExpressibleComponentSplitDivider(color = "#A6A6A6", inset = 0, width = 1),
        spacing = 8
    )
}

@PreviewRemoteUIRawSurface
@Composable
private fun Dividers() {
    val item = ExpressibleComponentPrimaryButton(action = emptyList(), backgroundColor = null, border = null, contentId = null, disabled = null, image = null, margin = null, style = Shared.Button.Style.Strong, textColor = null, title = "Button")
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val items = listOf(item, item)
        Text(text = "Divider widths")
        listOf(1, 2, 4).forEach {
            val divider = ExpressibleComponentSplitDivider(color = "#000000", inset = null, width = it)
            Text(text = "Divider with width: $it dp")
            GenerateSplitPreview(items = items, divider = divider, spacing = 4)
        }
        Text(text = "Divider insets")
        listOf(0, 4, 8).forEach {
            val divider = ExpressibleComponentSplitDivider(color = "#000000", inset = it, width = 1)
            Text(text = "Divider with inset: $it dp")
            GenerateSplitPreview(items = items, divider = divider, spacing = 4)
        }
    }
}

@PreviewRemoteUIRawSurface
@Composable
private fun Spacing() {
    // No divider is given, so each gap is a blank box exactly as wide as the listed spacing value.
    val item = ExpressibleComponentPrimaryButton(action = emptyList(), backgroundColor = null, border = null, contentId = null, disabled = null, image = null, margin = null, style = Shared.Button.Style.Strong, textColor = null, title = "Button")
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val items = listOf(item, item)
        listOf(0, 4, 8, 16, 32).forEach {
            Text(text = "Spacing: $it dp")
            GenerateSplitPreview(items = items, spacing = it)
        }
    }
}

@PreviewRemoteUIRawSurface
@Composable
private fun NestedSplit() {
    val spacing = 8
    val nested = ExpressibleComponentSplit(
        alignment = null,
        divider = null,
        items = listOf("1", "2").map {
            ExpressibleComponentPrimaryButton(action = emptyList(), backgroundColor = null, border = null, contentId = null, disabled = null, image = null, margin = null, style = Shared.Button.Style.Light, textColor = null, title = it)
        },
        spacing = spacing
    )

    val items = listOf(
        nested,
        ExpressibleComponentSplit(
            alignment = null,
            divider = null,
            items = listOf("Short string", "A very long string that will exercise multiple lines").map {
                ExpressibleComponentPrimaryText(
                    alignment = HorizontalAlignment.Leading,
                    color = "#000000",
                    content = it,
                    numberOfLines = null,
                    style = Either.Left(Legacy.TextStyle.Small)
                )
            },
            spacing = spacing
        )
    )
    GenerateSplitPreview(
        items = items,
        alignment = VerticalAlignment.Center,
        divider = ExpressibleComponentSplitDivider(color = "#A6A6A6", inset = 0, width = 1),
        spacing = spacing
    )
}

@PreviewRemoteUIRawSurface
@Composable
private fun MixedContent() {
    val badge = ExpressibleComponentPrimaryBadge(
        color = "#FA6866",
        image = ExpressibleImage(source = ExpressibleSharedSourceLocal("Bunmoji/carrot"), tint = null),
        style = Shared.Badge.Style.Pill,
        content = "Badge"
    )
    val text = ExpressibleComponentPrimaryText(
        alignment = HorizontalAlignment.Leading,
        color = "#000000",
        content = "Text Content",
        numberOfLines = null,
        style = Either.Left(Legacy.TextStyle.Small)
    )
    val button = ExpressibleComponentPrimaryButton(action = emptyList(), backgroundColor = null, border = null, contentId = null, disabled = null, image = null, margin = null, style = Shared.Button.Style.Flat, textColor = null, title = "Click me")
    val items = listOf(badge, text, button)

    GenerateSplitPreview(
        items = items,
        alignment = VerticalAlignment.Bottom,
        divider = ExpressibleComponentSplitDivider(color = "#A6A6A6", inset = 0, width = 1),
        spacing = 8
    )
}

@PreviewRemoteUIRawSurface
@Composable
private fun OneButton() {
    val button = ExpressibleComponentPrimaryButton(action = emptyList(), backgroundColor = null, border = null, contentId = null, disabled = null, image = null, margin = null, style = Shared.Button.Style.Strong, textColor = null, title = "Button")
    GenerateSplitPreview(
        items = listOf(button),
        alignment = VerticalAlignment.Center,
        divider = ExpressibleComponentSplitDivider(color = "#A6A6A6", inset = 0, width = 1),
        spacing = 8
    )
}

@PreviewRemoteUIRawSurface
@Composable
private fun DifferentWidthTexts() {
    val texts = listOf(
        "Short string",
        "A very long string that will exercise multiple lines",
        "Another medium length string"
    ).map {
        ExpressibleComponentPrimaryText(
            alignment = HorizontalAlignment.Leading,
            color = "#000000",
            content = it,
            numberOfLines = null,
            style = Either.Left(Legacy.TextStyle.Small)
        )
    }

    GenerateSplitPreview(items = texts, spacing = 4)
}
