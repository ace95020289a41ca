/*
 * Holds the connection radio group, which is bound from an itinerary slice and a time formatter
 * supplied through abstract setters.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.missedconnectionrebook.connection.State;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.views.RadioGroup;

public abstract class RebookSliceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup connectionRadioGroup;

  public State.ItinerarySlice mSlice;

  public RebookSliceLayoutBinding(Object _bindingComponent, View _root,
      RadioGroup connectionRadioGroup) {
    // The 0 reserves no observable slots, because the slice is a plain field.
    super(_bindingComponent, _root, 0);
    this.connectionRadioGroup = connectionRadioGroup;
  }

  /**
   * No field for the formatter is declared here, unlike mSlice for the slice.
   */
  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

  public abstract void setSlice(@Nullable State.ItinerarySlice slice);
}
