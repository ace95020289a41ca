/*
 * Binds a contact-airline screen to a loaded State and a TimeFormatter. It hands the trip summary
 * and formatter to an included trip-summary cell and passes the trip-details callback to
 * Bindings.onClick for the summary container. It also fills a container with one booking-reference
 * row per booking. Setters store a value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits and redoes only the matching work, always
 * ending by running the cell's pending bindings.
 */
package com.eldevan.selfserve.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.eldevan.air.views.databinding.CellTripSummaryBinding
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.Bindings
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.selfserve.R
import com.eldevan.selfserve.contactairline.State

import kotlin.jvm.functions.Function0

internal class ActivityContactAirlineBindingImpl(
    bindingComponent: DataBindingComponent?, root: View
) : ActivityContactAirlineBinding(bindingComponent, root, 0) {

    // 0x1: timeFormatter, 0x2: state, 0x4: bindings without variables
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView1: ConstraintLayout
    @JvmField
    val mboundView11: CellTripSummaryBinding
    @JvmField
    val mboundView2: LinearLayout

    init {
        // Slot 0 is the root, 1 and 2 are the bound containers, 3 holds the included cell's
        // binding and 4 to 7 come from sViewsWithIds.
        val bindings =
            mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        (bindings[0] as LinearLayout).tag = null

        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.tag = null

        mboundView11 = bindings[3] as CellTripSummaryBinding
        setContainedBinding(mboundView11)

        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null

        setRootTag(root)

        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll()
    }

    companion object {
        private val sIncludes =
            ViewDataBinding.IncludedLayouts(8).apply {
                setIncludes(
                    1,
                    arrayOf("cell_trip_summary"),
                    intArrayOf(3),
                    intArrayOf(com.eldevan.air.views.R.layout.cell_trip_summary)
                )
            }
        @JvmField
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(R.id.appbar, 4)
                put(R.id.toolbar, 5)
                put(R.id.contact_airline_title, 6)
                put(R.id.contact_airline_description, 7)
            }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, because 0x4 alone falls within both the 0x6
            // and 0x5 masks in executeBindings, so the next pass redoes every step.
            mDirtyFlags = 0x4
        }
        mboundView11.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return if (mboundView11.hasPendingBindings()) true else false
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    /**
     * Unknown variable ids return false, telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        117 -> {
            setTimeFormatter(variable as TimeFormatter?)
            true
        }
        106 -> {
            setState(variable as State.Loaded?)
            true
        }
        else -> false
    }

    override fun setTimeFormatter(TimeFormatter: TimeFormatter?) {
        this.mTimeFormatter = TimeFormatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        super.notifyPropertyChanged(117)
        super.requestRebind()
    }

    override fun setState(State: State.Loaded?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        super.notifyPropertyChanged(106)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val timeFormatter = this.mTimeFormatter
        val state = this.mState
        val bookingDetails: List<State.AirlineBookingDetails>?
        val viewTripDetails: (() -> Unit)?
        val tripSummary: TripSummary?

        if (dirtyFlags and 0x6L != 0L) {
            // With no state, every derived value is null, so null goes to the click binding and
            // the cell, and the booking container is left empty.
            if (state != null) {
                bookingDetails = state.bookingDetails
                tripSummary = state.tripSummary
                viewTripDetails = state.viewTripDetails
            } else {
                bookingDetails = null
                tripSummary = null
                viewTripDetails = null
            }
        } else {
            bookingDetails = null
            tripSummary = null
            viewTripDetails = null
        }

        if (dirtyFlags and 0x6L != 0L) {
            Bindings.onClick(mboundView1, viewTripDetails)
            this.mboundView11.setTrip(tripSummary)

            // Rows are rebuilt from scratch on every state change: for example, three bookings
            // give three rows, and a later state with an empty list leaves none.
            mboundView2.removeAllViews()
            if (bookingDetails != null && !bookingDetails.isEmpty()) {
                val layoutInflater = LayoutInflater.from(mboundView2.context)

                val itemCount = bookingDetails!!.size
                for (index in 0 until itemCount) {
                    val booking = bookingDetails!![index]

                    // Inflating with attachToParent true appends each row to mboundView2 in list
                    // order, and its bindings are run straight away so the row is filled when
                    // added.
                    var binding = DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater, R.layout.item_airline_booking_reference, mboundView2, true, null
                    )
                    binding.setVariable(26, booking)
                    binding.executePendingBindings()
                }
            }
        }
        // A formatter change alone (flags 0x1) misses the 0x6 mask above, so only the cell's
        // formatter is updated and the booking rows stay as they are.
        if (dirtyFlags and 0x5L != 0L) {
            this.mboundView11.setTimeFormatter(timeFormatter)
        }
        executeBindingsOn(mboundView11)
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView11.lifecycleOwner = lifecycleOwner
    }

}
