/*
 * Binds the refund fragment's layout, which has no variables, so the class only tracks whether a
 * first pass is still due: the constructor maps the root, invalidateAll marks it dirty, and
 * executeBindings clears the flag without touching any view.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The refund fragment's layout binds no variables; only the root is mapped.
 */
public final class FragmentPriceFreezeRefundBindingImpl extends FragmentPriceFreezeRefundBinding {
    public long mDirtyFlags;

    public FragmentPriceFreezeRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentPriceFreezeRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll just below narrows this to the single
        // full-rebind bit 1.
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids, so every id is refused and the caller learns it was not
        // taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
