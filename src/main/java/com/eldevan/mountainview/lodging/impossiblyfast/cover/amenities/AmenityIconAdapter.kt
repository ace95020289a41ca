/*
 * Feeds AmenityViewModel items to the shared data-binding adapter. Each item names its own view
 * type, and list updates are computed by plain equality.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter

class AmenityIconAdapter(
    diffUtilCallBack: DiffUtil.ItemCallback<AmenityViewModel> = DiffCallback(),
    dataBindingComponent: DataBindingComponent? = null,
    lifeCycleOwner: LifecycleOwner? = null,
) :
    DataBindingAdapter<AmenityViewModel, DataBindingComponent>(diffUtilCallBack, dataBindingComponent, lifeCycleOwner) {
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    class DiffCallback : DiffUtil.ItemCallback<AmenityViewModel>() {
        /**
         * Identity is full equality, so an item whose fields change is treated as one removal plus
         * one insertion, not as an in-place change.
         */
        override fun areItemsTheSame(oldItem: AmenityViewModel, newItem: AmenityViewModel): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: AmenityViewModel, newItem: AmenityViewModel): Boolean = oldItem == newItem
    }
}
