/*
 * Holds the views of a screen with pickup and drop-off time rows, a driver age title and input, a
 * search button and a toolbar, plus a timeAge State field. The constructor only stores the eight
 * views it is given, in parameter order.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.ground.timeAge.State;

public abstract class FragmentTimeAgeBinding extends ViewDataBinding {
  
  /**
   * This is a plain EditText, not the TextInputEditText used on the address screen.
   */
  @NonNull
  public final EditText timeAgeDriverAgeInput;
  
  @NonNull
  public final TextView timeAgeDriverAgeTitle;
  
  @NonNull
  public final TextView timeAgeDropOffSubtitle;
  
  @NonNull
  public final TextView timeAgeDropOffTime;
  
  @NonNull
  public final TextView timeAgePickupSubtitle;
  
  @NonNull
  public final TextView timeAgePickupTime;
  
  @NonNull
  public final MaterialButton timeAgeSearchButton;
  
  @NonNull
  public final MaterialToolbar toolbar;
  
  /**
   * No setter is declared here, unlike ActivityAddDriverDetailsBinding, so this is only a public
   * field.
   */
  public State mState;
  
  public FragmentTimeAgeBinding(Object _bindingComponent, View _root,
      EditText timeAgeDriverAgeInput, TextView timeAgeDriverAgeTitle,
      TextView timeAgeDropOffSubtitle, TextView timeAgeDropOffTime,
      TextView timeAgePickupSubtitle, TextView timeAgePickupTime,
      MaterialButton timeAgeSearchButton, MaterialToolbar toolbar) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.timeAgeDriverAgeInput = timeAgeDriverAgeInput;
    this.timeAgeDriverAgeTitle = timeAgeDriverAgeTitle;
    this.timeAgeDropOffSubtitle = timeAgeDropOffSubtitle;
    this.timeAgeDropOffTime = timeAgeDropOffTime;
    this.timeAgePickupSubtitle = timeAgePickupSubtitle;
    this.timeAgePickupTime = timeAgePickupTime;
    this.timeAgeSearchButton = timeAgeSearchButton;
    this.toolbar = toolbar;
  }
}
