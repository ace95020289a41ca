/*
 * Declares the view handles and bindable variables for the calendar screen layout: a collapsing
 * toolbar, a date selector, a weekday header and three RecyclerViews for header content, scrolling
 * header and footer. The concrete subclass supplies the setters and the binding logic. This class
 * holds the fields, returns them through getters, and inflates or binds the layout by its resource
 * id. The plain factory methods fill in the default binding component and forward to the overloads
 * that take one explicitly.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.mountainview.calendar.DateSelectorView;
import com.eldevan.mountainview.calendar.WeekdaysHeaderView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

public abstract class FragmentRemoteUiCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DateSelectorView dateSelectorView;

  @NonNull
  public final RecyclerView footer;

  @NonNull
  public final RecyclerView headerContent;

  @NonNull
  public final RecyclerView headerScrolling;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WeekdaysHeaderView weekdaysHeader;

  /**
   * Backing fields for the three layout variables. Only the subclass setters write them, so each
   * getter returns the last value set, or null before any set.
   */
  @Bindable
  protected Screen.Footer mFooterComponent;

  @Bindable
  protected Screen.Content.Calendar mCalendar;

  @Bindable
  protected Screen.Navigation mNavigation;

  /**
   * The subclass casts each view out of its mapped bindings array and passes them here. The
   * parameter order must therefore match the order of those casts.
   */
  public FragmentRemoteUiCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, DateSelectorView dateSelectorView, RecyclerView footer,
      RecyclerView headerContent, RecyclerView headerScrolling, MaterialToolbar toolbar,
      WeekdaysHeaderView weekdaysHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.dateSelectorView = dateSelectorView;
    this.footer = footer;
    this.headerContent = headerContent;
    this.headerScrolling = headerScrolling;
    this.toolbar = toolbar;
    this.weekdaysHeader = weekdaysHeader;
  }

  /**
   * Abstract so the subclass decides whether a new value marks anything dirty. In the calendar
   * subclass, footer and navigation do; calendar does not.
   */
  public abstract void setFooterComponent(@Nullable Screen.Footer footerComponent);

  @Nullable
  public Screen.Footer getFooterComponent() {
    return mFooterComponent;
  }

  public abstract void setCalendar(@Nullable Screen.Content.Calendar calendar);

  @Nullable
  public Screen.Content.Calendar getCalendar() {
    return mCalendar;
  }

  public abstract void setNavigation(@Nullable Screen.Navigation navigation);

  @Nullable
  public Screen.Navigation getNavigation() {
    return mNavigation;
  }

  @NonNull
  public static FragmentRemoteUiCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed. The implementation then
    // requires that component to provide RemoteUiBindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteUiCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteUiCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a binding component directly. The non-deprecated overloads forward
   * here with the default binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentRemoteUiCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteUiCalendarBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteUiCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root with attachToRoot false, so the inflated view is returned unattached to
    // any parent.
    return ViewDataBinding.<FragmentRemoteUiCalendarBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_calendar, null, false, component);
  }

  @Deprecated
  public static FragmentRemoteUiCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast assumes the view
    // was laid out from fragment_remote_ui_calendar.
    return (FragmentRemoteUiCalendarBinding)bind(component, view, R.layout.fragment_remote_ui_calendar);
  }
}
