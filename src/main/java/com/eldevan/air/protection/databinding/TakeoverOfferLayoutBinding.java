/*
 * Declares the view holder for takeover_offer_layout. It exposes five views as final fields: the
 * header image and text, the subtitle, and the primary and secondary buttons. Its one bindable
 * variable is a LiveData of State.Offer. Static inflate and bind methods create an instance
 * through ViewDataBinding, and a subclass observes the LiveData and fills the views.
 */
package com.eldevan.air.protection.databinding;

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
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.protection.R;
import com.eldevan.air.protection.offers.takeover.State;

public abstract class TakeoverOfferLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView takeoverHeaderImage;

  @NonNull
  public final TextView takeoverHeaderText;

  @NonNull
  public final MaterialButton takeoverPrimaryChoiceButton;

  @NonNull
  public final MaterialButton takeoverSecondaryChoiceButton;

  @NonNull
  public final TextView takeoverSubtitleText;

  @Bindable
  protected LiveData<State.Offer> mState;

  /**
   * Receives views already found in the inflated layout; the subclass decides which mapped slot
   * feeds each parameter.
   */
  protected TakeoverOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView takeoverHeaderImage, TextView takeoverHeaderText,
      MaterialButton takeoverPrimaryChoiceButton, MaterialButton takeoverSecondaryChoiceButton,
      TextView takeoverSubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takeoverHeaderImage = takeoverHeaderImage;
    this.takeoverHeaderText = takeoverHeaderText;
    this.takeoverPrimaryChoiceButton = takeoverPrimaryChoiceButton;
    this.takeoverSecondaryChoiceButton = takeoverSecondaryChoiceButton;
    this.takeoverSubtitleText = takeoverSubtitleText;
  }

  /**
   * Implementations must both store the LiveData and register it for observation. LiveData changes
   * reach the binding only once a lifecycle owner is set on it.
   */
  public abstract void setState(@Nullable LiveData<State.Offer> state);

  @Nullable
  public LiveData<State.Offer> getState() {
    return mState;
  }

  @NonNull
  public static TakeoverOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeoverOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TakeoverOfferLayoutBinding>inflateInternal(inflater, R.layout.takeover_offer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TakeoverOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeoverOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment here, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<TakeoverOfferLayoutBinding>inflateInternal(inflater, R.layout.takeover_offer_layout, null, false, component);
  }

  public static TakeoverOfferLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeoverOfferLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from takeover_offer_layout; a view from any
    // other layout fails the cast.
    return (TakeoverOfferLayoutBinding)bind(component, view, R.layout.takeover_offer_layout);
  }
}
