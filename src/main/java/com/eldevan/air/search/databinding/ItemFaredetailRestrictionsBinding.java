/*
 * Base type for the restrictions row binding, holding the FareDetailRestriction item that the
 * implementation reads when it binds.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.faredetail.FareDetailItem;

public abstract class ItemFaredetailRestrictionsBinding extends ViewDataBinding {

  /**
   * Written by setVariable in the implementation and null until then.
   */
  public FareDetailItem.FareDetailRestriction mItem;

  public ItemFaredetailRestrictionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
