/*
 * Declares the binding for the colored hotels calendar screen. It keeps five child views as final
 * fields: the root layout, a container for the date-adjusting controls, the date selector and two
 * select-these-dates buttons. It also holds a State in mState, which getState returns as it
 * stands. Writing that state is left to a subclass through the abstract setState, so getState
 * gives null until something assigns the field.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.calendar.DateSelectorView;
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView;

public abstract class ActivityColoredHotelsCalendarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityCalendarRootLayout;

    @NonNull
    public final FrameLayout adjustDatesControlsContainer;

    @NonNull
    public final DateSelectorView dateSelectorView;

    @NonNull
    public final MaterialButton selectTheseDatesButton;

    @NonNull
    public final FrameLayout selectTheseDatesTwoLinesButton;

    public ActivityColoredHotelsCalendarBinding(Object _bindingComponent, View _root,
                                                LinearLayout activityCalendarRootLayout, FrameLayout adjustDatesControlsContainer,
                                                DateSelectorView dateSelectorView, MaterialButton selectTheseDatesButton, FrameLayout selectTheseDatesTwoLinesButton) {
        // The 0 means no observable local fields, so changes made inside a State object are not
        // observed through this binding.
        super(_bindingComponent, _root, 0);
        this.activityCalendarRootLayout = activityCalendarRootLayout;
        this.adjustDatesControlsContainer = adjustDatesControlsContainer;
        this.dateSelectorView = dateSelectorView;
        this.selectTheseDatesButton = selectTheseDatesButton;
        this.selectTheseDatesTwoLinesButton = selectTheseDatesTwoLinesButton;
    }

    /**
     * Takes a nullable value, so callers may clear the state as well as replace it.
     */
    public abstract void setState(@Nullable ColoredHotelsCalendarView.State state);

    @Nullable
    public ColoredHotelsCalendarView.State getState() {
        return mState;
    }

    /**
     * Public and non-final, so code that assigns it directly skips setState and whatever rebind
     * the subclass triggers there.
     */
    public ColoredHotelsCalendarView.State mState;
}
