/*
 * Declares a passenger list row's binding. It exposes the icon, name, gender and birthday views
 * and keeps a nullable passenger and time formatter, whose setters are left to implementations.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.exchange.review.ReviewPassenger;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ListItemExchangePassengerBinding extends ViewDataBinding {
    @NonNull
    public final TextView passengerBirthday;
    @NonNull
    public final TextView passengerGender;
    @NonNull
    public final ImageView passengerIcon;
    @NonNull
    public final TextView passengerName;
    @Nullable
    public ReviewPassenger mPassenger;
    @Nullable
    public TimeFormatter mTimeFormatter;

    /**
     * Takes the root view first and the binding component last, the reverse of the other bindings,
     * but still passes them to super in the usual order with zero observable fields.
     */
    public ListItemExchangePassengerBinding(View view, ImageView passengerIcon, TextView passengerBirthday, TextView passengerGender, TextView passengerName, Object obj) {
        super(obj, view, 0);
        this.passengerBirthday = passengerBirthday;
        this.passengerGender = passengerGender;
        this.passengerIcon = passengerIcon;
        this.passengerName = passengerName;
    }

    public abstract void setPassenger(@Nullable ReviewPassenger reviewPassenger);

    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
}
