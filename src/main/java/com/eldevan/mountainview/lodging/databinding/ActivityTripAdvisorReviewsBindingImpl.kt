/*
 * Binds a TripAdvisorViewItem to a screen. Its review categories go to a LinearLayout, its
 * comments go to a RecyclerView through a new TripAdvisorCommentsAdapter, and the whole item goes
 * to an included summary binding. Setters and change callbacks only set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits and
 * pushes values to the views. The included binding is invalidated, polled, given the lifecycle
 * owner and executed along with this one.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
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

class ActivityTripAdvisorReviewsBindingImpl : ActivityTripAdvisorReviewsBinding {

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Fills 9 slots under root. Slots 0–4 feed the private constructor; slots 5–8 hold the id-only
     * views from sViewsWithIds and are not read here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 9, sIncludes, sViewsWithIds
    ))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[2] as LinearLayout, bindings[4] as ViewTripadvisorSummaryBinding, bindings[3] as RecyclerView
    ) {
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        reviewCategories.setTag(null)
        // Links the included summary binding to this one as its container.
        setContainedBinding(tripAdvisorLayout)
        tripAdvisorView.setTag(null)
        setRootTag(root)
        // Runs last, so the first scheduled bind sees the tagged views and the linked included
        // binding.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidation
            // bit, which passes the 0x6 test in executeBindings.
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
        // Work pending only in the included binding also counts as pending here.
        return if (tripAdvisorLayout!!.hasPendingBindings()) {
            true
        } else false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only id 56 is accepted. A value of another type fails the cast, and null is stored and
        // bound on the next pass.
        if (56 == variableId) {
            this.mItem = variable as TripAdvisorViewItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(56)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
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
                // Bit 0x1 lies outside the 0x6 mask, so this change only makes executeBindingsOn
                // re-run the included binding.
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Example: flags 0x1 give 0x1 and 0x6 = 0, so only the included binding runs. Flags 0x2 or 0x4
     * pass the test and rebind the categories, the summary item and the comments.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0
        }
        val Item = mItem
        var itemTripAdvisorReviewCategories: List<TripAdvisorCategoryItem>? = null
        var ItemTripAdvisorComments: List<TripAdvisorCommentItem>? = null
        if (dirtyFlags and 0x6L != 0L) {
            if (Item != null) {
                // read item.reviewCategories
                itemTripAdvisorReviewCategories = Item.reviewCategories
                // read item.comments
                ItemTripAdvisorComments = Item.comments
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            setReviewCategory(reviewCategories, itemTripAdvisorReviewCategories)
            Bindings.visibility(reviewCategories, itemTripAdvisorReviewCategories)

            this.tripAdvisorLayout!!.setItem(Item)
            // With null comments the RecyclerView keeps the adapter it already had; otherwise a
            // new adapter replaces it on each qualifying pass.
            if (ItemTripAdvisorComments != null) {
                val adapter: ListAdapter<TripAdvisorCommentItem, DataBindingViewHolder<TripAdvisorCommentItem>> = TripAdvisorCommentsAdapter()
                tripAdvisorView.setAdapter(adapter)
                adapter.submitList(ItemTripAdvisorComments)
            }
        }
        // Runs on every pass, even when the item block above was skipped.
        executeBindingsOn(tripAdvisorLayout)
    }

    override fun setLifecycleOwner(LifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(LifecycleOwner)
        tripAdvisorLayout!!.setLifecycleOwner(LifecycleOwner)
    }
    /* flag mapping
        flag 0 (0x1L): tripAdvisorLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    companion object {
        // included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init  {
            // The view in slot 1 hosts the view_tripadvisor_summary include, whose binding goes
            // into slot 4.
            sIncludes = ViewDataBinding.IncludedLayouts(9).apply {
                setIncludes(1, arrayOf("view_tripadvisor_summary"), intArrayOf(4),
                        intArrayOf(R.layout.view_tripadvisor_summary))
            }
            // These ids are found by mapBindings without tags and placed in slots 5–8.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.toolbar, 5)
                put(R.id.reviewsDivider, 6)
                put(R.id.recentGuestReviews, 7)
                put(R.id.tripAdvisorTrademark, 8)
            }
        }
    }
}
