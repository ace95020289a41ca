package com.eldevan.mountainview.lodging.details.amenities

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter

/**
 * Lists the amenity rows, each bound to the layout the row names.
 */
class AmenityRowAdapter : DataBindingAdapter<AmenityRowItem, DataBindingComponent>(diffCallback) {

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    companion object {
        /**
         * Rows are plain data, so a row is the same item exactly when it is equal.
         */
        val diffCallback: DiffUtil.ItemCallback<AmenityRowItem> = object : DiffUtil.ItemCallback<AmenityRowItem>() {
            override fun areItemsTheSame(oldItem: AmenityRowItem, newItem: AmenityRowItem): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: AmenityRowItem, newItem: AmenityRowItem): Boolean = oldItem == newItem
        }
    }
}
