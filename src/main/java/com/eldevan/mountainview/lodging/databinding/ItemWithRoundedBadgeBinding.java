/*
 * Declares the binding for item_with_rounded_badge, which holds a RoundedBadge in mItem. setItem
 * is left to an implementation, and getItem returns the stored badge or null. inflate and bind use
 * DataBindingUtil.getDefaultComponent() with the item_with_rounded_badge layout id.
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
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge;

/**
 * Binding for layout item_with_rounded_badge: a frame that includes rounded_badge and hands its
 * item on to it.
 */
public abstract class ItemWithRoundedBadgeBinding extends ViewDataBinding {
  @Bindable
  protected RoundedBadge mItem;

  protected ItemWithRoundedBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getItem reads mItem, so an implementation must store the badge there for getItem to return it.
   */
  public abstract void setItem(@Nullable RoundedBadge item);

  @Nullable
  public RoundedBadge getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWithRoundedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWithRoundedBadgeBinding>inflateInternal(inflater, R.layout.item_with_rounded_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWithRoundedBadgeBinding bind(@NonNull View view) {
    return (ItemWithRoundedBadgeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_with_rounded_badge);
  }
}
