/*
 * Backs a data-binding RecyclerView list of frequent flyer programs, one
 * FrequentFlyerProgramListItem per row with optional program text and a selection callback. The
 * row's layout resource id serves as its view type.
 */
package com.eldevan.mountainview.booking.passengers.frequentflyer

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.TextState
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.play.R

class ProgramsAdapter(
    diffCallback: DiffUtil.ItemCallback<ProgramsAdapter.ListItem>,
    dataBindingComponent: DataBindingComponent? = null,
    lifecycleOwner: LifecycleOwner? = null
) : DataBindingAdapter<ProgramsAdapter.ListItem, DataBindingComponent>(diffCallback, dataBindingComponent, lifecycleOwner) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ListItem.FrequentFlyerProgramListItem -> R.layout.booking_frequent_flyer_program_list_item
    }

    sealed class ListItem {
        /**
         * program may be null, and equality covers both fields, including the callback by
         * reference.
         */
        data class FrequentFlyerProgramListItem(
            val program: TextState?,
            val onSelectClick: () -> Unit
        ) : ListItem()
    }

    /**
     * Identity and content use the same equality test, so DiffUtil treats any changed row as a
     * removal plus an insertion rather than an in-place rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
    }
}
