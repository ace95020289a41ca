/*
 * Shows a badge component from remote UI by hosting its data-binding layout inside Compose. The
 * factory inflates the wrapper with the environment's data-binding component. The update lambda
 * then sets the badge container as the binding's item.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.databinding.ItemPrimaryBadgeComposeWrapperBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun LegacyBadgeView(
    item: GenericComponentContainer<Component.Primary.Badge>,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier
) {
    // The binding type parameter has to match the layout that the factory inflates.
    DataBindingAndroidView<ItemPrimaryBadgeComposeWrapperBinding>(
        factory = { inflater, parent, attach ->
            ItemPrimaryBadgeComposeWrapperBinding.inflate(
                inflater,
                parent,
                attach,
                environment.dataBindingComponent
            )
        },
        modifier = modifier,
        update = { binding ->
            binding.item = item
        }
    )
}
