/*
 * Shows the rows SelectionsView submits, choosing a layout per ListItem subtype; DiffCallBack
 * decides which rows changed between submitted lists.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters.views

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R

class SelectionsViewAdapter : DataBindingAdapter<ListItem, DataBindingComponent>(DiffCallBack) {

    /**
     * The layout resource id doubles as the view type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ListItem.DataRow -> R.layout.view_selections_item
        is ListItem.ExpandRow -> R.layout.view_selections_expand_row
        is ListItem.ContractRow -> R.layout.view_selections_contract_row
    }

    object DiffCallBack : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Data rows match by class name plus id, so a toggled row stays the same item; expand and
         * contract rows match by class name alone.
         */
        private fun getIdentifier(item: ListItem) = when (item) {
            is ListItem.DataRow -> item.javaClass.name + "/" + item.data.id
            is ListItem.ExpandRow -> item.javaClass.name
            is ListItem.ContractRow -> item.javaClass.name
        }

        /**
         * Contents compare through the string form of the row's data.
         */
        private fun getContentIdentifier(item: ListItem) = when (item) {
            is ListItem.DataRow -> item.javaClass.name + "/" + item.data
            is ListItem.ExpandRow -> item.javaClass.name
            is ListItem.ContractRow -> item.javaClass.name
        }

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            getIdentifier(oldItem) == getIdentifier(newItem)

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            getContentIdentifier(oldItem) == getContentIdentifier(newItem)
    }
}
