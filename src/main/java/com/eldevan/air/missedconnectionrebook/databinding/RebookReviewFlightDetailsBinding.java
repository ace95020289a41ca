/*
 * Holds the review-details screen's toolbar and outbound card. These are bound from a time
 * formatter and a LiveData of the details state, which subclasses receive through the two setters.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.air.missedconnectionrebook.book.review.details.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class RebookReviewFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView outboundCard;

  @NonNull
  public final MaterialToolbar toolbar;

  public TimeFormatter mTimeFormatter;

  public LiveData<State> mState;

  public RebookReviewFlightDetailsBinding(Object _bindingComponent, View _root,
      CardView outboundCard, MaterialToolbar toolbar) {
    // One slot is reserved in the base binding for an observed object, and mState is the only
    // LiveData input held here.
    super(_bindingComponent, _root, 1);
    this.outboundCard = outboundCard;
    this.toolbar = toolbar;
  }

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

  public abstract void setState(@Nullable LiveData<State> State);
}
