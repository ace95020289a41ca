/*
 * Embeds the data-bound text area layout in Compose. DataBindingAndroidView inflates the binding
 * with the caller's DataBindingComponent, and the update block copies the text area container and
 * layout context into the binding's variables.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryTextareaComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun TextAreaView(
    item: GenericComponentContainer<Component.Primary.TextArea>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // The layout's binding adapters are resolved through dataBindingComponent, so it must be
    // passed into inflate here.
    DataBindingAndroidView(
        { layoutInflater, parent, attachToParent -> ItemPrimaryTextareaComposeBinding.inflate(layoutInflater, parent, attachToParent, dataBindingComponent) },
        modifier,
        update = {
            it.item = item
            it.context = context
        }
    )
}
