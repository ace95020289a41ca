/*
 * Declares the flight list screen's binding, which exposes the list view and a setter for a
 * LiveData of the loaded list state. A concrete subclass decides what is done with that state.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.search.flights.list.fragment.State;

public abstract class FragmentFlightListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flightList;

  public FragmentFlightListBinding(Object _bindingComponent, View _root,
      RecyclerView flightList) {
    // One observed local field is reserved, the slot used to watch the LiveData state.
    super(_bindingComponent, _root, 1);
    this.flightList = flightList;
  }

  /**
   * Takes the LiveData itself, not a snapshot, and a null value is accepted.
   */
  public abstract void setState(@Nullable LiveData<State.Loaded> state);
}
