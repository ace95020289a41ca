/*
 * Binds a State onto the date picker screen: the toolbar title, the city title, the search button,
 * and the one-way and round-trip buttons with their four images. Each setter records its input as
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads every State field once, and pushes the values through the shared Bindings
 * helpers. Bit 1 means the state changed and bit 2 means everything must be redrawn, so either bit
 * leads to a full pass.
 */
package com.eldevan.air.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.ftc.picker.State
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.calendar.DateSelectorView

/**
 * Slots 10 to 14 of bindings are filled from the ids in sViewsWithIds; the superclass receives
 * slots 2, 14, 9, 6, 3 and 1 in its own argument order.
 */
class ActivityFtcDatePickerBindingImpl internal constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityFtcDatePickerBinding(
    bindingComponent,
    root,
    bindings[2] as TextView,
    bindings[14] as DateSelectorView,
    bindings[9] as MaterialButton,
    bindings[6] as LinearLayout,
    bindings[3] as LinearLayout,
    bindings[1] as MaterialToolbar
) {
    // reference to the views for which data-binding expressions exist.
    @JvmField
    val mboundView4: ImageView
    @JvmField
    val mboundView5: ImageView
    @JvmField
    val mboundView7: ImageView
    @JvmField
    val mboundView8: ImageView

    /**
     * Starts with every bit set, so nothing counts as clean until init's invalidateAll narrows it
     * to bit 2.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds)
    )

    /**
     * Clears the tags on the bound views and the root, registers this binding on the root, and
     * then schedules the first full bind.
     */
    init {

        cityTitle.setTag(null)
        ftcSearchFlight.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView7 = bindings[7] as ImageView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as ImageView
        mboundView8.setTag(null)
        oneWayButton.setTag(null)
        roundTripButton.setTag(null)
        toolbar.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Any set bit, whether from a setter or from invalidateAll, means executeBindings still has
     * work; the read is locked to match the writers.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because bit 2 alone already forces every binding below.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never marks anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val roundTripBacking: DrawableResource?
        val roundTrip: DrawableResource?
        val oneWayBacking: DrawableResource?
        val oneWay: DrawableResource?
        val flight: TextResource?
        var search: (() -> Unit)?
        var header: TextResource? = null
        var showTripButtons: Boolean
        var hasSearch: Boolean
        var onClickOneWay: (() -> Unit)? = null
        var onClickRoundTrip: (() -> Unit)? = null
        var hideTripButtons = false
        val mDirtyFlags: Long
        // Takes and resets the flags together, so a setter that runs after this point sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val state = mState
        if ((mDirtyFlags and 3L) != 0L) {


            // With no state, header stays null and hideTripButtons stays false, so the trip
            // buttons are shown with null click handlers and the toolbar title is cleared.
            if (state != null) {
                roundTripBacking = state.roundTripBacking
                onClickOneWay = state.toOneWay
                onClickRoundTrip = state.toRoundTrip
                hideTripButtons = state.hideTripButtons
                header = state.header
                oneWay = state.oneWay
                flight = state.flight
                oneWayBacking = state.oneWayBacking
                roundTrip = state.roundTrip
                search = state.search
            } else {
                roundTripBacking = null
                roundTrip = null
                flight = null
                oneWay = null
                oneWayBacking = null
                search = null
            }

            // Example: if hideTripButtons is true, showTripButtons is false for both trip buttons;
            // if search is null, hasSearch is false for the search button.
            showTripButtons = !hideTripButtons
            hasSearch = search != null
        } else {

            roundTripBacking = null
            roundTrip = null
            flight = null
            oneWay = null
            oneWayBacking = null
            search = null
            showTripButtons = false
            hasSearch = false
        }
        if ((mDirtyFlags and 3L) != 0L) {

            com.eldevan.databinding.Bindings.safeText(cityTitle, flight)
            com.eldevan.databinding.Bindings.onClick(ftcSearchFlight, search)
            com.eldevan.databinding.Bindings.visibility(ftcSearchFlight, hasSearch)
            com.eldevan.databinding.Bindings.safeDrawable(mboundView4, roundTripBacking)
            com.eldevan.databinding.Bindings.safeDrawable(mboundView5, roundTrip)
            com.eldevan.databinding.Bindings.safeDrawable(mboundView7, oneWayBacking)
            com.eldevan.databinding.Bindings.safeDrawable(mboundView8, oneWay)
            com.eldevan.databinding.Bindings.onClick(oneWayButton, onClickOneWay)
            com.eldevan.databinding.Bindings.visibility(oneWayButton, showTripButtons)
            com.eldevan.databinding.Bindings.onClick(roundTripButton, onClickRoundTrip)
            com.eldevan.databinding.Bindings.visibility(roundTripButton, showTripButtons)
            // the title is cleared when there is no header
            var title: CharSequence? = null
            if (header != null) {
                title = Bindings.resolve(header, toolbar.context)
            }
            toolbar.title = title
        }
    }

    /**
     * Stores the state before setting bit 1, so the next executeBindings reads the new value; 109
     * is the same id that setVariable accepts.
     */
    override fun setState(state: State?) {
        mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override
    /**
     * Only id 109 is handled; any other id leaves the binding untouched and returns false.
     */
    fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (109 == variableId) {
            setState(variable as State?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appbar, 10)
            sViewsWithIds.put(R.id.centerGuideline, 11)
            sViewsWithIds.put(R.id.header, 12)
            sViewsWithIds.put(R.id.calendar, 13)
            sViewsWithIds.put(R.id.dateSelectorView, 14)
        }
    }
}
