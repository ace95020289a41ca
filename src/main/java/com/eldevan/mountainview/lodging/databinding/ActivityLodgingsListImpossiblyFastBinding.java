/*
 * Base binding for the lodgings list screen. It holds the list state and typed references to its
 * toolbar, concierge call-to-action, error, empty and map button views, plus two included bindings
 * for the first-page shimmer and the loaded list. Subclasses apply a LodgingListView.State through
 * setState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.eldevan.help.views.concierge.ConciergeCtaConstraintLayout;
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView;

public abstract class ActivityLodgingsListImpossiblyFastBinding extends ViewDataBinding {
  public ActivityLodgingsListImpossiblyFastBinding(Object _bindingComponent, View _root,
      ConciergeCtaConstraintLayout conciergeCtaConstraintLayout,
      LinearLayout firstPageErrorView,
      ItemImpossiblyFastFirstPageLoadingShimmerBinding firstPageLoadingShimmerView,
      ActivityLodgingsListImpossiblyFastLoadedBinding lodgingsContainer,
      LinearLayout mapButtonContainer, LinearLayout noItemsFoundView, Toolbar toolbar) {
    // Declares two observable local fields for subclasses to track, unlike the favorites base,
    // which declares none.
    super(_bindingComponent, _root, 2);
    this.conciergeCtaConstraintLayout = conciergeCtaConstraintLayout;
    this.firstPageErrorView = firstPageErrorView;
    // The shimmer and loaded content are included bindings rather than views, so their own
    // variables are set through these objects.
    this.firstPageLoadingShimmerView = firstPageLoadingShimmerView;
    this.lodgingsContainer = lodgingsContainer;
    this.mapButtonContainer = mapButtonContainer;
    this.noItemsFoundView = noItemsFoundView;
    this.toolbar = toolbar;
  }

  public LodgingListView.State mState;

  @NonNull
  public final ConciergeCtaConstraintLayout conciergeCtaConstraintLayout;

  @NonNull
  public final LinearLayout firstPageErrorView;

  @NonNull
  public final ItemImpossiblyFastFirstPageLoadingShimmerBinding firstPageLoadingShimmerView;

  @NonNull
  public final ActivityLodgingsListImpossiblyFastLoadedBinding lodgingsContainer;

  @NonNull
  public final LinearLayout mapButtonContainer;

  @NonNull
  public final LinearLayout noItemsFoundView;

  @NonNull
  public final Toolbar toolbar;

  public abstract void setState(LodgingListView.State state);
}
