/*
 * Binds a small header layout whose FrameLayout root contains one logo image. inflate builds it
 * detached and optionally adds it to a parent; bind then checks for the image by id and throws,
 * naming that id, when it is missing.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewHopperLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; the header frame is the layout root rather than a looked-up child.
   */
  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView ivHopperLogo;

  private ViewHopperLogoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull ImageView ivHopperLogo) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.ivHopperLogo = ivHopperLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHopperLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHopperLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hopper_logo, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHopperLogoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a FrameLayout fails with ClassCastException
      // first.
      FrameLayout headerContainer = (FrameLayout) rootView;

      id = R.id.iv_hopper_logo;
      ImageView ivHopperLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHopperLogo == null) {
        break missingId;
      }

      return new ViewHopperLogoBinding((FrameLayout) rootView, headerContainer, ivHopperLogo);
    }
    // Resolves the id to its resource name for the message; getResourceName throws its own
    // exception if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
