/*
 * Binds a LiveData of generic-info State to a screen with a close button, an illustration, a
 * title, a message and a call-to-action button. setState registers the LiveData for observation
 * and marks it dirty, and onFieldChange marks it dirty again whenever the LiveData emits.
 * executeBindings then reads the current value and pushes the title, message, illustration, button
 * text and dismiss action into the views. The dirty bits are shared state guarded by
 * synchronized(this): 0x1 means the state changed, and 0x2 means a full refresh, which is also the
 * only case that attaches the click callback to cta.
 */
package com.eldevan.air.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.eldevan.air.views.generated.callback.OnClickListener;

public final class FragmentGenericInfoBindingImpl extends FragmentGenericInfoBinding implements OnClickListener.Listener {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback1;

    public FragmentGenericInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six bound views into an array indexed 0 to 5, where
        // slot 0 is the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentGenericInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (bindingComponent));
        // The views have already been located, so their binding tags are cleared.
        this.close.setTag(null);
        this.cta.setTag(null);
        this.illustration.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this);
        // Queues the first binding pass with the 0x2 bit, so the views and the cta listener are
        // set even if setState is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than OR-ed, so a full refresh replaces any pending bits,
                // and the 0x3 mask in executeBindings still covers it.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 109 is the id this binding accepts for the state variable, and any other id returns
        // false so the caller knows nothing was set.
        if (109 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.views.generic_info.State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(androidx.lifecycle.LiveData<com.eldevan.air.views.generic_info.State> State) {
        // Slot 0 is the localFieldId that onFieldChange checks, and this registration makes later
        // emissions of this LiveData reach onFieldChange.
        updateLiveDataRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the LiveData from setState, is observed, and returning true tells the base
        // class that a rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        // the observed state changed as a whole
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
        synchronized(this) {
            // Copies and zeroes the bits under the lock, so a change that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.eldevan.air.views.generic_info.State> state = mState;
        com.eldevan.databinding.TextState textStateCtaText = null;
        com.eldevan.air.views.generic_info.State stateValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateDismiss = null;
        com.eldevan.databinding.DrawableState stateIllustration = null;
        com.eldevan.databinding.TextState textStateMessage = null;
        com.eldevan.databinding.TextState textStateTitle = null;

        // For example, after setState the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views
        // are rebound. But 0x1 & 0x2 is zero, so the listener below is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {





                // With no LiveData or no value yet, every local stays null, and the Bindings
                // helpers are still called with those nulls.
                if (state != null) {
                    // read state.getValue()
                    stateValue = state.getValue();
                }


                if (stateValue != null) {
                    // read state.dismiss
                    stateDismiss = stateValue.getDismiss();
                    // read state.ctaText
                    textStateCtaText = stateValue.getCtaText();
                    // read state.illustration
                    stateIllustration = stateValue.getIllustration();
                    // read state.message
                    textStateMessage = stateValue.getMessage();
                    // read state.title
                    textStateTitle = stateValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.onClick(this.close, stateDismiss);
            com.eldevan.databinding.Bindings.safeText(this.cta, textStateCtaText);
            com.eldevan.databinding.Bindings.safeDrawable(this.illustration, stateIllustration);
            com.eldevan.databinding.Bindings.safeText(this.message, textStateMessage);
            com.eldevan.databinding.Bindings.safeText(this.title, textStateTitle);
        }
        // This is true only after invalidateAll, so mCallback1 is attached once instead of on
        // every state change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cta.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        androidx.lifecycle.LiveData<com.eldevan.air.views.generic_info.State> state = mState;
        // state.getValue()
        com.eldevan.air.views.generic_info.State stateValue = null;
        // state.ctaTrigger
        kotlin.jvm.functions.Function0<kotlin.Unit> stateCtaTrigger = null;
        // state.ctaTrigger != null
        boolean stateCtaTriggerJavaLangObjectNull = false;



        // The state is read at click time rather than at bind time, so a click after a new value
        // was posted uses the newest submit action.
        if (state != null) {
            // read state.getValue()
            stateValue = state.getValue();
        }


        if (stateValue != null) {
            // read state.ctaTrigger
            stateCtaTrigger = stateValue.getSubmit();
        }


        // If there is no LiveData, no value or no submit action, the click does nothing.
        stateCtaTriggerJavaLangObjectNull = (stateCtaTrigger) != (null);
        if (stateCtaTriggerJavaLangObjectNull) {

            stateCtaTrigger.invoke();
        }
    }
}
