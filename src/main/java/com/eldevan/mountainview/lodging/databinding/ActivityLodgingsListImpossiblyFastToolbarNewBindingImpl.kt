/*
 * Binds a LodgingSearchToolbar state onto a search toolbar with date, guest and location
 * selectors, a filter button and a marker icon. setState stores the state, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and, when either bit is set, reads the state once and pushes texts, click
 * handlers and the marker visibility onto the views.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar
import com.eldevan.mountainview.lodging.impossiblyfast.list.RefinementButton

class ActivityLodgingsListImpossiblyFastToolbarNewBindingImpl :
    ActivityLodgingsListImpossiblyFastToolbarNewBinding {
    @JvmField
    var mDirtyFlags: Long = -1
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, because executeBindings treats both bits alike and a full
        // rebind covers any pending state change.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 109 is accepted, the same id setState reports; a value of another
            // type fails the cast.
            109 -> {
                setState(variable as LodgingSearchToolbar?)
                return true
            }
            else -> return false
        }
    }

    override fun setState(State: LodgingSearchToolbar?) {
        mState = State
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        // Reading and clearing in one locked block means a setState arriving mid-bind sets a fresh
        // bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        val mState = this.mState
        var stateDatesText: TextState? = null
        var stateDateClicked: Function0<Unit>? = null
        var stateLocationClicked: Function0<Unit>? = null
        var stateFilterButton: RefinementButton? = null
        val stateFilterButtononClick: Function0<Unit>?
        var statFilterButtonIsDefaultSelected = false
        var stateFilterButtonIsDefaultSelected: Boolean? = null
        var stateGuestTypeCounts: LodgingGuestCount? = null
        var statLocationText: TextState? = null
        // Mask 0x3 covers both bits: right after construction the flags are 0x2, and 0x2 and 0x3
        // is 0x2, so every view is bound. With a null state all locals stay null and the views get
        // null texts and handlers.
        if (dirtyFlagsLocal and 0x3L != 0L) {
            if (mState != null) {
                // read state.dates
                stateDatesText = mState.dates
                // read state.guest
                stateGuestTypeCounts = mState.guest
                // read state.filterButton
                stateFilterButton = mState.filterButton
                // read state.location
                statLocationText = mState.location
                // read state.dateClicked
                stateDateClicked = mState.dateClicked
                // read state.locationClicked
                stateLocationClicked = mState.locationClicked
            }
            if (stateFilterButton != null) {
                // read state.filterButton.onClick
                stateFilterButtononClick = stateFilterButton.onClick
                // read state.filterButton.isDefaultSelected
                stateFilterButtonIsDefaultSelected = stateFilterButton.isDefaultSelected
            } else {
                stateFilterButtononClick = null
                stateFilterButtonIsDefaultSelected = null
            }
            // A missing filter button counts as not default-selected: null becomes false, the
            // negation gives true, and the marker is requested visible.
            statFilterButtonIsDefaultSelected =
                if (stateFilterButtonIsDefaultSelected != null) stateFilterButtonIsDefaultSelected else false
            // the filter marker is shown unless the default refinement is selected
            statFilterButtonIsDefaultSelected = !statFilterButtonIsDefaultSelected
        } else {
            stateFilterButtononClick = null
        }
        if (dirtyFlagsLocal and 0x3L != 0L) {
            Bindings.onClick(datesSelector, stateDateClicked)
            Bindings.safeText(datesSelector, stateDatesText)
            // The same handler goes to filtersLink here and to mboundView5 below, so both run one
            // action.
            Bindings.onClick(filtersLink, stateFilterButtononClick)
            if (stateGuestTypeCounts != null) {
                // only passenger types with at least one guest are listed
                val positiveCounts = LinkedHashMap<PassengerType, Int>()
                // Only positive counts are kept; if all counts are zero the text becomes empty.
                for ((type, count) in stateGuestTypeCounts.typeCounts) {
                    if (count > 0) {
                        positiveCounts[type] = count
                    }
                }
                // Entries are ordered by enum ordinal and written as count then type, so 2 for the
                // ordinal-1 type and 1 for the ordinal-0 type give "1 A, 2 B", A and B being the
                // types' string forms. A null guest skips this and the old text stays.
                guestSelector.text = positiveCounts.entries
                    .sortedBy { it.key.ordinal }
                    .joinToString(", ") { "${it.value} ${it.key}" }
            }
            Bindings.safeText(locationSelector, statLocationText)
            Bindings.onClick(this.mboundView1, stateLocationClicked)
            Bindings.onClick(mboundView5, stateFilterButtononClick)
            Bindings.visibility(mboundView7, statFilterButtonIsDefaultSelected)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // locationIcon is found by id into slot 8 of the 9-slot bindings array and is not kept
            // in a field here.
            sViewsWithIds.put(R.id.locationIcon, 8)
        }
    }

    @JvmField
    val mboundView1: ConstraintLayout
    @JvmField
    val mboundView5: FrameLayout
    @JvmField
    val mboundView7: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    /**
     * Slot 0 is the root, slots 1, 5 and 7 become the mboundView fields and slots 2, 3, 4 and 6 go
     * to the base class. Tags are cleared after mapBindings has read them, and invalidateAll
     * schedules the first full bind.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, bindings[4] as TextView, bindings[6] as ImageView, bindings[3] as TextView,
        bindings[2] as TextView
    ) {
        datesSelector.tag = null
        filtersLink.tag = null
        guestSelector.tag = null
        locationSelector.tag = null
        (bindings[0] as LinearLayout).tag = null
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.tag = null
        mboundView5 = bindings[5] as FrameLayout
        mboundView5.tag = null
        mboundView7 = bindings[7] as ImageView
        mboundView7.tag = null
        setRootTag(root)
        invalidateAll()
    }


    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
