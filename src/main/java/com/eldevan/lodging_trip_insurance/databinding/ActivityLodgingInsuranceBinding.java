/*
 * Declares a typed holder for the lodging insurance screen. It exposes accept and decline radio
 * buttons, a continue button, the toolbar, the root layout and a set of text views as final
 * fields, and holds one bindable loaded state. The inflate and bind overloads create or attach to
 * activity_lodging_insurance, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The state enters only through the abstract setState,
 * which the subclass turns into view updates on its next pass; getState returns the last stored
 * value.
 */
package com.eldevan.lodging_trip_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.lodging_trip_insurance.R;
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceView;

public abstract class ActivityLodgingInsuranceBinding extends ViewDataBinding {
  /**
   * The subclass sets checked true when the bound selection is AGREE, and attaches the state's
   * accept callback as the click handler.
   */
  @NonNull
  public final RadioButton accept;

  @NonNull
  public final LinearLayout activityInsuranceRootLayout;

  @NonNull
  public final TextView addPeaceOfMind;

  @NonNull
  public final TextView addTripInsurance;

  /**
   * The subclass shows this button only when the selection is not UNSELECTED, and wires it to the
   * state's continue callback.
   */
  @NonNull
  public final MaterialButton continueButton;

  /**
   * The subclass sets checked true when the selection is DISAGREE, and attaches the reject
   * callback.
   */
  @NonNull
  public final RadioButton decline;

  @NonNull
  public final TextView declineTripInsurance;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView protectYourTrip;

  @NonNull
  public final TextView protectYourself;

  @NonNull
  public final TextView recommended;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final TextView willINeedProtection;

  /**
   * Only the Loaded variant of the state can be bound. It is null until setState is called.
   */
  @Bindable
  protected LodgingInsuranceView.State.Loaded mState;

  /**
   * The subclass must pass the fifteen views in exactly this parameter order, because it casts
   * each one from a fixed array slot.
   */
  protected ActivityLodgingInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton accept, LinearLayout activityInsuranceRootLayout,
      TextView addPeaceOfMind, TextView addTripInsurance, MaterialButton continueButton,
      RadioButton decline, TextView declineTripInsurance, TextView noThanks, TextView price,
      TextView protectYourTrip, TextView protectYourself, TextView recommended,
      MaterialToolbar toolbar, TextView viewDetails, TextView willINeedProtection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.activityInsuranceRootLayout = activityInsuranceRootLayout;
    this.addPeaceOfMind = addPeaceOfMind;
    this.addTripInsurance = addTripInsurance;
    this.continueButton = continueButton;
    this.decline = decline;
    this.declineTripInsurance = declineTripInsurance;
    this.noThanks = noThanks;
    this.price = price;
    this.protectYourTrip = protectYourTrip;
    this.protectYourself = protectYourself;
    this.recommended = recommended;
    this.toolbar = toolbar;
    this.viewDetails = viewDetails;
    this.willINeedProtection = willINeedProtection;
  }

  /**
   * Abstract so that the implementation can both store the state and schedule a rebind.
   */
  public abstract void setState(@Nullable LodgingInsuranceView.State.Loaded state);

  @Nullable
  public LodgingInsuranceView.State.Loaded getState() {
    return mState;
  }

  @NonNull
  public static ActivityLodgingInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, LayoutInflater adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLodgingInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_lodging_insurance and returns the binding the framework creates for it.
    return ViewDataBinding.<ActivityLodgingInsuranceBinding>inflateInternal(inflater, R.layout.activity_lodging_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLodgingInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLodgingInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root itself and no parent layout
    // params apply.
    return ViewDataBinding.<ActivityLodgingInsuranceBinding>inflateInternal(inflater, R.layout.activity_lodging_insurance, null, false, component);
  }

  public static ActivityLodgingInsuranceBinding bind(@NonNull View view) {
    // Uses the default binding component, which is passed through to the deprecated overload
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ActivityLodgingInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated activity_lodging_insurance for the cast to hold.
    return (ActivityLodgingInsuranceBinding)bind(component, view, R.layout.activity_lodging_insurance);
  }
}
