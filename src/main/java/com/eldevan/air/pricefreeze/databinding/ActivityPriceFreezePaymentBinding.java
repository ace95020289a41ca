/*
 * Declares the binding type for the price freeze payment layout. It exposes the app bar, the
 * toolbar and the included payment methods binding as fields, and holds two bindable variables, a
 * LiveData of payment State and a PaymentMethodsAdapter, whose setters a subclass implements.
 * Static factories either inflate the layout or attach to a view already inflated.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.payment.State;
import com.eldevan.payment.databinding.ViewPaymentMethodsBinding;
import com.eldevan.payment.methods.PaymentMethodsAdapter;

public abstract class ActivityPriceFreezePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPaymentMethodsBinding paymentMethods;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass setters; the getters return the last value set, which is null until a
   * setter is called.
   */
  @Bindable
  protected LiveData<State> mState;

  @Bindable
  protected PaymentMethodsAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers.
   */
  protected ActivityPriceFreezePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ViewPaymentMethodsBinding paymentMethods,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.paymentMethods = paymentMethods;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass can register observation of the LiveData and schedule a rebind.
   */
  public abstract void setState(@Nullable LiveData<State> state);

  @Nullable
  public LiveData<State> getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable PaymentMethodsAdapter paymentMethodsAdapter);

  @Nullable
  public PaymentMethodsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityPriceFreezePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceFreezePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPriceFreezePaymentBinding>inflateInternal(inflater, R.layout.activity_price_freeze_payment, null, false, component);
  }

  @NonNull
  public static ActivityPriceFreezePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the LayoutInflater rule: when attachToRoot is true the view is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceFreezePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceFreezePaymentBinding>inflateInternal(inflater, R.layout.activity_price_freeze_payment, root, attachToRoot, component);
  }

  public static ActivityPriceFreezePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceFreezePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view of activity_price_freeze_payment that is already inflated,
    // without inflating anything.
    return (ActivityPriceFreezePaymentBinding)bind(component, view, R.layout.activity_price_freeze_payment);
  }
}
