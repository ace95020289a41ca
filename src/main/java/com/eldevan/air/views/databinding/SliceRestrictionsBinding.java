/*
 * Base type for a slice's fare-restrictions layout. It holds the restriction rows as nested
 * CellRestrictionItemBinding objects, the fareRestrictionsHeader and generalRestrictions layouts,
 * an airline icon ImageView and the vipSupport ComposeView. It also declares setState, which
 * stores a SliceRestrictionsState in mState for a subclass to bind.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.restrictions.SliceRestrictionsState;

public abstract class SliceRestrictionsBinding extends ViewDataBinding {
  public SliceRestrictionsBinding(Object _bindingComponent, View _root,
      CellRestrictionItemBinding basicSupport, LinearLayout fareRestrictionsHeader,
      ImageView flightAirlineIcon, LinearLayout generalRestrictions,
      CellRestrictionItemBinding restrictionsCancelations,
      CellRestrictionItemBinding restrictionsCarryOn,
      CellRestrictionItemBinding restrictionsChanges,
      CellRestrictionItemBinding restrictionsCheckedBags,
      CellRestrictionItemBinding restrictionsSeatSelection, ComposeView vipSupport) {
    // Gives the base class six observed-field slots, numbered 0 to 5, unlike the 0 passed by the
    // other bindings in this package.
    super(_bindingComponent, _root, 6);
    // Six of these fields are CellRestrictionItemBinding objects, so the views of those rows are
    // reached through those bindings rather than directly.
    this.basicSupport = basicSupport;
    this.fareRestrictionsHeader = fareRestrictionsHeader;
    this.flightAirlineIcon = flightAirlineIcon;
    this.generalRestrictions = generalRestrictions;
    this.restrictionsCancelations = restrictionsCancelations;
    this.restrictionsCarryOn = restrictionsCarryOn;
    this.restrictionsChanges = restrictionsChanges;
    this.restrictionsCheckedBags = restrictionsCheckedBags;
    this.restrictionsSeatSelection = restrictionsSeatSelection;
    this.vipSupport = vipSupport;
  }

  @NonNull
  public final CellRestrictionItemBinding basicSupport;

  @NonNull
  public final LinearLayout fareRestrictionsHeader;

  @NonNull
  public final ImageView flightAirlineIcon;

  @NonNull
  public final LinearLayout generalRestrictions;

  @NonNull
  public final CellRestrictionItemBinding restrictionsCancelations;

  @NonNull
  public final CellRestrictionItemBinding restrictionsCarryOn;

  @NonNull
  public final CellRestrictionItemBinding restrictionsChanges;

  @NonNull
  public final CellRestrictionItemBinding restrictionsCheckedBags;

  @NonNull
  public final CellRestrictionItemBinding restrictionsSeatSelection;

  @NonNull
  public final ComposeView vipSupport;

  /**
   * Set through setState and read by the subclass when binding.
   */
  public SliceRestrictionsState mState;

  public abstract void setState(SliceRestrictionsState state);

}
