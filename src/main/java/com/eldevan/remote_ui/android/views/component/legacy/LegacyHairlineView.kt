/*
 * Shows a hairline decoration component in Compose by inflating a data-binding layout and setting
 * the component container on it. The layout's binding expressions do all of the drawing.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.databinding.ItemDecorationHairlineBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

/**
 * Takes its DataBindingComponent from environment rather than as a parameter, and binds only the
 * item variable, with no layout context.
 */
@Composable
fun LegacyHairlineView(
    componentContainer: GenericComponentContainer<Component.Decoration.Hairline>,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier
) {

    // inflate receives environment.dataBindingComponent, so the layout's binding adapters are
    // resolved through it. The update lambda then assigns the container to the binding.
    DataBindingAndroidView(
        factory = { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean ->
            ItemDecorationHairlineBinding.inflate(
                layoutInflater,
                viewGroup,
                attachToParent,
                environment.dataBindingComponent
            )
        },
        modifier = modifier,
        update = { binding ->
            binding.item = componentContainer
        },
    )
}
