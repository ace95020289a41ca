/*
 * Supplies a RecyclerView data-binding adapter for home entry point buttons. Every row inflates
 * the same badge layout, and list updates are diffed through the companion's callback.
 */
package com.eldevan.launch.singlePageLaunch.header.adapter

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.list.HomeEntryPointButton

class HomeEntryPointButtonsAdapter :
    DataBindingAdapter<HomeEntryPointButton, DataBindingComponent>(diffCallback) {

    override fun getItemViewType(position: Int): Int = R.layout.item_home_entry_point_with_badge

    internal companion object {
        internal val diffCallback = object : DiffUtil.ItemCallback<HomeEntryPointButton>() {
            override fun areItemsTheSame(oldItem: HomeEntryPointButton, newItem: HomeEntryPointButton): Boolean {
                // Identity is the cta alone, so a button whose styling or badge changes is kept as
                // the same row and then checked by areContentsTheSame.
                return oldItem.cta == newItem.cta
            }

            override fun areContentsTheSame(oldItem: HomeEntryPointButton, newItem: HomeEntryPointButton): Boolean {
                return oldItem == newItem
            }

        }
    }
}
