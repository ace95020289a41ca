/*
 * Wraps the primary field data-binding layout for Compose. It inflates the layout with the binding
 * component the caller supplies, and rebinds the item and layout context whenever update runs.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryFieldComposeWrapperBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun LegacyFieldView(
    item: GenericComponentContainer<Component.Primary.Field>,
    dataBindingComponent: androidx.databinding.DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // Unlike the carousel wrapper, the binding component comes in as a parameter, so the caller
    // decides which binding adapters the layout's expressions resolve to.
    DataBindingAndroidView(
        factory = { inflater, parent, attachToParent ->
            ItemPrimaryFieldComposeWrapperBinding.inflate(inflater, parent, attachToParent, dataBindingComponent)
        },
        modifier = modifier,
        update = { binding ->
            binding.item = item
            binding.context = context
        }
    )
}
