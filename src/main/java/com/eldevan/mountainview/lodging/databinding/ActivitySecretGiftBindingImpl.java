/*
 * Locates the root LinearLayout and the WebView for the secret gift layout and tracks pending work
 * in a dirty-flag word guarded by the instance lock. setState only stores the state and no view
 * reads it, so executeBindings just clears the flags; hasPendingBindings reports true while any
 * flag remains set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ActivitySecretGiftBindingImpl extends ActivitySecretGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is found by its id and placed in slot 1 of the bindings array; slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySecretGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots, matching the root and the WebView read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySecretGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than OR-ing, which marks a full rebind;
                // requestRebind then schedules executeBindings, which clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            // The cast throws ClassCastException if the value passed for BR.state is not a
            // SecretGiftView.State.
            setState((com.eldevan.mountainview.lodging.secretgift.SecretGiftView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.eldevan.mountainview.lodging.secretgift.SecretGiftView.State State) {
        // Does not touch mDirtyFlags or request a rebind, because executeBindings reads nothing
        // from the state.
        this.mState = State;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
