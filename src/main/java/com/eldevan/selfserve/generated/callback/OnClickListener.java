package com.eldevan.selfserve.generated.callback;

import android.view.View;

import com.eldevan.selfserve.databinding.ActivityDenyScheduleChangeBinding;
import com.eldevan.selfserve.denyschedulechange.State;

/**
 * Click handler for the change-dates container: runs the bound state's changeTimes, if a state is
 * bound.
 */
public final class OnClickListener implements View.OnClickListener {
    public final ActivityDenyScheduleChangeBinding mListener;

    public OnClickListener(ActivityDenyScheduleChangeBinding listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View callbackArg_0) {
        State.Loaded state = mListener.mState;
        if (state != null) {
            state.getChangeTimes().invoke();
        }
    }
}
