/*
 * Backs a loading placeholder row made of a card and eight shimmer views, none of which receives
 * data. The shimmer views are reached only by id through sViewsWithIds. invalidateAll marks the
 * binding dirty, and executeBindings clears the flags without touching any view.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.air.search.R;
import com.eldevan.air.search.flights.list.models.FlightListItem;

public final class ItemFlightListLoadingBindingImpl extends ItemFlightListLoadingBinding {

    public  long mDirtyFlags = -1;

    /**
     * Maps the eight shimmer ids to slots 1 to 8 of a nine-slot array, with slot 0 being the root
     * card.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_tag_1, 1);
        sViewsWithIds.put(R.id.shimmer_tag_2, 2);
        sViewsWithIds.put(R.id.shimmer_title_1, 3);
        sViewsWithIds.put(R.id.shimmer_title_2, 4);
        sViewsWithIds.put(R.id.shimmer_message_1, 5);
        sViewsWithIds.put(R.id.shimmer_message_2, 6);
        sViewsWithIds.put(R.id.shimmer_info_1, 7);
        sViewsWithIds.put(R.id.shimmer_info_2, 8);
    }

    public ItemFlightListLoadingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemFlightListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 56 is the id of the "item" binding variable; the loader item binds nothing
        if (56 == variableId) {
            // The cast throws ClassCastException for a value that is not a loader, while null
            // passes. Nothing is stored and no rebind is requested, so the row looks the same for
            // every loader.
            FlightListItem.Loader loader = (FlightListItem.Loader) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, which is what makes hasPendingBindings return false after a
        // rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
