/*
 * Embeds a data-bound wrap layout in Compose. DataBindingAndroidView gets a factory that inflates
 * ItemWrapComposeBinding, and an update block that copies the item and layout context into that
 * binding.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemWrapComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun LegacyWrapView(
    item: GenericComponentContainer<Component.Wrap>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    DataBindingAndroidView(
        modifier = modifier,
        factory = { layoutInflater, viewGroup, attach ->
            ItemWrapComposeBinding.inflate(
                layoutInflater,
                viewGroup,
                attach,
                dataBindingComponent
            )
        },
        update = { binding ->
            binding.item = item
            binding.context = context
        }
    )
}
