/*
 * Shows a time row component by placing its data-bound Android layout inside Compose. The layout
 * is inflated with the DataBindingComponent held by the environment, and the component container
 * and layout context are bound to it.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.databinding.ItemTimeRowComposeWrapperBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun LegacyTimeRowView(
    componentContainer: GenericComponentContainer<Component.TimeRow>,
    environment: RemoteUIEnvironment,
    context: LayoutContext,
    modifier: Modifier = Modifier,
) {
    // Only the environment's DataBindingComponent is read here. Each update assigns the container
    // to item and the layout context to context.
    DataBindingAndroidView(
        factory = { inflater, parent, attach -> ItemTimeRowComposeWrapperBinding.inflate(
            inflater,
            parent,
            attach,
            environment.dataBindingComponent
        ) },
        modifier = modifier,
        update = { binding ->
            binding.item = componentContainer
            binding.context = context
        }
    )
}
