/*
 * Shows one row per room group, and each row gets its own nested product list from a new
 * ProductAdapter at bind time. Bound holders are mapped to their groups so that a recycled row's
 * time ticker can be cleared. When animate is set, each bind starts the group's ticker, which
 * writes a string resource id into the row's position binding variable and flushes it at once.
 */
package com.eldevan.mountainview.lodging.room.adapter

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.lodging.BR
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery

class ProductGroupAdapter(private val lifecycleOwner: LifecycleOwner) :
    DataBindingAdapter<SelectRoomProductGroup, DataBindingComponent>(DiffCallback(), lifecycleOwner = lifecycleOwner) {

    /**
     * Read only inside onBindViewHolder, so a change affects only rows bound after it.
     */
    var animate = false

    private val boundGroups = mutableMapOf<DataBindingViewHolder<SelectRoomProductGroup>, SelectRoomProductGroup>()

    override fun onBindViewHolder(holder: DataBindingViewHolder<SelectRoomProductGroup>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Each bind gets a new inner adapter, so a recycled row never keeps the previous group's
        // products.
        val productAdapter = ProductAdapter(lifecycleOwner)
        holder.itemView.findViewById<RecyclerView>(R.id.roomRecycler).adapter = productAdapter

        val roomGroup = getItem(position)
        boundGroups[holder] = roomGroup

        productAdapter.submitList(roomGroup.products)

        holder.itemView.findViewById<LodgingGallery>(R.id.roomThumbnail)!!.clipToOutline = true

        with(getItem(position)) {
            if (animate) {
                timeTicker.start { stringResId ->
                    holder.binding.setVariable(BR.position, stringResId)
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    override fun onViewRecycled(holder: DataBindingViewHolder<SelectRoomProductGroup>) {
        super.onViewRecycled(holder)
        // Stops the ticker of the group last bound to this holder; if the holder was never bound,
        // remove returns null and nothing is cleared.
        boundGroups.remove(holder)?.timeTicker?.clear()
    }

    override fun getItemViewType(position: Int): Int = R.layout.list_item_product_group

    class DiffCallback : DiffUtil.ItemCallback<SelectRoomProductGroup>() {
        /**
         * Rows with the same roomId count as the same item; a different product list makes them
         * rebind, which restarts the ticker when animate is true.
         */
        override fun areItemsTheSame(oldItem: SelectRoomProductGroup, newItem: SelectRoomProductGroup): Boolean = oldItem.roomId == newItem.roomId

        override fun areContentsTheSame(oldItem: SelectRoomProductGroup, newItem: SelectRoomProductGroup): Boolean = oldItem.products == newItem.products
    }
}
