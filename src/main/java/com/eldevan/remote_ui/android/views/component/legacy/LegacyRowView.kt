/*
 * Shows a row component in Compose by inflating its data-binding wrapper layout and assigning the
 * component container and a LayoutContext to it. The layout's binding expressions do the
 * rendering.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemRowComposeWrapperBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

/**
 * Rendered using ItemRowComposeWrapperBinding and its data binding.
 */
@Composable
fun LegacyRowView(
    item: GenericComponentContainer<Component.Row>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // The factory passes the inflater, parent, attach flag and dataBindingComponent straight to
    // inflate, so binding adapters resolve through that component. The update lambda then sets
    // item and context on the resulting binding.
    DataBindingAndroidView(
        factory = { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean ->
            ItemRowComposeWrapperBinding.inflate(
                layoutInflater,
                viewGroup,
                attachToParent,
                dataBindingComponent,
            )
        },
        modifier = modifier,
        update = { binding ->
            binding.item = item
            binding.context = context
        },
    )
}
