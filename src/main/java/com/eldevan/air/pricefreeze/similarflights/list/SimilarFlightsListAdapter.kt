package com.eldevan.air.pricefreeze.similarflights.list

import android.text.Html
import androidx.databinding.DataBindingComponent
import com.eldevan.air.pricefreeze.R
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.ui.html.HopperTagHandler

/**
 * Rows of the similar flights list: the header, then one selectable slice per rated slice.
 */
class SimilarFlightsAdapter(
    private val timeFormatter: TimeFormatter,
    tagHandler: HopperTagHandler,
) : DataBindingAdapter<Item, DataBindingComponent>(diffCallback) {

    private val tagHandler: Html.TagHandler = tagHandler

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Item.Header -> R.layout.item_similar_flights_header
            is Item.SelectableSlice -> R.layout.item_similar_flights_slice
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Item>, position: Int) {
        // Data-binding variable ids for the time formatter and the tag handler
        holder.binding.apply {
            setVariable(120, timeFormatter)
            setVariable(114, tagHandler)
        }
        super.onBindViewHolder(holder, position)
    }
}
