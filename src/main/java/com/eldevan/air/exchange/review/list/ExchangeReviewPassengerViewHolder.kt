/*
 * Holds one passenger row binding. It sets the time formatter once and the passenger on each bind.
 */
package com.eldevan.air.exchange.review.list

import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.exchange.databinding.ListItemExchangePassengerBinding
import com.eldevan.air.exchange.review.ReviewPassenger
import com.eldevan.joda.formatter.TimeFormatter

class ExchangeReviewPassengerViewHolder(val binding: ListItemExchangePassengerBinding, formatter: TimeFormatter) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setTimeFormatter(formatter)
    }

    fun bind(passenger: ReviewPassenger) {
        binding.setPassenger(passenger)
        // Applies the passenger at once, so a recycled row does not first draw the previous
        // passenger.
        binding.executePendingBindings()
    }
}
