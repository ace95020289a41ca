/*
 * Declares the abstract binding for the flexible-dates self-serve entry screen: a toolbar, a
 * change-flight button, the coordinator container and an included trip-summary binding, plus two
 * bindable variables.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.selfserve.flexdates.State;

public abstract class ActivityFlexdatesSelfserveEntryBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton changeMyFlightButton;
    @NonNull
    public final CoordinatorLayout container;
    /**
     * Held as LiveData rather than a plain value, so the concrete binding can observe it and
     * rebind when its value changes.
     */
    public LiveData<State> mState;
    public TimeFormatter mTimeFormatter;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CellTripSummaryBinding tripSummary;

    public abstract void setState(LiveData<State> liveData);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);

    public ActivityFlexdatesSelfserveEntryBinding(Object obj, View view, MaterialButton changeMyFlightButton, CoordinatorLayout container, MaterialToolbar toolbar, CellTripSummaryBinding tripSummary) {
        // Reserves two observed local fields; the implementation registers the state LiveData in
        // slot 0.
        super(obj, view, 2);
        this.changeMyFlightButton = changeMyFlightButton;
        this.container = container;
        this.toolbar = toolbar;
        this.tripSummary = tripSummary;
    }
}
