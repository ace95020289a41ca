/*
 * Declares the name view of a new-driver list row and the State it binds; setState is left to the
 * subclass, and getState returns whatever was last stored.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.ground.driver.select.State;

public abstract class ListItemNewDriverBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView driverName;
  public State mState;
  
  public ListItemNewDriverBinding(View view, TextView driverName, Object bindingComponent)
  {
    super(bindingComponent, view, 0);
    this.driverName = driverName;
  }
  
  public abstract void setState(State state);

  public State getState()
  {
    return mState;
  }
}
