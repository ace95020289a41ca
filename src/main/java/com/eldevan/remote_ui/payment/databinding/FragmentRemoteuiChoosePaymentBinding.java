/*
 * Abstract data-binding class for the choose-payment layout. It holds final references to the
 * layout's toolbar, extra-info text, included payment-methods binding, hint container with its
 * icon and text, and select button. It also holds the adapter and state variables that a subclass
 * binds into those views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_remoteui_choose_payment, and
 * passes a null component when the caller gives none. Subclasses must implement setAdapter and
 * setState; the getters only return what those setters stored.
 */
package com.eldevan.remote_ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.payment.databinding.ViewPaymentMethodsBinding;
import com.eldevan.payment.methods.PaymentMethodsAdapter;
import com.eldevan.remote_ui.payment.R;
import com.eldevan.remote_ui.payment.State;

public abstract class FragmentRemoteuiChoosePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout choosePaymentToolbar;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final ViewPaymentMethodsBinding paymentMethods;

  @NonNull
  public final ConstraintLayout rbiInfoHint;

  @NonNull
  public final AppCompatImageView rbiInfoHintIcon;

  @NonNull
  public final TextView rbiInfoHintText;

  @NonNull
  public final MaterialButton selectPaymentButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass setters, so getAdapter and getState return null until setAdapter
   * or setState has been called.
   */
  protected PaymentMethodsAdapter mAdapter;

  protected State mState;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount tells the base class
   * how many observed fields it must track.
   */
  public FragmentRemoteuiChoosePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout choosePaymentToolbar, TextView extraInfo,
      ViewPaymentMethodsBinding paymentMethods, ConstraintLayout rbiInfoHint,
      AppCompatImageView rbiInfoHintIcon, TextView rbiInfoHintText,
      MaterialButton selectPaymentButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePaymentToolbar = choosePaymentToolbar;
    this.extraInfo = extraInfo;
    this.paymentMethods = paymentMethods;
    this.rbiInfoHint = rbiInfoHint;
    this.rbiInfoHintIcon = rbiInfoHintIcon;
    this.rbiInfoHintText = rbiInfoHintText;
    this.selectPaymentButton = selectPaymentButton;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark it as changed and request a rebind rather than updating
   * views directly.
   */
  public abstract void setAdapter(PaymentMethodsAdapter adapter);

  public abstract void setState(State state);

  public PaymentMethodsAdapter getAdapter() {
    return mAdapter;
  }

  public State getState() {
    return mState;
  }

  @NonNull
  public static FragmentRemoteuiChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentRemoteuiChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, null);
  }

  public static FragmentRemoteuiChoosePaymentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteuiChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentRemoteuiChoosePaymentBinding>inflateInternal(inflater, R.layout.fragment_remoteui_choose_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteuiChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentRemoteuiChoosePaymentBinding>inflateInternal(inflater, R.layout.fragment_remoteui_choose_payment, null, false, component);
  }

  @Deprecated
  public static FragmentRemoteuiChoosePaymentBinding bind(@NonNull View view, Object component) {
    // bind is given this layout's id, so the view passed in is expected to be the root of that
    // layout; the result is cast to this type.
    return (FragmentRemoteuiChoosePaymentBinding)bind(component, view, R.layout.fragment_remoteui_choose_payment);
  }
}
