/*
 * Shows a primary slider by picking one of two data-binding layouts from the kind of selection the
 * component carries, single or range. Both branches take the same path: the chosen binding is
 * inflated with the shared dataBindingComponent, and then the whole container and the layout
 * context are assigned as binding variables.
 */
package com.eldevan.remote_ui.android.views.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimarySliderRangeSelectionComposeBinding
import com.eldevan.remote_ui.databinding.ItemPrimarySliderSingleSelectionComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Shared

@Composable
fun SliderView(
        item: GenericComponentContainer<Component.Primary.Slider>,
        dataBindingComponent: DataBindingComponent,
        context: LayoutContext,
        modifier : Modifier = Modifier) {
    // The branch is chosen by the selection's runtime type. Any value that is neither
    // SingleSelection nor RangeSelection falls to the else branch and draws nothing, so a new
    // selection kind needs its own branch here before it can appear.
    when (item.component.selection) {
        is Shared.SliderSelection.SingleSelection -> {
            // The whole container is bound, not just its selection, so the layout reaches the
            // selection through item.
            DataBindingAndroidView(
                factory = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
                    ItemPrimarySliderSingleSelectionComposeBinding.inflate(
                            inflater,
                            parent,
                            attachToParent,
                            dataBindingComponent
                    )
                },
                modifier = modifier,
                update = { binding ->
                    binding.item = item
                    binding.context = context
                }
            )
        }
        is Shared.SliderSelection.RangeSelection -> {
            // Range selection has its own layout but uses the same modifier and variables, so
            // callers see one signature for every selection type.
            DataBindingAndroidView(
                factory = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
                    ItemPrimarySliderRangeSelectionComposeBinding.inflate(
                            inflater,
                            parent,
                            attachToParent,
                            dataBindingComponent
                    )
                },
                modifier = modifier,
                update = { binding ->
                    binding.item = item
                    binding.context = context
                }
            )
        }
        else -> {
            // Nothing
        }
    }
}
