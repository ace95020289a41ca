/*
 * Shows CheckboxOption rows through a data-binding RecyclerView adapter, all from one layout, with
 * stable ids taken from position.
 */
package com.eldevan.mountainview.lodging.filter

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter

class CheckboxOptionsAdapter :
    DataBindingAdapter<CheckboxOption, DataBindingComponent>(DiffCallback()) {

    init {
        setHasStableIds(true)
    }

    class DiffCallback : DiffUtil.ItemCallback<CheckboxOption>() {
        /**
         * Both checks use full data-class equality, so toggling isSelected or passing a new
         * onSelection lambda makes the row count as a different item.
         */
        override fun areItemsTheSame(oldItem: CheckboxOption, newItem: CheckboxOption): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CheckboxOption, newItem: CheckboxOption): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Every row gets the same view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_checkbox_option
    /**
     * Ids come from the item's position, so every row has its own id.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
