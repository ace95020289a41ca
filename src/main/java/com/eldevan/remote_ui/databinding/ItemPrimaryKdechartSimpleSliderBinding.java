/*
 * Inflates or binds the item_primary_kdechart_simple_slider layout and keeps the item it shows.
 * The public non-deprecated factories fill in DataBindingUtil's default binding component and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * the fixed layout id and return the result as this type. mItem is the one piece of shared state:
 * a subclass's setItem writes it and getItem reads it back.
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
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

/**
 * Binding for the item_primary_kdechart_simple_slider layout, whose root is a Slider2dView. Its only
 * variable is item, which holds a KDEChart component; the concrete subclass decides how item
 * reaches the view.
 */
public abstract class ItemPrimaryKdechartSimpleSliderBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores an item. Null is also a legal stored value, so a null from
   * getItem does not prove the setter was never called.
   */
  protected GenericComponentContainer<Component.Primary.KDEChart> mItem;

  public ItemPrimaryKdechartSimpleSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null. getItem returns whatever the implementation put into mItem, so an implementation
   * must store the argument there for the getter to reflect it.
   */
  public abstract void setItem(
      @Nullable GenericComponentContainer<Component.Primary.KDEChart> item);

  @Nullable
  public GenericComponentContainer<Component.Primary.KDEChart> getItem() {
    return mItem;
  }

  /**
   * Convenience overload that passes the default binding component.
   */
  @NonNull
  public static ItemPrimaryKdechartSimpleSliderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryKdechartSimpleSliderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimaryKdechartSimpleSliderBinding bind(@NonNull View view) {
    // The view must be the root inflated from item_primary_kdechart_simple_slider, because the
    // layout id used for the lookup is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryKdechartSimpleSliderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, so no
    // cast is written here.
    return ViewDataBinding.<ItemPrimaryKdechartSimpleSliderBinding>inflateInternal(inflater, R.layout.item_primary_kdechart_simple_slider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryKdechartSimpleSliderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPrimaryKdechartSimpleSliderBinding>inflateInternal(inflater, R.layout.item_primary_kdechart_simple_slider, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimaryKdechartSimpleSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected bind returns a ViewDataBinding, so the result is cast to this class's type.
    return (ItemPrimaryKdechartSimpleSliderBinding)bind(component, view, R.layout.item_primary_kdechart_simple_slider);
  }
}
