/*
 * Binds the loading dialog's progress indicator from two variables: setState and setVisible each
 * store their value, set their own bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes and clears the bits in one locked step and recomputes the indicator's
 * visibility from both stored values, so either setter or invalidateAll leads to the same single
 * calculation.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingView;

public final class DialogPostSelectRoomBindingImpl extends DialogPostSelectRoomBinding {

    // bit 0 (0x1L): state, bit 1 (0x2L): visible, bit 2 (0x4L): full rebind
    public long mDirtyFlags = -1;

    public DialogPostSelectRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: slot 0 is the FrameLayout root and slot 1 becomes loadingIndicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogPostSelectRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // Sets only bit 2, so the first pass runs with both variables still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // A State id with a value of another type falls through and returns false instead of
        // throwing, while a non-Boolean under 101 throws ClassCastException at the cast.
        boolean variableSet = true;
        // The post-select-room dialog sets the whole state; the price quote dialog sets only its
        // visible flag, under id 101.
        if (BR.state == variableId && (variable == null || variable instanceof PostSelectRoomLoadingView.State)) {
            setState((PostSelectRoomLoadingView.State) variable);
        }
        else if (101 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(@Nullable PostSelectRoomLoadingView.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public final void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the raw id 101, the same one setVariable matches for this flag.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing in one locked step means a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostSelectRoomLoadingView.State state = mState;
        Boolean visible = mVisible;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only one of the two is set by any one dialog; with neither, the indicator shows.
            boolean showIndicator = visible != null ? visible : (state == null || state.getVisible());
            // Example: visible false with a state whose getVisible() is true gives false, because
            // a non-null visible is used first.
            Bindings.visibility(this.loadingIndicator, showIndicator);
        }
    }
}
