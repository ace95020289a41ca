/*
 * Binds the remote UI test layout, a LinearLayout root exposed both by getRoot and as
 * testRemoteUiRoot, plus one required TextView, test_remote_ui. Both inflate overloads end in
 * bind, which looks up the TextView and throws a NullPointerException naming it if it is absent.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ActivityRemoteUiTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testRemoteUi;

  /**
   * Same object as the private rootView, exposed publicly under its own layout ID name.
   */
  @NonNull
  public final LinearLayout testRemoteUiRoot;

  private ActivityRemoteUiTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testRemoteUi, @NonNull LinearLayout testRemoteUiRoot) {
    this.rootView = rootView;
    this.testRemoteUi = testRemoteUi;
    this.testRemoteUiRoot = testRemoteUiRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteUiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteUiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_ui_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteUiTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.test_remote_ui;
      TextView testRemoteUi = ViewBindings.findChildViewById(rootView, id);
      if (testRemoteUi == null) {
        break missingId;
      }

      // The root itself serves as testRemoteUiRoot, so it needs no lookup and no missing-ID check;
      // the cast fails if the root is not a LinearLayout.
      LinearLayout testRemoteUiRoot = (LinearLayout) rootView;

      return new ActivityRemoteUiTestBinding((LinearLayout) rootView, testRemoteUi,
          testRemoteUiRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
