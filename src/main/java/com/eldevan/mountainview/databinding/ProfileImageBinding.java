/*
 * Holds typed references into the profile_image layout: a LinearLayout root and its ImageView
 * profile_picture child. Callers either use one of the inflate methods, both of which end in bind,
 * or call bind on an existing view tree. bind finds the child by id and throws if it is absent, so
 * a returned instance has non-null fields.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ProfileImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profilePicture;

  private ProfileImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView profilePicture) {
    this.rootView = rootView;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching is left to the next step, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      return new ProfileImageBinding((LinearLayout) rootView, profilePicture);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/profile_picture for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
