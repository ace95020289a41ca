/*
 * Declares the view fields and the bindable state for the VIP information layout, and leaves
 * setState to a subclass. Every static inflate or bind method ends in ViewDataBinding's
 * inflateInternal or bind with the fragment_vip_information layout id. They use the default
 * binding component unless one is passed in, and callers get back this abstract type.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationViewModel;

public abstract class FragmentVipInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPeaceOfMind;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton priceDropInfoCta;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialButton vipSupportInfoClose;

  @NonNull
  public final ConstraintLayout vipSupportInfoContents;

  @Bindable
  protected VipInformationViewModel.State mState;

  /**
   * Keeps the views that the subclass located, so they are reachable as public final fields;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentVipInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPeaceOfMind, MaterialButton cancel, MaterialButton confirm, ImageView image,
      MaterialButton priceDropInfoCta, TextView subtitle, MaterialButton vipSupportInfoClose,
      ConstraintLayout vipSupportInfoContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeaceOfMind = addPeaceOfMind;
    this.cancel = cancel;
    this.confirm = confirm;
    this.image = image;
    this.priceDropInfoCta = priceDropInfoCta;
    this.subtitle = subtitle;
    this.vipSupportInfoClose = vipSupportInfoClose;
    this.vipSupportInfoContents = vipSupportInfoContents;
  }

  /**
   * The implementation stores the state, raises its dirty bit and schedules a rebind instead of
   * updating the views at once.
   */
  public abstract void setState(@Nullable VipInformationViewModel.State state);

  @Nullable
  public VipInformationViewModel.State getState() {
    return mState;
  }

  @NonNull
  public static FragmentVipInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when given, supplies layout params for the inflated view, and the view is added to it
   * only if attachToRoot is true.
   */
  @NonNull
  public static FragmentVipInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take an explicit component; the single-argument form below inflates
   * with no parent, so it gets no layout params from one.
   */
  @NonNull
  @Deprecated
  public static FragmentVipInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_information, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_vip_information layout, and uses the
   * default component.
   */
  @NonNull
  public static FragmentVipInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipInformationBinding)bind(component, view, R.layout.fragment_vip_information);
  }
}
