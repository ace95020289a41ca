/*
 * Abstract binding for the activity_would_you_stay_here layout, exposing the app bar, toolbar,
 * gallery with its included overlay binding, name, location, star rating, price, map button and
 * the yes, no and skip buttons as non-null fields. It holds two bindable values, an isPositive
 * flag and a State.Loaded, whose setters the implementation subclass provides, and whose getters
 * read the stored fields. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_would_you_stay_here, using DataBindingUtil's default component when none is
 * passed.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.onboarding.R;
import com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel.State;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.price.DiscountView;

/** Binding of the "would you stay here" screen: a lodging's gallery, name, rating and price, with yes/no answers. */
public abstract class ActivityWouldYouStayHereBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LodgingGallery gallery;

  /**
   * Binding of the included gallery overlay layout, not a plain view; it is bound separately from
   * this binding's own views.
   */
  @NonNull
  public final GalleryOverlayBinding galleryOverlayContiner;

  @NonNull
  public final TextView location;

  /**
   * The icon shown beside the location text.
   */
  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final TextView lodgingName;

  /**
   * The lodging's price, shown through DiscountView.
   */
  @NonNull
  public final DiscountView lodgingPrice;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView starRating;

  /**
   * The icon shown beside the star rating text.
   */
  @NonNull
  public final AppCompatImageView starRatingIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * Boxed Boolean, so null is a third value distinct from true and false until setIsPositive is
   * called.
   */
  @Bindable
  protected Boolean mIsPositive;

  /**
   * Written by the subclass's setState and returned by getState; null until set.
   */
  @Bindable
  protected State.Loaded mState;

  /**
   * Views arrive in the order the subclass casts them from its mapped views; _localFieldCount is
   * how many observable fields it tracks.
   */
  protected ActivityWouldYouStayHereBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LodgingGallery gallery,
      GalleryOverlayBinding galleryOverlayContiner, TextView location,
      AppCompatImageView locationIcon, TextView lodgingName, DiscountView lodgingPrice,
      ImageView mapButton, MaterialButton noButton, MaterialButton skip, TextView starRating,
      AppCompatImageView starRatingIcon, TextView subtitle, TextView title,
      MaterialToolbar toolbar, MaterialButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.gallery = gallery;
    this.galleryOverlayContiner = galleryOverlayContiner;
    this.location = location;
    this.locationIcon = locationIcon;
    this.lodgingName = lodgingName;
    this.lodgingPrice = lodgingPrice;
    this.mapButton = mapButton;
    this.noButton = noButton;
    this.skip = skip;
    this.starRating = starRating;
    this.starRatingIcon = starRatingIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.yesButton = yesButton;
  }

  /**
   * Implemented by the subclass, which stores the value into mIsPositive and schedules a rebind.
   */
  public abstract void setIsPositive(@Nullable Boolean isPositive);

  @Nullable
  public Boolean getIsPositive() {
    return mIsPositive;
  }

  /**
   * Implemented by the subclass, which stores the value into mState and schedules a rebind.
   */
  public abstract void setState(@Nullable State.Loaded state);

  @Nullable
  public State.Loaded getState() {
    return mState;
  }

  @NonNull
  public static ActivityWouldYouStayHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWouldYouStayHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityWouldYouStayHereBinding>inflateInternal(inflater, R.layout.activity_would_you_stay_here, root, attachToRoot, component);
  }

  public static ActivityWouldYouStayHereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWouldYouStayHereBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, since the found binding is cast to this type.
    return (ActivityWouldYouStayHereBinding)bind(component, view, R.layout.activity_would_you_stay_here);
  }
}
