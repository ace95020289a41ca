/*
 * Data-binding adapter that fills a LinearLayout with one inflated booking-reference row per
 * booking detail, attaching each row and binding the detail to it.
 */
package com.eldevan.selfserve.contactairline

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.selfserve.BR
import com.eldevan.selfserve.R

object Bindings {

    @JvmStatic
    @BindingAdapter("airlineBookingDetails")
    internal fun airlineBookingDetails(
            view: LinearLayout,
            references: List<State.AirlineBookingDetails>?
    ) {
        // Clearing first stops repeated runs from stacking rows; a null or empty list leaves the
        // layout empty.
        view.removeAllViews()
        if (references.isNullOrEmpty()) return
        val inflater = LayoutInflater.from(view.context)
        references.forEach { details ->
            DataBindingUtil
                    .inflate<ViewDataBinding>(inflater, R.layout.item_airline_booking_reference, view, true)
                    .apply {
                        setVariable(BR.details, details)
                        // Applies the binding at once so the row is filled now.
                        executePendingBindings()
                    }
        }
    }
}
