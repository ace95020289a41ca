/*
 * A shared callback class whose behavior depends on its constructor arguments. As an Action1,
 * classId 0 updates a TripCancelActivity from a swipe fraction, and any other classId sets an
 * EditText's input type from a Country. As a CriticalSection, execute runs cleanUp on target.
 * target must match the cast of whichever path is used.
 */
package com.eldevan.mountainview.activities.selfserve;

import android.animation.ArgbEvaluator;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.eldevan.mountainview.booking.paymentmethods.PostalCodeTextWatcher;
import com.eldevan.remote_ui.R;
import com.eldevan.utils.Country;

import java.util.regex.Pattern;

import rx.functions.Action1;

/**
 * One class serves several callbacks. classId selects the Action1 branch, while execute() always
 * treats target as an EventStore, whatever classId is.
 */
public final class TripCancelActivityCallbacks implements SynchronizationGuard.CriticalSection, Action1 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object target;

    public TripCancelActivityCallbacks(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // rx.functions.Action1
    public final void call(Object value) {
        switch (this.classId) {
            case 0:
                TripCancelActivity tripCancelActivity = (TripCancelActivity) target;
                float swipedPortion = (Float) value;
                // The same fraction drives both the preview's alpha and the status-bar blend
                // below, so the two fade together.
                tripCancelActivity.runningBunnyPreview.setAlpha(swipedPortion);
                tripCancelActivity.runningBunnyPreview.setVisibility(View.VISIBLE);
                // Android ignores setStatusBarColor while FLAG_TRANSLUCENT_STATUS is set, so the
                // flag is cleared first.
                tripCancelActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // ArgbEvaluator blends each channel from defaultStatusBarColor toward
                // semi_transparent_coral. A fraction of 0 gives the default color, 1 gives coral,
                // and 0.5 gives the midpoint of each channel.
                tripCancelActivity.getWindow().setStatusBarColor(((Integer) new ArgbEvaluator().evaluate(swipedPortion, tripCancelActivity.defaultStatusBarColor, Integer.valueOf(ContextCompat.getColor(tripCancelActivity, R.color.semi_transparent_coral)))).intValue());
                return;
            default:
                EditText editText = (EditText) target;
                Country country = (Country) value;
                Pattern pattern = PostalCodeTextWatcher.canadaPostalCode;
                // US gets a numeric keyboard, and every other country gets text input with
                // capitals forced and suggestions turned off.
                editText.setInputType(country.isUS() ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }
}
