/*
 * Gives typed access to the views of the activity_remote_ui_table layout: a content list, a footer
 * list, a toolbar with its divider, and the layout holding the toolbar. Two bindable values, a
 * footer and a navigation, are stored here and read back through the getters. A concrete subclass
 * implements the setters that apply these values to the views. The static inflate and bind methods
 * create or attach the binding for this one layout through ViewDataBinding.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

public abstract class ActivityRemoteUiTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView footer;

  @NonNull
  public final RecyclerView remoteUiContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarDivider;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @Bindable
  protected Screen.Footer mFooterComponent;

  @Bindable
  protected Screen.Navigation mNavigation;

  /**
   * Keeps the views located in the inflated layout as final references; _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  protected ActivityRemoteUiTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView footer, RecyclerView remoteUiContent,
      MaterialToolbar toolbar, ImageView toolbarDivider, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.remoteUiContent = remoteUiContent;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setFooterComponent(@Nullable Screen.Footer footerComponent);

  @Nullable
  public Screen.Footer getFooterComponent() {
    return mFooterComponent;
  }

  public abstract void setNavigation(@Nullable Screen.Navigation navigation);

  @Nullable
  public Screen.Navigation getNavigation() {
    return mNavigation;
  }

  /**
   * Takes the default binding component from DataBindingUtil; the deprecated overload below lets a
   * caller pass its own.
   */
  @NonNull
  public static ActivityRemoteUiTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteUiTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteUiTableBinding>inflateInternal(inflater, R.layout.activity_remote_ui_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRemoteUiTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteUiTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteUiTableBinding>inflateInternal(inflater, R.layout.activity_remote_ui_table, null, false, component);
  }

  /**
   * The view must come from activity_remote_ui_table; the binding found for it is cast to this
   * type.
   */
  public static ActivityRemoteUiTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteUiTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteUiTableBinding)bind(component, view, R.layout.activity_remote_ui_table);
  }
}
