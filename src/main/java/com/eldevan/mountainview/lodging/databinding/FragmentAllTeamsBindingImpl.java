/*
 * Binding for the ComposeView-only layout. It has no variables, so its flags only record whether
 * invalidateAll ran, and executeBindings just clears them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class FragmentAllTeamsBindingImpl extends FragmentAllTeamsBinding {
    public long mDirtyFlags;

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This constructor takes the view directly and does not call invalidateAll, so mDirtyFlags
     * starts at 0.
     */
    public FragmentAllTeamsBindingImpl(Object bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id without storing the value.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
