/*
 * Declares the sign-up screen binding's view fields and state slot, and the static inflate and
 * bind entry points for R.layout.activity_signup. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which inflate or bind the layout
 * and cast the result. setState is left to the subclass, which observes the LiveData as well as
 * storing it, so a new value leads to a rebind.
 */
package com.eldevan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.eldevan.user.R;
import com.eldevan.user.registration.onestep.State;

/**
 * Base for activity_signup: the sign-up screen's form container and terms text, bound to a LiveData
 * of the sign-up State.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  /**
   * Found by id, not by a bound expression; the subclass binds nothing to it.
   */
  @NonNull
  public final FrameLayout registrationForm;

  @NonNull
  public final TextView termsOfService;

  /**
   * Holds the LiveData itself rather than its value; the subclass reads getValue each time its
   * bindings run.
   */
  @Bindable
  protected LiveData<State> mState;

  /**
   * _localFieldCount is how many observable fields the subclass tracks: 1, for the state LiveData.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout registrationForm, TextView termsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationForm = registrationForm;
    this.termsOfService = termsOfService;
  }

  /**
   * Implementations must also register the LiveData for observation; getState only returns the
   * stored reference.
   */
  public abstract void setState(@Nullable LiveData<State> state);

  @Nullable
  public LiveData<State> getState() {
    return mState;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The component comes from DataBindingUtil's default, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is returned unattached.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds ActivitySignupBindingImpl for this
    // layout; a root whose tag is not "layout/activity_signup_0" throws there.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
