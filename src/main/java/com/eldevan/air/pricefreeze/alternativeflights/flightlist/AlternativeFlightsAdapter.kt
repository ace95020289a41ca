/*
 * Shows a list of Item rows through data binding. It picks a layout for each kind of item and
 * gives each row's binding the shared time formatter and tag handler before the base class binds
 * the item itself.
 */
package com.eldevan.air.pricefreeze.alternativeflights.flightlist

import android.text.Html
import androidx.databinding.DataBindingComponent
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.similarflights.list.Item
import com.eldevan.air.pricefreeze.similarflights.list.diffCallback
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.ui.html.HopperTagHandler

class AlternativeFlightsAdapter(
        private val timeFormatter: TimeFormatter,
        tagHandler: HopperTagHandler,
) : DataBindingAdapter<Item, DataBindingComponent>(diffCallback) {

    /**
     * Held as the platform Html.TagHandler type, which is the type passed to the binding variable.
     */
    private val tagHandler: Html.TagHandler = tagHandler

    override fun getItemViewType(position: Int): Int {
        // The layout resource id is returned as the view type, giving one view type per Item case.
        return when (val item = getItem(position)) {
            is Item.Header -> R.layout.item_similar_flights_header
            is Item.SelectableSlice -> R.layout.item_alternative_flights_slice
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Item>, position: Int) {
        // Data-binding variable ids for the time formatter and the tag handler
        holder.binding.apply {
            setVariable(120, timeFormatter)
            setVariable(114, tagHandler)
        }
        // The shared variables are set before the base bind, so they are already present when the
        // item is bound.
        super.onBindViewHolder(holder, position)
    }
}
