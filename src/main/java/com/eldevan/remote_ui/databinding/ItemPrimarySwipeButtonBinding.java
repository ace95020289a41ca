/*
 * Declares the public shape of the swipe button item binding. It exposes five views from the
 * item_primary_swipe_button layout: arrow and icon images, a MaterialButton, and label and title
 * texts. It also holds the item and context and provides static factories that inflate the layout
 * or bind an existing view. The item and context setters are abstract and the getters only return
 * the stored fields, so the views change only through the concrete subclass.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimarySwipeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView swipeArrow;

  @NonNull
  public final MaterialButton swipeButton;

  @NonNull
  public final ImageView swipeIcon;

  @NonNull
  public final TextView swipeLabel;

  @NonNull
  public final TextView swipeTitle;

  @Bindable
  protected GenericComponentContainer<Component.Primary.SwipeButton> mItem;

  @Bindable
  protected LayoutContext mContext;

  /**
   * The five views are passed in alphabetical order by name and stored once; a subclass must
   * supply them in exactly this order, since swapping two views of the same type would still
   * compile and assign them to the wrong fields.
   */
  protected ItemPrimarySwipeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView swipeArrow, MaterialButton swipeButton, ImageView swipeIcon, TextView swipeLabel,
      TextView swipeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeArrow = swipeArrow;
    this.swipeButton = swipeButton;
    this.swipeIcon = swipeIcon;
    this.swipeLabel = swipeLabel;
    this.swipeTitle = swipeTitle;
  }

  public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.SwipeButton> item);

  @Nullable
  public GenericComponentContainer<Component.Primary.SwipeButton> getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable LayoutContext context);

  @Nullable
  public LayoutContext getContext() {
    return mContext;
  }

  @NonNull
  public static ItemPrimarySwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimarySwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrimarySwipeButtonBinding>inflateInternal(inflater, R.layout.item_primary_swipe_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimarySwipeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimarySwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout parameters are applied and the caller
    // must attach the root.
    return ViewDataBinding.<ItemPrimarySwipeButtonBinding>inflateInternal(inflater, R.layout.item_primary_swipe_button, null, false, component);
  }

  public static ItemPrimarySwipeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimarySwipeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_primary_swipe_button.
    return (ItemPrimarySwipeButtonBinding)bind(component, view, R.layout.item_primary_swipe_button);
  }
}
