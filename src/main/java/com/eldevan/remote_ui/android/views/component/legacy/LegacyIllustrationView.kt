/*
 * Shows an illustration component in Compose by inflating its data-binding wrapper layout. Both
 * the component container and a LayoutContext are bound to it, so the layout's expressions can use
 * each of them.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryIllustrationComposeWrapperBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

/**
 * Callers supply the DataBindingComponent directly. It is passed to inflate, so the layout's
 * binding adapters resolve through it.
 */
@Composable
fun LegacyIllustrationView(
    item: GenericComponentContainer<Component.Primary.Illustration>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // The factory only builds the binding and sets no variables. The update lambda is where item
    // and context are written onto the binding.
    DataBindingAndroidView(
        factory = { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean ->
            ItemPrimaryIllustrationComposeWrapperBinding.inflate(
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
