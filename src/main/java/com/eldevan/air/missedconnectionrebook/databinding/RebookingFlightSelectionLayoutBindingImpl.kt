/*
 * Binds the flight-selection screen's views to a LiveData of State.Loaded. The constructor maps
 * the inflated layout's views into slots, setState registers the LiveData and marks it dirty, and
 * executeBindings later copies the current value's texts, tab labels, tints and tap handlers onto
 * those views. A bitmask in mDirtyFlags, guarded by synchronizing on this binding, records what
 * changed: setState and LiveData updates set bit 0x1, and invalidateAll sets bit 0x2. The included
 * step header binding is kept in step, because its invalidation, lifecycle owner and
 * pending-binding state are forwarded and its bindings run at the end of every pass.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import android.content.Context
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.RebookingStateTraits.StepHeader
import com.eldevan.air.missedconnectionrebook.flightlist.State
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState

internal class RebookingFlightSelectionLayoutBindingImpl :
    RebookingFlightSelectionLayoutBinding {
    /**
     * Bit 0x1 means the state changed and 0x2 means a full rebind; the constructor's invalidateAll
     * replaces this initial all-ones value with 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Collects the layout's views into a 16-slot array using the include and id tables from the
     * companion object, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
            ViewDataBinding.mapBindings(
            bindingComponent, view,
                16,
                sIncludes,
                sViewsWithIds
            )
    )

    /**
     * Slot numbers must match the companion tables: 0 is the coordinator root, 8 to 11 hold the
     * toolbar, the toggle group and the two tab buttons, 13 and 15 are the app bar and recycler
     * view, and 12 is the included header binding; slot 14 is mapped but not kept.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View,
    bindings : Array<Any?>) : super(
        bindingComponent, view,
    (bindings[13])
    as AppBarLayout,
    (bindings[15])
    as RecyclerView,
    (bindings[0])
    as CoordinatorLayout,
    (bindings[10])
    as MaterialButton,
    (bindings[9])
    as LinearLayout,
    (bindings[11])
    as MaterialButton,
    (bindings[8])
    as Toolbar
    ) {
        (bindings[1] as LinearLayout).setTag(null)
        // The header is a separate binding inside slot 1's layout; registering it as contained
        // lets this binding track it.
        mboundView11 = bindings[12] as RebookingStepHeaderLayoutBinding
        setContainedBinding(mboundView11)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        rebookFlightsCoordinatorLayout.setTag(null)
        todayButton.setTag(null)
        toggleButtonGroup.setTag(null)
        tomorrowButton.setTag(null)
        toolbar.setTag(null)
        // invalidateAll runs last, after every field is assigned, because it touches mboundView11
        // and requests a rebind.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Reports pending work from either this binding's own flags or the header binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit;
            // executeBindings masks with 0x3, so either bit triggers the same full pass.
            mDirtyFlags = 0x2L
        }
        mboundView11.invalidateAll()
        requestRebind()
    }

    /**
     * Only variable id 109 is accepted, and its value must be a LiveData of State.Loaded or null,
     * or the cast fails; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            109 -> {
                setState(variable as LiveData<State.Loaded>?)
                return true
            }
        }
        return false
    }

    override fun setState(state: LiveData<State.Loaded>?) {
        // Registering under local field 0 makes later value changes arrive in onFieldChange with
        // localFieldId 0; passing null drops the earlier registration.
        updateLiveDataRegistration(0, state)

        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    /**
     * Forwarded so that both this binding and the header use the same lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
    }


    /**
     * A change of the registered LiveData (fieldId 0) marks the state bit; other field ids return
     * false, which tells the framework that no rebind is needed.
     */
    private fun onStateChanged(state: LiveData<State.Loaded>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onStateChanged(observable as LiveData<State.Loaded>?, fieldId)
            }
        }
        return false
    }

    /**
     * Copies the dirty mask and clears it inside the lock, so a change that arrives during this
     * pass sets fresh bits and schedules another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val stateState: LiveData<State.Loaded>? = mState
        var stateDepartureDate: TextState? = null
        var stateTomorrowFlightsTabLabel: String? = null
        var appBarTitle: TextState? = null
        var stateTravelers: TextResource? = null
        var stateTodayFlightsTabTabTapped: (() -> Unit)? = null
        var stateHeader: StepHeader? = null
        var toDestination: TextState? = null
        var brand: TextState? = null
        var direction: TextState? = null
        var stateTomorrowFlightsTabBackground: Int? = null
        var tomorrowFlightsTab: State.FlightTab? = null
        var stateTomorrowFlightsTabTabTapped: (() -> Unit)? = null
        var stateTodayFlightsTabBackground: Int? = null
        var stateTodayFlightsTabLabel: String? = null
        var stateFlightListWarning: String? = null

        // All values default to null; if mState is null or holds no value, every view below
        // receives null values and the tab properties stay null.
        if ((dirtyFlags and 0x3L) != 0L) {
            val vstateState: State.Loaded? = stateState?.value
            var todayFlightsTab: State.FlightTab? = null

            if (vstateState != null) {
                direction = vstateState.direction
                brand = vstateState.brand
                toDestination = vstateState.toDestination
                stateHeader = vstateState.header
                todayFlightsTab = vstateState.todayFlightsTab
                stateTravelers = vstateState.travelers
                appBarTitle = vstateState.appBarTitle
                tomorrowFlightsTab = vstateState.tomorrowFlightsTab
                stateFlightListWarning = vstateState.flightListWarning
                stateDepartureDate = vstateState.departureDate
            }

            if (todayFlightsTab != null) {
                stateTodayFlightsTabLabel = todayFlightsTab.label
                stateTodayFlightsTabBackground = todayFlightsTab.background
                stateTodayFlightsTabTabTapped = todayFlightsTab.tabTapped
            }

            if (tomorrowFlightsTab != null) {
                stateTomorrowFlightsTabTabTapped = tomorrowFlightsTab.tabTapped
                stateTomorrowFlightsTabBackground = tomorrowFlightsTab.background
                stateTomorrowFlightsTabLabel = tomorrowFlightsTab.label
            }
        }
        // Example: a loaded state whose tomorrowFlightsTab is null leaves the tomorrow button's
        // label, tap handler and tint source null, and the toggle group's visibility is computed
        // from that null tab.
        if ((dirtyFlags and 0x3L) != 0L) {
            mboundView11.setHeader(stateHeader)
            this.mboundView2.setText(stateFlightListWarning)
            Bindings.visibility(this.mboundView2, stateFlightListWarning)
            Bindings.safeText(this.mboundView3, direction)
            Bindings.safeText(this.mboundView4, toDestination)
            Bindings.safeText(this.mboundView5, stateTravelers)
            Bindings.safeText(this.mboundView6, brand)
            Bindings.safeText(this.mboundView7, stateDepartureDate)
            // Tint the tab button with the tab's color resource, if it has one
            val todayButton = this.todayButton
            // When the background is null, the button's existing tint is left unchanged rather
            // than cleared.
            if (stateTodayFlightsTabBackground != null) {
                val context: Context = todayButton.context
                todayButton.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, stateTodayFlightsTabBackground))
            }
            TextViewBindingAdapter.setText(this.todayButton, stateTodayFlightsTabLabel)
            Bindings.onClick(this.todayButton, stateTodayFlightsTabTabTapped)
            Bindings.visibility(this.toggleButtonGroup, tomorrowFlightsTab)
            val tomorrowButton = this.tomorrowButton
            if (stateTomorrowFlightsTabBackground != null) {
                val context: Context = tomorrowButton.context
                tomorrowButton.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, stateTomorrowFlightsTabBackground))
            }
            TextViewBindingAdapter.setText(this.tomorrowButton, stateTomorrowFlightsTabLabel)
            Bindings.onClick(this.tomorrowButton, stateTomorrowFlightsTabTabTapped)
            Bindings.toolbarText(this.toolbar, appBarTitle, null)
        }
        // Runs outside the dirty check, so the header's own pending changes are applied on every
        // pass.
        ViewDataBinding.executeBindingsOn(mboundView11)
    }

    companion object {
        /**
         * Records that the view in slot 1 includes rebooking_step_header_layout, whose binding
         * goes into slot 12.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(16)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        
        init {
            sIncludes.setIncludes(1, 
                arrayOf<String>("rebooking_step_header_layout"),
                intArrayOf(12),
                intArrayOf(R.layout.rebooking_step_header_layout))
            // Views found only by id go into slots 13 to 15; these numbers must match the casts in
            // the private constructor.
            sViewsWithIds.put(R.id.appbar, 13)
            sViewsWithIds.put(R.id.flightListToolbarLayout, 14)
            sViewsWithIds.put(R.id.flightListRecyclerView, 15)
        }
    }
    /**
     * Binding of the included step header, taken from slot 12.
     */
    @JvmField
    val mboundView11 : RebookingStepHeaderLayoutBinding
    /**
     * Slots 2 to 7 hold the warning text and the five detail texts that executeBindings fills.
     */
    @JvmField
    val mboundView2 : TextView
    @JvmField
    val mboundView3 : TextView
    @JvmField
    val mboundView4 : TextView
    @JvmField
    val mboundView5 : TextView
    @JvmField
    val mboundView6 : TextView
    @JvmField
    val mboundView7 : TextView
}
