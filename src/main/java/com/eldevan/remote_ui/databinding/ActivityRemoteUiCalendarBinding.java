/*
 * Gives typed access to the views of the activity_remote_ui_calendar layout and holds three
 * bindable screen values: a footer, a calendar and a navigation. A concrete subclass implements
 * the setters and turns these values into view updates, while the getters here return whatever was
 * last stored. The static inflate methods create the layout and its binding together, and bind
 * attaches a binding to a view already inflated from that layout. Both routes go through
 * ViewDataBinding and return this abstract type.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.mountainview.calendar.DateSelectorView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

/**
 * Views are public and final references fixed at construction, while the bound values are
 * protected fields that are read back through the getters.
 */
public abstract class ActivityRemoteUiCalendarBinding extends ViewDataBinding {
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
  public final ImageView toolbarDivider;

  @NonNull
  public final View weekdaysHeader;

  @Bindable
  protected Screen.Footer mFooterComponent;

  @Bindable
  protected Screen.Content.Calendar mCalendar;

  @Bindable
  protected Screen.Navigation mNavigation;

  /**
   * Receives the views already located in the inflated hierarchy and keeps them as final fields;
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed local
   * fields.
   */
  protected ActivityRemoteUiCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, DateSelectorView dateSelectorView,
      RecyclerView footer, RecyclerView headerContent, RecyclerView headerScrolling,
      MaterialToolbar toolbar, ImageView toolbarDivider, View weekdaysHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.dateSelectorView = dateSelectorView;
    this.footer = footer;
    this.headerContent = headerContent;
    this.headerScrolling = headerScrolling;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.weekdaysHeader = weekdaysHeader;
  }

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

  /**
   * Uses the default binding component set on DataBindingUtil; the deprecated overload below lets
   * a caller supply a different one.
   */
  @NonNull
  public static ActivityRemoteUiCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteUiCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteUiCalendarBinding>inflateInternal(inflater, R.layout.activity_remote_ui_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRemoteUiCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteUiCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteUiCalendarBinding>inflateInternal(inflater, R.layout.activity_remote_ui_calendar, null, false, component);
  }

  /**
   * Expects a view inflated from activity_remote_ui_calendar; the binding found for it is cast to
   * this type.
   */
  public static ActivityRemoteUiCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteUiCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteUiCalendarBinding)bind(component, view, R.layout.activity_remote_ui_calendar);
  }
}
