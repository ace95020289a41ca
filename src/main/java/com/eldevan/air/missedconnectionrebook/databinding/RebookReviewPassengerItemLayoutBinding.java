/*
 * Binds one passenger row in the review list: the icon, name, gender and birthday views, plus the
 * rebooked passenger and time formatter used to fill them. An instance comes from inflating the
 * rebook_review_passenger_item_layout resource or from binding a view already inflated from it.
 * The short overloads pass the default binding component on to the longer ones.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eldevan.air.missedconnectionrebook.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.missedconnectionrebook.book.review.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class RebookReviewPassengerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView passengerBirthday;

  @NonNull
  public final TextView passengerGender;

  @NonNull
  public final ImageView passengerIcon;

  @NonNull
  public final TextView passengerName;

  public TimeFormatter mTimeFormatter;

  public State.RebookedPassenger mItem;

  /**
   * The parameter order differs from the field order: the icon comes before the three text views,
   * and the root and component sit at the two ends.
   */
  public RebookReviewPassengerItemLayoutBinding(View _root, ImageView passengerIcon,
      TextView passengerBirthday, TextView passengerGender, TextView passengerName,
      Object _bindingComponent) {
    // The 0 reserves no observable slots, since the passenger and the formatter are held as plain
    // fields.
    super(_bindingComponent, _root, 0);
    this.passengerBirthday = passengerBirthday;
    this.passengerGender = passengerGender;
    this.passengerIcon = passengerIcon;
    this.passengerName = passengerName;
  }

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

  @NonNull
  public static RebookReviewPassengerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RebookReviewPassengerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RebookReviewPassengerItemLayoutBinding>inflateInternal(inflater, R.layout.rebook_review_passenger_item_layout, root, attachToRoot, component);
  }

  public static RebookReviewPassengerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebookReviewPassengerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id so the base binding is created for the right layout, then
    // narrows the result to this type.
    return (RebookReviewPassengerItemLayoutBinding)bind(component, view, R.layout.rebook_review_passenger_item_layout);
  }
}
