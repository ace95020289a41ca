/*
 * Shows a list of ReviewPassenger rows in a RecyclerView, one data-bound row per passenger. The
 * adapter inflates each row layout and wraps it in a view holder, which gets the shared
 * TimeFormatter once; on bind, the holder receives the passenger at that row's position.
 */
package com.eldevan.air.exchange.review.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.databinding.ListItemExchangePassengerBinding
import com.eldevan.air.exchange.review.ReviewPassenger
import com.eldevan.joda.formatter.TimeFormatter

class ExchangeReviewPassengerAdapter(val formatter: TimeFormatter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var passengers = mutableListOf<ReviewPassenger>()

    override fun getItemCount(): Int = passengers.size

    /**
     * The cast holds because onCreateViewHolder only ever creates
     * ExchangeReviewPassengerViewHolder, whatever the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExchangeReviewPassengerViewHolder).bind(passengers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ListItemExchangePassengerBinding>(layoutInflater, R.layout.list_item_exchange_passenger, parent, false)
        return ExchangeReviewPassengerViewHolder(binding, formatter)
    }
}
