/*
 * Hosts the data-binding carousel layout inside Compose. The factory inflates the binding once,
 * using the environment's binding component. The update block then pushes the current container
 * and layout context into that binding.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.databinding.ItemCarouselComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun LegacyCarouselView(
    componentContainer: GenericComponentContainer<Component.Carousel>,
    environment: RemoteUIEnvironment,
    layoutContext: LayoutContext,
    modifier: Modifier = Modifier,
) {
    // The variables are set in update rather than in factory, so a new container or context
    // reaches the view that was already inflated.
    DataBindingAndroidView(
        factory = { inflater, parent, attachToParent ->
            ItemCarouselComposeBinding.inflate(inflater, parent, attachToParent, environment.dataBindingComponent)
        },
        modifier = modifier,
        update = { binding -> with(binding) {
            item = componentContainer
            context = layoutContext
        } }
    )
}
