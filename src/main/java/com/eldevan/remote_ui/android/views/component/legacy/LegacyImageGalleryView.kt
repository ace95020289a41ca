/*
 * Shows the data-binding image gallery layout inside Compose for an image gallery component from
 * the remote UI model. The factory inflates the binding with the supplied DataBindingComponent,
 * and the update step then writes the item and layout context into the binding's variables.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
internal fun LegacyImageGalleryView(
    item: GenericComponentContainer<Component.Primary.ImageGallery>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier,
) {
    DataBindingAndroidView(
        modifier = modifier,
        factory = { inflater, parent, attachToParent ->
            ItemPrimaryImagegalleryComposeBinding.inflate(
                inflater,
                parent,
                attachToParent,
                dataBindingComponent
            )
        },
        update = remember(item, context) {
            {
                // The update lambda is remembered with item and context as keys, so recomposing
                // with the same pair reuses it.
                it.item = item
                it.context = context
            }
        },
    )
}
