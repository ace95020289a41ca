/*
 * Declares the views of the recommendation info screen (a close button, tabs and a pager) and a
 * close listener variable. The static inflate method builds the layout through the data-binding
 * runtime using its default component, which yields a concrete subclass with these fields filled
 * in. Callers then set the listener and attach an adapter to the pager themselves.
 */
package com.eldevan.air.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFlightListInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton reccoInfoClose;

  @NonNull
  public final TabLayout reccoTabLayout;

  @NonNull
  public final ViewPager2 reccoViewPager;

  /**
   * Listener that the concrete subclass puts on the close button during binding.
   */
  public View.OnClickListener mOnClose;

  public FragmentFlightListInfoBinding(Object _bindingComponent, View _root,
      AppCompatImageButton reccoInfoClose, TabLayout reccoTabLayout, ViewPager2 reccoViewPager) {
    // The 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.reccoInfoClose = reccoInfoClose;
    this.reccoTabLayout = reccoTabLayout;
    this.reccoViewPager = reccoViewPager;
  }

  /**
   * A null listener is accepted.
   */
  public abstract void setOnClose(@Nullable View.OnClickListener onClose);

  @NonNull
  public static FragmentFlightListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root. Otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.eldevan.air.search.R.layout.fragment_flight_list_info,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
