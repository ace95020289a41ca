/*
 * Data-binding class for activity_lodging_confirmation. It exposes the layout's views as final
 * fields and treats an included layout as its own ViewConfirmationBunnyBinding. It also carries
 * one bindable ViewState variable. A concrete subclass supplies setState. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and the
 * shorter overloads pass DataBindingUtil's default component.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.lodging.payment.confirmation.ViewState;

public abstract class ActivityLodgingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView confirmHeading;

  @NonNull
  public final TextView confirmSubHeading;

  /**
   * An included layout, reached through its own binding object rather than as a plain View.
   */
  @NonNull
  public final ViewConfirmationBunnyBinding confirmationBunnyImage;

  @NonNull
  public final FragmentContainerView lodgingConfirmationBanners;

  @NonNull
  public final TextView whatsNext;

  @Bindable
  protected ViewState mState;

  /**
   * Takes the binding component, root and local field count for ViewDataBinding, followed by each
   * view, in field order.
   */
  protected ActivityLodgingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, TextView confirmHeading,
      TextView confirmSubHeading, ViewConfirmationBunnyBinding confirmationBunnyImage,
      FragmentContainerView lodgingConfirmationBanners, TextView whatsNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirmHeading = confirmHeading;
    this.confirmSubHeading = confirmSubHeading;
    this.confirmationBunnyImage = confirmationBunnyImage;
    this.lodgingConfirmationBanners = lodgingConfirmationBanners;
    this.whatsNext = whatsNext;
  }

  /**
   * Abstract; the concrete binding returned by inflate or bind provides the implementation.
   */
  public abstract void setState(@Nullable ViewState state);

  @Nullable
  public ViewState getState() {
    return mState;
  }

  @NonNull
  public static ActivityLodgingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLodgingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityLodgingConfirmationBinding>inflateInternal(inflater, R.layout.activity_lodging_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLodgingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLodgingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false, so the returned binding's root view has no parent.
    return ViewDataBinding.<ActivityLodgingConfirmationBinding>inflateInternal(inflater, R.layout.activity_lodging_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityLodgingConfirmationBinding bind(@NonNull View view) {
    // Uses the default component; view must come from activity_lodging_confirmation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLodgingConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast assumes view was
    // inflated from activity_lodging_confirmation.
    return (ActivityLodgingConfirmationBinding)bind(component, view, R.layout.activity_lodging_confirmation);
  }
}
