/*
 * Data-binding RecyclerView adapter for a trip's guest list, whose rows are either the single
 * header or one guest each. Each row's layout resource id serves as its view type. Each guest item
 * carries the adapter's TimeFormatter alongside the guest.
 */
package com.eldevan.mountainview.lodging.trip.guests.list

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.traveler.model.Guest

class GuestsAdapter(lifecycleOwner: LifecycleOwner, val timeFormatter: TimeFormatter) :
    DataBindingAdapter<GuestsAdapter.Item, DataBindingComponent>(
        diffCallback = diffCallback,
        lifecycleOwner = lifecycleOwner) {

    /**
     * The when is exhaustive over the sealed Item, so a new Item subtype needs its own layout
     * branch here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Item.Header -> R.layout.item_trip_summary_guests_header
        is Item.GuestItem -> R.layout.item_trip_summary_guest
    }

    sealed class Item {
        /**
         * A singleton, so every header row holds the same instance.
         */
        object Header : Item()
        data class GuestItem(val guest: Guest, val formatter: TimeFormatter) : Item()
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = false
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = false
        }
    }
}
