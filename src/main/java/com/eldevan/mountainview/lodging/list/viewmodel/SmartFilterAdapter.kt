/*
 * Binds smart filter rows to a single layout, setting each row as the binding's item variable once
 * the base adapter has bound it. DiffCallback matches rows by title and rebinds a matched row only
 * when the whole item differs.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.lodging.BR
import com.eldevan.mountainview.lodging.R

class SmartFilterAdapter : DataBindingAdapter<SmartFilterRowItem, DataBindingComponent>(DiffCallback()) {

    /**
     * Every position returns the same layout id, so the list has one view type.
     */
    override fun getItemViewType(position: Int) = R.layout.list_item_smart_filter

    override fun onBindViewHolder(holder: DataBindingViewHolder<SmartFilterRowItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // This runs after the base bind, so the item set here is the one the layout receives.
        holder.binding.setVariable(BR.item, getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<SmartFilterRowItem>() {
        override fun areItemsTheSame(oldItem: SmartFilterRowItem, newItem: SmartFilterRowItem): Boolean {
            // The title is the identity key, so rows with equal titles are treated as the same
            // row.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: SmartFilterRowItem, newItem: SmartFilterRowItem): Boolean {
            // Uses the item's equals to decide whether a matched row must be rebound.
            return oldItem == newItem
        }
    }
}
