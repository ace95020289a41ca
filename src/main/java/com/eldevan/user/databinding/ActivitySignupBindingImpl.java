/*
 * Binds the sign-up State held in a LiveData to four views: title, header, submit button and
 * existing-user link. setState and changes of the observed LiveData set bit 0x1 of mDirtyFlags,
 * invalidateAll sets bit 0x2, and each request leads to executeBindings, which takes and clears
 * the flags under the lock and rewrites every bound view from the current value. There is no
 * per-view tracking, so any change refreshes the whole screen.
 */
package com.eldevan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.databinding.Bindings;
import com.eldevan.user.BR;
import com.eldevan.user.R;
import com.eldevan.user.registration.onestep.State;

/**
 * Shows the sign-up State: the copy's title, header and submit text, the submit button (enabled
 * only while the form can be sent) and the existing-user link.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding {

    /**
     * Views reached by id rather than by expression: indexes 5 and 6 of the bindings array, handed
     * to the base class as registrationForm and termsOfService.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registrationForm, 5);
        sViewsWithIds.put(R.id.termsOfService, 6);
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with all bits set, so the object is dirty until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound views at 1 to 4 and the two id views at 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping a pending 0x1; that loses nothing, since
            // executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the state id (106) is accepted; item (56) and any other id return false.
        if (BR.state == variableId) {
            setState((LiveData<State>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable LiveData<State> state) {
        // Slot 0 is the only observed field; this moves observation from the old LiveData to the
        // new one, and null stops observing.
        updateLiveDataRegistration(0, state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new LiveData first, then the views are scheduled to rebind.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of slot 0 counts; returning true asks the base class to
        // rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a change arriving while views are written
            // sets fresh bits and brings another pass.
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits; with neither set there is nothing to redo.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // An unset LiveData or one without a value gives a null state, and then every text is set
        // to null, the button is disabled and both click handlers are null.
        State state = mState != null ? mState.getValue() : null;
        State.Copy copy = state != null ? state.getCopy() : null;
        Bindings.safeText(this.mboundView1, copy != null ? copy.getTitle() : null);
        Bindings.safeText(this.mboundView2, copy != null ? copy.getHeader() : null);
        Bindings.safeText(this.mboundView3, copy != null ? copy.getSubmitCta() : null);
        // The button is enabled exactly when submit is non-null; e.g. a State whose getSubmit is
        // null shows a disabled button with no handler.
        this.mboundView3.setEnabled(state != null && state.getSubmit() != null);
        Bindings.onClick(this.mboundView3, state != null ? state.getSubmit() : null);
        Bindings.onClick(this.mboundView4, state != null ? state.getExistingUserCta() : null);
    }
}
