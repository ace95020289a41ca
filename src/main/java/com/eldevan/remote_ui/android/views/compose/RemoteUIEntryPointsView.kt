/*
 * Renders a list of component containers as a vertical column aligned to the top and start,
 * handing each item to RemoteUiEntryPointView together with a LayoutContext that records the
 * item's position. Each item gets the shared itemModifier, extended with a visibility hook that
 * reports that item's container to the binding's onVisible callback.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.eldevan.compose.modifier.onViewVisible
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.RemoteUIDataBindingWrapper
import com.eldevan.remote_ui.models.components.ComponentContainer

@Composable
fun RemoteUIEntryPointsView(
    remoteUIDataBindingComponent: RemoteUIDataBindingWrapper,
    components: List<ComponentContainer>,
    itemModifier: Modifier = Modifier,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index only drives the first and last flags. An empty list renders an empty Column,
        // and a single item is both first and last.
        components.forEachIndexed { index, componentContainer ->
            val it = index
            val component = componentContainer

            // This is built inside the loop so each lambda captures its own component. The
            // caller's itemModifier is extended here, never replaced, and triggerOnce is passed as
            // true.
            val internalModifier = itemModifier
                .onViewVisible(triggerOnce = true) {
                    remoteUIDataBindingComponent.dataBindingComponent.remoteUiBindings.callbacks.onVisible(component)
                }

            // Every item gets ComponentContext.Content.Default. With three items, indices 0, 1 and
            // 2 give isFirstItem only at 0 and isLastItem only at 2.
            RemoteUiEntryPointView(
                item = component,
                dataBindingComponent = remoteUIDataBindingComponent,
                context = LayoutContext(
                    context = ComponentContext.Content.Default,
                    isFirstItem = it == 0,
                    isLastItem = it == components.lastIndex
                ),
                modifier = internalModifier
            )
        }
    }
}
