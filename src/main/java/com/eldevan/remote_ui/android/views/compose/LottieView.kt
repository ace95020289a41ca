/*
 * Shows the view-based Lottie item layout inside Compose. It inflates the generated data binding
 * with the given binding component, then assigns the container and layout context to that
 * binding's variables.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryLottieBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun LottieView(
    item: GenericComponentContainer<Component.Primary.Lottie>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    DataBindingAndroidView(
        { inflater, parent, attachToRoot ->
            ItemPrimaryLottieBinding.inflate(inflater, parent, attachToRoot, dataBindingComponent)
        },
        modifier
    ) {
        // Here `it` is the inflated binding, so the layout's expressions read from these two
        // variables.
        it.item = item
        it.context = context
    }
}
