/*
 * Binds an inflated layout, whose root is a LinearLayout holding two more views found by id, to a
 * binding object that has no variables or expressions. The two-argument constructor maps three
 * slots, passes no views to the superclass, clears the root's tag, tags the root with this binding
 * and schedules a first bind. After that, executeBindings only resets the dirty flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eldevan.mountainview.lodging.R;

public final class ViewPriceBindingImpl extends ViewPriceBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids take slots 1 and 2, after the root in slot 0.
        sViewsWithIds.put(R.id.price, 1);
        sViewsWithIds.put(R.id.discount, 2);
    }

    public ViewPriceBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ViewPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields; the views in slots 1 and 2 are not handed on.
        this(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
