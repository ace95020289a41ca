/*
 * Shows gallery images as a grid through a data-binding list adapter that compares items by value
 * and reports taps by adapter position to an optional listener.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.lodging.R

class GalleryGridAdapter : DataBindingAdapter<GalleryGridModel, DataBindingComponent>(DiffCallback()) {

    /**
     * Both checks use data-class equality, so an item with the same URL but a new callback lambda
     * counts as a different item.
     */
    class DiffCallback : DiffUtil.ItemCallback<GalleryGridModel>() {
        override fun areContentsTheSame(oldItem: GalleryGridModel, newItem: GalleryGridModel): Boolean = oldItem == newItem
        override fun areItemsTheSame(oldItem: GalleryGridModel, newItem: GalleryGridModel): Boolean = oldItem == newItem
    }

    interface OnItemClickListener {
        fun onItemClicked(position: Int)
    }

    override fun getItemViewType(position: Int): Int = R.layout.grid_item_hotel

    override fun onBindViewHolder(holder: DataBindingViewHolder<GalleryGridModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.clipToOutline = true
        // Each bind stores its own position in the lambda, and the listener is looked up only on
        // click.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClicked(position) }
    }

    var onItemClickListener: OnItemClickListener? = null
}
