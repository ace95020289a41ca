/*
 * Renders a slider component by placing a data-bound Android layout inside Compose. The runtime
 * type of the component's selection picks either the range-selection layout or the
 * single-selection layout. Both layouts are inflated with the caller's DataBindingComponent, so
 * its binding adapters apply, and both get the same container and layout context.
 */
package com.eldevan.remote_ui.android.views.component.legacy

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
fun LegacySliderView(
    item: GenericComponentContainer<Component.Primary.Slider>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier,
) {
    // Only the selection's subtype is checked here. Its values reach the layout through the whole
    // container, which is bound as the item variable. A selection that is neither subtype matches
    // no branch, so nothing is emitted.
    val selection: Shared.SliderSelection = item.component.selection
    when (selection) {
        is Shared.SliderSelection.RangeSelection -> {
            // The factory inflates the range layout through its generated binding class, passing
            // the inflater, parent and attach flag it receives. The update block assigns item and
            // context every time it runs, so the layout takes the values passed in most recently.
            DataBindingAndroidView(
                factory = { inflater, parent, attach ->
                    ItemPrimarySliderRangeSelectionComposeBinding.inflate(
                        inflater,
                        parent,
                        attach,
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
        is Shared.SliderSelection.SingleSelection -> {
            // This branch mirrors the range branch with the single-selection binding. When layout
            // variables are added or renamed, keep both update blocks in step.
            DataBindingAndroidView(
                factory = { inflater, parent, attach ->
                    ItemPrimarySliderSingleSelectionComposeBinding.inflate(
                        inflater,
                        parent,
                        attach,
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
    }
}
