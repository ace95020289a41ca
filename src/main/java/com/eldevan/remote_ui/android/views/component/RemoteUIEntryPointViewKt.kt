/*
 * Turns a list of ComponentContainer entries into items of a lazy grid or lazy list, one item per
 * component. The two public extensions differ only in how they call the scope's item function,
 * which each hands as a callback to a shared private builder. The builder computes each item's key
 * and content type and supplies composable content that renders the component through
 * ComponentContainerView. Inside that content, visibility reports go to
 * environment.callbacks.onVisible, and tracking is paused whenever the activity lifecycle state is
 * anything other than ENTRY_POINT_VISIBLE.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.eldevan.compose.modifier.onViewVisibleWithThresholds
import com.eldevan.mountainview.utils.VisibilityThreshold
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.callOnConfigurationMatch
import com.eldevan.remote_ui.android.collectActivityLifecycleAsState
import com.eldevan.remote_ui.android.remoteUiVisibilityThresholds
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.RemoteUIActivityLifecycle
import com.eldevan.remote_ui.models.components.ComponentContainer

/**
 * Counts how often each identifier has been seen in existingIds. It returns the identifier itself
 * on its first occurrence and otherwise the identifier suffixed with that occurrence's count. For
 * example, three calls with "banner" return "banner", "banner_2" and "banner_3", leaving the
 * stored count at 3. The map is mutated, so the same map must be passed for all identifiers that
 * need to stay distinct.
 */
internal fun generateUniqueId(existingIds: MutableMap<String, Int>, identifier: String): String {
    val hasValue = existingIds.containsKey(identifier)
    val newValue = existingIds.getOrDefault(identifier, 0)+1
    existingIds[identifier] = newValue
    return if(!hasValue) {
        identifier
    } else {
        "${identifier}_${newValue}"
    }
}

private fun internalRemoteUIEntryPointItems(
    keyPrefix: String,
    entryPointIdentifier: String,
    environment: RemoteUIEnvironment,
    components: List<ComponentContainer>,
    itemModifier: Modifier = Modifier.Companion,
    updateItems: (key: Any, contentType: Any, content: @Composable () -> Unit) -> Unit,
) {
    // A fresh map for each call, so suffix numbering restarts on every call and only makes
    // identities distinct among the components of that one call.
    val existingKeys = mutableMapOf<String, Int>()
    components.forEachIndexed { index, component ->
        val uniqueId = generateUniqueId(existingKeys, component.identity)
        // The key is a nested Pair ((keyPrefix, entryPointIdentifier), uniqueId). The prefix and
        // entry point identifier keep these keys apart from items added by other calls in the same
        // lazy scope, which needs every key to be unique.
        val key = keyPrefix to entryPointIdentifier to uniqueId
        // Items whose wrapped component has the same runtime class share a content type, so the
        // lazy layout can reuse their compositions for one another.
        val contentType = component.component::class.java
        updateItems(key, contentType) {
            // Collected inside each item's content, so every composed item subscribes to the
            // lifecycle state on its own.
            val isActivityVisible by environment.collectActivityLifecycleAsState()
            val visibilityThresholds = remoteUiVisibilityThresholds(component)
            // Remembered against environment and component, so the callback keeps its identity
            // across recompositions and is rebuilt only when either changes. Each threshold goes
            // to callOnConfigurationMatch, whose block forwards its argument with the component to
            // environment.callbacks.onVisible.
            val onVisible = remember(environment, component) {
                { threshold: VisibilityThreshold ->
                    callOnConfigurationMatch(threshold) {
                        environment.callbacks.onVisible(component, it)
                    }
                    // Makes the lambda return Unit whatever callOnConfigurationMatch returns,
                    // matching the callback type.
                    Unit
                }
            }

            // Tracking stays enabled but is paused while the lifecycle state is not
            // ENTRY_POINT_VISIBLE.
            val finalModifier = itemModifier
                .onViewVisibleWithThresholds(
                    component = component,
                    visibilityThresholds = visibilityThresholds,
                    enabled = true,
                    disableTrackingVisibility = isActivityVisible != RemoteUIActivityLifecycle.ENTRY_POINT_VISIBLE,
                    onVisible = onVisible
                )
            // isFirst and isLast come from the position in the full components list; with a single
            // component both are true.
            ComponentContainerView(
                componentContainer = component,
                environment = environment,
                layoutContext = LayoutContext(
                    context = ComponentContext.Content.Default,
                    isFirst = index == 0,
                    isLast = index == components.lastIndex,
                    specializedRegistry = environment.specializedRegistry,
                ),
                modifier = finalModifier,
            )
        }
    }
}

/**
 * Internally calls the item function of a LazyGridScope.
 *
 * For each items, it will return the ComponentContainerView and call the RemoteUIEnvironment.
 */
fun LazyGridScope.remoteUIEntryPointItems(
    keyPrefix: String,
    entryPointIdentifier: String,
    environment: RemoteUIEnvironment,
    components: List<ComponentContainer>,
    itemModifier: Modifier = Modifier.Companion
) {
    // Each grid item spans maxLineSpan, so it takes a whole row whatever the column count is.
    internalRemoteUIEntryPointItems(
        keyPrefix = keyPrefix,
        entryPointIdentifier = entryPointIdentifier,
        environment = environment,
        components = components,
        itemModifier = itemModifier,
        updateItems = { key, contentType, content ->
            item(
                key = key,
                span = {
                    GridItemSpan(this.maxLineSpan)
                },
                contentType = contentType,
                content = {
                    content()
                }
            )
        }
    )
}

/**
 * Internally calls the item function of a LazyListScope.
 *
 * For each items, it will return the ComponentContainerView and call the RemoteUIEnvironment.
 */
fun LazyListScope.remoteUIEntryPointItems(
    keyPrefix: String,
    entryPointIdentifier: String,
    environment: RemoteUIEnvironment,
    components: List<ComponentContainer>,
    itemModifier: Modifier = Modifier.Companion
) {
    // Same as the grid version, except that list items take no span argument.
    internalRemoteUIEntryPointItems(
        keyPrefix = keyPrefix,
        entryPointIdentifier = entryPointIdentifier,
        environment = environment,
        components = components,
        itemModifier = itemModifier,
        updateItems = { key, contentType, content ->
            item(
                key = key,
                contentType = contentType,
                content = {
                    content()
                }
            )
        }
    )
}
