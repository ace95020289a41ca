/*
 * Handles a view click by running the submit action of the current State. The State is held in the
 * listener's mState LiveData. A null LiveData, a null current value or a null submit function each
 * turn the click into a no-op. The declared _internalCallbackOnClick is not called by onClick.
 */
package com.eldevan.air.views.generated.callback;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.eldevan.air.views.databinding.FragmentGenericInfoBindingImpl;
import com.eldevan.air.views.generic_info.State;

import kotlin.Unit;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;

    public OnClickListener(Listener listener) {
        this.mListener = listener;
    }

    @java.lang.Override
    public void onClick(View callbackArg_0) {
        // mState is read on every click, so the LiveData currently assigned to the binding is the
        // one consulted.
        LiveData<State> stateGetValue = ((FragmentGenericInfoBindingImpl) mListener).mState;
        kotlin.jvm.functions.Function0<Unit> stateGetValueSubmit = null;
        State stateGetValue1 = null;

        if (stateGetValue != null) {
            // The value returned is the latest one posted to the LiveData, or null if no value has
            // been set yet.
            stateGetValue1 = stateGetValue.getValue();


            if (stateGetValue1 != null) {

                stateGetValueSubmit = stateGetValue1.getSubmit();
            }
        }
        if (stateGetValueSubmit != null) {
            stateGetValueSubmit.invoke();
        }
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
