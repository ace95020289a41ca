/*
 * Routes a click from the schedule-change screen to a callback held in its state: the constructor
 * fixes the listener and a source id, and onClick treats the listener as the screen's binding. It
 * reads the current value of the binding's state LiveData and runs the callback the source id
 * selects. Every step is null-checked, so a click that comes before the state, its value or the
 * callback is set does nothing.
 */
package com.eldevan.mountainview.generated.callback;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.eldevan.mountainview.databinding.FragmentScheduleChangeBinding;
import com.eldevan.mountainview.databinding.FragmentScheduleChangeBindingImpl;
import com.eldevan.mountainview.fragments.ScheduleChangeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnClickListener implements View.OnClickListener {
    public final com.eldevan.mountainview.generated.callback.OnClickListener.Listener mListener;
    public final int mSourceId;
    public OnClickListener(com.eldevan.mountainview.generated.callback.OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public final void onClick(View callbackArg_0) {
        // The listener must be a FragmentScheduleChangeBindingImpl; any other Listener makes this
        // cast throw ClassCastException.
        FragmentScheduleChangeBinding binding = (FragmentScheduleChangeBindingImpl) this.mListener;
        // Source 1 opens the itinerary, source 2 dismisses the schedule change.
        if (this.mSourceId == 1) {
            LiveData<ScheduleChangeState> state = binding.mState;
            if (state != null) {
                // getValue gives only the latest posted state, so the click acts on whatever
                // callback is current when it happens.
                ScheduleChangeState value = state.getValue();
                if (value != null) {
                    Function0<Unit> viewItinerary = value.getViewItinerary();
                    if (viewItinerary != null) {
                        viewItinerary.invoke();
                    }
                }
            }
        } else if (this.mSourceId == 2) {
            LiveData<ScheduleChangeState> state = binding.mState;
            if (state != null) {
                ScheduleChangeState value = state.getValue();
                if (value != null) {
                    Function0<Unit> dismiss = value.getDismiss();
                    if (dismiss != null) {
                        dismiss.invoke();
                    }
                }
            }
        }
    }

    public interface Listener {
    }
}
