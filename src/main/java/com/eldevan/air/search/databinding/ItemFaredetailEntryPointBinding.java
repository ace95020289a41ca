/*
 * Abstract binding for the fare detail entry point item. It exposes the recycler view found in its
 * layout and a field for the entry point item. It tracks no observable fields, so the local field
 * count passed up is 0.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.faredetail.FareDetailItem;
import com.eldevan.mountainview.views.UntouchableRecyclerView;

public abstract class ItemFaredetailEntryPointBinding extends ViewDataBinding {

  public @Nullable FareDetailItem.FareDetailsEntryPoint mItem;

  @NonNull
  public final UntouchableRecyclerView fareDetailEntryPoint;

  public ItemFaredetailEntryPointBinding(Object _bindingComponent, View _root,
      UntouchableRecyclerView fareDetailEntryPoint) {
    super(_bindingComponent, _root, 0);
    this.fareDetailEntryPoint = fareDetailEntryPoint;
  }

}
