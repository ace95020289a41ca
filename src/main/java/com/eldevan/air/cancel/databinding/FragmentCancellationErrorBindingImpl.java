/*
 * Binds the cancellation error screen: it observes the state LiveData and wires the two
 * call-to-action buttons to click wrappers created once in the constructor. The listeners are
 * attached only in a full refresh, which the constructor starts through invalidateAll.
 */
package com.eldevan.air.cancel.databinding;

import com.eldevan.air.cancel.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.cancel.error.CancellationErrorViewModelDelegate;
import com.eldevan.air.cancel.generated.callback.OnClickListener;

public final class FragmentCancellationErrorBindingImpl extends FragmentCancellationErrorBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views are found only by id; close is also kept as a field, while the others
        // are not bound.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.illustration, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.message, 6);
    }
    /**
     * 0x1 marks a new or changed state and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public FragmentCancellationErrorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 and 2 the primary and secondary buttons, 3 to 6 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentCancellationErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[3]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            );
        this.ctaPrimary.setTag(null);
        this.ctaSecondary.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Each wrapper gets this binding and its own id, 1 for the primary button and 2 for the
        // secondary; both are built before invalidateAll so the first bind can attach them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 109 is the only variable this layout accepts; other ids return false.
        if (109 == variableId) {
            setState((LiveData<CancellationErrorViewModelDelegate.CancellationErrorState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(LiveData<CancellationErrorViewModelDelegate.CancellationErrorState> State) {
        // Registers the LiveData in observed slot 0, replacing any earlier one, so its value
        // changes reach onFieldChange.
        updateLiveDataRegistration(0, (LiveData<?>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((LiveData<CancellationErrorViewModelDelegate.CancellationErrorState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(LiveData<CancellationErrorViewModelDelegate.CancellationErrorState> State, int fieldId) {
        // Field id 0 means the whole value changed; only then is the state bit set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so a change during binding queues another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 full-refresh bit attaches the listeners; a state change alone sets 0x1 and
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ctaPrimary.setOnClickListener(mCallback1);
            this.ctaSecondary.setOnClickListener(mCallback2);
        }
    }
}
