/*
 * Renders a KDE chart component in Compose by inflating one of two data-binding slider layouts,
 * chosen by the component's selection type: a range slider for RangeSelection and a simple slider
 * for SingleSelection. Each branch builds an inflate lambda that passes the shared
 * DataBindingComponent to the generated binding, and an update lambda that sets the item on that
 * binding. Both lambdas go to DataBindingAndroidView.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.databinding.ItemPrimaryKdechartRangeSliderComposeBinding
import com.eldevan.remote_ui.databinding.ItemPrimaryKdechartSimpleSliderComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
internal fun LegacyKdeChartView(
    item: GenericComponentContainer<Component.Primary.KDEChart>,
    dataBindingComponent: DataBindingComponent,
    modifier: Modifier = Modifier
) {
    // The branch is picked from item.component.selection on each recomposition, so a changed
    // selection type takes the other branch with its own binding class.
    when (item.component.selection) {
        is Component.Primary.KDEChart.Selection.RangeSelection -> {
            // Keyed on dataBindingComponent, so the same inflate lambda instance is reused across
            // recompositions until that component changes.
            val inflate = remember(dataBindingComponent) {
                { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
                    ItemPrimaryKdechartRangeSliderComposeBinding.inflate(
                        inflater,
                        parent,
                        attachToParent,
                        dataBindingComponent
                    )
                }
            }
            // Rebuilt only when item changes. The lambda only calls setItem, binding the whole
            // container to the layout's item variable.
            val update: ItemPrimaryKdechartRangeSliderComposeBinding.() -> Unit = remember(item) {
                { setItem(item) }
            }

            DataBindingAndroidView(
                inflate,
                modifier = modifier,
                update = update
            )
        }
        is Component.Primary.KDEChart.Selection.SingleSelection -> {
            // Keyed on dataBindingComponent in the same way as the range branch, but inflates the
            // simple slider binding.
            val inflate = remember(dataBindingComponent) {
                { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
                    ItemPrimaryKdechartSimpleSliderComposeBinding.inflate(
                        inflater,
                        parent,
                        attachToParent,
                        dataBindingComponent
                    )
                }
            }
            val update: ItemPrimaryKdechartSimpleSliderComposeBinding.() -> Unit = remember(item) {
                { setItem(item) }
            }

            DataBindingAndroidView(
                inflate,
                modifier = modifier,
                update = update
            )
        }
    }
}
