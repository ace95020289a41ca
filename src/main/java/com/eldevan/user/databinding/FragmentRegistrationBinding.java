/*
 * Declares the contact form binding's five TextInputLayout fields and its state slot, and static
 * inflate and bind entry points for R.layout.fragment_registration. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which inflate or
 * bind the layout and cast the result. The subclass supplies setState, which observes the LiveData
 * so that each new form value redraws the fields.
 */
package com.eldevan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.eldevan.user.R;
import com.eldevan.user.registration.ContactInfoForm;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for fragment_registration: the contact form's fields, bound to a LiveData of the
 * ContactInfoForm.
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  /**
   * The five layouts are found by id; the subclass binds its expressions to separate EditText
   * views, not to these wrappers.
   */
  @NonNull
  public final TextInputLayout phoneCountryCode;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final TextInputLayout emailAddress;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputLayout lastName;

  /**
   * Holds the LiveData; its current value is read each time the bindings run.
   */
  @Bindable
  protected LiveData<ContactInfoForm> mState;

  /**
   * _localFieldCount is how many observable fields the subclass tracks: 1, for the state LiveData.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout phoneCountryCode, TextInputLayout phoneNumber, TextInputLayout emailAddress, TextInputLayout firstName, TextInputLayout lastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCountryCode = phoneCountryCode;
    this.phoneNumber = phoneNumber;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  /**
   * Implementations also register the LiveData in observation slot 0, replacing any earlier one.
   */
  public abstract void setState(@Nullable LiveData<ContactInfoForm> state);

  @Nullable
  public LiveData<ContactInfoForm> getState() {
    return mState;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The overloads without a component end here, with the default component.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the root's tag is "layout/fragment_registration_0"; otherwise
    // DataBinderMapperImpl throws.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
