/*
 * Binding base for the activity_alternate_providers layout. It exposes the layout's views as final
 * fields and holds two bindable variables, an AlternateProvidersView.State and an isBooked flag,
 * whose setters are left to a subclass. The static inflate overloads create the view hierarchy
 * through ViewDataBinding.inflateInternal, and bind wraps a hierarchy that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel.AlternateProvidersView;
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView;

public abstract class ActivityAlternateProvidersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityCalendarRootLayout;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewRoomsView viewRoomsView;

  @NonNull
  public final WebView webview;

  /**
   * Stored here so getIsBooked can return it. The subclass setter is what writes it.
   */
  @Bindable
  protected Boolean mIsBooked;

  /**
   * Read by the subclass when it applies bindings. getState returns whatever the last setState
   * stored, including null.
   */
  @Bindable
  protected AlternateProvidersView.State mState;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells ViewDataBinding how
   * many observable local fields it must track.
   */
  protected ActivityAlternateProvidersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityCalendarRootLayout, AppBarLayout appbarlayout, ProgressBar progress,
      MaterialToolbar toolbar, ViewRoomsView viewRoomsView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCalendarRootLayout = activityCalendarRootLayout;
    this.appbarlayout = appbarlayout;
    this.progress = progress;
    this.toolbar = toolbar;
    this.viewRoomsView = viewRoomsView;
    this.webview = webview;
  }

  /**
   * Implementations decide whether a new state schedules a rebind. Null is allowed and is stored
   * as is.
   */
  public abstract void setState(@Nullable AlternateProvidersView.State state);

  @Nullable
  public AlternateProvidersView.State getState() {
    return mState;
  }

  public abstract void setIsBooked(@Nullable Boolean isBooked);

  @Nullable
  public Boolean getIsBooked() {
    return mIsBooked;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAlternateProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlternateProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_alternate_providers, and the result is typed
    // through the generic parameter.
    return ViewDataBinding.<ActivityAlternateProvidersBinding>inflateInternal(inflater, R.layout.activity_alternate_providers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAlternateProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlternateProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlternateProvidersBinding>inflateInternal(inflater, R.layout.activity_alternate_providers, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_alternate_providers, because the lookup below
   * uses that layout id.
   */
  public static ActivityAlternateProvidersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlternateProvidersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ActivityAlternateProvidersBinding)bind(component, view, R.layout.activity_alternate_providers);
  }
}
