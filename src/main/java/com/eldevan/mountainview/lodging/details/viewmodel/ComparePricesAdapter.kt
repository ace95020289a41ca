package com.eldevan.mountainview.lodging.details.viewmodel

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter

/**
 * Lists the compare-price rows, each bound to the layout the row names.
 */
class ComparePricesAdapter : DataBindingAdapter<ComparePriceRowItem, DataBindingComponent>(diffCallback) {

    override fun getItemViewType(position: Int): Int = getItem(position).layoutResId

    companion object {
        /**
         * Rows are plain data, so a row is the same item exactly when it is equal.
         */
        val diffCallback: DiffUtil.ItemCallback<ComparePriceRowItem> = object : DiffUtil.ItemCallback<ComparePriceRowItem>() {
            override fun areItemsTheSame(oldItem: ComparePriceRowItem, newItem: ComparePriceRowItem): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: ComparePriceRowItem, newItem: ComparePriceRowItem): Boolean = oldItem == newItem
        }
    }
}
