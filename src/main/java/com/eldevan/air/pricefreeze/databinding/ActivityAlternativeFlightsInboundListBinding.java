/*
 * Declares the view handles for a screen built around a RecyclerView, with a header, start and end
 * subtitles and a MaterialToolbar. It also declares two bindable inputs: a LiveData of flightlist
 * State.Loaded and a TimeFormatter. The view fields are assigned once in the constructor, and a
 * subclass supplies the setters.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ActivityAlternativeFlightsInboundListBinding extends ViewDataBinding {
  public LiveData<State.Loaded> mState;

  public TimeFormatter mTimeFormatter;

  @NonNull
  public final TextView endSubtitle;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView similarFlightsList;

  @NonNull
  public final TextView startSubtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityAlternativeFlightsInboundListBinding(Object _bindingComponent, View _root,
      TextView endSubtitle, TextView header, RecyclerView similarFlightsList,
      TextView startSubtitle, MaterialToolbar toolbar) {
    // The 1 reserves a single observable field slot, sized for the one LiveData input.
    super(_bindingComponent, _root, 1);
    this.endSubtitle = endSubtitle;
    this.header = header;
    this.similarFlightsList = similarFlightsList;
    this.startSubtitle = startSubtitle;
    this.toolbar = toolbar;
  }

  public abstract void setState(@Nullable LiveData<State.Loaded> state);

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
}
