/*
 * Defines the closed set of row kinds in the filters list; each kind except NestedSections carries
 * its option plus callbacks fired when the user edits it. Data class equality includes the lambda
 * fields, so equal options with new lambda instances compare unequal.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.model

import com.eldevan.databinding.TextState
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Base class representing an item shown in the filters list.
 */
sealed class FilterItem(open val id: String) {

    data class Toggle(
        override val id: String,
        val option: FilterOption.Toggle,
        val onToggled: (Boolean) -> Unit
    ) : FilterItem(id)

    /**
     * The sections list may itself hold NestedSections, so grouping can nest.
     */
    data class NestedSections(
        override val id: String,
        val label: TextState,
        val sections: List<FilterItem>
    ) : FilterItem(id)

    data class Stepper(
        override val id: String,
        val option: FilterOption.Stepper,
        val onValueChanged: (Int) -> Unit
    ) : FilterItem(id)

    /**
     * Reports the chosen range as a closed Float range.
     */
    data class Slider(
        override val id: String,
        val option: FilterOption.Slider,
        val onSliderValueChanged: (ClosedFloatingPointRange<Float>) -> Unit
    ) : FilterItem(id)

    /**
     * One callback per changed choice, another when the list expands or collapses.
     */
    data class ListSelection(
        override val id: String,
        val option: FilterOption.ListSelection,
        val onOptionSelectionChanged: (ChoiceOption) -> Unit,
        val onExpandStateChanged: (Boolean) -> Unit
    ) : FilterItem(id)
}
