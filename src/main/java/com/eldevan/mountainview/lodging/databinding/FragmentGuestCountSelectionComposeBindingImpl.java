/*
 * Concrete binding for the Compose layout. It has no variables or observed fields, so its dirty
 * flags only record that a rebind is pending, and executing bindings clears them. Construction
 * maps the root into one slot, casts slot 0 to the ComposeView, tags the root and schedules a
 * rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class FragmentGuestCountSelectionComposeBindingImpl extends FragmentGuestCountSelectionComposeBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so executing only clears the flag that hasPendingBindings
            // reports.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public FragmentGuestCountSelectionComposeBindingImpl(Object bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    public FragmentGuestCountSelectionComposeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for one slot with no include or id tables, so slot 0 must be a
        // ComposeView or the cast in the private constructor throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentGuestCountSelectionComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ComposeView) bindings[0]);
        mDirtyFlags = -1L;
        composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
