/*
 * Holds direct references to the child views of the view_trip_details layout so callers can reach
 * them without repeated lookups. Either inflate builds the view tree from that layout and passes
 * its root to bind, or a caller hands an already inflated root to bind directly. bind looks up
 * thirty-two child views by id in a fixed order. The first one not found stops the lookup and
 * raises an exception naming its id. When all are present, the private constructor stores them in
 * public final fields next to the root, so a returned instance never holds a null field.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

/**
 * Instances come only from bind, because the constructor is private; the ViewBinding contract is
 * met through getRoot alone.
 */
public final class ViewTripDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned. Each refers to a
   * view inside rootView's tree that bind found under the id of the same name.
   */
  @NonNull
  public final TextView airlineAndBrandLabel;

  @NonNull
  public final ImageView airlineIcon;

  /**
   * Typed as FrameLayout, as is every field ending in InfoIcon, while the fields ending in plain
   * Icon are ImageView; code that sets an image must use the latter.
   */
  @NonNull
  public final FrameLayout bagInfoIcon;

  @NonNull
  public final LinearLayout bagsContainer;

  @NonNull
  public final LinearLayout cancelAndChangeContainer;

  @NonNull
  public final RelativeLayout cancellationsContainer;

  @NonNull
  public final TextView cancellationsSubtext;

  @NonNull
  public final TextView cancellationsTitle;

  @NonNull
  public final TextView carryOnSubtext;

  @NonNull
  public final TextView carryOnTitle;

  @NonNull
  public final TextView changesSubtext;

  @NonNull
  public final TextView changesTitle;

  @NonNull
  public final FrameLayout checkedBagsInfoIcon;

  @NonNull
  public final RelativeLayout checkedBagsLayout;

  @NonNull
  public final TextView checkedBagsSubtext;

  @NonNull
  public final TextView checkedBagsTitle;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView seatSelectionSubtext;

  @NonNull
  public final TextView seatSelectionTitle;

  @NonNull
  public final ImageView tripDetailsCancellationIcon;

  @NonNull
  public final FrameLayout tripDetailsCancellationInfoIcon;

  @NonNull
  public final ImageView tripDetailsCarryOnBagsIcon;

  @NonNull
  public final RelativeLayout tripDetailsCarryOnContainer;

  @NonNull
  public final RelativeLayout tripDetailsChangesContainer;

  @NonNull
  public final ImageView tripDetailsChangesIcon;

  @NonNull
  public final FrameLayout tripDetailsChangesInfoIcon;

  @NonNull
  public final ImageView tripDetailsCheckedBagsIcon;

  @NonNull
  public final RelativeLayout tripDetailsHeader;

  @NonNull
  public final RelativeLayout tripDetailsSeatSelectionContainer;

  @NonNull
  public final ImageView tripDetailsSeatSelectionIcon;

  @NonNull
  public final FrameLayout tripDetailsSeatSelectionInfoIcon;

  /**
   * The root and thirty-two children are passed positionally in field order. Because many
   * parameters share a type, swapping two TextView arguments would still compile and would
   * silently attach the wrong views to the fields.
   */
  private ViewTripDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView airlineAndBrandLabel,
      @NonNull ImageView airlineIcon, @NonNull FrameLayout bagInfoIcon,
      @NonNull LinearLayout bagsContainer, @NonNull LinearLayout cancelAndChangeContainer,
      @NonNull RelativeLayout cancellationsContainer, @NonNull TextView cancellationsSubtext,
      @NonNull TextView cancellationsTitle, @NonNull TextView carryOnSubtext,
      @NonNull TextView carryOnTitle, @NonNull TextView changesSubtext,
      @NonNull TextView changesTitle, @NonNull FrameLayout checkedBagsInfoIcon,
      @NonNull RelativeLayout checkedBagsLayout, @NonNull TextView checkedBagsSubtext,
      @NonNull TextView checkedBagsTitle, @NonNull RecyclerView detailsList,
      @NonNull TextView headerTitle, @NonNull TextView seatSelectionSubtext,
      @NonNull TextView seatSelectionTitle, @NonNull ImageView tripDetailsCancellationIcon,
      @NonNull FrameLayout tripDetailsCancellationInfoIcon,
      @NonNull ImageView tripDetailsCarryOnBagsIcon,
      @NonNull RelativeLayout tripDetailsCarryOnContainer,
      @NonNull RelativeLayout tripDetailsChangesContainer, @NonNull ImageView tripDetailsChangesIcon,
      @NonNull FrameLayout tripDetailsChangesInfoIcon,
      @NonNull ImageView tripDetailsCheckedBagsIcon, @NonNull RelativeLayout tripDetailsHeader,
      @NonNull RelativeLayout tripDetailsSeatSelectionContainer,
      @NonNull ImageView tripDetailsSeatSelectionIcon,
      @NonNull FrameLayout tripDetailsSeatSelectionInfoIcon) {
    this.rootView = rootView;
    this.airlineAndBrandLabel = airlineAndBrandLabel;
    this.airlineIcon = airlineIcon;
    this.bagInfoIcon = bagInfoIcon;
    this.bagsContainer = bagsContainer;
    this.cancelAndChangeContainer = cancelAndChangeContainer;
    this.cancellationsContainer = cancellationsContainer;
    this.cancellationsSubtext = cancellationsSubtext;
    this.cancellationsTitle = cancellationsTitle;
    this.carryOnSubtext = carryOnSubtext;
    this.carryOnTitle = carryOnTitle;
    this.changesSubtext = changesSubtext;
    this.changesTitle = changesTitle;
    this.checkedBagsInfoIcon = checkedBagsInfoIcon;
    this.checkedBagsLayout = checkedBagsLayout;
    this.checkedBagsSubtext = checkedBagsSubtext;
    this.checkedBagsTitle = checkedBagsTitle;
    this.detailsList = detailsList;
    this.headerTitle = headerTitle;
    this.seatSelectionSubtext = seatSelectionSubtext;
    this.seatSelectionTitle = seatSelectionTitle;
    this.tripDetailsCancellationIcon = tripDetailsCancellationIcon;
    this.tripDetailsCancellationInfoIcon = tripDetailsCancellationInfoIcon;
    this.tripDetailsCarryOnBagsIcon = tripDetailsCarryOnBagsIcon;
    this.tripDetailsCarryOnContainer = tripDetailsCarryOnContainer;
    this.tripDetailsChangesContainer = tripDetailsChangesContainer;
    this.tripDetailsChangesIcon = tripDetailsChangesIcon;
    this.tripDetailsChangesInfoIcon = tripDetailsChangesInfoIcon;
    this.tripDetailsCheckedBagsIcon = tripDetailsCheckedBagsIcon;
    this.tripDetailsHeader = tripDetailsHeader;
    this.tripDetailsSeatSelectionContainer = tripDetailsSeatSelectionContainer;
    this.tripDetailsSeatSelectionIcon = tripDetailsSeatSelectionIcon;
    this.tripDetailsSeatSelectionInfoIcon = tripDetailsSeatSelectionInfoIcon;
  }

  /**
   * Returns the exact root given to bind; every field's view lives inside it, so attaching or
   * detaching this one view moves them all.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is not attached anywhere, and the layout_ attributes on the
   * layout's root element are not turned into layout params; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the parent is dereferenced in
   * addView.
   */
  @NonNull
  public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params of the parent's type
    // without attaching. Attaching is done separately so bind always receives the layout's own
    // root, whereas inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.view_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout or the final cast throws ClassCastException, and that
   * happens only after every child lookup has succeeded.
   */
  @NonNull
  public static ViewTripDetailsBinding bind(@NonNull View rootView) {
    // A missing child view leaves its id in "id" and breaks out to the exception below.
    int id;
    // A failed check leaves this labeled block with break instead of nesting thirty-two ifs. The
    // success path ends in return, so the code after the block runs only after a break.
    missingId: {
      // Checks run in field order and stop at the first miss. If both airlineIcon and detailsList
      // were absent, the message would name only airlineIcon, which is checked second, so fixing
      // one missing view can reveal the next.
      id = R.id.airlineAndBrandLabel;
      // findChildViewById searches the views under rootView, not rootView itself. If rootView is
      // not a ViewGroup, every lookup returns null and the first id, airlineAndBrandLabel, is
      // reported.
      TextView airlineAndBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (airlineAndBrandLabel == null) {
        break missingId;
      }

      id = R.id.airlineIcon;
      ImageView airlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (airlineIcon == null) {
        break missingId;
      }

      id = R.id.bagInfoIcon;
      FrameLayout bagInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (bagInfoIcon == null) {
        break missingId;
      }

      id = R.id.bagsContainer;
      LinearLayout bagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bagsContainer == null) {
        break missingId;
      }

      id = R.id.cancelAndChangeContainer;
      LinearLayout cancelAndChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelAndChangeContainer == null) {
        break missingId;
      }

      id = R.id.cancellationsContainer;
      RelativeLayout cancellationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancellationsContainer == null) {
        break missingId;
      }

      id = R.id.cancellationsSubtext;
      TextView cancellationsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (cancellationsSubtext == null) {
        break missingId;
      }

      id = R.id.cancellationsTitle;
      TextView cancellationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancellationsTitle == null) {
        break missingId;
      }

      id = R.id.carryOnSubtext;
      TextView carryOnSubtext = ViewBindings.findChildViewById(rootView, id);
      if (carryOnSubtext == null) {
        break missingId;
      }

      id = R.id.carryOnTitle;
      TextView carryOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (carryOnTitle == null) {
        break missingId;
      }

      id = R.id.changesSubtext;
      TextView changesSubtext = ViewBindings.findChildViewById(rootView, id);
      if (changesSubtext == null) {
        break missingId;
      }

      id = R.id.changesTitle;
      TextView changesTitle = ViewBindings.findChildViewById(rootView, id);
      if (changesTitle == null) {
        break missingId;
      }

      id = R.id.checkedBagsInfoIcon;
      FrameLayout checkedBagsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedBagsInfoIcon == null) {
        break missingId;
      }

      id = R.id.checkedBagsLayout;
      RelativeLayout checkedBagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedBagsLayout == null) {
        break missingId;
      }

      id = R.id.checkedBagsSubtext;
      TextView checkedBagsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (checkedBagsSubtext == null) {
        break missingId;
      }

      id = R.id.checkedBagsTitle;
      TextView checkedBagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkedBagsTitle == null) {
        break missingId;
      }

      // The result is cast to RecyclerView on assignment, so a view of another class under this id
      // throws ClassCastException here rather than the missing-view exception.
      id = R.id.detailsList;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.seatSelectionSubtext;
      TextView seatSelectionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionSubtext == null) {
        break missingId;
      }

      id = R.id.seatSelectionTitle;
      TextView seatSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionTitle == null) {
        break missingId;
      }

      id = R.id.tripDetailsCancellationIcon;
      ImageView tripDetailsCancellationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCancellationIcon == null) {
        break missingId;
      }

      id = R.id.tripDetailsCancellationInfoIcon;
      FrameLayout tripDetailsCancellationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCancellationInfoIcon == null) {
        break missingId;
      }

      id = R.id.tripDetailsCarryOnBagsIcon;
      ImageView tripDetailsCarryOnBagsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCarryOnBagsIcon == null) {
        break missingId;
      }

      id = R.id.tripDetailsCarryOnContainer;
      RelativeLayout tripDetailsCarryOnContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCarryOnContainer == null) {
        break missingId;
      }

      id = R.id.tripDetailsChangesContainer;
      RelativeLayout tripDetailsChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsChangesContainer == null) {
        break missingId;
      }

      id = R.id.tripDetailsChangesIcon;
      ImageView tripDetailsChangesIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsChangesIcon == null) {
        break missingId;
      }

      id = R.id.tripDetailsChangesInfoIcon;
      FrameLayout tripDetailsChangesInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsChangesInfoIcon == null) {
        break missingId;
      }

      id = R.id.tripDetailsCheckedBagsIcon;
      ImageView tripDetailsCheckedBagsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCheckedBagsIcon == null) {
        break missingId;
      }

      id = R.id.tripDetailsHeader;
      RelativeLayout tripDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tripDetailsSeatSelectionContainer;
      RelativeLayout tripDetailsSeatSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsSeatSelectionContainer == null) {
        break missingId;
      }

      id = R.id.tripDetailsSeatSelectionIcon;
      ImageView tripDetailsSeatSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsSeatSelectionIcon == null) {
        break missingId;
      }

      id = R.id.tripDetailsSeatSelectionInfoIcon;
      FrameLayout tripDetailsSeatSelectionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsSeatSelectionInfoIcon == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null; the cast of rootView to
      // RelativeLayout happens here.
      return new ViewTripDetailsBinding((RelativeLayout) rootView, airlineAndBrandLabel,
          airlineIcon, bagInfoIcon, bagsContainer, cancelAndChangeContainer, cancellationsContainer,
          cancellationsSubtext, cancellationsTitle, carryOnSubtext, carryOnTitle, changesSubtext,
          changesTitle, checkedBagsInfoIcon, checkedBagsLayout, checkedBagsSubtext, checkedBagsTitle,
          detailsList, headerTitle, seatSelectionSubtext, seatSelectionTitle,
          tripDetailsCancellationIcon, tripDetailsCancellationInfoIcon, tripDetailsCarryOnBagsIcon,
          tripDetailsCarryOnContainer, tripDetailsChangesContainer, tripDetailsChangesIcon,
          tripDetailsChangesInfoIcon, tripDetailsCheckedBagsIcon, tripDetailsHeader,
          tripDetailsSeatSelectionContainer, tripDetailsSeatSelectionIcon,
          tripDetailsSeatSelectionInfoIcon);
    }
    // id still holds the resource id of the first missing view. getResourceName turns it into
    // package:type/entry form, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the guarantee that every field of a
    // returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
