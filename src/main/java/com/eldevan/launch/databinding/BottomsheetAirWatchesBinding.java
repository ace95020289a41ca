package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.launch.singlePageLaunch.air.watchOptions.State;

/**
 * Base for the air watch options bottom sheet binding. The state is held as LiveData so that later
 * emissions reach the views.
 */
public abstract class BottomsheetAirWatchesBinding extends ViewDataBinding {
  public LiveData<State> mState;

  public BottomsheetAirWatchesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(LiveData<State> state);

  @Nullable
  public LiveData<State> getState() {
    return mState;
  }
}
