/*
 * Gives typed access to the views of the no-profile screen, including a nested binding for an
 * included title layout. inflate builds the tree under a ConstraintLayout root and passes it to
 * bind. bind finds six children by id in a fixed order and throws at the first missing one, naming
 * its resource. Only bind calls the constructor, so the instances it returns have every reference
 * set.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class FragmentNoProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyProfile;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final Button signupButton;

  /**
   * This is a nested binding, not a view, so callers reach the title's own children through it.
   */
  @NonNull
  public final ViewLaunchPageTitleBinding viewTitle;

  /**
   * This is private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentNoProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyProfile, @NonNull TextView emptyText,
      @NonNull LinearLayout headerContainer, @NonNull ImageView menu, @NonNull Button signupButton,
      @NonNull ViewLaunchPageTitleBinding viewTitle) {
    this.rootView = rootView;
    this.emptyProfile = emptyProfile;
    this.emptyText = emptyText;
    this.headerContainer = headerContainer;
    this.menu = menu;
    this.signupButton = signupButton;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflate, so bind works on the layout root and not on the parent.
    View root = inflater.inflate(R.layout.fragment_no_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in the order of the constructor's parameters, so the first one missing is the
    // one named in the error.
    missingId: {
      id = R.id.emptyProfile;
      ImageView emptyProfile = rootView.findViewById(id);
      if (emptyProfile == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.signup_button;
      Button signupButton = rootView.findViewById(id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.view_title;
      // This is looked up as a plain View, because only its presence is checked here; the title
      // binding below reads its children.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Any failure inside this nested bind is not caught here, so it reaches the caller instead
      // of the missing-view message below.
      ViewLaunchPageTitleBinding binding_viewTitle = ViewLaunchPageTitleBinding.bind(viewTitle);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNoProfileBinding((ConstraintLayout) rootView, emptyProfile, emptyText,
          headerContainer, menu, signupButton, binding_viewTitle);
    }
    // id holds the lookup that broke out; for example, a missing menu gives the full name ending
    // in id/menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
