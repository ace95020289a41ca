/*
 * Attaches a PaymentMethodsAdapter to the root RecyclerView. setAdapter, called directly or
 * through setVariable with id 2, stores the adapter and sets bit 0x1, while invalidateAll sets
 * 0x2. When either bit is set, executeBindings passes the adapter to Bindings.adapter along with
 * two fixed Boolean flags.
 */
package com.eldevan.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.payment.methods.PaymentMethodsAdapter;

public final class ViewPaymentMethodsBindingImpl extends ViewPaymentMethodsBinding  {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ViewPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root RecyclerView itself, found without include or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((com.eldevan.payment.methods.PaymentMethodsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAdapter(@Nullable PaymentMethodsAdapter Adapter) {
        // A null adapter is stored as is and handed to Bindings.adapter on the next pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.payment.methods.PaymentMethodsAdapter adapter = mAdapter;

        // 0x3 is the adapter bit 0x1 plus the refresh bit 0x2. For example, calling setAdapter
        // twice before a pass leaves the bits at 0x1, so only the last adapter is bound, once.
        if ((dirtyFlags & 0x3L) != 0) {
                // The two flags are always TRUE then FALSE, whatever adapter is passed.
                com.eldevan.databinding.Bindings.adapter(this.mboundView0, adapter, java.lang.Boolean.TRUE, java.lang.Boolean.FALSE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
