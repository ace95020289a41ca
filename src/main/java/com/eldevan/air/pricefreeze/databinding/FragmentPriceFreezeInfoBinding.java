/*
 * Declares the views and bindable variables of the fragment_price_freeze_info layout, together
 * with the static ways to obtain a binding. inflate builds a new view tree from that layout, and
 * bind wraps a tree that already exists; both go through ViewDataBinding, which returns the
 * concrete subclass that implements the abstract setters. The protected fields hold the last
 * values passed to those setters, and the getters return them as they are.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.info.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class FragmentPriceFreezeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceFreezeCap;

  @NonNull
  public final AppCompatImageButton priceFreezeInfoClose;

  @NonNull
  public final ConstraintLayout priceFreezeInfoContents;

  @NonNull
  public final MaterialButton priceFreezeInfoContinue;

  @NonNull
  public final TextView priceFreezeInfoDetailsHeader;

  @NonNull
  public final TextView priceFreezeInfoDisclaimer;

  @NonNull
  public final TextView priceFreezeInfoHeader;

  @NonNull
  public final ImageView priceFreezeInfoImage;

  @NonNull
  public final LinearLayout priceFreezeInfoItems;

  @Bindable
  protected View.OnClickListener mOnClose;

  /**
   * Holds the LiveData itself rather than a value; the current value is read from it each time
   * bindings run.
   */
  @Bindable
  protected LiveData<State.Loaded> mState;

  /**
   * Set through setTimeFormatter or setVariable and returned by getTimeFormatter.
   */
  @Bindable
  protected TimeFormatter mTimeFormatter;

  protected FragmentPriceFreezeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceFreezeCap, AppCompatImageButton priceFreezeInfoClose,
      ConstraintLayout priceFreezeInfoContents, MaterialButton priceFreezeInfoContinue,
      TextView priceFreezeInfoDetailsHeader, TextView priceFreezeInfoDisclaimer,
      TextView priceFreezeInfoHeader, ImageView priceFreezeInfoImage,
      LinearLayout priceFreezeInfoItems) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceFreezeCap = priceFreezeCap;
    this.priceFreezeInfoClose = priceFreezeInfoClose;
    this.priceFreezeInfoContents = priceFreezeInfoContents;
    this.priceFreezeInfoContinue = priceFreezeInfoContinue;
    this.priceFreezeInfoDetailsHeader = priceFreezeInfoDetailsHeader;
    this.priceFreezeInfoDisclaimer = priceFreezeInfoDisclaimer;
    this.priceFreezeInfoHeader = priceFreezeInfoHeader;
    this.priceFreezeInfoImage = priceFreezeInfoImage;
    this.priceFreezeInfoItems = priceFreezeInfoItems;
  }

  @Nullable
  public LiveData<State.Loaded> getState() {
    return mState;
  }

  @Nullable
  public TimeFormatter getTimeFormatter() {
    return mTimeFormatter;
  }

  @Nullable
  public View.OnClickListener getOnClose() {
    return mOnClose;
  }

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

  public abstract void setOnClose(@Nullable View.OnClickListener onClose);

  public abstract void setState(@Nullable LiveData<State.Loaded> state);

  @NonNull
  public static FragmentPriceFreezeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceFreezeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to root.
    return ViewDataBinding.<FragmentPriceFreezeInfoBinding>inflateInternal(inflater, R.layout.fragment_price_freeze_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceFreezeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceFreezeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentPriceFreezeInfoBinding>inflateInternal(inflater, R.layout.fragment_price_freeze_info, null, false, component);
  }

  @NonNull
  public static FragmentPriceFreezeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceFreezeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the given view.
    return (FragmentPriceFreezeInfoBinding)bind(component, view, R.layout.fragment_price_freeze_info);
  }
}
