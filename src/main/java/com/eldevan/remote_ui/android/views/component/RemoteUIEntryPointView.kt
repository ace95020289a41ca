package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import com.eldevan.compose.modifier.onViewVisible
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.ComponentContainer

/**
 * Generates a unique identifier for a component based on its ID and existing IDs.
 * If a duplicate is found, it appends a unique counter to the ID (e.g., "component-id_2").
 *
 * @param existingIds A map to track the count of duplicate IDs.
 * @param identifier The ID of the component.
 * @return A unique identifier string for the component.
 */
fun generateUniqueId(
    existingIds: MutableMap<String, Int>,
    identifier: String
): String {
    // The check runs before the map write so the first occurrence keeps its plain id. For "a",
    // "a", "a" the results are "a", "a_2", "a_3".
    val isDuplicate = existingIds.containsKey(identifier)
    val counter = existingIds.getOrDefault(identifier, 0) + 1
    existingIds[identifier] = counter

    // Return the ID, appending the counter for duplicates.
    return if (isDuplicate) "${identifier}_$counter" else identifier
}

/**
 * Top level RemoteUIs API.
 * Adds a list of components as items of a lazy list.
 *
 * @param environment The [RemoteUIEnvironment] for interaction and component rendering.
 * @param entryPointIdentifier The unique identifier for the entry point, used in the item key.
 * @param components The list of [ComponentContainer]s to be rendered.
 * @param keyPrefix A prefix for generating unique keys for the lazy list items.
 * @param itemModifier The [Modifier] to apply to each item in the list.
 */
fun LazyListScope.remoteUIEntryPointItems(
    keyPrefix: String,
    entryPointIdentifier: String,
    environment: RemoteUIEnvironment,
    components: List<ComponentContainer>,
    itemModifier: Modifier = Modifier
) {
    // Iterate through the components and add each one as an item to the lazy list.
    val existingIds = mutableMapOf<String, Int>()
    // existingIds is fresh on each call, so suffixes are unique only within this list. keyPrefix
    // and entryPointIdentifier keep keys apart when several entry points share one lazy list.
    components.forEachIndexed { index, componentContainer ->
        val uniqueId = generateUniqueId(existingIds, componentContainer.identity)
        // The key is a nested Pair, ((keyPrefix, entryPointIdentifier), uniqueId), and must not
        // repeat within the lazy list. contentType is the component class, so item slots are
        // reused only between components of the same type.
        item(
            key = keyPrefix to entryPointIdentifier to uniqueId,
            contentType = componentContainer.component::class.java
        ) {
            // Apply visibility tracking and render the component.
            val modifier = itemModifier.onViewVisible(singleShot = true) {
                // The callback gets the container itself, not uniqueId, so duplicates report the
                // same identity.
                environment.callbacks.onVisible(componentContainer)
            }
            // isFirst and isLast come from the position in the whole list, not from uniqueness.
            ComponentContainerView(
                componentContainer = componentContainer,
                environment = environment,
                layoutContext = LayoutContext(
                    context = ComponentContext.Content.Default,
                    isFirst = index == 0,
                    isLast = index == components.lastIndex,
                    specializedRegistry = environment.specializedRegistry
                ),
                modifier = modifier
            )
        }
    }
}

/**
 * Top level RemoteUIs API for grids.
 * Adds a list of components as items of a lazy grid, each spanning a whole grid row.
 *
 * @param environment The [RemoteUIEnvironment] for interaction and component rendering.
 * @param entryPointIdentifier The unique identifier for the entry point, used in the item key.
 * @param components The list of [ComponentContainer]s to be rendered.
 * @param keyPrefix A prefix for generating unique keys for the lazy grid items.
 * @param itemModifier The [Modifier] to apply to each item in the grid.
 */
fun LazyGridScope.remoteUIEntryPointItems(
    keyPrefix: String,
    entryPointIdentifier: String,
    environment: RemoteUIEnvironment,
    components: List<ComponentContainer>,
    itemModifier: Modifier = Modifier
) {
    val existingIds = mutableMapOf<String, Int>()
    components.forEachIndexed { index, componentContainer ->
        val uniqueId = generateUniqueId(existingIds, componentContainer.identity)
        item(
            key = keyPrefix to entryPointIdentifier to uniqueId,
            span = { GridItemSpan(maxLineSpan) },
            contentType = componentContainer.component::class.java
        ) {
            val modifier = itemModifier.onViewVisible(singleShot = true) {
                environment.callbacks.onVisible(componentContainer)
            }
            ComponentContainerView(
                componentContainer = componentContainer,
                environment = environment,
                layoutContext = LayoutContext(
                    context = ComponentContext.Content.Default,
                    isFirst = index == 0,
                    isLast = index == components.lastIndex,
                    specializedRegistry = environment.specializedRegistry
                ),
                modifier = modifier
            )
        }
    }
}
