/*
 * Binds a cancellation-policy view state to two text views in a dialog layout. setState stores the
 * state, sets bit 1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the instance lock. If either bit is set, it
 * reads the title and subtitle from the state and writes them through Bindings.safeText. No
 * observable fields are tracked, so a refresh comes only from a new setState or invalidateAll
 * call.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ViewCancellationPolicyDialogBindingImpl extends ViewCancellationPolicyDialogBinding {

    /**
     * Bit 1 marks a new state and bit 2 a full invalidation; the starting -1 is replaced when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    
    public ViewCancellationPolicyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills three slots: 0 is the LinearLayout, 1 the title view and 2 the
        // subtitle view, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewCancellationPolicyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                    , (android.widget.TextView) bindings[2]
                        , (android.widget.TextView) bindings[1]
                        );
        this.cancellationSubtitle.setTag(null);
        this.cancellationTitle.setTag(null);
        final LinearLayout layout0 = (LinearLayout) bindings[0];
        layout0.setTag(null);
        // Registers this binding on the root after the mapped views have had their tags reset to
        // null.
        setRootTag(root);
        // Sets the invalidation bit so the first executeBindings fills both texts even when no
        // state has been set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 109 is the only id this binding accepts; any other id leaves the binding unchanged and
        // returns false.
        if (109 == variableId) {
            // The cast throws ClassCastException if the value is not a
            // CancellationPolicyViewState.
            setState((com.eldevan.mountainview.lodging.payment.purchase.CancellationPolicyViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(com.eldevan.mountainview.lodging.payment.purchase.CancellationPolicyViewState state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setState that lands after
            // this point sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.payment.purchase.CancellationPolicyViewState state = mState;
        com.eldevan.databinding.TextState stateTitle = null;
        com.eldevan.databinding.TextState stateSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, both texts stay null and are still passed to safeText below.
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.subtitle
                    stateSubtitle = state.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.cancellationSubtitle, stateSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.cancellationTitle, stateTitle);
        }
    }
}
