/*
 * Inflates or wraps the kus_bottomsheet_csat_confirmation layout and keeps typed references to its
 * Button, ImageView and TextView under a ConstraintLayout root. Both inflate overloads route
 * through bind, which resolves the three children by id and throws on the first missing one, so a
 * binding is only built when all three exist.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusBottomsheetCsatConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView successCheck;

  @NonNull
  public final TextView thanksText;

  private KusBottomsheetCsatConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull ImageView successCheck, @NonNull TextView thanksText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.successCheck = successCheck;
    this.thanksText = thanksText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusBottomsheetCsatConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusBottomsheetCsatConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_bottomsheet_csat_confirmation, parent, false);
    // Attaching happens here rather than inside inflate; parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusBottomsheetCsatConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // If done_button and thanks_text were both absent, only done_button is named, since checks
    // stop at the first miss.
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.success_check;
      ImageView successCheck = ViewBindings.findChildViewById(rootView, id);
      if (successCheck == null) {
        break missingId;
      }

      id = R.id.thanks_text;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException
      // here, after all three lookups passed.
      return new KusBottomsheetCsatConfirmationBinding((ConstraintLayout) rootView, doneButton,
          successCheck, thanksText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
