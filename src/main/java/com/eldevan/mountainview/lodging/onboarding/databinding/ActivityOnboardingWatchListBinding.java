/*
 * Gives typed access to the onboarding watch list layout: its continue button, its recycler view
 * and a State.Loaded variable. The static inflate and bind methods create an instance for
 * activity_onboarding_watch_list through ViewDataBinding. A concrete subclass supplies setState,
 * and getState returns whatever that subclass stored in mState.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel.State;
import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.onboarding.R;

/** Binding of the onboarding watch list screen: the list of lodgings to watch and the continue button. */
public abstract class ActivityOnboardingWatchListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final RecyclerView watchlistRecyclerview;

  @Bindable
  protected State.Loaded mState;

  /**
   * The two views are stored once here and never reassigned; the remaining arguments go to
   * ViewDataBinding.
   */
  protected ActivityOnboardingWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton continueButton, RecyclerView watchlistRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.watchlistRecyclerview = watchlistRecyclerview;
  }

  public abstract void setState(@Nullable State.Loaded state);

  @Nullable
  public State.Loaded getState() {
    return mState;
  }

  @NonNull
  public static ActivityOnboardingWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityOnboardingWatchListBinding>inflateInternal(inflater, R.layout.activity_onboarding_watch_list, root, attachToRoot, component);
  }

  public static ActivityOnboardingWatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingWatchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityOnboardingWatchListBinding)bind(component, view, R.layout.activity_onboarding_watch_list);
  }
}
