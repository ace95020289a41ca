/*
 * Base of a data-binding class for a stay's date line. It holds one subtitle view and two inputs,
 * a DateHeaderChargebacks state and a TimeFormatter, each set through its own abstract setter and
 * read together when the label is built.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.lodging.payment.viewmodel.DateHeaderChargebacks;

public abstract class ActivityReviewPaymentSelectedDatesBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkInSubtitle;
    public DateHeaderChargebacks mState;
    public TimeFormatter mTimeFormatter;

    public ActivityReviewPaymentSelectedDatesBinding(Object bindingComponent, View root, TextView checkInSubtitle) {
        super(bindingComponent, root, 0);
        this.checkInSubtitle = checkInSubtitle;
    }

    public abstract void setState(DateHeaderChargebacks dateHeaderChargebacks);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);
}
