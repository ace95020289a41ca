/*
 * Binds one bookable flight from the rebook list into a cell view: airline icon and name,
 * duration, stops text, departure and arrival times, and the tap action on the cell root. The item
 * and the time formatter arrive through setVariable or setTimeFormatter. Each records a dirty bit
 * under the object's lock and asks for a rebind. executeBindings later takes the accumulated bits
 * and refreshes only the views whose inputs changed. The time text needs both the item and the
 * formatter, so it is redrawn when either one changes.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.flightlist.State
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Segment
import com.eldevan.air.views.Bindings
import com.eldevan.joda.formatter.TimeFormatter
import org.joda.time.LocalDateTime

class RebookFlightCellLayoutBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : RebookFlightCellLayoutBinding(
    view,
    bindings[2] as ImageView,
    bindings[1] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    component
) {
    /**
     * mapBindings finds the six bound views of this layout and returns them in an array indexed 0
     * to 5; the private constructor then reads views from fixed slots.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null))

    // Dirty bits: 1 = item, 2 = time formatter, 4 = everything invalidated
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val mboundView0: ConstraintLayout

    @JvmField
    val mboundView3: TextView

    /**
     * Nothing here is observable, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // 56 and 120 are the generated binding ids of the item and the time formatter
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for any id other than the two handled below, so the caller knows the
        // variable does not belong to this layout.
        var variableSet = true
        if (56 == variableId) {
            mItem = variable as State.BookableFlight?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(56)
            super.requestRebind()
        } else if (120 == variableId) {
            setTimeFormatter(variable as TimeFormatter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setTimeFormatter(timeFormatter: TimeFormatter?) {
        mTimeFormatter = timeFormatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val flightAirlineName: String?
        val duration: String?
        val arrivalPlusDays: Int
        val arrival: LocalDateTime?
        val departure: LocalDateTime?
        val flightAirline: Airline?
        val flightSegments: List<Segment>?
        val onClick: (() -> Unit)?
        val flightStopsNumber: Int
        // The flags are copied and reset in one locked step. A setter that runs during the bind
        // then sets fresh bits and schedules another pass, so its change is not lost.
        val localMicroVersion: Long = synchronized(this) {
            val temp: Long = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        val item: State.BookableFlight? = mItem
        val timeFormatter: TimeFormatter? = mTimeFormatter
        // Mask 7 matches any of the three bits. The time text depends on both the item and the
        // formatter, so it is recomputed on every kind of change.
        val dirtyFlagsFor7Was = localMicroVersion and 7L
        if (dirtyFlagsFor7Was != 0L) {
            if (item != null) {
                arrival = item.arrival
                departure = item.departure
                arrivalPlusDays = item.arrivalPlusDays
            } else {
                arrival = null
                departure = null
                arrivalPlusDays = 0
            }
            // Mask 5 is item or full invalidation. With only the formatter changed, the flags are
            // 2: 2 and 7 gives 2, so the times are redrawn, but 2 and 5 gives 0, so icon,
            // duration, stops, name and click keep their current values.
            if ((localMicroVersion and 5L) != 0L) {
                if (item != null) {
                    onClick = item.selected
                    flightStopsNumber = item.stops
                    flightAirline = item.airline
                    duration = item.duration
                    flightSegments = item.segments
                } else {
                    flightSegments = null
                    duration = null
                    flightAirline = null
                    flightStopsNumber = 0
                    onClick = null
                }
                flightAirlineName = flightAirline?.name
            } else {
                flightSegments = null
                duration = null
                flightAirlineName = null
                flightAirline = null
                flightStopsNumber = 0
                onClick = null
            }
        } else {
            flightSegments = null
            duration = null
            flightAirlineName = null
            flightAirline = null
            flightStopsNumber = 0
            arrival = null
            departure = null
            arrivalPlusDays = 0
            onClick = null
        }
        if ((localMicroVersion and 5L) != 0L) {
            Bindings.airline(flightAirlineIcon, flightAirline)
            TextViewBindingAdapter.setText(flightDuration, duration)
            val stopsView: TextView = flightStops
            // Zero stops, including a null item, shows the nonstop string and skips the segment
            // list.
            if (flightStopsNumber == 0) {
                stopsView.text = stopsView.context.getString(R.string.flight_nonstop)
            } else {
                val resources: Resources = stopsView.context.resources
                // The stops are the segments after the first one
                val stopNames: String? = flightSegments
                    ?.let { it.subList(1, it.size) }
                    ?.joinToString(", ") { segment -> segment.route.origin.code }
                // The stop count is passed twice: once to pick the plural form and once as a
                // format argument next to the joined names. For example, segments with origins X,
                // Y, Z give 2 stops and names "Y, Z".
                stopsView.text = resources.getQuantityString(
                    R.plurals.flight_stops_with_segments,
                    flightStopsNumber,
                    flightStopsNumber,
                    stopNames
                )
            }
            com.eldevan.databinding.Bindings.onClick(mboundView0, onClick)
            TextViewBindingAdapter.setText(mboundView3, flightAirlineName)
        }
        if (dirtyFlagsFor7Was != 0L) {
            // With no formatter, the times view keeps whatever it last showed.
            timeFormatter?.let {
                Bindings.departureArrival(flightAirlineTimes, it, departure, arrival, arrivalPlusDays)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit left set, including the all-bits start value or the invalidate bit, counts
            // as pending.
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        // Bit 4 alone satisfies both masks in executeBindings, so every view is rebound.
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    /**
     * Clears the tags that mapBindings relied on, tags the root with this binding, and invalidates
     * everything so the first pass fills every view.
     */
    init {
        flightAirlineIcon.setTag(null)
        flightAirlineTimes.setTag(null)
        flightDuration.setTag(null)
        flightStops.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
