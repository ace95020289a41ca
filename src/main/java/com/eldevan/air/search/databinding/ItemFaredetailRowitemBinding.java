/*
 * Base type for the fare-detail row item binding, holding the FareDetailRowItem that the
 * implementation reads when it binds.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.faredetail.FareDetailItem;

public abstract class ItemFaredetailRowitemBinding extends ViewDataBinding {

  /**
   * Written by setVariable in the implementation and null until then.
   */
  public FareDetailItem.FareDetailRowItem mItem;

  public ItemFaredetailRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
