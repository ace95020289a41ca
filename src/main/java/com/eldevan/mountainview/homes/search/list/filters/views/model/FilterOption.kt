/*
 * Models filter controls as immutable data: a sealed hierarchy of four variants, each with a
 * TextState label, so a when over FilterOption can cover every case without an else branch.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.model

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import kotlin.ranges.ClosedFloatingPointRange

sealed class FilterOption {

    data class ListSelection(
        val maxItemsToShow: Int,
        val label: TextState,
        val expanded: Boolean,
        val selectableOptions: List<ChoiceOption>
    ) : FilterOption()

    /**
     * selection is a closed Float range, so both chosen endpoints count as included.
     */
    data class Slider(
        val label: TextState,
        val min: Float,
        val max: Float,
        val selection: ClosedFloatingPointRange<Float>
    ) : FilterOption()

    data class Stepper(
        val label: TextState,
        val icon: DrawableState,
        val min: Int,
        val max: Int,
        val value: Int
    ) : FilterOption()

    data class Toggle(
        val label: TextState,
        val description: TextState,
        val isToggled: Boolean
    ) : FilterOption()
}
