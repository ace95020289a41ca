/*
 * Declares the data-binding contract for the VIP support info layout: final references to its
 * buttons, headers, image and containers, plus two bindable variables, a close listener and a
 * LiveData of State. The setters are abstract and FragmentVipSupportInfoBindingImpl supplies them,
 * turning variable changes into scheduled view updates. The getters return whatever was last
 * stored. Every inflate and bind overload funnels into ViewDataBinding with the
 * fragment_vip_support_info layout, and uses DataBindingUtil's default component when the caller
 * supplies none.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.air.book.steps.vipsupport.State;

/**
 * Callers receive this abstract type from the factories, while the concrete work of applying State
 * to views happens in the subclass.
 */
public abstract class FragmentVipSupportInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton vipSupportInfoAdd;

  @NonNull
  public final MaterialButton vipSupportInfoClose;

  @NonNull
  public final ConstraintLayout vipSupportInfoContents;

  @NonNull
  public final MaterialButton vipSupportInfoDecline;

  @NonNull
  public final TextView vipSupportInfoDetailsHeader;

  @NonNull
  public final TextView vipSupportInfoHeader;

  @NonNull
  public final ImageView vipSupportInfoImage;

  @NonNull
  public final LinearLayout vipSupportInfoItems;

  /**
   * This is written only through setOnClose in the subclass, which also marks it dirty so the next
   * binding pass sets it on the close button.
   */
  @Bindable
  protected View.OnClickListener mOnClose;

  /**
   * This holds the LiveData itself, not its current value. The subclass registers an observer on
   * it, so later value changes trigger rebinds without calling setState again.
   */
  @Bindable
  protected LiveData<State> mState;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, for
   * the single observed state LiveData.
   */
  protected FragmentVipSupportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton vipSupportInfoAdd, MaterialButton vipSupportInfoClose,
      ConstraintLayout vipSupportInfoContents, MaterialButton vipSupportInfoDecline,
      TextView vipSupportInfoDetailsHeader, TextView vipSupportInfoHeader,
      ImageView vipSupportInfoImage, LinearLayout vipSupportInfoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipSupportInfoAdd = vipSupportInfoAdd;
    this.vipSupportInfoClose = vipSupportInfoClose;
    this.vipSupportInfoContents = vipSupportInfoContents;
    this.vipSupportInfoDecline = vipSupportInfoDecline;
    this.vipSupportInfoDetailsHeader = vipSupportInfoDetailsHeader;
    this.vipSupportInfoHeader = vipSupportInfoHeader;
    this.vipSupportInfoImage = vipSupportInfoImage;
    this.vipSupportInfoItems = vipSupportInfoItems;
  }

  public abstract void setOnClose(@Nullable View.OnClickListener onClose);

  public abstract void setState(@Nullable LiveData<State> state);

  @Nullable
  public LiveData<State> getState() {
    return mState;
  }

  @Nullable
  public View.OnClickListener getOnClose() {
    return mOnClose;
  }

  @NonNull
  public static FragmentVipSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the non-deprecated entry point. It delegates with the default binding component, and
    // attachToParent keeps its usual inflater meaning.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object associated with it, cast
    // to this type.
    return ViewDataBinding.<FragmentVipSupportInfoBinding>inflateInternal(inflater, R.layout.fragment_vip_support_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVipSupportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipSupportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root, mirroring the single-argument
    // inflate.
    return ViewDataBinding.<FragmentVipSupportInfoBinding>inflateInternal(inflater, R.layout.fragment_vip_support_info, null, false, component);
  }

  @NonNull
  public static FragmentVipSupportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipSupportInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding for the given view using this layout id, and the result is
    // cast to this type.
    return (FragmentVipSupportInfoBinding)bind(component, view, R.layout.fragment_vip_support_info);
  }
}
