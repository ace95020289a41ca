/*
 * Abstract binding with two bindable variables, a LiveData of State and a close click listener,
 * plus static inflate and bind factories. Its setters are abstract, so a concrete subclass decides
 * how a new value reaches the views, while its getters return the protected fields as they stand.
 * Every factory without a component argument forwards to the deprecated overload and passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.eldevan.air.protection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.protection.R;
import com.eldevan.air.protection.offers.info.State;

/**
 * Binding for R.layout.fragment_offer_info; its variables are the offer info state and the close
 * click listener.
 */
public abstract class FragmentOfferInfoBinding extends ViewDataBinding {
  /**
   * Held as LiveData so the binding can follow state changes while it has a lifecycle owner; the
   * field is null until a value is set.
   */
  @Bindable
  protected LiveData<State> mState;

  @Bindable
  protected View.OnClickListener mOnClose;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected FragmentOfferInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable LiveData<State> state);

  @Nullable
  public LiveData<State> getState() {
    return mState;
  }

  public abstract void setOnClose(@Nullable View.OnClickListener onClose);

  @Nullable
  public View.OnClickListener getOnClose() {
    return mOnClose;
  }

  @NonNull
  public static FragmentOfferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_offer_info and returns its binding; with
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentOfferInfoBinding>inflateInternal(inflater, R.layout.fragment_offer_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view is inflated with no parent layout params
    // and left detached for the caller to place.
    return ViewDataBinding.<FragmentOfferInfoBinding>inflateInternal(inflater, R.layout.fragment_offer_info, null, false, component);
  }

  public static FragmentOfferInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.fragment_offer_info being a
    // FragmentOfferInfoBinding.
    return (FragmentOfferInfoBinding)bind(component, view, R.layout.fragment_offer_info);
  }
}
