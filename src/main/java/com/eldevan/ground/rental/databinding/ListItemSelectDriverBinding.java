/*
 * Declares the views of a selectable driver row (a toggle, the row layout and two text views) plus
 * the SelectDriverModel item they display; setting the item is left to the subclass, while getItem
 * returns the stored one.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.ground.driver.select.State;

public abstract class ListItemSelectDriverBinding
  extends ViewDataBinding
{
  @NonNull
  public final ToggleButton chooseButton;
  @NonNull
  public final ConstraintLayout driverLayout;
  @NonNull
  public final TextView driverName;
  @NonNull
  public final TextView driverType;
  /**
   * Null until setItem runs; the subclass reads it when bindings execute.
   */
  public State.SelectDriverModel mItem;
  
  public ListItemSelectDriverBinding(Object bindingComponent, View view, ToggleButton chooseButton, ConstraintLayout driverLayout, TextView driverName, TextView driverType)
  {
    super(bindingComponent, view, 0);
    this.chooseButton = chooseButton;
    this.driverLayout = driverLayout;
    this.driverName = driverName;
    this.driverType = driverType;
  }
  
  public abstract void setItem(State.SelectDriverModel selectDriverModel);

  public State.SelectDriverModel getItem()
  {
    return mItem;
  }
}
