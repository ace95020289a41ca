package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.compose.modifier.onViewVisible
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.ComponentContainer

/**
 * Top level RemoteUIs API.
 * This version renders the components in a non-lazy [Column].
 *
 * @param environment The current [RemoteUIEnvironment] containing configuration and state.
 * @param components The list of [ComponentContainer]s to be rendered.
 * @param itemModifier The base [Modifier] for each item in the column.
 * @param modifier The [Modifier] to be applied to the [Column].
 */
@Composable
fun RemoteUIEntryPointsView(
    environment: RemoteUIEnvironment,
    components: List<ComponentContainer>,
    itemModifier: Modifier = Modifier,
    modifier: Modifier = Modifier
) {
    // Arrange components in a column, starting from the top.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Render each component container.
        components.forEachIndexed { index, componentContainer ->
            // Apply visibility tracking and the provided item modifier.
            val modifier = itemModifier.onViewVisible(singleShot = true) {
                // There is no duplicate-id handling here, so containers sharing an identity are
                // passed through unchanged.
                environment.callbacks.onVisible(componentContainer)
            }

            // The local modifier shadows the Column's modifier parameter, so inside this loop only
            // the item modifier is reachable. All items compose eagerly with no keys, and an empty
            // list renders an empty Column.
            ComponentContainerView(
                componentContainer = componentContainer,
                environment = environment,
                layoutContext = LayoutContext(
                    componentContext = ComponentContext.Content.Default,
                    isFirst = index == 0,
                    isLast = index == components.lastIndex,
                    specializedRegistry = environment.specializedRegistry
                ),
                modifier = modifier
            )
        }
    }
}
