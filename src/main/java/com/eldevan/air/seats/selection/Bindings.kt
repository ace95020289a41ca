/*
 * Binding adapter that fills a LinearLayout with one inflated item_seat_selection_landing row per
 * seats option, and hides the layout when the list is null or empty. The list's hashCode is stored
 * as the layout tag, so binding equal options again keeps the existing rows.
 */
package com.eldevan.air.seats.selection

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.eldevan.air.seats.BR
import com.eldevan.air.seats.R

object Bindings {

    @BindingAdapter("seatsOptions")
    @JvmStatic
    fun seatsOptions(layout: LinearLayout, seatsOptions: List<State.SeatsOption>?) {
        if (seatsOptions.isNullOrEmpty()) {
            layout.visibility = View.GONE
            return
        }

        // Skip re-inflating when the same options are already shown
        val tag = seatsOptions.hashCode()
        // Visibility is restored before the tag check, so a layout hidden by an earlier empty list
        // reappears even when its rows are reused.
        layout.visibility = View.VISIBLE
        if (layout.tag == tag) return
        layout.removeAllViews()
        layout.tag = tag

        layout.visibility = View.VISIBLE

        val inflater = LayoutInflater.from(layout.context)

        for (seatsOption in seatsOptions) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.item_seat_selection_landing,
                layout,
                /* attachToParent = */ true
            )
            binding.setVariable(BR.item, seatsOption)
            binding.executePendingBindings()
        }
    }
}
