/*
 * Lists amenity rows through the shared data-binding adapter. Each row supplies its own view type,
 * and list updates compare rows by plain equality.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter

class AmenityDetailedAdapter(
    diffUtilCallBack: DiffUtil.ItemCallback<AmenityRowItem> = DiffCallback(),
    dataBindingComponent: DataBindingComponent? = null,
    lifeCycleOwner: LifecycleOwner? = null,
) :
    DataBindingAdapter<AmenityRowItem, DataBindingComponent>(diffUtilCallBack, dataBindingComponent, lifeCycleOwner) {
    /**
     * Each row's layoutId becomes its view type, so RecyclerView only reuses a holder for rows
     * that share the same layoutId.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    class DiffCallback : DiffUtil.ItemCallback<AmenityRowItem>() {
        override fun areItemsTheSame(oldItem: AmenityRowItem, newItem: AmenityRowItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: AmenityRowItem, newItem: AmenityRowItem): Boolean = oldItem == newItem
    }
}
