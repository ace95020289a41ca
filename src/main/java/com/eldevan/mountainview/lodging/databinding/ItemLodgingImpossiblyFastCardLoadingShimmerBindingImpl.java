/*
 * Binds the card loading-shimmer layout, which has no data variables, so binding work reduces to
 * setting and clearing a dirty flag. The static table maps twelve view ids to slots in the array
 * that mapBindings fills. The private constructor reads that array and tags the root, and the
 * overrides coordinate through mDirtyFlags under the instance lock.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.shimmer.ShimmerLayout;

public final class ItemLodgingImpossiblyFastCardLoadingShimmerBindingImpl extends ItemLodgingImpossiblyFastCardLoadingShimmerBinding {
    /**
     * Pending-rebind bits, read and written only inside synchronized blocks; nonzero means
     * executeBindings has not run since the last invalidation.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    public ItemLodgingImpossiblyFastCardLoadingShimmerBindingImpl(DataBindingComponent component, @NonNull View root) {
        // Asks mapBindings for 13 slots: slot 0 holds the root and slots 1 to 12 hold the views
        // listed in sViewsWithIds, with no included layouts.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lodging_list_item, 1);
        sparseIntArray.put(R.id.lodgingGallery, 2);
        sparseIntArray.put(R.id.gallery_barrier, 3);
        sparseIntArray.put(R.id.hotelName, 4);
        sparseIntArray.put(R.id.ratinglayout, 5);
        sparseIntArray.put(R.id.starRatingIcon, 6);
        sparseIntArray.put(R.id.highlights, 7);
        sparseIntArray.put(R.id.barrier, 8);
        sparseIntArray.put(R.id.discount, 9);
        sparseIntArray.put(R.id.priceView, 10);
        sparseIntArray.put(R.id.priceOverall, 11);
        sparseIntArray.put(R.id.taxes_and_fees_incl, 12);
    }

    private ItemLodgingImpossiblyFastCardLoadingShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Each slot is cast to its expected view class, so a view of a different class at that id
        // fails here with ClassCastException.
        Barrier barrier = (Barrier) bindings[8];
        ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[9];
        Barrier barrier2 = (Barrier) bindings[3];
        ShimmerLayout shimmerLayout2 = (ShimmerLayout) bindings[7];
        ShimmerLayout shimmerLayout3 = (ShimmerLayout) bindings[4];
        ShimmerLayout shimmerLayout4 = (ShimmerLayout) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ShimmerLayout shimmerLayout5 = (ShimmerLayout) bindings[11];
        ShimmerLayout shimmerLayout6 = (ShimmerLayout) bindings[10];
        ShimmerLayout shimmerLayout7 = (ShimmerLayout) bindings[5];
        ShimmerLayout shimmerLayout8 = (ShimmerLayout) bindings[6];
        ShimmerLayout shimmerLayout9 = (ShimmerLayout) bindings[12];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing, so setting a variable never
        // fails here.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Executing only clears the flag, so hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
