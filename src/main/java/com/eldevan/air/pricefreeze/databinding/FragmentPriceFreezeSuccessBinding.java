/*
 * Declares the views and the single bindable state of the fragment_price_freeze_success layout,
 * together with static entry points. inflate builds a new view tree from that layout, and bind
 * wraps one that already exists; ViewDataBinding returns the concrete subclass that implements
 * setState. mState holds the last LiveData passed in, and getState returns it.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.success.State;

public abstract class FragmentPriceFreezeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton priceFreezeSuccessClose;

  @NonNull
  public final FrameLayout priceFreezeSuccessContinue;

  @NonNull
  public final LinearLayout priceFreezeSuccessNextSteps;

  /**
   * Holds the LiveData, not a value; the current value is read whenever bindings run.
   */
  @Bindable
  protected LiveData<State.Loaded> mState;

  protected FragmentPriceFreezeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton priceFreezeSuccessClose,
      FrameLayout priceFreezeSuccessContinue, LinearLayout priceFreezeSuccessNextSteps) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceFreezeSuccessClose = priceFreezeSuccessClose;
    this.priceFreezeSuccessContinue = priceFreezeSuccessContinue;
    this.priceFreezeSuccessNextSteps = priceFreezeSuccessNextSteps;
  }

  @Nullable
  public LiveData<State.Loaded> getState() {
    return mState;
  }

  public abstract void setState(@Nullable LiveData<State.Loaded> state);

  @NonNull
  public static FragmentPriceFreezeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceFreezeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the new view is also added to
    // it.
    return ViewDataBinding.<FragmentPriceFreezeSuccessBinding>inflateInternal(inflater, R.layout.fragment_price_freeze_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceFreezeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceFreezeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentPriceFreezeSuccessBinding>inflateInternal(inflater, R.layout.fragment_price_freeze_success, null, false, component);
  }

  @NonNull
  public static FragmentPriceFreezeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceFreezeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view.
    return (FragmentPriceFreezeSuccessBinding)bind(component, view, R.layout.fragment_price_freeze_success);
  }
}
