/*
 * Declares a typed holder for the insurance more-info layout. It exposes the app bar, toolbar,
 * title, subtitle and top image as final view fields, and holds one bindable string. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take a component. The string is
 * written through an abstract setter, so the subclass decides how it reaches the views.
 */
package com.eldevan.lodging_trip_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.eldevan.lodging_trip_insurance.R;

public abstract class ActivityInsuranceMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImage;

  /**
   * Holds the last value given to setExtraDetailsText, or null until one is set.
   * getExtraDetailsText reads it back, and the subclass writes it to the views on its next binding
   * pass.
   */
  @Bindable
  protected String mExtraDetailsText;

  /**
   * The subclass has already located these views. The fields are final, so they cannot be replaced
   * after construction, and _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityInsuranceMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView subtitle, TextView title, Toolbar toolbar, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.topImage = topImage;
  }

  /**
   * Abstract so that the implementation can both store the value and schedule a rebind.
   */
  public abstract void setExtraDetailsText(@Nullable String extraDetailsText);

  @Nullable
  public String getExtraDetailsText() {
    return mExtraDetailsText;
  }

  @NonNull
  public static ActivityInsuranceMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated root to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInsuranceMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceMoreInfoBinding>inflateInternal(inflater, R.layout.activity_insurance_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuranceMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInsuranceMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivityInsuranceMoreInfoBinding>inflateInternal(inflater, R.layout.activity_insurance_more_info, null, false, component);
  }

  public static ActivityInsuranceMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ActivityInsuranceMoreInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning the binding type registered for this layout. The
    // view should be the root of an inflated activity_insurance_more_info.
    return (ActivityInsuranceMoreInfoBinding)bind(component, view, R.layout.activity_insurance_more_info);
  }
}
