/*
 * Binds the missed-connection rebooking review screen. A LiveData of State.Loaded drives the
 * toolbar title, the optional banner, the trip summary, the step header, the click handlers and
 * the traveler count. A TimeFormatter and a swipe-button state are passed down to two included
 * bindings. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The three included bindings (step header, trip summary, swipe button) are
 * invalidated, given the lifecycle owner and executed along with this one, so their pending work
 * counts as this binding's.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.RebookingStateTraits
import com.eldevan.air.missedconnectionrebook.book.review.State
import com.eldevan.air.views.databinding.CellTripSummaryBinding
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding

/**
 * Superclass view fields come from fixed slots of the mapped array, matching the index tables in
 * the companion object; for example, slot 11 is the included trip-summary binding and slot 21 the
 * passenger RecyclerView.
 */
internal class RebookReviewFlightBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : RebookReviewFlightBinding(component, root, bindings[5] as TextView, bindings[4] as TextView, bindings[11] as CellTripSummaryBinding, bindings[21] as RecyclerView, bindings[9] as TextView, bindings[7] as LinearLayout) {
    /**
     * Pending-update bits are 0x1 for the trip-summary binding, 0x2 for state, 0x4 for the time
     * formatter, 0x8 for swipe state and 0x10 for full invalidation. The value starts at -1 so
     * every bit is set before the first rebind.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView11: ViewSwipeButtonBinding

    @JvmField
    val mboundView21: RebookingStepHeaderLayoutBinding

    @JvmField
    val mboundView3: ConstraintLayout

    @JvmField
    val mboundView6: TextView

    @JvmField
    val mboundView8: ConstraintLayout

    private val toolbar: com.google.android.material.appbar.MaterialToolbar

    /**
     * Maps the inflated hierarchy into 22 slots: tagged bound views, the three included bindings
     * and the id-only views listed in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root,
        ViewDataBinding.mapBindings(component, root, 22, RebookReviewFlightBindingImpl.sIncludes, RebookReviewFlightBindingImpl.sViewsWithIds))

    init {
        val appbar: com.google.android.material.appbar.AppBarLayout = bindings[13] as com.google.android.material.appbar.AppBarLayout
        val flightDetailsPage: androidx.appcompat.widget.AppCompatImageView = bindings[16] as androidx.appcompat.widget.AppCompatImageView
        val headerMessageIcon: androidx.appcompat.widget.AppCompatImageView = bindings[15] as androidx.appcompat.widget.AppCompatImageView
        val personCountIcon: androidx.appcompat.widget.AppCompatImageView = bindings[20] as androidx.appcompat.widget.AppCompatImageView
        val seatsBagsPoliciesHeader: TextView = bindings[18] as TextView
        val seatsBagsPoliciesIcon: androidx.appcompat.widget.AppCompatImageView = bindings[17] as androidx.appcompat.widget.AppCompatImageView
        val seatsBagsPoliciesPage: androidx.appcompat.widget.AppCompatImageView = bindings[19] as androidx.appcompat.widget.AppCompatImageView
        this.toolbar = bindings[14] as com.google.android.material.appbar.MaterialToolbar
        this.headerMessageBody.setTag(null)
        this.headerMessageTitle.setTag(null)
        // Registers the included trip-summary binding as a child of this binding.
        setContainedBinding(this.itineraryTripSummary)
        val root_layout0: androidx.constraintlayout.widget.ConstraintLayout = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        root_layout0.setTag(null)
        val swipeButton: LinearLayout = bindings[1] as LinearLayout
        swipeButton.setTag(null)
        this.mboundView11 = bindings[12] as ViewSwipeButtonBinding
        setContainedBinding(this.mboundView11)
        val stepHeaderContainer: LinearLayout = bindings[2] as LinearLayout
        stepHeaderContainer.setTag(null)
        this.mboundView21 = bindings[10] as RebookingStepHeaderLayoutBinding
        setContainedBinding(this.mboundView21)
        this.mboundView3 = bindings[3] as ConstraintLayout
        this.mboundView3.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView8 = bindings[8] as ConstraintLayout
        this.mboundView8.setTag(null)
        this.personCountText.setTag(null)
        this.reviewFlightDetailsSection.setTag(null)
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x10 alone matches every mask in
                // executeBindings (0x12, 0x14, 0x18), so every view is rebound.
                mDirtyFlags = 0x10L
        }
        // The included bindings are invalidated too, so their views refresh along with this one.
        mboundView21.invalidateAll()
        itineraryTripSummary.invalidateAll()
        mboundView11.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // A pending included binding also counts, because executeBindings runs each of them
        // through executeBindingsOn.
        if (mboundView21.hasPendingBindings()) {
            return true
        }
        if (itineraryTripSummary.hasPendingBindings()) {
            return true
        }
        if (mboundView11.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Forwarding the owner lets the included bindings observe LiveData the same way this binding
     * does.
     */
    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView21.setLifecycleOwner(lifecycleOwner)
        itineraryTripSummary.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Routes generic variable ids to typed setters: 120 goes to the time formatter, 113 to swipe
     * state and 109 to state. Unknown ids return false, and a value of the wrong type makes the
     * cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            120 -> {
                setTimeFormatter(variable as TimeFormatter?)
            }
            113 -> {
                setSwipeState(variable as com.eldevan.mountainview.views.swipebutton.SwipeButton.State?)
            }
            109 -> {
                setState(variable as androidx.lifecycle.LiveData<State.Loaded>?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Local id 0 is the trip-summary binding and 1 is the state LiveData registered in setState.
     * Any other id returns false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItineraryTripSummary(observable as CellTripSummaryBinding?, fieldId)
            }
            1 -> {
                return onChangeState(observable as androidx.lifecycle.LiveData<State.Loaded>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeItineraryTripSummary(Itinerary: CellTripSummaryBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only field id 0 marks this binding dirty; any other field id is ignored.
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeState(State: androidx.lifecycle.LiveData<State.Loaded>?, fieldId: Int): Boolean {
        when (fieldId) {
            // A change to the state LiveData sets 0x2, the bit that executeBindings tests with
            // mask 0x12.
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 makes executeBindings pass the formatter to the trip-summary binding only.
     */
    override fun setTimeFormatter(TimeFormatter: TimeFormatter?) {
        this.mTimeFormatter = TimeFormatter
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }
    /**
     * Bit 0x8 makes executeBindings hand the new state to the swipe-button binding only.
     */
    override fun setSwipeState(SwipeState: com.eldevan.mountainview.views.swipebutton.SwipeButton.State?) {
        this.mSwipeState = SwipeState
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(113)
        super.requestRebind()
    }
    override fun setState(State: androidx.lifecycle.LiveData<State.Loaded>?) {
        // Registers the LiveData under local id 1 before storing it, so later value changes reach
        // onChangeState. Passing a different LiveData replaces the earlier registration.
        updateLiveDataRegistration(1, State)
        this.mState = State
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun executeBindings() {
        var timeFormatter: TimeFormatter?
        var swipeState: com.eldevan.mountainview.views.swipebutton.SwipeButton.State? = null
        var state_data: State.Loaded?
        var dirtyFlags: Long
        // Flags are read and cleared together under the lock, so a setter that runs during this
        // pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        timeFormatter = mTimeFormatter
        swipeState = mSwipeState
        val state: LiveData<State.Loaded>? = mState
        // Mask 0x12 means state changed or full invalidation. A null LiveData or null value still
        // runs this block, so the views receive null instead of keeping stale data.
        if ((dirtyFlags and 0x12L) != 0L) {
            state_data = if (state != null) state.getValue() else null
            val banner = state_data?.banner
            // Missing data or passengers gives 0, so the plural string still resolves. For
            // example, 3 passengers picks the quantity form for 3, with 3 as its format argument.
            val passengerCount = state_data?.passengers?.size ?: 0
            Bindings.toolbarText(toolbar, state_data?.let { TextState.Value(it.appBarTitle) }, null)
            Bindings.textOrHiddenStr(headerMessageBody, banner?.body)
            Bindings.textOrHiddenStr(headerMessageTitle, banner?.header)
            itineraryTripSummary.setTrip(state_data?.let { TripSummary(it.tripSummary, null) })
            mboundView21.setHeader(state_data?.let { RebookingStateTraits.StepHeader(TextState.Gone, null, it.header) })
            Bindings.visibility(mboundView3, banner)
            Bindings.textOrHiddenStr(mboundView6, banner?.cta)
            Bindings.onClick(mboundView6, banner?.onMoreInformation)
            Bindings.onClick(mboundView8, state_data?.onRestrictions)
            Bindings.onClick(reviewFlightDetailsSection, state_data?.onFlightDetails)
            personCountText.setText(personCountText.resources.getQuantityString(R.plurals.travelers, passengerCount, passengerCount))
        }
        // Mask 0x14 means formatter change or full invalidation.
        if ((dirtyFlags and 0x14L) != 0L) {
            itineraryTripSummary.setTimeFormatter(timeFormatter)
        }
        // Mask 0x18 means swipe-state change or full invalidation.
        if ((dirtyFlags and 0x18L) != 0L) {
            mboundView11.setState(swipeState)
        }
        // Runs the pending bindings of the included layouts in this same pass, after their inputs
        // were set above.
        ViewDataBinding.executeBindingsOn(mboundView21)
        ViewDataBinding.executeBindingsOn(itineraryTripSummary)
        ViewDataBinding.executeBindingsOn(mboundView11)
    }
    companion object {
        /**
         * For parent slots 1, 2 and 7, records which included layout is inflated there and which
         * slot (12, 10 or 11) its binding fills.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(22)
            sIncludes.setIncludes(1, arrayOf("view_swipe_button"), intArrayOf(12), intArrayOf(com.eldevan.mountainview.core.R.layout.view_swipe_button))
            sIncludes.setIncludes(2, arrayOf("rebooking_step_header_layout"), intArrayOf(10), intArrayOf(com.eldevan.air.missedconnectionrebook.R.layout.rebooking_step_header_layout))
            sIncludes.setIncludes(7, arrayOf("cell_trip_summary"), intArrayOf(11), intArrayOf(com.eldevan.air.views.R.layout.cell_trip_summary))
            // Views that have ids but no binding expressions get slots 13 through 21, so the init
            // block can read them from the array.
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(R.id.appbar, 13)
            sViewsWithIds.put(R.id.toolbar, 14)
            sViewsWithIds.put(R.id.headerMessageIcon, 15)
            sViewsWithIds.put(R.id.flightDetailsPage, 16)
            sViewsWithIds.put(R.id.seatsBagsPoliciesIcon, 17)
            sViewsWithIds.put(R.id.seatsBagsPoliciesHeader, 18)
            sViewsWithIds.put(R.id.seatsBagsPoliciesPage, 19)
            sViewsWithIds.put(R.id.personCountIcon, 20)
            sViewsWithIds.put(R.id.passengersListRecyclerView, 21)
        }
    }
}
