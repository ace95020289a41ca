/*
 * Renders every component at once in a top-aligned, start-aligned Column, with the same per-item
 * visibility tracking and LayoutContext as the lazy item builders but with no keys or content
 * types. The activity lifecycle state is collected once for the whole Column and shared by all
 * items. Visibility tracking for each item is paused unless that state is ENTRY_POINT_VISIBLE.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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

@Composable
fun RemoteUIEntryPointsView(
    environment: RemoteUIEnvironment,
    components: List<ComponentContainer>,
    itemModifier: Modifier = Modifier.Companion,
    modifier: Modifier = Modifier.Companion
) {
    val isActivityVisible by environment.collectActivityLifecycleAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Not lazy: all components are composed and laid out together, with none skipped when off
        // screen. The remember calls in this loop are positional, and an empty list emits nothing.
        components.forEachIndexed { index, component ->
            val visibilityThresholds = remoteUiVisibilityThresholds(component)
            // Because the component is one of the remember keys, a different component at the same
            // position gets a fresh callback instead of one that still reports the previous
            // component.
            val onVisible = remember(environment, component) {
                { threshold: VisibilityThreshold ->
                    callOnConfigurationMatch(threshold) {
                        environment.callbacks.onVisible(component, it)
                    }
                    // An explicit Unit return, so the lambda matches the callback type.
                    Unit
                }
            }

            val finalModifier = itemModifier
                .onViewVisibleWithThresholds(
                    component = component,
                    visibilityThresholds = visibilityThresholds,
                    enabled = true,
                    disableTrackingVisibility = isActivityVisible != RemoteUIActivityLifecycle.ENTRY_POINT_VISIBLE,
                    onVisible = onVisible
                )
            // Index 0 gets isFirst and lastIndex gets isLast; when there is one component, both
            // are true.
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
