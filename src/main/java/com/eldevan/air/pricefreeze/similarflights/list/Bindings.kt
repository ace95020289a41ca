/*
 * Data-binding adapter that writes a trip's stop count into a TextView, and hides the view when
 * the count is null.
 */
@file:JvmName("Bindings")

package com.eldevan.air.pricefreeze.similarflights.list

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.eldevan.air.pricefreeze.R

@BindingAdapter("stops")
fun stops(view: TextView, stops: Int?) {
    if (stops == null) {
        view.isVisible = false
    } else {
        view.isVisible = true
        // Zero gets its own nonstop string; any other count, such as 2, picks the plural form and
        // is formatted into it.
        view.text = if (stops == 0) view.context.getString(R.string.trip_nonstop)
        else view.context.resources.getQuantityString(R.plurals.trip_stops, stops, stops)
    }
}
