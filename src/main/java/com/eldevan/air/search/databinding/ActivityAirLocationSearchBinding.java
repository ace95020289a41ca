package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with no bound views: the layout is only the container the search fragment is added to.
 */
public abstract class ActivityAirLocationSearchBinding extends ViewDataBinding {
  public ActivityAirLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
