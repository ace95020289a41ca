/*
 * Binds checkbox options into RecyclerView rows that all share one layout, with positional stable
 * IDs and diffing based on equals.
 */
package com.eldevan.mountainview.lodging.views.checkboxlist

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.TextState
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListOption

class CheckboxListAdapter : DataBindingAdapter<CheckboxListOption, DataBindingComponent>(
    diffCallback = DiffCallback()
) {

    init {
        // Stable IDs let RecyclerView keep row views matched to items across updates, using
        // getItemId below.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares one layout, so its resource id doubles as the only view type.
        return R.layout.item_checkbox_list
    }

    /**
     * The stable ID is the item's position, so every option has its own ID.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class DiffCallback : DiffUtil.ItemCallback<CheckboxListOption>() {

        override fun areItemsTheSame(oldItem: CheckboxListOption, newItem: CheckboxListOption): Boolean {
            // Identity and contents both use equals, so an option whose selection flips counts as
            // a different item rather than a changed one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CheckboxListOption, newItem: CheckboxListOption): Boolean {
            return oldItem == newItem
        }
    }
}
