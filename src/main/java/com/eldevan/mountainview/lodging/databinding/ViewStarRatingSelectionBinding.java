/*
 * Declares the binding for the star rating selection layout: four item views for two to five
 * stars, a title text, and one bindable State item that the concrete subclass turns into view
 * updates. The static inflate and bind overloads all route into ViewDataBinding's inflateInternal
 * or bind with the view_star_rating_selection layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component. Setting the item is left abstract so the
 * subclass can mark it dirty and schedule a rebind, while getItem only reads the stored field.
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
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemView;
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi;

public abstract class ViewStarRatingSelectionBinding extends ViewDataBinding {
  @NonNull
  public final StarRatingSelectionItemView fiveStarsView;

  @NonNull
  public final StarRatingSelectionItemView fourStarsView;

  @NonNull
  public final TextView starRatingSelectionTitle;

  @NonNull
  public final StarRatingSelectionItemView threeStarsView;

  @NonNull
  public final StarRatingSelectionItemView twoStarsView;

  @Bindable
  protected StarRatingSelectionViewMvi.State mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected ViewStarRatingSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StarRatingSelectionItemView fiveStarsView,
      StarRatingSelectionItemView fourStarsView, TextView starRatingSelectionTitle,
      StarRatingSelectionItemView threeStarsView, StarRatingSelectionItemView twoStarsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveStarsView = fiveStarsView;
    this.fourStarsView = fourStarsView;
    this.starRatingSelectionTitle = starRatingSelectionTitle;
    this.threeStarsView = threeStarsView;
    this.twoStarsView = twoStarsView;
  }

  public abstract void setItem(@Nullable StarRatingSelectionViewMvi.State item);

  @Nullable
  public StarRatingSelectionViewMvi.State getItem() {
    return mItem;
  }

  @NonNull
  public static ViewStarRatingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, passing
    // root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStarRatingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStarRatingSelectionBinding>inflateInternal(inflater, R.layout.view_star_rating_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStarRatingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStarRatingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied to the
    // returned root.
    return ViewDataBinding.<ViewStarRatingSelectionBinding>inflateInternal(inflater, R.layout.view_star_rating_selection, null, false, component);
  }

  @NonNull
  public static ViewStarRatingSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStarRatingSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which holds only if view was
    // inflated from view_star_rating_selection.
    return (ViewStarRatingSelectionBinding)bind(component, view, R.layout.view_star_rating_selection);
  }
}
