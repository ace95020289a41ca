/*
 * Declares the binding for the minimum star rating section: a title, a subtitle, a divider and an
 * options container holding four included star rating item bindings, all fed from one
 * StarRatingSelectionRowItem. The constructor only stores the view and child-binding references
 * that a concrete subclass resolves from the inflated layout. setItem is abstract so that the
 * subclass can raise its dirty flags and schedule a rebind. Each static inflate and bind overload
 * ends in the data binding library with R.layout.view_filter_minimum_star_ratings; the shorter
 * overloads fill in the default binding component.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.filter.R;
import com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionRowItem;

public abstract class ViewFilterMinimumStarRatingsBinding extends ViewDataBinding {
  @NonNull
  public final ViewStarRatingItemBinding fiveStar;

  @NonNull
  public final ViewStarRatingItemBinding fourStar;

  @NonNull
  public final ImageView starRatingDivider;

  @NonNull
  public final ConstraintLayout starRatingOptions;

  @NonNull
  public final TextView starRatingSubtitle;

  @NonNull
  public final TextView starRatingTitle;

  @NonNull
  public final ViewStarRatingItemBinding threeStar;

  @NonNull
  public final ViewStarRatingItemBinding twoStar;

  /**
   * Kept in the base type so that getItem works through it; the subclass's setItem is what writes
   * it.
   */
  @Bindable
  protected StarRatingSelectionRowItem mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the star rating
   * implementation passes 4, one per included item binding.
   */
  protected ViewFilterMinimumStarRatingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStarRatingItemBinding fiveStar,
      ViewStarRatingItemBinding fourStar, ImageView starRatingDivider,
      ConstraintLayout starRatingOptions, TextView starRatingSubtitle, TextView starRatingTitle,
      ViewStarRatingItemBinding threeStar, ViewStarRatingItemBinding twoStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveStar = fiveStar;
    this.fourStar = fourStar;
    this.starRatingDivider = starRatingDivider;
    this.starRatingOptions = starRatingOptions;
    this.starRatingSubtitle = starRatingSubtitle;
    this.starRatingTitle = starRatingTitle;
    this.threeStar = threeStar;
    this.twoStar = twoStar;
  }

  public abstract void setItem(@Nullable StarRatingSelectionRowItem item);

  @Nullable
  public StarRatingSelectionRowItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewFilterMinimumStarRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the four-argument overload with the default component, so callers need not
    // pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterMinimumStarRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewFilterMinimumStarRatingsBinding>inflateInternal(inflater, R.layout.view_filter_minimum_star_ratings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterMinimumStarRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterMinimumStarRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is detached, and no parent
    // supplies layout parameters for it.
    return ViewDataBinding.<ViewFilterMinimumStarRatingsBinding>inflateInternal(inflater, R.layout.view_filter_minimum_star_ratings, null, false, component);
  }

  @NonNull
  public static ViewFilterMinimumStarRatingsBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterMinimumStarRatingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind result is cast to this type, so the view must come from this same layout
    // id.
    return (ViewFilterMinimumStarRatingsBinding)bind(component, view, R.layout.view_filter_minimum_star_ratings);
  }
}
