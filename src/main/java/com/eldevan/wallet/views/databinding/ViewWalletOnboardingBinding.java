/*
 * Declares the typed holder for the wallet onboarding layout. It holds public final references to
 * the Lottie animation, the title and description text, the two Material CTA buttons and the
 * included cash-amount binding, plus a bindable WalletOnboarding slot. Instances come only from
 * the static inflate and bind factories. These pass R.layout.view_wallet_onboarding to the
 * ViewDataBinding helpers, so the concrete subclass for that layout is returned, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.eldevan.wallet.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.eldevan.wallet.views.R;
import com.eldevan.wallet.views.takeover.WalletOnboarding;

public abstract class ViewWalletOnboardingBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView onboardingAnimation;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final MaterialButton onboardingDismissCta;

  @NonNull
  public final MaterialButton onboardingPrimaryCta;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final ViewCarrotCashAmountBinding onboardingTotalContainer;

  /**
   * Holds the last value given to setOnboardingTakeover, and the getter returns it as is. It is
   * null until the first set.
   */
  @Bindable
  protected WalletOnboarding mOnboardingTakeover;

  /**
   * The views arrive already found by the subclass, which also passes in the number of observed
   * local fields for the base class to track.
   */
  protected ViewWalletOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView onboardingAnimation, TextView onboardingDescription,
      MaterialButton onboardingDismissCta, MaterialButton onboardingPrimaryCta,
      TextView onboardingTitle, ViewCarrotCashAmountBinding onboardingTotalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingAnimation = onboardingAnimation;
    this.onboardingDescription = onboardingDescription;
    this.onboardingDismissCta = onboardingDismissCta;
    this.onboardingPrimaryCta = onboardingPrimaryCta;
    this.onboardingTitle = onboardingTitle;
    this.onboardingTotalContainer = onboardingTotalContainer;
  }

  /**
   * Implementations mark the value dirty and schedule a rebind. The views update on the next
   * bindings pass, not during this call.
   */
  public abstract void setOnboardingTakeover(@Nullable WalletOnboarding onboardingTakeover);

  @Nullable
  public WalletOnboarding getOnboardingTakeover() {
    return mOnboardingTakeover;
  }

  /**
   * root supplies layout parameters. When attachToRoot is false, the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ViewWalletOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWalletOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWalletOnboardingBinding>inflateInternal(inflater, R.layout.view_wallet_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalletOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWalletOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ViewWalletOnboardingBinding>inflateInternal(inflater, R.layout.view_wallet_onboarding, null, false, component);
  }

  @NonNull
  public static ViewWalletOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWalletOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated view_wallet_onboarding layout.
    return (ViewWalletOnboardingBinding)bind(component, view, R.layout.view_wallet_onboarding);
  }
}
