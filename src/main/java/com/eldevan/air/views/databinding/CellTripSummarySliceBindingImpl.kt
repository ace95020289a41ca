/*
 * Binds one slice row: a route title, the airline, the departure date, a time range, an airplane
 * icon whose direction follows isInbound, an optional details arrow and a later-arrival warning.
 * Each setter stores its value and marks one dirty bit: 0x1 arrow, 0x2 formatter, 0x4 inbound and
 * 0x8 slice, with 0x10 for a full refresh. executeBindings takes the bits, derives dates and times
 * from the slice, and updates only the groups of views whose inputs changed. The summary cell sets
 * the slice, isInbound and the formatter, then runs executePendingBindings at once.
 */
package com.eldevan.air.views.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Slice
import com.eldevan.air.views.R
import com.eldevan.databinding.Bindings
import com.eldevan.joda.formatter.TimeFormatter
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class CellTripSummarySliceBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings : Array<Any?>
) : CellTripSummarySliceBinding(bindingComponent, root, bindings[1]
        as android.widget.ImageView, bindings[7]
        as android.widget.TextView, bindings[4]
        as android.widget.TextView, bindings[2]
        as android.widget.ImageView, bindings[5]
        as android.widget.TextView, bindings[3]
        as android.widget.TextView, bindings[6]
        as android.widget.TextView) {
    var mDirtyFlags: Long = -1
    val  mboundView0: androidx.constraintlayout.widget.ConstraintLayout

    /**
     * mapBindings collects 8 views: index 0 is the root, and indices 1 to 7 are handed to the base
     * class as its view fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent,  root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null))

    init {
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0.setTag(null);
        this.showDetailsArrowIcon.setTag(null);
        this.sliceAirlineName.setTag(null);
        this.sliceDate.setTag(null);
        this.sliceIcon.setTag(null);
        this.sliceTime.setTag(null);
        this.sliceTitle.setTag(null);
        this.sliceWarning.setTag(null);
        setRootTag(root);
        invalidateAll()
    }

    override public fun invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this one bit refreshes
                // all views.
                mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            117 -> {
                setTimeFormatter(variable as com.eldevan.joda.formatter.TimeFormatter?)
            }
            102 -> {
                setShowSegmentDetailsArrow(variable as kotlin.Boolean?)
            }
            53 -> {
                setIsInbound(variable as kotlin.Boolean?)
            }
            103 -> {
                setSlice(variable as com.eldevan.air.models.Slice?)
            }
            else -> variableSet = false
        }
            return variableSet
    }

    /**
     * Same order as every setter: store the value, mark its bit under the lock, notify observers,
     * then request a rebind.
     */
    public override fun setTimeFormatter(TimeFormatter: com.eldevan.joda.formatter.TimeFormatter?) {
        this.mTimeFormatter = TimeFormatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(117)
        super.requestRebind()
    }
    public override fun setShowSegmentDetailsArrow(ShowSegmentDetailsArrow: kotlin.Boolean?) {
        this.mShowSegmentDetailsArrow = ShowSegmentDetailsArrow
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(102)
        super.requestRebind()
    }
    public override fun setIsInbound(IsInbound: kotlin.Boolean?) {
        this.mIsInbound = IsInbound
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(53)
        super.requestRebind()
    }
    public override fun setSlice(Slice: com.eldevan.air.models.Slice?) {
        this.mSlice = Slice
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    public override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps changes made during the bind
            // for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val showSegmentDetailsArrow: Boolean? = mShowSegmentDetailsArrow
        val timeFormatter: TimeFormatter? = mTimeFormatter
        val isInbound: Boolean? = mIsInbound
        val slice: Slice? = mSlice
        // These defaults stay null or 0 when the slice or its times are missing, which hides the
        // warning and passes nulls to the date and time bindings.
        var arrivalDate: LocalDate? = null
        var airline: Airline? = null
        var departureTime: LocalTime? = null
        var arrivalPlusDays: Int = 0
        var arrivalTime: LocalTime? = null
        var departureDate: LocalDate? = null
        // 0x1a covers formatter, slice and full refresh, which are the inputs of the date, time
        // and warning views.
        if ((dirtyFlags and 0x1aL) != 0L) {
            var arrival: LocalDateTime? = null
            var departure: LocalDateTime? = null
            if (slice != null) {
                arrival = slice.arrival
                departure = slice.departure
                arrivalPlusDays = slice.arrivalPlusDays
            }
            if (arrival != null) {
                arrivalTime = arrival.toLocalTime()
                arrivalDate = arrival.toLocalDate()
            }
            if (departure != null) {
                departureDate = departure.toLocalDate()
                departureTime = departure.toLocalTime()
            }
            // The airline is only used in the 0x18 branch below, so a change to the formatter
            // alone leaves it null and unused.
            airline = if ((dirtyFlags and 0x18L) != 0L && slice != null) slice.airline else null
        }
        var iconDrawable: Drawable? = null
        if ((dirtyFlags and 0x14L) != 0L) {
            // safeUnbox turns a null isInbound into false, so an unset value shows the
            // right-facing airplane.
            val inbound: Boolean = ViewDataBinding.safeUnbox(isInbound)
            dirtyFlags = dirtyFlags or (if (inbound) 0x40L else 0x20L)
            iconDrawable = AppCompatResources.getDrawable(this.sliceIcon.getContext(),
                    if (inbound) R.drawable.ic_system_airplane_leftfacing else R.drawable.ic_system_airplane_rightfacing)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            // Runs when the slice changes or on a full refresh. A null slice hides the title and
            // passes null to the airline binding.
            com.eldevan.databinding.Bindings.visibility(this.mboundView0, slice)
            com.eldevan.air.views.Bindings.airline(this.sliceAirlineName, airline)
            if (slice == null) {
                this.sliceTitle.setVisibility(android.view.View.GONE)
            } else {
                this.sliceTitle.setVisibility(android.view.View.VISIBLE)
                this.sliceTitle.setText(this.sliceTitle.getContext()
                        .getString(R.string.generic_a_dash_b, slice.route.origin.name,
                        slice.route.destination.name))
            }
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            // Rebinds only when the arrow flag changes or on a full refresh, and the flag may be
            // null.
            com.eldevan.databinding.Bindings.visibility(this.showDetailsArrowIcon, showSegmentDetailsArrow)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            com.eldevan.air.views.Bindings.dateLong(this.sliceDate, timeFormatter, departureDate)
            // departureArrival takes a non-null formatter, so this branch expects a formatter to
            // be set before the bind runs.
            com.eldevan.air.views.Bindings.departureArrival(this.sliceTime, timeFormatter!!, departureTime, arrivalTime, null)
            // Warn when the arrival falls on a later day than the departure
            if (arrivalDate != null && arrivalPlusDays != 0) {
                this.sliceWarning.setVisibility(android.view.View.VISIBLE)
                this.sliceWarning.setText(this.sliceWarning.getContext()
                        .getString(R.string.arrives_warning, timeFormatter.dateLongLabel(arrivalDate)))
            } else {
                this.sliceWarning.setVisibility(android.view.View.GONE)
            }
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            // Applied only when isInbound changed or on a full refresh, matching where
            // iconDrawable was loaded; otherwise the icon keeps its last image.
            this.sliceIcon.setImageDrawable(iconDrawable)
        }
    }
}
