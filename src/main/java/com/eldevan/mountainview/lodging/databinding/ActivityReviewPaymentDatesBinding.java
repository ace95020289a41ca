/*
 * Declares a binding with one TextView, checkInSubtitle, and two variables, a TimeFormatter and a
 * DateHeader. Both are public fields that stay null until a subclass's setters run.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.lodging.payment.viewmodel.DateHeader;

public abstract class ActivityReviewPaymentDatesBinding extends ViewDataBinding {

  @NonNull
  public final TextView checkInSubtitle;

  /**
   * The two variables are set independently, so either may still be null when a bind runs.
   */
  public TimeFormatter mTimeFormatter;

  public DateHeader mState;

  public ActivityReviewPaymentDatesBinding(Object _bindingComponent, View _root,
      TextView checkInSubtitle) {
    super(_bindingComponent, _root, 0);
    this.checkInSubtitle = checkInSubtitle;
  }

  public abstract void setTimeFormatter(TimeFormatter timeFormatter);

  public abstract void setState(DateHeader state);
}
