/*
 * Lists a room's products through DataBindingAdapter, inflating list_item_product for every row.
 * Its DiffCallback matches rows by id and redraws a row when any field differs, so an updated list
 * animates moves and changes instead of a full refresh.
 */
package com.eldevan.mountainview.lodging.room.adapter

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R

/**
 * The product rows of one room, nested in ProductGroupAdapter's row.
 */
class ProductAdapter(lifecycleOwner: LifecycleOwner) :
    DataBindingAdapter<SelectRoomProduct, DataBindingComponent>(DiffCallback(), lifecycleOwner = lifecycleOwner) {

    /**
     * A single view type, the layout id itself, for every position.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_product

    class DiffCallback : DiffUtil.ItemCallback<SelectRoomProduct>() {
        /**
         * Same id means the same product, even if other fields changed.
         */
        override fun areItemsTheSame(oldItem: SelectRoomProduct, newItem: SelectRoomProduct): Boolean = oldItem.id == newItem.id

        /**
         * Data class equality, so any changed field rebinds the row.
         */
        override fun areContentsTheSame(oldItem: SelectRoomProduct, newItem: SelectRoomProduct): Boolean = oldItem == newItem
    }
}
