/*
 * Shows the rebooked passengers in a data-bound list, with one row layout for every item and a
 * time formatter bound into each row.
 */
package com.eldevan.air.missedconnectionrebook.book.review

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner

import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.databinding.RebookReviewPassengerItemLayoutBinding
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.joda.formatter.TimeFormatter

class RebookingPassengerListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val formatter: TimeFormatter,
) : DataBindingAdapter<State.RebookedPassenger, DataBindingComponent>(diffCallback, lifecycleOwner = lifecycleOwner){

    /**
     * Every position uses the passenger row layout, whose id also serves as the view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.rebook_review_passenger_item_layout

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<State.RebookedPassenger> {
        // The row is not attached here, since the list attaches it itself.
        val binding = RebookReviewPassengerItemLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once when the holder is created, so rebinds reuse the same formatter.
        binding.setTimeFormatter(formatter)

        return DataBindingViewHolder(binding, lifecycleOwner)
    }

}
