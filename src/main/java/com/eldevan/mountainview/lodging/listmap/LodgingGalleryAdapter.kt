/*
 * Shows LodgingItem rows in a RecyclerView through data binding, diffing submitted lists by
 * lodging ID and by data-class equality. Every row uses one layout, chosen by the
 * isHotelListRedesigned flag, and each bound row also receives the adapter's dayRange.
 * getPositionOfItem maps a lodging ID back to its index in the current list.
 */
package com.eldevan.mountainview.lodging.listmap

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.lodging.BR
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem
import com.eldevan.mountainview.model.date.DayRange

class LodgingGalleryAdapter(
    lifecycleOwner: LifecycleOwner,
    val isHotelListRedesigned: Boolean
) :
    DataBindingAdapter<LodgingItem, DataBindingComponent>(
        DiffCallback(),
        lifecycleOwner = lifecycleOwner
    ) {

    /**
     * Read only at bind time. Assigning it does not notify the adapter, so rows already on screen
     * keep the old range until they are bound again.
     */
    var dayRange: DayRange? = null

    /**
     * Rows are the same item when their lodging IDs match. Their contents match only when every
     * field of the LodgingItem data class is equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<LodgingItem>() {

        override fun areItemsTheSame(
            oldItem: LodgingItem,
            newItem: LodgingItem
        ): Boolean = oldItem.lodgingModel.lodgingId == newItem.lodgingModel.lodgingId


        override fun areContentsTheSame(
            oldItem: LodgingItem,
            newItem: LodgingItem
        ): Boolean = oldItem == newItem
    }

    /**
     * Returns a layout resource ID that is the same for every position, so all rows share one view
     * type.
     */
    override fun getItemViewType(position: Int): Int =
        if (isHotelListRedesigned) R.layout.list_item_lodging_gallery_redesigned else R.layout.list_item_lodging_gallery

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<LodgingItem>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        holder.binding.setVariable(BR.dayRange, dayRange)
    }

    /**
     * Scans the list in order and returns the first matching index, or -1 when no item has that ID
     * or the list is empty.
     */
    fun getPositionOfItem(lodgingID: String): Int {
        var position = -1
        for ((idx, previewItem) in currentList.withIndex()) {
            if (previewItem.lodgingModel.lodgingId == lodgingID) {
                position = idx
                break
            }
        }
        return position
    }
}
