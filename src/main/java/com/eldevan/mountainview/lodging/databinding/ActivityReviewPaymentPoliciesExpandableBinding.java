/*
 * Declares the views of the payment review policies section: a chevron image and two linear
 * layouts. It also declares the setters through which the generated subclass receives a loaded
 * state and an expandable flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState;

public abstract class ActivityReviewPaymentPoliciesExpandableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mapButtonChevron;

  @NonNull
  public final LinearLayout policies;

  @NonNull
  public final LinearLayout termsAndConditions;

  public ViewState.LoadedState mState;

  public ActivityReviewPaymentPoliciesExpandableBinding(Object _bindingComponent, View _root,
      AppCompatImageView mapButtonChevron, LinearLayout policies,
      LinearLayout termsAndConditions) {
    super(_bindingComponent, _root, 0);
    this.mapButtonChevron = mapButtonChevron;
    this.policies = policies;
    this.termsAndConditions = termsAndConditions;
  }

  public abstract void setIsPoliciesExpandable(@Nullable Boolean isPoliciesExpandable);

  /**
   * The implementation stores the state in mState and schedules a rebind; a null state shows the
   * section collapsed, with the chevron unrotated and the policies hidden.
   */
  public abstract void setState(@Nullable ViewState.LoadedState state);
}
