/*
 * Renders a button-row component by inflating a data-binding layout inside Compose. The row's
 * style picks either a scrolling layout or a static one. Both branches bind the same container and
 * layout context to the inflated binding, so both layouts must declare matching item and context
 * variables.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemButtonRowScrollBinding
import com.eldevan.remote_ui.databinding.ItemButtonRowStaticBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun ButtonRowView(
    container: GenericComponentContainer<Component.Primary.ButtonRow>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier,
) {
    val style = container.component.style
    // Scrolling is used only when the style is Secondary and shouldScroll is set. Any other style,
    // including Secondary with shouldScroll false, gets the static layout.
    if (style is Component.Primary.ButtonRow.ButtonRowStyle.Secondary && style.shouldScroll) {
        DataBindingAndroidView(
            { inflater, parent, attachToParent ->
                ItemButtonRowScrollBinding.inflate(inflater, parent, attachToParent, dataBindingComponent)
            },
            modifier
        ) {
            // The update block fills the binding variables, while the dataBindingComponent given
            // at inflation supplies the binding adapters those layouts use.
            it.item = container
            it.context = context
        }
    } else {
        DataBindingAndroidView(
            { inflater, parent, attachToParent ->
                ItemButtonRowStaticBinding.inflate(inflater, parent, attachToParent, dataBindingComponent)
            },
            modifier
        ) {
            it.item = container
            it.context = context
        }
    }
}
