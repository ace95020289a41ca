/*
 * Holds a category title text view and a RecyclerView for the fare info entries of one fare info
 * category, with the category item kept in mItem.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.search.farecarousel.FareDetailItem;

public abstract class ItemFarecarouselFareInfoCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView fareInfoItems;

  public FareDetailItem.FareInfoCategory mItem;

  public ItemFarecarouselFareInfoCategoryBinding(Object _bindingComponent, View _root,
      TextView categoryTitle, RecyclerView fareInfoItems) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.categoryTitle = categoryTitle;
    this.fareInfoItems = fareInfoItems;
  }
}
