/*
 * A typed binding for the fragment_remote_ui_map layout. It exposes the app bar, toolbar, toolbar
 * layout, map container and three RecyclerViews as final fields, and it holds one bindable
 * variable, the screen footer. Static inflate and bind methods build an instance through the
 * androidx data binding runtime, with the default binding component unless one is passed in. The
 * concrete subclass implements the setter and applies the footer to the footer list when bindings
 * run.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

public abstract class FragmentRemoteUiMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView footer;

  @NonNull
  public final RecyclerView headerContent;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView remoteUiContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Backing value of the footer variable; the subclass setter writes it and the binding pass reads
   * it. It is null until it is set.
   */
  @Bindable
  protected Screen.Footer mFooterComponent;

  /**
   * Receives views that the subclass has already located; the local field count is the number of
   * observable fields the binding watches.
   */
  protected FragmentRemoteUiMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView footer, RecyclerView headerContent,
      FragmentContainerView map, RecyclerView remoteUiContent, MaterialToolbar toolbar,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.footer = footer;
    this.headerContent = headerContent;
    this.map = map;
    this.remoteUiContent = remoteUiContent;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setFooterComponent(@Nullable Screen.Footer footerComponent);

  @Nullable
  public Screen.Footer getFooterComponent() {
    return mFooterComponent;
  }

  @NonNull
  public static FragmentRemoteUiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; the subclass constructor requires a
    // non-null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteUiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root view; attachToRoot follows
    // LayoutInflater rules.
    return ViewDataBinding.<FragmentRemoteUiMapBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteUiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteUiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRemoteUiMapBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_map, null, false, component);
  }

  public static FragmentRemoteUiMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteUiMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the runtime which binding to
    // create.
    return (FragmentRemoteUiMapBinding)bind(component, view, R.layout.fragment_remote_ui_map);
  }
}
