/*
 * Binds a loaded trip-price state onto a coordinator screen that holds a price breakdown
 * container, an included trip-total row binding and a subtitle text. setState or setVariable store
 * the state, mark a dirty bit and request a rebind. executeBindings later reads and clears the
 * bits under a lock, then pushes the state's sections, total and currency-formatted disclaimer to
 * the views. The included row binding is registered as a child, so pending checks, invalidation,
 * lifecycle owner and binding execution are all forwarded to it. Dirty bits are 0x1 for a change
 * reported by the row binding, 0x2 for a new state and 0x4 for full invalidation.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.core.widget.NestedScrollView
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.trip.price.TripSummaryPriceBreakdownSection
import com.eldevan.mountainview.lodging.trip.price.TripSummaryRowItem
import com.eldevan.mountainview.lodging.trip.price.ViewState
import com.eldevan.mountainview.lodging.trip.price.Bindings

class ActivityTripSummaryPriceBindingImpl : ActivityTripSummaryPriceBinding {
    /**
     * Maps the 10 view slots of the root using the include and id tables in the companion, then
     * hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * Slot 1 is the container, 2 the breakdown list, 7 the scroll view, 4 the included row binding
     * and 3 the subtitle; slot 0 is the root.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[1] as ConstraintLayout, bindings[2] as LinearLayout, bindings[7] as NestedScrollView, bindings[4] as ItemTripSummaryDiscountBinding, bindings[3] as TextView) {
        mDirtyFlags = -1L
        container.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        priceBreakdown.setTag(null)
        setContainedBinding(tripTotal)
        tripTotalSubtitle.setTag(null)
        setRootTag(root)
        // Replaces the initial -1 with 0x4, so the first executeBindings fills every bound view.
        invalidateAll()
    }

    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Also reports pending work when only the included row binding is dirty, even if this
     * binding's own flags are clear.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (tripTotal.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, because 0x4 alone falls inside the 0x6 mask and refreshes
            // every bound view whatever bits were set before.
            mDirtyFlags = 0x4L
        }
        tripTotal.invalidateAll()
        requestRebind()
    }

    private fun onChangeViewStateTripTotal(
        binding: ItemTripSummaryDiscountBinding?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 sets the 0x1 bit and returns true; any other id is ignored and reports no
        // change.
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewStateTripTotal(`object` as ItemTripSummaryDiscountBinding?, fieldId)
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        tripTotal.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 109 is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (109 == variableId) {
            setState(variable as ViewState.Loaded?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setState(State: com.eldevan.mountainview.lodging.trip.price.ViewState.Loaded?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing the flags inside the lock means a setState arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var java_lang_StringTripTotalSubtitleAndroidStringReviewBreakdownDisclaimerStateCurrency: String? = null

        var stateTripTotal: TripSummaryRowItem? = null
        var stateBreakdownSections: List<TripSummaryPriceBreakdownSection>? = null
        var stateCurrency: String? = null
        val state = mState

        // The 0x6 mask covers a new state or full invalidation; with dirtyFlags 0x1 (a row binding
        // change only) both blocks are skipped and only the row binding's pending work runs at the
        // end.
        var DIRTY_FLAGS = 0x6L
        if (dirtyFlags and DIRTY_FLAGS != 0L) {
            // With a null state the sections, total and currency stay null, so the breakdown gets
            // a null list and the row gets a null item.
            if (state != null) {
                stateBreakdownSections = state.breakdownSections
                stateTripTotal = state.tripTotal
                stateCurrency = state.currency
            }


            // The currency is formatted into the disclaimer string resource; the lookup sits in
            // this block, so it runs only when state or invalidation bits are set.
            java_lang_StringTripTotalSubtitleAndroidStringReviewBreakdownDisclaimerStateCurrency = tripTotalSubtitle.resources.getString(R.string.review_breakdown_disclaimer, stateCurrency)
        }


        if (dirtyFlags and DIRTY_FLAGS != 0L) {

            // The sections are rebuilt only when the list differs from the one already shown;
            // a null or empty list hides the breakdown.
            Bindings.priceBreakdownSections(priceBreakdown, stateBreakdownSections)

            tripTotal.item = stateTripTotal
            TextViewBindingAdapter.setText(tripTotalSubtitle, java_lang_StringTripTotalSubtitleAndroidStringReviewBreakdownDisclaimerStateCurrency)
        }
        // Runs on every pass, so changes marked in the included row binding are applied even when
        // this binding had nothing dirty.
        ViewDataBinding.executeBindingsOn(tripTotal)
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField val sViewsWithIds: SparseIntArray

        init {
            // Ten slots; slot 1 (the container) holds the included item_trip_summary_discount
            // layout in slot 4.
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            sIncludes.setIncludes(1, arrayOf("item_trip_summary_discount"), intArrayOf(4), intArrayOf(R.layout.item_trip_summary_discount))
            sViewsWithIds = SparseIntArray()
            // Views known only by id take slots 5 to 9; slot 7 is the scroll view passed to the
            // base class.
            sViewsWithIds.put(R.id.tripSummaryPriceToolbar, 5)
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.scrollview, 7)
            sViewsWithIds.put(R.id.reviewPaymentTitle, 8)
            sViewsWithIds.put(R.id.reviewPaymentSubtitle, 9)
        }
    }
}
