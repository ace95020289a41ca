/*
 * Typed binding for the layout item_primary_slider_range_selection, with two variables: a
 * GenericComponentContainer that wraps a Component.Primary.Slider, and a LayoutContext. Both
 * setters are abstract, so how each value reaches the views is left to the generated subclass,
 * while the getters return the stored fields unchanged. Instances come from inflating that layout
 * or binding a view inflated from it, and the undeprecated factories supply DataBindingUtil's
 * default binding component.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimarySliderRangeSelectionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; it stays null until set, and getItem returns it as stored.
   */
  protected GenericComponentContainer<Component.Primary.Slider> mItem;

  /**
   * Written by the subclass's setContext, separately from the item; it stays null until set.
   */
  protected LayoutContext mContext;

  public ItemPrimarySliderRangeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.Slider> item);

  @Nullable
  public GenericComponentContainer<Component.Primary.Slider> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  /**
   * Convenience overload that passes the default binding component.
   */
  @NonNull
  public static ItemPrimarySliderRangeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimarySliderRangeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the returned root must be added to a
    // hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimarySliderRangeSelectionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimarySliderRangeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this exact layout resource; root and attachToRoot keep their LayoutInflater
    // meaning.
    return ViewDataBinding.<ItemPrimarySliderRangeSelectionBinding>inflateInternal(inflater, R.layout.item_primary_slider_range_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimarySliderRangeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, but no parent is given and nothing is attached.
    return ViewDataBinding.<ItemPrimarySliderRangeSelectionBinding>inflateInternal(inflater, R.layout.item_primary_slider_range_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimarySliderRangeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_primary_slider_range_selection, since the cast assumes the
    // lookup by layout id yields this binding type.
    return (ItemPrimarySliderRangeSelectionBinding)bind(component, view, R.layout.item_primary_slider_range_selection);
  }
}
