/*
 * Shows a bullet-item component from remote UI by hosting its data-binding layout inside Compose.
 * Unlike the badge view, it takes the data-binding component as a direct argument. It also sets
 * both the item container and a layout context on the binding.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryBulletitemComposeWrapperBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun LegacyBulletItemView(
    item: GenericComponentContainer<Component.Primary.BulletItem>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    DataBindingAndroidView<ItemPrimaryBulletitemComposeWrapperBinding>(
        factory = { inflater, parent, attach ->
            ItemPrimaryBulletitemComposeWrapperBinding.inflate(
                inflater,
                parent,
                attach,
                dataBindingComponent
            )
        },
        modifier = modifier,
        update = { binding ->
            binding.item = item
            binding.context = context
        }
    )
}
