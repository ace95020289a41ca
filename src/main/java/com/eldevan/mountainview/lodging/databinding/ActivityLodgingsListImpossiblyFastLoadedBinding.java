/*
 * Base binding for the loaded lodgings list, exposing its MotionLayout container, recycler and
 * slim wallet toggle header, with setLoaded supplying the LodgingListView.State.Loaded value that
 * subclasses bind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView;

public abstract class ActivityLodgingsListImpossiblyFastLoadedBinding extends ViewDataBinding {
  public ActivityLodgingsListImpossiblyFastLoadedBinding(Object _bindingComponent, View _root,
      MotionLayout lodgingsContainer, RecyclerView lodgingsRecycler,
      FrameLayout walletToggleHeaderSlim) {
    // No observable local fields are declared.
    super(_bindingComponent, _root, 0);
    this.lodgingsContainer = lodgingsContainer;
    this.lodgingsRecycler = lodgingsRecycler;
    this.walletToggleHeaderSlim = walletToggleHeaderSlim;
  }

  /**
   * Holds the loaded-state variable for subclasses to bind; it stays null until a subclass assigns
   * it.
   */
  public LodgingListView.State.Loaded mLoaded;

  @NonNull
  public final MotionLayout lodgingsContainer;

  @NonNull
  public final RecyclerView lodgingsRecycler;

  @NonNull
  public final FrameLayout walletToggleHeaderSlim;

  public abstract void setLoaded(LodgingListView.State.Loaded loaded);
}
