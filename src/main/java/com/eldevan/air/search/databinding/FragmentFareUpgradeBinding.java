/*
 * Declares the views of the fare upgrade screen: a comparison list and the keep and upgrade
 * buttons. It also holds a LiveData of the screen state. A concrete subclass implements setState
 * and reacts when the observed LiveData emits.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.search.upgradetakeover.State;

public abstract class FragmentFareUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fareDetailsComparison;

  @NonNull
  public final MaterialButton keepButton;

  @NonNull
  public final MaterialButton upgradeButton;

  /**
   * Observable state source. Because it is LiveData, updates can arrive after it has been set, not
   * only when setState is called.
   */
  public LiveData<State> mState;

  public FragmentFareUpgradeBinding(Object _bindingComponent, View _root,
      RecyclerView fareDetailsComparison, MaterialButton keepButton, MaterialButton upgradeButton) {
    // The 1 reserves one observed local field, which is the slot the LiveData state is watched
    // through.
    super(_bindingComponent, _root, 1);
    this.fareDetailsComparison = fareDetailsComparison;
    this.keepButton = keepButton;
    this.upgradeButton = upgradeButton;
  }

  /**
   * A null value is accepted.
   */
  public abstract void setState(@Nullable LiveData<State> state);
}
