/*
 * Declares the binding type for the view_star_rating_item layout: a background ImageView, an
 * AppCompatImageView for the star and a label TextView, bound to a StarRatingSelectionItem. The
 * static inflate and bind methods resolve to the layout's concrete binding through
 * ViewDataBinding, and setItem is left to that concrete class.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.filter.R;
import com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionItem;

public abstract class ViewStarRatingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView starBg;

  @NonNull
  public final AppCompatImageView starImage;

  @NonNull
  public final TextView starSelectionItemButtonLabel;

  @Bindable
  protected StarRatingSelectionItem mItem;

  /**
   * The three views arrive already located in the inflated layout; the field count sets how many
   * observables the base class tracks.
   */
  protected ViewStarRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView starBg, AppCompatImageView starImage, TextView starSelectionItemButtonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starBg = starBg;
    this.starImage = starImage;
    this.starSelectionItemButtonLabel = starSelectionItemButtonLabel;
  }

  /**
   * Implementations store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable StarRatingSelectionItem Item);

  @Nullable
  public StarRatingSelectionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewStarRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewStarRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ViewStarRatingItemBinding>inflateInternal(inflater, R.layout.view_star_rating_item, root, attachToRoot, component);  }

  @NonNull
  public static ViewStarRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method doesn't receive parent then it can't generate any layout param.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewStarRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ViewStarRatingItemBinding>inflateInternal(inflater, R.layout.view_star_rating_item, null, false, component);  }

  public static ViewStarRatingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewStarRatingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout; the cast assumes the view came from
    // view_star_rating_item.
    return (ViewStarRatingItemBinding)bind(component, view, R.layout.view_star_rating_item);
  }
}
