/*
 * Binds a seat-selection screen's views to a LiveData of State.Loaded and to an included price
 * line-item binding. setState registers the LiveData and sets dirty bit 0x1, later LiveData
 * changes set the same bit through onFieldChange, and requestRebind eventually runs
 * executeBindings. executeBindings takes and clears the dirty bits under a lock, reads the current
 * loaded state and pushes the title, body, CTA text, click action and visibility, and the price
 * line item. It also inflates one row per seat option. The included price binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.eldevan.air.seats.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.eldevan.air.seats.R
import com.eldevan.air.seats.selection.State
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.databinding.ViewLineItemBinding
import com.eldevan.mountainview.views.cell.LineItem
import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Receives the twelve view slots found by mapBindings and hands slots 10, 4, 1, 6 and 3 plus the
 * included line-item binding at slot 7 to the parent; each cast throws ClassCastException if the
 * view in that slot has another type.
 */
class ActivitySeatsSelectionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySeatsSelectionBinding(
    bindingComponent, root,
    bindings[10].let { it as ComposeView },
    bindings[4].let { it as AppCompatTextView },
    bindings[1].let { it as LinearLayout },
    bindings[6].let { it as MaterialButton },
    bindings[3].let { it as AppCompatTextView },
    bindings[7].let { it as ViewLineItemBinding }
) {
    // Bit set of pending work: 0x1 means the state changed, 0x2 means the included price binding
    // changed and 0x4 means full invalidation; it starts with all bits set until invalidateAll in
    // init narrows it to 0x4.
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView2: AppCompatImageView
    @JvmField
    val mboundView5: LinearLayout

    // Maps the root's view tree into 12 slots using the included-layout and view-id tables from
    // the companion object.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    init {
        // Slots 8, 9 and 11 are only type-checked here; nothing else in this class uses them.
        bindings[8].let { it as AppBarLayout }
        bindings[9].let { it as MaterialToolbar }
        bindings[11].let { it as LinearLayout }
        bindings[0].let { it as FrameLayout }.setTag(null)
        mboundView2 = bindings[2].let { it as AppCompatImageView }
        mboundView2.setTag(null)
        // Starting with a null tag means the first bind with non-empty options can never match a
        // stored hash, so the rows are always inflated that time.
        mboundView5 = bindings[5].let { it as LinearLayout }
        mboundView5.setTag(null)
        seatSelectionBody.setTag(null)
        seatSelectionContents.setTag(null)
        seatSelectionCta.setTag(null)
        seatSelectionTitle.setTag(null)
        // Links the included price binding to this one as its container.
        setContainedBinding(seatsPrice)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them in; 0x4 alone is enough because
            // executeBindings tests it within the 0x5 mask that refreshes every state-driven view.
            mDirtyFlags = 0X4L
        }
        seatsPrice.invalidateAll()
        requestRebind()
    }

    // Reports pending work if this binding has any dirty bit set, or if the included price binding
    // has pending work of its own.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (seatsPrice.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 109 is accepted; any other id returns false so the caller knows the
        // variable was not set here.
        if (109 == variableId) {
            setState(variable as LiveData<State.Loaded>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setState(State: LiveData<State.Loaded>?) {
        // Registers the LiveData under local id 0 so its changes reach onChangeStateLiveData,
        // replacing any earlier registration in that slot.
        updateLiveDataRegistration(0, State)
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    // Dispatches by local registration id: 0 is the state LiveData and 1 is the price binding;
    // returning true asks for a rebind.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeStateLiveData(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeSeatsPrice(`object` as ViewLineItemBinding?, fieldId)
        }
        return false
    }

    private fun onChangeStateLiveData(StateLiveData: LiveData<*>?, fieldId: Int): Boolean {
        // Only field id 0 marks bit 0x1; any other field id is ignored and returns false.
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

    private fun onChangeSeatsPrice(SeatsPrice: ViewLineItemBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // Takes and clears the flags under the lock, so changes arriving during the bind set fresh
        // bits and cause another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var stateLiveData: State.Loaded? = null
        var stateSeatsOptions: List<*>? = null
        var stateTitle: TextState? = null
        var statePrimaryCtaText: TextState? = null
        var isStateCtaVisible = false
        var statePrimaryCta: (() -> Unit)? = null
        var stateBody: TextState? = null
        var stateSeatsPrice: LineItem? = null
        // Mask 0x5 covers a state change (0x1) or full invalidation (0x4); for example, flags of
        // 0x2 alone, from the price binding, skip reading the state and only re-execute the
        // included binding below.
        if ((dirtyFlags and 0x5L) != 0L) {
            if (mState != null) {
                stateLiveData = mState!!.value
            }
            // With no LiveData or a null value every local keeps its default, so the views receive
            // null texts, a null click action, false for CTA visibility and a null line item.
            if (stateLiveData != null) {
                isStateCtaVisible = stateLiveData.ctaVisible
                stateSeatsOptions = stateLiveData.seatsOptions
                stateTitle = stateLiveData.title
                statePrimaryCtaText = stateLiveData.primaryCtaText
                statePrimaryCta = stateLiveData.primaryCta
                stateBody = stateLiveData.body
                stateSeatsPrice = stateLiveData.seatsPrice
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Runs only on full invalidation, because outline clipping does not depend on the
            // state.
            Bindings.clipToOutline(mboundView2)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            if (!stateSeatsOptions.isNullOrEmpty()) {
                // The tag holds the hash of the options last inflated, so unchanged options are not rebuilt
                if (stateSeatsOptions.hashCode() != mboundView5.tag) {
                    mboundView5.removeAllViews()
                    mboundView5.tag = stateSeatsOptions.hashCode()
                    mboundView5.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(mboundView5.context)
                    for (option in stateSeatsOptions) {
                        // Each row is attached to the container, given its option under variable
                        // id 56 and bound at once instead of waiting for a later pass.
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.item_seat_selection_landing,
                            mboundView5, true, null
                        )
                        binding?.setVariable(56, option)
                        binding?.executePendingBindings()
                    }
                }
            } else {
                // Clearing the tag makes a later non-empty list inflate again even if its hash
                // matches the last one shown.
                mboundView5.visibility = View.GONE
                mboundView5.tag = null
            }
            Bindings.safeText(seatSelectionBody, stateBody)
            Bindings.safeText(seatSelectionCta, statePrimaryCtaText)
            Bindings.onClick(seatSelectionCta, statePrimaryCta)
            Bindings.visibility(seatSelectionCta, isStateCtaVisible)
            Bindings.safeText(seatSelectionTitle, stateTitle)
            seatsPrice.setLineItem(stateSeatsPrice)
        }
        // Runs outside the mask so a change flagged only by the price binding (0x2) is still
        // bound.
        executeBindingsOn(seatsPrice)
    }

    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passed on so the included binding observes its LiveData with the same owner.
        seatsPrice.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * The layout at slot 1 includes view_line_item, whose binding fills slot 7.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(12).apply {
            setIncludes(
                1,
                arrayOf("view_line_item"),
                intArrayOf(7),
                intArrayOf(com.eldevan.mountainview.core.R.layout.view_line_item)
            )
        }

        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(com.eldevan.air.seats.R.id.appbar, 8)
            put(com.eldevan.air.seats.R.id.toolbar, 9)
            put(com.eldevan.air.seats.R.id.countdown_container, 10)
            put(com.eldevan.air.seats.R.id.seat_selection_title_cont, 11)
        }
    }
}
