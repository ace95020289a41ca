/*
 * Wraps the running bunny layout, whose root is a LinearLayout holding one required text view for
 * a loading description. It uses plain view binding with no bindable variables: inflate creates
 * the tree and bind looks up the text view by ID, throwing when it is absent.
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

public final class FragmentRunningBunnyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingDescription;

  private FragmentRunningBunnyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingDescription) {
    this.rootView = rootView;
    this.loadingDescription = loadingDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunningBunnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningBunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root separately, so parent can still supply
    // layout parameters while bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_running_bunny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningBunnyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the lookup break out to one failure path that reports the missing
    // view's resource name.
    missingId: {
      id = R.id.loadingDescription;
      TextView loadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentRunningBunnyBinding((LinearLayout) rootView, loadingDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
