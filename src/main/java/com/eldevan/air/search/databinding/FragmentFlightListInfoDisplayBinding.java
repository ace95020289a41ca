/*
 * Declares the flight list info page's single text view and its description. The static inflate
 * method inflates the page's layout into a binding.
 */
package com.eldevan.air.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.R;
import com.eldevan.databinding.TextState;

/**
 * Info page of the flight list: one description text, set through setDescription.
 */
public abstract class FragmentFlightListInfoDisplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView flightListInfoDescription;

  @Nullable
  public TextState mDescription;

  public FragmentFlightListInfoDisplayBinding(Object _bindingComponent, View _root,
      TextView flightListInfoDescription) {
    // Passes no observed fields, because the description is a plain value.
    super(_bindingComponent, _root, 0);
    this.flightListInfoDescription = flightListInfoDescription;
  }

  public abstract void setDescription(@Nullable TextState description);

  @Nullable
  public TextState getDescription() {
    return mDescription;
  }

  @NonNull
  public static FragmentFlightListInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. With attachToRoot true and a non-null root, the
    // inflated layout is added to root, and a null root leaves it unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_list_info_display,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
