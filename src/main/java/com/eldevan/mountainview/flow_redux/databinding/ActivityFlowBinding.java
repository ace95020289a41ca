/*
 * Holds typed references to the views of the activity_flow layout: three buttons, an error text, a
 * progress bar and the root LinearLayout. The inflate overloads inflate the layout and hand the
 * root to bind, which looks up each child by ID in order and stops at the first one missing. It
 * then throws a NullPointerException naming that ID. The container field is not looked up: it is
 * the root view itself, so getRoot and container return the same object.
 */
package com.eldevan.mountainview.flow_redux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.flow_redux.R;

public final class ActivityFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeBackgroundButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button showDialogButton;

  @NonNull
  public final Button showErrorButton;

  private ActivityFlowBinding(@NonNull LinearLayout rootView, @NonNull Button changeBackgroundButton,
      @NonNull LinearLayout container, @NonNull TextView errorText,
      @NonNull ProgressBar progressBar, @NonNull Button showDialogButton,
      @NonNull Button showErrorButton) {
    this.rootView = rootView;
    this.changeBackgroundButton = changeBackgroundButton;
    this.container = container;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.showDialogButton = showDialogButton;
    this.showErrorButton = showErrorButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, then attaches manually; a null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the error path after the labelled block can name the
    // exact view that was missing.
    int id;
    missingId: {
      id = R.id.changeBackgroundButton;
      Button changeBackgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (changeBackgroundButton == null) {
        break missingId;
      }

      // The root view itself serves as the container
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in field order; if both errorText and progressBar were missing, only errorText
      // would be reported, because the first failure breaks out.
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showDialogButton;
      Button showDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (showDialogButton == null) {
        break missingId;
      }

      id = R.id.showErrorButton;
      Button showErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (showErrorButton == null) {
        break missingId;
      }

      // The second cast repeats the one made for container; both require the layout root to be a
      // LinearLayout or a ClassCastException is thrown.
      return new ActivityFlowBinding((LinearLayout) rootView, changeBackgroundButton, container,
          errorText, progressBar, showDialogButton, showErrorButton);
    }
    // Reached only through a break, so id is always the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
