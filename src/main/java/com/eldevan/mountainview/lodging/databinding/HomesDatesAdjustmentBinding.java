/*
 * Base binding that keeps references to six views of one layout and a
 * ColoredHotelsCalendarView.State variable. The views are a ScrollView, a LinearLayout, a
 * FrameLayout, a plain View and two MaterialButtons. Subclasses implement setState to take the
 * state. Because the superclass is given 0 observable fields, no field listeners are registered.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView;

public abstract class HomesDatesAdjustmentBinding extends ViewDataBinding {

    /**
     * Holds the last state given to the binding, for subclasses to read when binding; it may be
     * null.
     */
    public ColoredHotelsCalendarView.State mState;

    @NonNull
    public final ScrollView adjustedDatesContainer;

    @NonNull
    public final LinearLayout adjustedDatesList;

    @NonNull
    public final FrameLayout defaultSearchButton;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton search;

    @NonNull
    public final MaterialButton seeWithoutDates;

    public HomesDatesAdjustmentBinding(Object _bindingComponent, View _root,
            ScrollView adjustedDatesContainer, LinearLayout adjustedDatesList,
            FrameLayout defaultSearchButton, View divider, MaterialButton search,
            MaterialButton seeWithoutDates) {
        super(_bindingComponent, _root, 0);
        this.adjustedDatesContainer = adjustedDatesContainer;
        this.adjustedDatesList = adjustedDatesList;
        this.defaultSearchButton = defaultSearchButton;
        this.divider = divider;
        this.search = search;
        this.seeWithoutDates = seeWithoutDates;
    }

    /**
     * Null is allowed by the parameter annotation, so implementations must handle a missing state.
     */
    public abstract void setState(@Nullable ColoredHotelsCalendarView.State state);

}
