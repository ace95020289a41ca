/*
 * Declares the country sheet binding's two views and its state slot, plus static inflate and bind
 * entry points for R.layout.fragment_country_selection. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which inflate or bind the layout
 * and cast the result. The subclass supplies setState, which observes the LiveData so that a new
 * form value refreshes the list.
 */
package com.eldevan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevan.user.R;
import com.eldevan.user.registration.ContactInfoForm;

/**
 * Base for fragment_country_selection: a toolbar over the list of countries, bound to a LiveData of
 * the ContactInfoForm whose overlay holds them.
 */
public abstract class FragmentCountrySelectionBinding extends ViewDataBinding {
  /**
   * The only view the subclass binds: it receives the overlay's countries.
   */
  @NonNull
  public final RecyclerView phoneCountryList;

  /**
   * Found by id only; no expression is bound to it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the LiveData, not a snapshot; the list is filled from getValue each time the bindings
   * run.
   */
  @Bindable
  protected LiveData<ContactInfoForm> mState;

  /**
   * _localFieldCount is how many observable fields the subclass tracks: 1, for the state LiveData.
   */
  protected FragmentCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView phoneCountryList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCountryList = phoneCountryList;
    this.toolbar = toolbar;
  }

  /**
   * Implementations also register the LiveData in observation slot 0, replacing any earlier one.
   */
  public abstract void setState(@Nullable LiveData<ContactInfoForm> state);

  @Nullable
  public LiveData<ContactInfoForm> getState() {
    return mState;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The overloads without a component end here, with the default component.
    return ViewDataBinding.<FragmentCountrySelectionBinding>inflateInternal(inflater, R.layout.fragment_country_selection, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentCountrySelectionBinding>inflateInternal(inflater, R.layout.fragment_country_selection, null, false, component);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountrySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the root's tag is "layout/fragment_country_selection_0"; otherwise
    // DataBinderMapperImpl throws.
    return (FragmentCountrySelectionBinding)bind(component, view, R.layout.fragment_country_selection);
  }
}
