/*
 * Binds a deny-schedule-change screen to a loaded State, a TimeFormatter and a swipe-button state.
 * It fills and shows or hides an arrival row and a departure row, passes the swipe state to an
 * included swipe-button binding, and attaches a click listener to the flight-change dates
 * container. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits and runs only the blocks whose masks they match.
 * The included binding follows this one's lifecycle owner, and its pending bindings run at the end
 * of every pass.
 */
package com.eldevan.selfserve.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.selfserve.R
import com.eldevan.selfserve.denyschedulechange.State
import com.eldevan.selfserve.generated.callback.OnClickListener

import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * The primary constructor takes the mapped views array so the superclass receives the two time
 * text views, the dates container and the slot-16 frame before init runs.
 */
class ActivityDenyScheduleChangeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityDenyScheduleChangeBinding(
    bindingComponent,
    root,
    bindings[4] as TextView,
    bindings[3] as TextView,
    bindings[2] as ConstraintLayout,
    bindings[16] as FrameLayout
) {

    /**
     * Seventeen slots: 0 and 1 are the root and its inner layout, 2 to 4 are the bound views, 5
     * holds the included swipe-button binding, and 6 to 16 come from sViewsWithIds, with slot 16
     * also passed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
    )

    // 0x1: timeFormatter, 0x2: swipeState, 0x4: state, 0x8: bindings without variables
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mCallback1: OnClickListener
    @JvmField
    val mboundView11: ViewSwipeButtonBinding

    init {
        arrivalTime.tag = null

        departureTime.tag = null

        flightChangeDatesContainer.tag = null

        (bindings[0] as FrameLayout).tag = null

        (bindings[1] as LinearLayout).tag = null

        mboundView11 = bindings[5] as ViewSwipeButtonBinding
        setContainedBinding(mboundView11)

        setRootTag(root)

        // One listener instance is made here and reused; it is attached only in passes where the
        // 0x8 bit is set.
        mCallback1 = OnClickListener(this)
        // Sets 0x8 so the first pass attaches the listener, fills both rows and pushes the swipe
        // state.
        invalidateAll()
    }

    companion object {
        private val sIncludes =
            ViewDataBinding.IncludedLayouts(17).apply {
                setIncludes(
                    1,
                    arrayOf("view_swipe_button"),
                    intArrayOf(5),
                    intArrayOf(com.eldevan.mountainview.core.R.layout.view_swipe_button)
                )
            }
        @JvmField
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(R.id.appbar, 6)
                put(R.id.toolbar, 7)
                put(R.id.deny_schedule_change_title, 8)
                put(R.id.deny_schedule_change_subtitle, 9)
                put(R.id.dates_icon, 10)
                put(R.id.select_time_window, 11)
                put(R.id.deny_schedule_change_important_info_title, 12)
                put(R.id.deny_schedule_change_important_info_details, 13)
                put(R.id.deny_schedule_change_reminder_title, 14)
                put(R.id.deny_schedule_change_reminder, 15)
                put(R.id.runningBunnyPreview, 16)
            }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // 0x8 alone lies within the 0xd, 0x8 and 0xa masks, so the next pass redoes every
            // step, including attaching the click listener.
            mDirtyFlags = 0x8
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
     * Each known id is routed to its typed setter; any other id returns false and is ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        117 -> {
            setTimeFormatter(variable as TimeFormatter?)
            true
        }
        110 -> {
            setSwipeState(variable as SwipeButton.State?)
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

    override fun setSwipeState(SwipeState: SwipeButton.State?) {
        this.mSwipeState = SwipeState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        super.notifyPropertyChanged(110)
        super.requestRebind()
    }

    override fun setState(State: State.Loaded?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        super.notifyPropertyChanged(106)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs mid-pass set bits for
            // the following pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val timeFormatter = this.mTimeFormatter
        val swipeState = this.mSwipeState
        val arrivalTimezone: DateTimeZone?
        val departureTime: LocalDateTime?
        val arrivalAirport: String?
        val arrivalTime: LocalDateTime?
        val state = this.mState
        val departureAirport: String?
        val departureTimezone: DateTimeZone?
        if (dirtyFlags and 0xdL != 0L) {
            // With no state every field is null, so both rows below end up GONE.
            if (state != null) {
                departureTime = state.departureTime
                arrivalAirport = state.arrivalAirport
                arrivalTime = state.arrivalTime
                arrivalTimezone = state.arrivalTimezone
                departureAirport = state.departureAirport
                departureTimezone = state.departureTimezone
            } else {
                departureTime = null
                arrivalAirport = null
                arrivalTime = null
                arrivalTimezone = null
                departureAirport = null
                departureTimezone = null
            }
        } else {
            departureTime = null
            arrivalAirport = null
            arrivalTime = null
            arrivalTimezone = null
            departureAirport = null
            departureTimezone = null
        }
        // True when the swipe state changed (0x2) or everything was invalidated (0x8).
        val swipeStateIsRunningBunny = dirtyFlags and 0xaL != 0L

        // Mask 0xd covers formatter, state and full invalidation; a swipe-only change (flags 0x2)
        // skips both rows, since 0x2 and 0xd share no bit.
        if (dirtyFlags and 0xdL != 0L) {
            // A row is shown only when the formatter and its time, airport and zone are all present; otherwise it is
            // GONE. The zone label is the short name at that instant, taken in the row's own zone,
            // so summer and winter dates in one zone can show different abbreviations.
            if (timeFormatter != null && arrivalTime != null && arrivalAirport != null && arrivalTimezone != null) {
                // Inside this method the local arrivalTime is the state's time, while
                // this.arrivalTime is the text view.
                this.arrivalTime.visibility = View.VISIBLE
                val arrivalTimeView = this.arrivalTime
                arrivalTimeView.setText(
                    arrivalTimeView.context.getString(
                        R.string.arrival_info, *arrayOf(
                            timeFormatter.getShortTime(arrivalTime),
                            arrivalAirport,
                            arrivalTimezone.getShortName(arrivalTime.toDateTime(arrivalTimezone).millis, null)
                        )
                    )
                )
            } else {
                this.arrivalTime.visibility = View.GONE
            }
            // The departure row is decided on its own with the departure fields and
            // R.string.departure_info, so one row can be visible while the other is GONE.
            if (timeFormatter != null && departureTime != null && departureAirport != null && departureTimezone != null) {
                this.departureTime.visibility = View.VISIBLE
                val departureTimeView = this.departureTime
                departureTimeView.setText(
                    departureTimeView.context.getString(
                        R.string.departure_info,
                        timeFormatter.getShortTime(departureTime),
                        departureAirport,
                        departureTimezone.getShortName(departureTime.toDateTime(departureTimezone).millis, null)
                    )
                )
            } else {
                this.departureTime.visibility = View.GONE
            }
        }
        // The listener is set only on full invalidation, not on every state or formatter change.
        if (dirtyFlags and 0x8L != 0L) {
            this.flightChangeDatesContainer.setOnClickListener(this.mCallback1)
        }
        // A state or formatter change alone leaves the swipe button as it was.
        if (swipeStateIsRunningBunny) {
            this.mboundView11.setState(swipeState)
        }
        // Runs any work the included swipe-button binding still has, whichever bits were set here.
        executeBindingsOn(mboundView11)
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included swipe button shares this binding's lifecycle owner.
        mboundView11.lifecycleOwner = lifecycleOwner
    }

}
