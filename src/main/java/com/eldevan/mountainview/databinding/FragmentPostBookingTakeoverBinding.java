/*
 * Defines the typed handle for the post-booking takeover layout: an animation view, a guideline, a
 * constraint layout, a close button, and title and subtitle text. Its single bindable value is a
 * loaded state object, from which the subclass reads labels, visibility and click handlers when
 * the binding runs. The static inflate and bind methods all pass fragment_post_booking_takeover to
 * the data binding library, the non-deprecated ones filling in the default component.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel.State;

public abstract class FragmentPostBookingTakeoverBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout missedConnectionInfoLayout;

  @NonNull
  public final AppCompatImageButton priceFreezeInfoClose;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the last state passed to setState; null until then, and a null state is still applied,
   * as empty values, when bindings run.
   */
  @Bindable
  protected State.Loaded mState;

  /**
   * _localFieldCount counts observed sub-objects; the views themselves are only stored.
   */
  protected FragmentPostBookingTakeoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, Guideline guideline,
      ConstraintLayout missedConnectionInfoLayout, AppCompatImageButton priceFreezeInfoClose,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.guideline = guideline;
    this.missedConnectionInfoLayout = missedConnectionInfoLayout;
    this.priceFreezeInfoClose = priceFreezeInfoClose;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the stored state without triggering a binding pass.
   */
  @Nullable
  public State.Loaded getState() {
    return mState;
  }

  /**
   * Implementations must store the state and schedule a rebind so the views pick it up.
   */
  public abstract void setState(@Nullable State.Loaded state);

  @NonNull
  public static FragmentPostBookingTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostBookingTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentPostBookingTakeoverBinding>inflateInternal(inflater, R.layout.fragment_post_booking_takeover, null, false, component);
  }

  @NonNull
  public static FragmentPostBookingTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostBookingTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostBookingTakeoverBinding>inflateInternal(inflater, R.layout.fragment_post_booking_takeover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostBookingTakeoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostBookingTakeoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_post_booking_takeover.
    return (FragmentPostBookingTakeoverBinding)bind(component, view, R.layout.fragment_post_booking_takeover);
  }
}
