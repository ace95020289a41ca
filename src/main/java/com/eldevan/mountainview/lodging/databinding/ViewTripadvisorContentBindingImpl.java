/*
 * Binds the review content block: comments, a recent-views title, a loading spinner, the
 * more-reviews button and the visibility of the whole block all come from one item. The same item
 * is also handed to the included summary binding. A full refresh, a lifecycle owner and
 * pending-work checks are passed on to that child. executeBindings always runs the child's
 * bindings at the end, even when this block has nothing dirty.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewTripadvisorContentBindingImpl extends ViewTripadvisorContentBinding {

    /**
     * Describes included layouts and plain id-only views so mapBindings can place them in the
     * seven-slot array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view at index 0 includes the summary layout, and its binding is placed in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_tripadvisor_summary"},
            new int[] {5},
            new int[] {com.eldevan.mountainview.lodging.R.layout.view_tripadvisor_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator takes slot 6 only so mapBindings can find it; no field keeps it.
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.tripAdvisorSeparator, 6);
    }
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    /**
     * Bit 0x1 means the included summary reported a change, 0x2 means a new item and 0x4 means a
     * full refresh.
     */
    public long mDirtyFlags;

    public ViewTripadvisorContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewTripadvisorContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order: slot 3 is the comments column, 4 the button, 0 the root layout and 5 the
        // summary binding.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.eldevan.mountainview.lodging.databinding.ViewTripadvisorSummaryBinding) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.commentsSection.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.moreReviewsButton.setTag(null);
        this.tripAdvisorContentLayout.setTag(null);
        // Registers the summary as a child binding so it follows this binding's rebinds.
        setContainedBinding(this.tripAdvisorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets only the full-refresh bit, which replaces the all-ones value from the
                // constructor.
                mDirtyFlags = 0x4L;
        }
        // The child is refreshed too, so one invalidateAll redraws both layouts.
        tripAdvisorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the summary counts as pending here, even when this binding's own bits
        // are clear.
        if (tripAdvisorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 56 is passed to setItem, so the dirty bit and rebind request are handled there.
        if (56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The summary gets the same lifecycle owner as this binding.
        tripAdvisorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included summary binding, the single observed field declared by the
        // base class.
        switch (localFieldId) {
            case 0 :
                return onChangeTripAdvisorLayout((com.eldevan.mountainview.lodging.databinding.ViewTripadvisorSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripAdvisorLayout(com.eldevan.mountainview.lodging.databinding.ViewTripadvisorSummaryBinding TripAdvisorLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child marks this binding dirty. Any other id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem Item = mItem;
        java.util.List<com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem> itemComments = null;
        com.eldevan.databinding.TextState itemRecentViewsTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnViewReviewsClicked = null;
        java.lang.Boolean itemShowLoading = null;

        // Mask 0x6 covers a new item or a full refresh. If only 0x1 is set (0x1 & 0x6 = 0), none
        // of this block's views change.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Item != null) {
                    // read Item.comments
                    itemComments = Item.comments;
                    // read Item.onViewReviewsClicked
                    itemOnViewReviewsClicked = Item.onViewReviewsClicked;
                    // read Item.recentViewsTitle
                    itemRecentViewsTitle = Item.recentViewsTitle;
                    // read Item.showLoading
                    itemShowLoading = Item.showLoading;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the comments list read from the item, or null when there is no item.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setTripAdvisorComments(this.commentsSection, itemComments, false);
            com.eldevan.databinding.Bindings.safeText(this.mboundView1, itemRecentViewsTitle);
            com.eldevan.databinding.Bindings.visibility(this.mboundView2, itemShowLoading);
            com.eldevan.databinding.Bindings.onClick(this.moreReviewsButton, itemOnViewReviewsClicked);
            // The item object itself, not a flag, is passed to visibility for the whole block.
            com.eldevan.databinding.Bindings.visibility(this.tripAdvisorContentLayout, Item);
            // Passes the same item down, which sets the child's own item bit and requests a
            // rebind.
            this.tripAdvisorLayout.setItem(Item);
        }
        // Runs outside the mask check, so the summary applies its pending changes on every pass.
        executeBindingsOn(tripAdvisorLayout);
    }
}
