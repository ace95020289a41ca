/*
 * Feeds a LodgingRecommendationGroup's recommendations to a RecyclerView through a
 * LodgingRecommendationsListAdapter. setItem stores the group, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, creates the adapter once, then submits each group's
 * list to it.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.launch.singlePageLaunch.list.LodgingRecommendationsListAdapter;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public final class ItemSinglePageLodgingRecommendationsGroupBindingImpl extends ItemSinglePageLodgingRecommendationsGroupBinding {

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemSinglePageLodgingRecommendationsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSinglePageLodgingRecommendationsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recommendationsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 56 is the id of the item variable.
        if (56 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and later
            // skipped by executeBindings.
            setItem((SinglePageItem.LodgingRecommendationGroup) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SinglePageItem.LodgingRecommendationGroup item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinglePageItem.LodgingRecommendationGroup item = mItem;
        // A null item does nothing, so the list keeps showing whatever was submitted last;
        // clearing the item does not empty it.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // The list's adapter is made on the first bind, with the row's lifecycle owner, and
            // diffs each later group's recommendations against the ones it shows.
            if (!(recommendationsList.getAdapter() instanceof LodgingRecommendationsListAdapter)) {
                // The lifecycle owner is read only here, once. It is null if none was set before
                // the first bind, and a later setLifecycleOwner does not reach the existing
                // adapter. An adapter of any other type already on the list is replaced.
                recommendationsList.setAdapter(new LodgingRecommendationsListAdapter(getLifecycleOwner()));
            }
            ((LodgingRecommendationsListAdapter) recommendationsList.getAdapter()).submitList(item.getRecommendations());
        }
    }
}
