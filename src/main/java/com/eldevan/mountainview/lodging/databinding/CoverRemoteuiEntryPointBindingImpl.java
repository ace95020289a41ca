package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.UntouchableRecyclerView;

public final class CoverRemoteuiEntryPointBindingImpl extends CoverRemoteuiEntryPointBinding {

    // bit 0 (0x1L): full rebind
    public long mDirtyFlags = -1;

    public CoverRemoteuiEntryPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, (UntouchableRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The root in slot 0 is the remoteUiView field.
        this.remoteUiView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the view the registry has already mapped; the registry then clears its tag and sets
     * the root tag itself.
     */
    public CoverRemoteuiEntryPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            UntouchableRecyclerView remoteUiView) {
        super(bindingComponent, root, remoteUiView);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound from variables.
    }
}
