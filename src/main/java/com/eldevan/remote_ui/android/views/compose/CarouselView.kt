/*
 * Hosts a carousel component in Compose by inflating a data-binding layout and giving it the
 * carousel container and the layout context.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemCarouselComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
internal fun CarouselView(
    componentContainer: GenericComponentContainer<Component.Carousel>,
    dataBindingComponent: DataBindingComponent,
    layoutContext: LayoutContext,
    modifier: Modifier = Modifier
) {
    // The factory only inflates, passing dataBindingComponent so the layout's binding adapters
    // come from it; update then assigns the container and layout context to the binding's item and
    // context variables.
    DataBindingAndroidView(factory = { inflater, parent, attachToParent ->
        ItemCarouselComposeBinding.inflate(inflater, parent, attachToParent, dataBindingComponent)
    }, modifier = modifier, update = {
        it.item = componentContainer
        it.context = layoutContext
    })
}
