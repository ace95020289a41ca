/*
 * Abstract data-binding holder for the lodging details screen. It exposes the layout's views, a
 * nested binding for the amenities row and a fragment container as final fields. The bound screen
 * state is an ItemsLoaded value in mState, written by the abstract setState that subclasses
 * implement and read back through getState. The inflate overloads create
 * R.layout.activity_lodging_details through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a root view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView;

public abstract class ActivityLodgingDetailsBinding extends ViewDataBinding {
  /**
   * This is a nested binding object for an included layout, not a view, so the amenities views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewAmenitiesHorizontalBinding amenities;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView datesSelector;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Only the container view is held here; any fragment placed in it is managed outside this
   * binding.
   */
  @NonNull
  public final FragmentContainerView lodgingCoverBanners;

  @NonNull
  public final AppBarLayout lodgingDetailsAppBar;

  @NonNull
  public final CollapsingToolbarLayout lodgingDetailsCollapsingToolbar;

  /**
   * The same gallery view type that the carousel binding fills with image URLs and a starting
   * position.
   */
  @NonNull
  public final LodgingGallery lodgingGallery;

  @NonNull
  public final TextView lodgingLocation;

  @NonNull
  public final TextView lodgingNameTextView;

  @NonNull
  public final TextView starRating;

  @NonNull
  public final ImageView startRatingIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ViewRoomsView viewRoomsView;

  @Bindable
  protected LodgingDetailsView.State.ItemsLoaded mState;

  /**
   * The subclass supplies every view already cast to its type, in this parameter order;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityLodgingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAmenitiesHorizontalBinding amenities, LinearLayout contentLayout,
      NestedScrollView contentScroll, TextView datesSelector, LinearLayout descriptionLayout,
      AppCompatImageView editButton, LinearLayout footer, Guideline guideline, TextView hotelName,
      ImageView locationIcon, FragmentContainerView lodgingCoverBanners,
      AppBarLayout lodgingDetailsAppBar, CollapsingToolbarLayout lodgingDetailsCollapsingToolbar,
      LodgingGallery lodgingGallery, TextView lodgingLocation, TextView lodgingNameTextView,
      TextView starRating, ImageView startRatingIcon, Toolbar toolbar,
      ConstraintLayout toolbarLayout, ViewRoomsView viewRoomsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenities = amenities;
    this.contentLayout = contentLayout;
    this.contentScroll = contentScroll;
    this.datesSelector = datesSelector;
    this.descriptionLayout = descriptionLayout;
    this.editButton = editButton;
    this.footer = footer;
    this.guideline = guideline;
    this.hotelName = hotelName;
    this.locationIcon = locationIcon;
    this.lodgingCoverBanners = lodgingCoverBanners;
    this.lodgingDetailsAppBar = lodgingDetailsAppBar;
    this.lodgingDetailsCollapsingToolbar = lodgingDetailsCollapsingToolbar;
    this.lodgingGallery = lodgingGallery;
    this.lodgingLocation = lodgingLocation;
    this.lodgingNameTextView = lodgingNameTextView;
    this.starRating = starRating;
    this.startRatingIcon = startRatingIcon;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewRoomsView = viewRoomsView;
  }

  /**
   * Implementations store the state and schedule a rebind, so views update on the next binding
   * pass and not during this call.
   */
  public abstract void setState(@Nullable LodgingDetailsView.State.ItemsLoaded state);

  @Nullable
  public LodgingDetailsView.State.ItemsLoaded getState() {
    return mState;
  }

  @NonNull
  public static ActivityLodgingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the usual entry point when no custom component is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLodgingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds the root to root before returning
    // the binding.
    return ViewDataBinding.<ActivityLodgingDetailsBinding>inflateInternal(inflater, R.layout.activity_lodging_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLodgingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLodgingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityLodgingDetailsBinding>inflateInternal(inflater, R.layout.activity_lodging_details, null, false, component);
  }

  public static ActivityLodgingDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLodgingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view must be the
    // root of activity_lodging_details.
    return (ActivityLodgingDetailsBinding)bind(component, view, R.layout.activity_lodging_details);
  }
}
