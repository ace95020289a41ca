/*
 * Puts an image gallery component into Compose by wrapping its data-binding layout in
 * DataBindingAndroidView. The factory lambda inflates the binding with the caller's
 * dataBindingComponent, and the update lambda sets the gallery container and the LayoutContext on
 * it, so the layout reads both from its binding variables.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun ImageGalleryView(
    item: GenericComponentContainer<Component.Primary.ImageGallery>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier is passed straight through, so size and placement of the inflated
    // gallery are decided by the enclosing composable.
    DataBindingAndroidView(
        factory = { layoutInflater, parent, attachToParent ->
            ItemPrimaryImagegalleryComposeBinding.inflate(
                layoutInflater,
                parent,
                attachToParent,
                dataBindingComponent
            )
        },
        modifier = modifier,
        update = {
            it.item = item
            it.context = context
        },
    )

}
