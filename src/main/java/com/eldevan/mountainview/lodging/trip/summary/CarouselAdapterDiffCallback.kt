/*
 * DiffUtil rules for carousel items: identity is class name plus hash code, and content sameness
 * uses equals.
 */
package com.eldevan.mountainview.lodging.trip.summary

import androidx.recyclerview.widget.DiffUtil

class CarouselAdapterDiffCallback : DiffUtil.ItemCallback<CarouselItem>() {

    companion object {
        /**
         * For example, an item of class Foo with hash 42 gives "Foo/42", so two items of one class
         * with equal hashes count as the same item.
         */
        fun getIdentifier(item: CarouselItem) =
            item.javaClass.simpleName + "/" + item.hashCode()
    }

    override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem) =
        getIdentifier(oldItem) == getIdentifier(newItem)

    override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem) =
        oldItem == newItem

}
