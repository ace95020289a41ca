/*
 * Binds a schedule-change screen from a single loaded State: an illustration image and a container
 * that receives one inflated row per airline booking detail. setState raises bit 0x1 and requests
 * a rebind. executeBindings takes and clears the flags under the lock. Both flag bits fall inside
 * its 0x3 mask, so every pass reloads the image and rebuilds all rows from scratch.
 */
package com.eldevan.selfserve.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.selfserve.R
import com.eldevan.selfserve.manageschedulechange.State

class ActivityManageScheduleChangeBindingImpl private constructor(
    component: DataBindingComponent,
    view: View,
    views: Array<Any?>
) : ActivityManageScheduleChangeBinding(component, view, views[1] as ImageView) {

    /**
     * Collects seven binding slots. Slots 3 to 6 are found by id through sViewsWithIds.
     */
    constructor(component: DataBindingComponent, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds))

    // Bits: 0x1 state, 0x2 rebind all
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Row container whose children are managed by executeBindings, which removes them all on every
     * pass.
     */
    @JvmField
    val mboundView2: LinearLayout

    init {
        this.illustration.setTag(null)
        (views[0] as LinearLayout).setTag(null)
        this.mboundView2 = views[2] as LinearLayout
        this.mboundView2.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only 0x2, which lies inside the 0x3 mask, so the next pass redoes the image and the
     * rows.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Only id 109 is accepted, and the value must be a State.Loaded or null, otherwise the cast
     * fails. Every other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (109 == variableId) {
            setState(variable as State.Loaded?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setState(state: State.Loaded?) {
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var bookingDetails: List<State.AirlineBookingDetails>? = null
        val state = this.mState
        var stateBookingDetails: List<State.AirlineBookingDetails>? = null
        // With a null state, the image gets resource 0 and the list stays null, so no rows are
        // built.
        var stateIllustrationRes = 0

        if ((dirtyFlags and 0x3L) != 0L) {
            if (state != null) {
                stateBookingDetails = state.bookingDetails
                stateIllustrationRes = state.illustrationRes
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            Bindings.imageRes(this.illustration, stateIllustrationRes)
            bookingDetails = stateBookingDetails
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // Rebuild one child row per booking detail
            this.mboundView2.removeAllViews()
            // A null or empty list leaves the container empty after removeAllViews. Three details,
            // for example, always leave exactly three children, however many existed before.
            if (bookingDetails != null && !bookingDetails.isEmpty()) {
                val inflater = LayoutInflater.from(this.mboundView2.getContext())
                for (details in bookingDetails) {
                    // Each row is inflated directly into mboundView2 (attach true), given its
                    // detail as variable 29, and bound immediately rather than on a later
                    // scheduled pass.
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        inflater, R.layout.item_airline_booking_reference_schedule_change, this.mboundView2, true, null
                    )
                    binding.setVariable(29, details)
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Assigns binding slots 3 to 6 to the views located by id.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appbar, 3)
            sViewsWithIds.put(R.id.toolbar, 4)
            sViewsWithIds.put(R.id.manage_schedule_change_title, 5)
            sViewsWithIds.put(R.id.manage_schedule_change_description, 6)
        }
    }
}
