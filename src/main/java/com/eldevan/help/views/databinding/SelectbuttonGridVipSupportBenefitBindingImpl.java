/*
 * Binding for a layout whose only mapped view is a Space, so it carries no variables and no
 * expressions. Its flags only record whether a rebind is pending: invalidateAll sets bit 1 and
 * executeBindings clears it, and hasPendingBindings reads just that.
 */
package com.eldevan.help.views.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SelectbuttonGridVipSupportBenefitBindingImpl extends SelectbuttonGridVipSupportBenefitBinding {

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // There is nothing to bind; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor calls this, so a rebind is pending as soon as the binding exists.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SelectbuttonGridVipSupportBenefitBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single bound view sits at index 0, the Space root; its lookup tag is cleared before
        // setRootTag attaches this binding to the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((Space) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

}
