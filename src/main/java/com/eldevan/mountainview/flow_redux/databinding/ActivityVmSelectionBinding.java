/*
 * Holds typed references to the two buttons in the activity_vm_selection layout and to its root
 * LinearLayout. Either inflate overload inflates the layout and calls bind, which finds both
 * buttons by ID. Bind throws a NullPointerException naming the first missing one, so a layout that
 * lacks either button fails at binding rather than on first use.
 */
package com.eldevan.mountainview.flow_redux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.flow_redux.R;

public final class ActivityVmSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button flowVMButton;

  @NonNull
  public final Button simpleFlowVMButton;

  private ActivityVmSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button flowVMButton, @NonNull Button simpleFlowVMButton) {
    this.rootView = rootView;
    this.flowVMButton = flowVMButton;
    this.simpleFlowVMButton = simpleFlowVMButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment, if requested, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vm_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmSelectionBinding bind(@NonNull View rootView) {
    // Remembers which lookup is in progress so the failure message can name it.
    int id;
    missingId: {
      id = R.id.flowVMButton;
      Button flowVMButton = ViewBindings.findChildViewById(rootView, id);
      if (flowVMButton == null) {
        break missingId;
      }

      // Checked only after flowVMButton was found; if both are missing, flowVMButton is the one
      // reported.
      id = R.id.simpleFlowVMButton;
      Button simpleFlowVMButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleFlowVMButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityVmSelectionBinding((LinearLayout) rootView, flowVMButton,
          simpleFlowVMButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
