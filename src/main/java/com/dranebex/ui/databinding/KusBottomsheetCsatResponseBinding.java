/*
 * Holds typed references to the views of the kus_bottomsheet_csat_response layout: two image views
 * named cancel and submit, a guideline, a question RecyclerView, and the ConstraintLayout root.
 * Either inflate overload loads the layout and hands the root to bind. Callers can also call bind
 * directly on a view they inflated themselves. bind resolves each child in a fixed order and
 * builds the instance through the private constructor, so a holder exists only when every view was
 * found.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusBottomsheetCsatResponseBinding implements ViewBinding {
  /**
   * Same object as chatSatisfactionFeedbackBottomsheet, because bind casts the one root view into
   * both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout chatSatisfactionFeedbackBottomsheet;

  @NonNull
  public final Guideline guideHeaderHeight;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final ImageView submit;

  private KusBottomsheetCsatResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ConstraintLayout chatSatisfactionFeedbackBottomsheet,
      @NonNull Guideline guideHeaderHeight, @NonNull RecyclerView rvQuestions,
      @NonNull ImageView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chatSatisfactionFeedbackBottomsheet = chatSatisfactionFeedbackBottomsheet;
    this.guideHeaderHeight = guideHeaderHeight;
    this.rvQuestions = rvQuestions;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusBottomsheetCsatResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusBottomsheetCsatResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attachToRoot stays
    // false so attaching happens only in the branch below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.kus_bottomsheet_csat_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusBottomsheetCsatResponseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout chatSatisfactionFeedbackBottomsheet = (ConstraintLayout) rootView;

      id = R.id.guide_header_height;
      Guideline guideHeaderHeight = ViewBindings.findChildViewById(rootView, id);
      if (guideHeaderHeight == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new KusBottomsheetCsatResponseBinding((ConstraintLayout) rootView, cancel,
          chatSatisfactionFeedbackBottomsheet, guideHeaderHeight, rvQuestions, submit);
    }
    // Only the first missing view is reported. For example, if cancel is found but
    // guide_header_height is not, id still holds R.id.guide_header_height, the message ends with
    // its full package:id/guide_header_height name, and rv_questions and submit are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
