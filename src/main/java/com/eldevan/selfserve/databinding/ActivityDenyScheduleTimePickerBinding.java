/*
 * Declares the abstract binding for the deny-schedule time-picker screen. It exposes the departing
 * and arriving date and time rows, their picker containers, the hour, minute and AM/PM number
 * pickers, a free-text input, an apply button and a title. Two bindable variables, the screen
 * state and a time formatter, sit in public fields; their setters are abstract and the getters
 * simply return the fields.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.selfserve.denyschedulechange.timepicker.State;

public abstract class ActivityDenyScheduleTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final EditText additionalInfoInput;
    @NonNull
    public final NumberPicker amPmPicker;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final TextView arrivingDate;
    @NonNull
    public final LinearLayout arrivingPicker;
    @NonNull
    public final TextView arrivingTime;
    @NonNull
    public final TextView departingDate;
    @NonNull
    public final LinearLayout departingPicker;
    @NonNull
    public final TextView departingTime;
    @NonNull
    public final NumberPicker hourPicker;
    /**
     * Bindable time formatter, null until assigned and read back by getFormatter.
     */
    public TimeFormatter mFormatter;
    /**
     * Bindable picker state, null until assigned and read back by getState.
     */
    public State mState;
    @NonNull
    public final NumberPicker minutePicker;
    @NonNull
    public final FrameLayout picker;
    @NonNull
    public final TextView title;

    public abstract void setFormatter(TimeFormatter timeFormatter);

    public abstract void setState(State state);

    public TimeFormatter getFormatter() {
        return mFormatter;
    }

    public State getState() {
        return mState;
    }

    /**
     * Stores each view in its final field in parameter order. The zero passed to super means no
     * observable local fields are tracked for change callbacks.
     */
    public ActivityDenyScheduleTimePickerBinding(Object obj, View view, EditText additionalInfoInput, NumberPicker amPmPicker, MaterialButton applyButton, TextView arrivingDate, LinearLayout arrivingPicker, TextView arrivingTime, TextView departingDate, LinearLayout departingPicker, TextView departingTime, NumberPicker hourPicker, NumberPicker minutePicker, FrameLayout picker, TextView title) {
        super(obj, view, 0);
        this.additionalInfoInput = additionalInfoInput;
        this.amPmPicker = amPmPicker;
        this.applyButton = applyButton;
        this.arrivingDate = arrivingDate;
        this.arrivingPicker = arrivingPicker;
        this.arrivingTime = arrivingTime;
        this.departingDate = departingDate;
        this.departingPicker = departingPicker;
        this.departingTime = departingTime;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.picker = picker;
        this.title = title;
    }
}
