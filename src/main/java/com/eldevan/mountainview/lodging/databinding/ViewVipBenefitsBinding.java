/*
 * Declares the binding for the VIP benefit layout, whose only referenced view is a TextView, plus
 * one bindable Benefit item. Inflate and bind overloads forward to ViewDataBinding with the
 * view_vip_benefits layout id, filling in DataBindingUtil's default component when none is given.
 * setItem is abstract so the subclass can schedule the text and icon update.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.LodgingMoreVipDataFormatted;

public abstract class ViewVipBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tripInterruptionUpto;

  /**
   * The Benefit most recently set, or null until setItem runs.
   */
  @Bindable
  protected LodgingMoreVipDataFormatted.Benefit mItem;

  protected ViewVipBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tripInterruptionUpto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripInterruptionUpto = tripInterruptionUpto;
  }

  public abstract void setItem(@Nullable LodgingMoreVipDataFormatted.Benefit item);

  @Nullable
  public LodgingMoreVipDataFormatted.Benefit getItem() {
    return mItem;
  }

  @NonNull
  public static ViewVipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged, together with the
    // view_vip_benefits layout id.
    return ViewDataBinding.<ViewVipBenefitsBinding>inflateInternal(inflater, R.layout.view_vip_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVipBenefitsBinding>inflateInternal(inflater, R.layout.view_vip_benefits, null, false, component);
  }

  @NonNull
  public static ViewVipBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind finds; view must come from view_vip_benefits.
    return (ViewVipBenefitsBinding)bind(component, view, R.layout.view_vip_benefits);
  }
}
