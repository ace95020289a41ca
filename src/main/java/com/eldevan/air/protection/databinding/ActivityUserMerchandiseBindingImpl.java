/*
 * Binds a layout with no variables and no observed data. The constructor maps four view slots,
 * clears their marker tags, ties the binding to the root and marks it dirty. executeBindings only
 * clears the dirty flags, because there is nothing to write into the views. The only state is the
 * mDirtyFlags word, read and written under this object's lock.
 */
package com.eldevan.air.protection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.protection.R;

public final class ActivityUserMerchandiseBindingImpl extends ActivityUserMerchandiseBinding {
    /**
     * Maps view ids to slots in the mapBindings array. Slot 0 is the root, so these take 1 to 3,
     * and the array needs four entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    public ActivityUserMerchandiseBindingImpl(DataBindingComponent component, @NonNull View view) {
        // An observer count of 0 reserves no LiveData slots, matching the lack of any variables.
        super(component, view, 0);
        Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds);
        ((CoordinatorLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any id as accepted, although this binding has no variable fields and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
