/*
 * Embeds the data-bound wrap layout in Compose. The binding is inflated with the caller's
 * DataBindingComponent, then update assigns the wrap container and layout context to its
 * variables.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemWrapComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun WrapView(
    item: GenericComponentContainer<Component.Wrap>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // Without dataBindingComponent passed to inflate, the layout's binding adapters would lack the
    // component they need.
    DataBindingAndroidView(
        { layoutInflater, parent, attachToParent -> ItemWrapComposeBinding.inflate(layoutInflater, parent, attachToParent, dataBindingComponent) },
        modifier,
        update = {
            it.item = item
            it.context = context
        }
    )
}
