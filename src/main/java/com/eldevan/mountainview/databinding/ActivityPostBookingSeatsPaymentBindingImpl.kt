/*
 * Binds a LiveData of the loaded seat-payment state to the seat payment screen: the selected
 * payment row, the price breakdown and an included swipe-button binding. Pending work is tracked
 * in mDirtyFlags, with bit 0x1 for the state, 0x2 for the swipe button and 0x4 for a full
 * invalidation. setState and the LiveData callback set bits and request a rebind; executeBindings
 * then clears the flags and pushes values into the views. Lifecycle owner, invalidation and
 * pending checks are forwarded to the included binding, which is executed at the end of every
 * pass.
 */
package com.eldevan.mountainview.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.adapters.PriceDetail
import com.eldevan.mountainview.air.selfserve.seats.payment.State
import com.eldevan.mountainview.booking.tripdetail.views.PriceDetailView
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding
import com.eldevan.mountainview.models.v2.seats.toPriceDetailSections
import com.eldevan.mountainview.models.v2.seats.toPriceDetailTotalSection
import com.eldevan.remote_ui.R

/**
 * mapBindings fills the array: slot 1 is the price view, 3 and 4 the text views, 5 the frame
 * holding the include and 6 the included swipe-button binding.
 */
class ActivityPostBookingSeatsPaymentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityPostBookingSeatsPaymentBinding(
    bindingComponent, root, bindings[4] as AppCompatTextView,
    bindings[3] as AppCompatTextView, bindings[1] as PriceDetailView, bindings[6] as
    ViewSwipeButtonBinding, bindings[5] as FrameLayout
) {
    /**
     * 13 is the total slot count and matches sIncludes; the ids in sViewsWithIds take slots 7 to
     * 12 and receive no expressions.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    /**
     * Starts as -1 with every bit set, so all parts count as dirty before the first pass.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView2: ConstraintLayout = bindings[2] as ConstraintLayout

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included binding shares this binding's lifecycle owner.
        seatPaymentSwipeButton.setLifecycleOwner(lifecycleOwner)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding also counts; it is checked outside the lock.
        if (seatPaymentSwipeButton.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so 0x4 replaces any pending bits; executeBindings still
            // treats it as dirty through its 0x5 mask.
            mDirtyFlags = 4
        }
        seatPaymentSwipeButton.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the state LiveData registered in setState; slot 1 is the included swipe
            // button.
            0 -> return onChangeState(`object` as LiveData<State.Loaded>?, fieldId)
            1 -> return onChangeSeatPaymentSwipeButton(`object` as ViewSwipeButtonBinding?, fieldId)
        }
        return false
    }

    private fun onChangeSeatPaymentSwipeButton(
        SeatPaymentSwipeButton: ViewSwipeButtonBinding?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks the object as changed; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeState(State: LiveData<State.Loaded>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setState(state: LiveData<State.Loaded>?) {
        // Registers the LiveData in slot 0 so later emissions arrive through onFieldChange and
        // onChangeState.
        updateLiveDataRegistration(0, state)
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // id of the state variable
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // 109 is the same id that setState notifies; any other variable id is rejected with false.
        if (109 == variableId) {
            setState(value as LiveData<State.Loaded>?)
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and leads to another pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }

        val state = mState
        // 0x5 covers a state change (0x1) or a full invalidation (0x4); a change flagged only as
        // 0x2 skips this block.
        if (dirtyFlags and 0x5L != 0L) {
            // A null LiveData or an unset value leaves every derived value below null.
            val activityState = state?.value
            val swipeButtonState = activityState?.swipeButtonState
            val selectedPaymentMethod = activityState?.selectedPaymentMethod
            val priceDetails = activityState?.seatsPriceDetails
            val onClickListener = selectedPaymentMethod?.onClick
            val swipeButtonActionState = selectedPaymentMethod?.action
            val nameSelectedPayment = selectedPaymentMethod?.name

            Bindings.visibility(mboundView2, selectedPaymentMethod)
            Bindings.onClick(mboundView2, onClickListener)
            Bindings.safeText(paymentChangeLink, swipeButtonActionState)
            Bindings.safeText(paymentValue, nameSelectedPayment)
            // bind is skipped when there are no price details, so the view keeps whatever it was
            // last bound with.
            if (priceDetails != null) {
                val context = priceDetailView.context
                val seatSelection = priceDetails.seatsSelection
                val sections = seatSelection.toPriceDetailSections(context)
                // The total section comes first in the list, followed by the per-seat sections.
                val pricesSelectedSection = PriceDetail(
                    seatSelection.toPriceDetailTotalSection(priceDetailView.context) + sections,
                    priceDetails.currency,
                    null
                )
                priceDetailView.bind(pricesSelectedSection, null, null)
            }
            Bindings.visibility(priceDetailView, priceDetails)
            // Receives null when no state has been loaded.
            seatPaymentSwipeButton.setState(swipeButtonState)
        }
        // Runs on every pass, even when only the swipe-button bit was set.
        ViewDataBinding.executeBindingsOn(seatPaymentSwipeButton)
    }


    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Slot 5 holds the view_swipe_button include, whose binding is placed in slot 6.
            sIncludes = ViewDataBinding.IncludedLayouts(13)
            sIncludes.setIncludes(
                5, arrayOf("view_swipe_button"), intArrayOf(6),
                intArrayOf(R.layout.view_swipe_button)
            )
            // Views that have ids but no bound expressions, mapped to slots 7 to 12.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.eldevan.mountainview.play.R.id.seat_payment_contents, 9)
            sViewsWithIds.put(com.eldevan.mountainview.play.R.id.payment_icon, 10)
            sViewsWithIds.put(com.eldevan.mountainview.play.R.id.payment_title, 11)
            sViewsWithIds.put(com.eldevan.mountainview.play.R.id.payment_warning, 12)
            sViewsWithIds.put(com.eldevan.mountainview.play.R.id.appbar, 7)
            sViewsWithIds.put(com.eldevan.ground.api.R.id.toolbar, 8)
        }
    }

    init {
        (bindings[0] as ConstraintLayout).tag = null
        mboundView2.tag = null
        paymentChangeLink.tag = null
        paymentValue.tag = null
        priceDetailView.tag = null
        // Registers the included swipe-button binding as contained in this one.
        setContainedBinding(seatPaymentSwipeButton)
        seatPaymentSwipeButtonLayout.tag = null
        setRootTag(root)
        // Runs last, after the tags are cleared, and schedules the first full binding.
        invalidateAll()
    }
}
