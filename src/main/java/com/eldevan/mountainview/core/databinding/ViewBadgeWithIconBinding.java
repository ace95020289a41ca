/*
 * Declares the binding for the view_badge_with_icon layout: a ViewDataBinding that holds a Badge
 * item and leaves setItem to subclasses. Its static inflate methods build it from that layout. The
 * three-argument inflate supplies DataBindingUtil's default component and passes it to the
 * four-argument one, which hands the layout id to ViewDataBinding.inflateInternal.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.views.badge.Badge;

public abstract class ViewBadgeWithIconBinding extends ViewDataBinding {
  public static final int clinitFlag;

  /**
   * Returned as is by getItem, which reports null until something assigns this field.
   */
  public Badge mItem;

  static {
    clinitFlag = 0;
  }

  public abstract void setItem(Badge item);

  @Nullable
  public Badge getItem() {
    return mItem;
  }

  public ViewBadgeWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBadgeWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBadgeWithIconBinding>inflateInternal(inflater, R.layout.view_badge_with_icon, root, attachToRoot, component);
  }
}
