/*
 * Holds the single select button of a driver-selection screen together with a select State field.
 * The 0 passed to ViewDataBinding means it watches no observable fields.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.ground.driver.select.State;

public abstract class ActivitySelectDriverBinding extends ViewDataBinding {
  
  @NonNull
  public final MaterialButton selectDriverButton;
  
  public State mState;
  
  public ActivitySelectDriverBinding(Object _bindingComponent, View _root,
      MaterialButton selectDriverButton) {
    super(_bindingComponent, _root, 0);
    this.selectDriverButton = selectDriverButton;
  }
}
