/*
 * Abstract binding base for the similar flights header layout; it declares no variables or views
 * of its own.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSimilarFlightsHeaderBinding extends ViewDataBinding {

  public ItemSimilarFlightsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
