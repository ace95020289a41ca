/*
 * Routes clicks from views of the cancellation error screen to the actions of the current error
 * state. The binding held as mListener exposes a LiveData of CancellationErrorState, and mSourceId
 * picks whether a click runs that state's call-to-action (id 1) or its dismiss function (id 2).
 * Each lookup is null-checked, so a click that comes before any state is set does nothing.
 */
package com.eldevan.air.cancel.generated.callback;

import androidx.lifecycle.LiveData;

import com.eldevan.air.cancel.databinding.FragmentCancellationErrorBinding;
import com.eldevan.air.cancel.databinding.FragmentCancellationErrorBindingImpl;
import com.eldevan.air.cancel.error.CancellationErrorViewModelDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final OnClickListener.Listener mListener;
    public final int mSourceId;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {

        // localize variables for thread safety
        FragmentCancellationErrorBinding binding = (FragmentCancellationErrorBindingImpl) this.mListener;
        // mListener must be a FragmentCancellationErrorBindingImpl or the cast above throws
        // ClassCastException. Any source id other than 1 or 2 falls through, and the click is
        // ignored.
        int sourceId = this.mSourceId;
        if (sourceId == 1) {
            // call to action of the current error state
            LiveData<CancellationErrorViewModelDelegate.CancellationErrorState> state = binding.mState;
            if (state != null) {
                CancellationErrorViewModelDelegate.CancellationErrorState stateValue = state.getValue();
                if (stateValue != null) {
                    Function0<Unit> ctaAction = stateValue.getCtaAction();
                    if (ctaAction != null) {
                        ctaAction.invoke();
                    }
                }
            }
        } else if (sourceId == 2) {
            // dismiss action of the current error state
            LiveData<CancellationErrorViewModelDelegate.CancellationErrorState> state = binding.mState;
            if (state != null) {
                CancellationErrorViewModelDelegate.CancellationErrorState stateValue = state.getValue();
                if (stateValue != null) {
                    Function0<Unit> dismiss = stateValue.getDismiss();
                    if (dismiss != null) {
                        dismiss.invoke();
                    }
                }
            }
        }
    }
    /**
     * Declares no methods; onClick uses mListener only after casting it to the binding.
     */
    public interface Listener {
    }
}
