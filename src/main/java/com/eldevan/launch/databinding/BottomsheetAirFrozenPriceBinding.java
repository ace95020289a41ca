/*
 * Holds the LiveData of State that a concrete binding observes. setState is left to the subclass,
 * and getState returns the stored field, which stays null until setState runs.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.State;

public abstract class BottomsheetAirFrozenPriceBinding extends ViewDataBinding {
  public LiveData<State> mState;

  public BottomsheetAirFrozenPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(LiveData<State> state);

  @Nullable
  public LiveData<State> getState() {
    return mState;
  }
}
