/*
 * Declares the binding for the empty-section row: three view references fixed at construction, an
 * item field that the implementation fills through setItem, and static factories that inflate the
 * empty-section layout or bind an existing view to it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those do the actual work
 * through ViewDataBinding.inflateInternal or the base-class bind, using the same layout id,
 * R.layout.item_onboarding_watch_empty.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.onboarding.R;
import com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem;

public abstract class ItemOnboardingWatchEmptyBinding extends ViewDataBinding {
  @Bindable
  protected OnboardingWatchItem.EmptySectionItem mItem;

  public final ImageView sectionItemThumbnail;

  public final TextView sectionItemTitle;

  public final TextView sectionSubtitle;

  /**
   * The three views arrive already cast by the implementation's constructor and stay fixed for the
   * life of the binding.
   */
  protected ItemOnboardingWatchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sectionItemThumbnail, TextView sectionItemTitle, TextView sectionSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionItemThumbnail = sectionItemThumbnail;
    this.sectionItemTitle = sectionItemTitle;
    this.sectionSubtitle = sectionSubtitle;
  }

  /**
   * ItemOnboardingWatchEmptyBindingImpl stores the item, marks it dirty and schedules a rebind;
   * the views change only when executeBindings runs.
   */
  public abstract void setItem(@Nullable OnboardingWatchItem.EmptySectionItem item);

  @Nullable
  public OnboardingWatchItem.EmptySectionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOnboardingWatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingWatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingWatchEmptyBinding>inflateInternal(inflater, R.layout.item_onboarding_watch_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingWatchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingWatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached, for the caller
    // to add.
    return ViewDataBinding.<ItemOnboardingWatchEmptyBinding>inflateInternal(inflater, R.layout.item_onboarding_watch_empty, null, false, component);
  }

  @NonNull
  public static ItemOnboardingWatchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingWatchEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view belongs to; the result is cast to
    // this binding type.
    return (ItemOnboardingWatchEmptyBinding)bind(component, view, R.layout.item_onboarding_watch_empty);
  }
}
