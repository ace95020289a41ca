/*
 * Declares the binding for a layout that holds a LottieAnimationView and one Content.Lottie
 * variable, leaving setItem and the update logic to a subclass. Every static inflate and bind
 * overload ends in inflateInternal or the library's bind with the item_content_lottie layout id
 * and casts the result. The non-deprecated overloads fill in the default binding component for the
 * caller.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Content;

public abstract class ItemContentLottieBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView itemPrimaryLottieView;

  /**
   * Holds the last value passed to setItem; getItem returns it without taking any lock.
   */
  protected Content.Lottie mItem;

  public ItemContentLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView itemPrimaryLottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPrimaryLottieView = itemPrimaryLottieView;
  }

  public abstract void setItem(@Nullable Content.Lottie Item);

  @Nullable
  public Content.Lottie getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContentLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. The implementation's constructor requires one that supplies
    // RemoteUiBindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to anything and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when the inflated layout is item_content_lottie, since that layout id
    // decides which binding class the library builds.
    return (ItemContentLottieBinding)inflateInternal(inflater, R.layout.item_content_lottie, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemContentLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemContentLottieBinding)inflateInternal(inflater, R.layout.item_content_lottie, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemContentLottieBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemContentLottieBinding)bind(bindingComponent, view, R.layout.item_content_lottie);
  }

  /**
   * The view must already have been inflated from item_content_lottie, or the cast in the
   * two-argument bind fails.
   */
  public static ItemContentLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
