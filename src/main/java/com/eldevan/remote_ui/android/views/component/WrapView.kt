/*
 * Lays out a wrap component's children in a FlowRow, which moves items onto a new row when they no
 * longer fit. It turns the model's alignment enums and optional spacings into Compose
 * arrangements. Each child is wrapped in its own container and drawn through
 * ComponentContainerView with a horizontal layout context.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eldevan.compose.dimens.DEFAULT_SPACE_ITEM
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.VerticalAlignment

@Composable
@OptIn(ExperimentalLayoutApi::class)
fun WrapView(
    item: GenericComponentContainer<Component.Wrap>,
    environment: RemoteUIEnvironment,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // Margins are computed only again when the item or the layout context changes, not on every
    // recomposition.
    val margin = remember(item, context) { context.computeMarginsInDp(component = item.component, margin = item.margin) }

    // Any value other than Leading or Trailing centres the items. The same rule for Top and Bottom
    // below centres the rows.
    val horizontalArrangement = when (item.component.horizontalAlignment) {
        HorizontalAlignment.Leading -> Alignment.Start
        HorizontalAlignment.Trailing -> Alignment.End
        else -> Alignment.CenterHorizontally
    }
    val verticalArrangement = when (item.component.verticalAlignment) {
        VerticalAlignment.Top -> Alignment.Top
        VerticalAlignment.Bottom -> Alignment.Bottom
        else -> Alignment.CenterVertically
    }
    // If a spacing is missing, DEFAULT_SPACE_ITEM is used. A value of 8 becomes 8.dp.
    val itemSpacing = item.component.itemSpacing?.dp ?: DEFAULT_SPACE_ITEM
    val rowSpacing = item.component.rowSpacing?.dp ?: DEFAULT_SPACE_ITEM

    // Child identities add the index to the parent's identity, so with identity "w" the third
    // child becomes "w_2". Each child shares the parent's contentId and tracking properties, but
    // its margin and callbacks are all null.
    val containers = remember(item.component.items, item.identity, item.contentId, item.trackingProperties) {
        item.component.items.mapIndexed { index, component ->
            ExpressibleComponentContainer(
                component = component,
                contentId = item.contentId,
                expansionContext = null,
                identity = "${item.identity}_${index}",
                margin = null,
                onAdImpression = null,
                onAdInsertion = null,
                onSeen = null,
                onVisible = null,
                trackingProperties = item.trackingProperties
            )
        }
    }
    // The margin becomes outer padding. Item spacing and alignment apply within each row, and row
    // spacing and alignment apply across rows.
    FlowRow(
        modifier = modifier.padding(margin.asPaddingValues),
        horizontalArrangement = Arrangement.spacedBy(space = itemSpacing, alignment = horizontalArrangement),
        verticalArrangement = Arrangement.spacedBy(space = rowSpacing, alignment = verticalArrangement)
    ) {
        // isFirst and isLast are based on position in the whole list, not within a wrapped row. A
        // single child is both first and last.
        containers.forEachIndexed { index, c ->
            ComponentContainerView(
                componentContainer = c,
                environment = environment,
                layoutContext = LayoutContext(
                    context = ComponentContext.Content.Horizontal,
                    isFirst = index == 0,
                    isLast = index == containers.lastIndex,
                    specializedRegistry = environment.specializedRegistry
                )
            )
        }
    }
}
