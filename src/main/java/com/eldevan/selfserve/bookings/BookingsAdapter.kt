/*
 * RecyclerView adapter for booking items. Every position uses the single item_booking layout as
 * its view type. Its shared DiffUtil callback keys items by runtime class and pnr.
 */
package com.eldevan.selfserve.bookings

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.selfserve.R
import com.eldevan.selfserve.bookings.past.BookingItem

class BookingsAdapter(callback: DiffUtil.ItemCallback<BookingItem>, component: DataBindingComponent? = null, lifecycleOwner: LifecycleOwner? = null) :
    DataBindingAdapter<BookingItem, DataBindingComponent>(callback, component, lifecycleOwner) {

    /**
     * The layout resource id serves as the view type, and it is the same for all positions.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_booking
    }

    companion object {

        @JvmField
        val diffCallback: DiffUtil.ItemCallback<BookingItem> = object : DiffUtil.ItemCallback<BookingItem>() {
            override fun areItemsTheSame(oldItem: BookingItem, newItem: BookingItem): Boolean {
                // The key joins class simple name and pnr, so two items with the same pnr but
                // different BookingItem subclasses count as different items.
                return "${oldItem.javaClass.simpleName}/${oldItem.pnr}" == "${newItem.javaClass.simpleName}/${newItem.pnr}"
            }

            override fun areContentsTheSame(oldItem: BookingItem, newItem: BookingItem): Boolean {
                // Rows are rebound only when BookingItem's equals reports a change.
                return oldItem == newItem
            }
        }
    }
}
