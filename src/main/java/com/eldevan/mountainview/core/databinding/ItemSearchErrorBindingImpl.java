/*
 * Binding for the search error item with no variables and no expressions, so binding only moves a
 * one-bit dirty flag. The public root-taking constructor chains to the three-argument one, which
 * stores errorView. Mapping, tag clearing and the first rebind request happen after that chained
 * call returns.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public final class ItemSearchErrorBindingImpl extends ItemSearchErrorBinding {

    /**
     * Has no initializer, so it is 0 until the mapping constructor sets -1 and invalidateAll then
     * sets 1.
     */
    public long mDirtyFlags;

    /**
     * Only stores errorView. The mapping, tagging and first bind belong to the other constructor,
     * so a binding built directly here starts with flag 0 and no pending bind.
     */
    public ItemSearchErrorBindingImpl(Object bindingComponent, View root, LinearLayout errorView) {
        super(bindingComponent, root, errorView);
    }

    /**
     * The root is the error view itself, the only mapped view. Every bit is marked dirty, the
     * mapping tag is cleared, and the first bind is scheduled.
     */
    public ItemSearchErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        mDirtyFlags = -1L;
        errorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
