/*
 * Shows a split component in Compose by wrapping a data-binding layout in DataBindingAndroidView,
 * with the same shape as the other legacy wrappers: inflate in the factory, then push the item and
 * context into the binding in update.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemSplitComposeWrapperBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun SplitView(
    item: GenericComponentContainer<Component.Split>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    DataBindingAndroidView(
        factory = { inflater, parent, attachToParent ->
            ItemSplitComposeWrapperBinding.inflate(inflater, parent, attachToParent, dataBindingComponent)
        },
        modifier = modifier,
        update = {
            it.item = item
            it.context = context
        }
    )
}
