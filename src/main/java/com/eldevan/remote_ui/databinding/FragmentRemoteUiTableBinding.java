/*
 * A typed binding for the fragment_remote_ui_table layout. It exposes the footer and content
 * RecyclerViews, the toolbar and its ConstraintLayout container as final fields. It declares three
 * bindable variables: the screen footer, the navigation and a background color string. Static
 * inflate and bind methods build an instance through the data binding runtime, and a subclass must
 * implement the three setters that store each value and schedule a rebind.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

public abstract class FragmentRemoteUiTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView footer;

  @NonNull
  public final RecyclerView remoteUiContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Footer variable, read back through getFooterComponent; it is null until set.
   */
  @Bindable
  protected Screen.Footer mFooterComponent;

  /**
   * Navigation variable; its getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected Screen.Navigation mNavigation;

  /**
   * Background color kept as a string; it is null until set.
   */
  @Bindable
  protected String mBackgroundColor;

  /**
   * All four views arrive already resolved; the local field count tells the runtime how many
   * observable fields to watch.
   */
  protected FragmentRemoteUiTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView footer, RecyclerView remoteUiContent, MaterialToolbar toolbar,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.remoteUiContent = remoteUiContent;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Each of the three abstract setters is expected to update its field and request a rebind.
   */
  public abstract void setFooterComponent(@Nullable Screen.Footer footerComponent);

  @Nullable
  public Screen.Footer getFooterComponent() {
    return mFooterComponent;
  }

  /**
   * Stores the navigation model for the next binding pass.
   */
  public abstract void setNavigation(@Nullable Screen.Navigation navigation);

  @Nullable
  public Screen.Navigation getNavigation() {
    return mNavigation;
  }

  /**
   * Stores the color string for the next binding pass.
   */
  public abstract void setBackgroundColor(@Nullable String backgroundColor);

  @Nullable
  public String getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static FragmentRemoteUiTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteUiTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteUiTableBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteUiTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteUiTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller attaches the returned root view.
    return ViewDataBinding.<FragmentRemoteUiTableBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_table, null, false, component);
  }

  public static FragmentRemoteUiTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteUiTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects which binding the runtime creates.
    return (FragmentRemoteUiTableBinding)bind(component, view, R.layout.fragment_remote_ui_table);
  }
}
