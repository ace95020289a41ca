/*
 * Abstract binding for a fare carousel row item; it keeps the row item from setVariable so the
 * subclass can hand its announcement row to an included layout.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.farecarousel.FareDetailItem;

public abstract class ItemFarecarouselRowitemBinding extends ViewDataBinding {

  public @Nullable FareDetailItem.FareDetailRowItem mItem;

  public ItemFarecarouselRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
