/*
 * Feeds CarRentalItem lists into a data-binding RecyclerView adapter. Items are diffed by class
 * name plus hash code, and each row's layout is picked by its position alone.
 */
package com.eldevan.ground.suggestion

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.ground.rental.R

class CarRentalAdapter : DataBindingAdapter<CarRentalItem, DataBindingComponent>(diffCallback = diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CarRentalItem>() {
            // Two items count as the same only when both class name and hashCode match; for the
            // data-class items, hashCode follows their property values.
            private fun CarRentalItem.getIdentifier() = "${this::class.java.simpleName}/${hashCode()}"
            override fun areItemsTheSame(oldItem: CarRentalItem, newItem: CarRentalItem) = oldItem.getIdentifier() == newItem.getIdentifier()
            override fun areContentsTheSame(oldItem: CarRentalItem, newItem: CarRentalItem) = oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int  {
        return when (position) {
            // Only position decides the layout: with 5 items, position 4 gets the see-more layout
            // even if it holds a CarRentalSuggestion.
            currentList.lastIndex -> R.layout.item_car_rental_see_more
            else -> R.layout.item_car_rental_suggestion
        }
    }
}
