/*
 * Base binding for the seat selection screen, exposing its countdown ComposeView, text and button
 * views, contents container and the included price row as a nested ViewLineItemBinding. The screen
 * state is a LiveData of State.Loaded, held in mState and assigned through setState, which a
 * concrete subclass implements.
 */
package com.eldevan.air.seats.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.seats.selection.State;
import com.eldevan.mountainview.core.databinding.ViewLineItemBinding;

public abstract class ActivitySeatsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView countdownContainer;

  @NonNull
  public final AppCompatTextView seatSelectionBody;

  @NonNull
  public final LinearLayout seatSelectionContents;

  @NonNull
  public final MaterialButton seatSelectionCta;

  @NonNull
  public final AppCompatTextView seatSelectionTitle;

  @NonNull
  public final ViewLineItemBinding seatsPrice;


  public LiveData<State.Loaded> mState;

  public ActivitySeatsSelectionBinding(Object _bindingComponent, View _root,
      ComposeView countdownContainer, AppCompatTextView seatSelectionBody,
      LinearLayout seatSelectionContents, MaterialButton seatSelectionCta,
      AppCompatTextView seatSelectionTitle, ViewLineItemBinding seatsPrice) {
    // 2 is the count of observable fields the subclass may track, passed to ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.countdownContainer = countdownContainer;
    this.seatSelectionBody = seatSelectionBody;
    this.seatSelectionContents = seatSelectionContents;
    this.seatSelectionCta = seatSelectionCta;
    this.seatSelectionTitle = seatSelectionTitle;
    this.seatsPrice = seatsPrice;
  }

  public abstract void setState(
      LiveData<State.Loaded> state);
}
