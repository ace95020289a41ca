/*
 * Binds one flight cell: the airline icon and the times, duration and stops text views, together
 * with the bookable flight and time formatter they are filled from. An instance comes either from
 * inflating the rebook_flight_cell_layout resource or from binding a view already inflated from
 * it. The short overloads pass the default binding component on to the longer ones.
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

import com.eldevan.air.missedconnectionrebook.flightlist.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class RebookFlightCellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flightAirlineIcon;

  @NonNull
  public final TextView flightAirlineTimes;

  @NonNull
  public final TextView flightDuration;

  @NonNull
  public final TextView flightStops;

  public State.BookableFlight mItem;

  public TimeFormatter mTimeFormatter;

  /**
   * Unlike the sibling bindings, this constructor takes the root view first and the binding
   * component last, and call sites must keep that order.
   */
  public RebookFlightCellLayoutBinding(View _root, ImageView flightAirlineIcon,
      TextView flightAirlineTimes, TextView flightDuration, TextView flightStops,
      Object _bindingComponent) {
    // The 0 reserves no observable slots, because the flight and the formatter are plain fields,
    // not LiveData.
    super(_bindingComponent, _root, 0);
    this.flightAirlineIcon = flightAirlineIcon;
    this.flightAirlineTimes = flightAirlineTimes;
    this.flightDuration = flightDuration;
    this.flightStops = flightStops;
  }

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

  @NonNull
  public static RebookFlightCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RebookFlightCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<RebookFlightCellLayoutBinding>inflateInternal(inflater, R.layout.rebook_flight_cell_layout, root, attachToRoot, component);
  }

  public static RebookFlightCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebookFlightCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RebookFlightCellLayoutBinding)bind(component, view, R.layout.rebook_flight_cell_layout);
  }
}
