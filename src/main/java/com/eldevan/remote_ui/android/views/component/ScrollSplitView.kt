/*
 * Shows a scroll-split component as a horizontally scrolling row of child components, and defines
 * previews for it. ScrollSplitView wraps each non-null item in its own container and hands it to
 * ComponentContainerView inside a LazyRow. Each wrapper takes the parent's content id and tracking
 * properties, and its identity is built from the parent identity and the item's position. Spacing,
 * vertical alignment and outer margins come from the component, with defaults when they are unset.
 * The preview functions build sample badges, texts and buttons and pass them through
 * GenerateScrollSplitPreview, which supplies the container and a default layout context.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.Either
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBadge
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleComponentScrollSplit
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.VerticalAlignment

@Composable
fun ScrollSplitView(
    container: GenericComponentContainer<Component.ScrollSplit>,
    environment: RemoteUIEnvironment,
    context: LayoutContext,
    modifier: Modifier = Modifier,
) {
    val componentItems = container.component.items
    // The wrapped list is rebuilt only when the items list changes. Identity uses the original
    // index, so with parent identity X and items [a, null, b] the children are X_0 and X_2, while
    // their LazyRow positions are 0 and 1.
    val items = remember(componentItems) {
        componentItems.mapIndexedNotNull { itemIndex, item ->
            ExpressibleComponentContainer(
                // An item the client could not read is left out; the others keep their index.
                component = item ?: return@mapIndexedNotNull null,
                contentId = container.contentId,
                expansionContext = null,
                identity = "${container.identity}_$itemIndex",
                margin = null,
                onAdImpression = null,
                onAdInsertion = null,
                onSeen = null,
                onVisible = null,
                trackingProperties = container.trackingProperties,
            )
        }
    }

    // Spacing is read as dp, so 8 becomes 8.dp, and a missing value falls back to TINY_MARGIN.
    val itemSpacing = container.component.itemSpacing?.dp ?: TINY_MARGIN
    // A missing alignment gives the same result as Center.
    val verticalAlignment = when (container.component.verticalAlignment) {
        VerticalAlignment.Top -> Alignment.Top
        VerticalAlignment.Center -> Alignment.CenterVertically
        VerticalAlignment.Bottom -> Alignment.Bottom
        null -> Alignment.CenterVertically
    }

    // Margins are recomputed whenever the container margin, the layout context or the component
    // changes. They are applied as content padding, so the first and last items are inset while
    // the scrolling content can still reach the row's edges.
    val margins = remember(container.margin, context, container.component) {
        context.computeMarginsInDp(container.component, container.margin).asPaddingValues
    }

    // The row takes the full available width, and its height wraps its items.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = verticalAlignment,
        contentPadding = margins,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // isFirst and isLast use positions in the filtered list, so with three readable items
        // index 0 is first and index 2 is last, and a single item gets both flags. Every child is
        // laid out as nested to-edge content inside the parent's context.
        items(count = items.size) { index ->
            ComponentContainerView(
                items[index],
                environment,
                LayoutContext(
                    context = ComponentContext.Nested.ToEdge(context.context),
                    isFirst = index == 0,
                    isLast = index == items.lastIndex,
                    specializedRegistry = environment.specializedRegistry,
                )
            )
        }
    }
}

/**
 * Draws one labelled row for each VerticalAlignment value, mixing a badge, a text and a button of
 * different heights so that each alignment can be compared.
 */
@PreviewUI
@Composable
private fun MixedContentAlignment() {
    val image = ExpressibleImage(source = ExpressibleSharedSourceLocal("Bunmoji/carrot"), tint = null)
    val badge = ExpressibleComponentPrimaryBadge(
        color = "#FA6866",
        image = image,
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

    val button = ExpressibleComponentPrimaryButton(
        action = emptyList(),
        backgroundColor = null,
        border = null,
        contentId = null,
        disabled = null,
        image = null,
        margin = null,
        style = Shared.Button.Style.Strong,
        textColor = null,
        title = "Click me",
    )

    val scrollComponents = listOf(badge, text, button)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        for (alignment in VerticalAlignment.values()) {
            Text("Vertical Alignment: $alignment")
            GenerateScrollSplitPreview(scrollComponents, alignment, itemSpacing = 8)
        }
    }
}

@PreviewUI
@Composable
private fun DifferentWidthTexts() {
    // Texts of very different lengths show how items of unequal width sit side by side.
    val titles = listOf(
        "Short string",
        "A very long string that will exercise multiple lines",
        "Another medium length string",
    )
    val texts = titles.map { text ->
        ExpressibleComponentPrimaryText(
            alignment = HorizontalAlignment.Leading,
            color = "#000000",
            content = text,
            numberOfLines = null,
            style = Either.Left(Legacy.TextStyle.Small)
        )
    }
    GenerateScrollSplitPreview(texts, itemSpacing = 4)
}

@PreviewUI
@Composable
private fun ButtonsPreview() {
    val titles = listOf("First", "Second", "Third", "Fourth", "Fifth")
    // Five light-style buttons, centred vertically with 8 dp between them.
    val buttons = titles.map { text ->
        ExpressibleComponentPrimaryButton(
            action = emptyList(),
            backgroundColor = null,
            border = null,
            contentId = null,
            disabled = null,
            image = null,
            margin = null,
            style = Shared.Button.Style.Light,
            textColor = null,
            title = text,
        )
    }
    GenerateScrollSplitPreview(items = buttons, alignment = VerticalAlignment.Center, itemSpacing = 8)
}

/**
 * Wraps the given items in a scroll-split container with identity "Test" and no content id or
 * tracking, so the children get the identities Test_0, Test_1 and so on. The layout context is
 * default content, marked as both first and last, with an empty specialized registry.
 */
@Composable
private fun GenerateScrollSplitPreview(
    items: List<Component>,
    alignment: VerticalAlignment = VerticalAlignment.Top,
    @Suppress("SameParameterValue") itemSpacing: Int = 0,
) {
    ScrollSplitView(
        ExpressibleComponentContainer(
            component = ExpressibleComponentScrollSplit(
                verticalAlignment = alignment,
                itemSpacing = itemSpacing,
                items = items,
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
        ) as GenericComponentContainer<Component.ScrollSplit>,
        getPreviewRemoteUIEnvironment(),
        LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty,
        )
    )
}
