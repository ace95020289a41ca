/*
 * Shows a Lottie component through the ItemPrimaryLottieBinding data-binding layout inside
 * Compose, handing DataBindingAndroidView an inflate lambda and an update lambda. Inflation passes
 * the shared DataBindingComponent. The update sets both the item and the LayoutContext on the
 * binding.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryLottieBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
internal fun LegacyLottieView(
    item: GenericComponentContainer<Component.Primary.Lottie>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    val inflate = remember(dataBindingComponent) {
        { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
            ItemPrimaryLottieBinding.inflate(
                inflater,
                parent,
                attachToParent,
                dataBindingComponent
            )
        }
    }
    // Keyed on both item and context, so a change to either one yields a new update lambda. Each
    // run sets item before context.
    val update: ItemPrimaryLottieBinding.() -> Unit = remember(item, context) {
        {
            setItem(item)
            setContext(context)
        }
    }

    DataBindingAndroidView(
        inflate,
        modifier = modifier,
        update = update
    )
}
