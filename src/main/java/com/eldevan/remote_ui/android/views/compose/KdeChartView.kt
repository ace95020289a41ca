/*
 * Renders a KDEChart component in Compose, picking one of two data-binding slider layouts by the
 * kind of selection the chart holds. A RangeSelection inflates the range slider layout and a
 * SingleSelection the simple slider layout. In both branches the factory inflates with the given
 * dataBindingComponent and update assigns only the item, since this function takes no
 * LayoutContext to pass on.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.databinding.ItemPrimaryKdechartRangeSliderComposeBinding
import com.eldevan.remote_ui.databinding.ItemPrimaryKdechartSimpleSliderComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun KdeChartView(
    item: GenericComponentContainer<Component.Primary.KDEChart>,
    dataBindingComponent: DataBindingComponent,
    modifier: Modifier = Modifier,
) {

    // Each branch is its own place in the composition, so when selection changes kind between
    // calls the old branch's view is dropped and the other layout is inflated fresh rather than
    // reused.
    when (item.component.selection) {
        is Component.Primary.KDEChart.Selection.RangeSelection -> {

            DataBindingAndroidView(
                factory = { layoutInflater, parent, attachToParent ->
                    ItemPrimaryKdechartRangeSliderComposeBinding.inflate(
                        layoutInflater,
                        parent,
                        attachToParent,
                        dataBindingComponent
                    )
                },
                modifier = modifier,
                update = {
                    it.item = item
                },
            )
        }
        is Component.Primary.KDEChart.Selection.SingleSelection -> {

            DataBindingAndroidView(
                factory = { layoutInflater, parent, attachToParent ->
                    ItemPrimaryKdechartSimpleSliderComposeBinding.inflate(
                        layoutInflater,
                        parent,
                        attachToParent,
                        dataBindingComponent
                    )
                },
                modifier = modifier,
                update = {
                    it.item = item
                },
            )
        }
    }


}
