/*
 * Declares the typed view holder for the wallet details layout. It holds a public final reference
 * for each view that code outside the layout uses, the included cash-amount binding, and a
 * bindable State.Loaded slot that subclasses fill in through setState. Every static inflate and
 * bind factory ends in a ViewDataBinding helper called with R.layout.view_wallet_details, so
 * callers get back the concrete subclass made for that layout. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.eldevan.wallet.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.wallet.views.R;
import com.eldevan.wallet.views.State;

public abstract class ViewWalletDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView walletBackgroundWave;

  @NonNull
  public final ImageView walletCloseButton;

  @NonNull
  public final TextView walletDescription;

  @NonNull
  public final ImageView walletFooter;

  @NonNull
  public final LinearLayout walletOffers;

  @NonNull
  public final TextView walletScreenName;

  @NonNull
  public final ScrollView walletScrollView;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final ViewCarrotCashAmountBinding walletTotalContainer;

  /**
   * Holds the last value given to setState, and getState returns it as is. It is null until the
   * first set.
   */
  @Bindable
  protected State.Loaded mState;

  /**
   * The views arrive already found in the layout by the subclass. _localFieldCount tells the base
   * class how many observed local fields it must track.
   */
  protected ViewWalletDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView walletBackgroundWave, ImageView walletCloseButton, TextView walletDescription,
      ImageView walletFooter, LinearLayout walletOffers, TextView walletScreenName,
      ScrollView walletScrollView, TextView walletTitle,
      ViewCarrotCashAmountBinding walletTotalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletBackgroundWave = walletBackgroundWave;
    this.walletCloseButton = walletCloseButton;
    this.walletDescription = walletDescription;
    this.walletFooter = walletFooter;
    this.walletOffers = walletOffers;
    this.walletScreenName = walletScreenName;
    this.walletScrollView = walletScrollView;
    this.walletTitle = walletTitle;
    this.walletTotalContainer = walletTotalContainer;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The views change on the
   * next bindings pass, not inside this call.
   */
  public abstract void setState(@Nullable State.Loaded state);

  @Nullable
  public State.Loaded getState() {
    return mState;
  }

  /**
   * root only supplies layout parameters when attachToRoot is false, and in that case the caller
   * must add the returned root view itself.
   */
  @NonNull
  public static ViewWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWalletDetailsBinding>inflateInternal(inflater, R.layout.view_wallet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ViewWalletDetailsBinding>inflateInternal(inflater, R.layout.view_wallet_details, null, false, component);
  }

  @NonNull
  public static ViewWalletDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWalletDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated view_wallet_details layout,
    // because the lookup is keyed on that layout id.
    return (ViewWalletDetailsBinding)bind(component, view, R.layout.view_wallet_details);
  }
}
