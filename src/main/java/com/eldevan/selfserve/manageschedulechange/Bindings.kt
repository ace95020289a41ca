/*
 * Data-binding adapter that clears a LinearLayout and inflates one schedule-change
 * booking-reference row per booking detail, binding each row to its detail.
 */
package com.eldevan.selfserve.manageschedulechange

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
    fun airlineBookingDetails(
        view: LinearLayout,
        references: List<State.AirlineBookingDetails>?
    ) {
        // Removing old rows first keeps repeated runs from duplicating them; a null or empty list
        // leaves the layout empty.
        view.removeAllViews()
        if (references.isNullOrEmpty()) return
        val inflater = LayoutInflater.from(view.context)
        references.forEach { details ->
            val binding =
                DataBindingUtil
                    .inflate<ViewDataBinding>(inflater, R.layout.item_airline_booking_reference_schedule_change, view, true)
                    .apply {
                        setVariable(BR.details, details)
                        // Binds immediately so each row is filled before layout.
                        executePendingBindings()
                    }
        }
    }

}
