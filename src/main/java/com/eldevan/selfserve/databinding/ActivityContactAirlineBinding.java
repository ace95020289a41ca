/*
 * Declares the abstract binding for the contact-airline screen, holding the loaded state and time
 * formatter as public fields whose setters are left abstract for a concrete subclass to implement.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.selfserve.contactairline.State;

public abstract class ActivityContactAirlineBinding extends ViewDataBinding {
    public State.Loaded mState;
    public TimeFormatter mTimeFormatter;

    public abstract void setState(State.Loaded state);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);

    public ActivityContactAirlineBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
