/*
 * Gives typed access to the passengers-detail layout under a ConstraintLayout root: a passenger
 * list container, a person-count icon with its own frame, a count text and a name-change warning.
 * Both inflate forms end in bind; the three-argument one builds the tree detached and adds it to
 * the parent only when asked. bind looks up five children in a fixed order and throws on the first
 * absent one, so a returned binding has every field set.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewPassengersDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameChangeWarning;

  @NonNull
  public final LinearLayout passengerListLayout;

  @NonNull
  public final AppCompatImageView personCountIcon;

  /**
   * Looked up independently of personCountIcon; bind checks that both exist under the root, not
   * that the icon sits inside this frame.
   */
  @NonNull
  public final FrameLayout personCountIconContainer;

  @NonNull
  public final TextView personCountText;

  private ViewPassengersDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameChangeWarning, @NonNull LinearLayout passengerListLayout,
      @NonNull AppCompatImageView personCountIcon,
      @NonNull FrameLayout personCountIconContainer, @NonNull TextView personCountText) {
    this.rootView = rootView;
    this.nameChangeWarning = nameChangeWarning;
    this.passengerListLayout = passengerListLayout;
    this.personCountIcon = personCountIcon;
    this.personCountIconContainer = personCountIconContainer;
    this.personCountText = personCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassengersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_passengers_detail, parent, false);
    // addView is called directly on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassengersDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookup order sets which id the error names: with personCountText and name_change_warning
      // both missing, name_change_warning is reported.
      id = R.id.name_change_warning;
      TextView nameChangeWarning = ViewBindings.findChildViewById(rootView, id);
      if (nameChangeWarning == null) {
        break missingId;
      }

      id = R.id.passengerListLayout;
      LinearLayout passengerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengerListLayout == null) {
        break missingId;
      }

      id = R.id.personCountIcon;
      AppCompatImageView personCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (personCountIcon == null) {
        break missingId;
      }

      id = R.id.personCountIconContainer;
      FrameLayout personCountIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (personCountIconContainer == null) {
        break missingId;
      }

      id = R.id.personCountText;
      TextView personCountText = ViewBindings.findChildViewById(rootView, id);
      if (personCountText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type is reported as
      // ClassCastException only once every child has been found.
      return new ViewPassengersDetailBinding((ConstraintLayout) rootView, nameChangeWarning,
          passengerListLayout, personCountIcon, personCountIconContainer, personCountText);
    }
    // A resource name such as com.eldevan.mountainview:id/personCountText makes the message point
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
