/*
 * Backs a data-binding RecyclerView list of frequent flyer memberships, with row diffing supplied
 * by the caller, normally the nested DiffCallback. Each row carries display text states, the
 * membership number, a sorting key and a click action, and its layout resource id doubles as the
 * view type.
 */
package com.eldevan.mountainview.booking.passengers.frequentflyer

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.TextState
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.play.R

class MembershipAdapter(
    callback: DiffUtil.ItemCallback<MembershipAdapter.ListItem>,
    dataBindingComponent: DataBindingComponent? = null,
    lifecycleOwner: LifecycleOwner? = null
) : DataBindingAdapter<MembershipAdapter.ListItem, DataBindingComponent>(callback, dataBindingComponent, lifecycleOwner) {

    /**
     * The when is exhaustive over the sealed ListItem, so a new subclass needs its own layout
     * branch here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ListItem.Membership -> R.layout.booking_frequent_flyer_list_item
    }

    sealed class ListItem(open val sortingKey: String) {

        data class Membership(
            override val sortingKey: String,
            val membershipNumber: String,
            val programCode: TextState,
            val programName: TextState,
            val onSelectClick: () -> Unit
        ) : ListItem(sortingKey)
    }

    /**
     * Both checks use data-class equality, and lambdas compare by reference, so a row rebuilt with
     * a fresh onSelectClick counts as a different item.
     */
    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {

        override fun areItemsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean = oldItem == newItem
    }
}
