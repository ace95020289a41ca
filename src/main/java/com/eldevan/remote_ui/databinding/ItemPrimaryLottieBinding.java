/*
 * Typed binding for the layout item_primary_lottie. It exposes the layout's LottieAnimationView as
 * a public final field, plus two variables: a GenericComponentContainer that wraps a
 * Component.Primary.Lottie, and a LayoutContext. The generated subclass implements both setters
 * and passes in the view it mapped from the inflated layout, and the getters return the stored
 * fields. Factories inflate the layout or bind an existing view, and the undeprecated ones supply
 * DataBindingUtil's default binding component.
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
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryLottieBinding extends ViewDataBinding {
  /**
   * The Lottie view from the layout, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LottieAnimationView itemPrimaryLottieView;

  /**
   * Written by the subclass's setItem; it stays null until set.
   */
  protected GenericComponentContainer<Component.Primary.Lottie> mItem;

  /**
   * Written by the subclass's setContext; it stays null until set.
   */
  protected LayoutContext mContext;

  public ItemPrimaryLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView itemPrimaryLottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the view it found in the inflated layout; this class only keeps the
    // reference.
    this.itemPrimaryLottieView = itemPrimaryLottieView;
  }

  public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.Lottie> item);

  @Nullable
  public GenericComponentContainer<Component.Primary.Lottie> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemPrimaryLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrimaryLottieBinding>inflateInternal(inflater, R.layout.item_primary_lottie, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemPrimaryLottieBinding>inflateInternal(inflater, R.layout.item_primary_lottie, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryLottieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_primary_lottie, or the cast of the looked-up
    // binding does not hold.
    return (ItemPrimaryLottieBinding)bind(component, view, R.layout.item_primary_lottie);
  }
}
