/*
 * Abstract data binding class for the lodging location layout. It exposes the location view
 * container and the toolbar, and keeps the bindable location details and name. It offers static
 * inflate and bind factories tied to activity_lodging_location. Subclasses must implement
 * setLocation and setName. The getters only return the protected fields those setters are expected
 * to assign.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.location.LocationView;
import com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails;

public abstract class ActivityLodgingLocationBinding extends ViewDataBinding {

  @NonNull
  public final LocationView locationViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LodgingLocationDetails mLocation;

  @Bindable
  protected String mName;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected ActivityLodgingLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocationView locationViewContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationViewContainer = locationViewContainer;
    this.toolbar = toolbar;
  }

  /**
   * The getters read mLocation and mName, so an implementation of these setters must assign those
   * fields.
   */
  public abstract void setLocation(@Nullable LodgingLocationDetails location);

  @Nullable
  public LodgingLocationDetails getLocation() {
    return mLocation;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityLodgingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLodgingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_lodging_location through the runtime and returns the generated binding for
    // it.
    return ViewDataBinding.<ActivityLodgingLocationBinding>inflateInternal(inflater, R.layout.activity_lodging_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLodgingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLodgingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityLodgingLocationBinding>inflateInternal(inflater, R.layout.activity_lodging_location, null, false, component);
  }

  @NonNull
  public static ActivityLodgingLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLodgingLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the runtime produces for the view against the
    // activity_lodging_location layout id.
    return (ActivityLodgingLocationBinding)bind(component, view, R.layout.activity_lodging_location);
  }
}
