/*
 * Declares the flight details dialog's close button and two variables, a time formatter and the
 * loaded fare-carousel state. The concrete subclass copies values from these variables into the
 * dialog's views when they change.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.farecarousel.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class FragmentFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dialogClose;

  /**
   * Formatter used to display times. It is passed on to the included slice layout.
   */
  public TimeFormatter mTimeFormatter;

  /**
   * Only the Loaded form of the state is accepted, so this screen is bound once data exists.
   */
  public State.Loaded mState;

  public FragmentFlightDetailsBinding(Object _bindingComponent, View _root,
      AppCompatImageButton dialogClose) {
    super(_bindingComponent, _root, 0);
    this.dialogClose = dialogClose;
  }

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

  public abstract void setState(@Nullable State.Loaded state);
}
