/*
 * Supplies SelectGuestModel items to a RecyclerView through DataBindingAdapter, with a DiffUtil
 * callback that decides which rows move or rebind when a new list arrives.
 */
package com.eldevan.mountainview.lodging.guests.adapter

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.guests.model.SelectGuestModel

class SelectGuestAdapter : DataBindingAdapter<SelectGuestModel, DataBindingComponent>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<SelectGuestModel>() {

        /**
         * Matching by id lets an edited guest keep its row and be rebound in place rather than
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: SelectGuestModel, newItem: SelectGuestModel): Boolean =
                oldItem.id == newItem.id

        /**
         * Relies on SelectGuestModel's equals to decide whether a row with the same id needs
         * rebinding.
         */
        override fun areContentsTheSame(oldItem: SelectGuestModel, newItem: SelectGuestModel): Boolean =
                oldItem == newItem

    }

    /**
     * Every position returns the same layout resource id, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_select_guest
}
