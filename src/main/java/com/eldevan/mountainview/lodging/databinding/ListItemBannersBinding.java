/*
 * Abstract binding for the list_item_banners layout. It exposes that layout's
 * FragmentContainerView and holds one bindable BannersItem, whose setter a subclass supplies.
 * Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.list_item_banners. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import androidx.fragment.app.FragmentContainerView;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem;

public abstract class ListItemBannersBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Protected so the subclass setter can write it. getItem returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected LodgingListItem.BannersItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected ListItemBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setItem(@Nullable LodgingListItem.BannersItem item);

  @Nullable
  public LodgingListItem.BannersItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. When it is false, root still
   * supplies layout parameters.
   */
  @NonNull
  public static ListItemBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBannersBinding>inflateInternal(inflater, R.layout.list_item_banners, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ListItemBannersBinding>inflateInternal(inflater, R.layout.list_item_banners, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ListItemBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBannersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBannersBinding)bind(component, view, R.layout.list_item_banners);
  }
}
