/*
 * Shows a list of FilterOptionWithSelection items through a data-binding adapter and picks one
 * layout for each item subtype. getItemViewType returns a layout resource id as the view type.
 * DiffCallback lets list updates match rows by identifier and rebind only the rows whose compared
 * content changed.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R

internal class FilterAdapter :
    DataBindingAdapter<FilterOptionWithSelection, DataBindingComponent>(DiffCallback()) {
    /**
     * The when is an expression with no else branch, so it must cover every subtype, and a new
     * subtype fails to compile until it gets a layout here. Chart and choice filters each use
     * separate header and content layouts.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FilterOptionWithSelection.ChartOptionWithSelectionHeader -> R.layout.item_filter_chart_header
        is FilterOptionWithSelection.ChartOptionWithSelectionContent -> R.layout.item_filter_chart_content
        is FilterOptionWithSelection.ChoiceOptionWithSelectionHeader -> R.layout.item_filter_choice_header
        is FilterOptionWithSelection.ChoiceOptionWithSelection -> R.layout.item_filter_choice_content
        is FilterOptionWithSelection.ListOptionWithSelection -> R.layout.item_filter_list
        is FilterOptionWithSelection.RadioSelection -> R.layout.item_filter_radio_list
        is FilterOptionWithSelection.SliderExperimental -> R.layout.item_filter_slider_experimental
        is FilterOptionWithSelection.StepperExperimental -> R.layout.item_filter_stepper_experimental
    }

    private class DiffCallback : DiffUtil.ItemCallback<FilterOptionWithSelection>() {
        /**
         * Compares only the getContentToMatch results, so a change outside that content does not
         * rebind the row.
         */
        override fun areContentsTheSame(
            oldItem: FilterOptionWithSelection,
            newItem: FilterOptionWithSelection
        ) = oldItem.getContentToMatch() == newItem.getContentToMatch()

        /**
         * Items with equal getIdentifier count as the same row, so DiffUtil can update or move it
         * instead of removing and inserting it.
         */
        override fun areItemsTheSame(
            oldItem: FilterOptionWithSelection,
            newItem: FilterOptionWithSelection
        ) = oldItem.getIdentifier() == newItem.getIdentifier()
    }
}
