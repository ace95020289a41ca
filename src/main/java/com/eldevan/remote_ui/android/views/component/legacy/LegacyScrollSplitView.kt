/*
 * Shows a scroll-split component in Compose by hosting a data-binding layout through
 * DataBindingAndroidView. The factory lambda inflates the wrapper binding, and the update lambda
 * hands it the item and layout context, the two variables its layout binds against.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemScrollSplitComposeWrapperBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun LegacyScrollSplitView(
    item: GenericComponentContainer<Component.ScrollSplit>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // Inflation receives dataBindingComponent, so the layout's binding adapters come from that
    // component rather than the default one.
    DataBindingAndroidView(
        factory = { inflater, parent, attachToParent ->
            ItemScrollSplitComposeWrapperBinding.inflate(
                inflater,
                parent,
                attachToParent,
                dataBindingComponent
            )
        },
        modifier = modifier,
        update = {
            it.item = item
            it.context = context
        }
    )
}
