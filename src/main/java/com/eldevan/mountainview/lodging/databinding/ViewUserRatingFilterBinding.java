/*
 * Declares the binding for the user rating filter layout: a results text, a two-dimensional slider
 * view, and one bindable State item. Inflate and bind overloads forward to ViewDataBinding with
 * the view_user_rating_filter layout id, using DataBindingUtil's default component when none is
 * passed. setItem is abstract, so the subclass decides how a new State is marked dirty and pushed
 * to the two views; getItem just returns the stored field.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.filter.userrating.UserRatingFilterViewMvi;
import com.eldevan.mountainview.lodging.views.slider.Slider2dView;

public abstract class ViewUserRatingFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView userRatingFilterResultsText;

  @NonNull
  public final Slider2dView userRatingSlider;

  /**
   * Holds the State most recently passed to setItem, or null before the first call.
   */
  @Bindable
  protected UserRatingFilterViewMvi.State mItem;

  protected ViewUserRatingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userRatingFilterResultsText, Slider2dView userRatingSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userRatingFilterResultsText = userRatingFilterResultsText;
    this.userRatingSlider = userRatingSlider;
  }

  public abstract void setItem(@Nullable UserRatingFilterViewMvi.State item);

  @Nullable
  public UserRatingFilterViewMvi.State getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUserRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserRatingFilterBinding>inflateInternal(inflater, R.layout.view_user_rating_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserRatingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply to the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserRatingFilterBinding>inflateInternal(inflater, R.layout.view_user_rating_filter, null, false, component);
  }

  @NonNull
  public static ViewUserRatingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserRatingFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from view_user_rating_filter for the cast to this type to hold.
    return (ViewUserRatingFilterBinding)bind(component, view, R.layout.view_user_rating_filter);
  }
}
