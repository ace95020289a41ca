/*
 * Declares the binding type for the button layout: one Button variable plus a public
 * itemTopIllustration ComposeView that the implementing class supplies through the constructor.
 * The static factories inflate or bind R.layout.item_content_button_compose through
 * ViewDataBinding and cast the result to this type.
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

public abstract class ItemContentButtonComposeBinding extends ViewDataBinding {

  /**
   * Set once in the constructor; the implementation passes slot 0 of its mapped views, which is
   * the layout's root.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView itemTopIllustration;

  public ItemContentButtonComposeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.compose.ui.platform.ComposeView itemTopIllustration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopIllustration = itemTopIllustration;
  }

  public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.Button Item);

  /**
   * Returns the value last passed to setItem, or null before that.
   */
  public com.eldevan.remote_ui.models.components.Content.Button getItem(
      ) {
    return mItem;
  }
  protected com.eldevan.remote_ui.models.components.Content.Button mItem;
  @NonNull
  public static ItemContentButtonComposeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemContentButtonComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemContentButtonComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Layout parameters come from root when one is given; attachToRoot decides whether the view is
   * also added to it.
   */
  @Deprecated
  @NonNull
  public static ItemContentButtonComposeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemContentButtonComposeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_button_compose, root, attachToRoot, component);
  }
  /**
   * Returns a detached root, because no parent is given and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static ItemContentButtonComposeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
    return (ItemContentButtonComposeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_content_button_compose, null, false, component);
  }
  /**
   * Expects a view that was already inflated from this layout.
   */
  @Deprecated
  public static ItemContentButtonComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContentButtonComposeBinding) ViewDataBinding.bind(component, view,
        R.layout.item_content_button_compose);
  }
}
