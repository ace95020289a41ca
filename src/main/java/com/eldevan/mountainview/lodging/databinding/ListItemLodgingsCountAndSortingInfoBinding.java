/*
 * Declares the typed handle for the list header row that shows a lodging count and a sorting
 * label. It holds two view fields, one bindable header item with a getter, and factories that
 * inflate the row layout or attach to a view already inflated from it. The subclass implements
 * setItem and, on rebind, copies the item's title and sort choice into the two views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem;

public abstract class ListItemLodgingsCountAndSortingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView lodgingsCount;

  @NonNull
  public final TextView sortingLabel;

  /**
   * Holds the last item passed to setItem. It is null until the item is set, and getItem returns
   * it unchanged.
   */
  @Bindable
  protected LodgingListItem.HeaderItem mItem;

  /**
   * Stores views the subclass found in its bindings array: the count comes from slot 1 and the
   * label from slot 2.
   */
  protected ListItemLodgingsCountAndSortingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lodgingsCount, TextView sortingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lodgingsCount = lodgingsCount;
    this.sortingLabel = sortingLabel;
  }

  public abstract void setItem(@Nullable LodgingListItem.HeaderItem item);

  @Nullable
  public LodgingListItem.HeaderItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. The four-argument overload does the actual inflation.
   */
  @NonNull
  public static ListItemLodgingsCountAndSortingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLodgingsCountAndSortingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLodgingsCountAndSortingInfoBinding>inflateInternal(inflater, R.layout.list_item_lodgings_count_and_sorting_info, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ListItemLodgingsCountAndSortingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLodgingsCountAndSortingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLodgingsCountAndSortingInfoBinding>inflateInternal(inflater, R.layout.list_item_lodgings_count_and_sorting_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from the count-and-sorting layout.
   */
  public static ListItemLodgingsCountAndSortingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLodgingsCountAndSortingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLodgingsCountAndSortingInfoBinding)bind(component, view, R.layout.list_item_lodgings_count_and_sorting_info);
  }
}
