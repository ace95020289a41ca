/*
 * Declares the typed handle for the list row that shows a discount banner. It holds one banner
 * view field, one bindable savings item with a getter, and static factories. The factories inflate
 * the list_item_lodgings_discount_info layout or attach to a view already inflated from it,
 * passing the default binding component unless one is given. Setting the item is left to a
 * subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.hiddenrates.ListDiscountMinimizedHeaderView;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem;

public abstract class ListItemLodgingsDiscountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ListDiscountMinimizedHeaderView hiddenRateHeaderBanner;

  /**
   * Backing field for getItem. It is written by the subclass setter and may be null.
   */
  @Bindable
  protected LodgingListItem.SavingsItem mItem;

  /**
   * Passes the root and local field count to ViewDataBinding and keeps the banner, the single view
   * exposed to callers.
   */
  protected ListItemLodgingsDiscountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListDiscountMinimizedHeaderView hiddenRateHeaderBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiddenRateHeaderBanner = hiddenRateHeaderBanner;
  }

  public abstract void setItem(@Nullable LodgingListItem.SavingsItem item);

  @Nullable
  public LodgingListItem.SavingsItem getItem() {
    return mItem;
  }

  /**
   * Delegates to the overload that takes a component, passing the default one.
   */
  @NonNull
  public static ListItemLodgingsDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLodgingsDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLodgingsDiscountInfoBinding>inflateInternal(inflater, R.layout.list_item_lodgings_discount_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLodgingsDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned view has no parent.
   */
  @NonNull
  @Deprecated
  public static ListItemLodgingsDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLodgingsDiscountInfoBinding>inflateInternal(inflater, R.layout.list_item_lodgings_discount_info, null, false, component);
  }

  public static ListItemLodgingsDiscountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static ListItemLodgingsDiscountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLodgingsDiscountInfoBinding)bind(component, view, R.layout.list_item_lodgings_discount_info);
  }
}
