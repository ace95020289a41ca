package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_flight_search_back, whose layout binds no variable; only the root is held.
 */
public abstract class FragmentFlightSearchBackBinding extends ViewDataBinding {

  public FragmentFlightSearchBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
