package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_more_flights_success_takeover, whose layout binds no variable; only the root is held.
 */
public abstract class FragmentMoreFlightsSuccessTakeoverBinding extends ViewDataBinding {

  public FragmentMoreFlightsSuccessTakeoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
