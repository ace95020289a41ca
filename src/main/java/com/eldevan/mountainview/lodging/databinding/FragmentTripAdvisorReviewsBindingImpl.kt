/*
 * Binds a TripAdvisorReviewsView.State to a screen with a close button. The state's onCloseClicked
 * goes to the button, and its TripAdvisorViewItem feeds the category list, the included summary
 * binding and a comments RecyclerView. setState and the field-change callback record work as bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears
 * those bits, then pushes values to the views. A null state, or a state with a null item, still
 * reaches the views as a null handler, null categories and a null summary item.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.setReviewCategory
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCategoryItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorCommentsAdapter
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorReviewsView

class FragmentTripAdvisorReviewsBindingImpl : FragmentTripAdvisorReviewsBinding {

    /**
     * Begins as -1 with all bits set; the constructor's invalidateAll then narrows it to 0x4
     * before any bind runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Fills 10 slots. Slots 0–5 go to the private constructor; slots 6–9 are the id-only views
     * from sViewsWithIds and are not read here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 10, sIncludes, sViewsWithIds
    ))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[1] as ImageButton, bindings[3] as LinearLayout, bindings[5] as ViewTripadvisorSummaryBinding, bindings[4] as RecyclerView
    ) {
        closeButton!!.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[2] as ConstraintLayout).setTag(null)
        reviewCategories.setTag(null)
        // Makes this binding the container of the included summary binding.
        setContainedBinding(tripAdvisorLayout)
        tripAdvisorView.setTag(null)
        setRootTag(root)
        // Called after tagging and linking, so the first full bind finds every view ready.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-invalidation bit, which executeBindings
            // handles like a state change.
            mDirtyFlags = 0x4L
        }
        tripAdvisorLayout!!.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included summary binding alone keeps this binding pending too.
        return if (tripAdvisorLayout!!.hasPendingBindings()) {
            true
        } else false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Routes only id 109 to setState. Any other id returns false and leaves the flags
        // untouched, and a value of the wrong type fails the cast.
        if (109 == variableId) {
            setState(variable as TripAdvisorReviewsView.State?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the state and sets bit 0x2 instead of binding at once; the views change only when
     * executeBindings later runs.
     */
    override fun setState(State: TripAdvisorReviewsView.State?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTripAdvisorLayout(`object` as ViewTripadvisorSummaryBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeTripAdvisorLayout(binding: ViewTripadvisorSummaryBinding?, fieldId: Int): Boolean {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is outside the 0x6 mask, so this only leads to the included binding
                // re-executing at the end of executeBindings.
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Example: flags 0x2 pass the 0x6 test and rebind the handler, categories, summary and
     * comments. Flags 0x1 alone leave every local null, and only executeBindingsOn runs.
     */
    override fun executeBindings() {
        var tripAdvisorReviewCategories: List<TripAdvisorCategoryItem>? = null
        val dirtyFlags: Long
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            // Clearing inside the lock means a setState that arrives mid-bind sets new bits for a
            // later pass rather than being wiped.
            mDirtyFlags = 0
        }
        val State = mState
        val stateOnCloseClicked: Function0<Unit>?
        val stateTripAdvisorViewItem: TripAdvisorViewItem?
        var stateTripAdvisorViewItemTripAdvisorComments: List<TripAdvisorCommentItem>? = null
        if (dirtyFlags and 0x6L != 0L) {
            // read state.onCloseClicked
            stateOnCloseClicked = if ((State) != null)  State.onCloseClicked else null
            // read state.tripAdvisorViewItem
            stateTripAdvisorViewItem = if ((State) != null)  State.tripAdvisorViewItem else null

            if (stateTripAdvisorViewItem != null) {
                // read state.tripAdvisorViewItem.comments
                stateTripAdvisorViewItemTripAdvisorComments = stateTripAdvisorViewItem.comments
                // read state.tripAdvisorViewItem.reviewCategories
                tripAdvisorReviewCategories = stateTripAdvisorViewItem.reviewCategories
            }
        }
        else {
            // Both vals need a definite value here. These nulls are never bound, because the block
            // below is skipped under the same mask test.
            stateTripAdvisorViewItem = null
            stateOnCloseClicked = null
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            Bindings.onClick(closeButton!!, stateOnCloseClicked)

            setReviewCategory(reviewCategories, tripAdvisorReviewCategories)
            Bindings.visibility(reviewCategories, tripAdvisorReviewCategories)

            this.tripAdvisorLayout!!.setItem(stateTripAdvisorViewItem)
            // Null comments leave the current adapter in place; otherwise each qualifying pass
            // installs a fresh adapter with the new list.
            if (stateTripAdvisorViewItemTripAdvisorComments != null) {
                val adapter: ListAdapter<TripAdvisorCommentItem, DataBindingViewHolder<TripAdvisorCommentItem>> = TripAdvisorCommentsAdapter()
                tripAdvisorView.setAdapter(adapter)
                adapter.submitList(stateTripAdvisorViewItemTripAdvisorComments)
            }
        }
        // Executes the included binding on every pass, whatever bits were set.
        executeBindingsOn(tripAdvisorLayout)
    }

    override fun setLifecycleOwner(LifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(LifecycleOwner)
        // Keeps the included binding on the same lifecycle owner as this one.
        tripAdvisorLayout!!.setLifecycleOwner(LifecycleOwner)
    }
    /* flag mapping
        flag 0 (0x1L): tripAdvisorLayout
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
    companion object {
        // included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init  {
            // The view in slot 2 holds the view_tripadvisor_summary include, whose binding is
            // placed in slot 5.
            sIncludes = ViewDataBinding.IncludedLayouts(10).apply {
                setIncludes(2, arrayOf("view_tripadvisor_summary"), intArrayOf(5),
                        intArrayOf(R.layout.view_tripadvisor_summary))
            }
            // These ids are located by mapBindings without tags and stored in slots 6–9.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.guest_reviews_title, 6)
                put(R.id.reviewsDivider, 7)
                put(R.id.recentGuestReviews, 8)
                put(R.id.tripAdvisorTrademark, 9)
            }
        }
    }
}
