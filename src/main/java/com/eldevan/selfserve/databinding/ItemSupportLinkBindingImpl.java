/*
 * Binds a Cta to a single AppCompatTextView by passing both to Bindings.ctaMessage. setCta and
 * invalidateAll mark bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the same lock and calls ctaMessage when either bit is set.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.views.Cta;

public final class ItemSupportLinkBindingImpl extends ItemSupportLinkBinding {

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final @NonNull AppCompatTextView mboundView0;

    public ItemSupportLinkBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false, and a non-Cta value throws
        // ClassCastException in the cast.
        if (22 == variableId) {

            setCta((Cta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCta(@Nullable Cta Cta) {

        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setCta is replaced, yet the 0x3
                // mask in executeBindings still fires.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Cta cta = mCta;

        // Either bit triggers the call; for example, flags 0x2 right after construction bind with
        // mCta still null.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.ctaMessage(this.mboundView0, cta);
        }
    }
}
