/*
 * Renders a group component in Compose by wrapping its data-binding layout in
 * DataBindingAndroidView.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemGroupComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
internal fun GroupView(
    componentContainer: GenericComponentContainer<Component.Group>,
    dataBindingComponent: DataBindingComponent,
    layoutContext: LayoutContext,
    modifier: Modifier = Modifier
) {
    // dataBindingComponent is passed to inflate so binding adapters used by the group layout come
    // from it; update binds the group container to item and the layout context to context.
    DataBindingAndroidView(factory = { inflater, parent, attachToParent ->
        ItemGroupComposeBinding.inflate(inflater, parent, attachToParent, dataBindingComponent)
    }, modifier = modifier, update = {
        it.item = componentContainer
        it.context = layoutContext
    })
}
