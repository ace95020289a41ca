/*
 * Declares a typed holder for the residence confirmation fragment layout. It exposes a cancel
 * text, a confirm button, a question text, an image and a residency notice as final fields, and
 * holds one bindable view-model state. The inflate and bind overloads create or attach to
 * fragment_residence_confirmation, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The state enters only through the abstract setState,
 * whose implementation decides how it reaches the views, and getState returns the last stored
 * value.
 */
package com.eldevan.lodging_trip_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.lodging_trip_insurance.R;
import com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel.ResidenceConfirmationViewModel;

public abstract class FragmentResidenceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView doYouLiveInTheUS;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView youMustBeUSResident;

  /**
   * Holds the last state passed to setState, or null until one is set.
   */
  @Bindable
  protected ResidenceConfirmationViewModel.State mState;

  /**
   * The subclass must supply the five views in this parameter order. The fields are final, so they
   * are fixed once construction finishes.
   */
  protected FragmentResidenceConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, MaterialButton confirm, TextView doYouLiveInTheUS,
      ImageView image, TextView youMustBeUSResident) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.doYouLiveInTheUS = doYouLiveInTheUS;
    this.image = image;
    this.youMustBeUSResident = youMustBeUSResident;
  }

  /**
   * Abstract: the implementation stores the state and arranges for the views to be updated.
   */
  public abstract void setState(@Nullable ResidenceConfirmationViewModel.State state);

  @Nullable
  public ResidenceConfirmationViewModel.State getState() {
    // Returns the stored field without reading from the views.
    return mState;
  }

  @NonNull
  public static FragmentResidenceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, LayoutInflater adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentResidenceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_residence_confirmation through inflateInternal with the given component.
    return ViewDataBinding.<FragmentResidenceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_residence_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResidenceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentResidenceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root itself and no parent layout
    // params apply.
    return ViewDataBinding.<FragmentResidenceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_residence_confirmation, null, false, component);
  }

  public static FragmentResidenceConfirmationBinding bind(@NonNull View view) {
    // Uses the default binding component for the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static FragmentResidenceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated fragment_residence_confirmation for the cast to
    // hold.
    return (FragmentResidenceConfirmationBinding)bind(component, view, R.layout.fragment_residence_confirmation);
  }
}
