/*
 * Base binding for the fare carousel header spacer; it has no view fields, and the caller supplies
 * the count of observable local fields.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFarecarouselHeaderSpacerBinding extends ViewDataBinding {
  public ItemFarecarouselHeaderSpacerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
