/*
 * Abstract binding for the activity_where_to_stay layout, exposing its flight search button and
 * card as non-null fields and holding the bindable State that the implementation subclass turns
 * into click handlers. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_where_to_stay; the forms without a component pass DataBindingUtil's default
 * component. setState is left to the subclass, which stores into mState and schedules the rebind.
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

import com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel.WheretoStayViewModelMvi.State;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldevan.mountainview.lodging.onboarding.R;

/** Binding of the "where to stay" screen: the card that opens the hotel search and the flight search button. */
public abstract class ActivityWhereToStayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton flightSearchButton;

  @NonNull
  public final MaterialCardView whereToStayCard;

  @Bindable
  protected State mState;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected ActivityWhereToStayBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton flightSearchButton, MaterialCardView whereToStayCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightSearchButton = flightSearchButton;
    this.whereToStayCard = whereToStayCard;
  }

  public abstract void setState(@Nullable State state);

  @Nullable
  public State getState() {
    return mState;
  }

  @NonNull
  public static ActivityWhereToStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhereToStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the where-to-stay layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityWhereToStayBinding>inflateInternal(inflater, R.layout.activity_where_to_stay, root, attachToRoot, component);
  }

  public static ActivityWhereToStayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhereToStayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of view for the where-to-stay layout and casts it to this type, so view
    // has to be that layout's root.
    return (ActivityWhereToStayBinding)bind(component, view, R.layout.activity_where_to_stay);
  }
}
