/*
 * Base binding with no views or variables; it only forwards the component, root and local field
 * count.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPriceBinding extends ViewDataBinding {

  public ViewPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
