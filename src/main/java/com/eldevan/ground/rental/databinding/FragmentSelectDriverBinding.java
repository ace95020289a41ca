/*
 * Holds the select button and toolbar of a driver-selection fragment with a select State field. It
 * uses the same State type as ActivitySelectDriverBinding but adds the toolbar.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.ground.driver.select.State;

public abstract class FragmentSelectDriverBinding extends ViewDataBinding {
  
  @NonNull
  public final MaterialButton selectDriverButton;
  
  @NonNull
  public final Toolbar toolbar;
  
  public State mState;
  
  public FragmentSelectDriverBinding(Object _bindingComponent, View _root,
      MaterialButton selectDriverButton, Toolbar toolbar) {
    // The 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.selectDriverButton = selectDriverButton;
    this.toolbar = toolbar;
  }
}
