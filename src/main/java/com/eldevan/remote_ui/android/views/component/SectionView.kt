/*
 * Adds remote-UI screen sections to a lazy list, one lazy item per component of each section.
 * SectionsView walks the sections in order and calls SectionView for each one, passing an offset
 * so that heights written to the shared SnapshotStateMap are keyed by position across all
 * sections. Each item wraps its component in a tagged Box, builds a LayoutContext and renders it
 * through ComponentContainerView with height tracking and visibility callbacks attached. The
 * optional divider is drawn after the section's last item.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingComponent

import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.dimens.DIVIDER_THICKNESS
import com.eldevan.compose.extensions.copy
import com.eldevan.compose.modifier.onViewVisibleWithThresholds
import com.eldevan.mountainview.utils.VisibilityThreshold
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.callOnConfigurationMatch
import com.eldevan.remote_ui.android.context
import com.eldevan.remote_ui.android.hasTrailingHairline
import com.eldevan.remote_ui.android.remoteUiVisibilityThresholds
import com.eldevan.remote_ui.models.components.Screen

/**
 * With the default firstIndex of 0, height-map keys are indices within this section only.
 */
internal fun LazyListScope.SectionView(
    section: Screen.Section,
    dataBindingComponent: DataBindingComponent,
    itemHeightMap: SnapshotStateMap<Int, Int>?,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues? = null,
    divider: (@Composable () -> Unit)? = null,
    firstIndex: Int = 0,
) {
    // Each item key is the identity followed by the index, so identity "banner" at index 3 gives
    // "banner3", and repeated identities in one section still get distinct keys.
    itemsIndexed(
        section.content,
        key = { index, componentContainer -> "${componentContainer.identity}$index" },
    ) { index, component ->
        val isFirst = index == 0
        val isLast = index == section.content.lastIndex

        // Top padding applies only to the first item, bottom padding only to the last.
        val customPadding = paddingValues?.let {
            // For example, 16dp top and 8dp bottom over three items gives item 0 16/0, item 1 0/0
            // and item 2 0/8. A single-item section is both first and last, so it keeps both.
            it.copy(
                top = if (isFirst) it.calculateTopPadding() else 0.dp,
                bottom = if (isLast) it.calculateBottomPadding() else 0.dp,
            )
        }

        Box(
            modifier = modifier.testTag(component.identity),
            contentAlignment = Alignment.TopStart,
        ) {
            val layoutContext = LayoutContext(
                context = section.context(),
                isFirst = index == 0,
                isLast = isLast,
                specializedRegistry = dataBindingComponent.remoteUiBindings.specializedRegistry
            )

            // The height recorder sits inside composed because remember can only run in
            // composition. Keying it on the map and the absolute index reuses the same callback
            // across recompositions. With a null map the modifier chain is left unchanged.
            ComponentContainerView(
                component,
                dataBindingComponent.remoteUiBindings,
                layoutContext,
                Modifier
                    .fillMaxWidth()
                    .composed {
                        // Records the measured height of each item by its index in the whole list.
                        itemHeightMap?.let { map ->
                            then(onGloballyPositioned(remember(map, firstIndex + index) {
                                { coordinates: LayoutCoordinates ->
                                    map[firstIndex + index] = coordinates.size.height
                                }
                            }))
                        } ?: this
                    }
                    .onViewVisibleWithThresholds(
                        component,
                        remoteUiVisibilityThresholds(component),
                        false,
                        false,
                        remember(dataBindingComponent, component) { { threshold: VisibilityThreshold ->
                            callOnConfigurationMatch(threshold) {
                                // The enclosing lambda is remembered per dataBindingComponent and
                                // component, so onViewVisibleWithThresholds gets the same callback
                                // instance across recompositions.
                                dataBindingComponent.remoteUiBindings.callbacks.onVisible(
                                    component,
                                    it
                                )
                            }
                        } },
                    ),
                customPadding,
            )
        }

        // The divider is emitted inside the last item's lazy item, so it scrolls with that item
        // but is not in the height recorded for it. An empty section emits no items, so it gets no
        // divider.
        if (isLast) {
            divider?.invoke()
        }
    }

}

/**
 * firstIndex is the item count of all earlier sections. For sizes 3, 2 and 4 this gives 0, 3 and
 * 5.
 */
internal fun LazyListScope.SectionsView(
    sections: List<Screen.Section>,
    dataBindingComponent: DataBindingComponent,
    itemHeightMap: SnapshotStateMap<Int, Int>?,
    modifier: Modifier = Modifier,
) {
    // Each section takes its own items and divider; the shared itemHeightMap is written using the
    // item's index within the whole list, so it starts after the items of the sections before it.
    sections.forEachIndexed { index, section ->
        SectionView(
            section,
            dataBindingComponent,
            itemHeightMap,
            modifier,
            divider = {
                if (section.hasTrailingHairline(isLastSection = index == sections.lastIndex)) {
                    // Drawn only when hasTrailingHairline allows it. isLastSection is true only
                    // for the final section in the list.
                    Divider(
                        color = GRAY_30,
                        thickness = DIVIDER_THICKNESS
                    )
                }
            },
            firstIndex = sections.take(index).sumOf { it.content.size },
        )
    }
}
