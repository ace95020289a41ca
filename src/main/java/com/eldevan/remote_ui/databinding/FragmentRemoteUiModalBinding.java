/*
 * A typed binding for the fragment_remote_ui_modal layout. It exposes the content RecyclerView and
 * the root ConstraintLayout, and it holds a single bindable variable, a background color string.
 * Static inflate and bind methods build an instance through the data binding runtime, and the
 * subclass applies the color to the root view.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.remote_ui.R;

public abstract class FragmentRemoteUiModalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView modalRemoteUiContent;

  @NonNull
  public final ConstraintLayout modalRemoteUiRootView;

  /**
   * Backing value of the background color variable; it stays null until setBackgroundColor runs.
   */
  @Bindable
  protected String mBackgroundColor;

  /**
   * The two views arrive already resolved from the subclass's bindings array.
   */
  protected FragmentRemoteUiModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView modalRemoteUiContent, ConstraintLayout modalRemoteUiRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalRemoteUiContent = modalRemoteUiContent;
    this.modalRemoteUiRootView = modalRemoteUiRootView;
  }

  /**
   * The subclass stores the string, marks it dirty and requests a rebind.
   */
  public abstract void setBackgroundColor(@Nullable String backgroundColor);

  @Nullable
  public String getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static FragmentRemoteUiModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteUiModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteUiModalBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteUiModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteUiModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root view.
    return ViewDataBinding.<FragmentRemoteUiModalBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_modal, null, false, component);
  }

  public static FragmentRemoteUiModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteUiModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for an already inflated view.
    return (FragmentRemoteUiModalBinding)bind(component, view, R.layout.fragment_remote_ui_modal);
  }
}
