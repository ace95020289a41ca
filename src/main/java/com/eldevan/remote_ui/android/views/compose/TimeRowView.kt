/*
 * Embeds the data-bound time row layout in Compose. DataBindingAndroidView inflates it through the
 * supplied DataBindingComponent, and update writes the time row container and layout context into
 * the binding.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemTimeRowBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun TimeRowView(
    componentContainer: GenericComponentContainer<Component.TimeRow>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // The inflate lambda takes the parent and attach flag from DataBindingAndroidView and adds the
    // caller's DataBindingComponent.
    DataBindingAndroidView(
        { layoutInflater, parent, attachToParent -> ItemTimeRowBinding.inflate(layoutInflater, parent, attachToParent, dataBindingComponent) },
        modifier,
        update = {
            it.item = componentContainer
            it.context = context
        }
    )
}
