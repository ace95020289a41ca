/*
 * Shows a line-item component in Compose through its data-binding layout. It binds the component
 * container and a LayoutContext, so the layout's binding expressions handle the rendering.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryLineitemComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

/**
 * dataBindingComponent is forwarded to inflate, where the layout's binding adapters are resolved
 * through it.
 */
@Composable
fun LegacyLineItemView(
    item: GenericComponentContainer<Component.Primary.LineItem>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // The inflater, parent and attach flag pass through unchanged. item and context are assigned
    // only in the update lambda, not in the factory.
    DataBindingAndroidView(
        factory = { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean ->
            ItemPrimaryLineitemComposeBinding.inflate(
                layoutInflater,
                viewGroup,
                attachToParent,
                dataBindingComponent,
            )
        },
        modifier = modifier,
        update = { binding ->
            binding.item = item
            binding.context = context
        },
    )
}
