/*
 * Exposes the location content layout and the LocationView of the cover-location layout, plus the
 * bindable LocationViewItem, and provides static inflate and bind factories for
 * R.layout.view_cover_location. The public overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and these call inflateInternal or the base bind. setItem
 * is left abstract for the implementing subclass, which stores the item in mItem.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.location.LocationView;
import com.eldevan.mountainview.lodging.details.viewmodel.LocationViewItem;

public abstract class ViewCoverLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationContentLayout;

  @NonNull
  public final LocationView locationView;

  @Bindable
  protected LocationViewItem mItem;

  protected ViewCoverLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout locationContentLayout, LocationView locationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationContentLayout = locationContentLayout;
    this.locationView = locationView;
  }

  public abstract void setItem(@Nullable LocationViewItem item);

  @Nullable
  public LocationViewItem getItem() {
    // Null until setItem runs.
    return mItem;
  }

  @NonNull
  public static ViewCoverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates into root, and attachToRoot decides whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCoverLocationBinding>inflateInternal(inflater, R.layout.view_cover_location, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCoverLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without layout params from a
    // parent.
    return ViewDataBinding.<ViewCoverLocationBinding>inflateInternal(inflater, R.layout.view_cover_location, null, false, component);
  }

  public static ViewCoverLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCoverLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the base bind to return this type for the
    // cover-location layout.
    return (ViewCoverLocationBinding)bind(component, view, R.layout.view_cover_location);
  }
}
