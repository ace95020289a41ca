/*
 * Binds the fragment_cfar_takeover layout, which exposes no view fields, only a bindable
 * CFARTakeoverView.State.Success variable; the concrete subclass decides how setState reaches the
 * views. Each inflate and bind overload ends in ViewDataBinding with that layout id, and the
 * overloads without a component pass DataBindingUtil's default.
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
import com.eldevan.mountainview.lodging.cfar.takeover.viewmodel.CFARTakeoverView;

public abstract class FragmentCfarTakeoverBinding extends ViewDataBinding {
  /**
   * Typed to the Success case of the state, so only that case can be bound to this layout.
   */
  @Bindable
  protected CFARTakeoverView.State.Success mState;

  protected FragmentCfarTakeoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable CFARTakeoverView.State.Success state);

  @Nullable
  public CFARTakeoverView.State.Success getState() {
    return mState;
  }

  @NonNull
  public static FragmentCfarTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot takes effect only with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCfarTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCfarTakeoverBinding>inflateInternal(inflater, R.layout.fragment_cfar_takeover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCfarTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCfarTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentCfarTakeoverBinding>inflateInternal(inflater, R.layout.fragment_cfar_takeover, null, false, component);
  }

  public static FragmentCfarTakeoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCfarTakeoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a fragment_cfar_takeover layout.
    return (FragmentCfarTakeoverBinding)bind(component, view, R.layout.fragment_cfar_takeover);
  }
}
