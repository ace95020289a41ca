/*
 * Abstract binding for a fare carousel restrictions item; it holds the item last passed to
 * setVariable, and the subclass reads it in executeBindings to fill an included layout.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.farecarousel.FareDetailItem;

public abstract class ItemFarecarouselRestrictionsBinding extends ViewDataBinding {

  public @Nullable FareDetailItem.FareDetailRestriction mItem;

  public ItemFarecarouselRestrictionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
