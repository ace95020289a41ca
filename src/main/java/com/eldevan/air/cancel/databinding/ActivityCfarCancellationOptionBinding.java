/*
 * Declares the cancellation-option screen's options container, its root coordinator layout and one
 * state LiveData variable. The super constructor reserves a single observed-field slot, which the
 * state LiveData is meant to use. The concrete subclass implements setState.
 */
package com.eldevan.air.cancel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.cancel.cfar.option.State;

public abstract class ActivityCfarCancellationOptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cancellationOptions;
    @NonNull
    public final CoordinatorLayout container;
    public LiveData<State.Loaded> mState;
  public ActivityCfarCancellationOptionBinding(Object _bindingComponent, View _root,
      LinearLayout cancellationOptions, CoordinatorLayout container) {
    super(_bindingComponent, _root, 1);
    this.cancellationOptions = cancellationOptions;
    this.container = container;
  }
  public abstract void setState(@Nullable LiveData<State.Loaded> state);
}
