/*
 * Binds the views of a stepper item layout to final fields so callers can reach them without their
 * own lookups: a root ConstraintLayout holding decrease and increase image buttons and title,
 * subtitle and value text views. bind looks up each required child by id in a fixed order and
 * builds the binding only when all five are found, and getRoot hands back the root. If any child
 * is missing, bind throws a NullPointerException that names that id's resource name.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.play.R;

public final class ItemPaxStepperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton paxStepperDecrease;

  @NonNull
  public final AppCompatImageButton paxStepperIncrease;

  @NonNull
  public final TextView paxStepperSubtitle;

  @NonNull
  public final TextView paxStepperTitle;

  @NonNull
  public final TextView paxStepperValue;

  public ItemPaxStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton paxStepperDecrease,
      @NonNull AppCompatImageButton paxStepperIncrease, @NonNull TextView paxStepperSubtitle,
      @NonNull TextView paxStepperTitle, @NonNull TextView paxStepperValue) {
    this.rootView = rootView;
    this.paxStepperDecrease = paxStepperDecrease;
    this.paxStepperIncrease = paxStepperIncrease;
    this.paxStepperSubtitle = paxStepperSubtitle;
    this.paxStepperTitle = paxStepperTitle;
    this.paxStepperValue = paxStepperValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaxStepperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    // The labelled block lets a failed lookup skip the constructor call while id still holds the
    // id that failed; for example, if both buttons are found but the subtitle is not, id is
    // R.id.pax_stepper_subtitle when control reaches the throw.
    missingId: {
      id = R.id.pax_stepper_decrease;
      AppCompatImageButton paxStepperDecrease = ViewBindings.findChildViewById(rootView, id);
      if (paxStepperDecrease == null) {
        break missingId;
      }

      id = R.id.pax_stepper_increase;
      AppCompatImageButton paxStepperIncrease = ViewBindings.findChildViewById(rootView, id);
      if (paxStepperIncrease == null) {
        break missingId;
      }

      id = R.id.pax_stepper_subtitle;
      TextView paxStepperSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paxStepperSubtitle == null) {
        break missingId;
      }

      id = R.id.pax_stepper_title;
      TextView paxStepperTitle = ViewBindings.findChildViewById(rootView, id);
      if (paxStepperTitle == null) {
        break missingId;
      }

      id = R.id.pax_stepper_value;
      TextView paxStepperValue = ViewBindings.findChildViewById(rootView, id);
      if (paxStepperValue == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all five children were found.
      return new ItemPaxStepperBinding((ConstraintLayout) rootView, paxStepperDecrease,
          paxStepperIncrease, paxStepperSubtitle, paxStepperTitle, paxStepperValue);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
