/*
 * Binds the fragment_cfar_info layout, exposing its close and image ImageViews, its title,
 * subtitle and footer TextViews and its rows RecyclerView, plus a CFARInfoView.State variable. The
 * inflate and bind overloads all resolve to ViewDataBinding with that layout id, and those without
 * a component argument pass DataBindingUtil's default. The concrete subclass implements setState
 * and maps the state onto the views.
 */
package com.eldevan.mountainview.lodging.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.cfar.info.viewmodel.CFARInfoView;

public abstract class FragmentCfarInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rows;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Last state handed to setState, null until one is set; getState returns it unchanged.
   */
  @Bindable
  protected CFARInfoView.State mState;

  protected FragmentCfarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView footer, ImageView image, RecyclerView rows, TextView subtitle,
      TextView title) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the final view fields stay fixed for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.footer = footer;
    this.image = image;
    this.rows = rows;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setState(@Nullable CFARInfoView.State state);

  @Nullable
  public CFARInfoView.State getState() {
    return mState;
  }

  @NonNull
  public static FragmentCfarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCfarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whichever way attachToRoot is set; attaching only happens with a
    // non-null root.
    return ViewDataBinding.<FragmentCfarInfoBinding>inflateInternal(inflater, R.layout.fragment_cfar_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCfarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCfarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the view is left
    // detached.
    return ViewDataBinding.<FragmentCfarInfoBinding>inflateInternal(inflater, R.layout.fragment_cfar_info, null, false, component);
  }

  public static FragmentCfarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCfarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a fragment_cfar_info layout.
    return (FragmentCfarInfoBinding)bind(component, view, R.layout.fragment_cfar_info);
  }
}
