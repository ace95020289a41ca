/*
 * Renders a primary field component in Compose through a data-binding layout, with the same
 * inflate-then-update split as the carousel, group and hairline views.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryFieldComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
internal fun FieldView(
    item: GenericComponentContainer<Component.Primary.Field>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // The factory builds the binding with dataBindingComponent as its source of binding adapters,
    // and update writes the field container and layout context into the binding's item and context
    // variables.
    DataBindingAndroidView(factory = { inflater, parent, attachToParent ->
        ItemPrimaryFieldComposeBinding.inflate(inflater, parent, attachToParent, dataBindingComponent)
    }, modifier = modifier, update = {
        it.item = item
        it.context = context
    })
}
