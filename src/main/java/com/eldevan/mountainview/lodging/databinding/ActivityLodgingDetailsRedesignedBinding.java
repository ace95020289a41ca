/*
 * Declares the typed view handles and the bindable state for the redesigned lodging-details
 * layout, along with static factories that inflate or attach that layout. Subclasses receive every
 * view through the protected constructor, which only stores them, and must implement setState. The
 * inflate and bind overloads without a component use DataBindingUtil's default component. All of
 * them end in inflateInternal or the base bind, always with the
 * activity_lodging_details_redesigned layout resource.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;

/**
 * Each view field is final and assigned once in the constructor, and callers read the views
 * directly from these fields.
 */
public abstract class ActivityLodgingDetailsRedesignedBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ViewAmenitiesWithNameBinding amenities;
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
  public final LinearLayout highlights;
  @NonNull
  public final TextView hotelName;
  /**
   * importantInformations and policies are two separate includes of the same binding type.
   */
  @NonNull
  public final ViewCoverInformationItemBinding importantInformations;
  @NonNull
  public final FragmentContainerView lodgingCoverBanners;
  @NonNull
  public final AppBarLayout lodgingDetailsAppBar;
  @NonNull
  public final CollapsingToolbarLayout lodgingDetailsCollapsingToolbar;
  @NonNull
  public final LodgingGallery lodgingGallery;
  @NonNull
  public final TextView lodgingLocation;
  @NonNull
  public final TextView lodgingNameTextView;
  @NonNull
  public final ViewCoverInformationItemBinding policies;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView priceOverall;
  @NonNull
  public final LinearLayout priceView;
  @NonNull
  public final Barrier pricesBarrier;
  @NonNull
  public final TextView starRatingIcon;
  @NonNull
  public final TextView strikethroughPrice;
  @NonNull
  public final TextView taxesAndFeesIncl;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
  @NonNull
  public final TripAdvisorScoreView tripAdvisorRating;
  @NonNull
  public final TextView tripadvisorCommentsCount;
  @NonNull
  public final ViewRoomsView viewRoomsView;
  @NonNull
  public final WatchButtonView watchButton;
  @Bindable
  protected LodgingDetailsView.State.ItemsLoaded mState;

  /**
   * Only stores the views it is given and forwards _localFieldCount to the base class, which uses
   * it to size its tracking of observed local fields.
   */
  protected ActivityLodgingDetailsRedesignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAmenitiesWithNameBinding amenities, LinearLayout contentLayout,
      NestedScrollView contentScroll, TextView datesSelector, LinearLayout descriptionLayout,
      AppCompatImageView editButton, LinearLayout footer, Guideline guideline,
      LinearLayout highlights, TextView hotelName, ViewCoverInformationItemBinding importantInformations,
      FragmentContainerView lodgingCoverBanners, AppBarLayout lodgingDetailsAppBar,
      CollapsingToolbarLayout lodgingDetailsCollapsingToolbar, LodgingGallery lodgingGallery,
      TextView lodgingLocation, TextView lodgingNameTextView,
      ViewCoverInformationItemBinding policies, TextView price, TextView priceOverall,
      LinearLayout priceView, Barrier pricesBarrier, TextView starRatingIcon,
      TextView strikethroughPrice, TextView taxesAndFeesIncl, Toolbar toolbar,
      androidx.constraintlayout.widget.ConstraintLayout toolbarLayout,
      TripAdvisorScoreView tripAdvisorRating, TextView tripadvisorCommentsCount,
      ViewRoomsView viewRoomsView, WatchButtonView watchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenities = amenities;
    this.contentLayout = contentLayout;
    this.contentScroll = contentScroll;
    this.datesSelector = datesSelector;
    this.descriptionLayout = descriptionLayout;
    this.editButton = editButton;
    this.footer = footer;
    this.guideline = guideline;
    this.highlights = highlights;
    this.hotelName = hotelName;
    this.importantInformations = importantInformations;
    this.lodgingCoverBanners = lodgingCoverBanners;
    this.lodgingDetailsAppBar = lodgingDetailsAppBar;
    this.lodgingDetailsCollapsingToolbar = lodgingDetailsCollapsingToolbar;
    this.lodgingGallery = lodgingGallery;
    this.lodgingLocation = lodgingLocation;
    this.lodgingNameTextView = lodgingNameTextView;
    this.policies = policies;
    this.price = price;
    this.priceOverall = priceOverall;
    this.priceView = priceView;
    this.pricesBarrier = pricesBarrier;
    this.starRatingIcon = starRatingIcon;
    this.strikethroughPrice = strikethroughPrice;
    this.taxesAndFeesIncl = taxesAndFeesIncl;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tripAdvisorRating = tripAdvisorRating;
    this.tripadvisorCommentsCount = tripadvisorCommentsCount;
    this.viewRoomsView = viewRoomsView;
    this.watchButton = watchButton;
  }

  /**
   * Subclasses decide how the state is stored and when a rebind is requested.
   */
  public abstract void setState(@Nullable LodgingDetailsView.State.ItemsLoaded State);

  @Nullable
  public LodgingDetailsView.State.ItemsLoaded getState() {
    return mState;
  }

  @NonNull
  public static ActivityLodgingDetailsRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the usual LayoutInflater meaning of root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLodgingDetailsRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the redesigned layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityLodgingDetailsRedesignedBinding>inflateInternal(inflater, R.layout.activity_lodging_details_redesigned, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLodgingDetailsRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLodgingDetailsRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new hierarchy detached from any parent.
    return ViewDataBinding.<ActivityLodgingDetailsRedesignedBinding>inflateInternal(inflater, R.layout.activity_lodging_details_redesigned, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityLodgingDetailsRedesignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLodgingDetailsRedesignedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout resource, and the result is
    // cast to this type.
    return (ActivityLodgingDetailsRedesignedBinding)bind(component, view, R.layout.activity_lodging_details_redesigned);
  }
}
